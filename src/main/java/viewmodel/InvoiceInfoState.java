package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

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
import data.UnitDao;
import model.BusinessModel;
import models.ClientModel;
import models.Discount;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.LineItem;

/**
 * The state the activity's screens share: the parts of the document being edited, the home search
 * text and page, and the database. Screens reach one DAO under several field names.
 */
public class InvoiceInfoState extends AndroidViewModel {
    public final MutableLiveData<BusinessModel> businessDetails = new MutableLiveData<>();
    public final MutableLiveData<ClientModel> clientDetails = new MutableLiveData<>();
    public final MutableLiveData<Object> paymentDetails = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<LineItem>> invoiceItems = new MutableLiveData<>();
    public final MutableLiveData<Discount> discountDetails = new MutableLiveData<>();
    public final MutableLiveData<ExtraChargeModel> shippingDetails = new MutableLiveData<>();
    public final MutableLiveData<Object> logoImage = new MutableLiveData<>();
    public final MutableLiveData<String> termsText = new MutableLiveData<>();
    public final MutableLiveData<DueDateInfo> invoiceDetails = new MutableLiveData<>();
    public final MutableLiveData<Object> taxDetails = new MutableLiveData<>();
    public final MutableLiveData<Object> signatureImage = new MutableLiveData<>();
    public final MutableLiveData<String> notesText = new MutableLiveData<>();
    public final MutableLiveData<String> currencySymbol = new MutableLiveData<>();
    /** The home pager page to show. */
    public final MutableLiveData<Integer> homeUpdates = new MutableLiveData<>();
    /** The home search text, which the client and item tabs filter by. */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public final MutableLiveData<String> searchNameLiveData = searchQuery;

    public final DataRepository repository;
    public final InvoiceDao invoiceDao;
    public final DueDateDao invoiceInfoDao;
    public final DueDateDao dueDateDao;
    public final DueDateDao dueDateDaoDb;
    public final ClientDao clientDao;
    public final ClientDao clientsDaoDb;
    public final ClientDao clientViewModel;
    public final LineItemDao lineItemDao;
    public final DiscountDao discountDao;
    public final DiscountDao invoiceDiscountDao;
    public final DiscountDao discountModelDao;
    public final ExtraChargeDao extraChargeDao;
    public final ItemDao itemViewModel;
    public final CategoryDao categoryRepository;
    public final UnitDao unitRepository;
    public final BusinessModelDao businessDaoDb;

    public InvoiceInfoState(Application application) {
        super(application);
        repository = new DataRepository(application);
        InvoiceDatabase db = InvoiceDatabase.get(application);
        invoiceDao = db.invoiceDao();
        invoiceInfoDao = dueDateDao = dueDateDaoDb = db.dueDateDao();
        clientDao = clientsDaoDb = clientViewModel = db.clientDao();
        lineItemDao = db.lineItemDao();
        discountDao = invoiceDiscountDao = discountModelDao = db.discountDao();
        extraChargeDao = db.extraChargeDao();
        itemViewModel = db.itemDao();
        categoryRepository = db.categoryDao();
        unitRepository = db.unitDao();
        businessDaoDb = db.businessModelDao();
    }
}
