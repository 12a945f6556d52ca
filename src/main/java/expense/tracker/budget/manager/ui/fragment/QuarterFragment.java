/*
 * Shows quarter budgets in a list. The base class calls createBinding from onCreateView; that
 * method inflates fragment_quarter and requires each child view in a fixed order. onCreate builds
 * the repository over the shared database. onViewCreated wires both create buttons, attaches a
 * BudgetAdapter built over the budgets field, and gives the adapter's listener period 1. onResume
 * then starts a QuarterFragmentOnResumeClosure coroutine on the IO dispatcher in the fragment's
 * lifecycle scope.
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

import app.ui.binding.FragmentQuarterBinding;

import expense.tracker.budget.manager.R;
import expense.tracker.budget.manager.data.local.MoneyManagerDatabase;
import expense.tracker.budget.manager.data.local.MoneyManagerRepository;
import expense.tracker.budget.manager.data.local.entities.Budget;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


import androidx.lifecycle.LifecycleOwnerKt;




public final class QuarterFragment extends BaseBindingFragment<FragmentQuarterBinding> {
    public static final int defaultType;
    /**
     * Null until onCreate assigns it.
     */
    public MoneyManagerRepository moneyRepository;
    /**
     * Rebuilt on each onViewCreated, so a recreated view gets a fresh adapter over the same
     * budgets list.
     */
    public BudgetAdapter budgetAdapter;
    /**
     * Belongs to the fragment rather than its view, so it survives onDestroyView and is passed to
     * every new adapter.
     */
    public ArrayList<Budget> budgets = new ArrayList<>();

    static {
        defaultType = 0;
    }

    @Override
    public final FragmentQuarterBinding createBinding() {
        // No parent is given, so the container from onCreateView is not used for this inflation.
        View view = getLayoutInflater().inflate(R.layout.fragment_quarter, null, false);
        // id of the view being looked up, reported if it is missing
        int i = R.id.btnCreateBudget;
        // Lookups go in a fixed order and stop at the first null; e.g. if tv_spend is missing, i
        // holds R.id.tv_spend at the throw, and tv_total and the later views are never searched.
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
                                            // The root is cast to RelativeLayout, so a layout with
                                            // another root type throws ClassCastException here.
                                            return new FragmentQuarterBinding((RelativeLayout) view, view1, view2, view3, view4, view5,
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
        // Reached only when a lookup failed; getResourceName converts the id kept in i into a name
        // for the exception text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException when the fragment is not attached; onCreate
        // runs after attachment.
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
        // Starts again on every resume and runs on the IO dispatcher; the lifecycle scope cancels
        // the job when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuarterFragmentOnResumeClosure(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set by onCreateView just before this callback; the check fails only if createBinding
        // produced null.
        FragmentQuarterBinding quarterBinding = this.binding;
        Intrinsics.checkNotNull(quarterBinding);
        // Both create buttons use the same listener class, told apart by the second argument, 0 or
        // 1.
        QuarterFragmentClickListener createListener = new QuarterFragmentClickListener(this, 0);
        quarterBinding.btnCreateBudget.setOnClickListener(createListener);
        QuarterFragmentClickListener createListener1 = new QuarterFragmentClickListener(this, 1);
        quarterBinding.btnCreateBudget2.setOnClickListener(createListener1);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // 0 is passed here for all four period fragments; only the listener's period code differs
        // between them.
        this.budgetAdapter = new BudgetAdapter(context, 0, budgets);
        BudgetAdapter adapter = this.budgetAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("budgetAdapter");
            throw null;
        }
        quarterBinding.recycleView.setAdapter(adapter);
        // Lets RecyclerView skip resizing itself when adapter contents change.
        quarterBinding.recycleView.setHasFixedSize(true);
        requireContext();
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        quarterBinding.recycleView.setLayoutManager(manager);
        BudgetAdapter adapter1 = this.budgetAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("budgetAdapter");
            throw null;
        }
        // Period 1 marks clicks from this list as quarter budgets.
        adapter1.listener = new BudgetItemCallback(this, 1);
    }
}
