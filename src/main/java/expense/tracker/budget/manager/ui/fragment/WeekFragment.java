/*
 * Shows week budgets in a list. The base class calls createBinding from onCreateView; that method
 * inflates fragment_week and requires each child view in a fixed order. onCreate builds the
 * repository over the shared database. onViewCreated wires both create buttons to
 * WeekBudgetClickListener, attaches a BudgetAdapter built over the budgets field, and sets the
 * adapter's listener to period 2. onResume then starts a WeekFragmentOnResumeClosure coroutine on
 * the IO dispatcher in the fragment's lifecycle scope.
 */
package expense.tracker.budget.manager.ui.fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.BudgetAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.futured.donut.DonutProgressView;

import com.rey.material.widget.TextView;

import app.ui.binding.FragmentWeekBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase;
import expense.tracker.budget.manager.data.local.MoneyManagerRepository;
import expense.tracker.budget.manager.data.local.entities.Budget;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.LifecycleOwnerKt;




public final class WeekFragment extends BaseBindingFragment<FragmentWeekBinding> {
    public static final int defaultType;
    /**
     * Null until onCreate runs.
     */
    public MoneyManagerRepository moneyRepository;
    /**
     * Created anew in each onViewCreated, so each view instance gets its own adapter over the same
     * budgets list.
     */
    public BudgetAdapter budgetAdapter;
    /**
     * Tied to the fragment, not the view, so it persists across onDestroyView and is handed to
     * each new adapter.
     */
    public ArrayList<Budget> budgets = new ArrayList<>();

    static {
        defaultType = 0;
    }

    @Override
    public final FragmentWeekBinding createBinding() {
        // Inflated without a parent; the container passed to onCreateView is ignored here.
        View view = getLayoutInflater().inflate(R.layout.fragment_week, null, false);
        // id of the view being looked up, reported if it is missing
        int i = R.id.btnCreateBudget;
        // Each lookup runs only if every earlier one succeeded; e.g. if recycle_view is absent, i
        // holds R.id.recycle_view at the throw and tv_budget onward are never searched.
        TextView view1 = (TextView) ViewBindings.findChildViewById(view, R.id.btnCreateBudget);
        if (view1 != null) {
            i = R.id.btnCreateBudget2;
            TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnCreateBudget2);
            if (view2 != null) {
                i = R.id.donut_view;
                DonutProgressView view3 = (DonutProgressView) ViewBindings.findChildViewById(view, R.id.donut_view);
                if (view3 != null) {
                    i = R.id.recycle_view;
                    RecyclerView view4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycle_view);
                    if (view4 != null) {
                        i = R.id.tv_budget;
                        android.widget.TextView view5 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tv_budget);
                        if (view5 != null) {
                            i = R.id.tv_spend;
                            android.widget.TextView view6 = (android.widget.TextView) ViewBindings.findChildViewById(view, R.id.tv_spend);
                            if (view6 != null) {
                                i = R.id.tv_total;
                                android.widget.TextView view7 = (android.widget.TextView) ViewBindings.findChildViewById(view,
                                        R.id.tv_total);
                                if (view7 != null) {
                                    i = R.id.view_budget;
                                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_budget);
                                    if (layout != null) {
                                        i = R.id.viewEmpty;
                                        LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.viewEmpty);
                                        if (layout1 != null) {
                                            // Casting the root to RelativeLayout means any other
                                            // root type in the layout fails with
                                            // ClassCastException.
                                            return new FragmentWeekBinding((RelativeLayout) view, view1, view2, view3, view4, view5,
                                                    view6, view7, layout, layout1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the id kept in i into readable
        // text for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException if the fragment is detached; it is attached
        // by the time onCreate runs.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Built in onCreate, which precedes onCreateView and onResume, so moneyRepository is set before
        // later callbacks can use it.
        MoneyManagerDatabase database = MoneyManagerDatabase.getInstance(context);
        moneyRepository = new MoneyManagerRepository(database);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fires on every resume and runs on the IO dispatcher; the lifecycle scope cancels the job
        // when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WeekFragmentOnResumeClosure(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onCreateView assigned binding just before this, so the check only fails if createBinding
        // gave null.
        FragmentWeekBinding weekBinding = this.binding;
        Intrinsics.checkNotNull(weekBinding);
        // Both create buttons share WeekBudgetClickListener; the second argument, 0 or 1, tells
        // the two instances apart.
        WeekBudgetClickListener createListener = new WeekBudgetClickListener(this, 0);
        weekBinding.btnCreateBudget.setOnClickListener(createListener);
        WeekBudgetClickListener createListener1 = new WeekBudgetClickListener(this, 1);
        weekBinding.btnCreateBudget2.setOnClickListener(createListener1);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // All period fragments pass 0 here; what separates them is the listener period code set
        // below.
        this.budgetAdapter = new BudgetAdapter(context, 0, budgets);
        BudgetAdapter adapter = this.budgetAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("budgetAdapter");
            throw null;
        }
        weekBinding.recycleView.setAdapter(adapter);
        // RecyclerView may skip resizing itself on adapter changes.
        weekBinding.recycleView.setHasFixedSize(true);
        requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        weekBinding.recycleView.setLayoutManager(manager);
        BudgetAdapter adapter1 = this.budgetAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("budgetAdapter");
            throw null;
        }
        // Period 2 marks clicks from this list as week budgets.
        adapter1.listener = new BudgetItemCallback(this, 2);
    }
}
