/*
 * Robolectric tests for the reports reached from Home's drawer. Setup clears FileProvider's path
 * cache and the database. It then stores three invoices and one estimate through store, which
 * writes each document with its due date, client, lines, rate, discount and extra charge under a
 * random id. Each test opens a report by its row index through open. It then reads the screen:
 * rows flattens list rows into "|"-joined text, and entries flattens a chart's first series.
 * Expected amounts and dates go through money and date, so they follow the app's currency and date
 * formats. The export tests tap a button on the products report and read the file written under
 * Reports.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static com.selmebex.makerpro.AppStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.selmebex.makerpro.fragments.HomeFragment;

import data.InvoiceDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import models.ClientModel;
import models.Discount;
import models.DiscountModel;
import models.DocumentType;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceModel;
import models.LineItem;
import preferences.PreferenceHelper;
import utils.Constants;
import utils.DateFormatUtils;
import utils.InvoiceSettings;

/**
 * The reports, opened from Home's drawer over stored invoices: INV1 (Acme, January, paid by cash: 2 Widgets at 50
 * and a Cable at 30, 10% tax, 5 off, 2 shipping: 140), INV2 (Bolt, February, 20 of 45 paid by bank: a Widget,
 * 10% off) and INV3 (Acme, February, unpaid: 3 Gadgets at 10); an estimate that no report counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Milliseconds in a day, used to place due dates relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final Application app = RuntimeEnvironment.getApplication();
    private InvoiceDatabase db;
    private MainActivity activity;
    private String unpaidId;

    /** FileProvider keeps the folders of the first test that shared a file, and each test has its own. */
    private static void forgetSharedFolders() throws Exception {
        // Reflection reaches FileProvider's private static sCache; the cache is cleared before and
        // after each test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void storeDocumentsAndReachHome() throws Exception {
        forgetSharedFolders();
        runQueriesAtOnce();
        db = InvoiceDatabase.get(app);
        db.clearAllTables();
        // INV1: 2×50 + 30 = 130, plus 10% gives 13, less 5 (discount type 1) plus 2 extra gives
        // 140. INV2: 50 with type 0 and value 10 gives 45, i.e. 10% off.
        store(DocumentType.INVOICE, "INV1", "Acme", 0, 15, InvoiceSettings.STATUS_PAID, 0, "Cash", 10, 1, 5, 2,
                line("Widget", 2, 50), line("Cable", 1, 30));
        store(DocumentType.INVOICE, "INV2", "Bolt", 1, 10, InvoiceSettings.STATUS_PARTIALLY_PAID, 20, "Bank", 0, 0, 10, 0,
                line("Widget", 1, 50));
        // The id is kept so the overdue test can move INV3's due date.
        unpaidId = store(DocumentType.INVOICE, "INV3", "Acme", 1, 20, 0, 0, null, 0, 0, 0, 0, line("Gadget", 3, 10));
        // The estimate's 10 Widgets at 50 would shift every total by 500 if counted; no expected
        // figure includes it.
        store(DocumentType.ESTIMATE, "EST1", "Zed", 1, 1, 0, 0, null, 0, 0, 0, 0, line("Widget", 10, 50));
        activity = launchToHome();
    }

    @After
    public void restoreExecutor() throws Exception {
        ArchTaskExecutor.getInstance().setDelegate(null);
        forgetSharedFolders();
    }

    private static LineItem line(String name, float quantity, float price) {
        LineItem line = new LineItem();
        line.itemName = name;
        line.quantity = quantity;
        line.price = price;
        return line;
    }

    private static long created(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the fields that set() leaves alone, such as milliseconds, so a (month,
        // day) always gives the same instant. Months are zero-based: 0 is January, 1 February.
        calendar.clear();
        calendar.set(2024, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    /** A document with its parts, created on (month, day) of 2024 and due in a month from now. */
    private String store(DocumentType type, String number, String client, int month, int day, int status, float paid,
            String payment, float rate, int discountType, float discount, float extra, LineItem... lines) {
        // A fresh random id per document; every related row is stored under it.
        String id = UUID.randomUUID().toString();
        InvoiceModel document = new InvoiceModel(id, number, false);
        document.documentType = type;
        document.status = status;
        document.paidAmount = paid;
        document.payment = payment;
        db.invoiceDao().insert(document);
        // Due 30 days ahead, so nothing counts as overdue until the overdue test moves INV3's
        // date.
        dueDate(id, number, created(month, day), System.currentTimeMillis() + 30 * DAY);
        ClientModel clientModel = new ClientModel();
        clientModel.name = client;
        clientModel.invoiceId = id;
        clientModel.documentType = type;
        db.clientDao().insert(clientModel);
        // The passed LineItem objects are changed in place, since line() cannot know the id.
        for (LineItem line : lines) {
            line.invoiceId = id;
        }
        db.lineItemDao().insertAll(List.of(lines));
        // This stored rate is the tax percentage: INV1's 10 on 130 gives the 13 the sales tax
        // report shows.
        db.discountDao().insertRate(new DiscountModel(id, rate));
        Discount off = new Discount();
        off.id = id;
        off.type = discountType;
        off.value = discount;
        db.discountDao().insert(off);
        ExtraChargeModel charge = new ExtraChargeModel();
        charge.id = id;
        charge.amount = extra;
        db.extraChargeDao().insert(charge);
        return id;
    }

    private void dueDate(String id, String number, long created, long due) {
        DueDateInfo info = new DueDateInfo(id, due);
        info.invoiceNumber = number;
        info.createdDate = created;
        db.dueDateDao().insert(info);
    }

    /** Opens the drawer and taps the report's row under Reports. */
    private View open(int report) {
        activity.findViewById(R.id.menuImage).performClick();
        idle(1);
        ExpandableListView list = activity.findViewById(R.id.expandableListView);
        // Group 1 is the Reports group. The child index becomes a flat list position, which is
        // what performItemClick takes.
        list.expandGroup(1);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, report)), 0);
        idle(1);
        return shown(activity).getView();
    }

    /** The texts of the report list's rows, a row's shown cells joined by "|". */
    private static List<String> rows(View root) {
        RecyclerView recycler = root.findViewById(R.id.recyclerView);
        // A fixed 1600×1600 measure and layout makes the RecyclerView bind its rows. Otherwise
        // findViewHolderForAdapterPosition returns null, and it still does for any row that falls
        // below 1600 pixels.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1600, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            ViewGroup row = (ViewGroup) recycler.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                // Only visible TextView cells are kept. The separator goes before every cell but
                // index 0, so eight empty cells give "|||||||".
                if (row.getChildAt(j).getVisibility() == View.VISIBLE && row.getChildAt(j) instanceof TextView) {
                    text.append(j == 0 ? "" : "|").append(((TextView) row.getChildAt(j)).getText());
                }
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private String money(float amount) {
        return DateFormatUtils.formatCurrency(app, amount);
    }

    private String date(int month, int day) {
        // Formatted as the app formats dates, so expected rows match under any locale.
        return DateFormatUtils.getDateFormat(app).format(created(month, day));
    }

    /** The chart's first series as "label=y" (or "y") items. */
    private static String entries(Chart<?> chart) {
        // Only the first series is read. A PieEntry gives "label=y", e.g. "Acme=170.0"; other
        // entries give only y, e.g. "140.0".
        DataSet<?> set = chart.getData().getDataSetByIndex(0);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            entries.add((entry instanceof PieEntry ? ((PieEntry) entry).getLabel() + "=" : "") + entry.getY());
        }
        return String.join(",", entries);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailedSalesListsEachInvoiceInDateOrderWithItsFiguresInLandscape() {
        View root = open(0);
        // Detailed sales turns the screen to landscape; the back test checks that portrait
        // returns.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Cells: date, number, client, status, subtotal, tax, total, paid. INV2 shows a total of
        // 45 but only 20 paid.
        assertEquals(List.of(
                date(0, 15) + "|INV1|Acme|Paid|" + money(130) + "|" + money(13) + "|" + money(140) + "|" + money(140),
                date(1, 10) + "|INV2|Bolt|Partially paid|" + money(50) + "|" + money(0) + "|" + money(45) + "|" + money(20),
                date(1, 20) + "|INV3|Acme|Unpaid|" + money(30) + "|" + money(0) + "|" + money(30) + "|" + money(0)), rows(root));
    }

    @Test
    public void detailedPurchasesShowsItsThreeBlankRows() {
        // No purchases are stored, yet the report shows three rows of eight empty cells.
        assertEquals(List.of("|||||||", "|||||||", "|||||||"), rows(open(1)));
    }

    @Test
    public void paymentHistoryChartsWhatWasReceivedPerMonthAndWeekAndListsTheClients() {
        View root = open(2);
        // Received per month: January 140 (INV1 paid in full), February 20 (INV2's part). The line
        // chart has a third point at 0.
        assertEquals("140.0,20.0", entries(root.findViewById(R.id.barChart)));
        assertEquals("140.0,20.0,0.0", entries(root.findViewById(R.id.lineChart)));
        Spinner clients = root.findViewById(R.id.clientSpinner);
        // Three spinner entries, with Bolt third.
        assertEquals(3, clients.getCount());
        assertEquals("Bolt", clients.getItemAtPosition(2));
    }

    @Test
    public void productsListsEachProductSoldWithItsQuantityAndAmount() {
        // Sorted by name. Widget: 2 + 1 = 3 units, 100 + 50 = 150; the estimate's Widgets are left
        // out.
        assertEquals(List.of("Cable|1|" + money(30), "Gadget|3|" + money(30), "Widget|3|" + money(150)), rows(open(3)));
    }

    @Test
    public void salesByClientSumsEachClientsInvoicesAndItsBackButtonGoesHome() {
        View root = open(4);
        // Acme: INV1's 140 + INV3's 30 = 170 over 2 invoices; Bolt: INV2's 45.
        assertEquals("Acme=170.0,Bolt=45.0", entries(root.findViewById(R.id.pieChart)));
        assertEquals(List.of("Acme|2|" + money(170), "Bolt|1|" + money(45)), rows(root));
        root.findViewById(R.id.backBtn).performClick();
        idle(1);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void salesByProductShowsEachProductsShareBestSellingFirst() {
        View root = open(5);
        // Ordered by amount, and Cable comes before Gadget on their tie at 30. The share is of
        // 210: 150/210 = 71.43%, 30/210 = 14.29%.
        assertEquals("Widget=150.0,Cable=30.0,Gadget=30.0", entries(root.findViewById(R.id.pieChart)));
        assertEquals(List.of("Widget|3|71.43%|" + money(150), "Cable|1|14.29%|" + money(30), "Gadget|3|14.29%|" + money(30)),
                rows(root));
    }

    @Test
    public void salePaymentsSumsEachPaymentMethodAndAll() {
        // INV4 is unpaid with no payment method, so "Not set" sums INV3's 30 and INV4's 0.5 to
        // 30.5.
        store(DocumentType.INVOICE, "INV4", "Bolt", 1, 25, 0, 0, null, 0, 0, 0, 0, line("Pen", 1, 0.5f));
        View root = open(6);
        assertEquals(List.of("Cash|" + money(130) + "|" + money(140) + "|" + money(140),
                "Bank|" + money(50) + "|" + money(45) + "|" + money(20),
                "Not set|" + money(30.5f) + "|" + money(30.5f) + "|" + money(0)), rows(root));
        // Gross 130 + 50 + 30 + 0.5 = 210.5; totals 140 + 45 + 30 + 0.5 = 215.5; received 140 + 20
        // = 160. These fields show plain numbers without a symbol.
        assertEquals("210.5", text(root, R.id.grossViewText));
        assertEquals("215.5", text(root, R.id.invoiceViewText));
        assertEquals("160", text(root, R.id.totalText));
    }

    @Test
    public void salesTaxListsTheTaxEachInvoiceAdds() {
        // Cells: date, number, tax added, and a last column that is 0 for every invoice here.
        assertEquals(List.of(date(0, 15) + "|INV1|" + money(13) + "|" + money(0),
                date(1, 10) + "|INV2|" + money(0) + "|" + money(0),
                date(1, 20) + "|INV3|" + money(0) + "|" + money(0)), rows(open(7)));
    }

    @Test
    public void transactionHistoryTotalsTheInvoicesAndMarksOneOverdueInTheDatabase() {
        View root = open(8);
        // Three invoices; the estimate is not listed. Total 140 + 45 + 30 = 215.
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(DateFormatUtils.currencySymbol + " 215.0", text(root, R.id.totalAmountTextView));

        // INV3 falls due 10 days ago, past the 7 days' grace.
        dueDate(unpaidId, "INV3", created(1, 20), System.currentTimeMillis() - 10 * DAY);
        // A fresh model holding only id, number and type is written back over INV3. After idle,
        // its stored status is expected to read overdue.
        InvoiceModel unpaid = new InvoiceModel(unpaidId, "INV3", false);
        unpaid.documentType = DocumentType.INVOICE;
        db.invoiceDao().update(unpaid);
        idle(1);
        assertEquals(InvoiceSettings.STATUS_OVERDUE, db.invoiceDao().getDocuments(DocumentType.INVOICE).stream()
                .filter(document -> document.invoiceId.equals(unpaidId)).findFirst().get().status);
    }

    @Test
    public void backFromDetailedSalesRestoresPortraitAndHomeWithItsDrawerClosed() {
        open(0);
        // Goes through the back dispatcher, as a system back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertFalse(((HomeFragment) shown(activity)).getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Taps an export button of the products report; the file is shared through the chooser. */
    private File export(int button) {
        open(3).findViewById(button).performClick();
        idle(1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File dir = new File(app.getExternalFilesDir(null), "Reports");
        // Takes the first file in Reports. This relies on the export leaving exactly one file
        // there, and listFiles() returns null if the folder is missing.
        return dir.listFiles()[0];
    }

    private static String read(File file) throws Exception {
        // The exported text files are read as UTF-8.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void pdfExportHoldsTheRows() throws Exception {
        File file = export(R.id.pdfText);
        assertEquals("Products.pdf", file.getName());
        // PDFBox loads the file and extracts its text, so the check only needs the cell strings to
        // appear somewhere.
        try (PDDocument document = Loader.loadPDF(file)) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text.contains("Widget") && text.contains(money(150)));
        }
    }

    @Test
    public void htmlExportIsATableOfTheRows() throws Exception {
        File file = export(R.id.htmlText);
        assertEquals("Products.html", file.getName());
        assertTrue(read(file).contains("<tr><td>Widget</td><td>3</td><td>" + money(150) + "</td></tr>"));
    }

    @Test
    public void excelExportIsACsvSheetOfTheRows() throws Exception {
        File file = export(R.id.excelText);
        assertEquals("Products.csv", file.getName());
        String sheet = read(file);
        // Rows end with CRLF, and the header names the three columns.
        assertTrue(sheet.contains("Product,Quantity,Amount\r\n"));
        assertTrue(sheet.contains("Widget,3," + money(150) + "\r\n"));
    }

    /**
     * Native graphics mode gives real drawing and PNG encoding, so the picture has a true size.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageExportIsAPictureOfTheScreen() throws Exception {
        File file = export(R.id.imageText);
        assertEquals("Products.png", file.getName());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are decoded; the width must equal the shown fragment view's width.
        size.inJustDecodeBounds = true;
        byte[] png = Files.readAllBytes(file.toPath());
        BitmapFactory.decodeByteArray(png, 0, png.length, size);
        assertEquals(shown(activity).getView().getWidth(), size.outWidth);
        assertTrue(size.outHeight > 0);
    }
}
