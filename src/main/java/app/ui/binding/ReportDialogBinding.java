/*
 * Holds the report dialog's views: four tappable reason rows, an image for each row, and the
 * submit button. The class has only a constructor and getRoot, so it gets its views from whoever
 * builds it, and nothing checks them for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_report: the four reason rows with their markers, and the submit button.
 */
public final class ReportDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout btnBad;
    public final LinearLayout btnGood;
    public final LinearLayout btnOffTopic;
    public final TextView btnSubmit;
    public final LinearLayout btnUnhelpful;
    public final ImageView imgBad;
    public final ImageView imgGood;
    public final ImageView imgOffTopic;
    public final ImageView imgUnhelpful;

    /**
     * Parameters come in alphabetical order of the names, buttons before images, so btnSubmit sits
     * between btnOffTopic and btnUnhelpful; swapping two arguments of the same type would still
     * compile.
     */
    public ReportDialogBinding(LinearLayout root, LinearLayout btnBad, LinearLayout btnGood,
                               LinearLayout btnOffTopic, TextView btnSubmit, LinearLayout btnUnhelpful,
                               ImageView imgBad, ImageView imgGood, ImageView imgOffTopic,
                               ImageView imgUnhelpful) {
        this.root = root;
        this.btnBad = btnBad;
        this.btnGood = btnGood;
        this.btnOffTopic = btnOffTopic;
        this.btnSubmit = btnSubmit;
        this.btnUnhelpful = btnUnhelpful;
        this.imgBad = imgBad;
        this.imgGood = imgGood;
        this.imgOffTopic = imgOffTopic;
        this.imgUnhelpful = imgUnhelpful;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
