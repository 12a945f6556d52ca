/*
 * Holds the views of the fragment_statistics_expense layout: a rounded bar chart and a pie chart,
 * each with a legend list and a container, the two image buttons, and the data and no-data
 * containers. The inflate methods create the tree and delegate to bind. bind looks each child up
 * by ID in a fixed order and returns one holder with final fields, or throws for the first ID it
 * cannot find. All ten child lookups must succeed; none of these views is optional.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import expense.tracker.budget.manager.R;

/**
 * Views of the expense statistics page (fragment_statistics_expense): pie and bar charts with their legends.
 */
public final class FragmentStatisticsExpenseBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    /**
     * Custom chart class from the app's utils package; the cast in bind throws ClassCastException
     * if the bar_chart view is of another type.
     */
    public final expense.tracker.budget.manager.utils.RoundedBarChart barChart;
    public final android.widget.ImageView btnDataCircle;
    public final android.widget.ImageView btnDataColumn;
    public final com.github.mikephil.charting.charts.PieChart pieChart;
    /**
     * The two legend lists are found under separate IDs, recycle_title_bar and recycle_title_pie,
     * so swapping those IDs in the layout would swap these fields without any error.
     */
    public final androidx.recyclerview.widget.RecyclerView recycleTitleBar;
    public final androidx.recyclerview.widget.RecyclerView recycleTitlePie;
    public final android.widget.LinearLayout viewBarchart;
    public final android.widget.LinearLayout viewData;
    public final android.widget.LinearLayout viewNoData;
    public final android.widget.LinearLayout viewPiechart;

    public FragmentStatisticsExpenseBinding(android.widget.LinearLayout root, expense.tracker.budget.manager.utils.RoundedBarChart barChart, android.widget.ImageView btnDataCircle, android.widget.ImageView btnDataColumn, com.github.mikephil.charting.charts.PieChart pieChart, androidx.recyclerview.widget.RecyclerView recycleTitleBar, androidx.recyclerview.widget.RecyclerView recycleTitlePie, android.widget.LinearLayout viewBarchart, android.widget.LinearLayout viewData, android.widget.LinearLayout viewNoData, android.widget.LinearLayout viewPiechart) {
        this.root = root;
        this.barChart = barChart;
        this.btnDataCircle = btnDataCircle;
        this.btnDataColumn = btnDataColumn;
        this.pieChart = pieChart;
        this.recycleTitleBar = recycleTitleBar;
        this.recycleTitlePie = recycleTitlePie;
        this.viewBarchart = viewBarchart;
        this.viewData = viewData;
        this.viewNoData = viewNoData;
        this.viewPiechart = viewPiechart;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentStatisticsExpenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStatisticsExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested, then adds the view itself, so the
        // value passed to bind is always the layout's own root.
        View view = inflater.inflate(R.layout.fragment_statistics_expense, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentStatisticsExpenseBinding bind(View view) {
        // id is set before each findViewById, so the throw below can name the view that failed.
        int id = 0;
        missing:
        {
            id = R.id.bar_chart;
            expense.tracker.budget.manager.utils.RoundedBarChart barChart = (expense.tracker.budget.manager.utils.RoundedBarChart) view.findViewById(id);
            if (barChart == null) break missing;
            id = R.id.btnDataCircle;
            android.widget.ImageView btnDataCircle = (android.widget.ImageView) view.findViewById(id);
            if (btnDataCircle == null) break missing;
            id = R.id.btnDataColumn;
            android.widget.ImageView btnDataColumn = (android.widget.ImageView) view.findViewById(id);
            if (btnDataColumn == null) break missing;
            id = R.id.pie_chart;
            com.github.mikephil.charting.charts.PieChart pieChart = (com.github.mikephil.charting.charts.PieChart) view.findViewById(id);
            if (pieChart == null) break missing;
            id = R.id.recycle_title_bar;
            androidx.recyclerview.widget.RecyclerView recycleTitleBar = (androidx.recyclerview.widget.RecyclerView) view.findViewById(id);
            if (recycleTitleBar == null) break missing;
            id = R.id.recycle_title_pie;
            androidx.recyclerview.widget.RecyclerView recycleTitlePie = (androidx.recyclerview.widget.RecyclerView) view.findViewById(id);
            if (recycleTitlePie == null) break missing;
            id = R.id.view_barchart;
            android.widget.LinearLayout viewBarchart = (android.widget.LinearLayout) view.findViewById(id);
            if (viewBarchart == null) break missing;
            id = R.id.view_data;
            android.widget.LinearLayout viewData = (android.widget.LinearLayout) view.findViewById(id);
            if (viewData == null) break missing;
            // view_data and view_no_data are both required here; a layout holding only one of them
            // fails at this check or the one before it.
            id = R.id.view_no_data;
            android.widget.LinearLayout viewNoData = (android.widget.LinearLayout) view.findViewById(id);
            if (viewNoData == null) break missing;
            id = R.id.view_piechart;
            android.widget.LinearLayout viewPiechart = (android.widget.LinearLayout) view.findViewById(id);
            if (viewPiechart == null) break missing;
            return new FragmentStatisticsExpenseBinding((android.widget.LinearLayout) view, barChart, btnDataCircle, btnDataColumn, pieChart, recycleTitleBar, recycleTitlePie, viewBarchart, viewData, viewNoData, viewPiechart);
        }
        // Example: if bar_chart is missing, the block breaks at the first check with id equal to
        // R.id.bar_chart, none of the other nine lookups run, and the message names bar_chart.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
