package expense.tracker.budget.manager.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.query.TransactionDao;

/**
 * Abstract Room database. MoneyManagerDatabase_Impl is the concrete subclass and supplies the DAO.
 */
public abstract class MoneyManagerDatabase extends RoomDatabase {
    public static volatile Object LOCK = new Object();
    /** File name of the app's database in the app's databases directory. */
    public static final String DATABASE_NAME = "money_manager.db";
    private static volatile MoneyManagerDatabase instance;

    /** The one database of the app, opened on first use. */
    public static MoneyManagerDatabase getInstance(Context context) {
        MoneyManagerDatabase db = instance;
        if (db == null) {
            synchronized (LOCK) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), MoneyManagerDatabase.class, DATABASE_NAME)
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public abstract TransactionDao getDao();
}
