// Stand-in for MPAndroidChart's ViewPortHandler: the rectangle the chart content is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    /**
     * MPAndroidChart's setChartDimens takes only width and height, keeping its own offsets.
     */
    public void setChartDimens(float width, float height, float offset) {
        content.set(offset, offset, Math.max(offset, width - offset), Math.max(offset, height - offset));
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentWidth() {
        return content.width();
    }

    public float contentHeight() {
        return content.height();
    }

    public float contentBottom() {
        return content.bottom;
    }
}
