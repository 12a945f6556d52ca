/*
 * Turns a tap on one indicator dot into a smooth page change. Each dot gets its own listener
 * holding the indicator and that dot's index, and onClick forwards the index to the pager held by
 * the indicator's attacher.
 */
package dots;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.attacher.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class DotClickListener implements View.OnClickListener {
    public final DotsIndicator indicator;
    public final int position;
    public DotClickListener(DotsIndicator dotsIndicator, int i) {
        this.indicator = dotsIndicator;
        this.position = i;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DotsIndicator.p;
        DotsIndicatorBase indicator = this.indicator;
        int i2 = this.position;
        Intrinsics.checkNotNullParameter(indicator, "this$0");
        // Taps do nothing while the indicator reports dots as not clickable.
        if (indicator.getDotsClickable()) {
            IndicatorPager pager = indicator.getPager();
            // With no pager the bound is 0, so every tap is dropped. Otherwise indexes at or past
            // the attacher's a() value are dropped; for example, an a() of 3 lets dots 0 to 2
            // through.
            if (i2 < (pager == null ? 0 : ((c_2) pager).a())) {
                IndicatorPager attachedPager = indicator.getPager();
                Intrinsics.checkNotNull(attachedPager);
                c_2 attacher = (c_2) attachedPager;
                // When the attacher's a field is 0, its c field is cast to ViewPager2, and for any
                // other value to ViewPager; both get a smooth scroll.
                switch (attacher.a) {
                    case 0:
                        ((ViewPager2) attacher.c).setCurrentItem(i2, true);
                        break;
                    default:
                        ((ViewPager) attacher.c).setCurrentItem(i2, true);
                        break;
                }
            }
        }
    }
}
