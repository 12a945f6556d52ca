/*
 * Gives the feedback screen final references to its views, so it avoids repeated lookups.
 * inflate() creates activity_feedback and passes it to bind(). bind() looks up each of the nine
 * child ids in turn and throws a NullPointerException naming the first one that is absent. The
 * root is not looked up; it is the inflated view itself, cast to LinearLayout.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the feedback screen (activity_feedback): back, the four issue toggles, the text field and the
 * send button (its frame, background image and label).
 */
public final class ActivityFeedbackBinding implements ViewBinding {

    /**
     * Set from the view given to bind(), so a layout whose root is not a LinearLayout fails with a
     * ClassCastException.
     */
    public final LinearLayout root;
    public final ImageView btnBack;
    public final TextView btnUserExp;
    public final TextView btnFailedAdd;
    public final TextView btnHardToUse;
    public final TextView btnOther;
    /**
     * Kept as AppCompatEditText, so bind() throws ClassCastException if the view with this id is
     * some other widget.
     */
    public final AppCompatEditText inputFb;
    /**
     * The send control is made of three separate views: this frame, the image inside it and the
     * label. Each is bound on its own.
     */
    public final FrameLayout btnSend;
    public final ImageView imgBtnSend;
    public final TextView realBtn;

    /**
     * Every argument is expected non-null; bind() checks each one before calling this.
     */
    public ActivityFeedbackBinding(LinearLayout root, ImageView btnBack, TextView btnUserExp, TextView btnFailedAdd, TextView btnHardToUse, TextView btnOther, AppCompatEditText inputFb, FrameLayout btnSend, ImageView imgBtnSend, TextView realBtn) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnUserExp = btnUserExp;
        this.btnFailedAdd = btnFailedAdd;
        this.btnHardToUse = btnHardToUse;
        this.btnOther = btnOther;
        this.inputFb = inputFb;
        this.btnSend = btnSend;
        this.imgBtnSend = imgBtnSend;
        this.realBtn = realBtn;
    }

    /**
     * Returns the same LinearLayout that is stored in the root field.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and false, so the new layout is left detached for the caller to place.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Attaching, when asked for, happens on
        // the next lines.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in the same order as the constructor's parameters, so the reported id
     * is always the first missing one in that order.
     */
    public static ActivityFeedbackBinding bind(View rootView) {
        // findChildViewById looks only among rootView's children, so an id set on the root itself
        // would count as missing.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnBack));
        }
        TextView btnUserExp = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnUserExp);
        if (btnUserExp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnUserExp));
        }
        TextView btnFailedAdd = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnFailedAdd);
        if (btnFailedAdd == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnFailedAdd));
        }
        TextView btnHardToUse = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnHardToUse);
        if (btnHardToUse == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnHardToUse));
        }
        TextView btnOther = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnOther);
        if (btnOther == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnOther));
        }
        AppCompatEditText inputFb = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.inputFb);
        if (inputFb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputFb));
        }
        FrameLayout btnSend = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btnSend);
        if (btnSend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnSend));
        }
        ImageView imgBtnSend = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBtnSend);
        if (imgBtnSend == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgBtnSend));
        }
        TextView realBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.realBtn);
        if (realBtn == null) {
            // Like the other checks, the message carries the full resource name from
            // getResourceName, not the bare numeric id.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.realBtn));
        }
        // The constructor runs only once all nine children have been found, so a returned binding
        // never holds a null view.
        return new ActivityFeedbackBinding((LinearLayout) rootView, btnBack, btnUserExp, btnFailedAdd, btnHardToUse, btnOther, inputFb, btnSend, imgBtnSend, realBtn);
    }
}
