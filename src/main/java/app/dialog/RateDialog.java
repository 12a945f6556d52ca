/*
 * Shows a bottom-anchored rating dialog with five star images, a thank-you line built from the app
 * name, and a rate button. Each star and the button get a RatingStarClickListener whose index
 * selects a static handler here. A star handler stores a count n in rating, draws stars 1 to n as
 * on and draws the rest as off. The button dismisses the dialog and passes rating to onRated, and
 * onDismiss calls onDismissCallback when the constructor kept one. Neither constructor sets
 * onRated, so a caller has to assign it to receive the result.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.rey.material.widget.TextView;

import app.ui.binding.RateDialogBinding;

import expense.tracker.budget.manager.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RateDialog extends BindingDialogFragment<RateDialogBinding> {
    /**
     * Called from onDismiss after the base dismissal handling; it is kept only when the mask
     * passed to the constructor has its 2 bit clear.
     */
    public final kotlin.jvm.functions.Function0 onDismissCallback;
    /**
     * Receives the chosen rating as its single argument when the rate button is pressed; it stays
     * null until a caller assigns it.
     */
    public kotlin.jvm.functions.Function1 onRated;
    /**
     * Starts at 5 to match the five lit stars drawn in setupViews, so pressing rate without
     * touching a star reports 5.
     */
    public int rating = 5;

    public static final int DEFAULT_CODE = 0;

    /**
     * The no-argument form passes mask 3; since 3 & 2 is 2, which is non-zero, no dismiss callback
     * is kept.
     */
    public RateDialog() {
        this(null, 3);
    }

    /**
     * Only the bit with value 2 is read from mask. For example, mask 1 keeps the given callback,
     * while mask 2 or mask 3 drops it.
     */
    public RateDialog(kotlin.jvm.functions.Function0 onDismissCallback, int mask) {
        // bit 2 of the mask selects the default (no) dismiss callback
        this.onDismissCallback = (mask & 2) != 0 ? null : onDismissCallback;
        this.onRated = null;
    }

    /**
     * Looks up seven required child views in a fixed order and moves id ahead before each lookup,
     * so the exception names the first one that is absent. For example, a layout without imgStar3
     * fails with imgStar3 in the message.
     */
    @Override
    public final RateDialogBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_rate_dialog, null, false);
        int id = R.id.btnRate;
        TextView btnRate = (TextView) ViewBindings.findChildViewById(view, R.id.btnRate);
        if (btnRate != null) {
            id = R.id.imgStar1;
            ImageView imgStar1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgStar1);
            if (imgStar1 != null) {
                id = R.id.imgStar2;
                ImageView imgStar2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgStar2);
                if (imgStar2 != null) {
                    id = R.id.imgStar3;
                    ImageView imgStar3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgStar3);
                    if (imgStar3 != null) {
                        id = R.id.imgStar4;
                        ImageView imgStar4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgStar4);
                        if (imgStar4 != null) {
                            id = R.id.imgStar5;
                            ImageView imgStar5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgStar5);
                            if (imgStar5 != null) {
                                id = R.id.text1;
                                android.widget.TextView text1 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.text1);
                                if (text1 != null) {
                                    return new RateDialogBinding((LinearLayout) view, btnRate, imgStar1, imgStar2,
                                            imgStar3, imgStar4, imgStar5, text1);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        Object[] args = new Object[1];
        // The app name is stored into args[0] inside the null check itself, so args is already
        // filled when thanks_for_using_app formats it below.
        Intrinsics.checkNotNullExpressionValue(args[0] = getString(R.string.app_name), "getString(R.string.app_name)");
        String desc = getString(R.string.thanks_for_using_app, args);
        Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.thanks_for_using_app, appName)");
        getBinding().text1.setText(desc);

        // Listener index 0 routes the rate button to onRateClick; indexes 1 to 5 route each star
        // to the handler for that count.
        getBinding().btnRate.setOnClickListener(new RatingStarClickListener(this,0));

        getBinding().imgStar1.setOnClickListener(new RatingStarClickListener(this,1));

        getBinding().imgStar2.setOnClickListener(new RatingStarClickListener(this,2));

        getBinding().imgStar3.setOnClickListener(new RatingStarClickListener(this,3));

        getBinding().imgStar4.setOnClickListener(new RatingStarClickListener(this,4));

        getBinding().imgStar5.setOnClickListener(new RatingStarClickListener(this,5));

        // All five stars start lit, matching the initial rating of 5.
        getBinding().imgStar1.setImageResource(R.drawable.start_on);
        getBinding().imgStar2.setImageResource(R.drawable.start_on);
        getBinding().imgStar3.setImageResource(R.drawable.start_on);
        getBinding().imgStar4.setImageResource(R.drawable.start_on);
        getBinding().imgStar5.setImageResource(R.drawable.start_on);
    }

    /**
     * Dismisses first and then hands the current rating to onRated if one is set; if no star was
     * touched, the value passed is 5.
     */
    static final void onRateClick(RateDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        kotlin.jvm.functions.Function1 callback = dialog.onRated;
        if (callback != null) {
            callback.invoke(dialog.rating);
        }

    }

    /**
     * Each star handler sets rating to its own count n, draws stars 1 to n with start_on and the
     * rest with start_off; here n is 1, so only the first star stays lit.
     */
    static final void onStar1Click(RateDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.rating = 1;
        dialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar2.setImageResource(R.drawable.start_off);
        dialog.getBinding().imgStar3.setImageResource(R.drawable.start_off);
        dialog.getBinding().imgStar4.setImageResource(R.drawable.start_off);
        dialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
    }

    /**
     * Same pattern with n = 2: two stars lit and three off.
     */
    static final void onStar2Click(RateDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.rating = 2;
        dialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar3.setImageResource(R.drawable.start_off);
        dialog.getBinding().imgStar4.setImageResource(R.drawable.start_off);
        dialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
    }

    /**
     * Same pattern with n = 3: three stars lit and two off.
     */
    static final void onStar3Click(RateDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.rating = 3;
        dialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar3.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar4.setImageResource(R.drawable.start_off);
        dialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
    }

    /**
     * Same pattern with n = 4: only the fifth star is off.
     */
    static final void onStar4Click(RateDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.rating = 4;
        dialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar3.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar4.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar5.setImageResource(R.drawable.start_off);
    }

    /**
     * Same pattern with n = 5: all stars lit, the same as the initial state.
     */
    static final void onStar5Click(RateDialog dialog, View view) {
        int code = DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.rating = 5;
        dialog.getBinding().imgStar1.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar2.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar3.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar4.setImageResource(R.drawable.start_on);
        dialog.getBinding().imgStar5.setImageResource(R.drawable.start_on);
    }

    /**
     * Cancelable, with the window pinned to the bottom edge; requireNonNull throws if getWindow
     * returns null.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * Runs the base dismissal first and then the optional callback. The rate button reaches here
     * through dismiss(), and a cancel by back press or outside tap reaches here too.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        kotlin.jvm.functions.Function0 callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
