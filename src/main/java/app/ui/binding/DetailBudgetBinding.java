/*
 * Holds the budget detail screen's views under a RelativeLayout root: time and category rows, an
 * InputView, an EditText, a Switch, delete and save controls, three labels, two CardViews and a
 * summary LinearLayout. inflate delegates to bind, which walks sixteen ids in field order and
 * builds the binding only when all are present. A missing id ends the walk and throws
 * NullPointerException naming it. The constructor only stores references and checks none of them.
 */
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

public final class DetailBudgetBinding implements ViewBinding {

    /**
     * bind casts the inflated view to RelativeLayout, so the layout's top element must be one.
     */
    public final RelativeLayout root;
    public final ImageView titleBackground;
    public final ImageView btnBack;
    public final LinearLayout btnTime;
    /**
     * Written in full as the rey material ImageView because the imported ImageView is the android
     * one used for titleBackground, btnBack and imgTransaction.
     */
    public final com.rey.material.widget.ImageView btnDelete;
    /**
     * btnSave is the imported rey material TextView, while tvTime, tvDateRange and tvTransaction
     * are written as android.widget.TextView.
     */
    public final TextView btnSave;
    public final Switch btnSwitch;
    public final LinearLayout btnCategory;
    public final InputView inputField;
    public final EditText editText;
    public final ImageView imgTransaction;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvDateRange;
    public final android.widget.TextView tvTransaction;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    /**
     * An android LinearLayout, while btnTime and btnCategory are the imported rey LinearLayout.
     */
    public final android.widget.LinearLayout summaryPanel;

    /**
     * Stores the seventeen arguments exactly as given; bind is the only place their presence is
     * checked.
     */
    public DetailBudgetBinding(RelativeLayout root, ImageView titleBackground,
                               ImageView btnBack, LinearLayout btnTime, com.rey.material.widget.ImageView btnDelete, TextView btnSave,
                               Switch btnSwitch, LinearLayout btnCategory, InputView inputField, EditText editText,
                               ImageView imgTransaction, android.widget.TextView tvTime, android.widget.TextView tvDateRange, android.widget.TextView tvTransaction,
                               CardView cardPrimary, CardView cardSecondary, android.widget.LinearLayout summaryPanel) {
        this.root = root;
        this.titleBackground = titleBackground;
        this.btnBack = btnBack;
        this.btnTime = btnTime;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.btnSwitch = btnSwitch;
        this.btnCategory = btnCategory;
        this.inputField = inputField;
        this.editText = editText;
        this.imgTransaction = imgTransaction;
        this.tvTime = tvTime;
        this.tvDateRange = tvDateRange;
        this.tvTransaction = tvTransaction;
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
        // Inflated without attaching so the returned view is the layout root that bind casts; with
        // attachToParent true the parent must be non-null.
        View view = inflater.inflate(R.layout.activity_detail_budget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static DetailBudgetBinding bind(View view) {
        // id is reassigned before every lookup, so the exception always names one of the sixteen
        // real ids, never 0.
        int id = 0;
        missing:
        {
            // Every step sets id first and breaks out of the labelled block if the view is absent,
            // so control lands on the throw with id naming that view; later lookups are skipped.
            id = R.id.titleBackground;
            ImageView titleBackground = (ImageView) view.findViewById(id);
            if (titleBackground == null) break missing;
            id = R.id.btnBack;
            ImageView btnBack = (ImageView) view.findViewById(id);
            if (btnBack == null) break missing;
            id = R.id.btnTime;
            LinearLayout btnTime = (LinearLayout) view.findViewById(id);
            if (btnTime == null) break missing;
            id = R.id.btnDelete;
            com.rey.material.widget.ImageView btnDelete = (com.rey.material.widget.ImageView) view.findViewById(id);
            if (btnDelete == null) break missing;
            id = R.id.btnSave;
            TextView btnSave = (TextView) view.findViewById(id);
            if (btnSave == null) break missing;
            id = R.id.btnSwitch;
            Switch btnSwitch = (Switch) view.findViewById(id);
            if (btnSwitch == null) break missing;
            id = R.id.btnCategory;
            LinearLayout btnCategory = (LinearLayout) view.findViewById(id);
            if (btnCategory == null) break missing;
            id = R.id.inputField;
            InputView inputField = (InputView) view.findViewById(id);
            if (inputField == null) break missing;
            id = R.id.editText;
            EditText editText = (EditText) view.findViewById(id);
            if (editText == null) break missing;
            id = R.id.imgTransaction;
            ImageView imgTransaction = (ImageView) view.findViewById(id);
            if (imgTransaction == null) break missing;
            id = R.id.tvTime;
            android.widget.TextView tvTime = (android.widget.TextView) view.findViewById(id);
            if (tvTime == null) break missing;
            id = R.id.tvDateRange;
            android.widget.TextView tvDateRange = (android.widget.TextView) view.findViewById(id);
            if (tvDateRange == null) break missing;
            id = R.id.tvTransaction;
            android.widget.TextView tvTransaction = (android.widget.TextView) view.findViewById(id);
            if (tvTransaction == null) break missing;
            id = R.id.cardPrimary;
            // A view with the right id but another class fails this cast with ClassCastException
            // before the null check is reached.
            CardView cardPrimary = (CardView) view.findViewById(id);
            if (cardPrimary == null) break missing;
            id = R.id.cardSecondary;
            CardView cardSecondary = (CardView) view.findViewById(id);
            if (cardSecondary == null) break missing;
            id = R.id.summaryPanel;
            android.widget.LinearLayout summaryPanel = (android.widget.LinearLayout) view.findViewById(id);
            if (summaryPanel == null) break missing;
            // Reached only after all sixteen lookups pass. The argument order mirrors the
            // constructor, where same-type neighbours such as tvTime and tvDateRange or
            // cardPrimary and cardSecondary would swap without a compile error.
            return new DetailBudgetBinding((RelativeLayout) view, titleBackground, btnBack, btnTime, btnDelete, btnSave, btnSwitch, btnCategory, inputField, editText, imgTransaction, tvTime, tvDateRange, tvTransaction, cardPrimary, cardSecondary, summaryPanel);
        }
        // Only reachable via break missing, since the success path returns inside the block.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
