package viewmodel;

import android.app.Application;
import android.app.Dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.selmebex.makerpro.fragments.list_fragments.TACListFragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import dao.SignatureDao;
import data.DocumentTemplate;
import data.BusinessInfoDao;
import data.BusinessModelDao;
import data.CategoryDao;
import data.ClientDao;
import data.DataRepository;
import data.DiscountDao;
import data.DueDateDao;
import data.ExtraChargeDao;
import data.InvoiceDao;
import data.InvoiceDatabase;
import data.ItemDao;
import data.LineItemDao;
import data.NoteDao;
import data.PaymentMethodDao;
import data.TaxDao;
import data.TermsDao;
import data.UnitDao;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import model.BusinessModel;
import model.Note;
import model.SaleReportItem;
import models.ClientModel;
import models.Discount;
import models.DocumentType;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceModel;
import models.LineItem;
import models.PaymentMethodModel;
import models.SignatureItem;
import models.TaxEntry;
import models.TaxModel;
import models.TermsAndConditionModel;
import models.TermsModel;
import templates.TemplateStore;

/**
 * The state the activity's screens share: the parts of the document being edited, the home search
 * text and page, and the database. Screens reach one DAO under several field names.
 */
public class InvoiceInfoState extends AndroidViewModel {
    public final MutableLiveData<BusinessModel> businessDetails = new MutableLiveData<>();
    public final MutableLiveData<ClientModel> clientDetails = new MutableLiveData<>();
    public final MutableLiveData<PaymentMethodModel> paymentDetails = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<LineItem>> invoiceItems = new MutableLiveData<>();
    public final MutableLiveData<Discount> discountDetails = new MutableLiveData<>();
    public final MutableLiveData<ExtraChargeModel> shippingDetails = new MutableLiveData<>();
    public final MutableLiveData<Object> logoImage = new MutableLiveData<>();
    public final MutableLiveData<String> termsText = new MutableLiveData<>();
    public final MutableLiveData<DueDateInfo> invoiceDetails = new MutableLiveData<>();
    public final MutableLiveData<List<TaxEntry>> taxDetails = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> signatureImage = new MutableLiveData<>();
    public final MutableLiveData<String> notesText = new MutableLiveData<>();
    public final MutableLiveData<String> currencySymbol = new MutableLiveData<>();
    /** The home pager page to show. */
    public final MutableLiveData<Integer> homeUpdates = new MutableLiveData<>();
    /** The home search text, which the client and item tabs filter by. */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    /**
     * The same object as searchQuery; setting either notifies the observers of both.
     */
    public final MutableLiveData<String> searchNameLiveData = searchQuery;

    // The editor's names for the parts of the document being edited (the same LiveData as above).
    public final MutableLiveData<BusinessModel> businessInfo = businessDetails;
    public final MutableLiveData<ClientModel> clientInfo = clientDetails;
    public final MutableLiveData<PaymentMethodModel> paymentInfo = paymentDetails;
    public final MutableLiveData<ArrayList<LineItem>> lineItems = invoiceItems;
    public final MutableLiveData<Discount> discountInfo = discountDetails;
    public final MutableLiveData<ExtraChargeModel> shippingInfo = shippingDetails;
    public final MutableLiveData<String> termsInfo = termsText;
    public final MutableLiveData<List<TaxEntry>> taxEntries = taxDetails;
    public final MutableLiveData<Bitmap> signatureInfo = signatureImage;
    public final MutableLiveData<String> notesInfo = notesText;
    public final MutableLiveData<DocumentTemplate> templateInfo = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<Uri>> attachments = new MutableLiveData<>();
    /** Preview images of the templates, when made. */
    public final MutableLiveData<ArrayList<Bitmap>> bitmapList = new MutableLiveData<>();

    /** The document being edited and what its totals are made of. */
    public InvoiceModel invoiceModel;
    public DocumentType documentType = DocumentType.INVOICE;
    /** The number, name and dates the invoice-info screen edits; saved into invoiceDetails. */
    public DueDateInfo dueDateInfo;
    public ArrayList<LineItem> currentItems = new ArrayList<>();
    public Discount discount;
    public ExtraChargeModel extraCharge;
    /** The id of the SignatureItem shown in signatureInfo. */
    public int signatureId;
    /** The invoiceId of the document whose notes are listed. */
    public String currentId;

    // Search texts of the pick lists.
    public String query = "";
    public String itemsQuery = "";
    public String selectedFilter = "";

    public final MutableLiveData<TaxModel> selectedTax = new MutableLiveData<>();
    public final MutableLiveData<Note> selectedNote = new MutableLiveData<>();
    public final MutableLiveData<TermsAndConditionModel> selectedTerm = new MutableLiveData<>();
    /** The term the inline editor opened with; the terms screen compares the edited text with it. */
    public TermsAndConditionModel pendingTerm;

    public final DataRepository repository;
    public final InvoiceDao invoiceDao;
    public final DueDateDao invoiceInfoDao;
    public final DueDateDao dueDateDao;
    public final DueDateDao dueDateDaoDb;
    public final ClientDao clientDao;
    public final ClientDao clientsDaoDb;
    public final LineItemDao lineItemDao;
    public final DiscountDao discountDao;
    public final DiscountDao invoiceDiscountDao;
    public final DiscountDao discountModelDao;
    public final ExtraChargeDao extraChargeDao;
    public final ItemDao itemDao;
    public final CategoryDao categoryRepository;
    public final UnitDao unitRepository;
    public final BusinessModelDao businessDaoDb;
    public final BusinessInfoDao businessRepository;
    public final BusinessInfoDao businessInfoDao;
    public final BusinessInfoDao businesses;
    /**
     * Each instance is new, but the templates list is static, so all instances share one list.
     */
    public final TemplateStore templateRepository = new TemplateStore();
    public final ClientDao clients;
    public final ClientDao clientRepository;
    public final ItemDao itemRepository;
    public final UnitDao unitDao;
    public final TermsDao termsRepository;
    /** The saved terms, as a Flow the terms screen turns back into LiveData in scope. */
    public final Flow<List<TermsAndConditionModel>> termRepository;
    /**
     * The viewModelScope's context: coroutines started in it are cancelled when this ViewModel is
     * cleared.
     */
    public final CoroutineContext scope;
    public final TaxDao taxes;
    public final NoteDao noteDao;
    public final PaymentMethodDao paymentMethodDao;
    public final SignatureDao signatureDao;
    public final SignatureDao signatureRepository;
    public final InvoiceDao invoiceRepository;
    public final DueDateDao dueDateRepository;
    public final LineItemDao lineItemRepository;
    /**
     * taxRepository holds the discount DAO, not TaxDao; TaxDao is reached through taxes.
     */
    public final DiscountDao taxRepository;
    public final DiscountDao discountRepository;
    public final ExtraChargeDao extraChargeRepository;

    // The reports: the rows each screen shows, published when it opens.
    public final MutableLiveData<ArrayList<SaleReportItem>> salesData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SaleReportItem>> paymentData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SaleReportItem>> productData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SaleReportItem>> saleByProductData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SaleReportItem>> paymentReportData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SaleReportItem>> taxReportData = new MutableLiveData<>();
    /** The payment-method rows toPaymentReport made last, which the sale payments screen sums. */
    public static final ArrayList<SaleReportItem> saleReportItems = new ArrayList<>();

    /** Puts the invoice rows in date order, oldest first. */
    public static void prepareReportList(ArrayList<SaleReportItem> invoices) {
        // Sorted in place. Rows with equal dates keep their order, since List.sort is stable.
        invoices.sort(Comparator.comparingLong(row -> row.date));
    }

    /** A row for each product (line-item name) sold on the invoices, by name: its quantity and amount. */
    public static ArrayList<SaleReportItem> toProductList(ArrayList<SaleReportItem> invoices) {
        LinkedHashMap<String, SaleReportItem> products = new LinkedHashMap<>();
        for (SaleReportItem invoice : invoices) {
            for (LineItem line : invoice.lines) {
                SaleReportItem product = SaleReportItem.group(products, line.itemName);
                product.quantity += line.quantity;
                // Quantity times price, with no discount or tax applied: 3 at 2.5 adds 7.5.
                product.grossAmount += line.quantity * line.price;
                // invoiceAmount is kept equal to grossAmount; prepareSaleByProduct sorts by it.
                product.invoiceAmount = product.grossAmount;
            }
        }
        ArrayList<SaleReportItem> rows = new ArrayList<>(products.values());
        // String.valueOf makes a null name sort as "null"; the order ignores case.
        rows.sort(Comparator.comparing(row -> String.valueOf(row.name), String.CASE_INSENSITIVE_ORDER));
        return rows;
    }

    /** Replaces the invoice rows with the product rows, the best-selling first. */
    public static void prepareSaleByProduct(ArrayList<SaleReportItem> invoices) {
        ArrayList<SaleReportItem> products = toProductList(invoices);
        // Highest amount first; ties keep their name order from toProductList, as the sort is
        // stable.
        products.sort((a, b) -> Float.compare(b.invoiceAmount, a.invoiceAmount));
        // The caller's list is cleared and refilled, so anyone holding that list sees the product
        // rows.
        invoices.clear();
        invoices.addAll(products);
    }

    /**
     * A row for each payment method (null: none chosen) with its invoices' count, line-item sum, total and
     * received amount; the rows are also kept in saleReportItems.
     */
    public static ArrayList<SaleReportItem> toPaymentReport(ArrayList<SaleReportItem> invoices) {
        LinkedHashMap<String, SaleReportItem> methods = new LinkedHashMap<>();
        for (SaleReportItem invoice : invoices) {
            // Rows keep the order in which each method first appears among the invoices.
            SaleReportItem method = SaleReportItem.group(methods, invoice.payment);
            // Here quantity counts invoices, not units sold.
            method.quantity++;
            method.grossAmount += invoice.grossAmount;
            method.invoiceAmount += invoice.invoiceAmount;
            method.totalAmount += invoice.totalAmount;
        }
        // saleReportItems is static, so it is shared by every instance and outlives this
        // ViewModel; each call replaces its contents.
        saleReportItems.clear();
        saleReportItems.addAll(methods.values());
        // A copy is returned, so changing the returned list leaves saleReportItems as it is.
        return new ArrayList<>(saleReportItems);
    }

    public InvoiceInfoState(Application application) {
        super(application);
        repository = new DataRepository(application);
        InvoiceDatabase db = InvoiceDatabase.get(application);
        // Chained assignment: every name on the line holds the same DAO object.
        invoiceDao = invoiceRepository = db.invoiceDao();
        invoiceInfoDao = dueDateDao = dueDateDaoDb = dueDateRepository = db.dueDateDao();
        clientDao = clientsDaoDb = clients = clientRepository = db.clientDao();
        lineItemDao = lineItemRepository = db.lineItemDao();
        discountDao = invoiceDiscountDao = discountModelDao = taxRepository = discountRepository = db.discountDao();
        extraChargeDao = extraChargeRepository = db.extraChargeDao();
        itemDao = itemRepository = db.itemDao();
        categoryRepository = db.categoryDao();
        unitRepository = unitDao = db.unitDao();
        businessDaoDb = db.businessModelDao();
        businessRepository = businessInfoDao = businesses = db.businessInfoDao();
        termsRepository = db.termsDao();
        // asFlow turns the DAO's LiveData into a Flow that emits while it is collected.
        termRepository = FlowLiveDataConversions.asFlow(termsRepository.getAll());
        scope = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        taxes = db.taxDao();
        noteDao = db.noteDao();
        paymentMethodDao = db.paymentMethodDao();
        signatureDao = signatureRepository = db.signatureDao();
    }

    /**
     * Loads the stored document invoiceModel into the editor's LiveData: its number and dates, client,
     * line items, applied taxes, discount, extra charge, business, terms, notes, payment and signature.
     */
    public void assignValues() {
        // invoiceModel must be set; if it is null, this throws NullPointerException.
        String id = invoiceModel.invoiceId;
        documentType = invoiceModel.documentType;
        currentId = id;
        // setValue must be called on the main thread, so assignValues has to run on it.
        dueDateInfo = dueDateDao.getByInvoiceId(id);
        // invoiceDetails and dueDateInfo hold the same object.
        invoiceDetails.setValue(dueDateInfo);
        clientInfo.setValue(clientDao.getByInvoiceId(id));
        lineItems.setValue(new ArrayList<>(lineItemDao.getByInvoiceId(id)));
        taxEntries.setValue(taxes.getEntries(id));
        discountInfo.setValue(discountDao.getById(id));
        shippingInfo.setValue(extraChargeDao.getById(id));
        // With no business id or payment name stored, the value becomes null, clearing what the
        // editor showed before.
        businessInfo.setValue(invoiceModel.businessId == null ? null : businessInfoDao.getById(invoiceModel.businessId));
        paymentInfo.setValue(invoiceModel.payment == null ? null : paymentMethodDao.getByName(invoiceModel.payment));
        termsInfo.setValue(invoiceModel.terms);
        notesInfo.setValue(invoiceModel.notes);
        // A signature that is not found shows none, but signatureId still takes the stored id.
        SignatureItem signature = signatureDao.getById(invoiceModel.signatureId);
        signatureId = invoiceModel.signatureId;
        signatureInfo.setValue(signature == null ? null : signature.bitmap());
    }

    /**
     * The terms dialog's OK: a new term (term null) is stored for the document type and document being
     * edited, or the term takes the new text; blank text is refused and the dialog stays open.
     */
    public void saveTerm(TermsAndConditionModel term, String text, TACListFragment fragment, Dialog dialog) {
        // Text of only whitespace is refused; accepted text is stored with its spaces untrimmed.
        if (text.trim().isEmpty()) {
            return;
        }
        if (term == null) {
            // currentId is set only by assignValues; until it runs, a new term is stored with a
            // null currentId.
            termsRepository.insert(new TermsModel(0, documentType, text, currentId));
        } else {
            termsRepository.update(term.id, text);
        }
        dialog.dismiss();
    }

    /** The inline editor's save: the term it opened with (pendingTerm) takes the text, as does the document. */
    public void updateTerms(String text, TACListFragment fragment) {
        // pendingTerm must be set. Both the stored row and the object in memory take the new text.
        termsRepository.update(pendingTerm.id, text);
        pendingTerm.termText = text;
        termsInfo.setValue(text);
        // The inline editor and its save button hide, and the list shows again.
        fragment.getBinding().addTermCon.setVisibility(View.GONE);
        fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
        fragment.getBinding().saveCard.setVisibility(View.GONE);
    }
}
