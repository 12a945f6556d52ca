/*
 * Identity function object for strings: invoke returns its argument unchanged.
 */
package expense.tracker.budget.manager.utils

internal object FormattedIntegerLambda : (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
