package expense.tracker.budget.manager.model

import androidx.annotation.Keep

/**
 * The text a streamed chunk adds to the reply; null when the chunk carries none.
 */
@Keep
data class Delta(@Keep val content: String?)
