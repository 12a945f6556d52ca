/*
 * Wraps the currency exchange layout: a LinearLayout root, two InputViews (From and To), an
 * exchange control, a loading overlay and an optional native-ad binding. inflate delegates to
 * bind, which fills the fields straight from findViewById without null checks. The ad binding
 * exists only when its slot already holds the ad layout's views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rey.material.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

public final class CurrencyExchangeBinding implements ViewBinding {

    /**
     * bind casts the inflated view to android LinearLayout, so the layout's top element must be
     * one.
     */
    public final LinearLayout root;
    /**
     * A nested binding, not a View; its views are reached through its own fields or
     * adNativeContainer.getRoot().
     */
    public final NativeAdShimmerBinding adNativeContainer;
    public final RelativeLayout adsGroup;
    public final ImageView bgTitle;
    public final ImageView btnBack;
    public final InputView btnCurrencyExchangeFrom;
    public final InputView btnCurrencyExchangeTo;
    public final TextView btnExchange;
    public final RelativeLayout viewLoading;

    public CurrencyExchangeBinding(LinearLayout root, NativeAdShimmerBinding adNativeContainer,
                                   RelativeLayout adsGroup, ImageView bgTitle, ImageView btnBack, InputView btnCurrencyExchangeFrom,
                                   InputView btnCurrencyExchangeTo, TextView btnExchange, RelativeLayout viewLoading) {
        this.root = root;
        this.adNativeContainer = adNativeContainer;
        this.adsGroup = adsGroup;
        this.bgTitle = bgTitle;
        this.btnBack = btnBack;
        this.btnCurrencyExchangeFrom = btnCurrencyExchangeFrom;
        this.btnCurrencyExchangeTo = btnCurrencyExchangeTo;
        this.btnExchange = btnExchange;
        this.viewLoading = viewLoading;
    }

    public static CurrencyExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the layout root, not the parent, is what
     * bind receives.
     */
    public static CurrencyExchangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_currency_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The native-ad include is bound only once it holds the ad layout's views. */
    public static CurrencyExchangeBinding bind(View root) {
        View ad = root.findViewById(R.id.adNativeContainer);
        // Example: an ad slot that is an empty FrameLayout gives getChildCount() 0, so this field
        // is null and callers must check it. Once the slot has children,
        // NativeAdShimmerBinding.bind checks for the media-view set of ad views and throws
        // NullPointerException on the first absent one.
        NativeAdShimmerBinding adNativeContainer = ad instanceof ViewGroup && ((ViewGroup) ad).getChildCount() > 0
                ? NativeAdShimmerBinding.bind(ad) : null;
        // These lookups are not checked, so a missing id leaves that field null. Each result's
        // type is inferred from the matching constructor parameter, so a view of another class
        // throws ClassCastException here; the two InputViews are neighbours of the same type and
        // could be swapped without a compile error.
        return new CurrencyExchangeBinding((LinearLayout) root, adNativeContainer, root.findViewById(R.id.adsGroup), root.findViewById(R.id.bgTitle), root.findViewById(R.id.btnBack), root.findViewById(R.id.btnCurrencyExchangeFrom), root.findViewById(R.id.btnCurrencyExchangeTo), root.findViewById(R.id.btnExchange), root.findViewById(R.id.viewLoading));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
