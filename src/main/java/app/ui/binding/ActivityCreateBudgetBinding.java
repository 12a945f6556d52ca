package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the create budget screen. The imports make LinearLayout and TextView the rey material
 * types, so the android TextViews below are written in full.
 */
public final class ActivityCreateBudgetBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final LinearLayout container;
    public final TextView titleText;
    public final Switch toggle;
    public final LinearLayout group;
    public final InputView inputField;
    public final EditText editText;
    public final ImageView iconThird;
    /**
     * A plain android TextView, unlike titleText; changing either type changes which views callers
     * may pass in.
     */
    public final android.widget.TextView valueText;
    public final android.widget.TextView captionText;

    /**
     * Argument order matches field order, and all twelve are stored without checks.
     */
    public ActivityCreateBudgetBinding(RelativeLayout root, ImageView iconFirst, ImageView iconSecond,
                                       LinearLayout container, TextView titleText, Switch toggle, LinearLayout group, InputView inputField, EditText editText,
                                       ImageView iconThird, android.widget.TextView valueText, android.widget.TextView captionText) {
        this.root = root;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.container = container;
        this.titleText = titleText;
        this.toggle = toggle;
        this.group = group;
        this.inputField = inputField;
        this.editText = editText;
        this.iconThird = iconThird;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
