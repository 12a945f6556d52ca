/*
 * Checks that a native-ad layout contains every ad view (app icon, body, call to action, headline,
 * media, content, NativeAdView and shimmer) and wraps its FrameLayout root. bind verifies the
 * children exist but discards them. The binding keeps only the root, stored twice, and a variant
 * number. getRoot returns adContainer.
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

public final class NativeAdBinding implements ViewBinding {

    /**
     * bind always sets 2; it arrives as the constructor's third argument.
     */
    public final int variant;
    public final FrameLayout adContainer;
    public final FrameLayout adContent;

    /**
     * Checks eight ids in order, ad_app_icon through shimmer_view_container, nesting one if per
     * id; the first absent one ends the checks and is reported.
     */
    public static NativeAdBinding bind(View rootView) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.ad_app_icon;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon)) != null) {
            i = R.id.ad_body;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_body)) != null) {
                i = R.id.ad_call_to_action;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action)) != null) {
                    i = R.id.ad_headline;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline)) != null) {
                        i = R.id.ad_media;
                        if (((MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media)) != null) {
                            // The root cast sits midway through the checks, so a root that is not
                            // a FrameLayout but has the first five views throws ClassCastException
                            // rather than the missing-view error.
                            FrameLayout frameLayout = (FrameLayout) rootView;
                            i = R.id.ad_unit_content;
                            if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content)) != null) {
                                i = R.id.native_ad_view;
                                if (((NativeAdView) ViewBindings.findChildViewById(rootView, R.id.native_ad_view)) != null) {
                                    i = R.id.shimmer_view_container;
                                    if (((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container)) != null) {
                                        // The same frame fills both adContainer and adContent.
                                        return new NativeAdBinding(frameLayout, frameLayout, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // concat builds the same message as the + form used in the other bindings.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * The two frames come first and the variant last, opposite to the order of the field
     * declarations.
     */
    public NativeAdBinding(FrameLayout frameLayout, FrameLayout frameLayout2, int i) {
        this.variant = i;
        this.adContainer = frameLayout;
        this.adContent = frameLayout2;
    }

    @Override
    public final View getRoot() {
        return this.adContainer;
    }
}
