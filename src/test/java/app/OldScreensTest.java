/*
 * Robolectric tests that drive the older Activity screens as a user would. Each screen is started
 * from the intent its caller actually fired, views are clicked and typed into, and results are
 * handed back to the caller by hand. setUp clears the database singleton and builds a view model
 * whose DAOs seed and check data. tearDown closes the database and resets the static flags the
 * tests change. The helpers next and answer share the opened field, so each answer has to follow
 * the next that started that screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.Activity.FontStyleActivity;
import com.selmebex.makerpro.Activity.InvoicelistActivity;
import com.selmebex.makerpro.Activity.NewInvoiceActivity;
import com.selmebex.makerpro.Activity.NewQuoteActivity;
import com.selmebex.makerpro.Activity.PaymentMethodActivity;
import com.selmebex.makerpro.Activity.QuotelistActivity;
import com.selmebex.makerpro.Activity.SettingsActivity;
import com.selmebex.makerpro.Activity.TaxActivity;
import com.selmebex.makerpro.Activity.TemplatelistActivity;
import com.selmebex.makerpro.Activity.TermandCoditionActivity;
import com.selmebex.makerpro.Activity.ViewInvoiceActivity;
import com.selmebex.makerpro.Activity.ViewPdfActivity;
import com.selmebex.makerpro.Activity.InvoiceDateNoActivity;
import com.selmebex.makerpro.Clients.ClientListActivity;
import com.selmebex.makerpro.Clients.ClientsAddActivity;
import com.selmebex.makerpro.Database.AppDataBase;
import com.selmebex.makerpro.ItemsActivity.ItemActivityadd;
import com.selmebex.makerpro.ItemsActivity.ItemListActivity;
import com.selmebex.makerpro.ItemsActivity.newItemAddActivity;
import com.selmebex.makerpro.R;

import java.io.File;
import java.nio.file.Files;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dao.AppViewModel;
import app.dao.AppViewModelTest;
import app.model.Client;
import app.model.InvoiceItem;
import app.model2.InvoiceRecord;
import model.InvoiceInfo;
import model.Item;
import model.PaymentMethod;
import model.Shipping;
import model.Tax;
import model.Term;
import util.AppConfig;
import util.AppFormatUtils;

/** The older Activity screens, each started by the intent its caller builds, driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    /**
     * The application shared by the view model, the preference reads and the file folders below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppViewModel db;
    /**
     * Holds the intent captured by the last next call. answer replays it when delivering a result,
     * and the font test reads its path extra.
     */
    private Intent opened;

    @Before
    public void setUp() {
        // Paired with setDelegate(null) in tearDown, which puts the arch task executor back.
        AppViewModelTest.runArchTasksInPlace();
        // The singleton is cleared before the view model is built, so a database left by an
        // earlier test is not reused here.
        AppDataBase.instance = null;
        db = new AppViewModel(app);
    }

    @After
    public void tearDown() {
        // Closes the database instance the test ran against, then clears the reference for the
        // next setUp.
        AppDataBase.instance.close();
        AppDataBase.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
        // Static flags that some tests set go back to their defaults here. updateMode is reset
        // separately in leaveUpdateMode.
        AppConfig.isPremium = false;
        AppFormatUtils.selectionMode = false;
    }

    /**
     * setup runs the activity through create, start, resume and visible, so its views exist before
     * a test touches them.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen `from` opened last, started with the intent it built. */
    private <T extends Activity> T next(Activity from, Class<T> screen) {
        // Pending main-looper work runs first, so that any startActivity posted by the last click
        // has happened before the started intents are read.
        idle();
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be taken only once. When nothing was started it returns null, and the next
        // line then throws.
        opened = shadowOf(from).getNextStartedActivity();
        // Only the target class is checked; the caller's extras pass through unchanged.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // The screen is built from the caller's own intent, so the extras the caller put in reach
        // it.
        return start(screen, opened);
    }

    /** The screen opened last has finished: its answer goes back to `from`. */
    private void answer(Activity from, Activity screen) {
        // The screen must have called finish. Its shadow then holds the result code and intent it
        // set.
        assertTrue(screen.isFinishing());
        // receiveResult uses the opened intent to find the request code the caller started it
        // with, and delivers the result to the caller with that code.
        shadowOf(from).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, such as posted observers and callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity screen, int id) {
        // performClick calls the listener directly, and the idle after it lets anything the
        // listener posted run before the test asserts.
        screen.findViewById(id).performClick();
        idle();
    }

    private static void type(Object screen, int id, String text) {
        // Dialog and Activity both find views by id but share no type for it, hence the branch.
        // Any other object fails the cast.
        EditText field = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        field.setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // Forces a fixed 800 x 1600 px measure and layout, so the recycler creates holders for the
        // rows that fit before they are looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        return list;
    }

    private static View row(Activity screen, int id, int position) {
        // Only positions laid out within the 1600 px height have a holder. A later position
        // returns null, and this line then fails.
        return list(screen, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity screen, int id) {
        // Counts adapter items rather than laid-out rows, so rows below the 1600 px area still
        // count.
        return list(screen, id).getAdapter().getItemCount();
    }

    /** Taps a card of the editor and, in the screen it opens, the first row (or a view of it). */
    private void pick(Activity editor, int card, Class<? extends Activity> screen, int listId, int rowPosition, int rowView) {
        tap(editor, card);
        Activity picker = next(editor, screen);
        // rowPosition selects the row. A rowView of 0 clicks the row itself, and any other id
        // clicks that child, such as the checkbox in the tax, terms and payment lists.
        View row = row(picker, listId, rowPosition);
        (rowView == 0 ? row : row.findViewById(rowView)).performClick();
        // The picker has to finish on that click, and its result goes back to the editor.
        answer(editor, picker);
    }

    /** Clients, a tax, terms and a payment method stored earlier. */
    private void storedParts() {
        // Bob Stone is inserted first and Ann Lee second. fillAndSave picks client row 1 and
        // expects Ann Lee.
        db.clientDao.insert(new Client("Bob Stone", null, null, null, null, null, null, null, null));
        db.clientDao.insert(new Client("Ann Lee", "ann@example.com", null, null, null, null, null, null, null));
        Tax tax = new Tax();
        tax.description = "VAT";
        // A 10% rate: on the 2 x 50 line from addDesks it adds 10, which gives the $ 110 asserted
        // later.
        tax.percentage = 10f;
        db.taxDao.insert(tax);
        db.termsDao.insert(new Term("Pay in 30 days"));
        PaymentMethod payment = new PaymentMethod();
        payment.PaymentMethod = "Bank transfer";
        db.paymentDao.insert(payment);
    }

    /** A line of 2 x 50 through the line form. */
    private void addDesks(Activity editor) {
        tap(editor, R.id.add_item);
        ItemActivityadd item = next(editor, ItemActivityadd.class);
        type(item, R.id.edit_name, "Desk");
        type(item, R.id.unit_cost_, "50");
        type(item, R.id.quantity, "2");
        // A discount of 0, so the line is 2 x 50 = 100 before tax.
        type(item, R.id.percentage, "0");
        tap(item, R.id.done);
        answer(editor, item);
    }

    /** A stored invoice with one line of 1 x 50. */
    private void storedInvoice(String number, Long due, int status, int shipping) {
        // insert returns the new row id as a long, which links the invoice record to this info
        // row.
        int info = (int) db.invoiceInfoDao.insert(new InvoiceInfo(number, 1700000000000L, due, 0));
        // The status and shipping id go in as given, and every other number in the record is 0.
        int id = (int) db.invoiceDao.insert(new InvoiceRecord(info, 0, status, 0, 0, shipping, 0, 0, 0, 0));
        InvoiceItem line = new InvoiceItem("Desk", 50f, 1, true, 0f, null, 50f, 0);
        // The line is tied to the invoice by the id returned above, so the list totals that
        // invoice as 50 plus any shipping.
        line.invoiceId = id;
        db.selectedItemDao.insert(line);
    }

    /** Marks the first listed invoice paid through its status spinner. */
    private static void markFirstPaid(InvoicelistActivity invoices) {
        // Clicking the row's status spinner opens a dialog with a list. Item 1 is checked and
        // confirmed, and later asserts show the invoice as Paid.
        row(invoices, R.id.invoice_recycler, 0).findViewById(R.id.spinner).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Number, the second client, a line of 2 x 50, the tax, terms and payment, then Save. */
    private void fillAndSave(NewInvoiceActivity editor, String number) {
        // The info form sets the number, and its settings button closes the form with the result.
        tap(editor, R.id.info_card);
        InvoiceDateNoActivity info = next(editor, InvoiceDateNoActivity.class);
        type(info, R.id.invoice_no, number);
        tap(info, R.id.settings);
        answer(editor, info);
        // Client row 1 is clicked as a whole, while the tax, terms and payment pickers below are
        // clicked through the first row's checkbox.
        pick(editor, R.id.client_card, ClientListActivity.class, R.id.client_list_recycler, 1, 0);
        addDesks(editor);
        pick(editor, R.id.tax_card, TaxActivity.class, R.id.tax_list, 0, R.id.checkbox);
        // The terms and payment screens use the same list id as the tax screen, tax_list.
        pick(editor, R.id.term_card, TermandCoditionActivity.class, R.id.tax_list, 0, R.id.checkbox);
        pick(editor, R.id.payment_card, PaymentMethodActivity.class, R.id.tax_list, 0, R.id.checkbox);
        assertEquals("Ann Lee", text(editor.getWindow().getDecorView(), R.id.client_text));
        assertEquals("Pay in 30 days", text(editor.getWindow().getDecorView(), R.id.term_text));
        assertEquals("Bank transfer", text(editor.getWindow().getDecorView(), R.id.payment_text));
        // 100 for the line plus 10% tax gives 110, shown with "$ " and no decimals.
        assertEquals("$ 110", text(editor.getWindow().getDecorView(), R.id.total_text));
        tap(editor, R.id.done);
        // Save has to finish the editor; the list screen shows the new invoice once it resumes.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void newInvoiceThroughTheEditorIsListedWithItsTotal() {
        storedParts();
        // A controller is kept so the list can be paused, stopped and restarted around the editor.
        ActivityController<InvoicelistActivity> list = Robolectric.buildActivity(InvoicelistActivity.class, null).setup();
        InvoicelistActivity invoices = list.get();
        tap(invoices, R.id.new_invoice);
        // The list stays stopped while the editor runs. No result is delivered to it, so the new
        // row has to come from what the list loads when it restarts.
        list.pause().stop();
        fillAndSave(next(invoices, NewInvoiceActivity.class), "INV0042");
        list.restart().resume();

        View row = row(invoices, R.id.invoice_recycler, 0);
        assertEquals("INV0042", text(row, R.id.invoice_no));
        assertEquals("Ann Lee", text(row, R.id.client_name));
        assertEquals("$ 110", text(row, R.id.totalAmount));
        // The new invoice's status spinner reads Unpaid, and the unpaid total includes it.
        assertEquals("Unpaid", text(row, R.id.spinner));
        assertEquals("$ 110", text(invoices.getWindow().getDecorView(), R.id.total_unpaid));
        // The line's name is stored in its note field, and the first saved invoice has id 1.
        assertEquals("Desk", db.selectedItemDao.getItemsByInvoice(1).get(0).note);
    }

    @Test
    public void newQuoteThroughTheEditorIsListedWithItsTotal() {
        storedParts();
        ActivityController<QuotelistActivity> list = Robolectric.buildActivity(QuotelistActivity.class, null).setup();
        QuotelistActivity quotes = list.get();
        tap(quotes, R.id.new_invoice);
        list.pause().stop();
        NewQuoteActivity editor = next(quotes, NewQuoteActivity.class);
        tap(editor, R.id.info_card);
        // The info screen opened from the quote editor is titled for quotations. It is left open,
        // and fillAndSave taps the info card again to get a second one.
        assertEquals("Quotation info", text(next(editor, InvoiceDateNoActivity.class).getWindow().getDecorView(), R.id.app_title));
        fillAndSave(editor, "QUO0007");
        list.restart().resume();

        View row = row(quotes, R.id.invoice_recycler, 0);
        assertEquals("QUO0007", text(row, R.id.invoice_no));
        assertEquals("Ann Lee", text(row, R.id.client_name));
        assertEquals("$ 110", text(row, R.id.totalAmount));
        // Quote lines are read through the same DAO as invoice lines and are marked by isQuoteType
        // 1.
        assertEquals(1, db.selectedItemDao.getItemsByInvoice(1).get(0).isQuoteType);
    }

    @Test
    public void invoiceListChangesStatusAndFiltersByChip() {
        storedParts();
        // An info row with no invoice record; the list still shows only the two invoices.
        db.invoiceInfoDao.insert(new InvoiceInfo("QUO0001", 1700000000000L, null, 0));
        for (String number : new String[]{"INV0001", "INV0002"}) {
            // Both invoices use status 2 with no shipping, and the unpaid total below counts them
            // as unpaid.
            storedInvoice(number, 1702592000000L, 2, 0);
        }
        InvoicelistActivity invoices = start(InvoicelistActivity.class, null);
        // Row 0 is INV0001, the first one stored.
        assertEquals("INV0001", text(row(invoices, R.id.invoice_recycler, 0), R.id.invoice_no));

        markFirstPaid(invoices);
        // With one of the two 50 invoices paid, the paid and unpaid totals are both $ 50, and the
        // list still holds both.
        assertEquals("$ 50", text(invoices.getWindow().getDecorView(), R.id.total_paid));
        assertEquals("$ 50", text(invoices.getWindow().getDecorView(), R.id.total_unpaid));
        assertEquals(2, rows(invoices, R.id.invoice_recycler));

        // The paid chip leaves one row, the unpaid chip shows the other, and the all chip brings
        // both back.
        tap(invoices, R.id.paid);
        assertEquals(1, rows(invoices, R.id.invoice_recycler));
        assertEquals("Paid", text(row(invoices, R.id.invoice_recycler, 0), R.id.spinner));
        tap(invoices, R.id.unpaid);
        assertEquals("INV0002", text(row(invoices, R.id.invoice_recycler, 0), R.id.invoice_no));
        tap(invoices, R.id.all);
        assertEquals(2, rows(invoices, R.id.invoice_recycler));
    }

    @Test
    public void clientIsAddedAndEdited() {
        // In selection mode a row click opens the client for editing instead of finishing the list
        // with a pick, as the isFinishing check in the next test shows.
        AppFormatUtils.selectionMode = true;
        ClientListActivity clients = start(ClientListActivity.class, null);
        tap(clients, R.id.add_client);
        ClientsAddActivity form = next(clients, ClientsAddActivity.class);
        type(form, R.id.name, "Ann Lee");
        type(form, R.id.email, "ann@example.com");
        type(form, R.id.address1, "1 Main St");
        tap(form, R.id.done);
        // The saved client shows as row 0 without restarting the list.
        assertEquals("Ann Lee", text(row(clients, R.id.client_list_recycler, 0), R.id.name));

        row(clients, R.id.client_list_recycler, 0).performClick();
        ClientsAddActivity edit = next(clients, ClientsAddActivity.class);
        // The edit form opens filled in from the stored client.
        assertEquals("1 Main St", text(edit.getWindow().getDecorView(), R.id.address1));
        type(edit, R.id.phone_no, "555-0199");
        tap(edit, R.id.done);
        // The edit updates client 1 in place, so the list still has one row.
        assertEquals("555-0199", db.clientDao.getClientById(1).phone);
        assertEquals(1, rows(clients, R.id.client_list_recycler));
    }

    @Test
    public void clientListKeepsEditingRowsWhenRotated() {
        AppFormatUtils.selectionMode = true;
        db.clientDao.insert(new Client("Ann Lee", "ann@example.com", null, null, null, null, null, null, null));
        ActivityController<ClientListActivity> list = Robolectric.buildActivity(ClientListActivity.class, null).setup();
        // recreate rebuilds the activity as a configuration change does. The row click afterwards
        // has to open the form, not finish the list.
        list.recreate();
        ClientListActivity clients = list.get();
        row(clients, R.id.client_list_recycler, 0).performClick();
        assertFalse(clients.isFinishing());
        assertEquals("Ann Lee", text(next(clients, ClientsAddActivity.class).getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void catalogueItemIsAddedEditedAndDeleted() {
        // Premium is on for this test only; tearDown turns it off.
        AppConfig.isPremium = true;
        ItemListActivity items = start(ItemListActivity.class, null);
        tap(items, R.id.new_item);
        newItemAddActivity form = next(items, newItemAddActivity.class);
        type(form, R.id.edit_name, "Desk");
        type(form, R.id.unit_cost_, "120");
        type(form, R.id.quantity, "2");
        type(form, R.id.percentage, "10");
        // 120 x 2 = 240, less 10% is 216, which the form shows as a float: 216.0.
        assertEquals("216.0", text(form.getWindow().getDecorView(), R.id.total_text));
        tap(form, R.id.done);
        assertEquals("Desk", text(row(items, R.id.item_list_recycler, 0), R.id.name));
        // The list shows the unit cost with a leading space, the $ sign and no decimals.
        assertEquals(" $ 120", text(row(items, R.id.item_list_recycler, 0), R.id.unit_cost));

        row(items, R.id.item_list_recycler, 0).performClick();
        newItemAddActivity edit = next(items, newItemAddActivity.class);
        type(edit, R.id.unit_cost_, "90");
        tap(edit, R.id.done);
        // Editing replaces the item instead of adding a second one.
        assertEquals(1, rows(items, R.id.item_list_recycler));
        assertEquals(" $ 90", text(row(items, R.id.item_list_recycler, 0), R.id.unit_cost));

        row(items, R.id.item_list_recycler, 0).findViewById(R.id.delete).performClick();
        // The delete button removes the row at once, with no dialog and no idle.
        assertEquals(0, rows(items, R.id.item_list_recycler));
    }

    @After
    public void leaveUpdateMode() {
        AppFormatUtils.updateMode = false;
    }

    @Test
    public void catalogueItemFormRefusesBlankAmountsAndBearsPartialInput() {
        ItemListActivity items = start(ItemListActivity.class, null);
        tap(items, R.id.new_item);
        newItemAddActivity form = next(items, newItemAddActivity.class);
        type(form, R.id.edit_name, "Desk");
        type(form, R.id.unit_cost_, "120");
        type(form, R.id.quantity, "2");
        // A lone dot is not a number, so done has to refuse it and keep the form open, and the
        // same goes for an empty field.
        type(form, R.id.percentage, ".");
        tap(form, R.id.done);
        assertFalse(form.isFinishing());
        type(form, R.id.percentage, "");
        tap(form, R.id.done);
        assertFalse(form.isFinishing());
        // Neither attempt reached the catalogue.
        assertEquals(0, rows(items, R.id.item_list_recycler));
    }

    @Test
    public void invoiceLineKeepsItsFlatDiscountAndBackLeavesTheForm() {
        ActivityController<InvoicelistActivity> list = Robolectric.buildActivity(InvoicelistActivity.class, null).setup();
        tap(list.get(), R.id.new_invoice);
        NewInvoiceActivity editor = next(list.get(), NewInvoiceActivity.class);
        tap(editor, R.id.add_item);
        ItemActivityadd item = next(editor, ItemActivityadd.class);
        // Back on an empty line form only finishes it, and no answer is passed to the editor.
        item.onBackPressed();
        assertTrue(item.isFinishing());

        tap(editor, R.id.add_item);
        item = next(editor, ItemActivityadd.class);
        ((Spinner) item.findViewById(R.id.quantity_spinner)).setSelection(1);
        // With the spinner at position 1, the 10 entered below is taken off as an amount: 3 x 50 =
        // 150, less 10, is 140.0.
        idle();
        type(item, R.id.edit_name, "Desk");
        type(item, R.id.unit_cost_, "50");
        type(item, R.id.quantity, "3");
        type(item, R.id.percentage, ".");
        // With a dot as the discount the total shows 0, and done keeps the form open.
        assertEquals("0", text(item.getWindow().getDecorView(), R.id.total));
        tap(item, R.id.done);
        assertFalse(item.isFinishing());
        type(item, R.id.percentage, "10");
        assertEquals("140.0", text(item.getWindow().getDecorView(), R.id.total));
        tap(item, R.id.done);
        answer(editor, item);
        // The editor shows the line's 140 with no tax, as $ 140.
        assertEquals("$ 140", text(editor.getWindow().getDecorView(), R.id.total_text));
    }

    @Test
    public void lineFormInUpdateModeStoresTheEditedItem() {
        // In update mode a row click in the item list opens the line form, ItemActivityadd, rather
        // than the catalogue form.
        AppFormatUtils.updateMode = true;
        Item desk = new Item();
        desk.Description = "Desk";
        desk.UnitCost = 120;
        desk.Quantity = 1;
        db.itemDao.insert(desk);
        ItemListActivity items = start(ItemListActivity.class, null);
        row(items, R.id.item_list_recycler, 0).performClick();
        ItemActivityadd form = next(items, ItemActivityadd.class);
        type(form, R.id.unit_cost_, "90");
        tap(form, R.id.done);
        // The form keeps the edited value, and a newly started list shows the stored item at the
        // new cost.
        assertEquals("90", text(form.getWindow().getDecorView(), R.id.unit_cost_));
        assertEquals(" $ 90", text(row(start(ItemListActivity.class, null), R.id.item_list_recycler, 0), R.id.unit_cost));
    }

    /** Adds an entry through the screen's new card and dialog, then edits it through its row. */
    private void addAndEdit(Activity screen, String name, String rate, String newName) {
        // The tax, terms and payment screens share these view ids, so one helper drives all three.
        tap(screen, R.id.new_tax);
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.tax_name, name);
        // Terms and payment entries have no rate, so null skips that field.
        if (rate != null) {
            type(dialog, R.id.tax_rate, rate);
        }
        dialog.findViewById(R.id.save_tax).performClick();
        // The row's details begin with the entered name.
        assertTrue(text(row(screen, R.id.tax_list, 0), R.id.tax_details).startsWith(name));
        row(screen, R.id.tax_list, 0).findViewById(R.id.edit_tax).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The edit dialog opens with the stored name filled in.
        assertEquals(name, ((EditText) dialog.findViewById(R.id.tax_name)).getText().toString());
        type(dialog, R.id.tax_name, newName);
        dialog.findViewById(R.id.save_tax).performClick();
        assertTrue(text(row(screen, R.id.tax_list, 0), R.id.tax_details).startsWith(newName));
        // Editing changed the row in place, so there is still one.
        assertEquals(1, rows(screen, R.id.tax_list));
    }

    @Test
    public void termsTaxesAndPaymentMethodsAreAddedAndEdited() {
        addAndEdit(start(TaxActivity.class, null), "VAT", "20", "GST");
        // The rate of 20 survives renaming VAT to GST.
        assertEquals(20f, db.taxDao.getTax(1).percentage, 0f);
        addAndEdit(start(TermandCoditionActivity.class, null), "Pay in 30 days", null, "Pay in 14 days");
        assertEquals("Pay in 14 days", db.termsDao.getTerm(1).termAndCondition);
        addAndEdit(start(PaymentMethodActivity.class, null), "Cash", null, "Bank transfer");
        assertEquals("Bank transfer", db.paymentDao.getById(1).PaymentMethod);
    }

    @Test
    public void fontStyleScreenPreviewsItsSamplePdf() throws Exception {
        FontStyleActivity fonts = start(FontStyleActivity.class, null);
        ((Spinner) fonts.findViewById(R.id.font_family_heading)).setSelection(0);
        // The Courier check below ties font family position 0 to that font.
        SeekBar size = fonts.findViewById(R.id.heading_font_size_seek);
        size.setProgress(30);
        // setProgress does not simulate a touch, so the listener's onStopTrackingTouch is called
        // by hand. The stored size of 30 is checked at the end.
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        idle();
        tap(fonts, R.id.preview_invoice);
        ViewPdfActivity viewer = next(fonts, ViewPdfActivity.class);
        // The preview viewer hides its save button.
        assertEquals(View.GONE, viewer.findViewById(R.id.save).getVisibility());
        // The viewer's intent carries the preview file in its path extra, and PDFBox loads that
        // file to read its text and fonts.
        try (PDDocument pdf = Loader.loadPDF(new File(opened.getStringExtra("path")))) {
            assertTrue(new PDFTextStripper().getText(pdf).startsWith("This is Heading / Title"));
            java.util.List<String> faces = new java.util.ArrayList<>();
            // Collects the font names used on the first page; the list is printed if the assert
            // fails.
            for (org.apache.pdfbox.cos.COSName font : pdf.getPage(0).getResources().getFontNames()) {
                faces.add(pdf.getPage(0).getResources().getFont(font).getName());
            }
            assertTrue(faces.toString(), faces.contains("Courier"));
        }
        // The heading size from the seek bar is stored as a float preference.
        assertEquals(30f, PreferenceManager.getDefaultSharedPreferences(app).getFloat("KEY_HEADING_TEXT_SIZE", 0f), 0f);
    }

    @Test
    public void fontStyleResetShowsTheSizesItStores() {
        FontStyleActivity fonts = start(FontStyleActivity.class, null);
        tap(fonts, R.id.reset_btn);
        android.content.SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(app);
        // After reset, each seek bar's progress equals the size stored in preferences.
        assertEquals(stored.getFloat("KEY_HEADING_TEXT_SIZE", 0f), ((SeekBar) fonts.findViewById(R.id.heading_font_size_seek)).getProgress(), 0f);
        assertEquals(stored.getFloat("KEY_TABLE_HEADING_TEXT_SIZE", 0f), ((SeekBar) fonts.findViewById(R.id.theader_text_size)).getProgress(), 0f);
        float scale = app.getResources().getDisplayMetrics().scaledDensity;
        // getTextSize returns pixels, so the stored sp value is multiplied by scaledDensity. For a
        // size of 20 and a scale of 1.5 that is 30 px.
        assertEquals(stored.getFloat("KEY_HEADING_TEXT_SIZE", 0f) * scale, fonts.headingFontSizeText.getTextSize(), 0.01f);
        assertEquals(stored.getFloat("KEY_TABLE_HEADING_TEXT_SIZE", 0f) * scale, fonts.tableHeaderTextSizeText.getTextSize(), 0.01f);
    }

    /** Picks an action in the first saved PDF's spinner (2 delete, 4 rename), the list laid out by its window. */
    private static View choose(Activity saved, int action) {
        idle();
        // Row 0 must already have a holder; a null here fails the test.
        View row = ((RecyclerView) saved.findViewById(R.id.pdf_view)).findViewHolderForAdapterPosition(0).itemView;
        ((Spinner) row.findViewById(R.id.spinner)).setSelection(action, false);
        // The idle lets the selection callback run and show its dialog.
        idle();
        return row;
    }

    private static EditText editText(View view) {
        // Depth-first search for the first EditText under a view, returning null when there is
        // none. The rename dialog's field is found this way rather than by id.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop condition checks for a ViewGroup on each pass, so a plain view skips the loop.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void savedPdfIsRenamedAndDeleted() throws Exception {
        // The saved PDFs sit in a folder under the app's external DCIM files directory. The file
        // holds only a PDF header, which is enough for the list to show it.
        File folder = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "INVOiceMaker_Pro");
        folder.mkdirs();
        Files.write(new File(folder, "Invoice 1.pdf").toPath(), new byte[]{'%', 'P', 'D', 'F'});
        ViewInvoiceActivity saved = start(ViewInvoiceActivity.class, null);

        // Action 4 opens the rename dialog. It takes the name without an extension, and the file
        // becomes Paid.pdf.
        choose(saved, 4);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("Paid");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(new File(folder, "Paid.pdf").exists());
        // Action 2 on the renamed row asks whether to delete it, and the positive button below
        // confirms.
        assertEquals("Paid.pdf", text(choose(saved, 2), R.id.title));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(folder, "Paid.pdf").exists());
        // The file is gone from the folder and from the list.
        assertEquals(0, ((RecyclerView) saved.findViewById(R.id.pdf_view)).getAdapter().getItemCount());
    }

    @Test
    public void settingsCurrencyShowsInTheLists() {
        SettingsActivity settings = start(SettingsActivity.class, null);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        RecyclerView preferences = fragment.getListView();
        preferences.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        preferences.layout(0, 0, 800, 1600);
        // Row 0 of the settings list opens the currency dialog, where the second entry stores €.
        preferences.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        AlertDialog currencies = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick at position 1 picks the second currency as a tap would.
        currencies.getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("€", PreferenceManager.getDefaultSharedPreferences(app).getString("currency_pre_fix", null));

        storedParts();
        // Status 1 with no due date and no shipping; the list totals it as 50 in the new currency.
        storedInvoice("INV0001", null, 1, 0);
        InvoicelistActivity invoices = start(InvoicelistActivity.class, null);
        // The list formats amounts with the prefix chosen in settings: € 50.
        assertEquals("€ 50", text(row(invoices, R.id.invoice_recycler, 0), R.id.totalAmount));
        assertEquals("€ 50", text(invoices.getWindow().getDecorView(), R.id.total_unpaid));
    }

    @Test
    public void invoiceListShowsTheChosenFilterAndShippingWithoutTax() {
        storedParts();
        // A shipping charge of 15 on each invoice with no tax on the record: 50 + 15 = 65 per row
        // and 130 unpaid.
        int shipping = (int) db.shippingDao.insert(new Shipping("Courier", 15f));
        for (String number : new String[]{"INV0001", "INV0002"}) {
            storedInvoice(number, 1702592000000L, 2, shipping);
        }
        InvoicelistActivity invoices = start(InvoicelistActivity.class, null);
        View screen = invoices.getWindow().getDecorView();
        assertEquals("$ 65", text(row(invoices, R.id.invoice_recycler, 0), R.id.totalAmount));
        assertEquals("$ 130", text(screen, R.id.total_unpaid));

        // Counts lifecycle observers before the chips and search are used. Afterwards there is
        // exactly one more, and marking an invoice paid adds none, so repeated filtering does not
        // pile up observers.
        int observers = ((LifecycleRegistry) invoices.getLifecycle()).getObserverCount();
        tap(invoices, R.id.paid);
        // Neither invoice is paid, so the paid chip empties the list.
        assertEquals(0, rows(invoices, R.id.invoice_recycler));
        tap(invoices, R.id.unpaid);
        SearchView search = invoices.findViewById(R.id.search);
        search.findViewById(androidx.appcompat.R.id.search_button).performClick();
        // Opening the search hides the chip group.
        assertEquals(View.GONE, invoices.findViewById(R.id.chip_group).getVisibility());
        // The lowercase query still matches INV0002, so the search ignores case.
        search.setQuery("inv0002", true);
        idle();
        assertEquals(1, rows(invoices, R.id.invoice_recycler));
        assertEquals("INV0002", text(row(invoices, R.id.invoice_recycler, 0), R.id.invoice_no));
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        // Two clicks on close: the first clears the query, and the second collapses the search,
        // which shows the chips again.
        search.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertEquals(View.VISIBLE, invoices.findViewById(R.id.chip_group).getVisibility());
        assertEquals(observers + 1, ((LifecycleRegistry) invoices.getLifecycle()).getObserverCount());

        // Marking the found invoice paid checks the All chip: the list shows both invoices.
        markFirstPaid(invoices);
        assertEquals(2, rows(invoices, R.id.invoice_recycler));
        assertEquals("$ 65", text(screen, R.id.total_paid));
        assertEquals(observers + 1, ((LifecycleRegistry) invoices.getLifecycle()).getObserverCount());
    }

    @Test
    public void quoteKeepsItsNumberAndShippingWithoutTax() {
        storedParts();
        ActivityController<QuotelistActivity> list = Robolectric.buildActivity(QuotelistActivity.class, null).setup();
        QuotelistActivity quotes = list.get();
        tap(quotes, R.id.new_invoice);
        list.pause().stop();
        NewQuoteActivity editor = next(quotes, NewQuoteActivity.class);
        tap(editor, R.id.info_card);
        InvoiceDateNoActivity info = next(editor, InvoiceDateNoActivity.class);
        // The quote's info form starts with the quotation string as its number, and the saved
        // quote keeps it.
        assertEquals(app.getString(R.string.quotation), ((EditText) info.findViewById(R.id.invoice_no)).getText().toString());
        tap(info, R.id.settings);
        answer(editor, info);
        pick(editor, R.id.client_card, ClientListActivity.class, R.id.client_list_recycler, 1, 0);
        addDesks(editor);

        tap(editor, R.id.discount_card);
        Dialog discount = ShadowDialog.getLatestDialog();
        // A lone dot makes save set an error on the discount field, and cancel then closes the
        // dialog with no discount.
        type(discount, R.id.discount_rate, ".");
        discount.findViewById(R.id.save).performClick();
        assertNotNull(((EditText) discount.findViewById(R.id.discount_rate)).getError());
        discount.findViewById(R.id.cancel).performClick();
        tap(editor, R.id.shipping_card);
        Dialog shipping = ShadowDialog.getLatestDialog();
        type(shipping, R.id.shipping_name, "Courier");
        type(shipping, R.id.shipping_amount, ".");
        shipping.findViewById(R.id.save).performClick();
        // A dot as the shipping amount keeps the dialog open and stores no shipping row.
        assertTrue(shipping.isShowing());
        assertNull(db.shippingDao.getById(1));
        type(shipping, R.id.shipping_amount, "10");
        shipping.findViewById(R.id.save).performClick();
        idle();
        // 100 for the line plus 10 shipping is $ 110, with no tax added to either.
        assertEquals("$ 110", text(editor.getWindow().getDecorView(), R.id.total_text));
        tap(editor, R.id.done);
        list.restart().resume();

        View row = row(quotes, R.id.invoice_recycler, 0);
        // The list row shows the same quotation string as the number.
        assertEquals(app.getString(R.string.quotation), text(row, R.id.invoice_no));
        assertEquals("$ 110", text(row, R.id.totalAmount));
    }

    @Test
    public void savedPdfIsNotRenamedOverAnother() throws Exception {
        File folder = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), "INVOiceMaker_Pro");
        folder.mkdirs();
        Files.write(new File(folder, "Invoice 1.pdf").toPath(), new byte[]{'%', 'P', 'D', 'F', '1'});
        Files.write(new File(folder, "Invoice 2.pdf").toPath(), new byte[]{'%', 'P', 'D', 'F', '2'});
        ViewInvoiceActivity saved = start(ViewInvoiceActivity.class, null);

        // The test does not fix which file is row 0, so whichever it is gets renamed to the other
        // file's name.
        String other = text(choose(saved, 4), R.id.title).equals("Invoice 1.pdf") ? "Invoice 2" : "Invoice 1";
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText(other);
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The rename onto an existing name is refused, and both files and both rows remain.
        assertEquals(2, folder.list().length);
        assertEquals(2, ((RecyclerView) saved.findViewById(R.id.pdf_view)).getAdapter().getItemCount());
    }

    @Test
    public void templateGalleryTintsOnlyTheSelectedTemplate() {
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        // Thirty template paths are built, but the files themselves are not created.
        for (int i = 1; i <= 30; i++) {
            paths.add(new File(app.getFilesDir(), "template" + i + ".pdf").getPath());
        }
        // Template 0 is the selected one, so row 0 shows the selected label.
        AppConfig.selectedTemplatePosition = 0;
        TemplatelistActivity gallery = start(TemplatelistActivity.class, new Intent(app, TemplatelistActivity.class)
                .putStringArrayListExtra("path", paths).putExtra("value", "Choose Template").putExtra("change_template", true));
        RecyclerView templates = list(gallery, R.id.recycler_view);
        assertEquals("Selected Template", text(templates.findViewHolderForAdapterPosition(0).itemView, R.id.text_save));
        // A fling of ten steps: the first row's cells come back for rows further down.
        for (int step = 0; step < 10; step++) {
            templates.scrollBy(0, 100);
        }
        // Each cell still on screen must show the plain label and have no color filter on its
        // preview background. A selected tint left on a reused cell fails here.
        for (int i = 0; i < templates.getChildCount(); i++) {
            View cell = templates.getChildAt(i);
            assertEquals("Choose Template", text(cell, R.id.text_save));
            assertNull(cell.findViewById(R.id.viewpdf).getBackground().getColorFilter());
        }
    }
}
