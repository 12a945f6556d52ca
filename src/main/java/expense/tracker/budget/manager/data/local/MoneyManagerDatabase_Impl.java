/*
 * Concrete Room database behind MoneyManagerDatabase: it builds the open helper that creates and
 * checks the schema, watches eight tables for changes, can wipe them all, and hands out one lazily
 * made TransactionDao. Room calls createOpenHelper and createInvalidationTracker while it sets the
 * database up. The delegate later calls onDatabaseOpened, which stores the open database and
 * starts the tracker, so change tracking works only after that call.
 */
package expense.tracker.budget.manager.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.query.TransactionDao;

import delegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MoneyManagerDatabase_Impl extends MoneyManagerDatabase {
    public static final int DEFAULT_VALUE;
    public volatile TransactionDao _dao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // The eight names here must match the list in clearAllTables and the schema. No shadow or
        // view tables are used, so both maps stay empty.
        return new InvalidationTracker(this, shadowTables, viewTables, "personal_loan", "history_loan", "car_loan",
                "business_loan", "chat", "history_savings", "money_transaction", "budget");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the two hash strings with the identity stored in the file to
        // detect a schema that does not match.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1, 1),
                "7402ba3342a76d32a5a3328f45b391cb", "c7400048f88f5ac0e7930494ee04f53a");
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap<>();
        // An empty list records that the DAO needs no type converters.
        typeConverters.put(TransactionDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        // The deletes and VACUUM below block on disk work, so calls from the main thread are
        // refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so a failure part way rolls back every table.
            super.beginTransaction();
            for (String table : new String[]{"personal_loan", "history_loan", "car_loan", "business_loan", "chat",
                    "history_savings", "money_transaction", "budget"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the deletes, the WAL is checkpointed so the emptied pages reach the main file.
            // VACUUM runs only when no outer transaction is still open, because SQLite refuses
            // VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open-helper delegate once the database is open: the tracker starts here. */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final TransactionDao getDao() {
        // _dao is volatile, so the unlocked check sees a fully built DAO. The second check inside
        // the lock keeps two racing threads from each making one.
        if (_dao != null) {
            return _dao;
        }
        synchronized (this) {
            if (_dao == null) {
                _dao = new TransactionDao(this);
            }
            return _dao;
        }
    }
}
