package app.dao;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.selmebex.makerpro.Database.AppDataBase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao2.BusinessModelDao;
import app.dao2.DiscountDao;
import app.dao2.InvoiceInfoDao;
import app.dao2.ItemDao;
import app.dao2.PaymentDao;
import app.dao2.ShippingDao;
import app.dao2.SignatureDao;
import app.dao2.TaxDao;
import app.dao2.TermsDao;

/**
 * Holds the DAOs of one shared database for the screens that use this view model.
 */
public class AppViewModel extends AndroidViewModel {
    public ClientDao clientDao;
    public ItemDao settingsDao;

    public TaxDao taxDao;
    public DiscountDao discountDao;
    public ShippingDao shippingDao;
    public PaymentDao paymentDao;
    public InvoiceInfoDao signatureDao;
    public ShippingDao reportDao;
    public app.dao.InvoiceDao invoiceDao;
    public app.dao.SelectedItemDao itemDao;
    public SignatureDao userDao;
    public TermsDao termsDao;
    public ClientDao clientDaoCopy;

    public BusinessDao businessDao;

    // The same DAOs under the names the older screens use.
    public app.dao.InvoiceDao invoiceRepository;
    public InvoiceInfoDao invoiceInfoRepository;
    public ClientDao clientRepository;
    public app.dao.SelectedItemDao invoiceItemRepository;
    public TaxDao taxRepository;
    public ShippingDao shippingRepository;
    public DiscountDao discountRepository;
    public PaymentDao paymentMethodRepository;
    public TermsDao termRepository;
    public TermsDao termDao;

    public AppViewModel(Application application) {
        super(application);
        // Build the shared database once
        if (AppDataBase.instance == null) {
            synchronized (AppDataBase.class) {
                if (AppDataBase.instance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDataBase.class, "invoice_database");
                    // The migration is registered before the build so that an existing database
                    // file gets upgraded instead of being rejected.
                    builder.addMigrations(AppDataBase.migration1To2);
                    builder.allowMainThreadQueries();
                    AppDataBase.instance = (AppDataBase) builder.build();
                }
            }
        }
        AppDataBase db = AppDataBase.instance;
        clientDao = db.clientDao();
        settingsDao = db.itemDao();
        taxDao = db.taxDao();
        discountDao = db.discountDao();
        termsDao=db.termsDao();
        shippingDao = db.shippingDao();
        signatureDao = db.invoiceInfoDao();
        paymentDao = db.paymentDao();
        invoiceDao = db.invoiceDao();
        itemDao = db.selectedItemDao();
        reportDao = db.shippingDao();
        // This returns the same DAO type as clientDao, and both use the one shared database.
        clientDaoCopy =db.clientDao();
        userDao = db.signatureDao();
        businessDao =db.businessDao();
        invoiceRepository = invoiceDao;
        invoiceInfoRepository = signatureDao;
        clientRepository = clientDao;
        invoiceItemRepository = itemDao;
        taxRepository = taxDao;
        shippingRepository = shippingDao;
        discountRepository = discountDao;
        paymentMethodRepository = paymentDao;
        termRepository = termsDao;
        termDao = termsDao;
    }
}
