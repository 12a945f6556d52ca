/*
 * Binds the settings layout's six tappable rows under an android LinearLayout root. inflate turns
 * the layout into views and delegates to bind, which resolves each row by id with
 * ViewBindings.findChildViewById and throws on the first one absent. The constructor only stores
 * the references it is given, with no null checks.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * A LinearLayout root holding the six rey material rows of the settings page (fragment_setting).
 */
public final class ButtonRowBinding implements ViewBinding {

    /**
     * bind casts the inflated root to android.widget.LinearLayout, while the six rows are the rey
     * material LinearLayout; the two classes are not interchangeable.
     */
    public final LinearLayout root;
    public final com.rey.material.widget.LinearLayout btnlang;
    public final com.rey.material.widget.LinearLayout btnCurrency1;
    public final com.rey.material.widget.LinearLayout btnRateApp;
    public final com.rey.material.widget.LinearLayout btnShareApp;
    public final com.rey.material.widget.LinearLayout btnPolicy;
    public final com.rey.material.widget.LinearLayout btnFeedBack;

    public ButtonRowBinding(LinearLayout root, com.rey.material.widget.LinearLayout btnlang, com.rey.material.widget.LinearLayout btnCurrency1, com.rey.material.widget.LinearLayout btnRateApp, com.rey.material.widget.LinearLayout btnShareApp, com.rey.material.widget.LinearLayout btnPolicy, com.rey.material.widget.LinearLayout btnFeedBack) {
        this.root = root;
        this.btnlang = btnlang;
        this.btnCurrency1 = btnCurrency1;
        this.btnRateApp = btnRateApp;
        this.btnShareApp = btnShareApp;
        this.btnPolicy = btnPolicy;
        this.btnFeedBack = btnFeedBack;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with no parent and no attach.
     */
    public static ButtonRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root, not parent; the
        // optional addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each row is looked up and checked at once, so the first absent id in the order btnlang,
     * btnCurrency1, btnRateApp, btnShareApp, btnPolicy, btnFeedBack is the one reported.
     * findChildViewById searches below rootView, not rootView itself.
     */
    public static ButtonRowBinding bind(View rootView) {
        com.rey.material.widget.LinearLayout btnlang = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnlang);
        if (btnlang == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnlang));
        }
        com.rey.material.widget.LinearLayout btnCurrency1 = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnCurrency1);
        if (btnCurrency1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnCurrency1));
        }
        com.rey.material.widget.LinearLayout btnRateApp = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnRateApp);
        if (btnRateApp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnRateApp));
        }
        com.rey.material.widget.LinearLayout btnShareApp = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnShareApp);
        if (btnShareApp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnShareApp));
        }
        com.rey.material.widget.LinearLayout btnPolicy = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnPolicy);
        if (btnPolicy == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnPolicy));
        }
        com.rey.material.widget.LinearLayout btnFeedBack = (com.rey.material.widget.LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnFeedBack);
        if (btnFeedBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnFeedBack));
        }
        // The root cast runs last, after every row was found; a layout whose top element is not an
        // android LinearLayout throws ClassCastException here.
        return new ButtonRowBinding((LinearLayout) rootView, btnlang, btnCurrency1, btnRateApp, btnShareApp, btnPolicy, btnFeedBack);
    }
}
