/*
 * Gives subclasses a view-binding lifecycle. onCreateView asks the subclass for a binding through
 * createBinding, keeps it in the shared binding field and returns its root view. onDestroyView
 * clears the field, so binding is set only from onCreateView until onDestroyView.
 */
package expense.tracker.budget.manager.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        B created = createBinding();
        this.binding = created;
        Intrinsics.checkNotNull(created);
        return created.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field drops the destroyed view hierarchy while the fragment object itself
        // may live on.
        this.binding = null;
    }

    public abstract B createBinding();
}
