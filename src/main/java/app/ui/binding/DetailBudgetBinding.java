package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

import com.rey.material.widget.LinearLayout;
import com.rey.material.widget.TextView;

import expense.tracker.budget.manager.utils.InputView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the budget detail screen. The imports make LinearLayout and TextView the rey material
 * types and ImageView the android type, so the other form of each is written in full.
 */
public final class DetailBudgetBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView iconStart;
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
    public DetailBudgetBinding(RelativeLayout root, ImageView iconStart,
                               ImageView iconEnd, LinearLayout panel, com.rey.material.widget.ImageView avatar, TextView titleText,
                               Switch toggle, LinearLayout group, InputView inputField, EditText editText,
                               ImageView icon, android.widget.TextView primaryText, android.widget.TextView secondaryText, android.widget.TextView tertiaryText,
                               CardView cardPrimary, CardView cardSecondary, android.widget.LinearLayout summaryPanel) {
        this.root = root;
        this.iconStart = iconStart;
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
}
