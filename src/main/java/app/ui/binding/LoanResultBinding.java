/*
 * Holds direct references to the views of the loan result layout so a screen can reach them
 * without repeated lookups. inflate builds the view tree from activity_loan_result, optionally
 * adds it to a parent, and hands it to bind. bind looks up each id under the root and passes the
 * results to the constructor. It makes no presence checks: a missing id leaves its field null
 * instead of throwing, and each native-ad field stays null unless its include already has child
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import expense.tracker.budget.manager.R;

/** Views of the loan result screen (activity_loan_result); field names are the layout ids. */
public final class LoanResultBinding implements ViewBinding {

    /**
     * The inflated layout's root; bind casts the given view to RelativeLayout, so a root of any
     * other type fails with ClassCastException.
     */
    public final RelativeLayout root;
    /**
     * Null when the include is absent, is not a ViewGroup, or has no children yet, so callers must
     * check it before use; the same holds for adNativeSmallSpecialContainer.
     */
    public final NativeAdShimmerBinding adNativeMediumContainer;
    public final NativeAdShimmerBinding adNativeSmallSpecialContainer;
    public final RelativeLayout adsMediumGroup;
    public final RelativeLayout adsSmallSpecialGroup;
    public final ImageView background;
    public final ImageView btnBack;
    public final com.rey.material.widget.TextView btnHome;
    public final View loadingView;
    public final TextView tvInterest;
    public final TextView tvLoanAmount;
    public final TextView tvLoanTerm;
    public final TextView tvMonthlyPay;
    public final TextView tvPack;
    public final TextView tvPayoff;
    public final TextView tvRate;
    public final TextView tvTitleTypeLoan;
    public final TextView tvTotalPayBack;

    /**
     * Stores the views as given without checking or looking anything up, so null arguments become
     * null fields.
     */
    public LoanResultBinding(RelativeLayout root, NativeAdShimmerBinding adNativeMediumContainer,
                             NativeAdShimmerBinding adNativeSmallSpecialContainer, RelativeLayout adsMediumGroup,
                             RelativeLayout adsSmallSpecialGroup, ImageView background, ImageView btnBack,
                             com.rey.material.widget.TextView btnHome, View loadingView, TextView tvInterest,
                             TextView tvLoanAmount, TextView tvLoanTerm, TextView tvMonthlyPay, TextView tvPack,
                             TextView tvPayoff, TextView tvRate, TextView tvTitleTypeLoan, TextView tvTotalPayBack) {
        this.root = root;
        this.adNativeMediumContainer = adNativeMediumContainer;
        this.adNativeSmallSpecialContainer = adNativeSmallSpecialContainer;
        this.adsMediumGroup = adsMediumGroup;
        this.adsSmallSpecialGroup = adsSmallSpecialGroup;
        this.background = background;
        this.btnBack = btnBack;
        this.btnHome = btnHome;
        this.loadingView = loadingView;
        this.tvInterest = tvInterest;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanTerm = tvLoanTerm;
        this.tvMonthlyPay = tvMonthlyPay;
        this.tvPack = tvPack;
        this.tvPayoff = tvPayoff;
        this.tvRate = tvRate;
        this.tvTitleTypeLoan = tvTitleTypeLoan;
        this.tvTotalPayBack = tvTotalPayBack;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    public static LoanResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is always inflated detached and added afterwards, so bind receives the layout root
     * itself; parent is still passed so its layout params shape the root, and attachToParent true
     * needs a non-null parent.
     */
    public static LoanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_loan_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A native-ad include is bound only once it holds the ad layout's views. */
    private static NativeAdShimmerBinding bindAd(View ad) {
        // Example: an include that is a ViewGroup with three children is bound; an empty
        // FrameLayout or a plain View gives null, so NativeAdShimmerBinding.bind is never called
        // here on an empty container.
        return ad instanceof ViewGroup && ((ViewGroup) ad).getChildCount() > 0 ? NativeAdShimmerBinding.bind(ad) : null;
    }

    public static LoanResultBinding bind(View root) {
        // findViewById is generic, so each result is cast to the matching constructor parameter
        // type; a view of another class under one of these ids throws ClassCastException, while an
        // absent id simply passes null through.
        return new LoanResultBinding((RelativeLayout) root,
                bindAd(root.findViewById(R.id.adNativeMediumContainer)),
                bindAd(root.findViewById(R.id.adNativeSmallSpecialContainer)),
                root.findViewById(R.id.adsMediumGroup), root.findViewById(R.id.adsSmallSpecialGroup),
                root.findViewById(R.id.background), root.findViewById(R.id.btnBack),
                root.findViewById(R.id.btnHome), root.findViewById(R.id.loadingView),
                root.findViewById(R.id.tvInterest), root.findViewById(R.id.tvLoanAmount),
                root.findViewById(R.id.tvLoanTerm), root.findViewById(R.id.tvMonthlyPay),
                root.findViewById(R.id.tvPack), root.findViewById(R.id.tvPayoff),
                root.findViewById(R.id.tvRate), root.findViewById(R.id.tvTitleTypeLoan),
                root.findViewById(R.id.tvTotalPayBack));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
