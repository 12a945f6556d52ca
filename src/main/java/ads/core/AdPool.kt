package ads.core

import android.content.Context
import com.fenvano.ads.base.AdPoolStatusFlow
import com.fenvano.ads.base.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Pool base: holds the units, the enabled flag and the pool's scope; the pool status combines
 * the units' statuses.
 */
abstract class AdPool(
    vararg units: AdUnit,
    @JvmField var enabled: Boolean,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * Keeps the array it is given. The native pools pass a copy.
     */
    @JvmField
    val units: Array<out AdUnit> = units

    /** The pool status as a flow, for screens that wait for Ready. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val adStatus: Flow<AdStatus> by lazy {
        // flowOf emits one list, so flatMapLatest starts the status flow once.
        flowOf(this.units.toList()).flatMapLatest { list ->
            flow { AdPoolStatusFlow(this@AdPool).run(this, list) }
        }
    }

    /**
     * A pool with no units matches no status and reports Init.
     */
    fun getStatus(): AdStatus = aggregate(units.map { it.status.value })

    /** Ready if any unit is ready; else Loading; else Shown; else Failure; else Init. */
    fun aggregate(statuses: List<AdStatus>): AdStatus = when {
        AdStatus.Ready in statuses -> AdStatus.Ready
        AdStatus.Loading in statuses -> AdStatus.Loading
        AdStatus.Shown in statuses -> AdStatus.Shown
        AdStatus.Failure in statuses -> AdStatus.Failure
        else -> AdStatus.Init
    }

    /**
     * The same as getStatus, read when it is called.
     */
    fun initialValue(): AdStatus = getStatus()

    abstract fun loadAds(
        context: Context,
        timeoutMillis: Long = 30000L,
        maxRetries: Int = 2,
        callback: AdEventListener? = null,
    )

    /**
     * Resets every unit to Init, which needsLoad counts as loadable, so a later loadAds can start
     * again.
     */
    fun destroy() {
        units.forEach { it.destroy() }
    }
}
