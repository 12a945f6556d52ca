/*
 * Binds the layout_ad_slot layout: a FrameLayout root holding two required FrameLayouts found by
 * ID. inflate creates the tree and hands it to bind, which checks both children and then calls the
 * constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * A native-ad slot included on the language, onboarding and currency screens: the container the ad
 * is shown in and its content frame.
 */
public final class AdSlotBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout adNativeContainer;
    public final FrameLayout adContent;

    public AdSlotBinding(FrameLayout root, FrameLayout adNativeContainer, FrameLayout adContent) {
        this.root = root;
        this.adNativeContainer = adNativeContainer;
        this.adContent = adContent;
    }

    /**
     * A covariant return type: callers of this class get a FrameLayout without casting, while the
     * ViewBinding contract still sees a View.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static AdSlotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdSlotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ad_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ad_native_container before ad_content and throws NullPointerException naming the
     * first one that is missing, so if both are absent only ad_native_container is reported. The
     * view passed in must itself be a FrameLayout for the final cast to succeed.
     */
    public static AdSlotBinding bind(View rootView) {
        FrameLayout adNativeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_native_container);
        if (adNativeContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_container));
        }
        FrameLayout adContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_content);
        if (adContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_content));
        }
        return new AdSlotBinding((FrameLayout) rootView, adNativeContainer, adContent);
    }
}
