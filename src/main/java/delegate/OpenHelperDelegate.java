/*
 * Supplies RoomOpenHelper with this database's schema hooks: createAllTables builds the eight
 * tables plus room_master_table, dropAllTables removes the eight listed in TABLES, and onOpen
 * passes the opened connection to the database object. Room compares the version given to the
 * constructor, and the identity hash written by createAllTables, with what the file holds to
 * decide which hook to call. The creation and migration hooks add nothing, and onValidateSchema
 * accepts every open.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import expense.tracker.budget.manager.data.local.MoneyManagerDatabase_Impl;

/**
 * Creates, drops and opens the eight tables of schema version 1 for MoneyManagerDatabase_Impl.
 * The column lists follow the INSERT and UPDATE statements of EntityInsertAdapter and
 * MutationStatement; every id is an autoincrement key, so an id of 0 inserts a new row.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Must name every table createAllTables makes besides room_master_table, because dropAllTables
     * removes only these. No table refers to another, so drop order does not matter.
     */
    private static final String[] TABLES = {"personal_loan", "car_loan", "business_loan", "history_loan", "chat",
            "history_savings", "money_transaction", "budget"};

    public final MoneyManagerDatabase_Impl database;
    public final int kind;

    public OpenHelperDelegate(MoneyManagerDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps each statement from failing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `personal_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `car_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `business_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `time_start` TEXT NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `time_create` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_loan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_sub` INTEGER NOT NULL, `amount` REAL NOT NULL, `interest_rate` REAL NOT NULL, `loan_term` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `currency` TEXT NOT NULL, `type_loan` INTEGER NOT NULL, `time_create` INTEGER NOT NULL)");
        // Unlike the other tables, text, groupId and time_create here may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `groupId` TEXT, `type` INTEGER NOT NULL, `time_create` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history_savings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initial_deposit` REAL NOT NULL, `currency` TEXT NOT NULL, `interest_rate` REAL NOT NULL, `period` INTEGER NOT NULL, `term_time` TEXT NOT NULL, `time_start` TEXT NOT NULL)");
        // amount is stored as TEXT, as in budget, so sums over it rely on SQLite converting the
        // text to a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `money_transaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` TEXT NOT NULL, `category` INTEGER NOT NULL, `time` INTEGER NOT NULL, `note` TEXT, `type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` INTEGER NOT NULL, `amount` TEXT NOT NULL, `spend` TEXT NOT NULL, `period` INTEGER NOT NULL, `note` TEXT NOT NULL, `time_from` INTEGER NOT NULL, `time_to` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `time_create` INTEGER NOT NULL)");
        // On open, Room reads row 42 of this table and compares its identity_hash with the one it
        // was built with; INSERT OR REPLACE keeps a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7402ba3342a76d32a5a3328f45b391cb')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // room_master_table is not in TABLES and survives the drop.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened connection to the database object; nothing else runs here.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // A true result with a null message accepts the file as it is; no table is read.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
