/*
 * Binds the activity_language layout: header views, the language list, several ad frames and
 * containers, a loading view, a guide overlay, and four nested slots wrapped in AdSlotBinding. The
 * inflate methods create the tree and pass it to bind. bind looks up each child with
 * ViewBindings.findChildViewById in a fixed order and throws NullPointerException with the
 * resource name as soon as one is absent. The four nested slots are first found as plain views;
 * each is then handed to AdSlotBinding.bind, and the result becomes its field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the language screen (activity_language): header, back and confirm buttons, the language
 * list, the native-ad slots with their groups, and the guide overlay.
 */
public final class LanguageBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to RelativeLayout only after every child lookup has passed.
     */
    public final RelativeLayout root;
    public final ImageView background;
    public final ImageView btnBack;
    public final TextView textLang;
    public final ImageView btnSelect;
    public final RecyclerView rvLang;
    /**
     * The fields typed as plain View (adsLine, loadingView, viewGuide) accept any widget class the
     * layout uses for those IDs.
     */
    public final View adsLine;
    public final LinearLayout largeFlow;
    public final LinearLayout othersFlow;
    public final FrameLayout adsGroup1;
    public final FrameLayout adsGroup2;
    public final FrameLayout frNative;
    public final FrameLayout frNative2;
    public final FrameLayout adsGroupMedium;
    public final FrameLayout adsGroupSmallSpecial;
    public final FrameLayout adContainer;
    public final View loadingView;
    public final View viewGuide;
    public final TextView tvGuide1;
    /**
     * The four AdSlotBinding fields hold nested bindings rather than views; bind builds each one
     * from the view found under its container ID.
     */
    public final AdSlotBinding adNativeContainer1;
    public final AdSlotBinding adNativeContainer2;
    public final AdSlotBinding adNativeMediumContainer;
    public final AdSlotBinding adNativeSmallSpecialContainer;

    public LanguageBinding(RelativeLayout root, ImageView background, ImageView btnBack, TextView textLang, ImageView btnSelect, RecyclerView rvLang, View adsLine, LinearLayout largeFlow, LinearLayout othersFlow, FrameLayout adsGroup1, FrameLayout adsGroup2, FrameLayout frNative, FrameLayout frNative2, FrameLayout adsGroupMedium, FrameLayout adsGroupSmallSpecial, FrameLayout adContainer, View loadingView, View viewGuide, TextView tvGuide1, AdSlotBinding adNativeContainer1, AdSlotBinding adNativeContainer2, AdSlotBinding adNativeMediumContainer, AdSlotBinding adNativeSmallSpecialContainer) {
        this.root = root;
        this.background = background;
        this.btnBack = btnBack;
        this.textLang = textLang;
        this.btnSelect = btnSelect;
        this.rvLang = rvLang;
        this.adsLine = adsLine;
        this.largeFlow = largeFlow;
        this.othersFlow = othersFlow;
        this.adsGroup1 = adsGroup1;
        this.adsGroup2 = adsGroup2;
        this.frNative = frNative;
        this.frNative2 = frNative2;
        this.adsGroupMedium = adsGroupMedium;
        this.adsGroupSmallSpecial = adsGroupSmallSpecial;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.viewGuide = viewGuide;
        this.tvGuide1 = tvGuide1;
        this.adNativeContainer1 = adNativeContainer1;
        this.adNativeContainer2 = adNativeContainer2;
        this.adNativeMediumContainer = adNativeMediumContainer;
        this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no container supplies layout parameters for the root.
     */
    public static LanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then adds the view when asked, so bind always receives the
        // layout's root; a true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageBinding bind(View rootView) {
        // findChildViewById searches the children of rootView and their descendants but skips
        // rootView itself, so an ID placed only on the root would not be found. Each check throws
        // at once, so only the first missing ID is reported and later lookups do not run.
        ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, R.id.background);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.background));
        }
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_back));
        }
        TextView textLang = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_lang);
        if (textLang == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_lang));
        }
        ImageView btnSelect = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_select);
        if (btnSelect == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_select));
        }
        RecyclerView rvLang = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_lang);
        if (rvLang == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rv_lang));
        }
        // This cast changes nothing, since any view class satisfies it; only the null check
        // matters.
        View adsLine = (View) ViewBindings.findChildViewById(rootView, R.id.ads_line);
        if (adsLine == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ads_line));
        }
        LinearLayout largeFlow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.large_flow);
        if (largeFlow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.large_flow));
        }
        LinearLayout othersFlow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.others_flow);
        if (othersFlow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.others_flow));
        }
        // Lookups follow the constructor's field order, and that order decides which ID is
        // reported first; e.g. if both ads_group1 and fr_native are missing, the message names
        // ads_group1.
        FrameLayout adsGroup1 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_group1);
        if (adsGroup1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ads_group1));
        }
        FrameLayout adsGroup2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_group2);
        if (adsGroup2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ads_group2));
        }
        FrameLayout frNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fr_native);
        if (frNative == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fr_native));
        }
        FrameLayout frNative2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fr_native2);
        if (frNative2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fr_native2));
        }
        FrameLayout adsGroupMedium = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_group_medium);
        if (adsGroupMedium == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ads_group_medium));
        }
        FrameLayout adsGroupSmallSpecial = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ads_group_small_special);
        if (adsGroupSmallSpecial == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ads_group_small_special));
        }
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_container));
        }
        View loadingView = (View) ViewBindings.findChildViewById(rootView, R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_view));
        }
        // viewGuide and tvGuide1 are required like the rest, so a variant of the layout without
        // the guide overlay fails bind at this point.
        View viewGuide = (View) ViewBindings.findChildViewById(rootView, R.id.view_guide);
        if (viewGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_guide));
        }
        TextView tvGuide1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_guide1);
        if (tvGuide1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_guide1));
        }
        // Each nested slot takes two steps: the container is found as a plain View and
        // null-checked here, then AdSlotBinding.bind wraps it; any exception from that call passes
        // out of this method unchanged.
        View adNativeContainer1View = ViewBindings.findChildViewById(rootView, R.id.ad_native_container1);
        if (adNativeContainer1View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_container1));
        }
        // Runs before the next container is searched, so a failure inside this slot's binding
        // stops the method before ad_native_container2 is looked up.
        AdSlotBinding adNativeContainer1 = AdSlotBinding.bind(adNativeContainer1View);
        View adNativeContainer2View = ViewBindings.findChildViewById(rootView, R.id.ad_native_container2);
        if (adNativeContainer2View == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_container2));
        }
        AdSlotBinding adNativeContainer2 = AdSlotBinding.bind(adNativeContainer2View);
        View adNativeMediumContainerView = ViewBindings.findChildViewById(rootView, R.id.ad_native_medium_container);
        if (adNativeMediumContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_medium_container));
        }
        AdSlotBinding adNativeMediumContainer = AdSlotBinding.bind(adNativeMediumContainerView);
        // Last of the four slots; the pattern repeats for each, and if a container is absent the
        // message names that container's own ID.
        View adNativeSmallSpecialContainerView = ViewBindings.findChildViewById(rootView, R.id.ad_native_small_special_container);
        if (adNativeSmallSpecialContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ad_native_small_special_container));
        }
        AdSlotBinding adNativeSmallSpecialContainer = AdSlotBinding.bind(adNativeSmallSpecialContainerView);
        // Reached only when all eighteen view lookups and the four slot lookups succeed; the root
        // cast runs last, so a root that is not a RelativeLayout throws ClassCastException only
        // after every child was found.
        return new LanguageBinding((RelativeLayout) rootView, background, btnBack, textLang, btnSelect, rvLang, adsLine, largeFlow, othersFlow, adsGroup1, adsGroup2, frNative, frNative2, adsGroupMedium, adsGroupSmallSpecial, adContainer, loadingView, viewGuide, tvGuide1, adNativeContainer1, adNativeContainer2, adNativeMediumContainer, adNativeSmallSpecialContainer);
    }
}
