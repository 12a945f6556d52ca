/*
 * Maps rows from the Room database held by dao.myDatabase into entity objects, chosen by the
 * integer kind passed in at construction. call() runs the stored RoomSQLiteQuery and walks the
 * cursor. Most branches look up columns by name; the scalar and summary branches read them by
 * position. Stored text amounts and epoch numbers are converted through Converters. The result is
 * a list, a single entity or a Long, but it is typed only as Any?, so the caller must know which
 * shape its kind produces. Every branch closes its cursor in a finally block. The query is
 * released only from finalize(), so call() can run any number of times before the callable is
 * collected.
 */
package app.data.query

import androidx.room.RoomSQLiteQuery

import expense.tracker.budget.manager.data.local.entities.Budget
import expense.tracker.budget.manager.data.local.entities.BusinessLoan
import expense.tracker.budget.manager.data.local.entities.CarLoan
import expense.tracker.budget.manager.data.local.entities.HistoryMoneyManager
import expense.tracker.budget.manager.data.local.entities.HistorySaving
import expense.tracker.budget.manager.data.local.entities.PersonalLoan
import expense.tracker.budget.manager.data.local.entities.Transaction

import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.Callable

import androidx.room.util.getColumnIndexOrThrow

import model.ChatMessage
import model.SpendingSummary
import androidx.room.util.query

/** Runs one of the DAO's queries, picked by [kind], and maps the cursor rows. */
class QueryCallable(
    val dao: TransactionDao,
    val query: RoomSQLiteQuery,
    val kind: Int,
) :
    Callable<Any?> {
    /**
     * Kotlin treats a finalize() declared without override as the JVM finalizer, so release() runs
     * only when the collector reclaims this callable. Until then the same query object stays
     * usable, and call() may run it repeatedly.
     */
    fun finalize() {
        query.release()
    }

    /**
     * The result shape depends on kind. Kinds 0 and 1 give ArrayList<ChatMessage>; 2, 3, 7 and 8
     * give Long?; 4 gives a list of HistoryMoneyManager. Kinds 5, 6 and 9 give one loan or null,
     * 10 gives a list of HistorySaving, and 11 to 13 give lists of Budget. Kinds 14 and 15 and
     * every other value give lists of Transaction, and 16 gives a list of SpendingSummary. The
     * caller must cast to match the kind it passed.
     */
    override fun call(): Any? {
        // Any kind without its own branch, such as -1 or 17, falls to else and is read as
        // Transaction rows. A mismatched kind therefore shows up as a column lookup failure or a
        // bad cast in the caller, not as an error naming the kind.
        when (kind) {
            0 -> {
                // false and null are the copy and cancellation-signal arguments of Room's query
                // helper: no copied cursor is requested, and nothing here can cancel the query
                // while it runs.
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                // Everything after the cursor opens sits inside try, so the finally below closes
                // it on every exit. That includes a normal return, a missing column and a failed
                // !! during mapping.
                try {
                    // Column indices are resolved by name once, before the loop, so each row is
                    // read by position. A result that lacks any of these five columns throws here,
                    // even when it has no rows at all.
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfText = getColumnIndexOrThrow(_cursor, "text")
                    val _cursorIndexOfGroupId = getColumnIndexOrThrow(_cursor, "groupId")
                    val _cursorIndexOfType = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfTimeCreate = getColumnIndexOrThrow(_cursor, "time_create")
                    // The list is presized to the cursor's row count, so adding each mapped row
                    // never grows it. An empty result returns an empty list, never null.
                    val _result = ArrayList<ChatMessage>(_cursor.getCount())
                    // The cursor starts before the first row, so moveToNext visits every row once
                    // in query order, and the list keeps that order.
                    while (_cursor.moveToNext()) {
                    val _item: ChatMessage
                        val _tmpId: Int
                        // id is read with getInt and has no isNull branch, unlike the text and
                        // time columns that follow.
                        _tmpId = _cursor.getInt(_cursorIndexOfId)
                        // text and groupId keep SQL NULL as Kotlin null rather than turning it
                        // into a value, and ChatMessage receives them as they are.
                        val _tmpText: String?
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText)
                        }
                        val _tmpGroupId: String?
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null
                        } else {
                            _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId)
                        }
                        val _tmpType: Int
                        // type is a plain int read the same way as id.
                        _tmpType = _cursor.getInt(_cursorIndexOfType)
                        // time_create is stored as a Long. A NULL cell stays null and is handed to
                        // Converters.millisToDate.
                        val _tmpTime_create: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate)) {
                            _tmpTime_create = null
                        } else {
                            _tmpTime_create = _cursor.getLong(_cursorIndexOfTimeCreate)
                        }
                        // ChatMessage takes the converted date without !!. Unlike the loan, budget
                        // and transaction branches further down, this mapper does not throw when
                        // the date is missing.
                        val _tmpTime_create_1: Date? = Converters.millisToDate(_tmpTime_create)
                        // Each row builds a new ChatMessage from values already read out of the
                        // cursor, so the item stays valid after the cursor closes.
                        _item = ChatMessage(_tmpId, _tmpText, _tmpGroupId, _tmpType, _tmpTime_create_1)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing runs after the list is complete or after a throw. The returned list
                    // holds only plain values, so it does not depend on the cursor.
                    _cursor.close()
                }
            }
            // Same mapping as branch 0, to ChatMessage rows; only the query passed in differs.
            1 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_1 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfText_1 = getColumnIndexOrThrow(_cursor, "text")
                    val _cursorIndexOfGroupId_1 = getColumnIndexOrThrow(_cursor, "groupId")
                    val _cursorIndexOfType_1 = getColumnIndexOrThrow(_cursor, "type")
                    val _cursorIndexOfTimeCreate_1 = getColumnIndexOrThrow(_cursor, "time_create")
                    val _result_1 = ArrayList<ChatMessage>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_1: ChatMessage
                        val _tmpId_1: Int
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1)
                        val _tmpText_1: String?
                        if (_cursor.isNull(_cursorIndexOfText_1)) {
                            _tmpText_1 = null
                        } else {
                            _tmpText_1 = _cursor.getString(_cursorIndexOfText_1)
                        }
                        val _tmpGroupId_1: String?
                        if (_cursor.isNull(_cursorIndexOfGroupId_1)) {
                            _tmpGroupId_1 = null
                        } else {
                            _tmpGroupId_1 = _cursor.getString(_cursorIndexOfGroupId_1)
                        }
                        val _tmpType_1: Int
                        _tmpType_1 = _cursor.getInt(_cursorIndexOfType_1)
                        val _tmpTime_create_2: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_1)) {
                            _tmpTime_create_2 = null
                        } else {
                            _tmpTime_create_2 = _cursor.getLong(_cursorIndexOfTimeCreate_1)
                        }
                        val _tmpTime_create_3: Date? = Converters.millisToDate(_tmpTime_create_2)
                        // Same five arguments in the same order as branch 0. A change to
                        // ChatMessage's constructor or columns has to be made in both branches.
                        _item_1 = ChatMessage(_tmpId_1, _tmpText_1, _tmpGroupId_1, _tmpType_1,
                                _tmpTime_create_3)
                        _result_1.add(_item_1)
                    }
                    return _result_1
                } finally {
                    _cursor.close()
                }
            }
            // Scalar result: only column 0 of the first row is read, so any extra rows or columns
            // the query returns are ignored.
            2 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                // No column lookup by name is done here, so the column's alias in the query does
                // not matter; only its position does.
                try {
                    val _result_2: Long?
                    if (_cursor.moveToFirst()) {
                        val _tmp: Long?
                        if (_cursor.isNull(0)) {
                            _tmp = null
                        } else {
                            // getLong reads the cell as a 64-bit integer. For example, a cell
                            // holding 42 comes back as 42L, boxed into Long?.
                            _tmp = _cursor.getLong(0)
                        }
                        _result_2 = _tmp
                    } else {
                        // An empty result also gives null, just like a first row whose column 0 is
                        // NULL. The caller cannot tell these two cases apart from the returned
                        // value.
                        _result_2 = null
                    }
                    return _result_2
                } finally {
                    _cursor.close()
                }
            }
            // Same single-Long reading as kind 2: first row, column 0, with null for no row or a
            // NULL cell.
            3 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _result_3: Long?
                    if (_cursor.moveToFirst()) {
                        val _tmp_1: Long?
                        if (_cursor.isNull(0)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getLong(0)
                        }
                        _result_3 = _tmp_1
                    } else {
                        _result_3 = null
                    }
                    return _result_3
                } finally {
                    _cursor.close()
                }
            }
            4 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    // Nine columns are resolved up front, and any one that is missing throws
                    // before a row is read. id, id_sub, loan_term and type_loan are plain ints
                    // with no NULL branch.
                    val _cursorIndexOfId_2 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdSub = getColumnIndexOrThrow(_cursor, "id_sub")
                    val _cursorIndexOfAmount = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfInterestRate =
                            getColumnIndexOrThrow(_cursor, "interest_rate")
                    val _cursorIndexOfLoanTerm = getColumnIndexOrThrow(_cursor, "loan_term")
                    val _cursorIndexOfTermTime = getColumnIndexOrThrow(_cursor, "term_time")
                    val _cursorIndexOfCurrency = getColumnIndexOrThrow(_cursor, "currency")
                    val _cursorIndexOfTypeLoan = getColumnIndexOrThrow(_cursor, "type_loan")
                    val _cursorIndexOfTimeCreate_2 = getColumnIndexOrThrow(_cursor, "time_create")
                    // An empty result gives an empty list. A list of any size is returned only
                    // after every row has mapped without a throw.
                    val _result_4 = ArrayList<HistoryMoneyManager>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_2: HistoryMoneyManager
                        val _tmpId_2: Int
                        _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2)
                        val _tmpIdSub: Int
                        _tmpIdSub = _cursor.getInt(_cursorIndexOfIdSub)
                        val _tmpAmount: Double
                        // amount is read as a Double here, unlike the Budget and Transaction
                        // branches, where amounts are stored as text and become BigDecimal.
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
                        val _tmpInterestRate: Float
                        // interest_rate comes back as a Float, so a stored rate such as 7.1 is
                        // held at single precision as the nearest Float value.
                        _tmpInterestRate = _cursor.getFloat(_cursorIndexOfInterestRate)
                        val _tmpLoanTerm: Int
                        _tmpLoanTerm = _cursor.getInt(_cursorIndexOfLoanTerm)
                        // term_time and currency are read as nullable strings first and are only
                        // checked for null when the entity is built.
                        val _tmpTermTime: String?
                        if (_cursor.isNull(_cursorIndexOfTermTime)) {
                            _tmpTermTime = null
                        } else {
                            _tmpTermTime = _cursor.getString(_cursorIndexOfTermTime)
                        }
                        val _tmpCurrency: String?
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
                        }
                        val _tmpTypeLoan: Int
                        _tmpTypeLoan = _cursor.getInt(_cursorIndexOfTypeLoan)
                        val _tmpTime_create_4: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_2)) {
                            _tmpTime_create_4 = null
                        } else {
                            _tmpTime_create_4 = _cursor.getLong(_cursorIndexOfTimeCreate_2)
                        }
                        // The creation time goes through Converters.millisToDate. Its result must
                        // be non-null because the constructor call applies !! to it.
                        val _tmpTime_create_5: Date? = Converters.millisToDate(_tmpTime_create_4)
                        // term_time, currency and the converted creation date must all be
                        // non-null. A NULL in any of them makes the matching !! throw
                        // NullPointerException, which abandons the whole list; the finally still
                        // closes the cursor.
                        _item_2 = HistoryMoneyManager(_tmpId_2, _tmpIdSub, _tmpAmount,
                                _tmpInterestRate, _tmpLoanTerm, _tmpTermTime!!, _tmpCurrency!!,
                                _tmpTypeLoan, _tmpTime_create_5!!)
                        _result_4.add(_item_2)
                    }
                    return _result_4
                } finally {
                    _cursor.close()
                }
            }
            // Single-row read: only the first row becomes a PersonalLoan, and an empty result
            // returns null instead of throwing.
            5 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    // Indices are looked up before moveToFirst, so a query missing any of these
                    // eight columns throws even when it matches no rows.
                    val _cursorIndexOfId_3 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAmount_1 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfInterestRate_1 =
                            getColumnIndexOrThrow(_cursor, "interest_rate")
                    val _cursorIndexOfTimeStart = getColumnIndexOrThrow(_cursor, "time_start")
                    val _cursorIndexOfLoanTerm_1 = getColumnIndexOrThrow(_cursor, "loan_term")
                    val _cursorIndexOfTermTime_1 = getColumnIndexOrThrow(_cursor, "term_time")
                    val _cursorIndexOfCurrency_1 = getColumnIndexOrThrow(_cursor, "currency")
                    val _cursorIndexOfTimeCreate_3 = getColumnIndexOrThrow(_cursor, "time_create")
                    // Because the branch uses moveToFirst and no loop, a query that matches
                    // several rows still yields just the first one in the order the query returns.
                    val _result_5: PersonalLoan?
                    if (_cursor.moveToFirst()) {
                        val _tmpId_3: Int
                        _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3)
                        val _tmpAmount_1: Double
                        _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1)
                        val _tmpInterestRate_1: Float
                        _tmpInterestRate_1 = _cursor.getFloat(_cursorIndexOfInterestRate_1)
                        // time_start is kept as a String, while time_create is a Long converted to
                        // Date. The two time fields follow different storage rules.
                        val _tmpTimeStart: String?
                        if (_cursor.isNull(_cursorIndexOfTimeStart)) {
                            _tmpTimeStart = null
                        } else {
                            _tmpTimeStart = _cursor.getString(_cursorIndexOfTimeStart)
                        }
                        val _tmpLoanTerm_1: Int
                        // loan_term is an int with no NULL branch, like id, amount and
                        // interest_rate above.
                        _tmpLoanTerm_1 = _cursor.getInt(_cursorIndexOfLoanTerm_1)
                        val _tmpTermTime_1: String?
                        if (_cursor.isNull(_cursorIndexOfTermTime_1)) {
                            _tmpTermTime_1 = null
                        } else {
                            _tmpTermTime_1 = _cursor.getString(_cursorIndexOfTermTime_1)
                        }
                        val _tmpCurrency_1: String?
                        if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                            _tmpCurrency_1 = null
                        } else {
                            _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1)
                        }
                        val _tmpTime_create_6: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_3)) {
                            _tmpTime_create_6 = null
                        } else {
                            _tmpTime_create_6 = _cursor.getLong(_cursorIndexOfTimeCreate_3)
                        }
                        val _tmpTime_create_7: Date? = Converters.millisToDate(_tmpTime_create_6)
                        // time_start, term_time, currency and the converted time_create must be
                        // non-null, or the matching !! throws NullPointerException. The argument
                        // order is id, amount, rate, start, term, term_time, currency, created.
                        _result_5 = PersonalLoan(_tmpId_3, _tmpAmount_1, _tmpInterestRate_1,
                                _tmpTimeStart!!, _tmpLoanTerm_1, _tmpTermTime_1!!, _tmpCurrency_1!!,
                                _tmpTime_create_7!!)
                    } else {
                        _result_5 = null
                    }
                    return _result_5
                } finally {
                    _cursor.close()
                }
            }
            // Same columns and reading as kind 5, building a CarLoan from the first row, or
            // returning null when the result is empty.
            6 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_4 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAmount_2 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfInterestRate_2 =
                            getColumnIndexOrThrow(_cursor, "interest_rate")
                    val _cursorIndexOfTimeStart_1 = getColumnIndexOrThrow(_cursor, "time_start")
                    val _cursorIndexOfLoanTerm_2 = getColumnIndexOrThrow(_cursor, "loan_term")
                    val _cursorIndexOfTermTime_2 = getColumnIndexOrThrow(_cursor, "term_time")
                    val _cursorIndexOfCurrency_2 = getColumnIndexOrThrow(_cursor, "currency")
                    val _cursorIndexOfTimeCreate_4 = getColumnIndexOrThrow(_cursor, "time_create")
                    // Only the first row is read, so extra matching rows never reach the caller.
                    val _result_6: CarLoan?
                    if (_cursor.moveToFirst()) {
                        val _tmpId_4: Int
                        _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4)
                        val _tmpAmount_2: Double
                        _tmpAmount_2 = _cursor.getDouble(_cursorIndexOfAmount_2)
                        val _tmpInterestRate_2: Float
                        _tmpInterestRate_2 = _cursor.getFloat(_cursorIndexOfInterestRate_2)
                        val _tmpTimeStart_1: String?
                        if (_cursor.isNull(_cursorIndexOfTimeStart_1)) {
                            _tmpTimeStart_1 = null
                        } else {
                            _tmpTimeStart_1 = _cursor.getString(_cursorIndexOfTimeStart_1)
                        }
                        val _tmpLoanTerm_2: Int
                        _tmpLoanTerm_2 = _cursor.getInt(_cursorIndexOfLoanTerm_2)
                        val _tmpTermTime_2: String?
                        if (_cursor.isNull(_cursorIndexOfTermTime_2)) {
                            _tmpTermTime_2 = null
                        } else {
                            _tmpTermTime_2 = _cursor.getString(_cursorIndexOfTermTime_2)
                        }
                        val _tmpCurrency_2: String?
                        if (_cursor.isNull(_cursorIndexOfCurrency_2)) {
                            _tmpCurrency_2 = null
                        } else {
                            _tmpCurrency_2 = _cursor.getString(_cursorIndexOfCurrency_2)
                        }
                        val _tmpTime_create_8: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_4)) {
                            _tmpTime_create_8 = null
                        } else {
                            _tmpTime_create_8 = _cursor.getLong(_cursorIndexOfTimeCreate_4)
                        }
                        val _tmpTime_create_9: Date? = Converters.millisToDate(_tmpTime_create_8)
                        // CarLoan receives the same eight values in the same order as PersonalLoan
                        // in kind 5, with the same four !! requirements. A column change has to be
                        // made in kinds 5, 6 and 9 together.
                        _result_6 = CarLoan(_tmpId_4, _tmpAmount_2, _tmpInterestRate_2,
                                _tmpTimeStart_1!!, _tmpLoanTerm_2, _tmpTermTime_2!!, _tmpCurrency_2!!,
                                _tmpTime_create_9!!)
                    } else {
                        _result_6 = null
                    }
                    return _result_6
                } finally {
                    _cursor.close()
                }
            }
            // Same single-Long reading as kind 2. An empty result and a NULL first cell both
            // return null.
            7 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _result_7: Long?
                    if (_cursor.moveToFirst()) {
                        val _tmp_2: Long?
                        if (_cursor.isNull(0)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getLong(0)
                        }
                        _result_7 = _tmp_2
                    } else {
                        _result_7 = null
                    }
                    return _result_7
                } finally {
                    _cursor.close()
                }
            }
            // Same single-Long reading as kind 2. Only the query handed in with this kind differs.
            8 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _result_8: Long?
                    if (_cursor.moveToFirst()) {
                        val _tmp_3: Long?
                        if (_cursor.isNull(0)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _cursor.getLong(0)
                        }
                        _result_8 = _tmp_3
                    } else {
                        _result_8 = null
                    }
                    return _result_8
                } finally {
                    _cursor.close()
                }
            }
            // Same columns and reading as kinds 5 and 6, producing a BusinessLoan from the first
            // row, or null when no row matches.
            9 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_5 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAmount_3 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfInterestRate_3 =
                            getColumnIndexOrThrow(_cursor, "interest_rate")
                    val _cursorIndexOfTimeStart_2 = getColumnIndexOrThrow(_cursor, "time_start")
                    val _cursorIndexOfLoanTerm_3 = getColumnIndexOrThrow(_cursor, "loan_term")
                    val _cursorIndexOfTermTime_3 = getColumnIndexOrThrow(_cursor, "term_time")
                    val _cursorIndexOfCurrency_3 = getColumnIndexOrThrow(_cursor, "currency")
                    val _cursorIndexOfTimeCreate_5 = getColumnIndexOrThrow(_cursor, "time_create")
                    val _result_9: BusinessLoan?
                    if (_cursor.moveToFirst()) {
                        val _tmpId_5: Int
                        _tmpId_5 = _cursor.getInt(_cursorIndexOfId_5)
                        val _tmpAmount_3: Double
                        _tmpAmount_3 = _cursor.getDouble(_cursorIndexOfAmount_3)
                        val _tmpInterestRate_3: Float
                        _tmpInterestRate_3 = _cursor.getFloat(_cursorIndexOfInterestRate_3)
                        val _tmpTimeStart_2: String?
                        if (_cursor.isNull(_cursorIndexOfTimeStart_2)) {
                            _tmpTimeStart_2 = null
                        } else {
                            _tmpTimeStart_2 = _cursor.getString(_cursorIndexOfTimeStart_2)
                        }
                        val _tmpLoanTerm_3: Int
                        _tmpLoanTerm_3 = _cursor.getInt(_cursorIndexOfLoanTerm_3)
                        val _tmpTermTime_3: String?
                        if (_cursor.isNull(_cursorIndexOfTermTime_3)) {
                            _tmpTermTime_3 = null
                        } else {
                            _tmpTermTime_3 = _cursor.getString(_cursorIndexOfTermTime_3)
                        }
                        val _tmpCurrency_3: String?
                        if (_cursor.isNull(_cursorIndexOfCurrency_3)) {
                            _tmpCurrency_3 = null
                        } else {
                            _tmpCurrency_3 = _cursor.getString(_cursorIndexOfCurrency_3)
                        }
                        val _tmpTime_create_10: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_5)) {
                            _tmpTime_create_10 = null
                        } else {
                            _tmpTime_create_10 = _cursor.getLong(_cursorIndexOfTimeCreate_5)
                        }
                        val _tmpTime_create_11: Date? = Converters.millisToDate(_tmpTime_create_10)
                        // BusinessLoan takes the same argument order as the other two loan
                        // branches. A NULL time_start, term_time, currency or creation date throws
                        // NullPointerException here.
                        _result_9 = BusinessLoan(_tmpId_5, _tmpAmount_3, _tmpInterestRate_3,
                                _tmpTimeStart_2!!, _tmpLoanTerm_3, _tmpTermTime_3!!, _tmpCurrency_3!!,
                                _tmpTime_create_11!!)
                    } else {
                        _result_9 = null
                    }
                    return _result_9
                } finally {
                    _cursor.close()
                }
            }
            // Savings rows have no time_create column. time_start and term_time are both text, and
            // period is a plain int.
            10 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_6 = getColumnIndexOrThrow(_cursor, "id")
                    // initial_deposit, like the loan amounts, is a numeric column read as Double
                    // rather than a text amount.
                    val _cursorIndexOfInitialDeposit =
                            getColumnIndexOrThrow(_cursor, "initial_deposit")
                    val _cursorIndexOfCurrency_4 = getColumnIndexOrThrow(_cursor, "currency")
                    val _cursorIndexOfInterestRate_4 =
                            getColumnIndexOrThrow(_cursor, "interest_rate")
                    val _cursorIndexOfPeriod = getColumnIndexOrThrow(_cursor, "period")
                    val _cursorIndexOfTermTime_4 = getColumnIndexOrThrow(_cursor, "term_time")
                    val _cursorIndexOfTimeStart_3 = getColumnIndexOrThrow(_cursor, "time_start")
                    // An empty result gives an empty list. Rows are added in cursor order.
                    val _result_10 = ArrayList<HistorySaving>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_3: HistorySaving
                        val _tmpId_6: Int
                        _tmpId_6 = _cursor.getInt(_cursorIndexOfId_6)
                        val _tmpInitialDeposit: Double
                        _tmpInitialDeposit = _cursor.getDouble(_cursorIndexOfInitialDeposit)
                        val _tmpCurrency_4: String?
                        if (_cursor.isNull(_cursorIndexOfCurrency_4)) {
                            _tmpCurrency_4 = null
                        } else {
                            _tmpCurrency_4 = _cursor.getString(_cursorIndexOfCurrency_4)
                        }
                        val _tmpInterestRate_4: Float
                        // interest_rate is read as a Float, with the same precision limit as in
                        // the loan branches.
                        _tmpInterestRate_4 = _cursor.getFloat(_cursorIndexOfInterestRate_4)
                        val _tmpPeriod: Int
                        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod)
                        val _tmpTermTime_5: String?
                        if (_cursor.isNull(_cursorIndexOfTermTime_4)) {
                            _tmpTermTime_5 = null
                        } else {
                            _tmpTermTime_5 = _cursor.getString(_cursorIndexOfTermTime_4)
                        }
                        val _tmpTimeStart_3: String?
                        if (_cursor.isNull(_cursorIndexOfTimeStart_3)) {
                            _tmpTimeStart_3 = null
                        } else {
                            _tmpTimeStart_3 = _cursor.getString(_cursorIndexOfTimeStart_3)
                        }
                        // currency, term_time and time_start must be non-null, or their !! throws.
                        // The argument order is id, deposit, currency, rate, period, term_time,
                        // time_start, which matches the order the columns were read.
                        _item_3 = HistorySaving(_tmpId_6, _tmpInitialDeposit, _tmpCurrency_4!!,
                                _tmpInterestRate_4, _tmpPeriod, _tmpTermTime_5!!, _tmpTimeStart_3!!)
                        _result_10.add(_item_3)
                    }
                    return _result_10
                } finally {
                    _cursor.close()
                }
            }
            11 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    // Ten columns are resolved. category, period and repeat are ints; amount and
                    // spend are text amounts; time_from, time_to and time_create are epoch Longs
                    // converted to Date.
                    val _cursorIndexOfId_7 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategory = getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfAmount_4 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfSpend = getColumnIndexOrThrow(_cursor, "spend")
                    val _cursorIndexOfPeriod_1 = getColumnIndexOrThrow(_cursor, "period")
                    val _cursorIndexOfNote = getColumnIndexOrThrow(_cursor, "note")
                    val _cursorIndexOfTimeFrom = getColumnIndexOrThrow(_cursor, "time_from")
                    val _cursorIndexOfTimeTo = getColumnIndexOrThrow(_cursor, "time_to")
                    val _cursorIndexOfRepeat = getColumnIndexOrThrow(_cursor, "repeat")
                    val _cursorIndexOfTimeCreate_6 = getColumnIndexOrThrow(_cursor, "time_create")
                    // An empty result gives an empty list; otherwise there is one Budget per row,
                    // in cursor order.
                    val _result_11 = ArrayList<Budget>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_4: Budget
                        val _tmpId_7: Int
                        _tmpId_7 = _cursor.getInt(_cursorIndexOfId_7)
                        val _tmpCategory: Int
                        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory)
                        // Money amounts are stored as text and only typed BigDecimal after
                        // `Converters.textToAmount`. A NULL column passes null into that call.
                        val _tmpAmount_4: String?
                        if (_cursor.isNull(_cursorIndexOfAmount_4)) {
                            _tmpAmount_4 = null
                        } else {
                            _tmpAmount_4 = _cursor.getString(_cursorIndexOfAmount_4)
                        }
                        val _tmpAmount_5: BigDecimal? = Converters.textToAmount(_tmpAmount_4)
                        val _tmpSpend: String?
                        if (_cursor.isNull(_cursorIndexOfSpend)) {
                            _tmpSpend = null
                        } else {
                            _tmpSpend = _cursor.getString(_cursorIndexOfSpend)
                        }
                        // spend goes through the same text-to-BigDecimal conversion as amount, and
                        // both results must be non-null when the Budget is built.
                        val _tmpSpend_1: BigDecimal? = Converters.textToAmount(_tmpSpend)
                        val _tmpPeriod_1: Int
                        _tmpPeriod_1 = _cursor.getInt(_cursorIndexOfPeriod_1)
                        val _tmpNote: String?
                        if (_cursor.isNull(_cursorIndexOfNote)) {
                            _tmpNote = null
                        } else {
                            _tmpNote = _cursor.getString(_cursorIndexOfNote)
                        }
                        val _tmpTimeFrom: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                            _tmpTimeFrom = null
                        } else {
                            _tmpTimeFrom = _cursor.getLong(_cursorIndexOfTimeFrom)
                        }
                        // time_from and time_to are each converted separately. The code does not
                        // check that time_from comes before time_to; that ordering is left to
                        // whatever wrote the row.
                        val _tmpTimeFrom_1: Date? = Converters.millisToDate(_tmpTimeFrom)
                        val _tmpTimeTo: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
                            _tmpTimeTo = null
                        } else {
                            _tmpTimeTo = _cursor.getLong(_cursorIndexOfTimeTo)
                        }
                        val _tmpTimeTo_1: Date? = Converters.millisToDate(_tmpTimeTo)
                        val _tmpRepeat: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _cursor.getInt(_cursorIndexOfRepeat)
                        // repeat is stored as an integer flag: 0 maps to false, and any other
                        // value, such as 1, 2 or -1, maps to true.
                        _tmpRepeat = _tmp_4 != 0
                        val _tmpTimeCreate: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_6)) {
                            _tmpTimeCreate = null
                        } else {
                            _tmpTimeCreate = _cursor.getLong(_cursorIndexOfTimeCreate_6)
                        }
                        // The creation time uses the same Long-to-Date conversion as time_from and
                        // time_to.
                        val _tmpTimeCreate_1: Date? = Converters.millisToDate(_tmpTimeCreate)
                        // Every converted field carries !!, so a NULL amount, spend, note or any
                        // of the three dates throws NullPointerException for the whole list. Note
                        // is required here, although the Transaction branches accept a null note.
                        _item_4 = Budget(_tmpId_7, _tmpCategory, _tmpAmount_5!!, _tmpSpend_1!!,
                                _tmpPeriod_1, _tmpNote!!, _tmpTimeFrom_1!!, _tmpTimeTo_1!!, _tmpRepeat,
                                _tmpTimeCreate_1!!)
                        _result_11.add(_item_4)
                    }
                    return _result_11
                } finally {
                    _cursor.close()
                }
            }
            // Identical Budget mapping to kind 11, with the same ten columns and the same !!
            // requirements. When Budget's columns or constructor change, kinds 11, 12 and 13 must
            // all change together.
            12 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_8 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategory_1 = getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfAmount_6 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfSpend_1 = getColumnIndexOrThrow(_cursor, "spend")
                    val _cursorIndexOfPeriod_2 = getColumnIndexOrThrow(_cursor, "period")
                    val _cursorIndexOfNote_1 = getColumnIndexOrThrow(_cursor, "note")
                    val _cursorIndexOfTimeFrom_2 = getColumnIndexOrThrow(_cursor, "time_from")
                    val _cursorIndexOfTimeTo_2 = getColumnIndexOrThrow(_cursor, "time_to")
                    val _cursorIndexOfRepeat_1 = getColumnIndexOrThrow(_cursor, "repeat")
                    val _cursorIndexOfTimeCreate_7 = getColumnIndexOrThrow(_cursor, "time_create")
                    // An empty result returns an empty list. Rows keep the order produced by the
                    // query passed with this kind.
                    val _result_12 = ArrayList<Budget>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_5: Budget
                        val _tmpId_8: Int
                        _tmpId_8 = _cursor.getInt(_cursorIndexOfId_8)
                        val _tmpCategory_1: Int
                        _tmpCategory_1 = _cursor.getInt(_cursorIndexOfCategory_1)
                        val _tmpAmount_7: String?
                        if (_cursor.isNull(_cursorIndexOfAmount_6)) {
                            _tmpAmount_7 = null
                        } else {
                            _tmpAmount_7 = _cursor.getString(_cursorIndexOfAmount_6)
                        }
                        val _tmpAmount_8: BigDecimal? = Converters.textToAmount(_tmpAmount_7)
                        val _tmpSpend_2: String?
                        if (_cursor.isNull(_cursorIndexOfSpend_1)) {
                            _tmpSpend_2 = null
                        } else {
                            _tmpSpend_2 = _cursor.getString(_cursorIndexOfSpend_1)
                        }
                        val _tmpSpend_3: BigDecimal? = Converters.textToAmount(_tmpSpend_2)
                        val _tmpPeriod_2: Int
                        _tmpPeriod_2 = _cursor.getInt(_cursorIndexOfPeriod_2)
                        val _tmpNote_1: String?
                        if (_cursor.isNull(_cursorIndexOfNote_1)) {
                            _tmpNote_1 = null
                        } else {
                            _tmpNote_1 = _cursor.getString(_cursorIndexOfNote_1)
                        }
                        val _tmpTimeFrom_2: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeFrom_2)) {
                            _tmpTimeFrom_2 = null
                        } else {
                            _tmpTimeFrom_2 = _cursor.getLong(_cursorIndexOfTimeFrom_2)
                        }
                        val _tmpTimeFrom_3: Date? = Converters.millisToDate(_tmpTimeFrom_2)
                        val _tmpTimeTo_3: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeTo_2)) {
                            _tmpTimeTo_3 = null
                        } else {
                            _tmpTimeTo_3 = _cursor.getLong(_cursorIndexOfTimeTo_2)
                        }
                        val _tmpTimeTo_4: Date? = Converters.millisToDate(_tmpTimeTo_3)
                        val _tmpRepeat_1: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _cursor.getInt(_cursorIndexOfRepeat_1)
                        // Same integer-to-boolean rule as kind 11: only 0 reads as false.
                        _tmpRepeat_1 = _tmp_5 != 0
                        val _tmpTimeCreate_2: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_7)) {
                            _tmpTimeCreate_2 = null
                        } else {
                            _tmpTimeCreate_2 = _cursor.getLong(_cursorIndexOfTimeCreate_7)
                        }
                        val _tmpTimeCreate_3: Date? = Converters.millisToDate(_tmpTimeCreate_2)
                        // A NULL in amount, spend, note, time_from, time_to or time_create throws
                        // here, exactly as in kind 11.
                        _item_5 = Budget(_tmpId_8, _tmpCategory_1, _tmpAmount_8!!, _tmpSpend_3!!,
                                _tmpPeriod_2, _tmpNote_1!!, _tmpTimeFrom_3!!, _tmpTimeTo_4!!,
                                _tmpRepeat_1, _tmpTimeCreate_3!!)
                        _result_12.add(_item_5)
                    }
                    return _result_12
                } finally {
                    _cursor.close()
                }
            }
            // A third copy of the Budget mapping. Only the query supplied with kind 13
            // distinguishes it from kinds 11 and 12.
            13 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_9 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfCategory_2 = getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfAmount_8 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfSpend_2 = getColumnIndexOrThrow(_cursor, "spend")
                    val _cursorIndexOfPeriod_3 = getColumnIndexOrThrow(_cursor, "period")
                    val _cursorIndexOfNote_2 = getColumnIndexOrThrow(_cursor, "note")
                    val _cursorIndexOfTimeFrom_4 = getColumnIndexOrThrow(_cursor, "time_from")
                    val _cursorIndexOfTimeTo_4 = getColumnIndexOrThrow(_cursor, "time_to")
                    val _cursorIndexOfRepeat_2 = getColumnIndexOrThrow(_cursor, "repeat")
                    val _cursorIndexOfTimeCreate_8 = getColumnIndexOrThrow(_cursor, "time_create")
                    val _result_13 = ArrayList<Budget>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_6: Budget
                        val _tmpId_9: Int
                        _tmpId_9 = _cursor.getInt(_cursorIndexOfId_9)
                        val _tmpCategory_2: Int
                        _tmpCategory_2 = _cursor.getInt(_cursorIndexOfCategory_2)
                        val _tmpAmount_9: String?
                        if (_cursor.isNull(_cursorIndexOfAmount_8)) {
                            _tmpAmount_9 = null
                        } else {
                            _tmpAmount_9 = _cursor.getString(_cursorIndexOfAmount_8)
                        }
                        val _tmpAmount_10: BigDecimal? = Converters.textToAmount(_tmpAmount_9)
                        val _tmpSpend_4: String?
                        if (_cursor.isNull(_cursorIndexOfSpend_2)) {
                            _tmpSpend_4 = null
                        } else {
                            _tmpSpend_4 = _cursor.getString(_cursorIndexOfSpend_2)
                        }
                        val _tmpSpend_5: BigDecimal? = Converters.textToAmount(_tmpSpend_4)
                        val _tmpPeriod_3: Int
                        _tmpPeriod_3 = _cursor.getInt(_cursorIndexOfPeriod_3)
                        val _tmpNote_2: String?
                        if (_cursor.isNull(_cursorIndexOfNote_2)) {
                            _tmpNote_2 = null
                        } else {
                            _tmpNote_2 = _cursor.getString(_cursorIndexOfNote_2)
                        }
                        val _tmpTimeFrom_4: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeFrom_4)) {
                            _tmpTimeFrom_4 = null
                        } else {
                            _tmpTimeFrom_4 = _cursor.getLong(_cursorIndexOfTimeFrom_4)
                        }
                        val _tmpTimeFrom_5: Date? = Converters.millisToDate(_tmpTimeFrom_4)
                        val _tmpTimeTo_5: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeTo_4)) {
                            _tmpTimeTo_5 = null
                        } else {
                            _tmpTimeTo_5 = _cursor.getLong(_cursorIndexOfTimeTo_4)
                        }
                        val _tmpTimeTo_6: Date? = Converters.millisToDate(_tmpTimeTo_5)
                        val _tmpRepeat_2: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _cursor.getInt(_cursorIndexOfRepeat_2)
                        // A nonzero repeat value reads as true here as well; for example, a stored
                        // 1 becomes true.
                        _tmpRepeat_2 = _tmp_6 != 0
                        val _tmpTimeCreate_4: Long?
                        if (_cursor.isNull(_cursorIndexOfTimeCreate_8)) {
                            _tmpTimeCreate_4 = null
                        } else {
                            _tmpTimeCreate_4 = _cursor.getLong(_cursorIndexOfTimeCreate_8)
                        }
                        val _tmpTimeCreate_5: Date? = Converters.millisToDate(_tmpTimeCreate_4)
                        // Same constructor order and null requirements as kinds 11 and 12.
                        _item_6 = Budget(_tmpId_9, _tmpCategory_2, _tmpAmount_10!!, _tmpSpend_5!!,
                                _tmpPeriod_3, _tmpNote_2!!, _tmpTimeFrom_5!!, _tmpTimeTo_6!!,
                                _tmpRepeat_2, _tmpTimeCreate_5!!)
                        _result_13.add(_item_6)
                    }
                    return _result_13
                } finally {
                    _cursor.close()
                }
            }
            // Transaction rows: six columns, with amount stored as text and time stored as an
            // epoch Long.
            14 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_10 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAmount_11 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfCategory_3 = getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfTime = getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfNote_3 = getColumnIndexOrThrow(_cursor, "note")
                    val _cursorIndexOfType_2 = getColumnIndexOrThrow(_cursor, "type")
                    // An empty result gives an empty list. Rows keep query order.
                    val _result_14 = ArrayList<Transaction>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_7: Transaction
                        val _tmpId_10: Int
                        _tmpId_10 = _cursor.getInt(_cursorIndexOfId_10)
                        val _tmpAmount_12: String?
                        if (_cursor.isNull(_cursorIndexOfAmount_11)) {
                            _tmpAmount_12 = null
                        } else {
                            _tmpAmount_12 = _cursor.getString(_cursorIndexOfAmount_11)
                        }
                        // The text amount becomes a BigDecimal through Converters.textToAmount. A
                        // NULL amount column sends null into that conversion.
                        val _tmpAmount_13: BigDecimal? = Converters.textToAmount(_tmpAmount_12)
                        val _tmpCategory_3: Int
                        _tmpCategory_3 = _cursor.getInt(_cursorIndexOfCategory_3)
                        val _tmpTime: Long?
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null
                        } else {
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                        }
                        // time goes through Converters.millisToDate, and the constructor below
                        // requires that result to be non-null.
                        val _tmpTime_1: Date? = Converters.millisToDate(_tmpTime)
                        val _tmpNote_3: String?
                        if (_cursor.isNull(_cursorIndexOfNote_3)) {
                            _tmpNote_3 = null
                        } else {
                            _tmpNote_3 = _cursor.getString(_cursorIndexOfNote_3)
                        }
                        val _tmpType_2: Int
                        // type and category are plain ints with no NULL branch.
                        _tmpType_2 = _cursor.getInt(_cursorIndexOfType_2)
                        // amount and time must be non-null, or their !! throws
                        // NullPointerException. note is passed without !!, so a NULL note survives
                        // as null in the Transaction.
                        _item_7 = Transaction(_tmpId_10, _tmpAmount_13!!, _tmpCategory_3, _tmpTime_1!!,
                                _tmpNote_3, _tmpType_2)
                        _result_14.add(_item_7)
                    }
                    return _result_14
                } finally {
                    _cursor.close()
                }
            }
            // Same Transaction mapping as kind 14. Only the query supplied with this kind differs.
            15 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_11 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAmount_12 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfCategory_4 = getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfTime_1 = getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfNote_4 = getColumnIndexOrThrow(_cursor, "note")
                    val _cursorIndexOfType_3 = getColumnIndexOrThrow(_cursor, "type")
                    val _result_15 = ArrayList<Transaction>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_8: Transaction
                        val _tmpId_11: Int
                        _tmpId_11 = _cursor.getInt(_cursorIndexOfId_11)
                        val _tmpAmount_14: String?
                        if (_cursor.isNull(_cursorIndexOfAmount_12)) {
                            _tmpAmount_14 = null
                        } else {
                            _tmpAmount_14 = _cursor.getString(_cursorIndexOfAmount_12)
                        }
                        val _tmpAmount_15: BigDecimal? = Converters.textToAmount(_tmpAmount_14)
                        val _tmpCategory_4: Int
                        _tmpCategory_4 = _cursor.getInt(_cursorIndexOfCategory_4)
                        val _tmpTime_2: Long?
                        if (_cursor.isNull(_cursorIndexOfTime_1)) {
                            _tmpTime_2 = null
                        } else {
                            _tmpTime_2 = _cursor.getLong(_cursorIndexOfTime_1)
                        }
                        val _tmpTime_3: Date? = Converters.millisToDate(_tmpTime_2)
                        val _tmpNote_4: String?
                        if (_cursor.isNull(_cursorIndexOfNote_4)) {
                            _tmpNote_4 = null
                        } else {
                            _tmpNote_4 = _cursor.getString(_cursorIndexOfNote_4)
                        }
                        val _tmpType_4: Int
                        _tmpType_4 = _cursor.getInt(_cursorIndexOfType_3)
                        // The same null rules as kind 14 apply: a missing amount or time throws,
                        // and a missing note stays null.
                        _item_8 = Transaction(_tmpId_11, _tmpAmount_15!!, _tmpCategory_4, _tmpTime_3!!,
                                _tmpNote_4, _tmpType_4)
                        _result_15.add(_item_8)
                    }
                    return _result_15
                } finally {
                    _cursor.close()
                }
            }
            // Columns are read by position, not by name, so this branch depends on the query's
            // SELECT order. Position 0 is currency, 1 total income, 2 total spend and 5 total
            // amount.
            16 -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    // An empty result gives an empty list. Each row becomes one SpendingSummary in
                    // cursor order.
                    val _result_16 = ArrayList<SpendingSummary>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_9: SpendingSummary
                        val _tmpCurrency_5: String?
                        if (_cursor.isNull(0)) {
                            _tmpCurrency_5 = null
                        } else {
                            // currency is the only summary column with an isNull check. A NULL
                            // currency becomes a null field rather than a throw.
                            _tmpCurrency_5 = _cursor.getString(0)
                        }
                        val _tmpTotalIncome: Double
                        _tmpTotalIncome = _cursor.getDouble(1)
                        val _tmpTotalSpend: Double
                        _tmpTotalSpend = _cursor.getDouble(2)
                        val _tmpTotalAmount: Double
                        // Position 5 is read while 3 and 4 are skipped, so the query must return
                        // at least six columns. Reordering its columns shifts these reads without
                        // any name check catching it.
                        _tmpTotalAmount = _cursor.getDouble(5)
                        // SpendingSummary takes currency last, although it is column 0. The three
                        // totals come from getDouble, which has no NULL branch here.
                        _item_9 = SpendingSummary(_tmpTotalIncome, _tmpTotalSpend, _tmpTotalAmount,
                                _tmpCurrency_5)
                        _result_16.add(_item_9)
                    }
                    return _result_16
                } finally {
                    _cursor.close()
                }
            }
            else -> {
                val _cursor =
                    query(dao.myDatabase, query, false, null)
                try {
                    val _cursorIndexOfId_12 = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAmount_13 = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfCategory_5 = getColumnIndexOrThrow(_cursor, "category")
                    val _cursorIndexOfTime_2 = getColumnIndexOrThrow(_cursor, "time")
                    val _cursorIndexOfNote_5 = getColumnIndexOrThrow(_cursor, "note")
                    val _cursorIndexOfType_4 = getColumnIndexOrThrow(_cursor, "type")
                    // An empty result gives an empty list, not null.
                    val _result_17 = ArrayList<Transaction>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                    val _item_10: Transaction
                        val _tmpId_12: Int
                        _tmpId_12 = _cursor.getInt(_cursorIndexOfId_12)
                        val _tmpAmount_16: String?
                        if (_cursor.isNull(_cursorIndexOfAmount_13)) {
                            _tmpAmount_16 = null
                        } else {
                            _tmpAmount_16 = _cursor.getString(_cursorIndexOfAmount_13)
                        }
                        val _tmpAmount_17: BigDecimal? = Converters.textToAmount(_tmpAmount_16)
                        val _tmpCategory_5: Int
                        _tmpCategory_5 = _cursor.getInt(_cursorIndexOfCategory_5)
                        val _tmpTime_4: Long?
                        if (_cursor.isNull(_cursorIndexOfTime_2)) {
                            _tmpTime_4 = null
                        } else {
                            _tmpTime_4 = _cursor.getLong(_cursorIndexOfTime_2)
                        }
                        val _tmpTime_5: Date? = Converters.millisToDate(_tmpTime_4)
                        val _tmpNote_5: String?
                        if (_cursor.isNull(_cursorIndexOfNote_5)) {
                            _tmpNote_5 = null
                        } else {
                            _tmpNote_5 = _cursor.getString(_cursorIndexOfNote_5)
                        }
                        val _tmpType_5: Int
                        _tmpType_5 = _cursor.getInt(_cursorIndexOfType_4)
                        // Same non-null requirement on amount and time, and the same nullable
                        // note, as kinds 14 and 15. All three branches must change together if
                        // Transaction changes.
                        _item_10 = Transaction(_tmpId_12, _tmpAmount_17!!, _tmpCategory_5, _tmpTime_5!!,
                                _tmpNote_5, _tmpType_5)
                        _result_17.add(_item_10)
                    }
                    return _result_17
                } finally {
                    // The cursor closes on return and on any throw from the mapping above, just as
                    // in every other branch.
                    _cursor.close()
                }
            }
        }
    }
}
