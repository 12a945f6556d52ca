package expense.tracker.budget.manager.data.local;

import androidx.room.RoomDatabase;

import app.data.query.TransactionDao;

/**
 * Abstract Room database. MoneyManagerDatabase_Impl is the concrete subclass and supplies the DAO.
 */
public abstract class MoneyManagerDatabase extends RoomDatabase {
    public static volatile Object LOCK = new Object();

    public abstract TransactionDao getDao();
}
