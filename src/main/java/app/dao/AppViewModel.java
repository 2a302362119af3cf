/*
 * Gives its owner one shared Room database and the data-access objects it offers. The constructor
 * builds the database on first use, with the migration from schema 1 to 2 and main-thread queries
 * allowed. It then copies each DAO the database exposes into a public field. Later view models
 * reuse the same database instance, so their DAOs read and write one store.
 */
package app.dao;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.selmebex.makerpro.Database.AppDataBase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao2.DiscountDao;
import app.dao2.InvoiceInfoDao;
import app.dao2.ItemDao;
import app.dao2.PaymentDao;
import app.dao2.ShippingDao;
import app.dao2.SignatureDao;
import app.dao2.TaxDao;
import app.dao2.TermsDao;

public class AppViewModel extends AndroidViewModel {
    public ClientDao clientDao;
    public ItemDao itemDao;

    public TaxDao taxDao;
    public DiscountDao discountDao;
    public ShippingDao shippingDao;
    public PaymentDao paymentDao;
    public InvoiceInfoDao invoiceInfoDao;
    public InvoiceDao invoiceDao;
    public SelectedItemDao selectedItemDao;
    public SignatureDao signatureDao;
    public TermsDao termsDao;

    public QuoteDao quoteDao;

    public AppViewModel(Application application) {
        super(application);
        // Build the shared database once
        if (AppDataBase.instance == null) {
            // The second null check inside the lock stops two view models created at the same
            // moment from both building a database; only the first thread to enter assigns the
            // instance.
            synchronized (AppDataBase.class) {
                if (AppDataBase.instance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(application, AppDataBase.class, "invoice_database");
                    builder.addMigrations(AppDataBase.migration1To2);
                    // With this flag set, Room's assertNotMainThread checks in the DAOs return
                    // without throwing, so their writes may also run on the main thread.
                    builder.allowMainThreadQueries();
                    AppDataBase.instance = (AppDataBase) builder.build();
                }
            }
        }
        AppDataBase db = AppDataBase.instance;
        clientDao = db.clientDao();
        itemDao = db.itemDao();
        taxDao = db.taxDao();
        discountDao = db.discountDao();
        termsDao=db.termsDao();
        shippingDao = db.shippingDao();
        invoiceInfoDao = db.invoiceInfoDao();
        paymentDao = db.paymentDao();
        invoiceDao = db.invoiceDao();
        selectedItemDao = db.selectedItemDao();
        signatureDao = db.signatureDao();
        quoteDao =db.quoteDao();
    }
}
