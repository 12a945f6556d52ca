/*
 * Supplier that returns the owner activity's view model store, so the chat view model is scoped to
 * that activity.
 */
package expense.tracker.budget.manager.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** [ViewModelStore] tied to the host [owner]. */
class ChatViewModelStoreProducer(private val owner: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
