/*
 * Supplies creation extras for the chat view model, falling back to the owner activity's defaults.
 */
package expense.tracker.budget.manager.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Optional creation extras supplier; when null, uses [owner] defaults. */
class ChatViewModelExtrasProducer(
    private val owner: ComponentActivity
) : () -> CreationExtras {
    /**
     * Never assigned, so invoke always returns the owner's defaults.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
