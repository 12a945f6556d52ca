/*
 * Request body that pairs a mutable list of messages with a token that has a default value.
 */
package expense.tracker.budget.manager.model

import androidx.annotation.Keep

@Keep
data class SubmitAnswerBody(@Keep val msg: MutableList<MsgJson>, @Keep val token :String = "YOUR_API_TOKEN")
