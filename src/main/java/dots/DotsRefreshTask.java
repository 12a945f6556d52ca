/*
 * Runs deferred work for a dots indicator, with the job chosen by the type given at construction.
 * Type 1 brings the number of dot views in line with the attacher's a() count, then updates and
 * resizes them. If the pager's adapter reports any items, it then swaps the listener kept in the
 * attacher's b field for a new one that drives a fresh DotsAnimator. Every other type only calls
 * refreshDots. The old listener is detached before the new one is added and stored, so repeated
 * type-1 runs leave a single listener in place.
 */
package dots;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.attacher.c_2;
import com.tbuonomo.viewpagerdotsindicator.attacher.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import listeners.PageCallbackWrapper;
import paging.PageChangeCallback;
import utils.ViewExtensions;

public final class DotsRefreshTask implements Runnable {
    /**
     * Only 1 selects the resync path in run; every other value refreshes.
     */
    public final int type;
    public final DotsIndicatorBase owner;


    public DotsRefreshTask(DotsIndicatorBase dotsIndicatorBase, int i) {
        this.type = i;
        this.owner = dotsIndicatorBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DotsIndicatorBase dotsIndicatorBase = this.owner;
                Intrinsics.checkNotNullParameter(dotsIndicatorBase, "this$0");
                dotsIndicatorBase.refreshDots();
                return;
            case 1:
                DotsIndicatorBase dotsIndicatorBase2 = this.owner;
                Intrinsics.checkNotNullParameter(dotsIndicatorBase2, "this$0");
                ArrayList arrayList = dotsIndicatorBase2.dots;
                // Too few dots: only the missing count is added. For example, 2 dots with an a()
                // of 5 adds 3.
                if (arrayList.size() < ((c_2) dotsIndicatorBase2.pager).a()) {
                    dotsIndicatorBase2.addDots(((c_2) dotsIndicatorBase2.pager).a() - arrayList.size());
                } else if (arrayList.size() > ((c_2) dotsIndicatorBase2.pager).a()) {
                    // Too many dots: the surplus is removed from the end. For example, 5 dots with
                    // an a() of 3 runs the loop twice.
                    int size = arrayList.size() - ((c_2) dotsIndicatorBase2.pager).a();
                    for (int i2 = 0; i2 < size; i2++) {
                        DotsIndicator dotsIndicator = (DotsIndicator) dotsIndicatorBase2;
                        ViewGroup viewGroup = dotsIndicator.linearLayout;
                        // An unset linearLayout throws UninitializedPropertyAccessException before
                        // any view is removed.
                        if (viewGroup == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("linearLayout");
                            throw null;
                        }
                        // The last child view and the last list entry are removed together, so the
                        // layout and the dots list stay matched index for index.
                        viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                        ArrayList arrayList2 = dotsIndicator.dots;
                        arrayList2.remove(arrayList2.size() - 1);
                    }
                }
                // This runs after the count is settled, so the update sees the final set of dots.
                dotsIndicatorBase2.updateDots();

                // Every dot, old or newly added, is sized to dotsSize cast to int, which drops any
                // fraction. For example, 8.7 becomes 8.
                Iterator<ImageView> it = arrayList.iterator();
                while (it.hasNext()) {
                    ViewExtensions.setSize((int) dotsIndicatorBase2.dotsSize, it.next()); //DOTS SIZE
                }

                c_2 attacher = (c_2) dotsIndicatorBase2.pager;
                Intrinsics.checkNotNull(attacher);
                // A missing adapter counts as zero items, so an empty or unset pager gets no new
                // listener.
                boolean hasItems = false;
                switch (attacher.a) {
                    case 0: {
                        RecyclerView.Adapter adapter = ((ViewPager2) attacher.c).getAdapter();
                        if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                            hasItems = true;
                        }
                        break;
                    }
                    default: {
                        PagerAdapter pagerAdapter = ((ViewPager) attacher.c).getAdapter();
                        if ((pagerAdapter != null ? pagerAdapter.getCount() : 0) > 0) {
                            hasItems = true;
                        }
                        break;
                    }
                }
                if (hasItems) {
                    c_2 attacher2 = (c_2) dotsIndicatorBase2.pager;
                    Intrinsics.checkNotNull(attacher2);
                    // The previous listener, if any, is detached first. Otherwise stale listeners
                    // would keep firing alongside the new one after each run.
                    switch (attacher2.a) {
                        case 0:
                            PageChangeCallback callback = (PageChangeCallback) attacher2.b;
                            if (callback != null) {
                                ((List) ((ViewPager2) attacher2.c).d.b).remove(callback);
                                break;
                            }
                            break;
                        default:
                            OnPageChangeListener onPageChangeListener = (OnPageChangeListener) attacher2.b;
                            if (onPageChangeListener != null) {
                                ((ViewPager) attacher2.c).removeOnPageChangeListener(onPageChangeListener);
                                break;
                            }
                            break;
                    }
                    DotsIndicator indicator = (DotsIndicator) dotsIndicatorBase2;
                    DotsAnimator dotsAnimator = new DotsAnimator(indicator);
                    c_2 attacher3 = (c_2) dotsIndicatorBase2.pager;
                    Intrinsics.checkNotNull(attacher3);
                    switch (attacher3.a) {
                        case 0:
                            // The new listener is stored in the attacher's b field so the next
                            // type-1 run can find and detach it.
                            PageCallbackWrapper callbackWrapper = new PageCallbackWrapper(dotsAnimator, 2);
                            attacher3.b = callbackWrapper;
                            ((List) ((ViewPager2) attacher3.c).d.b).add(callbackWrapper);
                            break;
                        default:
                            e_2 pageListener = new e_2(dotsAnimator);
                            attacher3.b = pageListener;
                            ((ViewPager) attacher3.c).addOnPageChangeListener(pageListener);
                            break;
                    }
                    c_2 attacher4 = (c_2) dotsIndicatorBase2.pager;
                    Intrinsics.checkNotNull(attacher4);
                    // Gives the new animator one onPageScrolled call with 0.0f and the attacher's
                    // b() value, before any scroll event arrives.
                    dotsAnimator.onPageScrolled(0.0f, attacher4.b());
                    return;
                }
                return;
            // Any type other than 0 and 1 does the same refresh as type 0.
            default:
                DotsIndicatorBase dotsIndicatorBase3 = this.owner;
                Intrinsics.checkNotNullParameter(dotsIndicatorBase3, "this$0");
                dotsIndicatorBase3.refreshDots();
                return;
        }
    }
}
