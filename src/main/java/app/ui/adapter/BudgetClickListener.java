package app.ui.adapter;

/**
 * Marks the click target a budget tab gives its BudgetAdapter (BudgetItemCallback); the row click
 * handler checks for it before opening the budget detail.
 */
public interface BudgetClickListener {
}
