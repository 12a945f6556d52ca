/*
 * Turns the app's entity objects into INSERT OR REPLACE statements for Room. The kind number given
 * to the constructor picks both the SQL in createQuery() and the matching branch in bind(), so one
 * class serves eight tables. TransactionDao builds one adapter for each kind from 0 to 7 and
 * passes itself as owner, so bind() can reach its Converters. Room compiles createQuery() and
 * calls bind() for each entity, which sets every placeholder by its 1-based index and binds NULL
 * for null text or dates. Dates and BigDecimal amounts pass through Converters before they are
 * bound.
 */
package app.data.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.Date;

import model.ChatMessage;

/**
 * EntityInsertionAdapter is typed on Object so that one class can bind every entity type. The cast
 * at the top of each case in bind() is what enforces the type, and an object of the wrong class
 * for the kind fails there with ClassCastException.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {

    /**
     * Fixed at construction and selects the table. Values 0 to 6 have their own case, and every
     * other value, including 7, falls to the history_savings branch in both methods.
     */
    public final int kind;
    /**
     * Used only to reach owner.converters while binding.
     */
    public final TransactionDao owner;

    public EntityInsertAdapter(TransactionDao owner, RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Every query starts with nullif(?, 0) for id, so a bound id of 0 is sent as NULL rather
        // than 0. If a row clashes with an existing key, OR REPLACE deletes the old row and
        // inserts the new one instead of failing.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `personal_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `chat` (`id`,`text`,`groupId`,`type`,`time_create`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `history_loan` (`id`,`id_sub`,`amount`,`interest_rate`,`loan_term`,`term_time`,`currency`,`type_loan`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `car_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `business_loan` (`id`,`amount`,`interest_rate`,`time_start`,`loan_term`,`term_time`,`currency`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `money_transaction` (`id`,`amount`,`category`,`time`,`note`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 6:
                // Ten placeholders, which case 6 of bind() fills as indexes 1 to 10.
                return "INSERT OR REPLACE INTO `budget` (`id`,`category`,`amount`,`spend`,`period`,`note`,`time_from`,`time_to`,`repeat`,`time_create`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                // Reached by any kind not listed above; TransactionDao uses 7.
                return "INSERT OR REPLACE INTO `history_savings` (`id`,`initial_deposit`,`currency`,`interest_rate`,`period`,`term_time`,`time_start`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    /**
     * Binds one entity to the placeholders of createQuery() for the same kind. Indexes start at 1 and must
     * follow the column order in the SQL string, and item must be the entity class for that kind.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (kind) {
            case 0:
                // In a personal loan, time_start and term_time are bound as the text the entity
                // holds, while time_create goes through Converters and becomes a number.
                expense.tracker.budget.manager.data.local.entities.PersonalLoan ploans = (expense.tracker.budget.manager.data.local.entities.PersonalLoan)item;
                statement.bindLong(1, ploans.getId());
                statement.bindDouble(2, ploans.getAmount());
                statement.bindDouble(3, ploans.getInterestRate());

                // A null string has to go through bindNull; the else branch binds the text
                // unchanged.
                if (ploans.getTimeStart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, ploans.getTimeStart());
                }

                statement.bindLong(5, ploans.getLoanTerm());

                if (ploans.getTermTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, ploans.getTermTime());
                }

                if (ploans.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ploans.getCurrency());
                }

                Converters converters = owner.converters;
                Date  timeCreate = ploans.getTimeCreate();
                // getClass() is called only so that a null owner.converters throws
                // NullPointerException here. dateToMillis is static and does not use the instance.
                converters.getClass();
                // A null Date gives a null Long, which becomes SQL NULL in column 8. Any other
                // Long is bound as an integer.
                Long l = Converters.dateToMillis(timeCreate);
                if (l == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l);
                }

                // Each case returns once its last index is bound. Without the return, control
                // would run into the next case, and its cast of the same item would throw
                // ClassCastException.
                return;
            case 1:
                // The chat table is bound from a ChatMessage using its fields directly, in the
                // order id, text, groupId, type, time_create.
                ChatMessage record = (ChatMessage) item;
                statement.bindLong(1, record.id);

                if (record.text == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.text);
                }

                if (record.groupId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, record.groupId);
                }

                // The int type is widened to long because bindLong is the only integer binder.
                statement.bindLong(4, (long) record.type);

                // converters, timeCreate and l were declared in case 0. All cases of a switch
                // share one scope, so later cases assign these variables again instead of
                // declaring new ones.
                converters = owner.converters;
                Date  time = record.timeCreate;
                converters.getClass();
                l = Converters.dateToMillis(time);

                if (l == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l);
                }

                return;
            case 2:
                // A history loan has no time_start. It adds id_sub at index 2 and type_loan at
                // index 8, so its indexes run to 9 and, after index 1, no longer line up with the
                // other loan cases.
                expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager manager = (expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager)item;
                statement.bindLong(1, manager.getId());
                statement.bindLong(2, manager.getIdSub());
                statement.bindDouble(3, manager.getAmount());
                statement.bindDouble(4, manager.getInterestRate());
                statement.bindLong(5, manager.getLoanTerm());

                if (manager.getTermTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, manager.getTermTime());
                }

                if (manager.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, manager.getCurrency());
                }

                statement.bindLong(8, manager.getTypeLoan());
                converters = owner.converters;
                timeCreate = manager.getTimeCreate();
                converters.getClass();
                l = Converters.dateToMillis(timeCreate);

                if (l == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l);
                }

                return;
            case 3:
                // A car loan binds exactly like case 0; only the entity class and the table
                // differ.
                expense.tracker.budget.manager.data.local.entities.CarLoan carLoan = (expense.tracker.budget.manager.data.local.entities.CarLoan)item;
                statement.bindLong(1, carLoan.getId());
                statement.bindDouble(2, carLoan.getAmount());
                statement.bindDouble(3, carLoan.getInterestRate());
                if (carLoan.getTimeStart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, carLoan.getTimeStart());
                }

                statement.bindLong(5, carLoan.getLoanTerm());

                if (carLoan.getTermTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, carLoan.getTermTime());
                }

                if (carLoan.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, carLoan.getCurrency());
                }

                converters = owner.converters;
                timeCreate = carLoan.getTimeCreate();
                converters.getClass();
                l = Converters.dateToMillis(timeCreate);

                if (l == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l);
                }

                return;
            case 4:
                // A business loan also follows the case 0 layout, eight indexes with time_create
                // last.
                expense.tracker.budget.manager.data.local.entities.BusinessLoan business = (expense.tracker.budget.manager.data.local.entities.BusinessLoan)item;
                statement.bindLong(1, business.getId());
                statement.bindDouble(2, business.getAmount());
                statement.bindDouble(3, business.getInterestRate());
                if (business.getTimeStart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, business.getTimeStart());
                }

                statement.bindLong(5, business.getLoanTerm());
                if (business.getTermTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, business.getTermTime());
                }

                if (business.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, business.getCurrency());
                }
                converters = owner.converters;
                timeCreate = business.getTimeCreate();
                converters.getClass();
                l = Converters.dateToMillis(timeCreate);

                if (l == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, l);
                }

                return;
            case 5:
                // In a transaction, amount is a BigDecimal. It is turned into text by
                // Converters.amountToText and bound with bindString, not bindDouble.
                expense.tracker.budget.manager.data.local.entities.Transaction transaction = (expense.tracker.budget.manager.data.local.entities.Transaction)item;
                statement.bindLong(1, transaction.getId());
                converters = owner.converters;
                BigDecimal bigAmount = transaction.getAmount();
                converters.getClass();
                statement.bindString(2, Converters.amountToText(bigAmount));

                statement.bindLong(3, transaction.getCategory());
                converters = owner.converters;
                // The transaction's time fills column 4, the column that
                // TransactionDao.getTransactionsBetween filters and sorts on.
                timeCreate = transaction.getTime();
                converters.getClass();
                l = Converters.dateToMillis(timeCreate);

                if (l == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, l);
                }

                if (transaction.getNote() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, transaction.getNote());
                }

                // type fills column 6, and the same range query in TransactionDao matches on it.
                statement.bindLong(6, transaction.getType());
                return;
            case 6:
                // In a budget, amount and spend both go through amountToText. The three dates are
                // converted by calling Converters.dateToMillis statically.
                expense.tracker.budget.manager.data.local.entities.Budget budget = (expense.tracker.budget.manager.data.local.entities.Budget)item;
                statement.bindLong(1, budget.getId());
                statement.bindLong(2, budget.getCategory());
                converters = owner.converters;
                bigAmount = budget.getAmount();
                converters.getClass();
                statement.bindString(3, Converters.amountToText(bigAmount));
                bigAmount = budget.getSpend();
                converters = owner.converters;
                converters.getClass();
                statement.bindString(4, Converters.amountToText(bigAmount));
                statement.bindLong(5, budget.getPeriod());

                if (budget.getNote() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, budget.getNote());
                }

                Long timeFrom = Converters.dateToMillis(budget.getTimeFrom());
                if (timeFrom == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, timeFrom);
                }
                Long timeTo = Converters.dateToMillis(budget.getTimeTo());
                if (timeTo == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, timeTo);
                }
                // SQLite has no boolean type, so repeat is stored as a number. For example, true
                // binds 1 and false binds 0, and TransactionDao.observeRepeatBudgets matches on
                // these values.
                statement.bindLong(9, budget.getRepeat() ? 1L : 0L);
                Long timeCreate1 = Converters.dateToMillis(budget.getTimeCreate());
                if (timeCreate1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, timeCreate1);
                }
                return;
            default:
                // A history saving binds every value straight from the entity: the deposit and
                // interest rate as doubles, period as an integer, and term_time and time_start as
                // text, so no Converters call is made here.
                expense.tracker.budget.manager.data.local.entities.HistorySaving saving = (expense.tracker.budget.manager.data.local.entities.HistorySaving)item;

                statement.bindLong(1, saving.getId());
                statement.bindDouble(2, saving.getInitial_deposit());

                if (saving.getCurrency() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, saving.getCurrency());
                }

                statement.bindDouble(4, saving.getInterestRate());
                statement.bindLong(5, saving.getPeriod());
                if (saving.getTermTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, saving.getTermTime());
                }

                if (saving.getTimeStart() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, saving.getTimeStart());
                }
                return;
        }

    }
}
