/*
 * Renders an invoice or a quotation into a temporary PDF file and returns that file's absolute
 * path. createInvoicePdf opens the document and writer, can draw a rounded background box, and
 * then calls addHeader, addItemsTable, addTotals and addPaymentMethod in an order that depends on
 * the item count. It always finishes with addFooter, which in turn calls addLogo and addIconImage.
 * The static itemsTotal carries the summed line totals from addItemsTable to addTotals, so the
 * items table must be built before the totals. AppConfig.isQuotation switches titles, labels and
 * whole sections throughout, and most fonts come from FontProvider.getFontFamilies(), indexed by
 * AppConfig settings.
 */
package app.invoice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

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

import h4.a2_2;
import h4.e2_2;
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

import font.FontProvider;
import image.ImageEncoder;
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
import util.AppConfig;
import util.AppFormatUtils;

public class InvoicePdf {
    /**
     * Running sum of the line totals computed in addItemsTable. It is static, so every caller of
     * this class shares it. Only createInvoicePdf resets it to zero, so calling addItemsTable on
     * its own adds to whatever sum is already there.
     */
    public static float itemsTotal = 0.0f;

    /**
     * Builds two rows of cells and passes both to document.c with blank lines after each. The
     * first holds an empty cell, the business name and subtitle, and the INVOICE or QUOTATION
     * title. The second holds the client block, a spacer, the date label (a blank cell for
     * quotations) and the invoice number and date. The name is drawn with the invoiceColor
     * argument.
     */
    public static void addHeader(Context context, n_2 titleFont, j_2 document, BusinessInfo2 businessInfo2, BusinessInfo businessInfo, InvoiceInfo invoiceInfo, e_2 invoiceColor) throws k_2 {
        e2_2 headerTable = new e2_2(3);
        // Three relative weights, one for each of the three cells added below, so the title and
        // business columns are each 2 / 0.75 ≈ 2.7 times as wide as the leading empty one.
        headerTable.K(new float[]{0.75f, 2.0f, 2.0f});
        a2_2 emptyCell = new a2_2();
        emptyCell.u = 0;
        g0_2 businessPhrase = new g0_2();
        new e_2(13, 13, 13);
        titleFont.p = 30.0f;

        n_2 nameFont = new n_2(3, 30.0f, 1, null);
        nameFont.r = invoiceColor;
        g_2 nameChunk;
        g_2 subtitleChunk;
        // A business with no name shows a placeholder; a missing subtitle leaves its line blank.
        if (businessInfo.name == null) {
            nameChunk = new g_2("ABC", nameFont);
            subtitleChunk = new g_2("\n" + (businessInfo.subtitle == null ? "" : businessInfo.subtitle), new n_2(3, 12.0f, 0, e_2.e));
        } else {
            nameChunk = new g_2(businessInfo.name, nameFont);
            subtitleChunk = new g_2("\n" + (businessInfo.subtitle == null ? "" : businessInfo.subtitle), new n_2(3, 12.0f, 0, e_2.e));
        }
        // The leading newline pushes the business name down one line inside its cell.
        businessPhrase.add(new g_2("\n", new n_2(3, 12.0f, -1, null)));
        businessPhrase.add(nameChunk);
        businessPhrase.add(subtitleChunk);
        a2_2 businessCell = new a2_2(businessPhrase);
        businessCell.u = 0;
        n_2 invoiceTitleFont = new n_2(1, 35.0f, 1, null);
        n_2 quotationTitleFont = new n_2(1, 30.0f, 1, null);
        invoiceTitleFont.r = invoiceColor;
        quotationTitleFont.r = invoiceColor;
        // Quotations use a 30-point title instead of 35, and both strings start with two spaces.
        a2_2 titleCell = AppConfig.isQuotation ? new a2_2(new g0_2("  QUOTATION", quotationTitleFont)) : new a2_2(new g0_2("  INVOICE", invoiceTitleFont));
        titleCell.u = 0;
        headerTable.a(emptyCell);
        headerTable.a(businessCell);
        headerTable.a(titleCell);
        headerTable.z = 100.0f;
        document.c(headerTable);
        document.c(new g0_2("\n"));
        document.c(new g0_2("\n\n"));
        e2_2 clientTable = new e2_2(4);
        // The label differs by mode: quotations get "To :" at 16 points, invoices get "Invoice To"
        // at 14 points.
        g_2 toChunk = AppConfig.isQuotation ? new g_2("To :", new n_2(3, 16.0f, 1, null))
                : new g_2("Invoice To", new n_2(3, 14.0f, 1, null));
        g_2 clientDetailsChunk = null;
        g0_2 clientPhrase = new g0_2();
        if (businessInfo2 == null) {
            // No client given: show a placeholder "To" section
            g_2 clientNameChunk = new g_2("\nClient Name", new n_2(3, 15.0f, 1, null));
            clientDetailsChunk = new g_2("\n000 000 000 abc@gmail.com\nAddress 1\nAddress 2", new n_2(3, 12.0f, 0, null));
            clientPhrase.add(toChunk);
            clientPhrase.add(clientNameChunk);
        } else if (businessInfo2.name == null) {
            g_2 clientNameChunk = new g_2("\n", new n_2());
            clientDetailsChunk = new g_2("\n\n", new n_2(3, 12.0f, 0, null));
            clientPhrase.add(toChunk);
            clientPhrase.add(clientNameChunk);
        } else {
            g_2 clientNameChunk = new g_2("\n" + businessInfo2.name, new n_2(3, 15.0f, 1, null));
            // String concatenation turns a null phone, email or address into the text "null" here.
            clientDetailsChunk = new g_2("\n" + businessInfo2.phone + " " + businessInfo2.email + "\n" + businessInfo2.address,
                    new n_2(3, 12.0f, 0, null));
            clientPhrase.add(toChunk);
            clientPhrase.add(clientNameChunk);
        }
        clientPhrase.add(clientDetailsChunk);
        a2_2 clientCell = new a2_2(clientPhrase);
        clientCell.u = 0;
        a2_2 dateLabelCell = new a2_2(new g0_2("\nINVOICE \nCREATION DATE ", new n_2(1, 12.0f, 1, null)));
        dateLabelCell.u = 0;
        // An empty string keeps this second column blank while still filling a cell.
        a2_2 spacerCell = new a2_2(new g0_2("", new n_2(1, 14.0f, 1, null)));
        spacerCell.u = 0;
        a2_2 invoiceInfoCell = new a2_2();
        invoiceInfoCell.u = 0;
        // If the number is null, or if formatting the date throws, the error is printed and the
        // empty invoiceInfoCell created above is used, so the row still gets its fourth cell.
        try {
            if (invoiceInfo.number != null) {
                a2_2 filledInfoCell = new a2_2(
                        new g0_2("\n" + invoiceInfo.number + "\n" + AppFormatUtils.getDateFormat(context).format(invoiceInfo.date), new n_2(3, 11.0f, 0, null)));
                filledInfoCell.u = 0;
                invoiceInfoCell = filledInfoCell;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        clientTable.a(clientCell);
        clientTable.a(spacerCell);
        // Quotations have no creation date label, but a blank cell is still added so the invoice
        // info stays in the fourth column.
        if (AppConfig.isQuotation) {
            a2_2 blankCell = new a2_2();
            blankCell.u = 0;
            clientTable.a(blankCell);
        } else {
            clientTable.a(dateLabelCell);
        }
        clientTable.a(invoiceInfoCell);
        clientTable.z = 100.0f;
        document.c(clientTable);
        document.c(new g0_2("\n\n"));
    }

    /**
     * Adds six header cells and then six cells for each item, shading rows alternately with the
     * two colour arguments. Each line total is added to itemsTotal. Unlike addHeader, which goes
     * through document.c, this method calls N on the canvas from writer.B() with the fixed values
     * 30 and 600, between t(t1_2.G) and I().
     */
    public static void addItemsTable(z2_2 writer, j_2 document, List<InvoiceItem> list, e_2 invoiceColor, e_2 grayColor3,
            e_2 grayColor2) throws k_2 {
        e2_2 table = new e2_2(6);
        // Weights for No, Name, Qty, Unit Price, Discount and Total. With a total of 5.65, the
        // name column takes 1.5 / 5.65, about 27 percent of the row.
        table.K(new float[]{0.4f, 1.5f, 0.75f, 1.0f, 1.0f, 1.0f});
        table.t.B = new e_2(255, 255, 255);
        n_2 headerFont = new n_2(FontProvider.getFontFamilies()[AppConfig.headerFontIndex], 13.0f, AppConfig.headerFontStyle, null);
        headerFont.r = e_2.b;
        a2_2 numberHeader = new a2_2(new h0_2(Float.NaN, "No".toUpperCase(), headerFont));
        a2_2 nameHeader = new a2_2(new h0_2(Float.NaN, " Name".toUpperCase(), headerFont));
        a2_2 quantityHeader = new a2_2(new h0_2(Float.NaN, " Qty. ".toUpperCase(), headerFont));
        a2_2 unitPriceHeader = new a2_2(new h0_2(Float.NaN, "Unit Price".toUpperCase(), headerFont));
        a2_2 discountHeader = new a2_2(new h0_2(Float.NaN, "Discount".toUpperCase(), headerFont));
        a2_2 totalHeader = new a2_2(new h0_2(Float.NaN, "Total".toUpperCase(), headerFont));
        numberHeader.G(25.0f);
        numberHeader.B = e_2.b;
        nameHeader.G(25.0f);
        nameHeader.B = e_2.b;
        quantityHeader.G(25.0f);
        quantityHeader.B = e_2.b;
        unitPriceHeader.G(25.0f);
        unitPriceHeader.B = e_2.b;
        discountHeader.G(25.0f);
        discountHeader.B = e_2.b;
        totalHeader.G(25.0f);
        totalHeader.B = e_2.b;
        numberHeader.t = invoiceColor;
        nameHeader.t = invoiceColor;
        quantityHeader.t = invoiceColor;
        unitPriceHeader.t = invoiceColor;
        discountHeader.t = invoiceColor;
        totalHeader.t = invoiceColor;
        table.a(numberHeader);
        table.a(nameHeader);
        table.a(quantityHeader);
        table.a(unitPriceHeader);
        table.a(discountHeader);
        table.a(totalHeader);
        table.J(537.0f);
        table.F = true;
        for (int i = 0; i < list.size(); i++) {
            // Row numbers are 1-based: the item at index 0 is shown as "1".
            a2_2 numberCell = new a2_2(new h0_2("" + (i + 1)));
            numberCell.G.g = 1;
            g0_2 namePhrase = new g0_2();

            n_2 itemFont = new n_2(FontProvider.getFontFamilies()[AppConfig.bodyFontIndex], 12.0f, AppConfig.bodyFontStyle, null);
            g_2 nameChunk = new g_2(list.get(i).name, itemFont);
            // The description goes on its own line under the name, and a null description prints
            // as "null".
            g_2 descriptionChunk = new g_2("\n" + list.get(i).description, itemFont);

            namePhrase.add(nameChunk);
            namePhrase.add(descriptionChunk);

            a2_2 nameCell = new a2_2(namePhrase);
            a2_2 quantityCell = new a2_2(new h0_2(Float.NaN, list.get(i).quantity + "", itemFont));
            a2_2 unitPriceCell = new a2_2(new h0_2(Float.NaN, list.get(i).unitPrice + "", itemFont));
            a2_2 discountCell = new a2_2(new h0_2(Float.NaN, list.get(i).discount + "", itemFont));
            // The discount is a percentage taken off the unit price before multiplying by the
            // quantity. For example, unitPrice 20, discount 10 and quantity 3 give (20 - 20 * 10 /
            // 100) * 3 = 54.
            float calculatedTotal = (list.get(i).unitPrice - ((list.get(i).unitPrice * list.get(i).discount) / 100.0f)) * list.get(i).quantity;
            itemsTotal += calculatedTotal;
            // The total is printed by plain concatenation, so 54 appears as "54.0" after the
            // currency symbol, with no rounding.
            a2_2 totalCell = new a2_2(new h0_2(Float.NaN, AppFormatUtils.currencySymbol + " " + calculatedTotal, itemFont));
            numberCell.G(25.0f);
            nameCell.G(25.0f);
            quantityCell.G(25.0f);
            unitPriceCell.G(25.0f);
            discountCell.G(25.0f);
            totalCell.G(25.0f);
            numberCell.u = 2;
            nameCell.u = 2;
            quantityCell.u = 2;
            unitPriceCell.u = 2;
            discountCell.u = 2;
            totalCell.u = 2;
            // Alternate row shading
            if (i % 2 == 0) {
                numberCell.t = grayColor2;
                nameCell.t = grayColor2;
                quantityCell.t = grayColor2;
                unitPriceCell.t = grayColor2;
                discountCell.t = grayColor2;
                totalCell.t = grayColor2;
            } else {
                numberCell.t = grayColor3;
                nameCell.t = grayColor3;
                quantityCell.t = grayColor3;
                unitPriceCell.t = grayColor3;
                discountCell.t = grayColor3;
                totalCell.t = grayColor3;
            }
            numberCell.B = e_2.b;
            nameCell.B = e_2.b;
            quantityCell.B = e_2.b;
            unitPriceCell.B = e_2.b;
            discountCell.B = e_2.b;
            totalCell.B = e_2.b;
            table.a(numberCell);
            table.a(nameCell);
            table.a(quantityCell);
            table.a(unitPriceCell);
            table.a(discountCell);
            table.a(totalCell);
        }
        table.t.u = 1;
        table.t.t = new e_2(255, 255, 255);
        // document.g() is called before the canvas is fetched, as it is in addTotals and
        // addPaymentMethod.
        document.g();
        q0_2 canvas = writer.B();
        canvas.t(t1_2.G);
        table.N(0, -1, 30.0f, 600.0f, canvas);
        canvas.I();
    }

    /**
     * Draws a table of two columns: Subtotal, Discount, Tax, Shipping and Total, each as a label
     * next to its value. The subtotal passed in from createInvoicePdf is itemsTotal. The discount
     * comes off first, tax is charged on the discounted amount, and shipping is added last.
     */
    public static void addTotals(z2_2 writer, j_2 document, e_2 invoiceColor, float subtotal, Discount discount, Shipping shipping, Tax tax) throws k_2 {
        document.c(new g0_2("\n"));
        e2_2 table = new e2_2(2);
        table.K(new float[]{1.0f, 1.0f});
        table.t.B = new e_2(255, 255, 255);
        n_2 bodyFont = new n_2(FontProvider.getFontFamilies()[AppConfig.bodyFontIndex], 12.0f, AppConfig.bodyFontStyle, null);
        bodyFont.r = e_2.e;

        a2_2 subtotalLabel = new a2_2(new h0_2(Float.NaN, "Subtotal".toUpperCase(), bodyFont));
        a2_2 subtotalValue = new a2_2(new h0_2(Float.NaN, " " + AppFormatUtils.currencySymbol + " " + subtotal, bodyFont));

        // "#.##" prints at most two decimals and drops trailing zeros, so 20.0 becomes "20" and
        // 9.125 becomes "9.12". Only the discount value and the tax amount use it. Subtotal and
        // total are concatenated raw.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        float precalculatedValue;
        a2_2 discountValue;
        a2_2 discountLabel;
        // Discount type 0 is a percentage of the subtotal, otherwise a fixed amount
        if (discount.type == 0) {
            discountValue = new a2_2(new h0_2(Float.NaN,
                    "- " + AppFormatUtils.currencySymbol + " " + decimalFormat.format(((discount.value) / 100.0f) * subtotal), bodyFont));
            discountLabel = new a2_2(
                    new h0_2(Float.NaN, "Discount\n".toUpperCase() + discount.value + " %", bodyFont));
            precalculatedValue = (discount.value / 100.0f) * subtotal;

        } else {
            // For a fixed discount the label shows the raw value in parentheses rather than a
            // percent sign.
            discountLabel = new a2_2(new h0_2(Float.NaN, "Discount\n".toUpperCase() + "(" + discount.value + ")", bodyFont));
            discountValue = new a2_2(new h0_2(Float.NaN, "- " + AppFormatUtils.currencySymbol + " " + discount.value, bodyFont));
            precalculatedValue = discount.value;
        }

        // This is the base for the tax: 200 - 20 = 180 in the percentage example.
        float discountedTotal = subtotal - precalculatedValue;
        a2_2 taxLabel = new a2_2(new h0_2(Float.NaN, " Tax\n".toUpperCase() + "( " + tax.rate + " %)", bodyFont));
        a2_2 taxValue = new a2_2(
                new h0_2(Float.NaN, "+ " + AppFormatUtils.currencySymbol + " " + decimalFormat.format(((tax.rate) / 100.0f) * discountedTotal), bodyFont));
        a2_2 shippingLabel = new a2_2(new h0_2(Float.NaN, " Shipping ".toUpperCase(), bodyFont));
        a2_2 shippingValue = new a2_2(new h0_2(Float.NaN, "+ " + AppFormatUtils.currencySymbol + " " + shipping.amount, bodyFont));
        // Continuing the example, a tax rate of 5 adds 9 and shipping of 15 adds 15, so the total
        // is 180 + 9 + 15 = 204, shown as "204.0".
        float afterShipping = (((tax.rate / 100.0f) * discountedTotal) + discountedTotal) + shipping.amount;
        n_2 totalFont = new n_2(FontProvider.getFontFamilies()[AppConfig.headerFontIndex], 13.0f, AppConfig.headerFontStyle, null);
        totalFont.r = e_2.b;
        a2_2 totalLabel = new a2_2(new h0_2(Float.NaN, " Total".toUpperCase(), totalFont));
        a2_2 totalValue = new a2_2(
                new h0_2(Float.NaN, " " + AppFormatUtils.currencySymbol + " " + afterShipping, totalFont));
        subtotalLabel.G(25.0f);
        subtotalValue.G(25.0f);
        // The discount and tax labels get 50 instead of 25 because their text spans two lines, a
        // title and a value separated by "\n".
        discountLabel.G(50.0f);
        discountValue.G(25.0f);
        taxLabel.G(50.0f);
        shippingLabel.G(25.0f);
        shippingValue.G(25.0f);
        totalLabel.G(25.0f);
        totalValue.G(25.0f);
        totalLabel.t = invoiceColor;
        totalValue.t = invoiceColor;

        subtotalLabel.u = 0;
        subtotalValue.u = 0;
        discountLabel.u = 0;
        discountValue.u = 0;
        taxLabel.u = 0;
        taxValue.u = 0;
        shippingLabel.u = 0;
        shippingValue.u = 0;
        totalLabel.u = 0;
        totalValue.u = 0;
        table.a(subtotalLabel);
        table.a(subtotalValue);
        table.a(discountLabel);
        table.a(discountValue);
        table.a(taxLabel);
        table.a(taxValue);
        table.a(shippingLabel);
        table.a(shippingValue);
        table.a(totalLabel);
        table.a(totalValue);
        table.J(250.0f);
        table.F = true;
        table.A = 2;
        table.t.u = 1;
        table.t.t = new e_2(255, 255, 255);

        document.g();
        q0_2 canvas = writer.B();
        canvas.t(t1_2.G);
        // Half of f0_2.a.i() is passed as the first position, so the totals table starts from the
        // middle of that value rather than from 30 like the items table.
        table.N(0, -1, f0_2.a.i() / 2.0f, 375.0f, canvas);
        canvas.I();
    }

    /**
     * Draws a line at 185, the terms text, a background image from invoice_logo, the business logo
     * and, for invoices only, a signature. It then adds a six-column contact row of phone, website
     * and address, with a tinted icon before each. The int invoiceColor is passed to addIconImage,
     * while grayColor colours the contact text.
     */
    public static void addFooter(Context context, j_2 document, z2_2 writer, int invoice_logo, BusinessInfo businessInfo,
                                 Term term, int invoiceColor, e_2 grayColor, Signature signature) {
        q0_2 lineCanvas = writer.B();
        lineCanvas.m0();
        lineCanvas.A0(1.0f);
        lineCanvas.X(30.0f, 185.0f);
        lineCanvas.q0(e_2.g);
        // The line runs from 30 to f0_2.a.i() - 30, leaving the same 30 margin on both sides.
        lineCanvas.U(f0_2.a.i() - 30.0f, 185.0f);
        lineCanvas.T0();
        lineCanvas.j0();
        e2_2 termsTable = new e2_2(new float[] { 1.0f });
        n_2 titleFont = new n_2(FontProvider.getFontFamilies()[AppConfig.titleFontIndex], 13.0f, AppConfig.titleFontStyle, null);
        titleFont.r = e_2.f;
        a2_2 termsTitleCell = new a2_2(new h0_2(Float.NaN, "Terms and Conditions", titleFont));
        termsTitleCell.u = 0;
        termsTable.a(termsTitleCell);
        n_2 bodyFont = new n_2(FontProvider.getFontFamilies()[AppConfig.bodyFontIndex], 12.0f, AppConfig.bodyFontStyle, null);
        bodyFont.r = e_2.e;
        // A null term makes term.text throw here; the error is printed and only the title row of
        // the terms table is drawn.
        try {
            a2_2 termsTextCell = new a2_2(new h0_2(Float.NaN, term.text, bodyFont));
            termsTextCell.u = 0;
            termsTable.a(termsTextCell);
        } catch (Exception e) {
            e.printStackTrace();
        }

        termsTable.J(f0_2.a.i() / 5.0f * 2.0f);
        termsTable.F = true;
        termsTable.A = 0;
        q0_2 termsCanvas = writer.B();
        termsCanvas.t(t1_2.G);
        // Quotations have no signature or thanks line, so their terms go at 375 instead of 180.
        termsTable.N(0, -1, 30.0f, AppConfig.isQuotation ? 375.0f : 180.0f, termsCanvas);
        termsCanvas.I();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // A resource id of 0 or less skips decoding. The stream then stays empty and that empty
        // byte array is still passed to q_2.E below.
        Bitmap decodeResource = invoice_logo > 0
                ? BitmapFactory.decodeResource(context.getResources(),
                        invoice_logo)
                : null;
        int height = (int) f0_2.a.c();
        int width = (int) f0_2.a.i();
        if (decodeResource != null) {
            // The bitmap is stretched to the integer parts of f0_2.a.i() and f0_2.a.c(), ignoring
            // its own aspect ratio, and written as JPEG at quality 100.
            Bitmap.createScaledBitmap(decodeResource, width, height, true).compress(Bitmap.CompressFormat.JPEG, 100, baos);
        }
        try {
            q_2 backgroundImage = q_2.E(baos.toByteArray());
            backgroundImage.M = 0.0f;
            backgroundImage.N = 0.0f;
            document.c(backgroundImage);
        } catch (b4.d_2 e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e) {
            e.printStackTrace();
        }
        // addLogo runs outside any try block here, so an exception from decoding or scaling the
        // logo leaves addFooter.
        addLogo(context, document, businessInfo.logo);
        try {
            // A null signature or signature image throws in this check. The catch at the end of
            // this block prints it, and no signature is drawn.
            if (!AppConfig.isQuotation && !signature.image.isEmpty()) {
                e2_2 signatureTable = new e2_2(new float[]{1});
                n_2 signatureFont = new n_2(FontProvider.getFontFamilies()[AppConfig.titleFontIndex], 13.0f, AppConfig.titleFontStyle, null);
                signatureFont.r = e_2.e;
                a2_2 signatureCell = new a2_2(new h0_2(Float.NaN, "Signature", signatureFont));
                signatureCell.u = 0;
                signatureTable.a(signatureCell);
                signatureTable.J((f0_2.a.i() / 4.0f) * 2.0f);
                signatureTable.F = true;
                signatureTable.A = 0;
                q0_2 signatureCanvas = writer.B();
                signatureCanvas.t(t1_2.G);
                signatureTable.N(0, -1, (f0_2.a.i() * 3.0f) / 4.0f, 180.0f, signatureCanvas);
                signatureCanvas.I();
                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();

                Bitmap cropped;
                try {
                    String str = signature.image;
                    if (str == null) {
                        cropped = BitmapFactory.decodeResource(context.getResources(), R.drawable.signature);
                    } else {
                        cropped = ImageEncoder.decode(str);
                    }
                    // The signature is scaled to 50 by 50 and kept as PNG. If decoding or scaling
                    // throws, baos2 stays empty and the empty array is still passed on.
                    Bitmap.createScaledBitmap(cropped, 50, 50, true).compress(Bitmap.CompressFormat.PNG, 100, baos2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    q_2 signatureImage = q_2.E(baos2.toByteArray());
                    // M is set to three quarters of f0_2.a.i(), the same value passed to N for the
                    // "Signature" label above.
                    signatureImage.M = (f0_2.a.i() * 3.0f) / 4.0f;
                    signatureImage.N = 100.0f;
                    document.c(signatureImage);
                } catch (b4.d_2 e2) {
                    e2.printStackTrace();
                } catch (MalformedURLException e3) {
                    e3.printStackTrace();
                } catch (IOException e4) {
                    e4.printStackTrace();
                } catch (k_2 e5) {
                    e5.printStackTrace();
                }
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        try {
            e2_2 phoneColGroup = new e2_2(6);
            // Narrow columns (0.25) alternate with wide ones (1.0). The six cells added below
            // follow that order: empty, phone, empty, website, empty, address.
            phoneColGroup.K(new float[]{0.25f, 1.0f, 0.25f, 1.0f, 0.25f, 1.0f});
            phoneColGroup.J(f0_2.a.i() - 60.0f);
            phoneColGroup.F = true;
            phoneColGroup.t.G(30.0f);
            // Changes made to phoneColGroup.t affect the cells added through c and b below. The
            // website and address cells are built separately and set their own u, B and G.g
            // values.
            a2_2 defaultCell = phoneColGroup.t;
            defaultCell.u = 0;
            defaultCell.B = e_2.e;
            defaultCell.G.g = 0;
            n_2 contactFont = new n_2(FontProvider.getFontFamilies()[AppConfig.titleFontIndex], 12.0f, AppConfig.titleFontStyle, null);
            contactFont.r = grayColor;
            phoneColGroup.c("");
            phoneColGroup.b(new h0_2(Float.NaN, businessInfo.phone, contactFont));
            phoneColGroup.c("");
            a2_2 websiteCell = new a2_2(new h0_2(Float.NaN, businessInfo.website, contactFont));
            websiteCell.u = 0;
            websiteCell.B = e_2.e;
            websiteCell.G.g = 5;
            websiteCell.u = 0;
            websiteCell.B = e_2.e;
            phoneColGroup.a(websiteCell);
            phoneColGroup.c("");
            a2_2 addressCell = new a2_2(new h0_2(Float.NaN, businessInfo.addressLine1 + " " + businessInfo.addressLine2, contactFont));
            addressCell.u = 0;
            addressCell.G.g = 0;
            addressCell.J(1);
            phoneColGroup.a(addressCell);
            q0_2 contactCanvas = writer.B();
            contactCanvas.t(t1_2.G);
            phoneColGroup.N(0, -1, 30.0f, 50.0f, contactCanvas);
            contactCanvas.I();
        } catch (k_2 e7) {
            // addFooter declares no checked exceptions, so m_2 must be unchecked. It is not caught
            // in createInvoicePdf and reaches that method's caller.
            throw new m_2(e7);
        }
        // The phone icon sits at a fixed 45, and all three icons share 32 as their second
        // coordinate.
        addIconImage(writer, context, document, R.drawable.phone_call, 45.0f, 32.0f, invoiceColor);
        // Icons sit in front of the contact columns, spread over the content width
        float contentSpan = (float) ((f0_2.a.i() - 60.0f) / 3.9d);
        addIconImage(writer, context, document, R.drawable.www, (float) (contentSpan + (contentSpan * 0.3d * 2.0d)), 32.0f, invoiceColor);
        addIconImage(
                writer, context, document,
                R.drawable.address, (float) ((contentSpan * 2.0f)
                        + (contentSpan * 0.3d * 3.0d)),
                32.0f,
                invoiceColor);
    }

    /**
     * Draws an optional payment block at 30, 375 and a thanks line at 30, 215, each with N on its
     * own canvas from writer.B(). createInvoicePdf calls it only for invoices with fewer than
     * seven items.
     */
    public static void addPaymentMethod(z2_2 writer, j_2 document, e_2 invoiceColor, PaymentMethod paymentMethod) {
        e2_2 paymentTable = new e2_2(1);
        try {
            // With a null description no cells are added, but the empty paymentTable is still
            // drawn below.
            if (paymentMethod.description != null) {
                paymentTable.t.B = new e_2(255, 255, 255);
                n_2 titleFont = new n_2(FontProvider.getFontFamilies()[AppConfig.titleFontIndex], 13.0f, AppConfig.titleFontStyle, null);
                n_2 bodyFont = new n_2(FontProvider.getFontFamilies()[AppConfig.bodyFontIndex], 12.0f, AppConfig.bodyFontStyle, null);
                bodyFont.r = e_2.e;
                titleFont.r = invoiceColor;
                a2_2 titleCell = new a2_2(new h0_2(Float.NaN,
                        "Payment Method", titleFont));
                g4.e_2.a(h4.l_2.class);
                t1_2 unusedName = t1_2.v5;
                new b4.a_2();
                titleCell.u = 0;
                paymentTable.a(titleCell);
                a2_2 descriptionCell = new a2_2(new h0_2(Float.NaN,
                        paymentMethod.description, bodyFont));
                descriptionCell.u = 0;
                paymentTable.a(descriptionCell);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        paymentTable.J(250.0f);
        paymentTable.F = true;
        paymentTable.A = 0;
        paymentTable.t.u = 1;
        paymentTable.t.t = new e_2(255, 255, 255);
        document.g();
        q0_2 canvas = writer.B();
        t1_2 contentName = t1_2.G;
        canvas.t(contentName);
        paymentTable.N(0, -1, 30.0f, 375.0f, canvas);
        canvas.I();

        e2_2 thanksTable = new e2_2(1);
        thanksTable.t.B = new e_2(255, 255, 255);
        n_2 thanksFont = new n_2(3, 12.0f, 0, null);
        // The q field of thanksFont is set to 2; this font is built from the fixed arguments 3, 12
        // and 0, not from FontProvider.
        thanksFont.q = 2;

        // For quotations thanksTable stays empty but is still drawn.
        if (!AppConfig.isQuotation) {
            a2_2 thanksCell = new a2_2(new h0_2(Float.NaN,
                    "Thank you for your business", thanksFont));
            thanksCell.u = 0;
            thanksTable.a(thanksCell);
        }
        thanksTable.J(250.0f);
        thanksTable.F = true;
        thanksTable.A = 0;
        thanksTable.t.u = 1;
        thanksTable.t.t = new e_2(255, 255, 255);
        q0_2 thanksCanvas = writer.B();
        thanksCanvas.t(contentName);
        thanksTable.N(0, -1, 30.0f, 215.0f, thanksCanvas);
        thanksCanvas.I();
    }

    /**
     * Adds the business logo at M 25, N 735, scaled to 65 by 65 PNG. A null string uses the
     * built-in logo drawable; otherwise the string is decoded with ImageEncoder.decode. Only
     * errors from q_2.E and document.c are caught here.
     */
    public static void addLogo(Context context, j_2 document, String str) {
        Bitmap cropped;
        if (str == null) {
            cropped = BitmapFactory.decodeResource(
                    context.getResources(), R.drawable.logo);
        } else {
            cropped = ImageEncoder.decode(str);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap.createScaledBitmap(cropped, 65, 65, true).compress(Bitmap.CompressFormat.PNG, 100, baos);
        try {
            q_2 logoImage = q_2.E(baos.toByteArray());
            logoImage.M = 25.0f;
            logoImage.N = 735.0f;
            document.c(logoImage);
        } catch (b4.d_2 e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Loads drawable i, scales it to 15 by 15, recolours it to invoiceColor and adds it to the
     * document with M and N set to f and f2.
     */
    public static void addIconImage(z2_2 writer, Context context, j_2 document, int i, float f, float f2, int invoiceColor) {
        e2_2 table = new e2_2(new float[]{2});

        n_2 titleFont = new n_2(FontProvider.getFontFamilies()[AppConfig.titleFontIndex], 13.0f, AppConfig.titleFontStyle, null);
        titleFont.r = e_2.e;
        a2_2 titleCell = new a2_2(new h0_2(Float.NaN, "Signature", titleFont));

        titleCell.u = 0;
        table.a(titleCell);
        table.J((f0_2.a.i() / 4.0f) * 2.0f);
        table.F = true;
        table.A = 0;

        table.t.u = 1;
        table.t.t = new e_2(255, 255, 255);
        q0_2 canvas = writer.B();
        canvas.t(t1_2.G);
        canvas.I();

        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), i);
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, 15, 15, true);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha from the icon and takes the colour from the paint, so
        // the icon's shape survives but all of it becomes invoiceColor.
        paint.setColorFilter(new PorterDuffColorFilter(invoiceColor, PorterDuff.Mode.SRC_IN));
        // ARGB_8888 keeps the alpha channel, and PNG compression below keeps it too, so the icon's
        // transparent areas stay transparent.
        Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawBitmap(createScaledBitmap, 0.0f, 0.0f, paint);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        createBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        try {
            q_2 iconImage = q_2.E(baos.toByteArray());
            iconImage.M = f;
            iconImage.N = f2;
            document.c(iconImage);
        } catch (b4.d_2 e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (k_2 e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns the absolute path of a temporary PDF whose name starts with prefix. On an
     * IOException or a k_2 it returns the string "false" instead, so callers must check for that
     * value. An unchecked exception such as the m_2 thrown by addFooter is not caught here.
     */
    public static String createInvoicePdf(Context context, boolean z, String str, String prefix, int invoice_logo, List<InvoiceItem> list,
                                          BusinessInfo2 businessInfo2, BusinessInfo businessInfo, InvoiceInfo invoiceInfo, Term term,
                                          Discount discount, Shipping shipping, Tax tax, e_2 invoiceColor, int i,
                                          e_2 grayColor, e_2 iconColor, PaymentMethod paymentMethod,
                                          Signature signature) {
        try {
            // Resetting here makes each new PDF start its item sum from zero, even after an
            // earlier run.
            itemsTotal = 0.0f;
            File tempFile = File.createTempFile(prefix, ".pdf");
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            i0_2 rect = new i0_2(f0_2.a);
            n_2 titleFont = new n_2(3, 18.0f, 1, new e_2(0, 0, 0));
            j_2 document = new j_2(rect);
            e_2 grayColor3 = new e_2(230, 230, 230);
            e_2 grayColor2 = new e_2(240, 240, 240);
            e_2 backgroundColor = new e_2(250, 250, 250, 250);

            // The writer is created on the document before document.a(), and every later method
            // draws through writer.B() or document.c.
            z2_2 writer = z2_2.E(document, new FileOutputStream(tempFile.getAbsoluteFile()));

            document.a();
            // Constructed with the context before any method that calls
            // FontProvider.getFontFamilies().
            new FontProvider(context);

            // The rounded box is drawn before any content, so the sections that follow are drawn
            // after it.
            if (z) {
                drawRoundedBox(writer, backgroundColor);
            }

            // Up to six items fit on the page with the full layout. With seven or more, the items
            // table fills the first page (summing itemsTotal), and the header and totals follow on
            // a new page without the payment method.
            if (list.size() < 7) {
                addHeader(context, titleFont, document, businessInfo2, businessInfo, invoiceInfo, grayColor);
                // addItemsTable must come before addTotals in both branches, because addTotals
                // receives itemsTotal as its subtotal.
                addItemsTable(writer, document, list, invoiceColor, grayColor2, grayColor3);
                addTotals(writer, document, invoiceColor, itemsTotal, discount, shipping, tax);
                if (!AppConfig.isQuotation) {
                    addPaymentMethod(writer, document, invoiceColor, paymentMethod);
                }
            } else {
                addItemsTable(writer, document, list, invoiceColor, grayColor2, grayColor3);
                document.b();
                addHeader(context, titleFont, document, businessInfo2, businessInfo, invoiceInfo, grayColor);
                addTotals(writer, document, invoiceColor, itemsTotal, discount, shipping, tax);
                // The long layout skips addPaymentMethod and adds three blank lines before the
                // footer instead.
                document.c(new g0_2("\n\n\n"));
            }

            addFooter(context, document, writer, invoice_logo, businessInfo, term, i, iconColor, signature);
            // The file is complete only after document.close(); the path is returned after that.
            document.close();

            return tempFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "false";
        } catch (k_2 e2) {
            e2.printStackTrace();
            return "false";
        }
    }

    /**
     * Fills a rounded rectangle with one colour, which is used for both s0 and q0.
     */
    public static void drawRoundedBox(z2_2 writer, e_2 color) {
        q0_2 canvas = writer.B();

        canvas.s0(color);
        canvas.m0();
        canvas.q0(color);
        canvas.A0(1.0f);

        i0_2 page = f0_2.a;
        // The values given to k0 come from f0_2.a: 40 is subtracted from i() and 320 from c(),
        // with 20, 190 and 25 as the other arguments.
        canvas.k0(20.0f, 190.0f, page.i() - 40.0f, page.c() - 320.0f, 25.0f);
        canvas.M();
        canvas.j0();
    }
}
