/*
 * Bar chart from the MPAndroidChart library whose bars are drawn by a RoundedBarRenderer, using a
 * corner radius read from the RoundedBarChart XML attributes.
 */
package expense.tracker.budget.manager.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import calculator.RoundedBarRenderer;

import expense.tracker.budget.manager.R;

import com.github.mikephil.charting.charts.BarChart;

public class RoundedBarChart extends BarChart {
    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedBarChart, 0, 0);

        try {
            // Set a default radius of zero in case the attribute is not found.
            int radius = attributes.getDimensionPixelSize(0, 0);
            setRadius(radius);
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Each call builds a new renderer that shares the chart's animator and viewport handler, and
     * replaces the current renderer with it.
     */
    public void setRadius(int radius) {
        setRenderer(new RoundedBarRenderer(this, getAnimator(), getViewPortHandler(), radius));
    }
}
