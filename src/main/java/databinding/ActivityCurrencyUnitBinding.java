/*
 * Gives the currency screen direct, final references to its views, so it needs no view lookups of
 * its own. inflate() creates activity_currency_unit and hands it to bind(). bind() looks up each
 * child id in turn and throws a NullPointerException naming the first id it cannot find. The two
 * ad containers are wrapped in nested AdSlotBinding objects instead of being kept as plain views.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the currency screen (activity_currency_unit): back and apply buttons, title, the currency
 * list and the native-ad slots.
 */
public final class ActivityCurrencyUnitBinding implements ViewBinding {

    /**
     * The inflated view itself, cast to RelativeLayout in bind(). A layout with a different root
     * type fails there with a ClassCastException.
     */
    public final RelativeLayout root;
    public final ImageView btnBack;
    public final TextView textCurrent;
    public final ImageView btnApply;
    public final RecyclerView rvCurrencyList;
    public final FrameLayout adsGroup1;
    public final FrameLayout adsGroup2;
    public final FrameLayout adsGroupMedium;
    public final FrameLayout adsGroupSmallSpecial;
    /**
     * These two fields are nested bindings built from the child views with these ids, so the
     * slots' own views are reached through them.
     */
    public final app.ui.binding.AdSlotBinding adNativeMediumContainer;
    public final app.ui.binding.AdSlotBinding adNativeSmallSpecialContainer;

    /**
     * bind() calls this only after it has checked that every view is non-null.
     */
    public ActivityCurrencyUnitBinding(RelativeLayout root, ImageView btnBack, TextView textCurrent, ImageView btnApply, RecyclerView rvCurrencyList, FrameLayout adsGroup1, FrameLayout adsGroup2, FrameLayout adsGroupMedium, FrameLayout adsGroupSmallSpecial, app.ui.binding.AdSlotBinding adNativeMediumContainer, app.ui.binding.AdSlotBinding adNativeSmallSpecialContainer) {
        this.root = root;
        this.btnBack = btnBack;
        this.textCurrent = textCurrent;
        this.btnApply = btnApply;
        this.rvCurrencyList = rvCurrencyList;
        this.adsGroup1 = adsGroup1;
        this.adsGroup2 = adsGroup2;
        this.adsGroupMedium = adsGroupMedium;
        this.adsGroupSmallSpecial = adsGroupSmallSpecial;
        this.adNativeMediumContainer = adNativeMediumContainer;
        this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
    }

    /**
     * Returns the same RelativeLayout that is stored in the root field.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout's root attributes are not resolved against any container.
     */
    public static ActivityCurrencyUnitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCurrencyUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even when attachToParent is true, so that the parent can still
        // supply layout params. The view is then added by hand just below.
        View root = inflater.inflate(R.layout.activity_currency_unit, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing id throws when the view has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Checks the children in field order and stops at the first missing one. Views found before
     * that point are discarded with the exception.
     */
    public static ActivityCurrencyUnitBinding bind(View rootView) {
        // findChildViewById searches rootView's children, not rootView itself. The cast fails if
        // the view with this id is not an ImageView.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnBack));
        }
        TextView textCurrent = (TextView) ViewBindings.findChildViewById(rootView, R.id.textCurrent);
        if (textCurrent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textCurrent));
        }
        ImageView btnApply = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnApply);
        if (btnApply == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnApply));
        }
        RecyclerView rvCurrencyList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvCurrencyList);
        if (rvCurrencyList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rvCurrencyList));
        }
        FrameLayout adsGroup1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adsGroup1);
        if (adsGroup1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adsGroup1));
        }
        FrameLayout adsGroup2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adsGroup2);
        if (adsGroup2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adsGroup2));
        }
        FrameLayout adsGroupMedium = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adsGroupMedium);
        if (adsGroupMedium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adsGroupMedium));
        }
        FrameLayout adsGroupSmallSpecial = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adsGroupSmallSpecial);
        if (adsGroupSmallSpecial == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adsGroupSmallSpecial));
        }
        // Fetched as a plain View with no cast, because it is only passed on to
        // AdSlotBinding.bind.
        View adNativeMediumContainerView = ViewBindings.findChildViewById(rootView, R.id.adNativeMediumContainer);
        if (adNativeMediumContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adNativeMediumContainer));
        }
        app.ui.binding.AdSlotBinding adNativeMediumContainer = app.ui.binding.AdSlotBinding.bind(adNativeMediumContainerView);
        View adNativeSmallSpecialContainerView = ViewBindings.findChildViewById(rootView, R.id.adNativeSmallSpecialContainer);
        if (adNativeSmallSpecialContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adNativeSmallSpecialContainer));
        }
        app.ui.binding.AdSlotBinding adNativeSmallSpecialContainer = app.ui.binding.AdSlotBinding.bind(adNativeSmallSpecialContainerView);
        // The root is never looked up by id: it is the view passed in, cast to RelativeLayout.
        return new ActivityCurrencyUnitBinding((RelativeLayout) rootView, btnBack, textCurrent, btnApply, rvCurrencyList, adsGroup1, adsGroup2, adsGroupMedium, adsGroupSmallSpecial, adNativeMediumContainer, adNativeSmallSpecialContainer);
    }
}
