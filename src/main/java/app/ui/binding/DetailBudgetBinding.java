package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the budget detail screen. The imports make LinearLayout and TextView the rey material
 * types and ImageView the android type, so the other form of each is written in full.
 */
public final class DetailBudgetBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView titleBackground;
    public final ImageView iconEnd;
    public final LinearLayout panel;
    /**
     * A rey material ImageView, unlike the android ImageViews around it.
     */
    public final com.rey.material.widget.ImageView avatar;
    public final TextView titleText;
    public final Switch toggle;
    public final LinearLayout group;
    public final InputView inputField;
    public final EditText editText;
    public final ImageView icon;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView tertiaryText;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    /**
     * An android LinearLayout, while panel and group are the imported rey LinearLayout.
     */
    public final android.widget.LinearLayout summaryPanel;

    /**
     * Seventeen views in field order, each stored without a null check.
     */
    public DetailBudgetBinding(RelativeLayout root, ImageView titleBackground,
                               ImageView iconEnd, LinearLayout panel, com.rey.material.widget.ImageView avatar, TextView titleText,
                               Switch toggle, LinearLayout group, InputView inputField, EditText editText,
                               ImageView icon, android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.TextView tertiaryText,
                               CardView cardPrimary, CardView cardSecondary, android.widget.LinearLayout summaryPanel) {
        this.root = root;
        this.titleBackground = titleBackground;
        this.iconEnd = iconEnd;
        this.panel = panel;
        this.avatar = avatar;
        this.titleText = titleText;
        this.toggle = toggle;
        this.group = group;
        this.inputField = inputField;
        this.editText = editText;
        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.summaryPanel = summaryPanel;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static DetailBudgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBudgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_detail_budget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static DetailBudgetBinding bind(View view) {
        int id = 0;
        missing:
        {
            id = R.id.titleBackground;
            ImageView titleBackground = (ImageView) view.findViewById(id);
            if (titleBackground == null) break missing;
            id = R.id.iconEnd;
            ImageView iconEnd = (ImageView) view.findViewById(id);
            if (iconEnd == null) break missing;
            id = R.id.panel;
            LinearLayout panel = (LinearLayout) view.findViewById(id);
            if (panel == null) break missing;
            id = R.id.avatar;
            com.rey.material.widget.ImageView avatar = (com.rey.material.widget.ImageView) view.findViewById(id);
            if (avatar == null) break missing;
            id = R.id.titleText;
            TextView titleText = (TextView) view.findViewById(id);
            if (titleText == null) break missing;
            id = R.id.toggle;
            Switch toggle = (Switch) view.findViewById(id);
            if (toggle == null) break missing;
            id = R.id.group;
            LinearLayout group = (LinearLayout) view.findViewById(id);
            if (group == null) break missing;
            id = R.id.inputField;
            InputView inputField = (InputView) view.findViewById(id);
            if (inputField == null) break missing;
            id = R.id.editText;
            EditText editText = (EditText) view.findViewById(id);
            if (editText == null) break missing;
            id = R.id.icon;
            ImageView icon = (ImageView) view.findViewById(id);
            if (icon == null) break missing;
            id = R.id.primaryText;
            android.widget.TextView primaryText = (android.widget.TextView) view.findViewById(id);
            if (primaryText == null) break missing;
            id = R.id.secondaryText;
            android.widget.TextView secondaryText = (android.widget.TextView) view.findViewById(id);
            if (secondaryText == null) break missing;
            id = R.id.tertiaryText;
            android.widget.TextView tertiaryText = (android.widget.TextView) view.findViewById(id);
            if (tertiaryText == null) break missing;
            id = R.id.cardPrimary;
            CardView cardPrimary = (CardView) view.findViewById(id);
            if (cardPrimary == null) break missing;
            id = R.id.cardSecondary;
            CardView cardSecondary = (CardView) view.findViewById(id);
            if (cardSecondary == null) break missing;
            id = R.id.summaryPanel;
            android.widget.LinearLayout summaryPanel = (android.widget.LinearLayout) view.findViewById(id);
            if (summaryPanel == null) break missing;
            return new DetailBudgetBinding((RelativeLayout) view, titleBackground, iconEnd, panel, avatar, titleText, toggle, group, inputField, editText, icon, primaryText, secondaryText, tertiaryText, cardPrimary, cardSecondary, summaryPanel);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
