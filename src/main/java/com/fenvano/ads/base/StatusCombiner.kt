package com.fenvano.ads.base

import ads.core.AdLoader2

class StatusCombiner(private val pool: AdLoader2) {

    /**
     * Receives the latest status of each unit, in upstream order, whenever any unit changes.
     */
    fun combine(statuses: Array<AdStatus>): AdStatus = pool.aggregate(statuses.toList())
}
