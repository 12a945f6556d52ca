// Stand-in for MPAndroidChart's BarChartRenderer: draws each entry of each bar data set as a plain
// rectangle in the content area, x slots of width 1 (bar width from BarData), heights scaled to the
// largest value plus the left axis's space on top. Subclasses change the bar shape in drawBar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {
    protected final BarDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float xMin = data.getXMin() - 0.5f;
        float xMax = data.getXMax() + 0.5f;
        float range = Math.max(1f, xMax - xMin);
        float yMax = data.getYMax();
        if (mChart.getAxisLeft() != null) yMax = yMax * (1f + mChart.getAxisLeft().getSpaceTop() / 100f);
        if (yMax <= 0f) return;
        float left = mViewPortHandler.contentLeft();
        float width = mViewPortHandler.contentWidth();
        float bottom = mViewPortHandler.contentBottom();
        float height = mViewPortHandler.contentHeight();
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Zero and negative bars are skipped in this stub, whereas MPAndroidChart's
                // renderer draws negative values below the zero line.
                if (e.getY() <= 0f) continue;
                // Only phase Y animates here, while MPAndroidChart also uses phase X to limit how
                // many entries are drawn.
                RectF rect = new RectF(
                        left + (e.getX() - half - xMin) / range * width,
                        bottom - e.getY() * mAnimator.getPhaseY() / yMax * height,
                        left + (e.getX() + half - xMin) / range * width,
                        bottom);
                mRenderPaint.setColor(set.getColor(i));
                drawBar(canvas, rect, mRenderPaint);
            }
        }
    }

    protected void drawBar(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }
}
