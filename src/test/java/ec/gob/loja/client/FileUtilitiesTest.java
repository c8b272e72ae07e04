/*
 * Checks the FileUtilities helpers on real files in a temporary folder that JUnit recreates for
 * each test. It covers reading a file's bytes, computing its checksum and writing bytes back, and
 * what reading and checksumming give for a file that does not exist.
 */
package ec.gob.loja.client;

import static org.junit.Assert.*;

import ec.gob.loja.client.model.utility.FileUtilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilitiesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsWritesAndChecksumsAFile() throws Exception {
        File file = folder.newFile("factura.xml");
        byte[] content = "<factura/>".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);

        assertArrayEquals(content, FileUtilities.convertir_file_to_ByteArray(file));
        assertEquals("ae44ea48108995b53fb2d7ed472436fe", FileUtilities.checkSumApacheCommons(file.getPath()));
        // The directory is passed with a trailing separator, and the written path is expected to
        // be archivo.xml inside it, whatever the content.
        String written = FileUtilities.convert_byte_array_to_file(folder.getRoot().getPath() + File.separator, content);
        assertEquals(new File(folder.getRoot(), "archivo.xml").getPath(), written);
        assertArrayEquals(content, Files.readAllBytes(new File(written).toPath()));
    }

    @Test
    public void missingFileGivesNull() throws Exception {
        File missing = new File(folder.getRoot(), "missing.xml");
        // A missing file yields null from both helpers instead of an exception.
        assertNull(FileUtilities.convertir_file_to_ByteArray(missing));
        assertNull(FileUtilities.checkSumApacheCommons(missing.getPath()));
    }
}
