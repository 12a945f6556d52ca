package app.data.query;

import androidx.room.a0_2;
import androidx.room.d0_2;
import androidx.room.f0;
import androidx.work.q_2;

import java.util.Date;

/**
 * Data access for money transactions and related tables. Every adapter and statement is created
 * once, in the constructor, and shares this DAO's database.
 */
public final class TransactionDao {
    /**
     * One converter is shared by all adapters through their owner field, for both dates and
     * amounts.
     */
    public final q_2 converters = new q_2(28);
    public final a0_2 database;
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

    public TransactionDao(a0_2 database) {
        this.database = database;
        insertPersonalLoanAdapter = new EntityInsertAdapter(this, database, 0);
        insertChatAdapter = new EntityInsertAdapter(this, database, 1);
        insertHistoryLoanAdapter = new EntityInsertAdapter(this, database, 2);
        insertCarLoanAdapter = new EntityInsertAdapter(this, database, 3);
        insertBusinessLoanAdapter = new EntityInsertAdapter(this, database, 4);
        insertTransactionAdapter = new EntityInsertAdapter(this, database, 5);
        insertBudgetAdapter = new EntityInsertAdapter(this, database, 6);
        insertHistorySavingAdapter = new EntityInsertAdapter(this, database, 7);
        // The kind numbers must match the cases in MutationStatement.b(): 5 is the transaction
        // update and 0 is the transaction delete.
        updateTransactionStatement = new MutationStatement(database, 5);
        deleteTransactionStatement = new MutationStatement(database, 0);
        deleteChatGroupStatement = new MutationStatement(database, 1);
        updateChatTextStatement = new MutationStatement(database, 2);
        deleteBudgetStatement = new MutationStatement(database, 3);
        updateBudgetStatement = new MutationStatement(database, 4);
    }

    /**
     * Returns transactions of one type whose time lies between the two dates, inclusive, oldest
     * first. The result is rerun whenever money_transaction changes.
     */
    public final f0 findTransactions(Date dateFrom, Date dateTo, int type) {
        d0_2 query = d0_2.a(3,
                "SELECT * FROM money_transaction WHERE time >= ? AND time <= ? AND type = ? ORDER BY time ASC");
        this.converters.getClass();
        Long from = q_2.g(dateFrom);
        // A null date is bound as NULL, and comparing a time to NULL is never true, so the query
        // then returns no rows.
        if (from == null) {
            query.v(1);
        } else {
            query.q(1, from);
        }
        Long to = q_2.g(dateTo);
        if (to == null) {
            query.v(2);
        } else {
            query.q(2, to);
        }
        // Placeholder 3 is the type and is always bound, because an int cannot be null.
        query.q(3, type);
        // The table name given here decides which writes cause the result to be recomputed, so it
        // must name every table the query reads.
        return database.e.b(new String[]{"money_transaction"}, new QueryCallable(this, query, 17));
    }
}
