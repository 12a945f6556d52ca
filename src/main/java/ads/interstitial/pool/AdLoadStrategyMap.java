/*
 * Holds a lookup table from AdLoadStrategy ordinal to case number, filled once at class
 * initialization; any ordinal above 1 maps to 0.
 */
package ads.interstitial.pool;

import com.fenvano.ads.base.AdLoadStrategy;

public abstract class AdLoadStrategyMap {
    // Maps AdLoadStrategy ordinals to switch case numbers
    public static final int[] $SwitchMap$com$fenvano$ads$base$AdLoadStrategy;

    static {
        int[] mapping = new int[AdLoadStrategy.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        $SwitchMap$com$fenvano$ads$base$AdLoadStrategy = mapping;
    }
}
