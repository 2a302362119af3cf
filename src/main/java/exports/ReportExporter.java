/*
 * Exports a report screen: export reads the title from the appTitle view and the rows from the
 * recyclerView adapter, which must implement ReportTable, then writes one file under Reports. The
 * kind chooses the output: an iText PDF table, a PNG drawn from the screen's root view, or UTF-8
 * text built by html or csv. Any exception while writing is logged and export returns null without
 * sharing. choose passes the dialog's item position straight through as the kind, so its list
 * order has to match the constants.
 */
package exports;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.selmebex.makerpro.BaseFragment;
import com.selmebex.makerpro.R;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import helpers.PdfGenerateTask;

/**
 * Writes a report screen's table (its list's rows under its title) to the Reports folder as a PDF, an HTML
 * table, a CSV sheet (what a spreadsheet opens as Excel) or a PNG of the screen, and hands the file to the
 * share chooser.
 */
public final class ReportExporter {
    /**
     * These values double as the index into export's extensions array and as the item position in
     * choose's dialog, so reordering them breaks both.
     */
    public static final int PDF = 0;
    public static final int HTML = 1;
    public static final int EXCEL = 2;
    public static final int IMAGE = 3;

    private ReportExporter() {
    }

    /** Writes the report shown by fragment as kind, shares it and returns the file (null when writing failed). */
    public static File export(BaseFragment fragment, int kind) {
        View root = fragment.requireView();
        Context context = fragment.requireContext();
        // These lookups sit outside the try, so a screen without these views or with a
        // non-ReportTable adapter throws here instead of returning null.
        String title = ((TextView) root.findViewById(R.id.appTitle)).getText().toString();
        List<String[]> table = ((ReportTable) ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter()).table(context);
        // getExternalFilesDir can return null when shared storage is unavailable; the app's
        // internal files dir is used then.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "Reports");
        // The mkdirs result is ignored; if the folder can't be made, opening the stream fails and
        // export returns null.
        dir.mkdirs();
        String[] extensions = {".pdf", ".html", ".csv", ".png"};
        // Each run of non-letter, non-digit characters becomes one underscore, e.g. "Sales & Tax
        // 2" gives "Sales_Tax_2.pdf"; the same title overwrites the earlier file. A kind outside 0
        // to 3 throws here, outside the try.
        File file = new File(dir, title.replaceAll("[^\\p{L}\\p{N}]+", "_") + extensions[kind]);
        try (OutputStream out = new FileOutputStream(file)) {
            if (kind == PDF) {
                pdf(out, title, table);
            } else if (kind == IMAGE) {
                // The bitmap takes the root's current size, so the view must be laid out; a zero
                // width or height makes createBitmap throw, which the catch turns into null. White
                // is drawn first so see-through areas aren't transparent in the PNG.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(android.graphics.Color.WHITE);
                root.draw(canvas);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
                writer.write(kind == HTML ? html(title, table) : csv(table));
                // The writer buffers encoded text, and the try closes only out, so without this
                // flush the text could be lost.
                writer.flush();
            }
        } catch (Exception e) {
            Log.e("ReportExporter", "export", e);
            return null;
        }
        // Runs after the try has closed the stream, so the shared file is complete.
        fragment.shareFile(file.getAbsolutePath());
        return file;
    }

    /** Asks which kind to export as (PDF, HTML, Excel, image), then exports and hands the file to done. */
    public static void choose(BaseFragment fragment, Consumer<File> done) {
        // Must stay in PDF, HTML, EXCEL, IMAGE order, since which is used directly as the kind.
        String[] kinds = {fragment.getString(R.string.report_pdf), fragment.getString(R.string.report_html),
                fragment.getString(R.string.report_excel), fragment.getString(R.string.report_image)};
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.report_export)
                .setItems(kinds, (dialog, which) -> done.accept(export(fragment, which)))
                .show();
    }

    private static void pdf(OutputStream out, String title, List<String[]> table) {
        // Row 0 is the header and sets the column count; an empty table throws, which export
        // catches. Six or more columns switch to landscape A4, with 36-point margins on every
        // side.
        int columns = table.get(0).length;
        Document document = new Document(columns > 5 ? PageSize.A4.rotate() : PageSize.A4, 36, 36, 36, 36);
        // The writer is bound before open so the content goes to out; close below ends the PDF
        // while export closes the stream.
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph(title, PdfGenerateTask.font(16, Font.BOLD, Color.BLACK)));
        // Cells fill the grid left to right, so each row needs exactly as many cells as the header
        // to stay aligned.
        PdfPTable grid = new PdfPTable(columns);
        grid.setWidthPercentage(100);
        grid.setSpacingBefore(12);
        for (int row = 0; row < table.size(); row++) {
            for (String text : table.get(row)) {
                PdfPCell cell = new PdfPCell(new Paragraph(text, PdfGenerateTask.font(10,
                        row == 0 ? Font.BOLD : Font.NORMAL, Color.BLACK)));
                cell.setPadding(4);
                grid.addCell(cell);
            }
        }
        document.add(grid);
        document.close();
    }

    private static String html(String title, List<String[]> table) {
        // The title and every cell go through htmlEncode, so characters such as & or < in the data
        // can't break the markup.
        StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(TextUtils.htmlEncode(title)).append("</title></head>\n<body><h1>")
                .append(TextUtils.htmlEncode(title)).append("</h1>\n<table border=\"1\" cellpadding=\"4\">\n");
        for (int row = 0; row < table.size(); row++) {
            String tag = row == 0 ? "th" : "td";
            page.append("<tr>");
            for (String text : table.get(row)) {
                page.append('<').append(tag).append('>').append(TextUtils.htmlEncode(text)).append("</").append(tag).append('>');
            }
            page.append("</tr>\n");
        }
        return page.append("</table></body></html>\n").toString();
    }

    /** Comma-separated rows, a field in quotes when it holds a comma, quote or line break; a BOM marks UTF-8. */
    private static String csv(List<String[]> table) {
        // The byte order mark lets spreadsheet apps detect UTF-8.
        StringBuilder sheet = new StringBuilder("\uFEFF");
        for (String[] row : table) {
            for (int i = 0; i < row.length; i++) {
                String text = row[i];
                // Inner quotes are doubled and the field wrapped, e.g. a"b,c becomes "a""b,c".
                if (text.contains(",") || text.contains("\"") || text.contains("\n")) {
                    text = "\"" + text.replace("\"", "\"\"") + "\"";
                }
                sheet.append(i == 0 ? "" : ",").append(text);
            }
            // Rows end with CRLF, the usual CSV line break.
            sheet.append("\r\n");
        }
        return sheet.toString();
    }
}
