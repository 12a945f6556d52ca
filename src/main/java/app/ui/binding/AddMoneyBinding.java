/*
 * Wraps the activity_add_money layout: a FrameLayout root, twenty-two child views found directly,
 * and one nested AddMoneyToolbarBinding for the keypad subtree. inflate builds the tree and calls
 * bind. bind checks each required child in field order, then binds the keypad by handing its
 * subtree to AddMoneyToolbarBinding.bind, and finally calls the constructor. A successful bind
 * therefore means this layout's views and all of the keypad's buttons were found, so callers can
 * use viewCalculator's buttons without null checks.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the add-money screen (layout activity_add_money).
 */
public final class AddMoneyBinding implements ViewBinding {
    /**
     * bind casts its argument to FrameLayout to fill this field, so only a view of that class can
     * be bound.
     */
    public final android.widget.FrameLayout root;
    public final android.widget.ImageView image;
    public final android.widget.ImageView btnBack;
    public final android.widget.TextView btnExpense;
    public final android.widget.TextView btnIncome;
    /**
     * Typed as the Material TextInputEditText, so the view with ID amountInput must be that class
     * or a subclass for bind's cast to succeed; noteInput below only needs to be an EditText.
     */
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    public final android.widget.TextView tvResult;
    /**
     * Each of the three category slots comes as a container, an icon and a label held in separate
     * fields. bind looks each one up on its own, so any single missing part fails the whole bind.
     */
    public final android.widget.LinearLayout btnCategoryOne;
    public final android.widget.ImageView imgCategoryOne;
    public final android.widget.TextView nameCategoryOne;
    public final android.widget.LinearLayout btnCategoryTwo;
    public final android.widget.ImageView imgCategoryTwo;
    public final android.widget.TextView nameCategoryTwo;
    public final android.widget.LinearLayout btnCategoryThree;
    public final android.widget.ImageView imgCategoryThree;
    public final android.widget.TextView nameCategoryThree;
    public final android.widget.LinearLayout btnMore;
    public final android.widget.LinearLayout btnDate;
    public final android.widget.TextView dateText;
    public final android.widget.EditText noteInput;
    public final android.widget.TextView btnSave;
    public final android.widget.LinearLayout overlay;
    /**
     * Typed as a plain View, so any view class with this ID is accepted; this is the one child
     * whose cast cannot fail.
     */
    public final View viewEmptyCalculator;
    /**
     * A nested binding rather than a single view. It holds the keypad buttons found under the
     * viewCalculator subtree, and its own root is the top view of that subtree.
     */
    public final AddMoneyToolbarBinding viewCalculator;

    /**
     * Stores the twenty-four references as given. Only bind makes sure they are non-null and that
     * viewCalculator was bound from a view inside root.
     */
    public AddMoneyBinding(android.widget.FrameLayout root, android.widget.ImageView image, android.widget.ImageView btnBack, android.widget.TextView btnExpense, android.widget.TextView btnIncome, com.google.android.material.textfield.TextInputEditText amountInput, android.widget.TextView tvResult, android.widget.LinearLayout btnCategoryOne, android.widget.ImageView imgCategoryOne, android.widget.TextView nameCategoryOne, android.widget.LinearLayout btnCategoryTwo, android.widget.ImageView imgCategoryTwo, android.widget.TextView nameCategoryTwo, android.widget.LinearLayout btnCategoryThree, android.widget.ImageView imgCategoryThree, android.widget.TextView nameCategoryThree, android.widget.LinearLayout btnMore, android.widget.LinearLayout btnDate, android.widget.TextView dateText, android.widget.EditText noteInput, android.widget.TextView btnSave, android.widget.LinearLayout overlay, View viewEmptyCalculator, AddMoneyToolbarBinding viewCalculator) {
        this.root = root;
        this.image = image;
        this.btnBack = btnBack;
        this.btnExpense = btnExpense;
        this.btnIncome = btnIncome;
        this.amountInput = amountInput;
        this.tvResult = tvResult;
        this.btnCategoryOne = btnCategoryOne;
        this.imgCategoryOne = imgCategoryOne;
        this.nameCategoryOne = nameCategoryOne;
        this.btnCategoryTwo = btnCategoryTwo;
        this.imgCategoryTwo = imgCategoryTwo;
        this.nameCategoryTwo = nameCategoryTwo;
        this.btnCategoryThree = btnCategoryThree;
        this.imgCategoryThree = imgCategoryThree;
        this.nameCategoryThree = nameCategoryThree;
        this.btnMore = btnMore;
        this.btnDate = btnDate;
        this.dateText = dateText;
        this.noteInput = noteInput;
        this.btnSave = btnSave;
        this.overlay = overlay;
        this.viewEmptyCalculator = viewEmptyCalculator;
        this.viewCalculator = viewCalculator;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates detached from any parent, so the caller attaches getRoot() itself.
     */
    public static AddMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to build LayoutParams. Passing attachToParent as true
     * requires a non-null parent, otherwise addView throws NullPointerException.
     */
    public static AddMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_add_money, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Stops at the first missing ID, in the order below, and raises NullPointerException carrying
     * that ID's resource name; no later lookup runs. ViewBindings.findChildViewById searches only
     * below the given view, so a root that itself carries one of these IDs does not satisfy the
     * lookup.
     */
    public static AddMoneyBinding bind(View view) {
        android.widget.ImageView image = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
        }
        android.widget.ImageView btnBack = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnBack)));
        }
        android.widget.TextView btnExpense = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnExpense);
        if (btnExpense == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnExpense)));
        }
        android.widget.TextView btnIncome = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnIncome);
        if (btnIncome == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnIncome)));
        }
        // Because of this narrow cast, a plain EditText with this ID is found but still fails with
        // ClassCastException.
        com.google.android.material.textfield.TextInputEditText amountInput = (com.google.android.material.textfield.TextInputEditText) ViewBindings.findChildViewById(view, R.id.amountInput);
        if (amountInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.amountInput)));
        }
        android.widget.TextView tvResult = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tvResult);
        if (tvResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvResult)));
        }
        // Category slot one. Its container, icon and label are fetched one by one, so a layout
        // that drops any part of a slot fails here rather than at first use.
        android.widget.LinearLayout btnCategoryOne = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCategoryOne);
        if (btnCategoryOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCategoryOne)));
        }
        android.widget.ImageView imgCategoryOne = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.imgCategoryOne);
        if (imgCategoryOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgCategoryOne)));
        }
        android.widget.TextView nameCategoryOne = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.nameCategoryOne);
        if (nameCategoryOne == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nameCategoryOne)));
        }
        android.widget.LinearLayout btnCategoryTwo = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCategoryTwo);
        if (btnCategoryTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCategoryTwo)));
        }
        android.widget.ImageView imgCategoryTwo = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.imgCategoryTwo);
        if (imgCategoryTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgCategoryTwo)));
        }
        android.widget.TextView nameCategoryTwo = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.nameCategoryTwo);
        if (nameCategoryTwo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nameCategoryTwo)));
        }
        android.widget.LinearLayout btnCategoryThree = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCategoryThree);
        if (btnCategoryThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnCategoryThree)));
        }
        android.widget.ImageView imgCategoryThree = (android.widget.ImageView) ViewBindings.findChildViewById(view, R.id.imgCategoryThree);
        if (imgCategoryThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgCategoryThree)));
        }
        android.widget.TextView nameCategoryThree = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.nameCategoryThree);
        if (nameCategoryThree == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nameCategoryThree)));
        }
        android.widget.LinearLayout btnMore = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnMore);
        if (btnMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnMore)));
        }
        // Visibility plays no part in these lookups: a view set to GONE is still found. Hiding a
        // view in the layout therefore keeps bind working, while deleting it does not.
        android.widget.LinearLayout btnDate = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.btnDate);
        if (btnDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnDate)));
        }
        android.widget.TextView dateText = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.dateText);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dateText)));
        }
        android.widget.EditText noteInput = (android.widget.EditText) ViewBindings.findChildViewById(view, R.id.noteInput);
        if (noteInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.noteInput)));
        }
        android.widget.TextView btnSave = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.btnSave);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btnSave)));
        }
        android.widget.LinearLayout overlay = (android.widget.LinearLayout) ViewBindings.findChildViewById(view, R.id.overlay);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.overlay)));
        }
        // The cast is only to View, which every found view satisfies, so only an absent view can
        // fail here.
        View viewEmptyCalculator = (View) ViewBindings.findChildViewById(view, R.id.viewEmptyCalculator);
        if (viewEmptyCalculator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewEmptyCalculator)));
        }
        // Fetched as an untyped View because its children are bound next by another binding class.
        // This null check reports a missing keypad subtree under this layout's ID, before the
        // keypad's own checks run.
        View viewCalculatorView = ViewBindings.findChildViewById(view, R.id.viewCalculator);
        if (viewCalculatorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewCalculator)));
        }
        // Delegates to the keypad binding, which casts this view to LinearLayout and checks its
        // twenty buttons. A NullPointerException or ClassCastException thrown there passes
        // straight out of this bind and names the keypad's missing ID rather than viewCalculator.
        AddMoneyToolbarBinding viewCalculator = AddMoneyToolbarBinding.bind(viewCalculatorView);
        // The root cast runs last, after every child and the keypad have been found.
        return new AddMoneyBinding((android.widget.FrameLayout) view, image, btnBack, btnExpense, btnIncome, amountInput, tvResult, btnCategoryOne, imgCategoryOne, nameCategoryOne, btnCategoryTwo, imgCategoryTwo, nameCategoryTwo, btnCategoryThree, imgCategoryThree, nameCategoryThree, btnMore, btnDate, dateText, noteInput, btnSave, overlay, viewEmptyCalculator, viewCalculator);
    }
}
