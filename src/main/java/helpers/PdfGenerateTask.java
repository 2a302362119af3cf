/*
 * Renders the document being edited into a PDF file and reports its path. invoke runs write, turns
 * any exception into an empty path, and posts the result to onReady on the main looper. write
 * builds the fonts from the template and settings, then adds the header, client, items, totals,
 * terms, notes, payment, signature and stamp in that order. Per-page drawing comes from the
 * Decorations and SideBar page events, which the writer fires as content flows onto pages. write
 * sets baseFont before it makes any font, because face reads it.
 */
package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfGState;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import data.DocumentTemplate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.BusinessModel;
import models.ClientModel;
import models.DueDateInfo;
import models.LineItem;
import models.PaymentMethodModel;
import models.TaxEntry;
import preferences.PreferenceHelper;
import templates.TemplateStore;
import utils.DateFormatUtils;
import utils.InvoiceSettings;
import viewmodel.InvoiceInfoState;

/**
 * Writes the document being edited (the view model's parts) as a PDF in the selected template, font and
 * colour, with the page background, header/footer picture, watermark and stamp the preview's sheets chose, then
 * hands its path to onReady on the main thread, or "" when writing failed. The preview runs it as a
 * coroutine block on Dispatchers.IO.
 */
public final class PdfGenerateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final InvoiceInfoState vm;
    public final Function2<String, Object, ?> onReady;
    /** The font picked in the preview (embedded), or null for the default one. */
    public BaseFont baseFont;

    public PdfGenerateTask(BaseFragment fragment, InvoiceInfoState vm, Function2<String, Object, ?> onReady, Continuation<?> continuation) {
        // Keeps the application context rather than the fragment, so the running job does not hold
        // on to the screen.
        this.context = fragment.requireContext().getApplicationContext();
        this.vm = vm;
        this.onReady = onReady;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String path;
        try {
            // Every failure during writing ends up here, including a tax amount that doesn't parse
            // or an image that can't be read, and it is reported as an empty path.
            path = write();
        } catch (Exception e) {
            Log.e("PdfGenerateTask", "generatePdf", e);
            path = "";
        }
        // Copied into an effectively final local so the lambda can capture it.
        String result = path;
        // Posting to the main looper lets onReady touch views. Its second argument is always null.
        new Handler(Looper.getMainLooper()).post(() -> onReady.invoke(result, null));
        // Returns at once without suspending, so the result reaches the caller only through
        // onReady.
        return Unit.INSTANCE;
    }

    /** Writes the file, replacing an earlier one, and returns its absolute path. */
    public String write() throws Exception {
        // The template is chosen by the saved index. Its colour is the accent, and its layout
        // picks the look: 1 fills the header with the accent and turns the header text white, and
        // 2 widens the left margin and adds the side bar.
        DocumentTemplate template = TemplateStore.templates.get(InvoiceSettings.selectedTemplate);
        Color accent = template.color;
        boolean band = template.layout == 1;
        // Body text is 10 points plus the user's offset. For example, an offset of 2 gives
        // 12-point text, 14-point headings and a 24-point title.
        float size = 10 + InvoiceSettings.fontSizeOffset;
        String fontName = InvoiceSettings.fontName;
        // When no font is chosen and the language is Arabic, Tahoma is embedded instead of falling
        // back to Helvetica.
        if (fontName == null && "ar".equals(PreferenceHelper.get(context, InvoiceSettings.languageKey, "en"))) {
            fontName = "Tahoma";
        }
        // IDENTITY_H with embedding writes glyphs by Unicode, which non-Latin text needs. This
        // must run before the face calls below, since each one reads baseFont.
        baseFont = fontName == null ? null : BaseFont.createFont(fontName + ".ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED,
                true, UiHelper.readAsset(context, "fonts/" + fontName + ".ttf"), null);
        Font text = face(size, Font.NORMAL, Color.BLACK);
        Font bold = face(size, Font.BOLD, Color.BLACK);
        Font heading = face(size + 2, Font.BOLD, accent);
        Font headBold = face(size, Font.BOLD, band ? Color.WHITE : Color.BLACK);
        Font headText = face(size, Font.NORMAL, band ? Color.WHITE : Color.BLACK);
        Font title = face(size * 2, Font.BOLD, band ? Color.WHITE : accent);
        Font white = face(size, Font.BOLD, Color.WHITE);
        // Built before the Document because its header and footer pictures decide the top and
        // bottom margins.
        Decorations decorations = new Decorations();

        DueDateInfo info = vm.invoiceDetails.getValue();
        // The stored invoice's id takes priority over the id in the details. The tax entries
        // further down are matched against this id.
        String invoiceId = vm.invoiceModel != null ? vm.invoiceModel.invoiceId : info != null ? info.invoiceId : null;
        File base = context.getExternalFilesDir(null);
        // Falls back to internal storage when external storage is unavailable.
        File dir = new File(base != null ? base : context.getFilesDir(), "Invoices");
        dir.mkdirs();
        String number = info != null && !TextUtils.isEmpty(info.invoiceNumber) ? info.invoiceNumber : "document";
        // For example, number INV-7 and id 42 give INV-7_42.pdf, and a null id is written as the
        // text null. Opening the stream truncates any earlier file of that name.
        File file = new File(dir, number + "_" + invoiceId + ".pdf");

        // Margins are in points on A4 (595 by 842). The header picture sits 36 from the top and is
        // at most 60 tall, so a top margin of 106 leaves 10 points below it, and the footer
        // mirrors this. Layout 2 uses 60 on the left to clear the 24-point side bar.
        Document document = new Document(PageSize.A4, template.layout == 2 ? 60 : 36, 36,
                decorations.header != null ? 106 : 36, decorations.footer != null ? 106 : 36);
        try (FileOutputStream out = new FileOutputStream(file)) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            writer.setPageEvent(decorations);
            if (template.layout == 2) {
                // This second setPageEvent call adds SideBar next to Decorations rather than
                // replacing it, so both fire on each page.
                writer.setPageEvent(new SideBar(accent));
            }
            document.open();

            // Header: the business on the left, the document's title, number and dates on the right.
            PdfPTable header = new PdfPTable(2);
            header.setWidthPercentage(100);
            // In layout 1 both header cells take the accent fill, which is why headBold, headText
            // and title switch to white.
            PdfPCell business = cell(band ? accent : null);
            BusinessModel businessModel = vm.businessInfo.getValue();
            if (businessModel != null) {
                if (businessModel.logo != null) {
                    Image logo = Image.getInstance(businessModel.logo);
                    // Scales the logo to at most 80 by 80 points, keeping its aspect ratio.
                    logo.scaleToFit(80, 80);
                    business.addElement(logo);
                }
                lines(business, headBold, Element.ALIGN_LEFT, businessModel.invoiceName);
                lines(business, headText, Element.ALIGN_LEFT, businessModel.billingAddress1, businessModel.billingAddress2,
                        businessModel.email, businessModel.phone, businessModel.website);
            }
            header.addCell(business);
            PdfPCell details = cell(band ? accent : null);
            // The title is the name of the document type's enum constant.
            lines(details, title, Element.ALIGN_RIGHT, vm.documentType.name());
            if (info != null) {
                SimpleDateFormat dates = DateFormatUtils.getDateFormat(context);
                lines(details, headBold, Element.ALIGN_RIGHT, info.invoiceNumber);
                // The created and due dates print only when set; a zero timestamp yields null, and
                // lines skips it.
                lines(details, headText, Element.ALIGN_RIGHT, info.invoiceName,
                        info.createdDate != 0 ? context.getString(R.string.pdf_created, dates.format(info.createdDate)) : null,
                        info.dueDate != 0 ? context.getString(R.string.pdf_due, dates.format(info.dueDate)) : null);
            }
            header.addCell(details);
            document.add(header);

            // The client: billing and, when given, shipping address.
            ClientModel client = vm.clientInfo.getValue();
            if (client != null) {
                PdfPTable clientTable = new PdfPTable(2);
                clientTable.setWidthPercentage(100);
                clientTable.setSpacingBefore(16);
                PdfPCell billTo = cell(null);
                lines(billTo, heading, Element.ALIGN_LEFT, context.getString(R.string.pdf_bill_to));
                lines(billTo, bold, Element.ALIGN_LEFT, client.name);
                lines(billTo, text, Element.ALIGN_LEFT, client.billingAddress1, client.billingAddress2, client.email, client.phone);
                clientTable.addCell(billTo);
                PdfPCell shipTo = cell(null);
                if (!TextUtils.isEmpty(client.shippingAddress1) || !TextUtils.isEmpty(client.shippingAddress2)) {
                    lines(shipTo, heading, Element.ALIGN_LEFT, context.getString(R.string.pdf_ship_to));
                    lines(shipTo, text, Element.ALIGN_LEFT, client.shippingAddress1, client.shippingAddress2);
                }
                // The ship-to cell is added even when empty, because a row of a two-column table
                // is drawn only once both of its cells are given.
                clientTable.addCell(shipTo);
                document.add(clientTable);
            }

            // The line items; the header row repeats on each page.
            PdfPTable items = new PdfPTable(new float[]{5, 1.2f, 2, 2});
            items.setWidthPercentage(100);
            items.setSpacingBefore(16);
            // Marks the first row, the accent labels, as the header row, so it repeats on every
            // page the table spans.
            items.setHeaderRows(1);
            int[] alignments = {Element.ALIGN_LEFT, Element.ALIGN_RIGHT, Element.ALIGN_RIGHT, Element.ALIGN_RIGHT};
            int[] labels = {R.string.pdf_item, R.string.pdf_qty, R.string.pdf_price, R.string.pdf_amount};
            for (int i = 0; i < 4; i++) {
                PdfPCell cell = cell(accent);
                lines(cell, white, alignments[i], context.getString(labels[i]));
                items.addCell(cell);
            }
            // Quantities show up to two decimals with no trailing zeros: 3 prints as 3, 2.5 as 2.5
            // and 1.234 as 1.23.
            DecimalFormat quantity = new DecimalFormat("0.##");
            float subtotal = 0;
            ArrayList<LineItem> lineItems = vm.lineItems.getValue();
            if (lineItems != null) {
                for (LineItem item : lineItems) {
                    // The subtotal adds each item's stored total; price times quantity is not
                    // worked out again here.
                    subtotal += item.total;
                    PdfPCell name = row();
                    lines(name, bold, Element.ALIGN_LEFT, item.itemName);
                    lines(name, text, Element.ALIGN_LEFT, item.itemDetail);
                    items.addCell(name);
                    items.addCell(rowText(quantity.format(item.quantity), text));
                    items.addCell(rowText(DateFormatUtils.formatCurrency(context, item.price), text));
                    items.addCell(rowText(DateFormatUtils.formatCurrency(context, item.total), text));
                }
            }
            document.add(items);

            // Totals as the editor computes them.
            PdfPTable totals = new PdfPTable(2);
            // The totals take 45% of the width and are pushed right, under the amount columns.
            totals.setWidthPercentage(45);
            totals.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totals.setSpacingBefore(8);
            total(totals, context.getString(R.string.pdf_subtotal), subtotal, text);
            float discount = 0;
            if (vm.discount != null) {
                // Type 0 reads the value as a percent of the subtotal, so 10 on a subtotal of 200
                // gives 20. Any other type takes the value as a fixed amount.
                discount = vm.discount.type == 0 ? vm.discount.value / 100 * subtotal : vm.discount.value;
                total(totals, context.getString(R.string.pdf_discount), discount, text);
            }
            float taxes = 0;
            List<TaxEntry> taxEntries = vm.taxEntries.getValue();
            if (taxEntries != null) {
                for (TaxEntry entry : taxEntries) {
                    // Only entries with this document's id count. Objects.equals also lets a null
                    // id match entries whose id is null.
                    if (Objects.equals(entry.invoiceId, invoiceId)) {
                        // Amounts are stored as text. One that doesn't parse throws, and the whole
                        // write fails with an empty path.
                        float amount = Float.parseFloat(entry.amount);
                        taxes += amount;
                        total(totals, entry.name + " (" + quantity.format(entry.rate) + "%)", amount, text);
                    }
                }
            }
            float shipping = 0;
            if (vm.extraCharge != null) {
                shipping = vm.extraCharge.amount;
                total(totals, context.getString(R.string.pdf_shipping), shipping, text);
            }
            // For example, 200 − 20 + 18 + 5 = 203, printed in the heading font.
            total(totals, context.getString(R.string.pdf_total), subtotal - discount + taxes + shipping, heading);
            document.add(totals);

            // Terms and notes appear only when their text is set, heading included.
            section(document, heading, text, context.getString(R.string.pdf_terms), vm.termsInfo.getValue());
            section(document, heading, text, context.getString(R.string.pdf_notes), vm.notesInfo.getValue());
            PaymentMethodModel payment = vm.paymentInfo.getValue();
            if (payment != null) {
                heading(document, heading, context.getString(R.string.pdf_payment));
                paragraph(document, bold, payment.name);
                paragraph(document, text, payment.details);
                if (payment.image != null) {
                    Image image = Image.getInstance(payment.image);
                    // Keeps the payment picture within 120 by 60 points, preserving its aspect
                    // ratio.
                    image.scaleToFit(120, 60);
                    document.add(image);
                }
            }
            Bitmap signature = vm.signatureInfo.getValue();
            if (signature != null) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // PNG is lossless, so the quality figure of 100 has no effect. The bitmap becomes
                // encoded bytes, which is what Image.getInstance reads.
                signature.compress(Bitmap.CompressFormat.PNG, 100, png);
                Image image = Image.getInstance(png.toByteArray());
                image.scaleToFit(150, 60);
                image.setAlignment(Element.ALIGN_RIGHT);
                // The heading goes in first so it sits above the signature.
                heading(document, heading, context.getString(R.string.pdf_signature));
                document.add(image);
            }
            if (InvoiceSettings.stampImage != null) {
                Image stamp = Image.getInstance(InvoiceSettings.stampImage);
                stamp.scaleToFit(110, 110);
                // The stamp is placed by absolute coordinates on the page being written, which is
                // the last one: 36 points in from the right edge, with its bottom at the bottom
                // margin. For example, a 110-wide stamp on A4 starts at x = 595 − 36 − 110 = 449.
                stamp.setAbsolutePosition(document.getPageSize().getWidth() - 36 - stamp.getScaledWidth(), document.bottomMargin());
                writer.getDirectContent().addImage(stamp);
            }
            // Closing fires the last page's end-of-page events and finishes the file before
            // try-with-resources closes the stream.
            document.close();
        }
        return file.getAbsolutePath();
    }

    public static Font font(float size, int style, Color color) {
        // The Helvetica fallback; it is static because it doesn't depend on baseFont.
        return FontFactory.getFont(FontFactory.HELVETICA, size, style, color);
    }

    /** A font of the face picked in the preview, or of the default one. */
    public Font face(float size, int style, Color color) {
        return baseFont != null ? new Font(baseFont, size, style, color) : font(size, style, color);
    }

    /** A borderless cell, filled with background when one is given. */
    public static PdfPCell cell(Color background) {
        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        // Filled cells get 8 points of padding so text clears the edge of the fill; plain cells
        // get 2.
        cell.setPadding(background != null ? 8 : 2);
        if (background != null) {
            cell.setBackgroundColor(background);
        }
        return cell;
    }

    /** A line-item cell, ruled below. */
    public static PdfPCell row() {
        PdfPCell cell = new PdfPCell();
        // Only the bottom edge is drawn, giving one light rule between item rows.
        cell.setBorder(Rectangle.BOTTOM);
        cell.setBorderColor(Color.LIGHT_GRAY);
        cell.setPadding(6);
        return cell;
    }

    public static PdfPCell rowText(String value, Font font) {
        PdfPCell cell = row();
        lines(cell, font, Element.ALIGN_RIGHT, value);
        return cell;
    }

    /** Adds each line that is set to the cell as a paragraph. */
    public static void lines(PdfPCell cell, Font font, int alignment, String... lines) {
        for (String line : lines) {
            // Null or empty strings are skipped, so optional fields can be passed in directly
            // without leaving blank lines.
            if (!TextUtils.isEmpty(line)) {
                Paragraph paragraph = new Paragraph(line, font);
                paragraph.setAlignment(alignment);
                cell.addElement(paragraph);
            }
        }
    }

    public void total(PdfPTable table, String label, float amount, Font font) {
        // Adds one full two-cell row, label on the left and formatted amount on the right, so the
        // totals table never has a half-filled row.
        PdfPCell name = cell(null);
        lines(name, font, Element.ALIGN_LEFT, label);
        table.addCell(name);
        PdfPCell value = cell(null);
        lines(value, font, Element.ALIGN_RIGHT, DateFormatUtils.formatCurrency(context, amount));
        table.addCell(value);
    }

    /** A heading and its text; left out when the text is unset. */
    public static void section(Document document, Font heading, Font font, String title, String body) {
        if (!TextUtils.isEmpty(body)) {
            heading(document, heading, title);
            paragraph(document, font, body);
        }
    }

    public static void heading(Document document, Font font, String title) {
        Paragraph head = new Paragraph(title, font);
        // Sets 14 points of space above each heading.
        head.setSpacingBefore(14);
        document.add(head);
    }

    public static void paragraph(Document document, Font font, String body) {
        if (!TextUtils.isEmpty(body)) {
            document.add(new Paragraph(body, font));
        }
    }

    /**
     * What the preview's sheets put on every page: the background (a colour, or a picture, faded or not) behind
     * it, the header and footer pictures, and the watermark, faded, across its middle.
     */
    public static final class Decorations extends PdfPageEventHelper {
        /**
         * Settings are read once, at construction, so later changes affect only the next write. An
         * Integer is taken as a colour, and anything else that isn't null as image bytes.
         */
        public final Object background = InvoiceSettings.pageBackground;
        /**
         * A soft background draws the picture at 30% opacity. A colour background is always drawn
         * opaque.
         */
        public final float backgroundOpacity = InvoiceSettings.softBackground ? 0.3f : 1f;
        public final Image header;
        public final Image footer;
        public final Image watermark;

        public Decorations() throws Exception {
            header = image(InvoiceSettings.headerImage);
            footer = image(InvoiceSettings.footerImage);
            watermark = image(InvoiceSettings.watermarkImage);
        }

        private static Image image(byte[] bytes) throws Exception {
            return bytes != null ? Image.getInstance(bytes) : null;
        }

        @Override
        public void onStartPage(PdfWriter writer, Document document) {
            Rectangle page = document.getPageSize();
            // Drawn on the under-content layer at page start, so text and tables lie on top of it.
            PdfContentByte canvas = writer.getDirectContentUnder();
            if (background instanceof Integer) {
                canvas.setColorFill(new Color((Integer) background));
                canvas.rectangle(0, 0, page.getWidth(), page.getHeight());
                canvas.fill();
            } else if (background != null) {
                try {
                    Image image = Image.getInstance((byte[]) background);
                    // The picture is stretched to the whole page, ignoring its aspect ratio. If it
                    // fails to load, the error is logged and the page goes on without a
                    // background.
                    image.scaleAbsolute(page.getWidth(), page.getHeight());
                    image.setAbsolutePosition(0, 0);
                    faded(canvas, image, backgroundOpacity);
                } catch (Exception e) {
                    Log.e("PdfGenerateTask", "background", e);
                }
            }
        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            Rectangle page = document.getPageSize();
            // Header, footer and watermark go on the over-content layer after the page's content,
            // so the watermark lies across the text at 15% opacity.
            PdfContentByte canvas = writer.getDirectContent();
            if (header != null) {
                // Scaled to fit 72 points narrower than the page (36 on each side) and 60 tall,
                // then centred. Its top edge sits 36 below the page top, within the 106-point top
                // margin.
                header.scaleToFit(page.getWidth() - 72, 60);
                header.setAbsolutePosition((page.getWidth() - header.getScaledWidth()) / 2, page.getHeight() - 36 - header.getScaledHeight());
                faded(canvas, header, 1f);
            }
            if (footer != null) {
                footer.scaleToFit(page.getWidth() - 72, 60);
                // The footer's bottom edge sits 36 above the page bottom, within the 106-point
                // bottom margin.
                footer.setAbsolutePosition((page.getWidth() - footer.getScaledWidth()) / 2, 36);
                faded(canvas, footer, 1f);
            }
            if (watermark != null) {
                watermark.scaleToFit(300, 300);
                // Centred on the page. For example, a 300 by 300 watermark on A4 sits at x 147.5
                // and y 271.
                watermark.setAbsolutePosition((page.getWidth() - watermark.getScaledWidth()) / 2,
                        (page.getHeight() - watermark.getScaledHeight()) / 2);
                faded(canvas, watermark, 0.15f);
            }
        }

        private static void faded(PdfContentByte canvas, Image image, float opacity) {
            // saveState and restoreState bracket the opacity change so it doesn't carry into later
            // drawing on the same canvas.
            canvas.saveState();
            PdfGState state = new PdfGState();
            state.setFillOpacity(opacity);
            canvas.setGState(state);
            canvas.addImage(image);
            canvas.restoreState();
        }
    }

    /** Layout 2: an accent-coloured bar down the left edge of every page. */
    public static final class SideBar extends PdfPageEventHelper {
        public final Color color;

        public SideBar(Color color) {
            this.color = color;
        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            // Drawn at page end but on the under-content layer, so it stays behind the content. It
            // is 24 points wide, full height, and inside the 60-point left margin.
            PdfContentByte canvas = writer.getDirectContentUnder();
            canvas.setColorFill(color);
            canvas.rectangle(0, 0, 24, document.getPageSize().getHeight());
            canvas.fill();
        }
    }
}
