package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A LinearLayout root holding six rey material rows.
 */
public final class ButtonRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final com.rey.material.widget.LinearLayout rowOne;
    public final com.rey.material.widget.LinearLayout rowTwo;
    public final com.rey.material.widget.LinearLayout rowThree;
    public final com.rey.material.widget.LinearLayout rowFour;
    public final com.rey.material.widget.LinearLayout rowFive;
    public final com.rey.material.widget.LinearLayout rowSix;

    /**
     * All six rows have one type, so argument order alone ties each field to its view, and nothing
     * checks it.
     */
    public ButtonRowBinding(LinearLayout root, com.rey.material.widget.LinearLayout rowOne, com.rey.material.widget.LinearLayout rowTwo, com.rey.material.widget.LinearLayout rowThree, com.rey.material.widget.LinearLayout rowFour, com.rey.material.widget.LinearLayout rowFive, com.rey.material.widget.LinearLayout rowSix) {
        this.root = root;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
