package ads.nativeunit

/** The screens' name for the app's native ad unit. */
typealias NativeAd = NativeAdUnit
