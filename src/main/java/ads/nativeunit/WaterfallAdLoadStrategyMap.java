package ads.nativeunit;

import com.fenvano.ads.base.AdLoadStrategy;

/*
 * Maps load strategy ordinals to the switch cases used by NativeAdWaterfallPool.
 */
public abstract class WaterfallAdLoadStrategyMap {
    /**
     * Indexed by ordinal. The values are the case labels in loadAds, with 0 meaning no case.
     */
    public static final int[] $SwitchMap$com$fenvano$ads$base$AdLoadStrategy;

    static {
        // Sized by the enum count, so any ordinal indexes it. Ordinals other than 0 and 1 stay 0
        // and match no case in loadAds.
        int[] mapping = new int[AdLoadStrategy.values().length];
        // Ordinal 0 maps to case 1, the parallel branch, and ordinal 1 maps to case 2, the
        // alternative branch.
        mapping[0] = 1;
        mapping[1] = 2;
        $SwitchMap$com$fenvano$ads$base$AdLoadStrategy = mapping;
    }
}
