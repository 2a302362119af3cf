/*
 * Checks the PDF side of the preview. One test fills an InvoiceInfoState by hand, runs
 * PdfGenerateTask and reads the written file back with PDFBox to find names, items and the
 * computed total. The other writes a two-page A4 file with com.lowagie and loads it into PDFView,
 * then checks its page count and the shape of the first page.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.github.barteksc.pdfviewer.source.FileSource;

import com.github.barteksc.pdfviewer.PDFView;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import model.BusinessModel;
import models.ClientModel;
import models.Discount;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceModel;
import models.LineItem;
import models.TaxEntry;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.DateFormatUtils;
import viewmodel.InvoiceInfoState;

/** The document PDF the preview shows, and the viewer that shows it. */
@RunWith(RobolectricTestRunner.class)
public class PdfGenerateTaskTest {
    /** A bare screen on MainActivity, only to hand the task its context. */
    public static class HostFragment extends BaseFragment {
    }

    /**
     * The total is set here as quantity times price, for example 2 x 150 = 300, so the two items
     * in the document test sum to 800.
     */
    static LineItem item(String name, float quantity, float price) {
        LineItem item = new LineItem();
        item.invoiceId = "inv-1";
        item.itemName = name;
        item.quantity = quantity;
        item.price = price;
        item.total = quantity * price;
        return item;
    }

    /**
     * A 10% VAT entry carrying a ready-made amount string; its invoiceId decides which document it
     * counts for.
     */
    static TaxEntry tax(String invoiceId, String amount) {
        TaxEntry entry = new TaxEntry();
        entry.invoiceId = invoiceId;
        entry.name = "VAT";
        entry.rate = 10;
        entry.amount = amount;
        return entry;
    }

    @Test
    public void writesTheDocumentWithItsTotal() throws Exception {
        // The host is added with a tag and no container view, and committed now so it is attached
        // before the task uses it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HostFragment fragment = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        Application app = RuntimeEnvironment.getApplication();

        // The view model is filled directly, plain fields and LiveData values alike, with no
        // screen involved.
        InvoiceInfoState vm = new InvoiceInfoState(app);
        vm.invoiceModel = new InvoiceModel(0);
        vm.invoiceModel.invoiceId = "inv-1";
        DueDateInfo info = new DueDateInfo("inv-1", 0);
        info.invoiceNumber = "INV0007";
        vm.invoiceDetails.setValue(info);
        BusinessModel business = new BusinessModel();
        business.invoiceName = "Acme Studio";
        vm.businessInfo.setValue(business);
        ClientModel client = new ClientModel();
        client.name = "Jane Client";
        vm.clientInfo.setValue(client);
        vm.lineItems.setValue(new ArrayList<>(Arrays.asList(item("Logo design", 2, 150), item("Website", 1, 500))));
        // 10% of the discounted 720; the other document's entry does not count.
        vm.taxEntries.setValue(Arrays.asList(tax("inv-1", "72"), tax("other", "99")));
        // Type 0 with value 10 is expected to take 80 off the 800 subtotal, acting as 10%.
        vm.discount = new Discount();
        vm.discount.type = 0;
        vm.discount.value = 10;
        vm.extraCharge = new ExtraChargeModel();
        vm.extraCharge.amount = 25;

        // A one-element array lets the lambda hand the path back; the callback returns Unit
        // because it is a Kotlin function type.
        String[] path = {null};
        new PdfGenerateTask(fragment, vm, (p, job) -> {
            path[0] = p;
            return Unit.INSTANCE;
        }, null).invoke(null, null);
        // Runs whatever the task queued on the main thread, so the path is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The file name joins the invoice number and the id with an underscore, inside an Invoices
        // folder.
        assertTrue(path[0].endsWith("Invoices/INV0007_inv-1.pdf"));
        String text;
        try (PDDocument document = Loader.loadPDF(new File(path[0]))) {
            text = new PDFTextStripper().getText(document);
        }
        assertTrue(text, text.contains("INVOICE"));
        assertTrue(text, text.contains("Acme Studio"));
        assertTrue(text, text.contains("Jane Client"));
        assertTrue(text, text.contains("Logo design"));
        assertTrue(text, text.contains("Website"));
        // 800 - 80 + 72 + 25
        assertTrue(text, text.contains(DateFormatUtils.formatCurrency(app, 817f)));
    }

    @Test
    public void viewerShowsTheFirstPageAndCountsThePages() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "two.pdf");
        Document document = new Document(PageSize.A4);
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph("one"));
            document.newPage();
            document.add(new Paragraph("two"));
            document.close();
        }

        // Created with no attributes; pageCount and the drawable are read straight after load().
        PDFView pdfView = new PDFView(RuntimeEnvironment.getApplication(), null);
        pdfView.new Configurator(new FileSource(file)).load();

        assertEquals(2, pdfView.pageCount);
        Bitmap page = ((BitmapDrawable) pdfView.getDrawable()).getBitmap();
        // A4 is 595 by 842 points, so the first page bitmap's width-to-height ratio must be about
        // 0.707, within 0.01.
        assertEquals(PageSize.A4.getWidth() / PageSize.A4.getHeight(), (float) page.getWidth() / page.getHeight(), 0.01f);
    }
}
