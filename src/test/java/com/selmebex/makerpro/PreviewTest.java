/*
 * Robolectric tests that store one invoice and open it in the PDF preview the way an Invoices tab
 * row would, then check sharing and deletion. Setup writes a one-paragraph PDF with OpenPDF under
 * the app's external files folder. It inserts the document and its due date, client, line item,
 * tax entry and discount rate, all under the id "doc7", then launches to Home and swaps in the
 * preview fragment. The share test follows the started chooser intent down to its content URI. The
 * delete test confirms the dialog, then counts the rows left in each table.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import data.InvoiceDatabase;
import models.ClientModel;
import models.DiscountModel;
import models.DocumentType;
import models.DueDateInfo;
import models.InvoiceModel;
import models.LineItem;
import models.TaxEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceHelper;
import utils.Constants;
import utils.InvoiceSettings;
import viewmodel.InvoiceInfoState;

/** A stored document opened from a tab row in the preview: share its PDF, delete it. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private PreviewPDFFragment preview;
    private File pdf;

    @Before
    public void openStoredDocument() throws Exception {
        // Paired with restoreExecutor, which clears the ArchTaskExecutor delegate once the test
        // ends.
        runQueriesAtOnce();
        InvoiceDatabase db = InvoiceDatabase.get(app);
        // Clearing first keeps rows left by other tests out of the counts the delete test checks.
        db.clearAllTables();
        // The share test expects the shared URI's path to end with this file's name, /INV0007.pdf.
        pdf = new File(app.getExternalFilesDir(null), "Invoices/INV0007.pdf");
        pdf.getParentFile().mkdirs();
        // A real PDF is written so the preview has a readable file; document.close() finishes it
        // before try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            Document document = new Document();
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph("INV0007"));
            document.close();
        }
        // Every row below uses the id "doc7", which is the value the delete test queries in each
        // table.
        InvoiceModel invoice = new InvoiceModel("doc7", "INV0007", false);
        invoice.documentType = DocumentType.INVOICE;
        invoice.pdfPath = pdf.getPath();
        db.invoiceDao().insert(invoice);
        DueDateInfo info = new DueDateInfo("doc7", System.currentTimeMillis());
        info.invoiceNumber = "INV0007";
        db.dueDateDao().insert(info);
        ClientModel client = new ClientModel();
        client.invoiceId = "doc7";
        client.documentType = DocumentType.INVOICE;
        client.name = "Acme";
        db.clientDao().insert(client);
        LineItem item = new LineItem();
        item.invoiceId = "doc7";
        item.itemName = "Widget";
        item.quantity = 2;
        item.price = 10;
        db.lineItemDao().insertAll(Collections.singletonList(item));
        TaxEntry tax = new TaxEntry();
        tax.invoiceId = "doc7";
        tax.name = "VAT";
        tax.rate = 10;
        db.taxDao().insertEntries(Collections.singletonList(tax));
        db.discountDao().insertRate(new DiscountModel("doc7", 10));

        activity = launchToHome();
        HomeFragment home = (HomeFragment) shown(activity);

        // As a row of the Invoices tab opens its document.
        InvoiceInfoState vm = home.getViewModel();
        // The view model is given the document and fills its values, and the source preference is
        // set to "InvoiceFrg", before the preview replaces Home.
        vm.invoiceModel = invoice;
        vm.assignValues();
        PreferenceHelper.put(app, InvoiceSettings.fragmentSourceKey, "InvoiceFrg");
        home.replaceFragment(new PreviewPDFFragment(home, true), true);
        // idle(1) lets the fragment transaction run before shown reads the top fragment.
        idle(1);
        preview = (PreviewPDFFragment) shown(activity);
    }

    @After
    public void restoreExecutor() {
        // Passing null returns ArchTaskExecutor to its default executors, so this test's setting
        // does not carry into other tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void shareSendsTheStoredPdf() {
        // The preview is expected to take its path from the stored pdfPath.
        assertEquals(pdf.getPath(), preview.currentPdfPath);
        View share = activity.findViewById(R.id.shareCard);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();

        // The activity starts a chooser; the actual send intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PDF is shared as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("content", stream.getScheme());
        assertEquals("com.selmebex.makerpro.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/INV0007.pdf"));
    }

    @Test
    public void deleteRemovesTheDocumentItsPartsAndItsPdf() {
        View delete = activity.findViewById(R.id.deleteCard);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Delete first asks for confirmation; only the positive button goes on to remove anything.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);

        // Each of these tables must hold no row for doc7; the id is passed as a bound argument,
        // and the table name is the label of any failed assertion.
        for (String table : new String[] {"documents", "due_dates", "clients", "line_items", "tax_entries", "document_rates"}) {
            try (Cursor c = InvoiceDatabase.get(app).query("SELECT COUNT(*) FROM " + table + " WHERE invoiceId = ?", new Object[] {"doc7"})) {
                c.moveToFirst();
                assertEquals(table, 0, c.getInt(0));
            }
        }
        // The file on disk must be gone too, and the screen must be back on Home.
        assertFalse(pdf.exists());
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
