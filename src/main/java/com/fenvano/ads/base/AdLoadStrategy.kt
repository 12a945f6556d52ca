/*
 * Parallel loads every unit at once; Alternative tries units in order.
 */
package com.fenvano.ads.base

enum class AdLoadStrategy { Parallel, Alternative }
