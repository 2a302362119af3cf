/*
 * Maps client records to and from the Client table through SQL run on the Room database passed in.
 * Two write adapters fix the column order once: one for the insert statement and one for the
 * update keyed on Id. Each adapter's bind fills ten positions in that order, turning null strings
 * into SQL NULL. Reads copy every column into a new Client, one per row, either as LiveData that
 * re-queries whenever the client table changes or as a single blocking lookup by id. Each write
 * runs inside its own transaction, so a thrown statement is rolled back.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.Client;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ClientDaoImpl implements ClientDao {
    /**
     * The Room database every statement runs on; its invalidation tracker drives the LiveData
     * read.
     */
    public final RoomDatabase database;
    /**
     * Compiles the insert statement once and binds a Client to it on each insert call.
     */
    public final EntityInsertionAdapter<Client> insertionAdapter;
    /**
     * Binds a Client to the update statement; handle returns the count of rows changed, which
     * update does not use.
     */
    public final EntityDeletionOrUpdateAdapter<Client> updateAdapter;


    public ClientDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Client>(database) {

            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so the stored Id is left to the database,
                // while any other id is written as given. OR ABORT makes a constraint conflict
                // fail the statement with an exception.
                return "INSERT OR ABORT INTO `Client` (`Id`,`Name`,`Email`,`Phone`,`Mobile`,`Fax`,`Contact`,`Address1`,`Address2`,`Address3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Client value) {
                // Positions follow the column list of the insert query: 1 is Id, and 2 to 10 are
                // Name through Address3. Each string is checked first because bindString rejects
                // null, so a client with only a name gets NULL in positions 3 to 10.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.email == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.email);
                }
                if (value.phone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.phone);
                }
                if (value.mobile == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.mobile);
                }
                if (value.fax == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.fax);
                }
                if (value.contact == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.contact);
                }
                if (value.address1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.address1);
                }
                if (value.address2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.address2);
                }
                if (value.address3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.address3);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Client>(database) {

            @Override
            public String createQuery() {
                // Every column, Id included, is overwritten from the Client, and the row is chosen
                // by the Id in position 11. A client whose id matches no row changes nothing and
                // raises no error.
                return "UPDATE OR ABORT `Client` SET `Id` = ?,`Name` = ?,`Email` = ?,`Phone` = ?,`Mobile` = ?,`Fax` = ?,`Contact` = ?,`Address1` = ?,`Address2` = ?,`Address3` = ? WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Client value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.email == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.email);
                }
                if (value.phone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.phone);
                }
                if (value.mobile == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.mobile);
                }
                if (value.fax == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.fax);
                }
                if (value.contact == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.contact);
                }
                if (value.address1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.address1);
                }
                if (value.address2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.address2);
                }
                if (value.address3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.address3);
                }
                // Binding value.id here as well as in position 1 sets Id to the value it already
                // has, so the row keeps its key. For example, a Client with id 4 runs SET Id = 4,
                // ... WHERE Id = 4.
                stmt.bindLong(11, value.id);
            }
        };
    }

    @Override
    public LiveData<List<Client>> getClients() {
        // The query has no parameters, so the pooled statement is acquired with zero argument
        // slots. It is kept for the LiveData's whole life rather than released after one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from client", 0);
        // The callable runs when the LiveData becomes active and again whenever the tracker
        // reports a write to the client table, so an insert or update through this DAO pushes a
        // fresh list to observers. The false flag means each run is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<List<Client>>() {
            @Override
            public List<Client> call() throws Exception {
                // No cancellation signal is passed, and the cursor is not copied into memory
                // first.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run; a missing column throws
                    // here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
                    final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "Fax");
                    final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
                    final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
                    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
                    final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address3");
                    // The row count only sizes the list, so an empty table gives an empty list,
                    // never null.
                    final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Client _item;
                        _item = new Client();
                        final int _tmpId;
                        // Id is read without a null check, unlike the string columns below.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpName;
                        // Each text column goes through isNull first, so a SQL NULL becomes a null
                        // field.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.name = _tmpName;
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        _item.email = _tmpEmail;
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item.phone = _tmpPhone;
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        _item.mobile = _tmpMobile;
                        final String _tmpFax;
                        if (_cursor.isNull(_cursorIndexOfFax)) {
                            _tmpFax = null;
                        } else {
                            _tmpFax = _cursor.getString(_cursorIndexOfFax);
                        }
                        _item.fax = _tmpFax;
                        final String _tmpContact;
                        if (_cursor.isNull(_cursorIndexOfContact)) {
                            _tmpContact = null;
                        } else {
                            _tmpContact = _cursor.getString(_cursorIndexOfContact);
                        }
                        _item.contact = _tmpContact;
                        final String _tmpAddress1;
                        if (_cursor.isNull(_cursorIndexOfAddress1)) {
                            _tmpAddress1 = null;
                        } else {
                            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                        }
                        _item.address1 = _tmpAddress1;
                        final String _tmpAddress2;
                        if (_cursor.isNull(_cursorIndexOfAddress2)) {
                            _tmpAddress2 = null;
                        } else {
                            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                        }
                        _item.address2 = _tmpAddress2;
                        final String _tmpAddress3;
                        if (_cursor.isNull(_cursorIndexOfAddress3)) {
                            _tmpAddress3 = null;
                        } else {
                            _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
                        }
                        _item.address3 = _tmpAddress3;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup throws; the
                    // statement stays open for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement is returned only when the callable is collected, because
                // every re-run of the LiveData uses it.
                _statement.release();
            }
        });
    }

    @Override
    public Client getClientById(int id) {
        // One argument slot is reserved, and the int id is bound as a long at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from client where Id=?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "Mobile");
            final int _cursorIndexOfFax = CursorUtil.getColumnIndexOrThrow(_cursor, "Fax");
            final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "Contact");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address2");
            final int _cursorIndexOfAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Address3");
            final Client _result;
            // Only the first row is used. If no row has this Id, the method returns null, so
            // callers must handle a missing client.
            if (_cursor.moveToFirst()) {
                _result = new Client();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.name = _tmpName;
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _result.email = _tmpEmail;
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result.phone = _tmpPhone;
                final String _tmpMobile;
                if (_cursor.isNull(_cursorIndexOfMobile)) {
                    _tmpMobile = null;
                } else {
                    _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                }
                _result.mobile = _tmpMobile;
                final String _tmpFax;
                if (_cursor.isNull(_cursorIndexOfFax)) {
                    _tmpFax = null;
                } else {
                    _tmpFax = _cursor.getString(_cursorIndexOfFax);
                }
                _result.fax = _tmpFax;
                final String _tmpContact;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _tmpContact = null;
                } else {
                    _tmpContact = _cursor.getString(_cursorIndexOfContact);
                }
                _result.contact = _tmpContact;
                final String _tmpAddress1;
                if (_cursor.isNull(_cursorIndexOfAddress1)) {
                    _tmpAddress1 = null;
                } else {
                    _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
                }
                _result.address1 = _tmpAddress1;
                final String _tmpAddress2;
                if (_cursor.isNull(_cursorIndexOfAddress2)) {
                    _tmpAddress2 = null;
                } else {
                    _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
                }
                _result.address2 = _tmpAddress2;
                final String _tmpAddress3;
                if (_cursor.isNull(_cursorIndexOfAddress3)) {
                    _tmpAddress3 = null;
                } else {
                    _tmpAddress3 = _cursor.getString(_cursorIndexOfAddress3);
                }
                _result.address3 = _tmpAddress3;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves a single lookup, so it goes back to the pool as soon as the
            // cursor closes, even on error.
            _statement.release();
        }
    }

    @Override
    public long insert(Client item) {
        database.assertNotSuspendingTransaction();
        // When the database was built with main-thread queries allowed, as AppViewModel does, this
        // check does not throw.
        database.assertNotMainThread();
        // The insert runs in its own transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped, and endTransaction rolls back before the exception
        // propagates.
        database.beginTransaction();
        try {
            // Returns the new row id, which for a Client with id 0 is the Id the database chose.
            // item.id is not updated here, so a caller that needs the id must copy this value
            // back.
            long _result = insertionAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Client item) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Uses the same transaction pattern as insert. The changed-row count from handle is
            // dropped, so the caller is not told whether any row matched.
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
