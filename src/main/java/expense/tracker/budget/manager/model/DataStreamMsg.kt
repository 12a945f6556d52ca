/*
 * One streamed message: a list of choices, each carrying a delta.
 */
package expense.tracker.budget.manager.model

import androidx.annotation.Keep

@Keep
data class DataStreamMsg(@Keep val choices: List<Choice>)
