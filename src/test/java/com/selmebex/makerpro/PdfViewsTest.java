/*
 * Robolectric tests cover the PDF preview's tools, the saved-PDF screen and the help guide, all
 * reached from Home. Setup stores one Widget item worth 100 and launches to Home. openPreview
 * makes an invoice of that item and waits for its PDF; each tool test then picks a template, font,
 * colour, background, footer, stamp or watermark, waits for the rewrite and inspects the file with
 * PDFBox. The look lives in InvoiceSettings statics and TemplateStore colours that every test
 * shares, so resetLook runs both before and after each one. The preview field is set by
 * openPreview, and awaitPdf and sheet read it, so they need openPreview first.
 */
package com.selmebex.makerpro;

import static com.selmebex.makerpro.AppStartTest.idle;
import static com.selmebex.makerpro.AppStartTest.launchToHome;
import static com.selmebex.makerpro.AppStartTest.runQueriesAtOnce;
import static com.selmebex.makerpro.AppStartTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.selmebex.makerpro.fragments.AnimationFragment;
import com.selmebex.makerpro.fragments.FullPreviewPdfFragment;
import com.selmebex.makerpro.fragments.HelpFragment;
import com.selmebex.makerpro.fragments.HomeFragment;
import com.selmebex.makerpro.fragments.NewCreateInvoiceFragment;
import com.selmebex.makerpro.fragments.PreviewPDFFragment;

import data.DocumentTemplate;
import data.InvoiceDatabase;
import helpers.UiHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import models.DocumentType;
import models.Item;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import preferences.PreferenceHelper;
import templates.TemplateStore;
import utils.Constants;
import utils.InvoiceSettings;

/** The preview's controls, the saved PDF's screen and the user guide, reached from Home as a person does. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    /**
     * Set by openPreview and null until then.
     */
    private PreviewPDFFragment preview;

    @Before
    public void reachHome() {
        runQueriesAtOnce();
        resetLook();
        InvoiceDatabase db = InvoiceDatabase.get(app);
        db.clearAllTables();
        Item item = new Item();
        item.itemName = "Widget";
        item.price = 50f;
        item.quantity = 2;
        item.totalAmount = 100f;
        item.documentType = DocumentType.INVOICE;
        db.itemDao().insert(item);
        activity = launchToHome("NewCreateInvoiceFragment", "PreviewPDFFragment");
    }

    @After
    public void restore() {
        ArchTaskExecutor.getInstance().setDelegate(null);
        resetLook();
    }

    /** The preview's choices are the app's statics: each test starts from the plain look. */
    private static void resetLook() {
        InvoiceSettings.selectedTemplate = 0;
        InvoiceSettings.fontSizeOffset = 0;
        InvoiceSettings.fontName = null;
        InvoiceSettings.colorHistory.clear();
        InvoiceSettings.pageBackground = null;
        InvoiceSettings.headerImage = InvoiceSettings.footerImage = null;
        InvoiceSettings.stampImage = InvoiceSettings.watermarkImage = null;
        for (DocumentTemplate template : TemplateStore.templates) {
            // A custom colour pick changes the shared template objects, so each is put back to its
            // defaultColor.
            template.color = template.defaultColor;
        }
    }

    private static void tap(View view) {
        view.performClick();
        idle(1);
    }

    /** A press and release, as the preview's tool buttons take it. */
    private static void touch(View view) {
        // Sends a down and an up at (1, 1) with the same timestamp through dispatchTouchEvent
        // rather than performClick, because these buttons react to touches.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(1);
    }

    /**
     * Lays out the list at 800 by 1600 pixels so holders are bound. A position outside that height
     * has no holder, and reading itemView then throws.
     */
    private static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 1600);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private View screen() {
        return shown(activity).getView();
    }

    /** A new invoice of one item, saved in the editor: the preview, once its PDF is written. */
    private PreviewPDFFragment openPreview() {
        HomeFragment home = (HomeFragment) shown(activity);
        tap(home.getBinding().invoiceCardView);
        tap(home.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.addFab));
        NewCreateInvoiceFragment editor = (NewCreateInvoiceFragment) shown(activity);
        tap(editor.getBinding().addNewItemsCardView);
        tap(row(screen().findViewById(R.id.recyclerView), 0));
        tap(editor.getBinding().saveCard);
        preview = (PreviewPDFFragment) shown(activity);
        awaitPdf();
        return preview;
    }

    /** Waits for the PDF being written and its display. */
    private void awaitPdf() {
        // Polls UiHelper.pdfJob every 50 ms for up to 1200 rounds, about a minute, until the job
        // exists and is completed. The main looper is idled only afterwards, so the results the
        // job posted run before currentPdfPath is checked.
        for (int i = 0; i < 1200 && (UiHelper.pdfJob == null || !UiHelper.pdfJob.isCompleted()); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the PDF is still being written", UiHelper.pdfJob.isCompleted());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preview.currentPdfPath.isEmpty());
    }

    /**
     * Looks up a sheet by its tag in the preview's child fragment manager and returns null when
     * none is shown.
     */
    private DialogFragment sheet(String tag) {
        return (DialogFragment) preview.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static PDDocument pdf(String path) throws Exception {
        return Loader.loadPDF(new File(path));
    }

    /** Whether the first page fills something in the colour. */
    private static boolean fills(String path, int rgb) throws Exception {
        // Parses the first page's content stream into tokens and looks for an rg operator, which
        // sets the fill colour from the three 0-to-1 operands before it. Each operand is scaled by
        // 255 and compared with the matching byte of rgb within 1. For 0xB71C1C the bytes are 183,
        // 28 and 28, so 0.7176 × 255 ≈ 183 matches. The loop starts at 3 so i - 3 is a valid
        // index.
        try (PDDocument document = pdf(path)) {
            List<Object> tokens = new PDFStreamParser(document.getPage(0)).parse();
            for (int i = 3; i < tokens.size(); i++) {
                if (tokens.get(i) instanceof Operator && ((Operator) tokens.get(i)).getName().equals("rg")
                        && Math.abs(((COSNumber) tokens.get(i - 3)).floatValue() * 255 - (rgb >> 16 & 0xFF)) < 1
                        && Math.abs(((COSNumber) tokens.get(i - 2)).floatValue() * 255 - (rgb >> 8 & 0xFF)) < 1
                        && Math.abs(((COSNumber) tokens.get(i - 1)).floatValue() * 255 - (rgb & 0xFF)) < 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first letter of the item's name on the PDF. */
    private static TextPosition itemText(String path) throws Exception {
        // A one-element array lets the anonymous stripper hand back its result. Each string
        // starting with Widget overwrites it, so the last match wins, and null means none was
        // found.
        TextPosition[] found = new TextPosition[1];
        try (PDDocument document = pdf(path)) {
            new PDFTextStripper() {
                @Override
                protected void writeString(String text, List<TextPosition> positions) {
                    if (text.startsWith("Widget")) {
                        found[0] = positions.get(0);
                    }
                }
            }.getText(document);
        }
        return found[0];
    }

    /**
     * Saves in the preview, checks that the saving screen shows, waits for the saved PDF's screen,
     * and returns the path the preview wrote before saving.
     */
    private String saveAndOpenSavedPdf() {
        String path = openPreview().currentPdfPath;
        tap(preview.getBinding().saveCard);
        assertTrue(shown(activity) instanceof AnimationFragment);
        // The saving screen, then the interstitial (none is served), then the saved PDF.
        idle(4);
        assertTrue(shown(activity) instanceof FullPreviewPdfFragment);
        return path;
    }

    @Test
    public void aTemplatePickedInTheFilteredSheetWritesThePdfInItsColours() throws Exception {
        openPreview();
        tap(preview.getBinding().selectTemplateCardView);
        assertEquals(View.VISIBLE, preview.getBinding().templatesSheet.sheet.getVisibility());
        preview.getBinding().templatesSheet.filterGroup.check(R.id.professionalRadioButton);
        // Checking the professional filter stores 2 under the preference key KEY and leaves two
        // templates in the sheet.
        assertEquals(2, (int) PreferenceHelper.get(app, "KEY", 0));
        RecyclerView templates = preview.getBinding().templatesSheet.templatesRecyclerView;
        assertEquals(2, templates.getAdapter().getItemCount());
        tap(row(templates, 1));
        awaitPdf();
        // Row 1 of the filtered list sets selectedTemplate to 3, and the rewritten PDF must use
        // that template's fill colour.
        assertEquals(3, InvoiceSettings.selectedTemplate);
        // Executive: a red band.
        assertTrue(fills(preview.currentPdfPath, 0xB71C1C));
    }

    @Test
    public void aFontAndTheLargeSizePickedInTheFontsSheetSetTheText() throws Exception {
        openPreview();
        // The first PDF draws the item name in a Helvetica font. Row 4 of the fonts sheet sets
        // fontName to Inter and rewrites the PDF.
        assertTrue(itemText(preview.currentPdfPath).getFont().getName().contains("Helvetica"));
        touch(preview.getBinding().fontsCardView);
        assertEquals(View.VISIBLE, preview.getBinding().fontsPickerSheet.sheet.getVisibility());
        tap(row(preview.getBinding().fontsPickerSheet.recyclerView, 4));
        awaitPdf();
        assertEquals("Inter", InvoiceSettings.fontName);
        touch(preview.getBinding().fontsCardView);
        tap(preview.getBinding().fontsPickerSheet.largeButton);
        awaitPdf();
        TextPosition text = itemText(preview.currentPdfPath);
        // Inter is a copy of DejaVu Serif; the text is 10 pt and 2.5 more when large.
        assertTrue(text.getFont().getName(), text.getFont().getName().contains("DejaVuSerif"));
        // The glyph's x scale is read as its point size, which holds while the text matrix itself
        // is unscaled.
        assertEquals(12.5f, text.getXScale(), 0.01f);
    }

    @Test
    public void aColourOfTheCustomColourViewBecomesTheTemplatesAndResetUndoesIt() throws Exception {
        openPreview();
        // More colours opens the sheet tagged color. Swatch 0 fills with 0xF44336 and adds one
        // entry to the colour history that the picker sheet lists.
        touch(preview.getBinding().customizeCardView);
        tap(preview.getBinding().colorPickerSheet.moreColorsButton);
        View colours = sheet("color").requireView();
        RecyclerView swatches = colours.findViewById(R.id.gradientsView);
        tap(row(swatches, 0));
        awaitPdf();
        assertTrue(fills(preview.currentPdfPath, 0xF44336));
        assertEquals(1, preview.getBinding().colorPickerSheet.colorRecyclerView.getAdapter().getItemCount());

        // Reset rewrites the PDF without the custom colour. Close removes the sheet, so looking it
        // up by its tag then returns null.
        tap(colours.findViewById(R.id.resetAction));
        awaitPdf();
        assertFalse(fills(preview.currentPdfPath, 0xF44336));
        tap(colours.findViewById(R.id.closeBtn));
        assertNull(sheet("color"));
    }

    @Test
    public void aBackgroundFooterStampAndWatermarkPickedInTheirSheetsAreDrawnOnThePdf() throws Exception {
        openPreview();
        touch(preview.getBinding().backgroundCardView);
        View backgrounds = sheet("backgrounds").requireView();
        // Row 1 of the paper tab becomes the page background. On the footer sheet, the bottom
        // button and then row 0 set a footer picture.
        tap(backgrounds.findViewById(R.id.paperTabButton));
        tap(row(backgrounds.findViewById(R.id.colorRecyclerView), 1));
        awaitPdf();

        touch(preview.getBinding().footerlayout);
        View footer = sheet("headerFooter").requireView();
        tap(footer.findViewById(R.id.bottomHeaderBtn));
        tap(row(footer.findViewById(R.id.recyclerView), 0));
        awaitPdf();

        // The stamp is a picture picked from the gallery.
        touch(preview.getBinding().stampLayout);
        tap(sheet("stamp").requireView().findViewById(R.id.pickCardView));
        File picture = new File(app.getCacheDir(), "stamp.png");
        // The bundled stamp asset is written to a cache file, and its file URI is returned as the
        // picked picture. The pick intent must be ACTION_GET_CONTENT, and receiveResult delivers
        // the result to the activity as a gallery would.
        Files.write(picture.toPath(), UiHelper.readAsset(app, "stamp/paid.png"));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitPdf();

        touch(preview.getBinding().watermarkLayout);
        tap(row(sheet("watermark").requireView().findViewById(R.id.recyclerView), 0));
        awaitPdf();

        // Picking a watermark closes its sheet, and the stored stamp bytes must equal the asset's.
        // The first page's resources are then counted for image XObjects, and four are expected
        // after the four picks.
        assertNull(sheet("watermark"));
        assertArrayEquals(UiHelper.readAsset(app, "stamp/paid.png"), InvoiceSettings.stampImage);
        try (PDDocument document = pdf(preview.currentPdfPath)) {
            PDResources resources = document.getPage(0).getResources();
            int images = 0;
            for (COSName name : resources.getXObjectNames()) {
                images += resources.isImageXObject(name) ? 1 : 0;
            }
            assertEquals(4, images);
        }
    }

    @Test
    public void theTourShowsUntilSkippedAndTheFailedReviewRequestIsLeft() {
        // False under the PreviewPDFFragment key makes the tour show on the preview opened next.
        // Skip stores true under the same key.
        PreferenceHelper.put(app, "PreviewPDFFragment", false);
        openPreview();
        assertEquals(View.VISIBLE, preview.getBinding().tootiplay.tooltipCard.getVisibility());
        // No Play Store here: the review request fails and no review flow starts.
        assertNull(preview.reviewInfo);
        tap(preview.getBinding().tootiplay.skipButton);
        assertEquals(View.GONE, preview.getBinding().tootiplay.tooltipCard.getVisibility());
        assertTrue(PreferenceHelper.get(app, "PreviewPDFFragment", false));
    }

    @Test
    public void saveShowsTheSavedPdfWithItsPagesAndNextGoesHome() {
        saveAndOpenSavedPdf();
        // One item fits on one page. The delete card stays hidden on the screen reached by saving,
        // and Next returns Home with one document stored.
        assertEquals("Page 1 of 1", ((TextView) screen().findViewById(R.id.pageNo)).getText().toString());
        assertEquals(View.GONE, screen().findViewById(R.id.deleteCard).getVisibility());
        tap(screen().findViewById(R.id.nextCardView));
        assertTrue(shown(activity) instanceof HomeFragment);
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT COUNT(*) FROM documents", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }

    /** Nothing in the app opens the actions mode: the test opens it on the document just saved. */
    @Test
    public void theActionsModeDownloadsACopySharesAndDeletesTheDocument() throws Exception {
        String path = saveAndOpenSavedPdf();
        tap(screen().findViewById(R.id.nextCardView));
        HomeFragment home = (HomeFragment) shown(activity);
        // Shows the saved file again with actionsScreenName, which hides Next and offers download,
        // print and delete.
        home.showFragment(new FullPreviewPdfFragment(path, InvoiceSettings.actionsScreenName), true);
        idle(2);
        assertEquals(View.GONE, screen().findViewById(R.id.nextCardView).getVisibility());

        tap(screen().findViewById(R.id.download));
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        // A content URI bound to an in-memory stream receives the copy, and the Download result
        // must write bytes identical to the saved file.
        Uri target = Uri.parse("content://documents/copy.pdf");
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(target, copy);
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(target));
        assertArrayEquals(Files.readAllBytes(new File(path).toPath()), copy.toByteArray());

        // Printing has no print service here; sharing is the preview's (PreviewTest). FileProvider keeps its
        // roots for the JVM, so a share here would break later tests' shares.
        tap(screen().findViewById(R.id.printPdf));

        tap(screen().findViewById(R.id.deleteCard));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation's positive button, the row is gone from documents, the file is
        // deleted from disk and Home is shown.
        idle(1);
        try (Cursor c = InvoiceDatabase.get(app).query("SELECT COUNT(*) FROM documents", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        assertFalse(new File(path).exists());
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void helpOnHomeShowsTheUserGuide() throws Exception {
        // The help icon opens the guide. Its viewer must report one page, and the text of the
        // bundled guide PDF, read straight from the asset with PDFBox, must contain User Guide.
        tap(activity.findViewById(R.id.helpImage));
        assertTrue(shown(activity) instanceof HelpFragment);
        PDFView guide = screen().findViewById(R.id.pdfPreview);
        assertEquals(1, guide.pageCount);
        try (PDDocument document = Loader.loadPDF(UiHelper.readAsset(app, "Guide copy_compressed.pdf"))) {
            assertTrue(new PDFTextStripper().getText(document).contains("User Guide"));
        }
        tap(screen().findViewById(R.id.backBtn));
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
