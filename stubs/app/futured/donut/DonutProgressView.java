// Stand-in for the donut chart library's DonutProgressView (app.futured.donut, not served by a
// registry): draws a grey ring and, over it, one arc per section, each sweeping amount / cap of the
// circle (cap 100, so a section's amount is a percentage).
package app.futured.donut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DonutProgressView extends View {
    private final List<DonutSection> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cap = 100f;

    public DonutProgressView(Context context) {
        super(context);
    }

    public DonutProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<DonutSection> getData() {
        return new ArrayList<>(sections);
    }

    public void clear() {
        sections.clear();
        invalidate();
    }

    /**
     * Sections show at once here, with no animation, where the library animates changes by
     * default.
     */
    public void submitData(List<DonutSection> data) {
        sections.clear();
        sections.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) * 0.12f;
        float inset = stroke / 2f + 1f;
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0f, 360f, false, paint);
        float start = 270f;
        for (DonutSection section : sections) {
            float sweep = Math.min(360f, section.getAmount() / cap * 360f);
            paint.setColor(section.getColor());
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
