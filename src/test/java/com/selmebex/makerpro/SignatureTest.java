/*
 * Drives the signature flow through the app's real screens under Robolectric with native graphics,
 * so drawn strokes and rendered PDF pages give real pixels that inked() can inspect. Each test
 * starts from the setup, which empties the database and taps from Home through a new invoice to
 * the signature screen. Helpers then act as a user would, through taps, touch events, picked-file
 * results and dialog buttons, and most of them idle after acting. Results are read back three
 * ways: the bitmap the editor's view model holds, the row count of the signatures table and, for a
 * saved document, the text of its PDF.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static com.selmebex.makerpro.AppStartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;
import com.selmebex.makerpro.fragments.DrawSignFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;
import com.selmebex.makerpro.fragments.SplashFragment;
import com.selmebex.makerpro.scan_sign.CameraFragement;
import com.selmebex.makerpro.scan_sign.CropSignatureFragment;

import base.BaseActivity;
import data.InvoiceDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import models.SignatureItem;
import preferences.PreferenceHelper;
import store.BrushStore;
import utils.Constants;

/** Signatures, reached from the editor's signature card: drawn, picked, scanned from an image or a PDF page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    /**
     * The Robolectric application, used for the database, the cache directory the test files are
     * written to, and string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Cleared in setup, so each test's stored() count starts from an empty signatures table.
     */
    private InvoiceDatabase db;
    /**
     * Reassigned after activity.recreate(), because recreation replaces the activity object and
     * the running instance is read back from BaseActivity.getInstance().
     */
    private MainActivity activity;

    /**
     * The order matters: Home's first page, tagged f0, must exist before its add button is tapped,
     * and the editor must be shown before its signature card is tapped. So every test begins on
     * the signature screen.
     */
    @Before
    public void openSignatureScreen() {
        runQueriesAtOnce();
        db = InvoiceDatabase.get(app);
        db.clearAllTables();
        activity = launchToHome("NewCreateInvoiceFragment", "PreviewPDFFragment");
        HomeFragment home = (HomeFragment) shown(activity);
        tap(home.getBinding().invoiceCardView);
        tap(home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.addFab));
        tap(editor().getBinding().signatureCardView);
    }

    @After
    public void restoreExecutor() {
        // ArchTaskExecutor is a process-wide singleton, so clearing its delegate gives later tests
        // the default executor back, whatever delegate was set during this test.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Clicks, then calls idle(1) so work the click posted can run before the next check.
     */
    private static void tap(View view) {
        view.performClick();
        idle(1);
    }

    private NewCreateInvoiceFragment editor() {
        return (NewCreateInvoiceFragment) shown(activity);
    }

    private DrawSignFragment signScreen() {
        return (DrawSignFragment) shown(activity);
    }

    /**
     * Builds a single-pointer event at (x, y) with down time 0 and the given event time, so all
     * events of one gesture share a down time. It is recycled after dispatch because
     * MotionEvent.obtain draws from a pool. Unlike tap, it does not idle.
     */
    private static void touch(View view, int action, float x, float y, long time) {
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Counts rows straight from the signatures table, apart from any screen, so a test can tell
     * that a signature was stored and not only shown. The cursor is closed by try-with-resources.
     */
    private int stored() {
        try (android.database.Cursor c = db.query("SELECT COUNT(*) FROM signatures", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Samples every second pixel in each direction and returns on the first pixel that is more
     * than half opaque with a red channel under 100. Opaque black from ink() passes (alpha 255,
     * red 0); white and transparent pixels do not. Stepping by 2 quarters the reads, so a mark one
     * pixel wide that falls between the samples is missed.
     */
    private static boolean inked(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) > 128 && Color.red(pixel) < 100) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so
     * findViewHolderForAdapterPosition would return null. This forces an exact 800 by 800 pass
     * first and returns the same list for chaining.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        return list;
    }

    /**
     * Solid opaque black, which inked() counts as ink. It serves both as a stored PNG and as a
     * gallery image.
     */
    private static Bitmap ink(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    /** The scan screen, from the signature screen, with a picked file coming back for the button tapped. */
    private void scan(int button, Uri picked) {
        // Expects the scan screen, then answers the picker the button launched. The latest
        // activity-for-result intent is taken from Robolectric and given RESULT_OK, with the
        // picked Uri as its data, as a system picker would return it.
        tap(signScreen().getBinding().scanCard);
        assertTrue(shown(activity) instanceof CameraFragement);
        tap(activity.findViewById(button));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle(1);
    }

    /** A two-page PDF whose second page has a black block where the crop rectangle starts. */
    private Uri pdf(String userPassword) throws Exception {
        // Written to the app cache, so each call overwrites the same scan.pdf. With a password,
        // the file gets 128-bit standard encryption, that user password, the fixed owner password
        // "owner" and printing as its only permission. Without one, the file is not encrypted.
        File file = new File(app.getCacheDir(), "scan.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, out);
            if (userPassword != null) {
                writer.setEncryption(userPassword.getBytes(), "owner".getBytes(), PdfWriter.ALLOW_PRINTING,
                        PdfWriter.STANDARD_ENCRYPTION_128);
            }
            document.open();
            document.add(new Paragraph("Page one"));
            document.newPage();
            // PDF coordinates start at the bottom left, so this is a 200 by 150 point block with
            // its lower left corner at (200, 350). It is filled in the default fill colour, black.
            writer.getDirectContent().rectangle(200, 350, 200, 150);
            writer.getDirectContent().fill();
            document.close();
        }
        return Uri.fromFile(file);
    }

    private Dialog pageSelector() {
        // Looks the selector up by its fragment tag and returns the Dialog that its DialogFragment
        // shows.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pdf_page_selector_dialog")).getDialog();
    }

    /**
     * Reads the indicator text, such as Page 1 of 2, which the tests use to follow paging.
     */
    private static String pageShown(Dialog selector) {
        return ((TextView) selector.findViewById(R.id.pageIndicator)).getText().toString();
    }

    /** Select in the page selector; the page renders off the main thread, then the crop screen opens. */
    private CropSignatureFragment select(Dialog selector) throws InterruptedException {
        // Rendering runs off the main thread, so a single idle is not enough. This polls up to 600
        // times with 50 ms sleeps, about 30 seconds, and drains the main looper each round. If the
        // crop screen never appears, the cast or the caller's next call fails.
        tap(selector.findViewById(R.id.selectButton));
        for (int i = 0; i < 600 && !(shown(activity) instanceof CropSignatureFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return (CropSignatureFragment) shown(activity);
    }

    private static void done(CropSignatureFragment crop) {
        // Fires the toolbar's crop-done item as a tap would, without the menu having to be drawn.
        crop.getBinding().toolBar.getMenu().performIdentifierAction(R.id.cropDone, 0);
        idle(1);
    }

    /**
     * Depth-first search for the first EditText under view, returning null when the tree has none.
     * The prompt's field is found by type, not by id.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types a password in the prompt showing and presses OK; returns the prompt. */
    private static Dialog password(String text) {
        // The prompt must be an AlertDialog that is already showing. The dialog is returned so a
        // caller can tell a new prompt from the same one.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        editText(prompt.getWindow().getDecorView()).setText(text);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        return prompt;
    }

    /** Back on the editor, whose signature card shows the signature the document now has. */
    private Bitmap documentSignature() {
        // The editor must be on screen with its signature image visible; only then is the view
        // model's bitmap returned for pixel checks.
        assertTrue(shown(activity) instanceof NewCreateInvoiceFragment);
        assertEquals(View.VISIBLE, editor().getBinding().signatureImageView.getVisibility());
        return editor().getViewModel().signatureInfo.getValue();
    }

    /**
     * Draws a zigzag, saves it, then follows the document through preview, saving and reopening.
     * The gesture goes down at (20, 40), then makes ten moves stepping x by 20 up to 220 while y
     * alternates between 70 (odd i) and 40 (even i), at times 10 to 100 ms. It goes up at (240,
     * 60).
     */
    @Test
    public void strokesDrawnAndSavedAreStoredAndGoOnTheDocument() throws Exception {
        View canvas = signScreen().getBinding().canvasView;
        touch(canvas, MotionEvent.ACTION_DOWN, 20, 40, 0);
        for (int i = 1; i <= 10; i++) {
            touch(canvas, MotionEvent.ACTION_MOVE, 20 + 20 * i, 40 + (i % 2) * 30, 10 * i);
        }
        touch(canvas, MotionEvent.ACTION_UP, 240, 60, 120);
        tap(signScreen().getBinding().saveCard);

        assertTrue(inked(documentSignature()));
        assertEquals(1, stored());

        // The document saved through the preview carries it in its PDF and keeps it when reopened to edit.
        tap(editor().getBinding().saveCard);
        PreviewPDFFragment preview = (PreviewPDFFragment) shown(activity);
        // The preview's PDF is written off the main thread, so this polls up to 1200 times at 50
        // ms, about a minute, until currentPdfPath is no longer empty.
        for (int i = 0; i < 1200 && preview.currentPdfPath.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        try (PDDocument pdf = Loader.loadPDF(new File(preview.currentPdfPath))) {
            // Only text can be pulled from the PDF, so the check looks for the signature label's
            // string resource in the page text.
            assertTrue(new PDFTextStripper().getText(pdf).contains(app.getString(R.string.pdf_signature)));
        }
        tap(preview.getBinding().saveCard);
        idle(4);
        tap(shown(activity).requireView().findViewById(R.id.nextCardView));
        HomeFragment home = (HomeFragment) shown(activity);
        // Nulls Home's signatureInfo, so an inked bitmap after reopening cannot be left over from
        // that value.
        home.getViewModel().signatureInfo.setValue(null);
        RecyclerView invoices = home.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recyclerView);
        // Setup emptied the database, so the list's first row is expected to be the document just
        // saved.
        tap(laidOut(invoices).findViewHolderForAdapterPosition(0).itemView);
        tap(((PreviewPDFFragment) shown(activity)).getBinding().editCardView);
        assertTrue(inked(documentSignature()));
    }

    @Test
    public void aSavedSignaturePickedFromTheListGoesOnTheDocument() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ink(60, 20).compress(Bitmap.CompressFormat.PNG, 100, png);
        // insert returns the new row id as a long; it is narrowed to int to compare with
        // signatureId.
        int id = (int) db.signatureDao().insert(new SignatureItem(png.toByteArray()));
        idle(1);
        assertEquals("Saved signatures (1)", signScreen().getBinding().savedText.getText().toString());
        // The list opened and closed leaves no observer on the activity.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        tap(signScreen().getBinding().savedCard);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_close));
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
        tap(signScreen().getBinding().savedCard);
        RecyclerView list = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView));
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_signature));

        // A width of 60 shows that the stored bitmap, not a drawn one, reached the document.
        // signatureId ties the document to that stored row.
        assertEquals(60, documentSignature().getWidth());
        assertEquals(id, editor().getViewModel().signatureId);
    }

    @Test
    public void theSavedListOpenOnARotationLetsTheAppComeBack() {
        tap(signScreen().getBinding().savedCard);
        activity.recreate();
        idle(1);
        activity = (MainActivity) BaseActivity.getInstance();
        assertTrue(shown(activity) instanceof SplashFragment);
    }

    @Test
    public void theSheetsSlidersSetTheStoredBrushOrEraserAndAPickedOneIsTheTool() {
        tap(signScreen().getBinding().brushCard);
        View sheet = signScreen().getChildFragmentManager().findFragmentByTag("brush").requireView();
        ((Slider) sheet.findViewById(R.id.sizeSlider)).setValue(20);
        ((Slider) sheet.findViewById(R.id.flowSlider)).setValue(60);
        ((Slider) sheet.findViewById(R.id.opacitySlider)).setValue(40);
        tap(sheet.findViewById(R.id.brushOption3));
        assertEquals("Tool: Marker", signScreen().getBinding().toolText.getText().toString());

        tap(signScreen().getBinding().eraserCard);
        sheet = signScreen().getChildFragmentManager().findFragmentByTag("brush").requireView();
        ((Slider) sheet.findViewById(R.id.sizeSlider)).setValue(35);
        tap(sheet.findViewById(R.id.eraserOption2));
        assertEquals("Tool: Soft eraser", signScreen().getBinding().toolText.getText().toString());
        assertEquals(20f, BrushStore.settings.size, 0f);
        assertEquals(60f, BrushStore.settings.flow, 0f);
        assertEquals(40f, BrushStore.settings.opacity, 0f);
        assertEquals(35f, BrushStore.eraser.size, 0f);
    }

    @Test
    public void aGalleryImageIsCroppedToTheDefaultRectangleAndStored() throws Exception {
        File image = new File(app.getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            ink(320, 140).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scan(R.id.iv_gallery, Uri.fromFile(image));
        done((CropSignatureFragment) shown(activity));

        // 320 x 140 cut to the centred default rectangle: 2 x (320 / 3.2) by 2 x (140 / 7.1).
        Bitmap signature = documentSignature();
        // Each half is cut to whole pixels before doubling. 320 / 3.2 is exactly 100, giving 200.
        // 140 / 7.1 is about 19.7, kept as 19, giving 38 rather than 39.
        assertEquals(200, signature.getWidth());
        assertEquals(38, signature.getHeight());
        assertEquals(1, stored());
    }

    @Test
    public void theSecondPageOfATwoPagePdfIsChosenRenderedAndCropped() throws Exception {
        scan(R.id.iv_pdf_import, pdf(null));
        Dialog selector = pageSelector();
        assertEquals("Page 1 of 2", pageShown(selector));
        View page = selector.findViewById(R.id.pdfView1);
        touch(page, MotionEvent.ACTION_DOWN, 100, 300, 0);
        touch(page, MotionEvent.ACTION_MOVE, 100, 200, 10);
        touch(page, MotionEvent.ACTION_UP, 100, 100, 20);
        assertEquals("Page 2 of 2", pageShown(selector));

        CropSignatureFragment crop = select(selector);
        // The page rendered at 150 dpi: A4's 595 pt make 1239 px.
        assertEquals(1239, crop.sourceBitmap.getWidth());
        done(crop);
        assertTrue(inked(documentSignature()));
        assertEquals(1, stored());
    }

    @Test
    public void aPdfThatCanNoLongerBeOpenedIsRefusedAndTheSelectorGoesOnARotation() throws Exception {
        // A picked PDF that can't be opened is refused, and the next pick still opens its pages.
        scan(R.id.iv_pdf_import, Uri.fromFile(new File(app.getCacheDir(), "gone.pdf")));
        assertTrue(shown(activity) instanceof CameraFragement);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("pdf_page_selector_dialog"));

        // The screen is still the scan screen, so the import button is tapped directly instead of
        // through scan(), which starts from the signature screen.
        tap(activity.findViewById(R.id.iv_pdf_import));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(pdf(null)));
        idle(1);
        assertEquals("Page 1 of 2", pageShown(pageSelector()));
        // Re-created, the app shows its splash, and the selector, with no scan screen to report to, goes.
        activity.recreate();
        idle(1);
        // recreate replaces the activity object, so the new one is fetched before its fragment
        // manager is searched.
        activity = (MainActivity) BaseActivity.getInstance();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("pdf_page_selector_dialog"));
    }

    @Test
    public void aWrongPdfPasswordIsRefusedAndAskedAgain() throws Exception {
        scan(R.id.iv_pdf_import, pdf("secret"));
        Dialog first = password("wrong");
        assertNotEquals(first, password("secret"));
        Dialog selector = pageSelector();
        assertEquals("Page 1 of 2", pageShown(selector));
        // Without a drag, page 1 is selected. It renders at the same 1239-pixel width as the
        // unencrypted file's page.
        assertEquals(1239, select(selector).sourceBitmap.getWidth());
    }
}
