package expense.tracker.budget.manager.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.f0;
import androidx.work.q_2;

import app.data.query.QueryCallable;
import app.data.query.TransactionDao;

import entity.CategoryRecord;

import expense.tracker.budget.manager.data.local.entities.Budget;
import expense.tracker.budget.manager.data.local.entities.BusinessLoan;
import expense.tracker.budget.manager.data.local.entities.CarLoan;
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager;
import expense.tracker.budget.manager.data.local.entities.HistorySaving;
import expense.tracker.budget.manager.data.local.entities.PersonalLoan;
import expense.tracker.budget.manager.data.local.entities.Transaction;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.l0_2;

import me.m_2;

/**
 * All reads and writes go through the single DAO taken from the database at construction time. In
 * every query, the count passed with the SQL equals its number of ? placeholders.
 */
public final class MoneyManagerRepository {
    public final TransactionDao dao;

    public MoneyManagerRepository(MoneyManagerDatabase database) {
        dao = database.getDao();
    }

    public final f0 observeTransactionsByType(int type) {
        TransactionDao transactionDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM money_transaction WHERE type = ? ORDER BY time DESC");
        query.q(1, type);
        // The table array names every table the SQL reads, so the result is refreshed only when
        // money_transaction changes.
        return transactionDao.database.e.b(new String[]{"money_transaction"}, new QueryCallable(transactionDao, query, 14));
    }

    public final b0_2 observeChatByGroup(String groupId) {
        TransactionDao transactionDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM chat WHERE groupId = ? ORDER BY chat.time_create ASC");
        query.o(1, groupId);
        String[] tables = {"chat"};
        QueryCallable callable = new QueryCallable(transactionDao, query, 0);
        return CoroutinesRoom.a(transactionDao.database, tables, callable);
    }

    public final b0_2 observeChatGroups() {
        TransactionDao transactionDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0,
                "SELECT * FROM chat where chat.type = 0 GROUP BY chat.groupId ORDER BY chat.time_create DESC");
        String[] tables = {"chat"};
        QueryCallable callable = new QueryCallable(transactionDao, query, 1);
        return CoroutinesRoom.a(transactionDao.database, tables, callable);
    }

    public final f0 observeDailySummary(Date startDate, Date endDate) {
        TransactionDao transactionDao = dao;
        // Only type 1 counts as income and type 0 as expense; rows of any other type add to
        // neither. balance is income minus expense: 500 in and 120 out give 380.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(2,
                "\n    SELECT strftime('%d', time / 1000, 'unixepoch', 'localtime') as transaction_date, \n           SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) as total_income,\n           SUM(CASE WHEN type = 0 THEN amount ELSE 0 END) as total_expense,\n            SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) as test_total_income,\n           SUM(CASE WHEN type = 0 THEN amount ELSE 0 END) as test_total_expense,\n           (SUM(CASE WHEN type = 1 THEN amount ELSE 0 END) - SUM(CASE WHEN type = 0 THEN amount ELSE 0 END)) AS balance\n    FROM money_transaction\n    WHERE time BETWEEN ? AND ?\n    GROUP BY strftime('%d', time / 1000, 'unixepoch', 'localtime')\n    ORDER BY transaction_date DESC\n");
        // Each date is converted on its own, and a null result takes a separate binding branch for
        // its placeholder.
        Long start = q_2.g(startDate);
        if (start == null) {
            query.v(1);
        } else {
            query.q(1, start);
        }
        Long end = q_2.g(endDate);
        if (end == null) {
            query.v(2);
        } else {
            query.q(2, end);
        }
        return transactionDao.database.e.b(new String[]{"money_transaction"}, new QueryCallable(transactionDao, query, 16));
    }

    public final b0_2 observeBudgets() {
        TransactionDao transactionDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(0, "SELECT * FROM budget  ORDER BY time_create DESC ");
        String[] tables = {"budget"};
        QueryCallable callable = new QueryCallable(transactionDao, query, 11);
        return CoroutinesRoom.a(transactionDao.database, tables, callable);
    }

    /**
     * period is compared exactly, and budgets come back in no stated order.
     */
    public final b0_2 observeBudgetsByPeriod(int period) {
        TransactionDao transactionDao = dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM budget WHERE period = ?");
        query.q(1, period);
        String[] tables = {"budget"};
        QueryCallable callable = new QueryCallable(transactionDao, query, 12);
        return CoroutinesRoom.a(transactionDao.database, tables, callable);
    }

    public final b0_2 observeExpensesByCategory(int category) {
        TransactionDao transactionDao = dao;
        // Only expenses (type 0) in the given category are returned, newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.a(1, "SELECT * FROM money_transaction WHERE category = ? and type = 0 ORDER BY time DESC");
        query.q(1, category);
        String[] tables = {"money_transaction"};
        QueryCallable callable = new QueryCallable(transactionDao, query, 15);
        return CoroutinesRoom.a(transactionDao.database, tables, callable);
    }

    /**
     * Every write below follows one pattern. The work runs in a coroutine block. If it suspends,
     * the marker is returned unchanged so the caller suspends too; otherwise the block's own
     * result is dropped and m_2.a is returned.
     */
    public final Object insertBudget(Budget budget, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$14(this, budget, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertBusinessLoan(BusinessLoan businessLoan, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$6(this, businessLoan, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertCarLoan(CarLoan carLoan, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$4(this, carLoan, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertHistoryMoneyManager(HistoryMoneyManager historyMoneyManager, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$8(this, historyMoneyManager, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertHistorySaving(HistorySaving historySaving, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$12(this, historySaving, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertPersonalLoan(PersonalLoan personalLoan, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$2(this, personalLoan, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertEntry(CategoryRecord record, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insert$10(this, record, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object insertTransaction(Transaction transaction, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$insertTransaction$2(this, transaction, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    /**
     * type and groupId are handed to the block as they are; this method does no checks on them.
     */
    public final Object updateChat(int type, String groupId, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$updateChat$2(this, type, groupId, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }

    public final Object updateTransaction(Transaction transaction, Continuation continuation) {
        Object result = w8.a_2.l0(continuation, l0_2.b, new MoneyManagerRepository$updateTransaction$2(this, transaction, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return m_2.a;
    }
}
