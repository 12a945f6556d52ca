/*
 * Binds the home layout under a LinearLayout root. inflate delegates to bind, which resolves
 * seventeen child views one by one with ViewBindings.findChildViewById and throws
 * NullPointerException naming the first absent id. bind then wraps the ad slot in a
 * NativeAdShimmerBinding built directly with the three-argument constructor rather than through
 * NativeAdShimmerBinding.bind. That binding therefore has variant 0, and both of its frame fields
 * point at the slot. The constructor only stores the references.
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
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import expense.tracker.budget.manager.R;

/**
 * Views of the home screen: the month row, the two summary panels (btnShowBalance/btnShowTotals
 * swap them), the expense, income and balance texts, six rey material shortcut rows and the
 * native-ad slot.
 */
public final class HomeFragmentBinding implements ViewBinding {

    /**
     * bind casts rootView to android LinearLayout; contentRoot is a separate RelativeLayout child,
     * not the root.
     */
    public final LinearLayout root;
    public final RelativeLayout contentRoot;
    public final com.rey.material.widget.LinearLayout btnMonth;
    public final TextView tvMonth;
    public final LinearLayout viewTotals;
    public final LinearLayout viewBalance;
    public final ImageView btnShowBalance;
    public final ImageView btnShowTotals;
    public final TextView expenseView;
    public final TextView incomeView;
    public final TextView balanceView;
    public final com.rey.material.widget.LinearLayout btnExpense;
    public final com.rey.material.widget.LinearLayout btnIncome;
    public final com.rey.material.widget.LinearLayout btnChat;
    public final com.rey.material.widget.LinearLayout btnSaving;
    public final com.rey.material.widget.LinearLayout btnExchange;
    public final com.rey.material.widget.LinearLayout btnLoan;
    /**
     * Not a View but a binding over the ad slot; its getRoot returns the slot frame.
     */
    public final NativeAdShimmerBinding adNativeContainer;

    /**
     * Stores the eighteen references as given with no null checks, so direct callers must pass
     * complete views.
     */
    public HomeFragmentBinding(LinearLayout root, RelativeLayout contentRoot, com.rey.material.widget.LinearLayout btnMonth, TextView tvMonth, LinearLayout viewTotals, LinearLayout viewBalance, ImageView btnShowBalance, ImageView btnShowTotals, TextView expenseView, TextView incomeView, TextView balanceView, com.rey.material.widget.LinearLayout btnExpense, com.rey.material.widget.LinearLayout btnIncome, com.rey.material.widget.LinearLayout btnChat, com.rey.material.widget.LinearLayout btnSaving, com.rey.material.widget.LinearLayout btnExchange, com.rey.material.widget.LinearLayout btnLoan, NativeAdShimmerBinding adNativeContainer) {
        this.root = root;
        this.contentRoot = contentRoot;
        this.btnMonth = btnMonth;
        this.tvMonth = tvMonth;
        this.viewTotals = viewTotals;
        this.viewBalance = viewBalance;
        this.btnShowBalance = btnShowBalance;
        this.btnShowTotals = btnShowTotals;
        this.expenseView = expenseView;
        this.incomeView = incomeView;
        this.balanceView = balanceView;
        this.btnExpense = btnExpense;
        this.btnIncome = btnIncome;
        this.btnChat = btnChat;
        this.btnSaving = btnSaving;
        this.btnExchange = btnExchange;
        this.btnLoan = btnLoan;
        this.adNativeContainer = adNativeContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root; the optional addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView, not rootView itself, and is followed at
     * once by its own check, so the first absent id in field order is the one reported and later
     * lookups never run.
     */
    public static HomeFragmentBinding bind(View rootView) {
        RelativeLayout contentRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.contentRoot);
        if (contentRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentRoot));
        }
        // btnMonth and the six shortcut rows are cast to the rey material LinearLayout, while
        // viewTotals and viewBalance are the imported android LinearLayout; a layout using the
        // other class for any of these ids throws ClassCastException.
        com.rey.material.widget.LinearLayout btnMonth = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnMonth);
        if (btnMonth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnMonth));
        }
        TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonth);
        if (tvMonth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvMonth));
        }
        // Both panels must exist in the layout. Visibility does not affect the lookup, so a hidden
        // panel still binds.
        LinearLayout viewTotals = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewTotals);
        if (viewTotals == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewTotals));
        }
        LinearLayout viewBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewBalance);
        if (viewBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewBalance));
        }
        ImageView btnShowBalance = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnShowBalance);
        if (btnShowBalance == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnShowBalance));
        }
        ImageView btnShowTotals = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnShowTotals);
        if (btnShowTotals == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnShowTotals));
        }
        // The binding writes no text; expenseView, incomeView and balanceView show whatever the
        // layout sets until a caller updates them.
        TextView expenseView = (TextView) ViewBindings.findChildViewById(rootView, R.id.expenseView);
        if (expenseView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.expenseView));
        }
        TextView incomeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.incomeView);
        if (incomeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.incomeView));
        }
        TextView balanceView = (TextView) ViewBindings.findChildViewById(rootView, R.id.balanceView);
        if (balanceView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.balanceView));
        }
        com.rey.material.widget.LinearLayout btnExpense = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnExpense);
        if (btnExpense == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnExpense));
        }
        com.rey.material.widget.LinearLayout btnIncome = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnIncome);
        if (btnIncome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnIncome));
        }
        com.rey.material.widget.LinearLayout btnChat = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnChat);
        if (btnChat == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnChat));
        }
        com.rey.material.widget.LinearLayout btnSaving = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnSaving);
        if (btnSaving == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnSaving));
        }
        com.rey.material.widget.LinearLayout btnExchange = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnExchange);
        if (btnExchange == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnExchange));
        }
        com.rey.material.widget.LinearLayout btnLoan = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnLoan);
        if (btnLoan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnLoan));
        }
        // The slot itself is checked like the views above, but the shimmer inside it is not.
        View adNativeContainerView = ViewBindings.findChildViewById(rootView, R.id.adNativeContainer);
        if (adNativeContainerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adNativeContainer));
        }
        // The slot is a plain frame with a shimmer placeholder; the ad view is added into it when
        // an ad is shown.
        NativeAdShimmerBinding adNativeContainer = new NativeAdShimmerBinding((FrameLayout) adNativeContainerView,
                (FrameLayout) adNativeContainerView,
                (ShimmerFrameLayout) ViewBindings.findChildViewById(adNativeContainerView, R.id.shimmer_view_container));
        // shimmer in the ad binding is null when the slot has no shimmer_view_container child, so
        // code that starts or stops it must check first. The root cast to LinearLayout happens
        // last, after every lookup succeeded.
        return new HomeFragmentBinding((LinearLayout) rootView, contentRoot, btnMonth, tvMonth, viewTotals, viewBalance, btnShowBalance, btnShowTotals, expenseView, incomeView, balanceView, btnExpense, btnIncome, btnChat, btnSaving, btnExchange, btnLoan, adNativeContainer);
    }
}
