package app.ads.listeners

import ads.interstitial.pool.IntersAdPool
import ads.interstitial.pool.IntersAdUnit
import ads.nativeunit.NativeAdPool
import ads.nativeunit.NativeAdUnit
import prefs.AdFlowController

/**
 * The app's ad pools, one member each: the main interstitial pool and the native pools of the
 * screens. Each pool is on when its remote flag is.
 */
object AdManager {
    /**
     * Every pool and unit below uses this one id. Only the pool and unit names tell them apart.
     */
    private const val UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /** Interstitial before an action or on back (inters_all). */
    @JvmField
    val intersPool = IntersAdPool(
        arrayOf(IntersAdUnit(UNIT_ID, "ads_inters_all")),
        "ads_inters_all",
        AdFlowController.getIntersAll(),
    )

    /** Language screen, first native (native_language). */
    @JvmField
    val nativeLanguage = native("NativeLanguage1", "native_language", AdFlowController.getNativeLanguage(), AdEventHandler(1, "native_language", UNIT_ID))

    /** Language screen, second native (second_native_language_ads). */
    @JvmField
    val secondNativeLanguage = native("NativeLanguage2", "second_native_language", AdFlowController.getSecondNativeLanguageAds(), AdEventHandler(0, "second_native_language", UNIT_ID))

    /** Onboarding page 1 native (native_ob1). */
    @JvmField
    val nativeOb1 = native("NativeOB", "native_ob1", AdFlowController.getNativeOb1(), AdEventHandler(2, "native_ob1", UNIT_ID))

    /** Onboarding page 3 native (native_ob3). */
    @JvmField
    val nativeOb3 = native("NativeOB", "native_ob3", AdFlowController.getNativeOb3(), AdEventHandler(3, "native_ob3", UNIT_ID))

    /** Currency screen native (native_currency). */
    @JvmField
    val nativeCurrency = native("NativeCurrency", "native_currency", AdFlowController.getNativeCurrency(), AdCallbackAdapter("native_currency", "NativeCurrency", UNIT_ID))

    /** Home screen native (native_home). */
    @JvmField
    val nativeHome = native("NativeHome", "native_home", AdFlowController.getNativeHome(), AdCallbackAdapter("native_home", "NativeHome", UNIT_ID))

    /** Loan (personal plan) screens native (native_personal). */
    @JvmField
    val nativePersonal = native("NativePersonal", "native_personal", AdFlowController.getNativePersonal(), AdCallbackAdapter("native_personal", "NativePersonal", UNIT_ID))

    /** Saving result native (native_saving). */
    @JvmField
    val nativeSaving = native("NativeSaving", "native_saving", AdFlowController.getNativeSaving(), AdCallbackAdapter("native_saving", "NativeSaving", UNIT_ID))

    /** Currency exchange native (native_currency_exchange). */
    @JvmField
    val nativeCurrencyExchange = native("NativeCurrencyExchange", "native_currency_exchange", AdFlowController.getNativeCurrencyExchange(), AdCallbackAdapter("native_currency_exchange", "NativeCurrencyExchange", UNIT_ID))

    /**
     * Each pool holds one unit. The same flag enables both the unit and its pool.
     */
    private fun native(unitName: String, poolName: String, enabled: Boolean, listener: ads.core.AdEventListener) =
        NativeAdPool(arrayOf(NativeAdUnit(UNIT_ID, enabled, unitName, listener)), poolName, enabled)
}
