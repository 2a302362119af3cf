/*
 * Edits one invoice or quote that is built from ids of parts stored elsewhere. Each card starts
 * another screen for a result, and onActivityResult takes the id that screen returns; line items
 * arrive through AppConfig.currentItem instead. Shipping and discount come from dialogs. After
 * each change, show() reads every part back through AppViewModel's DAOs, redraws the cards and
 * recomputes the total. save() requires the info and client ids, then writes or updates the
 * invoice row, adds the lines that have no id yet and closes.
 */
package com.selmebex.makerpro.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selmebex.makerpro.Clients.ClientListActivity;
import com.selmebex.makerpro.ItemsActivity.ItemActivityadd;
import com.selmebex.makerpro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.dao.AppViewModel;
import app.dialog.NewInvoiceCloseListener;
import app.dialog.NewInvoiceDismissListener;
import app.dialog.ShippingSaveListener;
import app.dialog.DiscountSaveListener;
import app.model.Client;
import app.model.Discount;
import app.model.InvoiceItem;
import app.model2.InvoiceRecord;
import model.InvoiceInfo;
import model.PaymentMethod;
import model.Shipping;
import model.Tax;
import model.Term;
import util.AppConfig;
import util.AppFormatUtils;

/**
 * The older invoice editor, opened by the invoice list (new, or with "invoice_id" to edit). Its
 * cards open the screens that answer with the invoice's parts (number and dates, client, line
 * items, tax, terms, payment method, signature, template) and the discount and shipping dialogs;
 * it shows the total of those parts and saves the invoice with its lines through AppViewModel.
 */
public class NewInvoiceActivity extends AppCompatActivity {
    /**
     * Request codes for startActivityForResult, which onActivityResult uses to tell which screen
     * answered. A TEMPLATE answer changes no id; the template shown comes from
     * AppConfig.selectedTemplatePath.
     */
    public static final int INFO = 1, CLIENT = 2, ITEM = 3, TAX = 4, TERM = 5, PAYMENT = 6, SIGNATURE = 7, TEMPLATE = 8;

    public AppViewModel viewModel;
    /** The stored invoice being edited, or 0 for a new one. */
    public int id;
    /**
     * 0 means not chosen, and save() refuses a 0 infoId or clientId. isPaid is copied from the
     * stored row and written back unchanged.
     */
    public int infoId, clientId, taxId, termId, paymentId, signatureId, isPaid;
    /**
     * The stored shipping and discount rows, or null when none is set; store() saves their ids, or
     * 0 for null.
     */
    public Shipping shipping;
    public Discount discount;
    /**
     * Lines of this document; the ones with id 0 are those that save() inserts.
     */
    public final List<InvoiceItem> items = new ArrayList<>();
    /** The signature screen was opened: the newest signature becomes the invoice's. */
    public boolean signing;
    public TextView infoText, clientText, discountText, taxText, shippingText, termText, paymentText, signatureText, templateText, totalText;
    public LinearLayout itemsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_new_invoice);
        AppConfig.init(this);
        AppFormatUtils.init(this);
        // Both flags take the same answer from isQuote, which NewQuoteActivity overrides.
        AppConfig.isQuotation = isQuote();
        AppConfig.quoteMode = isQuote();
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        ((TextView) findViewById(R.id.app_title)).setText(isQuote() ? R.string.old_new_quote : R.string.old_new_invoice);
        infoText = findViewById(R.id.info_text);
        clientText = findViewById(R.id.client_text);
        discountText = findViewById(R.id.discount_text);
        taxText = findViewById(R.id.tax_text);
        shippingText = findViewById(R.id.shipping_text);
        termText = findViewById(R.id.term_text);
        paymentText = findViewById(R.id.payment_text);
        signatureText = findViewById(R.id.signature_text);
        templateText = findViewById(R.id.template_text);
        totalText = findViewById(R.id.total_text);
        itemsLayout = findViewById(R.id.items_layout);

        // The settings button closes the editor without saving.
        findViewById(R.id.settings).setOnClickListener(v -> finish());
        findViewById(R.id.done).setOnClickListener(v -> save());
        findViewById(R.id.info_card).setOnClickListener(v -> open(InvoiceDateNoActivity.class, INFO));
        findViewById(R.id.client_card).setOnClickListener(v -> {
            AppFormatUtils.selectionMode = false;
            open(ClientListActivity.class, CLIENT);
        });
        findViewById(R.id.add_item).setOnClickListener(v -> open(ItemActivityadd.class, ITEM));
        findViewById(R.id.tax_card).setOnClickListener(v -> open(TaxActivity.class, TAX));
        findViewById(R.id.term_card).setOnClickListener(v -> open(TermandCoditionActivity.class, TERM));
        findViewById(R.id.payment_card).setOnClickListener(v -> open(PaymentMethodActivity.class, PAYMENT));
        findViewById(R.id.signature_card).setOnClickListener(v -> {
            // Set before the screen opens, because the signature observer below only takes a
            // signature while this is true.
            signing = true;
            open(SignatureActivity.class, SIGNATURE);
        });
        // The template list receives an empty path list, a title and change_template. Its choice
        // is read in show() from AppConfig.selectedTemplatePath, not from the result Intent.
        findViewById(R.id.template_card).setOnClickListener(v -> startActivityForResult(new Intent(this, TemplatelistActivity.class)
                .putStringArrayListExtra("path", new ArrayList<>()).putExtra("value", getString(R.string.old_choose_template))
                .putExtra("change_template", true), TEMPLATE));
        findViewById(R.id.shipping_card).setOnClickListener(v -> shippingDialog());
        findViewById(R.id.discount_card).setOnClickListener(v -> discountDialog());
        // Fires on each change to the stored signatures. While signing is true, the last entry in
        // the list becomes the invoice's signature and the cards are redrawn.
        viewModel.signatureDao.getAllSignatures().observe(this, list -> {
            if (signing && !list.isEmpty()) {
                signatureId = list.get(list.size() - 1).id;
                show();
            }
        });

        // The id is 0 when none was passed, meaning a new document. An edited invoice is loaded
        // before the first show(), so its cards and total appear at once.
        id = getIntent().getIntExtra("invoice_id", 0);
        if (id > 0) {
            load();
        }
        show();
    }

    /** An invoice; NewQuoteActivity says quote. */
    public boolean isQuote() {
        return false;
    }

    public void open(Class<?> screen, int requestCode) {
        startActivityForResult(new Intent(this, screen), requestCode);
    }

    /** Reads the stored invoice and its lines. */
    public void load() {
        InvoiceRecord record = viewModel.invoiceDao.getInvoiceById(id);
        infoId = record.invoiceInfo;
        clientId = record.clientId;
        taxId = record.taxId;
        termId = record.termAndConditionId;
        paymentId = record.paymentId;
        signatureId = record.signatureId;
        isPaid = record.isPaid;
        // Discount and shipping are stored as ids, so the rows are fetched by id to fill the
        // discount and shipping fields.
        loadParts(record.discountId, record.shippingId);
        // Lines that are already stored keep their ids, so save() does not insert them again.
        items.addAll(viewModel.selectedItemDao.getItemsForInvoice(id));
    }

    public void loadParts(int discountId, int shippingId) {
        discount = viewModel.discountDao.getById(discountId);
        shipping = viewModel.shippingDao.getById(shippingId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A line item comes back through AppConfig.currentItem, not the Intent. It is cleared
        // after use, so a later result cannot add the same item twice.
        if (requestCode == ITEM && resultCode == RESULT_OK && AppConfig.currentItem != null) {
            items.add(AppConfig.currentItem);
            AppConfig.currentItem = null;
        } else if (resultCode == RESULT_OK && data != null) {
            infoId = chosen(data, requestCode == INFO, "invoice_info_data", infoId);
            clientId = chosen(data, requestCode == CLIENT, "client_data", clientId);
            taxId = chosen(data, requestCode == TAX, "tax_selected_id", taxId);
            termId = chosen(data, requestCode == TERM, "term_selected_id", termId);
            paymentId = chosen(data, requestCode == PAYMENT, "payment_selected_id", paymentId);
        }
        show();
    }

    /** The id a screen answered under key, when it answered this request with one; otherwise current. */
    public static int chosen(Intent data, boolean asked, String key, int current) {
        // Example: a TAX request answered with tax_selected_id 5 gives 5. A missing extra (-1), a
        // 0, or a request other than the one asked returns current.
        int answer = asked ? data.getIntExtra(key, -1) : -1;
        return answer > 0 ? answer : current;
    }

    /** The shipping dialog: name and amount, saved by ShippingSaveListener. */
    public void shippingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.old_dialog_shipping);
        EditText name = dialog.findViewById(R.id.shipping_name);
        EditText amount = dialog.findViewById(R.id.shipping_amount);
        // The fields are prefilled from the current shipping when one is set.
        if (shipping != null) {
            name.setText(shipping.description);
            amount.setText(String.valueOf(shipping.amount));
        }
        dialog.findViewById(R.id.cancel).setOnClickListener(cancelListener(dialog, true));
        dialog.findViewById(R.id.save).setOnClickListener(new ShippingSaveListener(this, amount, name, this, dialog));
        dialog.show();
    }

    /** The discount dialog: percentage or flat amount and its rate, saved by DiscountSaveListener. */
    public void discountDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.old_dialog_discount);
        Spinner type = dialog.findViewById(R.id.discount_type);
        ArrayAdapter<String> types = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[]{getString(R.string.percentage), getString(R.string.flatamount)});
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        type.setAdapter(types);
        EditText rate = dialog.findViewById(R.id.discount_rate);
        if (discount != null) {
            // ispercentageorflatamount doubles as the spinner index: 0 is percentage and 1 is flat
            // amount, in the order of the adapter's array.
            type.setSelection(discount.ispercentageorflatamount);
            rate.setText(String.valueOf(discount.percentage));
        }
        dialog.findViewById(R.id.cancel).setOnClickListener(cancelListener(dialog, false));
        dialog.findViewById(R.id.save).setOnClickListener(new DiscountSaveListener(this, type, rate, dialog));
        dialog.show();
    }

    /** The cancel button of the shipping (true) or discount dialog. */
    public View.OnClickListener cancelListener(Dialog dialog, boolean shippingDialog) {
        // The flag chooses which cancel listener the dialog gets: the shipping dialog's or the
        // discount dialog's.
        return shippingDialog ? new NewInvoiceCloseListener(this, dialog) : new NewInvoiceDismissListener(this, dialog);
    }

    /** Shows the parts chosen so far and the total. */
    public void show() {
        // Each part is looked up again by id on every call; a null result leaves that card's text
        // as it was.
        InvoiceInfo info = viewModel.invoiceInfoDao.getById(infoId);
        if (info != null) {
            infoText.setText(info.InvoiceNo + "  " + AppFormatUtils.getDateFormat(this).format(info.Creation_Date));
        }
        Client client = viewModel.clientDao.getClientById(clientId);
        if (client != null) {
            clientText.setText(client.name);
        }
        Tax tax = viewModel.taxDao.getTax(taxId);
        if (tax != null) {
            taxText.setText(tax.description + " ( " + tax.percentage + " % )");
        }
        Term term = viewModel.termsDao.getTerm(termId);
        if (term != null) {
            termText.setText(term.termAndCondition);
        }
        PaymentMethod payment = viewModel.paymentDao.getById(paymentId);
        if (payment != null) {
            paymentText.setText(payment.PaymentMethod);
        }
        // Only a positive id counts as signed, and the text is not cleared when the id is 0.
        if (signatureId > 0) {
            signatureText.setText(R.string.old_signed);
        }
        // The card shows the file name from the shared AppConfig path, whichever screen set it.
        if (AppConfig.selectedTemplatePath != null) {
            templateText.setText(new java.io.File(AppConfig.selectedTemplatePath).getName());
        }
        if (shipping != null) {
            shippingText.setText(shipping.description + " " + shipping.amount);
        }
        if (discount != null) {
            // A percentage discount shows with a % sign, and a flat amount shows the number alone.
            discountText.setText("( " + discount.percentage + (discount.ispercentageorflatamount == 0 ? "% )" : " )"));
        }
        // The rows are rebuilt from items on every call, so the old views are removed first to
        // keep lines from repeating.
        itemsLayout.removeAllViews();
        for (InvoiceItem item : items) {
            TextView line = new TextView(this);
            line.setPadding(24, 8, 24, 8);
            line.setText(item.note + "   " + item.quantity + " x " + item.unitCost + "   " + AppConfig.currencySymbol + " " + item.totalAmount);
            itemsLayout.addView(line);
        }
        updateTotal();
    }

    /** Lines, less the discount, plus tax on the discounted sum, plus shipping, as the lists count it. */
    public void updateTotal() {
        // Example: lines of 100 and 50, a 10% discount, 5% tax and 20 shipping give 150, then 135,
        // then 141.75, then 161.75. A flat discount of 10 instead gives 140, then 147, then 167.
        float total = 0f;
        for (InvoiceItem item : items) {
            total += item.totalAmount;
        }
        if (discount != null) {
            // Type 0 takes percentage as a percent of the sum; any other type subtracts it as an
            // amount.
            total = discount.ispercentageorflatamount == 0 ? total - total * discount.percentage / 100 : total - discount.percentage;
        }
        Tax tax = viewModel.taxDao.getTax(taxId);
        if (tax != null) {
            // Tax is charged on the sum after the discount, and shipping is added after the tax,
            // so shipping is never taxed.
            total += total * tax.percentage / 100;
        }
        if (shipping != null) {
            total += shipping.amount;
        }
        // #.## keeps at most two decimals and drops trailing zeros, so 161.75 stays as it is and
        // 140.0 shows as 140.
        totalText.setText(AppConfig.currencySymbol + " " + new DecimalFormat("#.##").format(total));
    }

    /** Stores the document and its new lines, then closes; number and client are required. */
    public void save() {
        // Shows a toast and writes nothing when the number-and-date info or the client is missing.
        if (infoId == 0 || clientId == 0) {
            Toast.makeText(this, R.string.old_fill_info_client, Toast.LENGTH_SHORT).show();
            return;
        }
        // The invoice row is written first because the new lines need its id.
        int storedId = store();
        for (InvoiceItem item : items) {
            // Only lines with id 0 are inserted; lines loaded from storage are not written again.
            if (item.id == 0) {
                item.invoiceId = storedId;
                viewModel.selectedItemDao.insert(item);
            }
        }
        finish();
    }

    /** Inserts the invoice row, or rewrites the one being edited; returns its id. */
    public int store() {
        // The discount and shipping ids fall back to 0 when none is set.
        InvoiceRecord record = new InvoiceRecord(infoId, 0, clientId, taxId, discount == null ? 0 : discount.id,
                shipping == null ? 0 : shipping.id, termId, paymentId, signatureId, isPaid);
        // Editing keeps the row id so update rewrites that row; a new document takes the id
        // returned by insert, narrowed from long to int.
        if (id > 0) {
            record.id = id;
            viewModel.invoiceDao.update(record);
            return id;
        }
        return (int) viewModel.invoiceDao.insert(record);
    }
}
