/*
 * The states a single ad can be in, from Init to Shown.
 */
package com.fenvano.ads.base

enum class AdStatus { Init, Loading, Ready, Failure, Shown }
