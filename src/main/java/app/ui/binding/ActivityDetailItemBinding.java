/*
 * Holds typed references to the transaction detail screen's views, inflated from
 * activity_detail_item or bound to an existing view. bind looks up each id among the root's
 * children in declaration order. It throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has every checked view set. The calculator area is an included
 * layout with its own binding, AddMoneyToolbarBinding, which bind builds from the viewCalculator
 * view. Screens call an inflate method or bind once and then read the fields.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the transaction detail screen (layout activity_detail_item).
 */
public final class ActivityDetailItemBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts it to FrameLayout, so a different top-level view type
     * throws ClassCastException.
     */
    public final android.widget.FrameLayout root;
    public final android.widget.ImageView image;
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView title;
    public final android.widget.TextView btnDel;
    public final android.widget.LinearLayout viewMoney;
    /**
     * A Material TextInputEditText, unlike tvNote, so the layout must use that view type or a
     * subclass for the cast in bind to pass.
     */
    public final com.google.android.material.textfield.TextInputEditText tvMoney;
    public final android.widget.LinearLayout categoryContainer;
    public final android.widget.LinearLayout btnTime;
    public final android.widget.TextView tvTime;
    public final android.widget.EditText tvNote;
    public final android.widget.TextView btnEdit;
    public final android.widget.LinearLayout contentCalculator;
    public final View viewEmptyCalculator;
    /**
     * A nested binding, not a view: the calculator's own views are reached through
     * viewCalculator's fields.
     */
    public final AddMoneyToolbarBinding viewCalculator;

    /**
     * All fields are final and set only here; bind calls it once every view has been checked.
     */
    public ActivityDetailItemBinding(android.widget.FrameLayout root, android.widget.ImageView image, android.widget.ImageView btnBack, android.widget.TextView title, android.widget.TextView btnDel, android.widget.LinearLayout viewMoney, com.google.android.material.textfield.TextInputEditText tvMoney, android.widget.LinearLayout categoryContainer, android.widget.LinearLayout btnTime, android.widget.TextView tvTime, android.widget.EditText tvNote, android.widget.TextView btnEdit, android.widget.LinearLayout contentCalculator, View viewEmptyCalculator, AddMoneyToolbarBinding viewCalculator) {
        this.root = root;
        this.image = image;
        this.btnBack = btnBack;
        this.title = title;
        this.btnDel = btnDel;
        this.viewMoney = viewMoney;
        this.tvMoney = tvMoney;
        this.categoryContainer = categoryContainer;
        this.btnTime = btnTime;
        this.tvTime = tvTime;
        this.tvNote = tvNote;
        this.btnEdit = btnEdit;
        this.contentCalculator = contentCalculator;
        this.viewEmptyCalculator = viewEmptyCalculator;
        this.viewCalculator = viewCalculator;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No parent, so the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    public static ActivityDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching, because an attaching inflate returns the
        // parent instead of the layout's root; parent still supplies the layout parameters.
        View view = inflater.inflate(R.layout.activity_detail_item, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here, so a parent
        // must be passed whenever attaching.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityDetailItemBinding bind(View view) {
        // findChildViewById searches the children of view, not view itself; the same
        // check-then-throw step repeats for every id below.
        android.widget.ImageView image = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            // getResourceName gives package, type and entry, so the message points at the exact id
            // that is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        android.widget.ImageView btnBack = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnBack)));
        }
        android.widget.TextView title = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        android.widget.TextView btnDel = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnDel);
        if (btnDel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnDel)));
        }
        android.widget.LinearLayout viewMoney = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.viewMoney);
        if (viewMoney == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewMoney)));
        }
        com.google.android.material.textfield.TextInputEditText tvMoney = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(view, R.id.tvMoney);
        if (tvMoney == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMoney)));
        }
        android.widget.LinearLayout categoryContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.categoryContainer);
        if (categoryContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.categoryContainer)));
        }
        android.widget.LinearLayout btnTime = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnTime);
        if (btnTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnTime)));
        }
        android.widget.TextView tvTime = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTime)));
        }
        android.widget.EditText tvNote = (android.widget.EditText) ViewBindings.findChildViewById(view, R.id.tvNote);
        if (tvNote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvNote)));
        }
        android.widget.TextView btnEdit = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnEdit);
        if (btnEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnEdit)));
        }
        android.widget.LinearLayout contentCalculator = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.contentCalculator);
        if (contentCalculator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contentCalculator)));
        }
        // Kept as a plain View, so any view type with this id passes the cast.
        View viewEmptyCalculator = (View) ViewBindings.findChildViewById(view, R.id.viewEmptyCalculator);
        if (viewEmptyCalculator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewEmptyCalculator)));
        }
        // Fetched as a plain View first, so the null check runs before AddMoneyToolbarBinding
        // binds its children.
        View viewCalculatorView = ViewBindings.findChildViewById(view, R.id.viewCalculator);
        if (viewCalculatorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewCalculator)));
        }
        // AddMoneyToolbarBinding.bind does its own lookups inside the included view, and any
        // exception it throws passes unchanged to the caller of this bind.
        AddMoneyToolbarBinding viewCalculator = AddMoneyToolbarBinding.bind(viewCalculatorView);
        // The root cast comes last, so an absent id is reported before a wrong root type would be.
        return new ActivityDetailItemBinding((android.widget.FrameLayout) view, image, btnBack, title, btnDel, viewMoney, tvMoney, categoryContainer, btnTime, tvTime, tvNote, btnEdit, contentCalculator, viewEmptyCalculator, viewCalculator);
    }
}
