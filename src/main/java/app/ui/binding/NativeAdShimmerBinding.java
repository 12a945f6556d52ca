/*
 * Wraps a native-ad frame together with its shimmer placeholder and records which ad layout it was
 * built from. There are two lookup entry points. bind checks for the media view, and
 * bindWithAppIcon checks for the app icon instead. Both also need body, call to action, headline,
 * content, NativeAdView and shimmer, and throw naming the first absent id. Each builds through a
 * different constructor, and the constructor chosen decides variant; other bindings also construct
 * it directly around an empty slot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import expense.tracker.budget.manager.R;
import androidx.viewbinding.ViewBinding;

public final class NativeAdShimmerBinding implements ViewBinding {

    // 0 for the layout with media view, 1 for the layout with app icon
    public final int variant;
    /**
     * getRoot returns this frame, the first constructor argument.
     */
    public final FrameLayout adNativeLayout;
    public final FrameLayout adNativeContainer;
    /**
     * Set by lookup only in bind and bindWithAppIcon; callers constructing the binding directly
     * may pass null.
     */
    public final ShimmerFrameLayout shimmer;

    /**
     * Sets variant to 0 whatever the arguments; used by bind and by direct construction elsewhere.
     */
    public NativeAdShimmerBinding(FrameLayout rootView, FrameLayout adNativeContainer, ShimmerFrameLayout shimmerContainer) {
        this.variant = 0;
        this.adNativeLayout = rootView;
        this.adNativeContainer = adNativeContainer;
        this.shimmer = shimmerContainer;
    }

    /**
     * Checks seven ids: body, call to action, headline, media, content, NativeAdView and shimmer;
     * ad_app_icon is not looked up here.
     */
    public static NativeAdShimmerBinding bind(View rootView) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.ad_body;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body)) != null) {
            i = R.id.ad_call_to_action;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action)) != null) {
                i = R.id.ad_headline;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline)) != null) {
                    i = R.id.ad_media;
                    if (((MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media)) != null) {
                        // The root is cast after the media check, so a root of another type throws
                        // ClassCastException here once body through media are present.
                        FrameLayout adUnitContainer = (FrameLayout) rootView;
                        i = R.id.ad_unit_content;
                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content)) != null) {
                            i = R.id.native_ad_view;
                            if (((NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_view)) != null) {
                                i = R.id.shimmer_view_container;
                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
                                if (shimmerViewContainer != null) {
                                    // The root is passed twice, so adNativeLayout and adNativeContainer are
                                    // the same view.
                                    return new NativeAdShimmerBinding(adUnitContainer, adUnitContainer, shimmerViewContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Checks seven ids, the app icon first, then body, call to action, headline, content,
     * NativeAdView and shimmer; ad_media is not looked up here.
     */
    public static NativeAdShimmerBinding bindWithAppIcon(View rootView) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.ad_app_icon;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon)) != null) {
            i = R.id.ad_body;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body)) != null) {
                i = R.id.ad_call_to_action;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action)) != null) {
                    i = R.id.ad_headline;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline)) != null) {
                        // As in bind, the root cast comes before the content check, so a
                        // non-FrameLayout root fails here with ClassCastException.
                        FrameLayout adUnitContainer = (FrameLayout) rootView;
                        i = R.id.ad_unit_content;
                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content)) != null) {
                            i = R.id.native_ad_view;
                            if (((NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_view)) != null) {
                                i = R.id.shimmer_view_container;
                                ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
                                if (shimmerViewContainer != null) {
                                    // Uses the four-argument constructor, so the binding reports
                                    // variant 1; both frame fields are the root.
                                    return new NativeAdShimmerBinding(adUnitContainer, adUnitContainer, shimmerViewContainer, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The trailing int only distinguishes this overload from the three-argument one; variant is
     * set to 1 here.
     */
    public NativeAdShimmerBinding(FrameLayout rootView, FrameLayout adNativeContainer, ShimmerFrameLayout shimmerContainer, int i) {
        this.variant = 1;
        this.adNativeLayout = rootView;
        this.adNativeContainer = adNativeContainer;
        this.shimmer = shimmerContainer;
    }

    /**
     * Returns adNativeLayout, the frame passed first.
     */
    @Override
    public final View getRoot() {
        return this.adNativeLayout;
    }
}
