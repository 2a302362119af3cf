/*
 * The Room database of seventeen entities, at schema version 1 with no schema export. Changing an
 * entity without raising the version makes Room refuse to open an existing file. get hands out one
 * shared instance per application context, built over the file invoice_maker.db. Room generates
 * the DAO getters.
 */
package data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.SignatureDao;
import model.BusinessModel;
import model.Note;
import models.CategoryItem;
import models.ClientModel;
import models.Discount;
import models.DiscountModel;
import models.DueDateInfo;
import models.ExtraChargeModel;
import models.InvoiceModel;
import models.Item;
import models.LineItem;
import models.PaymentMethodModel;
import models.SignatureItem;
import models.TaxEntry;
import models.TaxModel;
import models.TermsModel;
import models.UnitItem;

/** The app's database: documents keyed by UUID with their parts, clients, items, the business and the saved signatures. */
@Database(entities = {InvoiceModel.class, DueDateInfo.class, ClientModel.class, LineItem.class, Discount.class,
        DiscountModel.class, ExtraChargeModel.class, Item.class, CategoryItem.class, UnitItem.class,
        BusinessModel.class, TaxModel.class, TaxEntry.class, TermsModel.class, Note.class, PaymentMethodModel.class,
        SignatureItem.class},
        version = 1, exportSchema = false)
public abstract class InvoiceDatabase extends RoomDatabase {
    // Reached only through the synchronized get, so it is built under the class lock.
    private static InvoiceDatabase instance;
    // The application context the instance was built for, compared by reference.
    private static Context owner;

    /** The database of the application the context belongs to. */
    public static synchronized InvoiceDatabase get(Context context) {
        // A caller whose application context is a different object makes get build a new instance
        // over the same file, which replaces the stored one.
        if (instance == null || owner != context.getApplicationContext()) {
            owner = context.getApplicationContext();
            // The list screens read documents' parts synchronously while they build their rows on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), InvoiceDatabase.class, "invoice_maker.db")
                    .allowMainThreadQueries()
                    .build();
        }
        // Callers with the same application context share this object.
        return instance;
    }

    // Each getter returns a Room-generated DAO that works on this instance.
    public abstract InvoiceDao invoiceDao();

    public abstract DueDateDao dueDateDao();

    public abstract ClientDao clientDao();

    public abstract LineItemDao lineItemDao();

    public abstract DiscountDao discountDao();

    public abstract ExtraChargeDao extraChargeDao();

    public abstract ItemDao itemDao();

    public abstract CategoryDao categoryDao();

    public abstract UnitDao unitDao();

    public abstract BusinessModelDao businessModelDao();

    public abstract BusinessInfoDao businessInfoDao();

    public abstract TaxDao taxDao();

    public abstract TermsDao termsDao();

    public abstract NoteDao noteDao();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract SignatureDao signatureDao();
}
