/*
 * Holds one streamed choice, wrapping its Delta payload.
 */
package expense.tracker.budget.manager.model

import androidx.annotation.Keep

@Keep
data class Choice(@Keep val delta: Delta)
