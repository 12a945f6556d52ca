/*
 * Keeps all of BarChartRenderer's layout work and replaces only the final per-bar draw. Each bar's
 * rectangle and paint still come from the base renderer.
 */
package calculator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer for RoundedBarChart: draws every bar with corners rounded by the given radius in
 * pixels.
 */
public class RoundedBarRenderer extends BarChartRenderer {
    private final int radius;

    public RoundedBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, int radius) {
        super(chart, animator, viewPortHandler);
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas canvas, RectF rect, Paint paint) {
        // One radius is used for both axes, so corners are circular. A radius of 0 draws plain
        // rectangles.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
