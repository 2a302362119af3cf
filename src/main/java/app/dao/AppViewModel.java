package app.dao;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.selmebex.makerpro.Database.AppDataBase;

import i1.r_2;

import app.dao2.BusinessModelDao;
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
    public BusinessModelDao discountDao;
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
    public AppViewModel(Application application) {
        super(application);
        // Build the shared database once
        if (AppDataBase.instance == null) {
            synchronized (AppDataBase.class) {
                if (AppDataBase.instance == null) {
                    r_2.a_2 builder = i1.q_2.a(application, AppDataBase.class, "invoice_database");
                    // The migration is registered before the build so that an existing database
                    // file gets upgraded instead of being rejected.
                    builder.a(AppDataBase.migration1To2);
                    builder.h = true;
                    AppDataBase.instance = (AppDataBase) builder.b();
                }
            }
        }
        AppDataBase db = AppDataBase.instance;
        clientDao = db.clientDao();
        settingsDao = db.itemDao();
        taxDao = db.taxDao();
        discountDao = db.businessModelDao();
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
    }
}
