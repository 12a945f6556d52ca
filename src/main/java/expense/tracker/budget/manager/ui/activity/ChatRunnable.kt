/*
 * Performs one UI update on ChatActivity, chosen by the index given at construction. Index 2
 * focuses the input and shows the keyboard, 1 and 0 refresh the chat list, and any other value
 * scrolls the list.
 */
package expense.tracker.budget.manager.ui.activity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ChatRunnable(val activity: ChatActivity, val index: Int) : Runnable {
    override fun run() {
        when (index) {
            2 -> {
                activity.binding!!.inputView.requestFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(activity.binding!!.inputView, InputMethodManager.SHOW_IMPLICIT)
            }
            // Shows either the list or viewFirst, depending on whether messages is empty.
            1 -> {
                activity.mAdapter.setChats(activity.messages)
                if (activity.messages.isNotEmpty()) {
                    activity.binding!!.rvChat.visibility = View.VISIBLE
                    activity.binding!!.viewFirst.visibility = View.GONE
                } else {
                    activity.binding!!.rvChat.visibility = View.GONE
                    activity.binding!!.viewFirst.visibility = View.VISIBLE
                }
            }
            // Unlike 1, this only reveals the list when messages exist and never switches back to
            // viewFirst.
            0 -> {
                activity.mAdapter.setChats(activity.messages)
                if (activity.messages.isNotEmpty()) {
                    activity.binding!!.rvChat.visibility = View.VISIBLE
                    activity.binding!!.viewFirst.visibility = View.GONE
                }
            }
            else -> {
                // Only this branch tolerates a null binding, so it does not throw if it runs after
                // onDestroy; passing itemCount scrolls to the end of the list.
                val binding = activity.binding
                if (binding != null) {
                    binding.rvChat.scrollToPosition(activity.mAdapter.itemCount)
                }
            }
        }
    }
}
