// Stand-in for MPAndroidChart v2's LineChart under com.accenture.chartlib (not served by Maven Central): a view that
// draws its line data on a Canvas (left axis with grid and limit lines, the lines with their circles, the x labels,
// highlighted values with the marker view) and reports taps on values. Minified names: B = moveViewTo,
// g = animateX, l = draw on the given canvas, q = highlightValues, v = notifyDataSetChanged.
package com.accenture.chartlib.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.accenture.chartlib.components.Legend;
import com.accenture.chartlib.components.MarkerView;
import com.accenture.chartlib.data.Entry;

import java.util.List;

public class LineChart extends View {
    private final f_2Holder axes = new f_2Holder();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final g.a.a.k.h_2 viewPort = new g.a.a.k.h_2();
    private g.a.a.d.g_2<? extends g.a.a.g.b.f_2> data;
    private MarkerView markerView;
    private g.a.a.i.c_2 gestureListener;
    private g.a.a.i.d_2 valueSelectedListener;
    private g.a.a.f.d_2[] highlights;
    private String description = "";
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawGridBackground = true;
    private boolean scaleEnabled = true;
    private float scaleX = 1f;
    private float phaseX = 1f;

    /** The three axes of the chart. */
    private static final class f_2Holder {
        final g.a.a.c.f_2 left = new g.a.a.c.f_2();
        final g.a.a.c.f_2 right = new g.a.a.c.f_2();
        final g.a.a.c.e_2 x = new g.a.a.c.e_2();
    }

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public g.a.a.d.g_2<? extends g.a.a.g.b.f_2> getData() {
        return data;
    }

    public void setData(g.a.a.d.g_2<? extends g.a.a.g.b.f_2> data) {
        this.data = data;
        highlights = null;
        invalidate();
    }

    public g.a.a.c.f_2 getAxisLeft() {
        return axes.left;
    }

    public g.a.a.c.f_2 getAxisRight() {
        return axes.right;
    }

    public g.a.a.c.e_2 getXAxis() {
        return axes.x;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** The x axis shows 1/scaleX of the values at a time. */
    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleX = Math.max(1f, scaleX);
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setOnChartGestureListener(g.a.a.i.c_2 listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(g.a.a.i.d_2 listener) {
        valueSelectedListener = listener;
    }

    /** moveViewTo: the chart shows all x values, so this only redraws. */
    public void B(float xIndex, float yValue, g.a.a.c.f_2.a axis) {
        invalidate();
    }

    /** animateX: draws the lines from left to right over the given time. */
    public void g(int durationMillis, g.a.a.a.b.c_2 easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void l(Canvas canvas) {
        draw(canvas);
    }

    public void q(g.a.a.f.d_2[] values) {
        highlights = values;
        invalidate();
    }

    public void v() {
        invalidate();
    }

    private float maxValue() {
        if (axes.left.axisMax != null) {
            return axes.left.axisMax;
        }
        float max = 0f;
        for (d_2Line line : lines()) {
            for (Entry e : line.set.getEntries()) {
                max = Math.max(max, e.getVal());
            }
        }
        for (g.a.a.c.d_2 limit : axes.left.limitLines) {
            max = Math.max(max, limit.limit);
        }
        return max <= 0f ? 1f : max * 1.1f;
    }

    private float minValue() {
        return axes.left.axisMin != null ? axes.left.axisMin : 0f;
    }

    private static final class d_2Line {
        final g.a.a.g.b.f_2 set;
        final int index;

        d_2Line(g.a.a.g.b.f_2 set, int index) {
            this.set = set;
            this.index = index;
        }
    }

    private java.util.List<d_2Line> lines() {
        java.util.List<d_2Line> lines = new java.util.ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.g(); i++) {
                lines.add(new d_2Line(data.f(i), i));
            }
        }
        return lines;
    }

    private float xFor(int xIndex, int count) {
        float width = viewPort.content.width() * scaleX;
        float step = count > 1 ? width / (count - 1) : 0f;
        return viewPort.content.left + step * xIndex;
    }

    private float yFor(float value, float min, float max) {
        float range = max - min == 0f ? 1f : max - min;
        return viewPort.content.bottom - (value - min) / range * viewPort.content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10f * density;
        viewPort.content.set(textSize * 4f, textSize, getWidth() - textSize, getHeight() - textSize * 2.5f);
        if (data == null || data.g() == 0) {
            paint.setColor(0xFF666666);
            paint.setTextSize(textSize * 1.2f);
            canvas.drawText(description.isEmpty() ? "No chart data available." : description, viewPort.content.left,
                    getHeight() / 2f, paint);
            return;
        }
        float min = minValue();
        float max = maxValue();
        int count = Math.max(data.m(), 1);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(viewPort.content, paint);
        }
        // left axis: grid and labels
        paint.setTextSize(textSize);
        if (axes.left.enabled) {
            for (int i = 0; i < axes.left.labelCount; i++) {
                float value = min + (max - min) * i / (axes.left.labelCount - 1);
                float y = yFor(value, min, max);
                if (axes.left.drawGridLines) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(density);
                    paint.setColor(0xFFDDDDDD);
                    paint.setPathEffect(axes.left.gridDash == null ? null : new DashPathEffect(axes.left.gridDash, 0f));
                    canvas.drawLine(viewPort.content.left, y, viewPort.content.right, y, paint);
                    paint.setPathEffect(null);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF666666);
                canvas.drawText(String.valueOf(Math.round(value)), 0f, y + textSize / 3f, paint);
            }
            for (g.a.a.c.d_2 limit : axes.left.limitLines) {
                float y = yFor(limit.limit, min, max);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(limit.lineWidth * density);
                paint.setColor(limit.lineColor);
                canvas.drawLine(viewPort.content.left, y, viewPort.content.right, y, paint);
                if (limit.label != null) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(limit.textSize * density);
                    canvas.drawText(limit.label, viewPort.content.left + density * 4f, y - density * 4f, paint);
                    paint.setTextSize(textSize);
                }
            }
        }
        // x labels
        if (axes.x.enabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            List<String> labels = data.o();
            for (int i = 0; i < labels.size(); i++) {
                canvas.drawText(labels.get(i), xFor(i, count), viewPort.content.bottom + textSize * 1.5f, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
        // the lines
        canvas.save();
        canvas.clipRect(viewPort.content.left, 0, viewPort.content.left + viewPort.content.width() * phaseX + 1f, getHeight());
        for (d_2Line line : lines()) {
            List<Entry> entries = line.set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = xFor(e.getXIndex(), count);
                float y = yFor(e.getVal(), min, max);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.set.getLineWidth() * density);
            paint.setColor(line.set.getColor());
            canvas.drawPath(path, paint);
            for (Entry e : entries) {
                float x = xFor(e.getXIndex(), count);
                float y = yFor(e.getVal(), min, max);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.set.getCircleColor());
                canvas.drawCircle(x, y, line.set.getCircleRadius() * density / 2f, paint);
                paint.setColor(line.set.getCircleHoleColor());
                canvas.drawCircle(x, y, line.set.getCircleRadius() * density / 4f, paint);
                if (line.set.isDrawValues()) {
                    String text = data.valueFormatter != null
                            ? data.valueFormatter.a(e.getVal(), e, line.index, viewPort) : String.valueOf(e.getVal());
                    paint.setColor(0xFF333333);
                    paint.setTextSize(line.set.getValueTextSize() * density);
                    canvas.drawText(text, x, y - line.set.getCircleRadius() * density, paint);
                    paint.setTextSize(textSize);
                }
            }
        }
        canvas.restore();
        // highlighted values with the marker
        if (highlights != null) {
            for (g.a.a.f.d_2 h : highlights) {
                g.a.a.g.b.f_2 set = data.f(h.getDataSetIndex());
                Entry entry = set == null ? null : entryAt(set, h.getXIndex());
                if (entry == null) {
                    continue;
                }
                float x = xFor(entry.getXIndex(), count);
                float y = yFor(entry.getVal(), min, max);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(set.getHighlightColor());
                canvas.drawLine(x, viewPort.content.top, x, viewPort.content.bottom, paint);
                if (markerView != null) {
                    markerView.refreshContent(entry, h);
                    markerView.draw(canvas, x, y);
                }
            }
        }
    }

    private static Entry entryAt(g.a.a.g.b.f_2 set, int xIndex) {
        for (Entry e : set.getEntries()) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (gestureListener != null) {
                gestureListener.S(event, g.a.a.i.b.a.SINGLE_TAP);
            }
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (gestureListener != null) {
            gestureListener.p0(event);
            gestureListener.d(event, g.a.a.i.b.a.SINGLE_TAP);
        }
        if (highlightPerTap) {
            int count = Math.max(data.m(), 1);
            float step = count > 1 ? viewPort.content.width() * scaleX / (count - 1) : 1f;
            int xIndex = Math.round((event.getX() - viewPort.content.left) / step);
            g.a.a.g.b.f_2 set = data.f(0);
            Entry entry = set == null ? null : entryAt(set, xIndex);
            if (entry != null) {
                g.a.a.f.d_2 h = new g.a.a.f.d_2(xIndex, 0);
                q(new g.a.a.f.d_2[] {h});
                if (valueSelectedListener != null) {
                    valueSelectedListener.T(entry, 0, h);
                }
            } else {
                q(null);
                if (valueSelectedListener != null) {
                    valueSelectedListener.M();
                }
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
