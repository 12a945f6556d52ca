package com.fenvano.ads

/** State names of the splash interstitial's show. */
object SplashIntersAds {
    enum class ShowStatus { INIT, SHOWING, SUCCESS, FAIL }

    class ShowStatusHolder {
        /**
         * Volatile, so a status set on one thread is seen at once by the others.
         */
        @Volatile
        var current: ShowStatus = ShowStatus.INIT
            private set

        fun setStatus(status: ShowStatus) {
            current = status
        }
    }
}
