/*
 * Merges the live statuses of several ad units into one pool status and passes every change to a
 * collector.
 */
package com.fenvano.ads.base

import ads.core.AdPool
import ads.core.AdUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn

class AdPoolStatusFlow(private val pool: AdPool) {

    suspend fun run(collector: FlowCollector<AdStatus>, upstream: List<AdUnit>) {
        val upstreamFlows = upstream.map { it.status }
        // stateIn shares the combined flow in the pool's scope, starting from pool.initialValue()
        // before all units have emitted, and keeps the upstream alive 5 s after the last
        // subscriber leaves.
        collector.emitAll(
            combine(upstreamFlows, StatusCombiner(pool)::combine)
                .stateIn(
                    pool.scope,
                    SharingStarted.WhileSubscribed(5000),
                    pool.initialValue()
                )
        )
    }
}
