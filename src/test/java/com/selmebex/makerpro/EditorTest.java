/*
 * Robolectric tests drive the document editor from Home as a user would, then check its totals,
 * the rows it stores and the text of the PDF it writes. Setup empties the database, stores two
 * catalogue items and one client, and launches the app to Home. Each test opens the Invoices or
 * Estimates tab, taps add and fills the editor through the helpers. Those helpers share the
 * activity and database fields, and saveThroughPreview comes last in a flow because it asserts
 * Home is shown again for the list checks that follow.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static com.selmebex.makerpro.AppStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import data.InvoiceDatabase;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import models.ClientModel;
import models.DocumentType;
import models.Item;
import preferences.PreferenceHelper;
import utils.Constants;

/** The editor, opened from Home as a person does: a document is filled in, previewed, saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The application context Robolectric gives each test, used for the database and the
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private InvoiceDatabase db;
    private MainActivity activity;

    /**
     * Runs before each test. clearAllTables removes what an earlier test saved, so the tests can
     * expect numbering at INV0001 and EST0001 and list counts that come from this data alone.
     */
    @Before
    public void reachHome() {
        runQueriesAtOnce();
        db = InvoiceDatabase.get(app);
        db.clearAllTables();
        // The saved items and client the editor's pick lists show.
        catalogueItem("Widget", 50f, 2);
        catalogueItem("Cable", 30f, 1);
        ClientModel client = new ClientModel();
        client.name = "Acme Ltd";
        client.documentType = DocumentType.INVOICE;
        db.clientDao().insert(client);
        activity = launchToHome("NewCreateInvoiceFragment", "PreviewPDFFragment", "TemplateListFragment", "StartTemplateListFragment");
    }

    @After
    public void restoreExecutor() {
        // A null delegate returns ArchTaskExecutor to its default executors, so no delegate set
        // during setup outlives this test.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Stores one catalogue item with its total precomputed as price times quantity: Widget is 50 ×
     * 2 = 100 and Cable is 30 × 1 = 30, so both picked sum to 130.
     */
    private void catalogueItem(String name, float price, int quantity) {
        Item item = new Item();
        item.itemName = name;
        // An empty detail, as the item form stores it.
        item.itemDetail = "";
        item.price = price;
        item.quantity = quantity;
        item.totalAmount = price * quantity;
        item.documentType = DocumentType.INVOICE;
        db.itemDao().insert(item);
    }

    /** The Invoices (0) or Estimates (1) tab, opened by its card on Home. */
    private View tab(int page) {
        // Clicks the Home card, then finds the tab by the "f" + position tag that ViewPager2's
        // FragmentStateAdapter gives its fragments. The tab must exist by then, or getView is
        // called on null.
        HomeFragment home = (HomeFragment) shown(activity);
        (page == 0 ? home.getBinding().invoiceCardView : home.getBinding().estimateCardView).performClick();
        idle(1);
        return home.getChildFragmentManager().findFragmentByTag("f" + page).getView();
    }

    /**
     * Every click here is followed by idle(1), so the work the click posted is done before the
     * next step reads the screen.
     */
    private static void tap(View view) {
        view.performClick();
        idle(1);
    }

    /**
     * Returns whatever fragment is shown at the moment of the call. It changes as taps navigate,
     * so callers fetch it again after each move instead of keeping it.
     */
    private View screen() {
        return shown(activity).getView();
    }

    /**
     * Measures and lays out the list at a fixed 800 by 1600 pixels, which makes RecyclerView bind
     * view holders without a real window. A row below that height has no holder, so
     * findViewHolderForAdapterPosition returns null and reading itemView throws.
     */
    private static View row(View root, int list, int position) {
        RecyclerView recycler = root.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 1600);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts the adapter's items only after the pause and a main-looper idle, so the count
     * includes the list the adapter last received.
     */
    private static int rows(View root) {
        // A ListAdapter diffs a new list on a background thread, then posts it to the main thread.
        java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L);
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Casts the shown fragment, so it throws ClassCastException if a tap has moved away from the
     * editor.
     */
    private NewCreateInvoiceFragment editor() {
        return (NewCreateInvoiceFragment) shown(activity);
    }

    /** Picks a row of the list a card of the editor opens. */
    private void pick(View card, int position) {
        // The card opens a list screen, and the tapped row there is taken back into the editor, as
        // the later client and total checks show.
        tap(card);
        tap(row(screen(), R.id.recyclerView, position));
    }

    private static void amountDialog(String amount) {
        // Fills the newest dialog, which must be an AlertDialog holding amountEditText, and
        // confirms with its positive button. It serves both the discount and the shipping amount.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.amountEditText)).setText(amount);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
    }

    /** Saves in the editor, waits for the preview's PDF and saves there; Next on the saved PDF shows Home. */
    private String saveThroughPreview() {
        // Save in the editor replaces it with the preview, so the cast on the next line holds only
        // if that navigation ran within the tap's idle.
        tap(editor().getBinding().saveCard);
        PreviewPDFFragment preview = (PreviewPDFFragment) shown(activity);
        // Polls up to 1200 times with a 50 ms sleep, about a minute, and idles the main looper
        // each round so results posted from the PDF writer reach the fragment. It stops as soon as
        // currentPdfPath is non-empty.
        for (int i = 0; i < 1200 && preview.currentPdfPath.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The path is read before the preview's own save, because callers compare it with the
        // stored pdfPath and read the file's text.
        String path = preview.currentPdfPath;
        tap(preview.getBinding().saveCard);
        // The preview's save passes through more than one screen before the saved PDF shows, hence
        // four idle passes before Next is looked up.
        idle(4);
        tap(screen().findViewById(R.id.nextCardView));
        assertTrue(shown(activity) instanceof HomeFragment);
        return path;
    }

    /**
     * Loads the file with PDFBox and returns its extracted text. Try-with-resources closes the
     * document even when extraction throws.
     */
    private String pdfText(String path) throws Exception {
        try (PDDocument document = Loader.loadPDF(new File(path))) {
            return new PDFTextStripper().getText(document);
        }
    }

    /**
     * Runs a one-argument query and returns column 0 of the first row. With no matching row,
     * moveToFirst returns false and getString throws, which fails the test.
     */
    private String queryString(String sql, String arg) {
        try (Cursor c = db.query(sql, new Object[] {arg})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void newInvoiceWithItemsTaxDiscountAndShippingIsSavedAndListedWithItsTotal() throws Exception {
        // Add on the Invoices tab starts a new invoice, and the name asserted next shows numbering
        // starts at INV0001 on an empty database.
        tap(tab(0).findViewById(R.id.addFab));
        NewCreateInvoiceFragment editor = editor();
        assertEquals("INV0001", editor.getBinding().invoiceNameText.getText().toString());

        pick(editor.getBinding().addClientCardView, 0);
        pick(editor.getBinding().addNewItemsCardView, 0);
        pick(editor.getBinding().addNewItemsCardView, 1);
        // Tax is made on its own screen: add opens a dialog, OK stores VAT at rate 10, and tapping
        // row 0 of the list applies it to the document.
        tap(editor.getBinding().taxCardView);
        tap(screen().findViewById(R.id.addFabempty));
        Dialog taxDialog = ShadowDialog.getLatestDialog();
        ((EditText) taxDialog.findViewById(R.id.taxNameEditText)).setText("VAT");
        ((EditText) taxDialog.findViewById(R.id.taxRateEditText)).setText("10");
        tap(taxDialog.findViewById(R.id.btnOk));
        tap(row(screen(), R.id.recyclerView, 0));
        // Discount 10 and shipping 5 go through the same amount dialog. The total check below
        // shows the 10 is taken as a percentage and the 5 as a flat sum.
        tap(editor.getBinding().discountCardView);
        amountDialog("10");
        tap(editor.getBinding().shippingCardView);
        amountDialog("5");
        // 130 of items, less 10% discount (13), plus 10% tax (13) and 5 shipping.
        assertEquals("Acme Ltd", editor.getBinding().clientDetailTextView.getText().toString());
        assertEquals("USD 135", editor.getBinding().totalTextView.getText().toString());

        // Home is shown after the save, so tab(0) builds the Invoices list from the stored
        // document.
        String pdf = saveThroughPreview();
        View invoices = tab(0);
        assertEquals(1, rows(invoices));
        assertEquals("USD 135", ((TextView) row(invoices, R.id.recyclerView, 0).findViewById(R.id.totalText)).getText().toString());
        // The stored pdfPath must equal the path the preview wrote, so the listed document and the
        // file on disk are the same one.
        assertEquals(pdf, queryString("SELECT pdfPath FROM documents WHERE invoiceNumber = ?", "INV0001"));
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Acme Ltd"));
        assertTrue(text, text.contains("USD 135"));
    }

    @Test
    public void newEstimateIsListedOnTheEstimatesTab() {
        // Tab 1 is Estimates. A new document there is numbered EST0001, and picking row 1 adds
        // only the second catalogue entry.
        tap(tab(1).findViewById(R.id.addFab));
        assertEquals("EST0001", editor().getBinding().invoiceNameText.getText().toString());
        pick(editor().getBinding().addNewItemsCardView, 1);
        saveThroughPreview();
        View estimates = tab(1);
        assertEquals(1, rows(estimates));
        // documentType is stored as the enum's name, and the Invoices tab stays empty, so each tab
        // lists only its own type.
        assertEquals("ESTIMATE", queryString("SELECT documentType FROM documents WHERE invoiceNumber = ?", "EST0001"));
        assertEquals(0, rows(tab(0)));
    }

    @Test
    public void aReopenedInvoiceWithAChangedQuantityIsStoredWithItsNewTotal() {
        tap(tab(0).findViewById(R.id.addFab));
        pick(editor().getBinding().addNewItemsCardView, 0);
        saveThroughPreview();

        // The row opens the stored document; Edit loads it into the editor.
        tap(row(tab(0), R.id.recyclerView, 0));
        // The cast holds only if the list row opened the preview. The editor shown after Edit must
        // hold the one stored line, as the next check asserts.
        tap(((PreviewPDFFragment) shown(activity)).getBinding().editCardView);
        NewCreateInvoiceFragment editor = editor();
        assertEquals(1, editor.getBinding().itemsRecyclerView.getAdapter().getItemCount());
        // Tapping the item line opens its form. Quantity 3 and Save replace the line, giving 50 ×
        // 3 = 150 in place of 100.
        tap(row(editor.getView(), R.id.itemsRecyclerView, 0));
        ((EditText) screen().findViewById(R.id.quantityEditText)).setText("3");
        tap(screen().findViewById(R.id.saveCard));
        assertEquals("USD 150", editor().getBinding().totalTextView.getText().toString());
        saveThroughPreview();

        View invoices = tab(0);
        assertEquals(1, rows(invoices));
        assertEquals("USD 150", ((TextView) row(invoices, R.id.recyclerView, 0).findViewById(R.id.totalText)).getText().toString());
        // Exactly one Widget row in line_items shows that the edit replaced the line rather than
        // adding a second one. Its quantity reads back as 3.
        try (Cursor c = db.query("SELECT quantity FROM line_items WHERE itemName = ?", new Object[] {"Widget"})) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(3f, c.getFloat(0), 0f);
        }
    }

    /** Clears a field of the screen shown and types text into it, through its input type's filters, as a keyboard does. */
    private void type(int id, String text) {
        // clear and append change the field's Editable in place, so text watchers on the field see
        // the edit as they would see key presses.
        EditText field = screen().findViewById(id);
        field.getText().clear();
        field.getText().append(text);
    }

    @Test
    public void aLineEditedWithADecimalPriceOrInArabicDigitsShowsItsTotal() {
        tap(tab(0).findViewById(R.id.addFab));
        pick(editor().getBinding().addNewItemsCardView, 0);
        tap(row(editor().getView(), R.id.itemsRecyclerView, 0));
        // On the line form, 49.5 × 2 gives 99.0. Back then leaves the form, and the line reopens
        // at 50 × 2 for the next check.
        type(R.id.priceEditText, "49.5");
        assertEquals("USD 99.0", ((TextView) screen().findViewById(R.id.totalAmountTextView)).getText().toString());
        tap(screen().findViewById(R.id.backBtn));

        // In Arabic the line opens in Arabic digits: 50 x 2; 3 is typed as the quantity.
        PreferenceHelper.put(app, utils.InvoiceSettings.LANGUAGE, "ar");
        tap(row(editor().getView(), R.id.itemsRecyclerView, 0));
        type(R.id.quantityEditText, "3");
        assertEquals("USD 150.0", ((TextView) screen().findViewById(R.id.totalAmountTextView)).getText().toString());
    }

    @Test
    public void aDueTermSetsTheDueDateThatManyDaysAfterTheCreatedDate() {
        tap(tab(0).findViewById(R.id.addFab));
        // The invoice card opens the info screen, and idle(2) gives it two passes before its
        // spinner is used.
        tap(editor().getBinding().invoiceCard);
        idle(2);
        View info = screen();
        ((Spinner) info.findViewById(R.id.dueTermsSpinner)).setSelection(5);
        idle(1);
        // The expected date is built at run time as today plus 30 days in dd/MM/yyyy with the
        // default locale, so the check holds on any day. For example, 15 January gives 14
        // February.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 30);
        String expected = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(due.getTime());
        assertEquals(expected, ((TextView) info.findViewById(R.id.dueDateEditText)).getText().toString());
        tap(info.findViewById(R.id.saveCard));
        // The editor shows the date through the editor_due_on string. It stores the date as epoch
        // milliseconds in the view model's dueDate, which is formatted back here for the
        // comparison.
        assertEquals(app.getString(R.string.editor_due_on, expected), editor().getBinding().dueDate.getText().toString());
        assertEquals(expected, new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .format(new Date(editor().getViewModel().invoiceDetails.getValue().dueDate)));
    }

    @Test
    public void termsNotesAndAPaymentMethodWrittenOnTheirScreensGoOnTheDocument() {
        tap(tab(0).findViewById(R.id.addFab));
        NewCreateInvoiceFragment editor = editor();

        tap(editor.getBinding().termsCardView);
        // Five default terms come with the first document; a blank one is refused.
        assertEquals(5, rows(screen()));
        tap(screen().findViewById(R.id.addFab));
        Dialog termDialog = ShadowDialog.getLatestDialog();
        // OK with the text field empty leaves the dialog showing and adds nothing. Once text is
        // set, OK adds a sixth term at position 5, and that row is tapped to select it.
        tap(termDialog.findViewById(R.id.btnOk));
        assertTrue(termDialog.isShowing());
        ((EditText) termDialog.findViewById(R.id.editText)).setText("Pay within 30 days");
        tap(termDialog.findViewById(R.id.btnOk));
        assertEquals(6, rows(screen()));
        tap(row(screen(), R.id.recyclerView, 5));
        tap(screen().findViewById(R.id.backBtn));
        assertEquals("Pay within 30 days", editor.getBinding().termsTextView.getText().toString());

        tap(editor.getBinding().notesCardView);
        ((EditText) screen().findViewById(R.id.notesEditText)).setText("Thanks for your order");
        // saveNote adds the note as a list row. Tapping row 0 and then Save puts it on the
        // document.
        tap(screen().findViewById(R.id.saveNote));
        tap(row(screen(), R.id.recyclerView, 0));
        tap(screen().findViewById(R.id.saveCard));
        assertEquals("Thanks for your order", editor.getBinding().notesTextView.getText().toString());

        tap(editor.getBinding().paymentCardView);
        tap(screen().findViewById(R.id.addFabempty));
        Dialog paymentDialog = ShadowDialog.getLatestDialog();
        ((EditText) paymentDialog.findViewById(R.id.paymentNameEditText)).setText("Bank transfer");
        ((EditText) paymentDialog.findViewById(R.id.paymentDetailsEditText)).setText("IBAN 123");
        tap(paymentDialog.findViewById(R.id.btnOk));
        tap(row(screen(), R.id.recyclerView, 0));
        // The payment line shows the name and details joined by a newline. Only the name is
        // checked in the payment column after saving.
        assertEquals("Bank transfer\nIBAN 123", editor.getBinding().paymentTextView.getText().toString());

        saveThroughPreview();
        assertEquals("Pay within 30 days", queryString("SELECT terms FROM documents WHERE invoiceNumber = ?", "INV0001"));
        assertEquals("Thanks for your order", queryString("SELECT notes FROM documents WHERE invoiceNumber = ?", "INV0001"));
        assertEquals("Bank transfer", queryString("SELECT payment FROM documents WHERE invoiceNumber = ?", "INV0001"));
    }

    @Test
    public void aTemplatePickedFromTheListIsTheDocumentsAndTheCarouselPagesThroughThem() {
        tap(tab(0).findViewById(R.id.addFab));
        tap(editor().getBinding().templateCardView);
        // The professional filter leaves two templates. Row 1 is Executive, which sets
        // InvoiceSettings.selectedTemplate to 3, a static that outlives the test.
        tap(screen().findViewById(R.id.professionalRadioButton));
        idle(1);
        assertEquals(2, rows(screen()));
        tap(row(screen(), R.id.recyclerView, 1));
        assertTrue(shown(activity) instanceof NewCreateInvoiceFragment);
        assertEquals("Executive", editor().getViewModel().templateInfo.getValue().name);
        assertEquals(3, utils.InvoiceSettings.selectedTemplate);

        // The carousel counts pages from 1, so template index 3 opens as page 4 of 6, and Next
        // moves one page on.
        tap(editor().getBinding().viewTemplateCard);
        TextView page = screen().findViewById(R.id.pageNo);
        // It opens on the document's template.
        assertEquals("Page 4 of 6", page.getText().toString());
        tap(screen().findViewById(R.id.nextCardView));
        assertEquals("Page 5 of 6", page.getText().toString());
        tap(screen().findViewById(R.id.backBtn));
        assertTrue(shown(activity) instanceof NewCreateInvoiceFragment);
    }

    @Test
    public void theStatusChosenAndALineSwipedAwayAreStored() {
        tap(tab(0).findViewById(R.id.addFab));
        NewCreateInvoiceFragment editor = editor();
        pick(editor.getBinding().addNewItemsCardView, 0);
        pick(editor.getBinding().addNewItemsCardView, 1);
        // clickOnItem(1) picks the status dialog's second entry, which the next assertion shows is
        // Paid.
        tap(editor.getBinding().paid);
        AlertDialog status = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(status).clickOnItem(1);
        idle(1);
        assertEquals(app.getString(R.string.tab_status_paid), editor.getBinding().status.getText().toString());
        RecyclerView items = editor.getBinding().itemsRecyclerView;
        // Laying out the items list first makes the holder at position 0 exist. onSwiped is then
        // called directly with that holder, removing the Widget line of 100 so only Cable's 30 is
        // left.
        row(editor.getView(), R.id.itemsRecyclerView, 0);
        new callbacks.SwipeToDeleteCallback(editor).onSwiped(items.findViewHolderForAdapterPosition(0), 0);
        idle(1);
        assertEquals("USD 30", editor.getBinding().totalTextView.getText().toString());
        saveThroughPreview();
        // One query reads the document's status and, through a subquery, the count of all
        // line_items. One line left shows the swiped line was removed from storage as well as from
        // the screen.
        try (Cursor c = db.query("SELECT status, (SELECT COUNT(*) FROM line_items) FROM documents", null)) {
            c.moveToFirst();
            assertEquals(utils.InvoiceSettings.STATUS_PAID, c.getInt(0));
            assertEquals(1, c.getInt(1));
        }
    }
}
