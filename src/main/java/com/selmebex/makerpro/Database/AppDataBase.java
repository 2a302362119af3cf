/*
 * Room database that declares one abstract DAO accessor for each of thirteen DAO types, whose
 * bodies Room generates. It also holds a shared instance slot and the migration from schema
 * version 1 to 2. That migration extends the selected-item table and creates the quote table.
 */
package com.selmebex.makerpro.Database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dao.QuoteDao;
import app.dao.ClientDao;
import app.dao.InvoiceDao;
import app.dao.SelectedItemDao;

import app.dao2.BusinessModelDao;
import app.dao2.DiscountDao;
import app.dao2.InvoiceInfoDao;
import app.dao2.ItemDao;
import app.dao2.PaymentDao;
import app.dao2.ShippingDao;
import app.dao2.SignatureDao;
import app.dao2.TaxDao;
import app.dao2.TermsDao;

public abstract class AppDataBase extends RoomDatabase {

    public abstract BusinessModelDao businessModelDao();

    public abstract DiscountDao discountDao();


    public abstract InvoiceInfoDao invoiceInfoDao();


    public abstract InvoiceDao invoiceDao();


    public abstract ItemDao itemDao();

    public abstract ClientDao clientDao();

    public abstract PaymentDao paymentDao();

    public abstract QuoteDao quoteDao();

    public abstract SelectedItemDao selectedItemDao();

    public abstract ShippingDao shippingDao();

    public abstract SignatureDao signatureDao();

    public abstract  TaxDao taxDao();

    public abstract  TermsDao termsDao();

    /**
     * Volatile, so a value written by one thread is seen by other threads reading the shared
     * instance.
     */
    public static volatile AppDataBase instance;

      /**
       * Runs only once registered with the database builder, when a version 1 database is opened
       * as version 2.
       */
      public static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds the is_quote_type column to the SelectedItemModel table
            database.execSQL("ALTER TABLE 'SelectedItemModel'  ADD COLUMN 'is_quote_type' INTEGER  DEFAULT 0 NOt NUll  ");
            // Creates the QuoteModel table
            String createExtendedModelTable = "CREATE TABLE IF NOT EXISTS `QuoteModel` (`id` INTEGER Primary key autoIncrement not null," +
                    "`quoteinfo` INTEGER not null," +
                    "`businessid` INTEGER not null," +
                    "`clientid` INTEGER not null," +
                    "`taxid` INTEGER not null," +
                    "`discountid` INTEGER NOt null," +
                    "`shipingid` INTEGER not null ," +
                    "`termandcoditionid` INTEGER not null ," +
                    "`paymentid` INTEGER not null )";
            // IF NOT EXISTS lets this step succeed when the table is already present. Room then
            // compares the migrated tables with the schema it expects for the entities, so these
            // columns and types have to agree with them.
            database.execSQL(createExtendedModelTable);
        }
    };

}
