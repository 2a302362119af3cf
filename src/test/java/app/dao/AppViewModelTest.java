/*
 * Tests that the DAOs exposed by AppViewModel store and read back clients, items, taxes, invoices
 * and their line items through Room, and that a database file built with the version-1 schema
 * opens through the view model with its rows kept. Before each test the arch executors are swapped
 * to run tasks inline and the database singleton is cleared, so the view model builds a fresh
 * database. LiveData results are then filled synchronously as soon as they are observed. tearDown
 * closes the singleton, so each test must create a view model that opens it.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import com.selmebex.makerpro.Database.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.model.Client;
import app.model.Quote;
import app.model.InvoiceItem;
import app.model2.InvoiceRecord;
import model.InvoiceInfo;
import model.Item;
import model.Tax;

/**
 * The plain Application class replaces whatever application the manifest names, so the tests get
 * only a bare context.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppViewModelTest {
    // Version 1: createAllTables of AppDataBase_Impl without what migration1To2 adds.
    private static final String[] VERSION_1_SCHEMA = {
        "CREATE TABLE `Client` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Email` TEXT, `Phone` TEXT, `Mobile` TEXT, `Fax` TEXT, `Contact` TEXT, `Address1` TEXT, `Address2` TEXT, `Address3` TEXT)",
        "CREATE TABLE `Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Description` TEXT, `UnitCost` INTEGER NOT NULL, `Discountopt` INTEGER NOT NULL, `DiscountValue` REAL NOT NULL, `Additional_detail` TEXT, `Quantity` INTEGER NOT NULL)",
        "CREATE TABLE `TaxModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Description` TEXT, `Percentage` REAL NOT NULL)",
        "CREATE TABLE `BusinessModel` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Email` TEXT, `Tagline` TEXT, `Phone` TEXT, `Website` TEXT, `Contact` TEXT, `Address1` TEXT, `Address2` TEXT, `logo` TEXT)",
        "CREATE TABLE `TermsAndCondition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `termandCondition` TEXT)",
        "CREATE TABLE `PaymentMethod` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Account` TEXT, `PaymentMethod` TEXT)",
        "CREATE TABLE `SignatureModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ImgeBaseString` TEXT)",
        "CREATE TABLE `InvoiceInfo` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `InvoiceNo` TEXT, `Creation_Date` INTEGER, `Due_Date` INTEGER, `Due_term` INTEGER NOT NULL)",
        "CREATE TABLE `InvoiceModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceinfo` INTEGER NOT NULL, `businessid` INTEGER NOT NULL, `clientid` INTEGER NOT NULL, `taxid` INTEGER NOT NULL, `discountid` INTEGER NOT NULL, `shipingid` INTEGER NOT NULL, `termandcoditionid` INTEGER NOT NULL, `paymentid` INTEGER NOT NULL, `signatureid` INTEGER NOT NULL, `ispaid` INTEGER NOT NULL)",
        "CREATE TABLE `SelectedItemModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoice_id` INTEGER NOT NULL, `note` TEXT, `unit_cost` REAL NOT NULL, `quantity` INTEGER NOT NULL, `ispercentagediscount` INTEGER NOT NULL, `discountAmount` REAL NOT NULL, `additional_discount` TEXT, `totalAmount` REAL)",
        "CREATE TABLE `Shiping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `amount` REAL NOT NULL)",
        "CREATE TABLE `Discount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `percentage` REAL NOT NULL, `ispercentageorflatamount` INTEGER NOT NULL)",
    };

    /**
     * The same context serves every view model and gives the path of the database file.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Room runs LiveData queries and invalidation on the arch executors: run them in place. */
    public static void runArchTasksInPlace() {
        // The delegate is process-wide, which is why tearDown sets it back to null for the tests
        // that follow.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // The query runs on the calling thread, so its result is set before observeForever
                // returns.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // Reporting the test thread as the main thread lets LiveData accept observers and
                // values from it.
                return true;
            }
        });
    }

    @Before
    public void setUp() {
        runArchTasksInPlace();
        // Clearing the singleton makes the view model open a new database for this test.
        AppDataBase.instance = null;
    }

    @After
    public void tearDown() {
        // Closing before clearing releases the file; this fails unless the test created a view
        // model.
        AppDataBase.instance.close();
        AppDataBase.instance = null;
        // A null delegate restores the default executor.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * observeForever makes the LiveData active, which runs its query inline. The observer is never
     * removed, so later writes keep updating getValue without another observe call.
     */
    private static <T> T observe(LiveData<T> liveData) {
        liveData.observeForever(value -> { });
        return liveData.getValue();
    }

    @Test
    public void storesClientItemTaxAndInvoiceWithItsItems() {
        AppViewModel viewModel = new AppViewModel(app);

        // insert returns the new row id as a long, cast to int for the lookups. The null fields
        // are stored as NULL and read back null.
        int clientId = (int) viewModel.clientDao.insert(new Client("Ann Lee", "ann@example.com", "555-0100", null, null, "Ann", "1 Main St", null, null));
        Client client = viewModel.clientDao.getClientById(clientId);
        assertEquals("Ann Lee", client.name);
        assertEquals("1 Main St", client.address1);
        assertNull(client.mobile);
        client.phone = "555-0199";
        viewModel.clientDao.update(client);
        // Only one client exists, so index 0 is the updated row.
        assertEquals("555-0199", observe(viewModel.clientDao.getClients()).get(0).phone);

        Item item = new Item();
        item.Description = "Desk";
        item.UnitCost = 120;
        item.Quantity = 2;
        item.DiscountValue = 5f;
        viewModel.itemDao.insert(item);
        Item storedItem = observe(viewModel.itemDao.getAll()).get(0);
        assertEquals("Desk", storedItem.Description);
        assertEquals(120, storedItem.UnitCost);
        assertEquals(5f, storedItem.DiscountValue, 0f);

        Tax tax = new Tax();
        tax.description = "VAT";
        tax.percentage = 20f;
        viewModel.taxDao.insert(tax);
        // The id is read back from the list because the item and tax inserts here use no return
        // value.
        int taxId = observe(viewModel.taxDao.getAllTaxes()).get(0).id;
        assertEquals("VAT", viewModel.taxDao.getTax(taxId).description);
        assertEquals(20f, viewModel.taxDao.getTax(taxId).percentage, 0f);

        int infoId = (int) viewModel.invoiceInfoDao.insert(new InvoiceInfo("INV0001", 1700000000000L, null, 0));
        // Zeros fill the ids of rows this test does not create.
        int invoiceId = (int) viewModel.invoiceDao.insert(new InvoiceRecord(infoId, 0, clientId, taxId, 0, 0, 0, 0, 0, 0));
        // The total is passed in, not computed here: 228 matches 120 × 2 = 240 less 5 %.
        InvoiceItem desk = new InvoiceItem("Desk", 120f, 2, true, 5f, "oak", 228f, 0);
        desk.invoiceId = invoiceId;
        viewModel.selectedItemDao.insert(desk);
        InvoiceItem chair = new InvoiceItem("Chair", 40f, 4, false, 0f, null, 160f, 0);
        chair.invoiceId = invoiceId;
        viewModel.selectedItemDao.insert(chair);

        InvoiceRecord invoice = viewModel.invoiceDao.getInvoiceById(invoiceId);
        assertEquals(clientId, invoice.clientId);
        assertEquals(taxId, invoice.taxId);
        assertEquals("INV0001", viewModel.invoiceInfoDao.getById(invoice.invoiceInfo).InvoiceNo);
        LiveData<List<InvoiceItem>> lines = viewModel.selectedItemDao.getItemsLive(invoiceId);
        // The desk, inserted first, is expected at index 0.
        InvoiceItem storedDesk = observe(lines).get(0);
        assertEquals("Desk", storedDesk.note);
        assertEquals(2, storedDesk.quantity);
        assertTrue(storedDesk.isPercentageDiscount);
        assertEquals("oak", storedDesk.additionalDiscount);
        assertEquals(228f, storedDesk.totalAmount, 0f);
        assertEquals(2, lines.getValue().size());

        // The paid list is observed while still empty, so the later update has to reach it through
        // Room's invalidation.
        LiveData<List<InvoiceRecord>> paid = viewModel.invoiceDao.getInvoicesByPaid(1);
        assertTrue(observe(paid).isEmpty());
        viewModel.invoiceDao.updatePaid(1, invoiceId);
        // Only getValue is read here; the inline invalidation has already re-run the query.
        assertEquals(invoiceId, paid.getValue().get(0).id);

        viewModel.selectedItemDao.deleteById(storedDesk.id);
        // Deleting the desk re-runs the live query, leaving the chair at index 0.
        assertEquals("Chair", lines.getValue().get(0).note);
        assertEquals(1, viewModel.selectedItemDao.getItemsByInvoice(invoiceId).size());
    }

    @Test
    public void upgradesVersionOneDatabaseKeepingItsRows() {
        // The view model is expected to open this same file, so the tables written here are the
        // ones it upgrades.
        File file = app.getDatabasePath("invoice_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String sql : VERSION_1_SCHEMA) {
            v1.execSQL(sql);
        }
        v1.execSQL("INSERT INTO Client (Name) VALUES ('Ann Lee')");
        v1.execSQL("INSERT INTO SelectedItemModel (invoice_id, note, unit_cost, quantity, ispercentagediscount, discountAmount) VALUES (7, 'Desk', 120, 2, 1, 5)");
        // Setting user_version to 1 makes Room migrate the file instead of creating its tables.
        v1.setVersion(1);
        // The file is closed before Room opens it.
        v1.close();

        AppViewModel viewModel = new AppViewModel(app);

        // The first AUTOINCREMENT row gets id 1.
        assertEquals("Ann Lee", viewModel.clientDao.getClientById(1).name);
        InvoiceItem line = viewModel.selectedItemDao.getItemsByInvoice(7).get(0);
        assertEquals("Desk", line.note);
        assertEquals(0, line.isQuoteType);
        Quote quote = new Quote();
        quote.clientId = 1;
        // Storing a quote only works if the upgrade added the quote table.
        int quoteId = (int) viewModel.quoteDao.insert(quote);
        assertEquals(1, viewModel.quoteDao.getQuoteById(quoteId).clientId);
    }
}
