// Thin hand-on for pdfcore.DocumentWriter: iText 5's com.itextpdf.text.pdf.PdfWriter (create = getInstance), here
// OpenPDF's PdfWriter, which writes what is added to the document into the stream.
package pdfcore;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

public final class DocumentWriter {
    public final PdfWriter writer;

    public DocumentWriter(PdfWriter writer) {
        this.writer = writer;
    }

    public static DocumentWriter create(Document document, OutputStream out) {
        return new DocumentWriter(PdfWriter.getInstance(document, out));
    }
}
