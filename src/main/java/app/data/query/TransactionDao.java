/*
 * Provides the app's database reads and holds the statements for its writes. The constructor
 * builds eight insert adapters and six update or delete statements on the same RoomDatabase, each
 * tied to its SQL by a kind number, and shares one Converters with the adapters through the owner
 * reference. Each read method acquires a RoomSQLiteQuery, binds its arguments, and hands the query
 * with a QueryCallable to Room. Room returns LiveData or a Flow and runs the query again whenever
 * a listed table changes.
 */
package app.data.query;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import expense.tracker.budget.manager.data.local.entities.Budget;
import expense.tracker.budget.manager.data.local.entities.BusinessLoan;
import expense.tracker.budget.manager.data.local.entities.CarLoan;
import expense.tracker.budget.manager.data.local.entities.PersonalLoan;
import expense.tracker.budget.manager.data.local.entities.Transaction;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class TransactionDao {
    /**
     * Shared by every insert adapter through owner.converters, and also used here to bind Dates
     * into queries.
     */
    public final Converters converters = new Converters();
    public final RoomDatabase myDatabase;
    /**
     * One insert adapter per table. The kind passed in the constructor must match the case in
     * EntityInsertAdapter.createQuery() and bind() for the entity that will be inserted through
     * it.
     */
    public final EntityInsertAdapter insertPersonalLoanAdapter;
    public final EntityInsertAdapter insertChatAdapter;
    public final EntityInsertAdapter insertHistoryLoanAdapter;
    public final EntityInsertAdapter insertCarLoanAdapter;
    public final EntityInsertAdapter insertBusinessLoanAdapter;
    public final EntityInsertAdapter insertTransactionAdapter;
    public final EntityInsertAdapter insertBudgetAdapter;
    public final EntityInsertAdapter insertHistorySavingAdapter;
    public final MutationStatement updateTransactionStatement;
    public final MutationStatement deleteTransactionStatement;
    public final MutationStatement deleteChatGroupStatement;
    public final MutationStatement updateChatTextStatement;
    public final MutationStatement deleteBudgetStatement;
    public final MutationStatement updateBudgetStatement;

    public TransactionDao(RoomDatabase database) {
        this.myDatabase = database;
        // Passing this lets each adapter read converters. That field has an initializer, so it is
        // already set before the constructor body runs.
        insertPersonalLoanAdapter = new EntityInsertAdapter(this, database, 0);
        insertChatAdapter = new EntityInsertAdapter(this, database, 1);
        insertHistoryLoanAdapter = new EntityInsertAdapter(this, database, 2);
        insertCarLoanAdapter = new EntityInsertAdapter(this, database, 3);
        insertBusinessLoanAdapter = new EntityInsertAdapter(this, database, 4);
        insertTransactionAdapter = new EntityInsertAdapter(this, database, 5);
        insertBudgetAdapter = new EntityInsertAdapter(this, database, 6);
        insertHistorySavingAdapter = new EntityInsertAdapter(this, database, 7);
        // The kind numbers must match the cases in MutationStatement.createQuery(): 5 is the transaction
        // update and 0 is the transaction delete.
        updateTransactionStatement = new MutationStatement(database, 5);
        deleteTransactionStatement = new MutationStatement(database, 0);
        deleteChatGroupStatement = new MutationStatement(database, 1);
        updateChatTextStatement = new MutationStatement(database, 2);
        deleteBudgetStatement = new MutationStatement(database, 3);
        updateBudgetStatement = new MutationStatement(database, 4);
    }

    public final LiveData<List<Transaction>> getTransactionsBetween(Date dateFrom, Date dateTo, int type) {
        // The second argument is the number of placeholders; the bindings below fill indexes 1 to
        // 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM money_transaction WHERE time >= ? AND time <= ? AND type = ? ORDER BY time ASC", 3);
        this.converters.getClass();
        Long from = Converters.dateToMillis(dateFrom);
        // Both bounds are inclusive, so a row timed exactly at dateTo is returned. A null date
        // binds NULL, and a comparison with NULL is never true in SQL, so then no row matches.
        if (from == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, from);
        }
        Long to = Converters.dateToMillis(dateTo);
        if (to == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, to);
        }
        query.bindLong(3, type);
        // The table array tells Room's invalidation tracker which table to watch, and false means
        // the query is not run inside a transaction. Room calls the callable again on each change
        // to money_transaction.
        return (LiveData) myDatabase.getInvalidationTracker().createLiveData(new String[]{"money_transaction"}, false,
                new QueryCallable(this, query, 17));
    }

    /** Id of the newest chat row; read after an insert to learn the id the row was given. */
    public final Flow<Long> getLastInsertedIdFlow() {
        // The query takes no arguments, hence 0 placeholders. On an empty chat table, MAX(id)
        // still yields one row, holding NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(id) FROM chat", 0);
        return (Flow) CoroutinesRoom.createFlow(myDatabase, false, new String[]{"chat"}, new QueryCallable(this, query, 2));
    }

    /** Budgets whose repeat flag equals the argument (1 = repeating). */
    public final Flow<List<Budget>> observeRepeatBudgets(int repeat) {
        // The insert adapter writes false as 0, so passing 0 returns the budgets that do not
        // repeat.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM budget WHERE repeat = ?", 1);
        query.bindLong(1, repeat);
        return (Flow) CoroutinesRoom.createFlow(myDatabase, false, new String[]{"budget"}, new QueryCallable(this, query, 13));
    }

    public final Flow<PersonalLoan> getPersonalLoanById(int id) {
        // The Flow is re-queried on every change to personal_loan, not only on changes to this id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM personal_loan WHERE id = ?", 1);
        query.bindLong(1, id);
        return (Flow) CoroutinesRoom.createFlow(myDatabase, false, new String[]{"personal_loan"}, new QueryCallable(this, query, 5));
    }

    /**
     * Same pattern as getPersonalLoanById, watching car_loan instead.
     */
    public final Flow<CarLoan> getCarLoanById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM car_loan WHERE id = ?", 1);
        query.bindLong(1, id);
        return (Flow) CoroutinesRoom.createFlow(myDatabase, false, new String[]{"car_loan"}, new QueryCallable(this, query, 6));
    }

    public final Flow<BusinessLoan> getBusinessLoanById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM business_loan WHERE id = ?", 1);
        query.bindLong(1, id);
        return (Flow) CoroutinesRoom.createFlow(myDatabase, false, new String[]{"business_loan"}, new QueryCallable(this, query, 9));
    }
}
