/*
 * Static helpers that read a whole file into bytes, write bytes to a fixed-name XML file in a
 * given directory, and compute a file's MD5 hex digest. Failures are reported by returning null.
 * The writer and checksum helpers also log the failure. The reader declares IOException but
 * catches its own read errors and returns null for them too.
 */
package ec.gob.loja.client.model.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.digest.DigestUtils;

public class FileUtilities {

    private static final Logger logger = Logger.getLogger(FileUtilities.class.getName());

    public static byte[] convertir_file_to_ByteArray(File file) throws IOException {
        // Sized from the file's length so that one read can fill it. An empty file gives a
        // zero-length buffer, and read then returns 0 rather than -1, so the result is an empty
        // array.
        byte[] buffer = new byte[(int) file.length()];
        InputStream ios = null;
        try {
            ios = new FileInputStream(file);
            // Only an immediate end of stream counts as failure here. The exception thrown is
            // caught just below and turns the result into null.
            if (ios.read(buffer) == -1) {
                throw new IOException("EOF reached while trying to read the whole file");
            }
        } catch (IOException ex) {
            // Any I/O error, including a file that cannot be opened, yields null instead of
            // propagating.
            buffer = null;
        } finally {
            try {
                if (ios != null) {
                    ios.close();
                }
            } catch (IOException e) {

            }
        }
        return buffer;
    }
    
    public static String convert_byte_array_to_file(String path, byte[] buffer) {
        // path is concatenated as is, so it must end with a separator: "/tmp/" gives
        // "/tmp/archivo.xml". Every call writes to that same name, replacing the earlier file.
        String dir_file = path + "archivo.xml";
        File file = new File(dir_file);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);

            fos.write(buffer);

        } catch (FileNotFoundException e) {
            logger.log(Level.SEVERE, "File not found{0}", e.getMessage());
            dir_file = null;

        } catch (IOException ioe) {
            logger.log(Level.SEVERE, "Exception while writing file {0}", ioe.getMessage());
            dir_file = null;

        } finally {

            // Closing runs on success and failure alike. A close error is only logged and leaves
            // the returned path unchanged.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ioe) {
                logger.log(Level.SEVERE, "Error while closing stream: {0}", ioe.getMessage());
            }

        }

        // null when the file could not be opened or written.
        return dir_file;
    }

    /**
     * Takes a file path and returns the 32-character lowercase hex MD5 of the file's bytes, or
     * null when the file cannot be opened or read.
     */
    public static String checkSumApacheCommons(String file) {

        String checksum = null;
        // try-with-resources closes the stream even when hashing throws.
        try (InputStream is = new FileInputStream(file)) {
            checksum = DigestUtils.md5Hex(is);
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "Error generating checksum: {0}", ex.getMessage());
        }
        return checksum;
    }
}
