/*
 * Binds the onboarding layout's views to typed fields in one pass. inflate builds activity_onboard
 * and delegates to bind. bind looks up each required id in turn, throws on the first one that is
 * absent, and builds the two ad-slot sub-bindings from their include views before calling the
 * constructor. Every field is therefore non-null when bind returns, so code using the binding need
 * not check them.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import expense.tracker.budget.manager.R;

/**
 * Views of the onboarding screen (activity_onboard): the page pager, dots, next and start buttons and
 * the two native-ad slots.
 */
public final class OnboardBinding implements ViewBinding {

    /**
     * Root of the layout; getRoot returns it typed as RelativeLayout, so callers need no cast.
     */
    public final RelativeLayout root;
    public final ViewPager2 viewPager;
    public final DotsIndicator dotsIndicator;
    public final TextView btnNextOb;
    public final TextView btnStartOb;
    public final FrameLayout adsGroup;
    public final FrameLayout nativeAdType1;
    public final FrameLayout nativeAdType3;
    /**
     * Built by AdSlotBinding.bind from the include view found under ad_native_container1, and
     * likewise for adNativeContainer3; bind throws if either include is absent.
     */
    public final AdSlotBinding adNativeContainer1;
    public final AdSlotBinding adNativeContainer3;

    /**
     * Assigns without checks; the non-null guarantee holds only for instances made through bind.
     */
    public OnboardBinding(RelativeLayout root, ViewPager2 viewPager, DotsIndicator dotsIndicator, TextView btnNextOb, TextView btnStartOb, FrameLayout adsGroup, FrameLayout nativeAdType1, FrameLayout nativeAdType3, AdSlotBinding adNativeContainer1, AdSlotBinding adNativeContainer3) {
        this.root = root;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.btnNextOb = btnNextOb;
        this.btnStartOb = btnStartOb;
        this.adsGroup = adsGroup;
        this.nativeAdType1 = nativeAdType1;
        this.nativeAdType3 = nativeAdType3;
        this.adNativeContainer1 = adNativeContainer1;
        this.adNativeContainer3 = adNativeContainer3;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static OnboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes parent for layout params but never attaches; attaching happens separately
     * so bind always gets the layout's own root, and attachToParent true requires a non-null
     * parent.
     */
    public static OnboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardBinding bind(View rootView) {
        // findChildViewById searches only the root's descendants, so an id on the root itself
        // would not match. The order of these lookups decides which id the exception names when
        // several are missing: with both dots_indicator and btn_start_ob absent, the message names
        // dots_indicator.
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // shows the layout id instead of a number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
        }
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.dots_indicator);
        if (dotsIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dots_indicator));
        }
        TextView btnNextOb = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_next_ob);
        if (btnNextOb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_next_ob));
        }
        TextView btnStartOb = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_start_ob);
        if (btnStartOb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_start_ob));
        }
        FrameLayout adsGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_group);
        if (adsGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ads_group));
        }
        FrameLayout nativeAdType1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_type1);
        if (nativeAdType1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.native_ad_type1));
        }
        FrameLayout nativeAdType3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.native_ad_type3);
        if (nativeAdType3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.native_ad_type3));
        }
        // The include view is checked before AdSlotBinding.bind is called, so that method is never
        // handed null from here.
        View adNativeContainer1View = ViewBindings.findChildViewById(rootView, R.id.ad_native_container1);
        if (adNativeContainer1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_container1));
        }
        AdSlotBinding adNativeContainer1 = AdSlotBinding.bind(adNativeContainer1View);
        View adNativeContainer3View = ViewBindings.findChildViewById(rootView, R.id.ad_native_container3);
        if (adNativeContainer3View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_container3));
        }
        AdSlotBinding adNativeContainer3 = AdSlotBinding.bind(adNativeContainer3View);
        // Reached only when all nine lookups succeeded; the root cast requires activity_onboard to
        // have a RelativeLayout at its top.
        return new OnboardBinding((RelativeLayout) rootView, viewPager, dotsIndicator, btnNextOb, btnStartOb, adsGroup, nativeAdType1, nativeAdType3, adNativeContainer1, adNativeContainer3);
    }
}
