/*
 * Builds an invoice or quotation as a temp file ending in .pdf. createInvoicePdf opens the
 * document and writer, then calls the add* helpers, which place the header, items table, totals,
 * payment method, terms, images and footer, most of them at hard-coded positions through
 * writer.B(). Data flows through the static totalAmount: createInvoicePdf zeroes it, addItemsTable
 * adds each row's line total to it, and addTotals receives it as the subtotal, so the items table
 * must be built before the totals. AppConfig.QUOTE_MODE switches labels and positions, and decides
 * whether the signature appears. Many failures inside the helpers are caught and printed rather
 * than thrown.
 */
package app.invoice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;

import b4.a_2;
import b4.d_2;
import b4.e_2;
import b4.f0_2;
import b4.g0_2;
import b4.g_2;
import b4.h0_2;
import b4.i0_2;
import b4.j_2;
import b4.k_2;
import b4.m_2;
import b4.n_2;
import b4.q_2;

import com.selmebex.makerpro.R;

import config.AppConfig;
import config.AppFormatUtils;
import font.FontProvider;

import h4.a2_2;
import h4.e2_2;
import h4.l_2;
import h4.q0_2;
import h4.t1_2;
import h4.z2_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.DecimalFormat;
import java.util.List;

import model.BusinessInfo;
import model.BusinessInfo2;
import model.Discount;
import model.InvoiceInfo;
import model.InvoiceItem;
import model.PaymentMethod;
import model.Shipping;
import model.Signature;
import model.Tax;
import model.Term;

import util.ImageEncoder;

/**
 * Generates invoice and quotation PDFs with company logo, invoice details, billing information,
 * items table, totals calculation, and footer content.
 */
public class InvoicePdf2 {

    // Running total for calculating grand total
    public static float totalAmount;

    /**
     * Adds terms and conditions section to PDF
     *
     * @param writer PDF writer instance
     * @param terms Terms and conditions object containing text
     */
    public static void addTermsSection(z2_2 writer, Term terms) {
        // One column, so the heading row and the body row added below stack vertically; the same
        // construction is repeated in addTermsSectionRotated.
        e2_2 table = new e2_2(new float[]{1F});

        // Create heading
        n_2 headingFont = new n_2(
                FontProvider.getFontFamilies()[AppConfig.HEADING_FAMILY],
                13,
                AppConfig.HEADING_STYLE,
                null);
        headingFont.r = e_2.f;
        a2_2 heading = new a2_2(new h0_2(Float.NaN, "Terms and Conditions", headingFont));
        heading.u = 0;
        table.a(heading);

        // Create terms body
        n_2 termsFont = new n_2(
                FontProvider.getFontFamilies()[AppConfig.BODY_FAMILY],
                12,
                AppConfig.BODY_STYLE,
                null);
        termsFont.r = e_2.e;

        try {
            // The callers in addFooter only reach this method when terms.text is non-null, so the
            // body row always has text here.
            a2_2 termsCell = new a2_2(new h0_2(Float.NaN, terms.text, termsFont));
            termsCell.u = 0;
            // The division happens before the multiplication, but the result is still half of
            // f0_2.a.i(); for a value of 600 that gives 300.
            table.J(f0_2.a.i() / 4 * 2); // 50% page width
            table.F = true;
            table.a(termsCell);
            table.A = 0;
            q0_2 cb = writer.B();
            cb.t(t1_2.G);
            // Invoice terms use 180, the same second number that addFooter uses for the signature
            // heading, which is placed at three quarters of the width, so terms and signature
            // share one band.
            table.N(0, -1, 30, 180, cb);
            cb.I();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds terms and conditions section to PDF for quotes, placed higher on the page
     *
     * @param writer PDF writer instance
     * @param terms Terms and conditions object containing text
     */
    public static void addTermsSectionRotated(z2_2 writer, Term terms) {
        e2_2 table = new e2_2(new float[]{1F});

        // Create heading
        n_2 headingFont = new n_2(
                FontProvider.getFontFamilies()[AppConfig.HEADING_FAMILY],
                13,
                AppConfig.HEADING_STYLE,
                null);
        headingFont.r = e_2.f;
        a2_2 heading = new a2_2(new h0_2(Float.NaN, "Terms and Conditions", headingFont));
        heading.u = 0;
        table.a(heading);

        // Create terms body
        n_2 termsFont = new n_2(3, 12, 0, null);
        termsFont.r = e_2.e;

        try {
            a2_2 termsCell = new a2_2(new h0_2(Float.NaN, terms.text, termsFont));
            termsCell.u = 0;
            table.J(f0_2.a.i() / 4 * 2); // 50% page width
            table.F = true;
            table.a(termsCell);
            table.A = 0;
            q0_2 cb = writer.B();
            cb.t(t1_2.G);
            // Quotations draw the block at 350 instead of 180; in invoices, addPaymentMethod puts
            // its table at 30, 375, and quotations never call addPaymentMethod, so the terms can
            // move up into that space.
            table.N(0, -1, 30, 350, cb);
            cb.I();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two tables and adds both to the document flow with document.c, in this order: first
     * the bill-to block and the title, then a blank paragraph, then the invoice number, the date
     * and the business name. A k_2 thrown here reaches createInvoicePdf, which then returns
     * "false".
     */
    public static void addInvoiceHeader(Context context, n_2 fontWhite, j_2 document,
                                        BusinessInfo2 selectedClient, BusinessInfo businessInfo,
                                        InvoiceInfo invoiceInfo, e_2 textcolor) throws k_2 {
        e2_2 table = new e2_2(3);

        //for billTO billFROM
        table.K(new float[]{2, 1, 2});
        a2_2 cell;

        // Empty middle cell
        cell = new a2_2();
        cell.u = 0;

        // Create Bill To section
        g0_2 billTo = new g0_2();
        e_2 myColor = new e_2(13, 13, 13);
        // This writes to the caller's own n_2 object, so the change stays on the font that
        // createInvoicePdf passes in.
        fontWhite.p = 30;
        n_2 f = new n_2(3, 30, 1, null);
        f.r = textcolor;
        g_2 bill = null;

        if (AppConfig.QUOTE_MODE) {
            bill = new g_2("To : ", f);

        } else {
            // Without a business profile the label is "Invoice to: " with a trailing space;
            // otherwise it is "Invoice To:".
            bill = new g_2(businessInfo == null ? "Invoice to: " : "Invoice To:", f);
        }
        g_2 client = new g_2();
        g_2 clientDetails = new g_2();
        if (selectedClient != null) {
            client = new g_2("\n" + selectedClient.name, new n_2(3, 20, 1, e_2.d));
            clientDetails = new g_2("\n" + selectedClient.contact + "\n" +
                    selectedClient.street + " " + selectedClient.city, new n_2(3, 12, 1, e_2.c));
        } else {
            // The placeholders keep the same number of line breaks as the filled version (one
            // before the name, two in the details), so the bill-to block keeps its height when no
            // client is selected.
            client = new g_2("\n", new n_2(3, 20, 1, e_2.d));
            clientDetails = new g_2("\n\n", new n_2(3, 12, 1, e_2.c));

        }
        billTo.add(bill);
        billTo.add(client);
        billTo.add(clientDetails);

        a2_2 cellBillTo = new a2_2(billTo);
        cellBillTo.u = 0;

        n_2 f2 = new n_2(1, 35, 1, null); // Larger font for "Invoice"
        n_2 f3 = new n_2(1, 30, 1, null); // Smaller font for "Quotation"
        f2.r = textcolor;
        f3.r = textcolor;
        a2_2 to;
        if (AppConfig.QUOTE_MODE) {
            to = new a2_2(new g0_2("  QUOTATION", f3));
        } else {
            to = new a2_2(new g0_2("  INVOICE", f2));
        }

        to.u = 0;


        table.a(cellBillTo);
        table.a(cell);

        table.a(to);

        table.z = 100;
        document.c(table);

        // Both tables go into the document flow rather than to a fixed position, so this blank
        // paragraph is what separates them vertically.
        document.c(new g0_2("\n\n"));
        table = new e2_2(4);
        // The four columns receive, in order: the label or number text, the value or a spacer, a
        // blank cell, and the business name. With weights 1, 1, 1, 1.5 the name column gets 1.5 of
        // 4.5, which is one third of the width.
        table.K(new float[]{1, 1, 1, 1.5f});
        g0_2 Header = new g0_2();
        if (businessInfo != null) {
            // When businessInfo exists but its name or tagline is null, Header stays empty; the
            // placeholder texts below appear only when businessInfo itself is null.
            if (businessInfo.tagline != null && businessInfo.name != null) {
                g_2 headerBig = new g_2(businessInfo.name, new n_2(3, 23, 1, null));
                g_2 subHeader = new g_2("\n" + businessInfo.tagline, new n_2(3, 12, 0, e_2.d));
                Log.e("TAG", "createHeader: business name " + businessInfo.name);
                Header.add(headerBig);
                Header.add(subHeader);

            }

        } else {
            g_2 headerBig = new g_2("ABC Name", new n_2(3, 23, 1, null));
            g_2 subHeader = new g_2("\n" + "You tag line ", new n_2(3, 14, 0, null));
            Header.add(headerBig);
            Header.add(subHeader);
        }

        a2_2 headerCell = new a2_2(Header);
        headerCell.u = 0;
        headerCell.J(6);

        g4.e_2.a(l_2.class);
        t1_2 render = t1_2.v5;
        new a_2();
        a2_2 leftHeader;
        // In quote mode the number and date go in the first column and the second column is left
        // empty. This line is outside any try, so a null invoiceInfo or date here throws out of
        // the method.
        if (AppConfig.QUOTE_MODE) {
            leftHeader = new a2_2(new g0_2("\n" + invoiceInfo.number + "\n" + AppFormatUtils.getDateFormat(context).format(invoiceInfo.date), new n_2(3, 11, 0, e_2.e)));
        } else {
            // In invoice mode the first column holds only the labels; the values go into the
            // second column, each line starting after a leading line break.
            leftHeader = new a2_2(new g0_2("\n" + "INVOICE " + "\n" + "DATE", new n_2(1, 12, 1, e_2.e)));
        }
        leftHeader.u = 0;

        table.a(leftHeader);

        cell = new a2_2(new g0_2("", new n_2(1, 14, 1, null)));
        cell.u = 0;

        if (AppConfig.QUOTE_MODE) {
            a2_2 emptyCell = new a2_2();
            emptyCell.u = 0;
            table.a(emptyCell);
        } else {
            try {
                // The leading "\n" matches the one in the label cell, so the number lines up with
                // INVOICE and the date with DATE; failures while building this cell are printed
                // and the cell is not added.
                a2_2 invoiceData = new a2_2(new g0_2("\n" + invoiceInfo.number + "\n" + AppFormatUtils.getDateFormat(context).format(invoiceInfo.date), new n_2(3, 11, 0, e_2.e)));

                invoiceData.u = 0;
                table.a(invoiceData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        table.a(cell);
        table.a(headerCell);

        table.z = 100;
        document.c(table);

    }

    /**
     * Draws a six-column table: one header row, then one row per item. As a side effect it adds
     * each row's line total to totalAmount, which createInvoicePdf later passes to addTotals as
     * the subtotal. items must be non-null; an empty list draws only the header row and adds
     * nothing.
     */
    public static void addItemsTable(z2_2 writer, j_2 document, List<InvoiceItem> items, e_2 primaryColor, e_2 secondaryColor, e_2 thirdColor) throws k_2 {
        e2_2 table = new e2_2(6);

        // The weights follow the header order No, Name, Qty., Unit Price, Discount, Total; the
        // name column is the widest at 1.5.
        table.K(new float[]{0.4f, 1.5f, 0.75f, 1f, 1f, 1f});
        table.t.B = new e_2(255, 255, 255);

        n_2 f = new n_2(FontProvider.getFontFamilies()[AppConfig.HEADER_FAMILY], 13, AppConfig.HEADER_STYLE, null);
        f.r = e_2.b;

        // The labels are upper-cased at runtime, and the spaces in " Name" and " Qty. " stay in
        // the printed text.
        a2_2 cell1 = new a2_2(new h0_2(Float.NaN, "No".toUpperCase(), f));
        a2_2 cell2 = new a2_2(new h0_2(Float.NaN, " Name".toUpperCase(), f));
        a2_2 cell3 = new a2_2(new h0_2(Float.NaN, " Qty. ".toUpperCase(), f));
        a2_2 cell4 = new a2_2(new h0_2(Float.NaN, "Unit Price".toUpperCase(), f));
        a2_2 cell5 = new a2_2(new h0_2(Float.NaN, "Discount".toUpperCase(), f));
        a2_2 cell6 = new a2_2(new h0_2(Float.NaN, "Total".toUpperCase(), f));

        cell1.G(25);
        cell1.B = e_2.b;
        cell2.G(25);
        cell2.B = e_2.b;
        cell3.G(25);
        cell3.B = e_2.b;
        cell4.G(25);
        cell4.B = e_2.b;
        cell5.G(25);
        cell5.B = e_2.b;
        cell6.G(25);
        cell6.B = e_2.b;

        // All six header cells share primaryColor, while the rows below alternate between two
        // colors by index.
        cell1.t = primaryColor;
        cell2.t = primaryColor;
        cell3.t = primaryColor;
        cell4.t = primaryColor;
        cell5.t = primaryColor;
        cell6.t = primaryColor;

        table.a(cell1);
        table.a(cell2);
        table.a(cell3);
        table.a(cell4);
        table.a(cell5);
        table.a(cell6);

        table.J(537);
        table.F = true;

        for (int i = 0; i < items.size(); i++) {

            // A new font object is built for each row and shared by that row's cells.
            n_2 fontItems = new n_2(FontProvider.getFontFamilies()[AppConfig.BODY_FAMILY], 12, AppConfig.BODY_STYLE, null);
            a2_2 rowCell1 = new a2_2(new h0_2(Float.NaN, "" + (i + 1), fontItems));
            rowCell1.G.g = 1;

            g0_2 ph = new g0_2();
            g_2 ch6 = new g_2(items.get(i).name, fontItems);
            // Name and description share one cell, with the description on a second line; string
            // concatenation prints a null description as "null".
            g_2 ch7 = new g_2("\n" + items.get(i).description, fontItems);

            ph.add(ch6);
            ph.add(ch7);

            a2_2 rowCell2 = new a2_2(ph);
            a2_2 rowCell3 = new a2_2(new h0_2(Float.NaN, items.get(i).quantity + "", fontItems));
            a2_2 rowCell4 = new a2_2(new h0_2(Float.NaN, "" + items.get(i).price, fontItems));
            a2_2 rowCell5 = new a2_2(new h0_2(Float.NaN, "" + items.get(i).discount, fontItems));
            // The discount is a percentage of the unit price, applied before multiplying by
            // quantity: price 20, discount 10, quantity 3 gives (20 − 20·10/100)·3 = 54. The
            // discount cell above shows the raw number without a percent sign.
            float totalPrice = (items.get(i).price - items.get(i).price * items.get(i).discount / 100) * items.get(i).quantity;

            // This line is the only place totalAmount grows, so calling this method twice without
            // the reset in createInvoicePdf counts the items twice.
            totalAmount += totalPrice;

            // The float is concatenated unformatted, so 54 prints as "54.0", unlike the "#.##"
            // amounts in addTotals.
            a2_2 rowCell6 = new a2_2(new h0_2(Float.NaN, AppFormatUtils.CURRENCY_SYMBOL + " " + totalPrice, fontItems));
            rowCell1.G(25);
            rowCell2.G(25);
            rowCell3.G(25);
            rowCell4.G(25);
            rowCell5.G(25);
            rowCell6.G(25);

            rowCell1.u = 2;
            rowCell2.u = 2;
            rowCell3.u = 2;
            rowCell4.u = 2;
            rowCell5.u = 2;
            rowCell6.u = 2;

            // Even indexes use thirdColor and odd indexes use secondaryColor. createInvoicePdf
            // passes the 230 shade as thirdColor and the 240 shade as secondaryColor, so the
            // first, third and fifth rows get the 230 shade.
            if (i % 2 == 0) {
                rowCell1.t = thirdColor;
                rowCell2.t = thirdColor;
                rowCell3.t = thirdColor;
                rowCell4.t = thirdColor;
                rowCell5.t = thirdColor;
                rowCell6.t = thirdColor;
            } else {
                rowCell1.t = secondaryColor;
                rowCell2.t = secondaryColor;
                rowCell3.t = secondaryColor;
                rowCell4.t = secondaryColor;
                rowCell5.t = secondaryColor;
                rowCell6.t = secondaryColor;
            }

            rowCell1.B = e_2.b;
            rowCell2.B = e_2.b;
            rowCell3.B = e_2.b;
            rowCell4.B = e_2.b;
            rowCell5.B = e_2.b;
            rowCell6.B = e_2.b;

            table.a(rowCell1);
            table.a(rowCell2);
            table.a(rowCell3);
            table.a(rowCell4);
            table.a(rowCell5);
            table.a(rowCell6);
        }
        table.t.u = 1;
        table.t.t = new e_2(255, 255, 255);
        document.g();

        q0_2 cb = writer.B();
        cb.t(t1_2.G);
        // The table is drawn through the writer's content object at 30, 600 rather than added with
        // document.c, so its placement does not depend on how much the header paragraphs took up.
        table.N(0, -1, 30, 600, cb);
        cb.I();
    }

    /**
     * Adds totals section with subtotal, discount, tax, shipping, and grand total
     *
     * @param writer PDF writer instance
     * @param document document instance
     * @param primaryColor Primary color for styling
     * @param subTotal Subtotal amount
     * @param discount Discount object
     * @param shipping Shipping object
     * @param tax Tax object
     */
    public static void addTotals(z2_2 writer, j_2 document, e_2 primaryColor, float subTotal, Discount discount, Shipping shipping, Tax tax) throws k_2 {
        // Only this blank paragraph enters the document flow; the totals table itself is drawn at
        // a fixed position further down.
        document.c(new g0_2("\n"));

        // Amount after discount, used for tax and grand total
        float taxSum = subTotal;
        // With two columns, the ten cells added below form five label/amount rows: subtotal,
        // discount, tax, shipping, total. Changing the order of the add calls would misalign
        // labels and amounts.
        e2_2 t = new e2_2(2);
        t.K(new float[]{1, 1});
        t.t.B = new e_2(255, 255, 255);

        n_2 f = new n_2(FontProvider.getFontFamilies()[AppConfig.BODY_FAMILY], 13, AppConfig.BODY_STYLE, null);
        f.r = e_2.e;
        h0_2 Subtotal = new h0_2(Float.NaN, "Subtotal".toUpperCase(), f);

        a2_2 cellt1 = new a2_2(Subtotal);
        h0_2 Psubtotal = new h0_2(Float.NaN, " " + AppFormatUtils.CURRENCY_SYMBOL + " " + subTotal, f);

        a2_2 cellt2 = new a2_2(Psubtotal);
        // "#.##" prints at most two decimals and drops trailing zeros, for example 20.0 → "20" and
        // 9.5 → "9.5". It is used only for the discount and tax amounts; subtotal, shipping and
        // total are concatenated raw.
        DecimalFormat df = new DecimalFormat("#.##");

        // Both start as empty cells, so the discount row still gets its two cells if the block
        // below fails (for example when discount is null); taxSum then stays at the full subtotal.
        a2_2 cellt3 = new a2_2();
        a2_2 cellt4 = new a2_2();

        try {
            // Type 0 takes value as a percentage: value 10 on subtotal 200 shows "- 20" and leaves
            // taxSum at 180. Any other type subtracts value as a flat amount: value 30 leaves
            // taxSum at 170.
            if (discount.type == 0) {

                h0_2 PDiscount = new h0_2(Float.NaN, "- " + AppFormatUtils.CURRENCY_SYMBOL + " " + df.format(discount.value / 100 * subTotal), f);
                cellt4 = new a2_2(PDiscount);

                h0_2 Discount = new h0_2(Float.NaN, "Discount\n".toUpperCase() + discount.value + " %", f);
                cellt3 = new a2_2(Discount);
                taxSum = subTotal - (discount.value / 100 * subTotal);

                cellt3.G(50);
                cellt4.G(25);
            } else {
                h0_2 Discount = new h0_2(Float.NaN, "Discount\n".toUpperCase() + "(" + discount.value + ")", f);
                cellt3 = new a2_2(Discount);

                h0_2 PDiscount = new h0_2(Float.NaN, "- " + AppFormatUtils.CURRENCY_SYMBOL + " " + discount.value, f);
                cellt4 = new a2_2(PDiscount);

                cellt3.G(50);
                cellt4.G(25);
                taxSum = subTotal - discount.value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            h0_2 Tax = new h0_2(Float.NaN, " Tax\n".toUpperCase() + "( " + tax.rate + " %)", f);
            a2_2 cellt5 = new a2_2(Tax);

            // The tax is charged on the discounted amount taxSum, not on subTotal.
            h0_2 Ptax = new h0_2(Float.NaN, "+ " + AppFormatUtils.CURRENCY_SYMBOL + " " + df.format(tax.rate / 100 * taxSum), f);
            a2_2 cellt6 = new a2_2(Ptax);

            h0_2 Shipping = new h0_2(Float.NaN, " Shipping ".toUpperCase(), f);
            a2_2 cellt7 = new a2_2(Shipping);

            h0_2 Ptotal = new h0_2(Float.NaN, "+ " + AppFormatUtils.CURRENCY_SYMBOL + " " + shipping.amount, f);
            a2_2 cellt8 = new a2_2(Ptotal);

            // Worked through: taxSum 180, rate 5 and shipping 15 give 180 + 9 + 15 = 204. If tax
            // or shipping is null, this try fails as a whole and no totals table is drawn.
            float total = taxSum + (tax.rate / 100 * taxSum) + shipping.amount;

            n_2 f2 = new n_2(FontProvider.getFontFamilies()[AppConfig.HEADER_FAMILY], 13, AppConfig.HEADER_STYLE, null);
            f2.r = e_2.b;
            h0_2 Total = new h0_2(Float.NaN, " Total".toUpperCase(), f2);
            a2_2 cellt9 = new a2_2(Total);

            h0_2 Gtotal = new h0_2(Float.NaN, " " +
                    AppFormatUtils.CURRENCY_SYMBOL + " " + total, f2);
            a2_2 cellt10 = new a2_2(Gtotal);

            cellt1.G(25);
            cellt2.G(25);

            cellt5.G(50);
            cellt7.G(25);
            cellt8.G(25);
            cellt9.G(25);
            cellt10.G(25);

            cellt9.t = primaryColor;
            cellt10.t = primaryColor;

            //Set borders to all the cells

            //none
            cellt1.u = 0;
            cellt2.u = 0;

            //none in some cells
            try {
                cellt3.u = 0;
                cellt4.u = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }

            cellt5.u = 0;
            cellt6.u = 0;
            cellt7.u = 0;
            cellt8.u = 0;

            //none in the total cells
            cellt9.u = 0;
            cellt10.u = 0;

            t.a(cellt1);
            t.a(cellt2);

            t.a(cellt3);
            t.a(cellt4);

            t.a(cellt5);
            t.a(cellt6);
            t.a(cellt7);
            t.a(cellt8);
            t.a(cellt9);
            t.a(cellt10);
            t.J(250);

            t.F = true;
            t.A = 2;
            t.t.u = 1;
            t.t.t = new e_2(255, 255, 255);
            document.g();
            q0_2 cb = writer.B();
            cb.t(t1_2.G);
            // The table starts at half of f0_2.a.i() with 375, the same second number
            // addPaymentMethod uses at x 30, so in invoices the payment method sits on the left
            // and the totals on the right.
            t.N(0, -1, f0_2.a.i() / 2, 375, cb);
            cb.I();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works in a fixed order: separator, terms, a full-page image made from the logo resource, the
     * corner logo, the signature (invoices only), the contact table, and finally three icons.
     * Later image additions stack over earlier ones in the same flow.
     */
    public static void addFooter(Context context, j_2 document, z2_2 writer,
                                 int logo, BusinessInfo businessInfo,
                                 Term terms, int color,
                                 e_2 textColor, Signature signature) {
        q0_2 cb = writer.B();
        cb.m0();
        cb.A0(1f);
        // The separator runs from 30 to the page width minus 30 at 185, which is the same 30 side
        // margin the tables use and lies just above the 180 used by terms and signature.
        cb.X(30, 185);
        cb.q0(e_2.g);
        cb.U(f0_2.a.i() - 30, 185);
        cb.T0();
        cb.j0();

        // Add terms if provided
        try {
            // A null terms object throws on terms.text and is caught below; a non-null terms with
            // null text skips both variants.
            if (AppConfig.QUOTE_MODE) {
                if (terms.text != null) {
                    addTermsSectionRotated(writer, terms);
                }
            } else {
                if (terms.text != null) {
                    addTermsSection(writer, terms);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // decodeResource returns null when the id cannot be decoded, and createScaledBitmap would
        // then throw outside any try, so logo must name a decodable bitmap resource.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), logo);

        // Define page size for the full-page image
        i0_2 pageSize = f0_2.a; // Use the page size of the document
        int pageHeight = (int) pageSize.c();
        int pageWidth = (int) pageSize.i();

        // Resize the bitmap to fill the page
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, pageWidth, pageHeight, true);

        // Convert to JPG with quality 100
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

        try {
            q_2 bgImage = q_2.E(stream.toByteArray());

            // Position the image to fill the entire page
            bgImage.M = 0;
            bgImage.N = 0;
            document.c(bgImage);
        } catch (d_2 e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e) {
            e.printStackTrace();
        }

        // The corner logo comes from businessInfo.logoPath, not from the logo parameter; with no
        // profile or a null logoPath, addLogo falls back to R.drawable.logo.
        if (businessInfo != null) {
            addLogo(context, document, businessInfo.logoPath);
        } else {
            addLogo(context, document, null);
        }

        // Add signature (if not in quote mode)
        if (!AppConfig.QUOTE_MODE) {
            try {
                // A null signature or null data throws here and is caught by the outer try, so
                // neither the heading nor the image is drawn.
                if (!signature.data.isEmpty()) {
                    e2_2 t = new e2_2(new float[]{1F});
                    n_2 f = new n_2(
                            FontProvider.getFontFamilies()[AppConfig.HEADING_FAMILY],
                            13,
                            AppConfig.HEADING_STYLE,
                            null);
                    f.r = e_2.e;

                    h0_2 BillTo = new h0_2(Float.NaN, "Signature", f);
                    a2_2 to = new a2_2(BillTo);

                    to.u = 0;

                    t.a(to);

                    t.J(f0_2.a.i() / 4 * 2);
                    t.F = true;
                    t.A = 0;
                    cb = writer.B();
                    cb.t(t1_2.G);
                    // The heading sits at three quarters of the width at 180, and the image below
                    // uses the same x at 100.
                    t.N(0, -1, f0_2.a.i() * 3 / 4, 180, cb);
                    cb.I();

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try {
                        String imageData = signature.data;
                        Bitmap IB = imageData == null
                                ? BitmapFactory.decodeResource(context.getResources(), R.drawable.signature)
                                : ImageEncoder.decode(imageData);
                        // The signature is scaled to 50 by 50 and stored as PNG, which keeps any
                        // transparency around the strokes.
                        Bitmap bitmapScaled = Bitmap.createScaledBitmap(IB, 50, 50, true);
                        bitmapScaled.compress(Bitmap.CompressFormat.PNG, 100, out);
                        try {
                            q_2 image = q_2.E(out.toByteArray());
                            image.M = f0_2.a.i() * 3 / 4;
                            image.N = 100;
                            document.c(image);

                        } catch (d_2 e) {
                            e.printStackTrace();
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (k_2 e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        e2_2 footTable = null;
        try {
            footTable = new e2_2(6);
            // The weights alternate 0.25 and 1. Each branch below makes six additions, one empty
            // string followed by one value, three times, matching the six columns.
            footTable.K(new float[]{0.25f, 1f, 0.25f, 1f, 0.25f, 1f});

            // Set table width to full page with margin
            footTable.J(f0_2.a.i() - 60);
            footTable.F = true;

            // Set default cell properties
            footTable.t.G(30);
            footTable.t.u = 0;
            footTable.t.B = e_2.e;
            footTable.t.G.g = 0;

            // Create footer font
            n_2 f = new n_2(
                    FontProvider.getFontFamilies()[AppConfig.HEADING_FAMILY],
                    12,
                    AppConfig.HEADING_STYLE,
                    null);
            f.r = textColor;

            // Add content to footer table
            footTable.c("");
            if (businessInfo != null) {
                // Use business info
                footTable.b(new h0_2(Float.NaN, businessInfo.phone, f));

                footTable.c("");
                a2_2 cell2 = new a2_2(new h0_2(Float.NaN, businessInfo.website, f));
                cell2.u = 0;
                cell2.G.g = 5;
                cell2.u = 0;
                footTable.a(cell2);

                footTable.c("");
                a2_2 cell3 = new a2_2(new h0_2(Float.NaN, businessInfo.street + " " + businessInfo.city, f));
                cell3.u = 0;
                cell3.G.g = 0;
                cell3.J(1);
                footTable.a(cell3);
            } else {
                // Use default values
                footTable.b(new h0_2(Float.NaN, "+00(000)000 00 00", f));

                footTable.c("");
                a2_2 cell2 = new a2_2(new h0_2(Float.NaN, "www.company.example", f));
                cell2.u = 0;
                cell2.B = e_2.e;
                cell2.G.g = 5;
                cell2.u = 0;
                cell2.B = e_2.e;
                footTable.a(cell2);

                footTable.c("");
                a2_2 cell3 = new a2_2(new h0_2(Float.NaN, "Office 1, Example Street, Example City ", f));
                cell3.u = 0;
                cell3.G.g = 0;
                footTable.a(cell3);
            }

            q0_2 canvas = writer.B();
            canvas.t(t1_2.G);
            footTable.N(0, -1, 30, 50, canvas); // Position at bottom of page with margin
            canvas.I();

        } catch (k_2 e) {
            // Unlike the other failures in this method, which are printed and skipped, this one is
            // thrown; because addFooter declares no throws clause, m_2 must be an unchecked type.
            throw new m_2(e);
        }

        // Add icons next to footer elements
        float footerWidth = f0_2.a.i() - 60; // Account for margins
        // With f0_2.a.i() at 600: footerWidth is 540, spacing ≈ 138.5 and offset ≈ 41.5, so the
        // website icon goes at about 221.5 and the address icon at about 401.5.
        float spacing = (float) (footerWidth / 3.9);
        double offset = spacing * 0.3;

        // Phone icon (position adjusted for first footer item)
        addIconLine(writer, context, document, R.drawable.phone_call, 45f, 32f, color);

        // Website icon (position adjusted for second footer item)
        addIconLine(writer, context, document, R.drawable.www, (float) (2.0 * offset + spacing), 32f, color);

        // Address icon (position adjusted for third footer item)
        addIconLine(writer, context, document, R.drawable.address, (float) (offset * 3.0 + spacing * 2.0f), 32f, color);
    }

    /**
     * Draws the payment-method block at 30, 375 when name is non-null, and always draws the
     * thank-you line at 30, 215. A null paymentMethod is caught, and the first table is then drawn
     * with no rows. createInvoicePdf calls this only for invoices with fewer than seven items.
     */
    public static void addPaymentMethod(z2_2 writer, j_2 document, e_2 primaryColor, PaymentMethod paymentMethod) {

        e2_2 table = new e2_2(1);
        try {
            if (paymentMethod.name != null) {
                table.t.B = new e_2(255, 255, 255);
                n_2 f = new n_2(FontProvider.getFontFamilies()[AppConfig.HEADING_FAMILY], 13, AppConfig.HEADING_STYLE, null);
                n_2 f1 = new n_2(FontProvider.getFontFamilies()[AppConfig.BODY_FAMILY], 12, AppConfig.BODY_STYLE, null);

                f1.r = e_2.e;

                f.r = primaryColor;
                a2_2 pmHeader = new a2_2(new h0_2(Float.NaN, "Payment Method", f));
                pmHeader.u = 0;

                a2_2 pmBody = new a2_2(new h0_2(Float.NaN, paymentMethod.name, f1));
                pmBody.u = 0;

                table.a(pmHeader);
                table.a(pmBody);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        table.J(250);
        table.F = true;
        table.A = 0;
        table.t.u = 1;
        table.t.t = new e_2(255, 255, 255);
        document.g();
        q0_2 cb = writer.B();
        cb.t(t1_2.G);
        table.N(0, -1, 30, 375, cb);
        cb.I();

        e2_2 table1 = new e2_2(1);
        table1.t.B = new e_2(255, 255, 255);
        n_2 f = new n_2(3, 12, 0, null);

        f.q = 2;
        a2_2 thanks = new a2_2(new h0_2(Float.NaN, "Thank you for your business", f));
        thanks.u = 0;

        table1.a(thanks);
        table1.J(250);
        table1.F = true;
        table1.A = 0;
        table1.t.u = 1;
        table1.t.t = new e_2(255, 255, 255);
        cb = writer.B();
        cb.t(t1_2.G);
        table1.N(0, -1, 30, 215, cb);
        cb.I();
    }

    /**
     * A null logo uses the bundled R.drawable.logo; otherwise the string is passed to
     * ImageEncoder.decode. The bitmap is then scaled to 65 by 65, stored as PNG and placed at 310,
     * 640.
     */
    public static void addLogo(Context context, j_2 document, String logo) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap BI = logo == null
                ? BitmapFactory.decodeResource(context.getResources(), R.drawable.logo)
                : ImageEncoder.decode(logo);
        Bitmap resized = Bitmap.createScaledBitmap(BI, 65, 65, true);
        resized.compress(Bitmap.CompressFormat.PNG, 100, stream);
        try {
            q_2 image = q_2.E(stream.toByteArray());
            image.M = 310;
            image.N = 640;
            document.c(image);
        } catch (d_2 e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }

    public static void addIconLine(z2_2 writer, Context context, j_2 document, int iconResId, float x, float y, int iconColor) {
        e2_2 table = new e2_2(new float[]{2F});
        n_2 f = new n_2(
                FontProvider.getFontFamilies()[AppConfig.HEADING_FAMILY],
                13,
                AppConfig.HEADING_STYLE,
                null);
        f.r = e_2.e;

        h0_2 BillTo = new h0_2(Float.NaN, "Signature", f);
        a2_2 to = new a2_2(BillTo);

        to.u = 0;

        table.a(to);

        table.J(f0_2.a.i() / 4 * 2);
        table.F = true;
        table.A = 0;
        table.t.u = 1;
        table.t.t = new e_2(255, 255, 255);
        q0_2 cb = writer.B();
        cb.t(t1_2.G);
        cb.I();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each icon is decoded from the given resource id and reduced to 15 by 15 before it is
        // recolored.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
        int iconWidth = 15;
        int iconHeight = 15;
        Bitmap scaledIcon = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, true);

        // Apply color filter
        Paint paint = new Paint();
        // With SRC_IN, the filter color is kept only where the icon pixels have alpha, so every
        // visible pixel takes iconColor with its original alpha and transparent pixels stay
        // transparent.
        paint.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
        // A new ARGB_8888 bitmap starts fully transparent, so only the filtered icon is drawn onto
        // it, and the PNG encoding below keeps that alpha.
        Bitmap coloredIcon = Bitmap.createBitmap(scaledIcon.getWidth(), scaledIcon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(coloredIcon);
        canvas.drawBitmap(scaledIcon, 0, 0, paint);

        coloredIcon.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            q_2 image = q_2.E(out.toByteArray());
            // x and y are used exactly as given; addFooter computes x from the footer column
            // spacing and passes 32 for y.
            image.M = x;
            image.N = y;
            document.c(image);
        } catch (d_2 e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the absolute path of the written file, or the string "false" when an IOException or
     * k_2 is caught; other runtime exceptions propagate to the caller.
     */
    public static String createInvoicePdf(Context context, boolean drawBackground, String currency, String fileName,
                                          int logo, List<InvoiceItem> items, BusinessInfo2 selectedClient, BusinessInfo businessInfo, InvoiceInfo invoiceInfo,
                                          Term terms, Discount discount, Shipping shipping, Tax tax, e_2 primaryColor, int color,
                                          e_2 textColor, e_2 footerColor, PaymentMethod paymentMethod, Signature signature) {
        File pdfFile;
        try {
            // Reset total amount for each new invoice
            totalAmount = 0f;

            // createTempFile already creates the file in the system temp directory, with a
            // generated part between fileName and ".pdf". A fileName shorter than three characters
            // throws IllegalArgumentException, which is not caught here.
            pdfFile = File.createTempFile(fileName, ".pdf");
            if (!pdfFile.exists()) {
                pdfFile.createNewFile();
            }

            // These two shades become the alternating row colors in addItemsTable.
            e_2 whiteShadeColor = new e_2(230, 230, 230);
            e_2 greyShadeColor = new e_2(240, 240, 240);
            e_2 backgroundShadeColor = new e_2(250, 250, 250, 250);
            // f reaches addInvoiceHeader as fontWhite, which changes its p field.
            n_2 f = new n_2(3, 18, 1, new e_2(0, 0, 0));

            i0_2 page = new i0_2(f0_2.a);
            j_2 document = new j_2(page);
            // Every helper draws through this writer's B() or adds through document.c, so both
            // must exist before document.a() and the helper calls.
            z2_2 itextPdfWriter = z2_2.E(document, new FileOutputStream(pdfFile.getAbsoluteFile()));
            document.a();

            // Constructed only for its side effects
            new FontProvider(context);

            // Draw background box if requested (drawBackground)
            if (drawBackground) {
                drawBackgroundBox(itextPdfWriter, backgroundShadeColor);
            }

            // Simple adaptive layout based on item count
            if (items.size() < 7) {
                // Small invoice - single page with full content
                addInvoiceHeader(context, f, document, selectedClient, businessInfo, invoiceInfo, textColor);
                // This must run before addTotals, which reads the totalAmount filled here.
                addItemsTable(itextPdfWriter, document, items, primaryColor, greyShadeColor, whiteShadeColor);
                addTotals(itextPdfWriter, document, primaryColor, totalAmount, discount, shipping, tax);
                if (!AppConfig.QUOTE_MODE) {
                    addPaymentMethod(itextPdfWriter, document, primaryColor, paymentMethod);
                }
                addFooter(context, document, itextPdfWriter, logo, businessInfo, terms, color, footerColor, signature);
            } else {
                // Large invoice - the items table on the first page, then a new page with header,
                // totals and footer
                addItemsTable(itextPdfWriter, document, items, primaryColor, greyShadeColor, whiteShadeColor);
                document.b();

                // In this branch the header follows the items table, after the document.b() call
                // above.
                addInvoiceHeader(context, f, document, selectedClient, businessInfo, invoiceInfo, textColor);

                // totalAmount holds the items total that addItemsTable summed above.
                addTotals(itextPdfWriter, document, primaryColor, totalAmount, discount, shipping, tax);

                // Blank lines before footer
                document.c(new g0_2("\n\n\n"));

                addFooter(context, document, itextPdfWriter, logo, businessInfo, terms, color, footerColor, signature);

            }

            // The path is returned only after the document is closed.
            document.close();
            return pdfFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e) {
            e.printStackTrace();
        }
        // This is a string, not null, so callers must compare its text to detect failure.
        return "false";
    }

    /**
     * Draws a rounded rectangle background box on the PDF
     *
     * @param itextPdfWriter PDF writer instance
     * @param backgroundColor Color for the background box
     */
    public static void drawBackgroundBox(z2_2 itextPdfWriter, e_2 backgroundColor) {
        q0_2 cb = itextPdfWriter.B();
        // 190 sits just above the 185 used by addFooter's separator.
        float startY = 190;


        cb.s0(backgroundColor);
        cb.m0();
        cb.q0(backgroundColor);
        cb.A0(1f);

        float margin = 20f;
        // Use full page width minus margins
        float adjustedHeight = f0_2.a.c() - 320;

        cb.k0(margin, startY, f0_2.a.i() - (2 * margin), adjustedHeight, 25);

        cb.M();

        cb.j0();
    }

}
