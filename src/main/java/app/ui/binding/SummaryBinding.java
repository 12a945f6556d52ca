/*
 * Wraps the saving result layout: inflate delegates to bind, which takes the ad include and ten
 * other views straight from findViewById. The ad binding is built only when the include already
 * has children, and is otherwise left null. The other fields are stored unchecked, so any of them
 * can be null when its id is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rey.material.widget.TextView;

import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the saving result screen (activity_saving_calculator_result) with an embedded native ad shimmer binding. TextView is imported from
 * rey material, so the six android labels are written in full.
 */
public final class SummaryBinding implements ViewBinding {

    public final RelativeLayout root;
    /**
     * Null when the adNativeContainer view is absent, is not a ViewGroup, or has no children;
     * callers must check before use.
     */
    public final NativeAdShimmerBinding adNativeContainer;
    public final RelativeLayout adsGroup;
    public final ImageView bgTitle;
    public final ImageView btnBack;
    public final TextView btnHome;
    public final android.widget.TextView tvDueDate;
    public final android.widget.TextView tvInterestEarned;
    public final android.widget.TextView tvLoanAmount;
    public final android.widget.TextView tvLoanTenure;
    public final android.widget.TextView tvMonthly;
    public final android.widget.TextView tvTotalSaving;

    /**
     * Stores the twelve references as given; same-type neighbours such as the six android labels
     * could be swapped without a compile error.
     */
    public SummaryBinding(RelativeLayout root, NativeAdShimmerBinding adNativeContainer, RelativeLayout adsGroup,
                          ImageView bgTitle, ImageView btnBack, TextView btnHome, android.widget.TextView tvDueDate,
                          android.widget.TextView tvInterestEarned, android.widget.TextView tvLoanAmount, android.widget.TextView tvLoanTenure, android.widget.TextView tvMonthly,
                          android.widget.TextView tvTotalSaving) {
        this.root = root;
        this.adNativeContainer = adNativeContainer;
        this.adsGroup = adsGroup;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.btnHome = btnHome;
        this.tvDueDate = tvDueDate;
        this.tvInterestEarned = tvInterestEarned;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanTenure = tvLoanTenure;
        this.tvMonthly = tvMonthly;
        this.tvTotalSaving = tvTotalSaving;
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; with attachToParent true
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_saving_calculator_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The native-ad include is bound only once it holds the ad layout's views. */
    public static SummaryBinding bind(View root) {
        View ad = root.findViewById(R.id.adNativeContainer);
        // Example: an empty FrameLayout gives getChildCount() 0, so the ad binding is null. With
        // children, NativeAdShimmerBinding.bind requires the media-view set of ad views and throws
        // NullPointerException on the first absent one.
        NativeAdShimmerBinding adNativeContainer = ad instanceof ViewGroup && ((ViewGroup) ad).getChildCount() > 0
                ? NativeAdShimmerBinding.bind(ad) : null;
        // Each lookup's type is inferred from the constructor parameter, so a mismatched class
        // throws ClassCastException here. btnHome must be the rey TextView and the six labels
        // android TextViews, and an absent id simply stores null.
        return new SummaryBinding((RelativeLayout) root, adNativeContainer, root.findViewById(R.id.adsGroup), root.findViewById(R.id.bgTitle), root.findViewById(R.id.btnBack), root.findViewById(R.id.btnHome), root.findViewById(R.id.tvDueDate), root.findViewById(R.id.tvInterestEarned), root.findViewById(R.id.tvLoanAmount), root.findViewById(R.id.tvLoanTenure), root.findViewById(R.id.tvMonthly), root.findViewById(R.id.tvTotalSaving));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
