/*
 * Wraps the view_calculator layout: a LinearLayout root and twenty required Button fields. inflate
 * builds a standalone keypad and passes it to bind. Another binding can instead pass in a keypad
 * subtree from its own layout, as AddMoneyBinding does. bind finds each button by ID in field
 * order, fails on the first one missing, and then calls the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * The app's calculator keypad (layout view_calculator), included by the add and detail screens.
 */
public final class AddMoneyToolbarBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so that view must be a LinearLayout.
     */
    public final android.widget.LinearLayout root;
    /**
     * Each of the twenty button fields is typed android.widget.Button, so each ID must resolve to
     * a Button or a subclass of it. A view such as an ImageButton, which is not a Button, would
     * fail bind's cast.
     */
    public final android.widget.Button div;
    public final android.widget.Button mul;
    public final android.widget.Button sub;
    public final android.widget.Button add;
    public final android.widget.Button seven;
    public final android.widget.Button eight;
    public final android.widget.Button nine;
    public final android.widget.Button ok;
    public final android.widget.Button four;
    public final android.widget.Button five;
    public final android.widget.Button six;
    public final android.widget.Button percentage;
    public final android.widget.Button delete;
    public final android.widget.Button three;
    public final android.widget.Button two;
    public final android.widget.Button one;
    public final android.widget.Button dot;
    public final android.widget.Button zero;
    public final android.widget.Button equal;
    /**
     * Capitalised to match its resource ID R.id.Clean, which bind looks up for it. Renaming the
     * field does not change the ID it is bound from.
     */
    public final android.widget.Button Clean;

    /**
     * Every parameter after root has the same Button type, so swapping two arguments still
     * compiles without error. bind passes them in the declared field order.
     */
    public AddMoneyToolbarBinding(android.widget.LinearLayout root, android.widget.Button div, android.widget.Button mul, android.widget.Button sub, android.widget.Button add, android.widget.Button seven, android.widget.Button eight, android.widget.Button nine, android.widget.Button ok, android.widget.Button four, android.widget.Button five, android.widget.Button six, android.widget.Button percentage, android.widget.Button delete, android.widget.Button three, android.widget.Button two, android.widget.Button one, android.widget.Button dot, android.widget.Button zero, android.widget.Button equal, android.widget.Button Clean) {
        this.root = root;
        this.div = div;
        this.mul = mul;
        this.sub = sub;
        this.add = add;
        this.seven = seven;
        this.eight = eight;
        this.nine = nine;
        this.ok = ok;
        this.four = four;
        this.five = five;
        this.six = six;
        this.percentage = percentage;
        this.delete = delete;
        this.three = three;
        this.two = two;
        this.one = one;
        this.dot = dot;
        this.zero = zero;
        this.equal = equal;
        this.Clean = Clean;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent; the caller adds getRoot() to a container itself.
     */
    public static AddMoneyToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddMoneyToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Used when the keypad stands alone. When the keypad is already part of another inflated
        // layout, only bind is called, on that subtree, and no second copy is inflated.
        View view = inflater.inflate(R.layout.view_calculator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the twenty buttons in field order and throws NullPointerException for the first one
     * missing. For example, if both seven and zero were absent, only seven would be named, because
     * the lookups stop at the first failure. Lookups search beneath the given view, not the view
     * itself.
     */
    public static AddMoneyToolbarBinding bind(View view) {
        android.widget.Button div = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.div);
        if (div == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.div)));
        }
        android.widget.Button mul = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.mul);
        if (mul == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mul)));
        }
        android.widget.Button sub = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.sub);
        if (sub == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sub)));
        }
        android.widget.Button add = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.add);
        if (add == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add)));
        }
        android.widget.Button seven = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.seven);
        if (seven == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.seven)));
        }
        android.widget.Button eight = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.eight);
        if (eight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.eight)));
        }
        android.widget.Button nine = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.nine);
        if (nine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nine)));
        }
        // ok comes between nine and four in both the lookup order and the field order. Reordering
        // the lookups changes only which missing ID is reported first, not whether bind succeeds.
        android.widget.Button ok = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.ok);
        if (ok == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ok)));
        }
        android.widget.Button four = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.four);
        if (four == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.four)));
        }
        android.widget.Button five = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.five);
        if (five == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.five)));
        }
        android.widget.Button six = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.six);
        if (six == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.six)));
        }
        android.widget.Button percentage = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.percentage);
        if (percentage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.percentage)));
        }
        android.widget.Button delete = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.delete);
        if (delete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.delete)));
        }
        android.widget.Button three = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.three);
        if (three == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.three)));
        }
        android.widget.Button two = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.two);
        if (two == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.two)));
        }
        android.widget.Button one = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.one);
        if (one == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.one)));
        }
        android.widget.Button dot = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.dot);
        if (dot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dot)));
        }
        android.widget.Button zero = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.zero);
        if (zero == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.zero)));
        }
        android.widget.Button equal = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.equal);
        if (equal == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.equal)));
        }
        // The last lookup, so an absent Clean button is reported only when all nineteen earlier
        // buttons were found.
        android.widget.Button Clean = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.Clean);
        if (Clean == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.Clean)));
        }
        // The LinearLayout cast on the root comes last. When AddMoneyBinding calls this method,
        // this cast is what requires its viewCalculator view to be a LinearLayout.
        return new AddMoneyToolbarBinding((android.widget.LinearLayout) view, div, mul, sub, add, seven, eight, nine, ok, four, five, six, percentage, delete, three, two, one, dot, zero, equal, Clean);
    }
}
