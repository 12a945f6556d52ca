/*
 * Supplier that gives the chat view model lookup the owner activity's default factory, read on
 * each call.
 */
package expense.tracker.budget.manager.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default [ViewModelProvider.Factory]. */
class ChatViewModelFactoryProducer(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
