package ads.core

import android.content.Context
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One ad unit id with its load status. Subclasses load and hold the ad.
 */
abstract class AdUnit(@JvmField val id: String) {
    /**
     * Every unit starts in Init, which counts as needing a load.
     */
    @JvmField
    val status = MutableStateFlow(AdStatus.Init)

    @JvmField
    var loadedAd: Any? = null

    @JvmField
    var loadedAt: Long = 0L

    /**
     * Subclasses can add conditions. IntersAdUnit also requires a held ad.
     */
    open fun isReady(): Boolean = status.value == AdStatus.Ready

    /** False while a load runs or an ad is ready, so calls cannot stack duplicate requests. */
    fun needsLoad(): Boolean = status.value != AdStatus.Loading && !isReady()

    /**
     * Drops the ad and returns to Init, so the next loadAd requests a new one.
     */
    open fun destroy() {
        loadedAd = null
        status.value = AdStatus.Init
    }

    /**
     * Loads an ad within timeoutMillis, retrying up to maxRetries times; true when an ad is ready.
     */
    abstract suspend fun loadAd(
        context: Context,
        timeoutMillis: Long = 30000L,
        maxRetries: Int = 2,
        listener: AdEventListener? = null,
    ): Boolean
}
