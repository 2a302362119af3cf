/*
 * Builds, checks and opens the SQLite schema behind AppDataBase through Room, and hands out one
 * shared DAO per table group. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create or drop thirteen tables, compare each live table with the columns the entities expect,
 * and forward events to registered callbacks; onOpen also stores the database and starts the
 * tracker that createInvalidationTracker builds over the same thirteen tables. Each DAO getter
 * builds its implementation lazily from this instance and caches it in a volatile field. The table
 * list is repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables, so a table change must reach all five, and both copies of the identity hash
 * string must stay equal.
 */
package com.selmebex.makerpro.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.ClientDao;
import app.dao.ClientDaoImpl;
import app.dao.InvoiceDao;
import app.dao.InvoiceDaoImpl;
import app.dao.QuoteDao;
import app.dao.QuoteDaoImpl;
import app.dao.SelectedItemDao;
import app.dao.SelectedItemDaoImpl;

import app.dao2.BusinessModelDao;
import app.dao2.BusinessModelDaoImpl;
import app.dao2.DiscountDao;
import app.dao2.DiscountDaoImpl;
import app.dao2.InvoiceInfoDao;
import app.dao2.InvoiceInfoDaoImpl;
import app.dao2.ItemDao;
import app.dao2.ItemDaoImpl;
import app.dao2.PaymentDao;
import app.dao2.PaymentMethodDaoImpl;
import app.dao2.ShippingDao;
import app.dao2.ShippingDaoImpl;
import app.dao2.SignatureDao;
import app.dao2.SignatureDaoImpl;
import app.dao2.TaxDao;
import app.dao2.TaxDaoImpl;
import app.dao2.TermsDao;
import app.dao2.TermsDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Inherits mCallbacks, mDatabase and the transaction and thread-check helpers used below from
 * AppDataBase. Every DAO getter passes this instance to its implementation's constructor, and
 * every getter locks on this same object.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Cache for quoteDao(). It stays null until the first call, then is written once under the
     * lock on this object. volatile lets a thread that reads it without the lock see a fully built
     * DAO rather than a partly built one.
     */
    public volatile QuoteDao _quoteDao;

    /**
     * Cache for businessModelDao(), filled once with a BusinessModelDaoImpl.
     */
    public volatile BusinessModelDao _businessModelDao;

    /**
     * Cache for clientDao(), filled once with a ClientDaoImpl.
     */
    public volatile ClientDao _clientDao;

    /**
     * Cache for discountDao(), filled once with a DiscountDaoImpl.
     */
    public volatile DiscountDao _discountDao;

    /**
     * Cache for invoiceDao(), filled once with an InvoiceDaoImpl.
     */
    public volatile InvoiceDao _invoiceDao;

    /**
     * Cache for invoiceInfoDao(), filled once with an InvoiceInfoDaoImpl.
     */
    public volatile InvoiceInfoDao _invoiceInfoDao;

    /**
     * Cache for itemDao(), filled once with an ItemDaoImpl.
     */
    public volatile ItemDao _itemDao;

    /**
     * Cache for paymentDao(); the type is PaymentDao but the object stored is a
     * PaymentMethodDaoImpl.
     */
    public volatile PaymentDao _paymentDao;

    /**
     * Cache for selectedItemDao(), filled once with a SelectedItemDaoImpl.
     */
    public volatile SelectedItemDao _selectedItemDao;

    /**
     * Cache for shippingDao(), filled once with a ShippingDaoImpl.
     */
    public volatile ShippingDao _shippingDao;

    /**
     * Cache for signatureDao(), filled once with a SignatureDaoImpl.
     */
    public volatile SignatureDao _signatureDao;

    /**
     * Cache for taxDao(), filled once with a TaxDaoImpl.
     */
    public volatile TaxDao _taxDao;

    /**
     * Cache for termsDao(), filled once with a TermsDaoImpl.
     */
    public volatile TermsDao _termsDao;

    /**
     * Builds the SupportSQLiteOpenHelper that Room opens the database through, with the callback
     * below attached so SQLite's create, upgrade and open events reach this schema code.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper turns SQLite's open events into calls on this delegate: creating a new
        // file leads to createAllTables and onCreate, a version change runs migrations between
        // onPreMigrate and onPostMigrate or falls back to dropAllTables, and each open ends in
        // onOpen. The 2 is the schema version. The first trailing string must equal the hash
        // written into room_master_table by createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Creates every entity table plus room_master_table on a fresh or freshly dropped
            // database.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves any table that is already present, and its rows, untouched.
                // The type and NOT NULL of each column must match the TableInfo entries in
                // onValidateSchema exactly; for example, dropping NOT NULL from UnitCost here
                // would make the Item check fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Client` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Email` TEXT, `Phone` TEXT, `Mobile` TEXT, `Fax` TEXT, `Contact` TEXT, `Address1` TEXT, `Address2` TEXT, `Address3` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Description` TEXT, `UnitCost` INTEGER NOT NULL, `Discountopt` INTEGER NOT NULL, `DiscountValue` REAL NOT NULL, `Additional_detail` TEXT, `Quantity` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Description` TEXT, `Percentage` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BusinessModel` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Email` TEXT, `Tagline` TEXT, `Phone` TEXT, `Website` TEXT, `Contact` TEXT, `Address1` TEXT, `Address2` TEXT, `logo` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TermsAndCondition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `termandCondition` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethod` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Account` TEXT, `PaymentMethod` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SignatureModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ImgeBaseString` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceInfo` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `InvoiceNo` TEXT, `Creation_Date` INTEGER, `Due_Date` INTEGER, `Due_term` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `InvoiceModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoiceinfo` INTEGER NOT NULL, `businessid` INTEGER NOT NULL, `clientid` INTEGER NOT NULL, `taxid` INTEGER NOT NULL, `discountid` INTEGER NOT NULL, `shipingid` INTEGER NOT NULL, `termandcoditionid` INTEGER NOT NULL, `paymentid` INTEGER NOT NULL, `signatureid` INTEGER NOT NULL, `ispaid` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedItemModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invoice_id` INTEGER NOT NULL, `note` TEXT, `unit_cost` REAL NOT NULL, `quantity` INTEGER NOT NULL, `ispercentagediscount` INTEGER NOT NULL, `discountAmount` REAL NOT NULL, `additional_discount` TEXT, `totalAmount` REAL, `is_quote_type` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Shiping` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `amount` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Discount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `percentage` REAL NOT NULL, `ispercentageorflatamount` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `QuoteModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quoteinfo` INTEGER NOT NULL, `businessid` INTEGER NOT NULL, `clientid` INTEGER NOT NULL, `taxid` INTEGER NOT NULL, `discountid` INTEGER NOT NULL, `shipingid` INTEGER NOT NULL, `termandcoditionid` INTEGER NOT NULL, `paymentid` INTEGER NOT NULL)");
                // room_master_table holds the schema identity. It is left out of dropAllTables,
                // clearAllTables and the tracker list, so clears and destructive rebuilds do not
                // remove it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps exactly one row, overwriting an earlier
                // hash instead of failing on the primary key. The literal must stay equal to the
                // first hash argument given to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '830ab20ef51f375e8145117ce2b4eba1')");
            }

            // Drops the thirteen entity tables and then tells each callback that a destructive
            // migration took place. Room uses it when a version change has no migration path and a
            // destructive fallback is allowed, and createAllTables then rebuilds the tables empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Client`");
                _db.execSQL("DROP TABLE IF EXISTS `Item`");
                _db.execSQL("DROP TABLE IF EXISTS `TaxModel`");
                _db.execSQL("DROP TABLE IF EXISTS `BusinessModel`");
                _db.execSQL("DROP TABLE IF EXISTS `TermsAndCondition`");
                _db.execSQL("DROP TABLE IF EXISTS `PaymentMethod`");
                _db.execSQL("DROP TABLE IF EXISTS `SignatureModel`");
                _db.execSQL("DROP TABLE IF EXISTS `InvoiceInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `InvoiceModel`");
                _db.execSQL("DROP TABLE IF EXISTS `SelectedItemModel`");
                _db.execSQL("DROP TABLE IF EXISTS `Shiping`");
                _db.execSQL("DROP TABLE IF EXISTS `Discount`");
                _db.execSQL("DROP TABLE IF EXISTS `QuoteModel`");
                // The null check lets this run with no callback list at all. The index loop uses a
                // cached size and visits each callback once, in the order it was registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs once the tables exist on a new database, so registered callbacks can seed rows
            // against the full schema.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every successful open, after the schema has been accepted.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The inherited field is set first, so code that reaches the database through this
                // object, including the callbacks below, works on this connection.
                mDatabase = _db;
                // Prepares the tracker built by createInvalidationTracker on this connection. It
                // runs before the callbacks so the tracker is ready if a callback touches the
                // tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Nothing needs doing before migrations run, so the body is empty.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes any FTS sync triggers left after migrations have run.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks each live table in the same order as createAllTables and returns at the first
            // mismatch, so later tables go unchecked once one fails. Each TableInfo.Column gives a
            // name, a type, notNull, a primary key position (0 means not in the key), a default
            // value and where the column came from. For example, ("Id", "INTEGER", true, 1, ...)
            // means a NOT NULL column that is the first and only key column.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase _db) {
                // Client: Id is the only key column, at position 1. The nine TEXT columns are
                // nullable (notNull false), matching their bare TEXT declarations. The map
                // capacity of 10 equals the column count.
                final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(10);
                _columnsClient.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Mobile", new TableInfo.Column("Mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Fax", new TableInfo.Column("Fax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Contact", new TableInfo.Column("Contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsClient.put("Address3", new TableInfo.Column("Address3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so both sets are empty.
                // TableInfo.equals compares them along with the columns, so the live table must
                // have none either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysClient = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoClient = new TableInfo("Client", _columnsClient, _foreignKeysClient, _indicesClient);
                // TableInfo.read gets the live table's layout from SQLite's table metadata. If the
                // table does not exist, no columns come back, equals fails and this block reports
                // it.
                final TableInfo _existingClient = TableInfo.read(_db, "Client");
                // equals is called on the expected side, and the message prints both the expected
                // and the found layout so the differing column can be spotted.
                if (!_infoClient.equals(_existingClient)) {
                    return new RoomOpenHelper.ValidationResult(false, "Client(com.selmebex.makerpro.Models.Client).\n"
                            + " Expected:\n" + _infoClient + "\n"
                            + " Found:\n" + _existingClient);
                }
                // Item: lowercase id is the key. UnitCost, Discountopt and Quantity are INTEGER
                // NOT NULL, DiscountValue is REAL NOT NULL, and Description and Additional_detail
                // may hold null. A map key and its Column name must match the live column's
                // spelling exactly, including case.
                final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(7);
                _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItem.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItem.put("UnitCost", new TableInfo.Column("UnitCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItem.put("Discountopt", new TableInfo.Column("Discountopt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItem.put("DiscountValue", new TableInfo.Column("DiscountValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItem.put("Additional_detail", new TableInfo.Column("Additional_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsItem.put("Quantity", new TableInfo.Column("Quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoItem = new TableInfo("Item", _columnsItem, _foreignKeysItem, _indicesItem);
                final TableInfo _existingItem = TableInfo.read(_db, "Item");
                if (!_infoItem.equals(_existingItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "Item(com.selmebex.makerpro.Models.Item).\n"
                            + " Expected:\n" + _infoItem + "\n"
                            + " Found:\n" + _existingItem);
                }
                // TaxModel: three columns, where Percentage is REAL NOT NULL and Description may
                // be null.
                final HashMap<String, TableInfo.Column> _columnsTaxModel = new HashMap<String, TableInfo.Column>(3);
                _columnsTaxModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaxModel.put("Percentage", new TableInfo.Column("Percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaxModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTaxModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaxModel = new TableInfo("TaxModel", _columnsTaxModel, _foreignKeysTaxModel, _indicesTaxModel);
                final TableInfo _existingTaxModel = TableInfo.read(_db, "TaxModel");
                if (!_infoTaxModel.equals(_existingTaxModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "TaxModel(com.selmebex.makerpro.Models.TaxModel).\n"
                            + " Expected:\n" + _infoTaxModel + "\n"
                            + " Found:\n" + _existingTaxModel);
                }
                // BusinessModel: the key is spelled Id with a capital I, as in Client, unlike the
                // lowercase id of Item. All nine other columns are nullable TEXT, including logo.
                final HashMap<String, TableInfo.Column> _columnsBusinessModel = new HashMap<String, TableInfo.Column>(10);
                _columnsBusinessModel.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Tagline", new TableInfo.Column("Tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Website", new TableInfo.Column("Website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Contact", new TableInfo.Column("Contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Address1", new TableInfo.Column("Address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("Address2", new TableInfo.Column("Address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBusinessModel.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBusinessModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBusinessModel = new TableInfo("BusinessModel", _columnsBusinessModel, _foreignKeysBusinessModel, _indicesBusinessModel);
                final TableInfo _existingBusinessModel = TableInfo.read(_db, "BusinessModel");
                if (!_infoBusinessModel.equals(_existingBusinessModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "BusinessModel(com.selmebex.makerpro.Models.BusinessModel).\n"
                            + " Expected:\n" + _infoBusinessModel + "\n"
                            + " Found:\n" + _existingBusinessModel);
                }
                // TermsAndCondition: the key plus a single nullable TEXT column, termandCondition,
                // spelled as in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsTermsAndCondition = new HashMap<String, TableInfo.Column>(2);
                _columnsTermsAndCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTermsAndCondition.put("termandCondition", new TableInfo.Column("termandCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTermsAndCondition = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTermsAndCondition = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTermsAndCondition = new TableInfo("TermsAndCondition", _columnsTermsAndCondition, _foreignKeysTermsAndCondition, _indicesTermsAndCondition);
                final TableInfo _existingTermsAndCondition = TableInfo.read(_db, "TermsAndCondition");
                if (!_infoTermsAndCondition.equals(_existingTermsAndCondition)) {
                    return new RoomOpenHelper.ValidationResult(false, "TermsAndCondition(com.selmebex.makerpro.Models.TermsAndCondition).\n"
                            + " Expected:\n" + _infoTermsAndCondition + "\n"
                            + " Found:\n" + _existingTermsAndCondition);
                }
                // PaymentMethod: this table has a column with its own name, PaymentMethod; here
                // that name is only a key in the column map. Account and PaymentMethod are both
                // nullable TEXT.
                final HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<String, TableInfo.Column>(3);
                _columnsPaymentMethod.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentMethod.put("Account", new TableInfo.Column("Account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPaymentMethod.put("PaymentMethod", new TableInfo.Column("PaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPaymentMethod = new TableInfo("PaymentMethod", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
                final TableInfo _existingPaymentMethod = TableInfo.read(_db, "PaymentMethod");
                if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
                    return new RoomOpenHelper.ValidationResult(false, "PaymentMethod(com.selmebex.makerpro.Models.PaymentMethod).\n"
                            + " Expected:\n" + _infoPaymentMethod + "\n"
                            + " Found:\n" + _existingPaymentMethod);
                }
                // SignatureModel: a key and one nullable TEXT column. Renaming ImgeBaseString here
                // alone, without changing the CREATE statement and the live table, would fail this
                // check.
                final HashMap<String, TableInfo.Column> _columnsSignatureModel = new HashMap<String, TableInfo.Column>(2);
                _columnsSignatureModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignatureModel.put("ImgeBaseString", new TableInfo.Column("ImgeBaseString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSignatureModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSignatureModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSignatureModel = new TableInfo("SignatureModel", _columnsSignatureModel, _foreignKeysSignatureModel, _indicesSignatureModel);
                final TableInfo _existingSignatureModel = TableInfo.read(_db, "SignatureModel");
                if (!_infoSignatureModel.equals(_existingSignatureModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "SignatureModel(com.selmebex.makerpro.Models.SignatureModel).\n"
                            + " Expected:\n" + _infoSignatureModel + "\n"
                            + " Found:\n" + _existingSignatureModel);
                }
                // InvoiceInfo: Creation_Date and Due_Date are nullable INTEGER columns, while
                // Due_term is INTEGER NOT NULL. The capacity of 5 matches the five columns.
                final HashMap<String, TableInfo.Column> _columnsInvoiceInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsInvoiceInfo.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceInfo.put("InvoiceNo", new TableInfo.Column("InvoiceNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceInfo.put("Creation_Date", new TableInfo.Column("Creation_Date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceInfo.put("Due_Date", new TableInfo.Column("Due_Date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceInfo.put("Due_term", new TableInfo.Column("Due_term", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInvoiceInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInvoiceInfo = new TableInfo("InvoiceInfo", _columnsInvoiceInfo, _foreignKeysInvoiceInfo, _indicesInvoiceInfo);
                final TableInfo _existingInvoiceInfo = TableInfo.read(_db, "InvoiceInfo");
                if (!_infoInvoiceInfo.equals(_existingInvoiceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "InvoiceInfo(com.selmebex.makerpro.Models.InvoiceInfo).\n"
                            + " Expected:\n" + _infoInvoiceInfo + "\n"
                            + " Found:\n" + _existingInvoiceInfo);
                }
                // InvoiceModel: eleven NOT NULL integer columns. The id-style columns such as
                // clientid and taxid have no ForeignKey entries and no FOREIGN KEY clause in
                // createAllTables, so SQLite does not require them to point at existing rows in
                // the other tables.
                final HashMap<String, TableInfo.Column> _columnsInvoiceModel = new HashMap<String, TableInfo.Column>(11);
                _columnsInvoiceModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("invoiceinfo", new TableInfo.Column("invoiceinfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("businessid", new TableInfo.Column("businessid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("clientid", new TableInfo.Column("clientid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("taxid", new TableInfo.Column("taxid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("discountid", new TableInfo.Column("discountid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("shipingid", new TableInfo.Column("shipingid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("termandcoditionid", new TableInfo.Column("termandcoditionid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("paymentid", new TableInfo.Column("paymentid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("signatureid", new TableInfo.Column("signatureid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInvoiceModel.put("ispaid", new TableInfo.Column("ispaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInvoiceModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInvoiceModel = new TableInfo("InvoiceModel", _columnsInvoiceModel, _foreignKeysInvoiceModel, _indicesInvoiceModel);
                final TableInfo _existingInvoiceModel = TableInfo.read(_db, "InvoiceModel");
                if (!_infoInvoiceModel.equals(_existingInvoiceModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "InvoiceModel(com.selmebex.makerpro.Model.InvoiceModel).\n"
                            + " Expected:\n" + _infoInvoiceModel + "\n"
                            + " Found:\n" + _existingInvoiceModel);
                }
                // SelectedItemModel: totalAmount is the only REAL column that may be null.
                // unit_cost and discountAmount are REAL NOT NULL, quantity, ispercentagediscount
                // and is_quote_type are NOT NULL integers, and note and additional_discount may be
                // null.
                final HashMap<String, TableInfo.Column> _columnsSelectedItemModel = new HashMap<String, TableInfo.Column>(10);
                _columnsSelectedItemModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("invoice_id", new TableInfo.Column("invoice_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("unit_cost", new TableInfo.Column("unit_cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("ispercentagediscount", new TableInfo.Column("ispercentagediscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("additional_discount", new TableInfo.Column("additional_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSelectedItemModel.put("is_quote_type", new TableInfo.Column("is_quote_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedItemModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSelectedItemModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSelectedItemModel = new TableInfo("SelectedItemModel", _columnsSelectedItemModel, _foreignKeysSelectedItemModel, _indicesSelectedItemModel);
                final TableInfo _existingSelectedItemModel = TableInfo.read(_db, "SelectedItemModel");
                if (!_infoSelectedItemModel.equals(_existingSelectedItemModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "SelectedItemModel(com.selmebex.makerpro.Models.SelectedItemModel).\n"
                            + " Expected:\n" + _infoSelectedItemModel + "\n"
                            + " Found:\n" + _existingSelectedItemModel);
                }
                // Shiping: the table name is checked exactly as spelled in createAllTables and the
                // tracker list. amount is REAL NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsShiping = new HashMap<String, TableInfo.Column>(3);
                _columnsShiping.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiping.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiping.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShiping = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShiping = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShiping = new TableInfo("Shiping", _columnsShiping, _foreignKeysShiping, _indicesShiping);
                final TableInfo _existingShiping = TableInfo.read(_db, "Shiping");
                if (!_infoShiping.equals(_existingShiping)) {
                    return new RoomOpenHelper.ValidationResult(false, "Shiping(com.selmebex.makerpro.Models.Shiping).\n"
                            + " Expected:\n" + _infoShiping + "\n"
                            + " Found:\n" + _existingShiping);
                }
                // Discount: percentage is REAL NOT NULL, ispercentageorflatamount is INTEGER NOT
                // NULL, and description may be null. That makes four columns, which is the map
                // capacity.
                final HashMap<String, TableInfo.Column> _columnsDiscount = new HashMap<String, TableInfo.Column>(4);
                _columnsDiscount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiscount.put("ispercentageorflatamount", new TableInfo.Column("ispercentageorflatamount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiscount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiscount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiscount = new TableInfo("Discount", _columnsDiscount, _foreignKeysDiscount, _indicesDiscount);
                final TableInfo _existingDiscount = TableInfo.read(_db, "Discount");
                if (!_infoDiscount.equals(_existingDiscount)) {
                    return new RoomOpenHelper.ValidationResult(false, "Discount(com.selmebex.makerpro.Models.Discount).\n"
                            + " Expected:\n" + _infoDiscount + "\n"
                            + " Found:\n" + _existingDiscount);
                }
                // QuoteModel: the same linking columns as InvoiceModel, with quoteinfo in place of
                // invoiceinfo and no signatureid or ispaid, for nine columns in all, none of them
                // backed by a foreign key.
                final HashMap<String, TableInfo.Column> _columnsQuoteModel = new HashMap<String, TableInfo.Column>(9);
                _columnsQuoteModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("quoteinfo", new TableInfo.Column("quoteinfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("businessid", new TableInfo.Column("businessid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("clientid", new TableInfo.Column("clientid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("taxid", new TableInfo.Column("taxid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("discountid", new TableInfo.Column("discountid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("shipingid", new TableInfo.Column("shipingid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("termandcoditionid", new TableInfo.Column("termandcoditionid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQuoteModel.put("paymentid", new TableInfo.Column("paymentid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuoteModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuoteModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuoteModel = new TableInfo("QuoteModel", _columnsQuoteModel, _foreignKeysQuoteModel, _indicesQuoteModel);
                final TableInfo _existingQuoteModel = TableInfo.read(_db, "QuoteModel");
                if (!_infoQuoteModel.equals(_existingQuoteModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "QuoteModel(com.selmebex.makerpro.Models.QuoteModel).\n"
                            + " Expected:\n" + _infoQuoteModel + "\n"
                            + " Found:\n" + _existingQuoteModel);
                }
                // Reached only when all thirteen tables matched. The message is null because there
                // is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "830ab20ef51f375e8145117ce2b4eba1", "e4942298d2c78247085a480e066bceec");
        // The database name comes from the Room configuration; a null name gives an in-memory
        // database. The callback links SQLite's create, upgrade and open events to the delegate
        // above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration builds the real helper. The file is not opened until
        // a readable or writable database is first requested from it.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the tracker that records which of the listed tables changed so observers can be told.
     * The shadow-table and view maps are empty, so it follows only these thirteen plain tables,
     * and a table left off the list could not be observed.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Client","Item","TaxModel","BusinessModel","TermsAndCondition","PaymentMethod","SignatureModel","InvoiceInfo","InvoiceModel","SelectedItemModel","Shiping","Discount","QuoteModel");
    }

    /**
     * Empties all thirteen entity tables in one transaction, then returns their space to the file.
     * room_master_table is not cleared, so the schema identity stays in place.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        // The writable handle is fetched once, before the transaction, and used again in finally
        // for the checkpoint and VACUUM.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The thirteen deletes commit together or not at all. If one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the deletes.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Client`");
            _db.execSQL("DELETE FROM `Item`");
            _db.execSQL("DELETE FROM `TaxModel`");
            _db.execSQL("DELETE FROM `BusinessModel`");
            _db.execSQL("DELETE FROM `TermsAndCondition`");
            _db.execSQL("DELETE FROM `PaymentMethod`");
            _db.execSQL("DELETE FROM `SignatureModel`");
            _db.execSQL("DELETE FROM `InvoiceInfo`");
            _db.execSQL("DELETE FROM `InvoiceModel`");
            _db.execSQL("DELETE FROM `SelectedItemModel`");
            _db.execSQL("DELETE FROM `Shiping`");
            _db.execSQL("DELETE FROM `Discount`");
            _db.execSQL("DELETE FROM `QuoteModel`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure, so this method never leaves its own
            // transaction open.
            super.endTransaction();
            // A FULL checkpoint writes the write-ahead log's pages back into the main file. The
            // returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When the caller wrapped this method in an
            // outer transaction that is still open, the step is skipped and the file keeps its
            // size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Uses double-checked lazy creation. Once the field is set, the unlocked volatile read returns
     * at once. The null check is repeated under the lock so that two threads racing on first use
     * build only one instance; for example, if threads A and B both see null, A takes the lock and
     * builds the DAO, then B takes the lock, finds it set and returns the same object.
     */
    @Override
    public BusinessModelDao businessModelDao() {
        if (_businessModelDao != null) {
            return _businessModelDao;
        } else {
            // Every DAO getter locks on this same database object, so first-time creation of
            // different DAOs is serialized rather than run in parallel.
            synchronized(this) {
                // This second check is needed because another thread may have filled the field
                // while this one waited for the lock.
                if(_businessModelDao == null) {
                    _businessModelDao = new BusinessModelDaoImpl(this);
                }
                // Returning inside the lock hands back either the instance just built or the one
                // another thread stored.
                return _businessModelDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as businessModelDao. Every later call returns the one
     * DiscountDaoImpl, so all callers share that instance.
     */
    @Override
    public DiscountDao discountDao() {
        if (_discountDao != null) {
            return _discountDao;
        } else {
            synchronized(this) {
                if(_discountDao == null) {
                    _discountDao = new DiscountDaoImpl(this);
                }
                return _discountDao;
            }
        }
    }

    /**
     * Lazily builds and caches one InvoiceInfoDaoImpl, using the same re-check under the lock on
     * this object.
     */
    @Override
    public InvoiceInfoDao invoiceInfoDao() {
        if (_invoiceInfoDao != null) {
            return _invoiceInfoDao;
        } else {
            synchronized(this) {
                if(_invoiceInfoDao == null) {
                    _invoiceInfoDao = new InvoiceInfoDaoImpl(this);
                }
                return _invoiceInfoDao;
            }
        }
    }

    /**
     * Lazily builds one InvoiceDaoImpl. Concurrent first calls both end up with the object stored
     * by whichever thread got the lock first.
     */
    @Override
    public InvoiceDao invoiceDao() {
        if (_invoiceDao != null) {
            return _invoiceDao;
        } else {
            synchronized(this) {
                if(_invoiceDao == null) {
                    _invoiceDao = new InvoiceDaoImpl(this);
                }
                return _invoiceDao;
            }
        }
    }

    /**
     * Lazily builds and caches one ItemDaoImpl. After the first call the lock is never taken
     * again.
     */
    @Override
    public ItemDao itemDao() {
        if (_itemDao != null) {
            return _itemDao;
        } else {
            synchronized(this) {
                if(_itemDao == null) {
                    _itemDao = new ItemDaoImpl(this);
                }
                return _itemDao;
            }
        }
    }

    /**
     * Lazily builds and caches one ClientDaoImpl, with the same volatile read and locked re-check
     * as the other getters.
     */
    @Override
    public ClientDao clientDao() {
        if (_clientDao != null) {
            return _clientDao;
        } else {
            synchronized(this) {
                if(_clientDao == null) {
                    _clientDao = new ClientDaoImpl(this);
                }
                return _clientDao;
            }
        }
    }

    /**
     * Returns the shared PaymentDao. The object behind it is a PaymentMethodDaoImpl, built on
     * first use and then reused.
     */
    @Override
    public PaymentDao paymentDao() {
        if (_paymentDao != null) {
            return _paymentDao;
        } else {
            synchronized(this) {
                if(_paymentDao == null) {
                    _paymentDao = new PaymentMethodDaoImpl(this);
                }
                return _paymentDao;
            }
        }
    }

    /**
     * Lazily builds and caches one QuoteDaoImpl, stored in the field declared first in the class.
     */
    @Override
    public QuoteDao quoteDao() {
        if (_quoteDao != null) {
            return _quoteDao;
        } else {
            synchronized(this) {
                if(_quoteDao == null) {
                    _quoteDao = new QuoteDaoImpl(this);
                }
                return _quoteDao;
            }
        }
    }

    /**
     * Lazily builds and caches one SelectedItemDaoImpl. A null field is the only sign that it has
     * not been built yet.
     */
    @Override
    public SelectedItemDao selectedItemDao() {
        if (_selectedItemDao != null) {
            return _selectedItemDao;
        } else {
            synchronized(this) {
                if(_selectedItemDao == null) {
                    _selectedItemDao = new SelectedItemDaoImpl(this);
                }
                return _selectedItemDao;
            }
        }
    }

    /**
     * Lazily builds and caches one ShippingDaoImpl, with the same locked re-check as the other
     * getters.
     */
    @Override
    public ShippingDao shippingDao() {
        if (_shippingDao != null) {
            return _shippingDao;
        } else {
            synchronized(this) {
                if(_shippingDao == null) {
                    _shippingDao = new ShippingDaoImpl(this);
                }
                return _shippingDao;
            }
        }
    }

    /**
     * Lazily builds and caches one SignatureDaoImpl. The unlocked fast path relies on the field
     * being volatile.
     */
    @Override
    public SignatureDao signatureDao() {
        if (_signatureDao != null) {
            return _signatureDao;
        } else {
            synchronized(this) {
                if(_signatureDao == null) {
                    _signatureDao = new SignatureDaoImpl(this);
                }
                return _signatureDao;
            }
        }
    }

    /**
     * Lazily builds and caches one TaxDaoImpl, locking on this database object only for the first
     * call.
     */
    @Override
    public TaxDao taxDao() {
        if (_taxDao != null) {
            return _taxDao;
        } else {
            synchronized(this) {
                if(_taxDao == null) {
                    _taxDao = new TaxDaoImpl(this);
                }
                return _taxDao;
            }
        }
    }

    /**
     * Lazily builds and caches one TermsDaoImpl, the last of the thirteen getters that share this
     * pattern.
     */
    @Override
    public TermsDao termsDao() {
        if (_termsDao != null) {
            return _termsDao;
        } else {
            synchronized(this) {
                if(_termsDao == null) {
                    _termsDao = new TermsDaoImpl(this);
                }
                return _termsDao;
            }
        }
    }

    /**
     * Maps each DAO interface to the type converter classes it needs. The map has thirteen
     * entries, one per getter above, and every list is empty, so no converter has to be supplied
     * for any DAO.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The explicit type argument makes the shared empty list fit List<Class<?>>. The list is
        // immutable, so nothing should try to add to these entries.
        _typeConvertersMap.put(ClientDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TaxDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BusinessModelDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TermsDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PaymentDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SignatureDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(InvoiceInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(InvoiceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SelectedItemDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ShippingDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(DiscountDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(QuoteDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
