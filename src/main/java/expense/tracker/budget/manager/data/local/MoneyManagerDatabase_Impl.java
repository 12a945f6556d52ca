package expense.tracker.budget.manager.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.data.query.TransactionDao;

import delegate.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m3.c_2;
import m3.e_2;

public final class MoneyManagerDatabase_Impl extends MoneyManagerDatabase {
    public static final int DEFAULT_VALUE;
    /**
     * The field is volatile so a DAO built under the lock in getDao is visible to threads that
     * read it without the lock.
     */
    public volatile TransactionDao _dao;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final InvalidationTracker d() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // The tracker watches exactly these eight tables. A query that reads a table not listed
        // here is never re-run when that table changes.
        return new InvalidationTracker(this, shadowTables, viewTables, "personal_loan", "history_loan", "car_loan",
                "business_loan", "chat", "history_savings", "money_transaction", "budget");
    }

    @Override
    public final e_2 createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1, 1),
                "7402ba3342a76d32a5a3328f45b391cb", "c7400048f88f5ac0e7930494ee04f53a");
        Context context = configuration.context;
        c_2 helperConfiguration = new c_2(context, configuration.name, openHelper, false);
        return configuration.sqliteOpenHelperFactory.d(helperConfiguration);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied, so the list is always empty.
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        HashMap typeConverters = new HashMap<>();
        // TransactionDao is registered with an empty list, so it needs no type converters.
        typeConverters.put(TransactionDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final TransactionDao getDao() {
        // This fast path skips the lock once the DAO exists.
        if (_dao != null) {
            return _dao;
        }
        synchronized (this) {
            // This is checked again under the lock because another thread may have built the DAO
            // after the first check. Without it, two DAO instances could exist.
            if (_dao == null) {
                _dao = new TransactionDao(this);
            }
            return _dao;
        }
    }
}
