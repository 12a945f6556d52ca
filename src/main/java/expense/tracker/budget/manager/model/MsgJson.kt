/*
 * A single chat message, as a role string paired with its content text.
 */
package expense.tracker.budget.manager.model

import androidx.annotation.Keep

@Keep
data class MsgJson(@Keep val role: String, @Keep val content: String)
