package categories

import expense.tracker.budget.manager.R
import expense.tracker.budget.manager.model.TransactionItem

/**
 * The transaction categories. A transaction stores only the category id, so expense ids (1..11,
 * 6 left out: it is the "More" cell of the picker) and income ids (101..105) never overlap and a
 * lookup in [getAll] finds one category. Colours are #RRGGBB for Color.parseColor.
 */
object TransactionCategories {
    /**
     * Builds a new list on each call, so a caller may edit it freely. Expense ids must stay below
     * 101 and leave out 6.
     */
    @JvmStatic
    fun getExpenseCategories(): ArrayList<TransactionItem> = arrayListOf(
        TransactionItem(1, R.string.food, R.drawable.ic_food, "#F4511E"),
        TransactionItem(2, R.string.transportation, R.drawable.ic_transportation, "#3949AB"),
        TransactionItem(3, R.string.social, R.drawable.ic_social, "#8E24AA"),
        TransactionItem(4, R.string.shopping, R.drawable.ic_shopping, "#D81B60"),
        TransactionItem(5, R.string.bills, R.drawable.ic_bills, "#00897B"),
        TransactionItem(7, R.string.health, R.drawable.ic_health, "#E53935"),
        TransactionItem(8, R.string.education, R.drawable.ic_education, "#1E88E5"),
        TransactionItem(9, R.string.entertainment, R.drawable.ic_entertainment, "#FDD835"),
        TransactionItem(10, R.string.housing, R.drawable.ic_housing, "#6D4C41"),
        TransactionItem(11, R.string.other_expense, R.drawable.ic_other_expense, "#757575"),
    )

    /**
     * Starting at 101 keeps income ids apart from expense ids, so one id finds one category in
     * getAll. New income ids go above 105.
     */
    @JvmStatic
    fun getIncomeCategories(): ArrayList<TransactionItem> = arrayListOf(
        TransactionItem(101, R.string.salary, R.drawable.ic_salary, "#43A047"),
        TransactionItem(102, R.string.invest, R.drawable.ic_invest, "#00ACC1"),
        TransactionItem(103, R.string.business, R.drawable.ic_business, "#FB8C00"),
        TransactionItem(104, R.string.gift, R.drawable.ic_gift, "#C0CA33"),
        TransactionItem(105, R.string.other_income, R.drawable.ic_other_income, "#546E7A"),
    )

    /** Expense categories followed by income categories. */
    @JvmStatic
    fun getAll(): ArrayList<TransactionItem> = ArrayList(getExpenseCategories() + getIncomeCategories())
}
