package com.fenvano.ads.openapp

import ads.appopen.AppOpenAdPool
import ads.appopen.AppOpenAdUnit
import ads.core.AdEventListener
import android.content.Context
import android.util.Log
import com.fenvano.ads.base.SuspendBlock

/** Loads one app-open unit (the pool's parallel strategy launches one per unit). */
class ParallelUnitLoad(
    private val retries: Int,
    private val timeout: Long,
    private val context: Context,
    private val callback: AdEventListener?,
    private val unit: AppOpenAdUnit,
) : SuspendBlock<Unit>() {
    override suspend fun invoke() {
        // The Boolean from loadAd is not used here, so this block does not report whether the unit
        // loaded.
        unit.loadAd(context, timeout, retries, callback)
    }
}

/** Loads the pool's units one after another until one of them loads. */
class AlternativeLoad(
    private val pool: AppOpenAdPool,
    private val context: Context,
    private val timeout: Long,
    private val retries: Int,
    private val callback: AdEventListener?,
) : SuspendBlock<Unit>() {
    override suspend fun invoke() {
        for (unit in pool.units) {
            // Stops at the first unit whose loadAd returns true, so the pool's order sets
            // priority. If no unit loads, or the pool is empty, it just returns.
            if (unit.loadAd(context, timeout, retries, callback)) break
        }
    }
}

/** Logs a cancelled app-open load, as LoadCancelLogger does for interstitials. */
class CancelHandler(private val unit: AppOpenAdUnit) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable, or one without a message, is logged as "null".
        Log.e(unit.logTag, "loadAd: ${unit.tag} canceled: ${throwable?.message}")
    }
}
