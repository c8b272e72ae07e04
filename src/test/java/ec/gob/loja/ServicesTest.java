/*
 * Starts one embedded EJB container for the whole class and, before each test, binds the test
 * instance under inject so the container fills its @EJB fields with the service beans. Each test
 * saves its own rows through a service, then probes the finders with partly filled entities and
 * checks ids, counts or nulls. Helpers save companies, schemes and voucher types with the tag
 * added. The last two tests check the not-found, not-deleted and not-saved exceptions.
 */
package ec.gob.loja;

import static org.junit.Assert.*;

import ec.gob.loja.Voucher.VoucherService;
import ec.gob.loja.company.CompanyService;
import ec.gob.loja.contingencyKey.ContingencyKeyService;
import ec.gob.loja.digitalKey.DigitalKeyService;
import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Company;
import ec.gob.loja.model.ContingencyKey;
import ec.gob.loja.model.DigitalKey;
import ec.gob.loja.model.Person;
import ec.gob.loja.model.Role;
import ec.gob.loja.model.Scheme;
import ec.gob.loja.model.SchemeVoucher;
import ec.gob.loja.model.Users;
import ec.gob.loja.model.Voucher;
import ec.gob.loja.person.PersonService;
import ec.gob.loja.role.RoleService;
import ec.gob.loja.scheme.SchemeService;
import ec.gob.loja.schemeVoucher.SchemeVoucherService;
import ec.gob.loja.user.UserService;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each job through the services that the embedded container creates, on PostgreSQL. Rows of
 * earlier runs stay in the database, so every value carries this run's tag.
 */
public class ServicesTest {

    private static EJBContainer container;
    /**
     * The current milliseconds in base 36 give a short string that differs between runs, so
     * searches on the tag avoid rows left by earlier runs.
     */
    private static final String TAG = Long.toString(System.currentTimeMillis(), 36);
    /**
     * GregorianCalendar counts months from 0, so 0 is January and 1 is February; both values fall
     * at midnight, which the date-only columns keep unchanged.
     */
    private static final Date JAN_15 = new GregorianCalendar(2026, 0, 15).getTime();
    private static final Date FEB_20 = new GregorianCalendar(2026, 1, 20).getTime();

    @EJB CompanyService companyService;
    @EJB ContingencyKeyService contingencyKeyService;
    @EJB DigitalKeyService digitalKeyService;
    @EJB PersonService personService;
    @EJB RoleService roleService;
    @EJB SchemeService schemeService;
    @EJB SchemeVoucherService schemeVoucherService;
    @EJB UserService userService;
    @EJB VoucherService voucherService;

    @BeforeClass
    public static void boot() {
        // Created once, so all tests share one container and one database.
        container = EJBContainer.createEJBContainer(new Properties());
    }

    @AfterClass
    public static void shutdown() {
        container.close();
    }

    @Before
    public void inject() throws Exception {
        // Binding under inject is how the embeddable container fills this instance's @EJB fields.
        // JUnit makes a new instance for each test, so the binding is repeated before each one.
        container.getContext().bind("inject", this);
    }

    /**
     * Maps the found entities to their ids, so tests compare lists of Long rather than entities,
     * whose equality here is identity.
     */
    private static <T> List<Long> ids(List<T> found, Function<T, Long> id) {
        return found.stream().map(id).collect(Collectors.toList());
    }

    /**
     * Adds the tag to both fields; the returned company already carries its generated id, because
     * save flushes.
     */
    private Company company(String ruc, String name) throws Exception {
        Company company = new Company();
        company.setRuc(ruc + TAG);
        company.setCompanyName(name + TAG);
        companyService.save(company);
        return company;
    }

    /**
     * Only the version is tagged. startDate stays bare so that like patterns can match it, and
     * endDate is fixed.
     */
    private Scheme scheme(String version, String startDate, Boolean active) throws Exception {
        Scheme scheme = new Scheme();
        scheme.setVersion(version + TAG);
        scheme.setStartDate(startDate);
        scheme.setEndDate("2030-12-31");
        scheme.setActive(active);
        schemeService.save(scheme);
        return scheme;
    }

    /**
     * Only the code is tagged, so several types can share a name such as Factura and are told
     * apart by the tag on their code.
     */
    private SchemeVoucher schemeVoucher(String name, String code, Scheme scheme) throws Exception {
        SchemeVoucher schemeVoucher = new SchemeVoucher();
        schemeVoucher.setName(name);
        schemeVoucher.setCode(code + TAG);
        schemeVoucher.setScheme(scheme);
        schemeVoucherService.save(schemeVoucher);
        return schemeVoucher;
    }

    @Test
    public void companies() throws Exception {
        // The trailing space keeps the tag a separate word. The probe LOJA, a space and the tag,
        // lowercased, is then a substring of loja's name only.
        Company loja = company("110", "Ferreteria Loja ");
        Company zamora = company("190", "Panaderia Zamora ");

        Company probe = new Company();
        probe.setCompanyName("LOJA " + TAG);
        assertEquals(Collections.singletonList(loja.getId()), ids(companyService.find(probe), Company::getId));
        probe = new Company();
        probe.setRuc("190" + TAG);
        // find_company is expected to return the single company with that RUC, and null for the
        // unknown RUC below.
        assertEquals(zamora.getId(), companyService.find_company(probe).getId());
        probe.setRuc("999" + TAG);
        assertNull(companyService.find_company(probe));

        loja.setCompanyName("Ferreteria Catamayo " + TAG);
        // update returns the merged copy, and find_id then reads the new name back from the
        // database.
        assertEquals("Ferreteria Catamayo " + TAG, companyService.update(loja).getCompanyName());
        assertEquals("Ferreteria Catamayo " + TAG, companyService.find_id(loja.getId()).getCompanyName());
        // Uses containsAll rather than equality, since find_all also returns companies from
        // earlier runs.
        assertTrue(ids(companyService.find_all(), Company::getId).containsAll(List.of(loja.getId(), zamora.getId())));

        // Deletes by the id that zamora got on save; after that, find_all no longer lists it.
        companyService.delete(zamora);
        assertFalse(ids(companyService.find_all(), Company::getId).contains(zamora.getId()));
    }

    @Test
    public void contingencyKeys() throws Exception {
        ContingencyKey free = new ContingencyKey();
        free.setCode("A" + TAG);
        free.setAvailable(true);
        free.setUploadDate(JAN_15);
        ContingencyKey used = new ContingencyKey();
        used.setCode("B" + TAG);
        used.setAvailable(false);
        used.setUploadDate(JAN_15);
        used.setUseDate(FEB_20);
        contingencyKeyService.save(free);
        contingencyKeyService.save(used);

        ContingencyKey probe = new ContingencyKey();
        probe.setCode("A" + TAG);
        // An exact code probe returns just the one key.
        assertEquals(List.of(free.getId()), ids(contingencyKeyService.find(probe), ContingencyKey::getId));
        probe = new ContingencyKey();
        probe.setAvailable(false);
        probe.setUploadDate(JAN_15);
        // Combining available false with upload date JAN_15 must find used but not free, although
        // both share the upload date.
        List<Long> found = ids(contingencyKeyService.find(probe), ContingencyKey::getId);
        assertTrue(found.contains(used.getId()));
        assertFalse(found.contains(free.getId()));
    }

    @Test
    public void digitalKeys() throws Exception {
        DigitalKey current = new DigitalKey();
        current.setCreateDate(JAN_15);
        current.setActive(true);
        current.setCertificatePassword("Secret" + TAG);
        DigitalKey old = new DigitalKey();
        old.setCreateDate(JAN_15);
        old.setActive(false);
        old.setCertificatePassword("Secret" + TAG + "Old");
        digitalKeyService.save(current);
        digitalKeyService.save(old);

        DigitalKey probe = new DigitalKey();
        // SECRET in capitals still finds both passwords, so the match is expected to ignore case
        // and accept substrings, since old's password ends in Old.
        probe.setCertificatePassword("SECRET" + TAG);
        assertEquals(2, digitalKeyService.find(probe).size());
        probe.setActive(false);
        // Adding active false narrows the result to old.
        assertEquals(old.getId(), digitalKeyService.find_digitalKey(probe).getId());
        // The tag plus old matches old's password only as a lowercase substring, and active true
        // rules old out, so null is expected.
        probe.setCertificatePassword(TAG + "old");
        probe.setActive(true);
        assertNull(digitalKeyService.find_digitalKey(probe));
    }

    @Test
    public void people() throws Exception {
        Person ana = new Person();
        ana.setCi("11" + TAG);
        ana.setName("Ana Torres " + TAG);
        Person luis = new Person();
        luis.setCi("17" + TAG);
        luis.setName("Luis Torres " + TAG);
        personService.save(ana);
        personService.save(luis);

        Person probe = new Person();
        // torres plus the tag occurs in both names; the full name in capitals below narrows the
        // result to ana.
        probe.setName("torres " + TAG);
        assertEquals(2, personService.find(probe).size());
        probe.setName("ANA TORRES " + TAG);
        assertEquals(List.of(ana.getId()), ids(personService.find(probe), Person::getId));
        probe = new Person();
        probe.setCi("17" + TAG);
        // find_person by ci is expected to return the one person with that ci.
        assertEquals(luis.getId(), personService.find_person(probe).getId());
    }

    @Test
    public void roles() throws Exception {
        Role admin = new Role();
        admin.setName("Admin" + TAG);
        admin.setDescription("Manages companies " + TAG);
        admin.setActive(true);
        Role clerk = new Role();
        clerk.setName("Clerk" + TAG);
        clerk.setDescription("Sends vouchers " + TAG);
        clerk.setActive(false);
        roleService.save(admin);
        roleService.save(clerk);

        Role probe = new Role();
        // The description substring picks the clerk role only.
        probe.setDescription("vouchers " + TAG);
        assertEquals(List.of(clerk.getId()), ids(roleService.find(probe), Role::getId));
        probe = new Role();
        // The bare tag occurs in both names, so active true is what picks admin.
        probe.setName(TAG);
        probe.setActive(true);
        assertEquals(List.of(admin.getId()), ids(roleService.find(probe), Role::getId));
    }

    @Test
    public void schemes() throws Exception {
        // The start-date pattern below matches current's start only, and active true would also
        // exclude next.
        Scheme current = scheme("2.1.", "2026-01-01", true);
        Scheme next = scheme("2.2.", "2027-01-01", false);

        Scheme probe = new Scheme();
        probe.setVersion("2.2." + TAG);
        assertEquals(List.of(next.getId()), ids(schemeService.find(probe), Scheme::getId));
        probe = new Scheme();
        probe.setStartDate("2026-%");
        probe.setActive(true);
        List<Long> found = ids(schemeService.find(probe), Scheme::getId);
        assertTrue(found.contains(current.getId()));
        assertFalse(found.contains(next.getId()));
        // Adding the exact version makes find_scheme return current alone.
        probe.setVersion("2.1." + TAG);
        assertEquals(current.getId(), schemeService.find_scheme(probe).getId());
    }

    @Test
    public void voucherTypes() throws Exception {
        Scheme active = scheme("3.0.", "2026-01-01", true);
        Scheme retired = scheme("1.0.", "2020-01-01", false);
        // Both types are named Factura. Their tagged codes, 01 and 02, sit under an active and a
        // retired scheme.
        SchemeVoucher invoice = schemeVoucher("Factura", "01", active);
        SchemeVoucher oldInvoice = schemeVoucher("Factura", "02", retired);

        SchemeVoucher probe = new SchemeVoucher();
        // Lowercase factura plus the bare tag finds both types; adding the retired scheme leaves
        // oldInvoice.
        probe.setName("factura");
        probe.setCode(TAG);
        assertEquals(2, schemeVoucherService.find(probe).size());
        probe.setScheme(retired);
        assertEquals(oldInvoice.getId(), schemeVoucherService.find_voucher(probe).getId());

        // find_escheme_for_code is expected to match the whole code and only under an active
        // scheme. The active 01 is found, the retired 02 gives null, and the bare tag, part of
        // every code, gives null too.
        assertEquals(invoice.getId(), schemeVoucherService.find_escheme_for_code("01" + TAG).getId());
        assertNull(schemeVoucherService.find_escheme_for_code("02" + TAG));
        assertNull(schemeVoucherService.find_escheme_for_code(TAG));
    }

    @Test
    public void users() throws Exception {
        Role role = new Role();
        role.setName("Emisor" + TAG);
        // The role is saved first, because users refer to it only by role_id and nothing cascades
        // the save.
        roleService.save(role);
        Users first = new Users();
        first.setCi("11" + TAG);
        first.setActive(true);
        first.setRole(role);
        Users second = new Users();
        second.setCi("17" + TAG);
        second.setActive(false);
        second.setRole(role);
        userService.save(first);
        userService.save(second);

        Users probe = new Users();
        probe.setRole(role);
        // Both users share the role; adding active false below leaves only second.
        assertEquals(2, userService.find(probe).size());
        probe.setActive(false);
        assertEquals(List.of(second.getId()), ids(userService.find(probe), Users::getId));
        probe = new Users();
        probe.setCi("11" + TAG);
        assertEquals(first.getId(), userService.find_user(probe).getId());
    }

    @Test
    public void vouchers() throws Exception {
        // Builds a company, a tagged voucher type under an active scheme, and a contingency key,
        // all saved before the vouchers that point to them.
        Company company = company("115", "Distribuidora Sur ");
        SchemeVoucher invoice = schemeVoucher("Nota de venta", "09", scheme("4.0.", "2026-01-01", true));
        ContingencyKey key = new ContingencyKey();
        key.setCode("C" + TAG);
        contingencyKeyService.save(key);

        Voucher first = new Voucher();
        first.setCompany(company);
        first.setSchemeVoucher(invoice);
        first.setDocumentNumber("001-001-AB" + TAG);
        first.setDocumentAccessKey("1501" + TAG);
        first.setGenerationDate(JAN_15);
        first.setUserCi("11" + TAG);
        // The key is set from what addContingencyKey returns; the last assertion reads its code
        // back through the found voucher.
        first.setContingencyKey(first.addContingencyKey(key));
        Voucher second = new Voucher();
        second.setCompany(company);
        second.setDocumentNumber("001-002-CD" + TAG);
        second.setGenerationDate(FEB_20);
        second.setUserCi("11" + TAG);
        // second has no voucher type, access key or contingency key, so those fields stay null.
        voucherService.save(first);
        voucherService.save(second);

        Voucher probe = new Voucher();
        probe.setCompany(company);
        assertEquals(2, voucherService.find(probe).size());
        // Lowercase ab plus the tag matches first's document number, which holds AB plus the tag,
        // only as a case-insensitive substring.
        probe.setDocumentNumber("ab" + TAG);
        assertEquals(List.of(first.getId()), ids(voucherService.find(probe), Voucher::getId));
        probe = new Voucher();
        probe.setUserCi("11" + TAG);
        // Both vouchers have the same ci, so the generation date FEB_20 is what picks second.
        probe.setGenerationDate(FEB_20);
        assertEquals(List.of(second.getId()), ids(voucherService.find(probe), Voucher::getId));
        probe = new Voucher();
        probe.setDocumentAccessKey("1501" + TAG);
        probe.setSchemeVoucher(invoice);
        // get(0) needs at least one match; an empty list would throw IndexOutOfBoundsException.
        Voucher found = voucherService.find(probe).get(0);
        assertEquals(first.getId(), found.getId());
        assertEquals("C" + TAG, found.getContingencyKey().getCode());
    }

    @Test
    public void missingIdIsNotFoundAndNotDeleted() throws Exception {
        try {
            // Ids come from generators counting up from 1, so -1 never exists, and find_id must
            // throw EntityNotFoundException.
            roleService.find_id(-1L);
            fail("found a role with id -1");
        } catch (EntityNotFoundException expected) {
        }
        Role missing = new Role();
        missing.setId(-1L);
        try {
            // Only the id is set, and no role has it, so EntityNotDeletedException is expected
            // rather than a removal.
            roleService.delete(missing);
            fail("deleted a role with id -1");
        } catch (EntityNotDeletedException expected) {
        }
    }

    @Test
    public void saveRefusedByTheDatabase() throws Exception {
        Company company = new Company();
        // A name of 300 copies of x is expected to exceed the company_name column, so the flush
        // fails and the save throws EntityNotSavedException.
        company.setCompanyName(String.join("", Collections.nCopies(300, "x")));
        try {
            companyService.save(company);
            fail("saved a name longer than its column");
        } catch (EntityNotSavedException expected) {
            // The cause is the persistence failure that GenericDao.save wraps.
            assertNotNull(expected.getCause());
        }
    }
}
