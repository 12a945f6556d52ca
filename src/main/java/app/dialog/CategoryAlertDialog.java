/*
 * One fragment with two layouts, chosen by the constructor. Given a TransactionItem, it shows a
 * notice naming that category with one cancel button; given a callback, it shows a prompt with
 * accept and cancel buttons. createBinding and setupViews both switch on type, so the binding
 * class built in one is the class cast to in the other. Because the class extends the raw base
 * type, getBinding returns a plain ViewBinding and each use casts it.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.rey.material.widget.TextView;

import databinding.BudgetAvailableBinding;
import databinding.NotSaveBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.model.TransactionItem;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;

public final class CategoryAlertDialog extends BindingDialogFragment {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Holds the TransactionItem for type 0 or the Function0 for type 1; setupViews casts it
     * according to type.
     */
    public final Object payload;
    // 0 shows the budget-available notice, any other value the unsaved-changes prompt
    public final int type;

    public CategoryAlertDialog(TransactionItem category) {
        this.type = DEFAULT_TYPE;
        this.payload = category;
    }

    public CategoryAlertDialog(Function0 onCancel) {
        this.type = 1;
        this.payload = onCancel;
    }

    @Override
    public final ViewBinding createBinding() {
        int id;
        // id records which required view was not found, so the exception names the first missing
        // one.
        switch (this.type) {
            case 0 : {
                // Type 0 needs btnCancel and tvDelete, and a missing btnCancel is reported before
                // a missing tvDelete.
                View view = getLayoutInflater().inflate(R.layout.dialog_budget_available, null, false);
                TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
                if (btnCancel != null) {
                    android.widget.TextView tvDelete = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tvDelete);
                    if (tvDelete != null) {
                        return new BudgetAvailableBinding((LinearLayout) view, btnCancel, tvDelete);
                    }
                    id = R.id.tvDelete;
                } else {
                    id = R.id.btnCancel;
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default : {
                // Any other type needs btnAccept, btnCancel and tvDelete, checked in that order,
                // though the binding keeps only the two buttons.
                View view = getLayoutInflater().inflate(R.layout.dialog_not_save, null, false);
                TextView btnAccept = (TextView) ViewBindings.findChildViewById(view, R.id.btnAccept);
                if (btnAccept != null) {
                    TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btnCancel);
                    if (btnCancel != null) {
                        android.widget.TextView tvDelete = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tvDelete);
                        if (tvDelete != null) {
                            return new NotSaveBinding((LinearLayout) view, btnAccept, btnCancel);
                        }
                        id = R.id.tvDelete;
                    } else {
                        id = R.id.btnCancel;
                    }
                } else {
                    id = R.id.btnAccept;
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final void setupViews() {
        switch (this.type) {
            case 0 :
                BudgetAvailableBinding binding = (BudgetAvailableBinding) this.getBinding();
                String detail = this.getResources().getString(R.string.budget_available_detail);
                TransactionItem category = (TransactionItem) this.payload;
                // The category's string resource id is resolved to text and substituted into the
                // detail template.
                detail = String.format(detail, getResources().getString(((TransactionItem) category).getTransactionResource()));
                binding.tvDelete.setText(detail);
                ((BudgetAvailableBinding) this.getBinding()).btnCancel.setOnClickListener(new NotSaveClickListener(this, 1));
                break;
            // Accept gets a NotSaveClickListener in mode 0 and cancel one in mode 1, the same mode
            // as the single button of type 0 above.
            default :
                ((NotSaveBinding) this.getBinding()).btnAccept.setOnClickListener(new NotSaveClickListener(this, 0));
                ((NotSaveBinding) this.getBinding()).btnCancel.setOnClickListener(new NotSaveClickListener(this, 1));
                break;
        }


    }
}
