package ads.interstitial.pool;

import com.fenvano.ads.base.AdLoadStrategy;

public abstract class AdLoadStrategyMap {
    // Maps AdLoadStrategy ordinals to switch case numbers
    public static final int[] $SwitchMap$com$fenvano$ads$base$AdLoadStrategy;

    static {
        int[] is = new int[AdLoadStrategy.values().length];
        // Ordinals 0 and 1 map to cases 1 and 2; other ordinals stay 0.
        is[0] = 1;
        is[1] = 2;
        $SwitchMap$com$fenvano$ads$base$AdLoadStrategy = is;
    }
}
