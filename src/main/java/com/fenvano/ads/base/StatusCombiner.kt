/*
 * Reduces the combined unit statuses to one status using the pool's aggregate rule.
 */
package com.fenvano.ads.base

import ads.core.AdPool

class StatusCombiner(private val pool: AdPool) {

    fun combine(statuses: Array<AdStatus>): AdStatus = pool.aggregate(statuses.toList())
}
