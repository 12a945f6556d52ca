/*
 * Binds the rate dialog layout to typed fields. inflate builds fragment_rate_dialog and passes it
 * to bind. bind finds each required view under the root and throws NullPointerException naming the
 * first id it cannot find; otherwise it constructs the binding with all eight fields set. The five
 * star images are separate fields rather than an array, so code that walks them in a row must pick
 * each one by name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the rate dialog (fragment_rate_dialog): the rate button, five stars and the thank-you text.
 */
public final class RateDialogBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Typed as the material library's TextView, so the lookup cast throws ClassCastException if
     * the layout puts a different view class under btnRate.
     */
    public final com.rey.material.widget.TextView btnRate;
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;
    public final TextView text1;

    /**
     * Called directly, the constructor skips every check that bind makes.
     */
    public RateDialogBinding(LinearLayout root, com.rey.material.widget.TextView btnRate, ImageView imgStar1, ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5, TextView text1) {
        this.root = root;
        this.btnRate = btnRate;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.text1 = text1;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind gets the layout root; parent only supplies layout params,
     * and it must be non-null when attachToParent is true.
     */
    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_rate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateDialogBinding bind(View rootView) {
        // Lookups run in field order, from btnRate first to text1 last; if imgStar3 and text1 are
        // both missing, the exception names imgStar3 because the method stops at the first
        // failure.
        com.rey.material.widget.TextView btnRate = (com.rey.material.widget.TextView) ViewBindings.findChildViewById(rootView, R.id.btnRate);
        if (btnRate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnRate));
        }
        ImageView imgStar1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar1);
        if (imgStar1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgStar1));
        }
        ImageView imgStar2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar2);
        if (imgStar2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgStar2));
        }
        ImageView imgStar3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar3);
        if (imgStar3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgStar3));
        }
        ImageView imgStar4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar4);
        if (imgStar4 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgStar4));
        }
        ImageView imgStar5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStar5);
        if (imgStar5 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgStar5));
        }
        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
        if (text1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text1));
        }
        // The root cast requires the top view of fragment_rate_dialog to be a LinearLayout.
        return new RateDialogBinding((LinearLayout) rootView, btnRate, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5, text1);
    }
}
