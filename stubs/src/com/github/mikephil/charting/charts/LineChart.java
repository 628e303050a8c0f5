// Stand-in for MPAndroidChart LineChart: keeps what the app sets, draws plain lines and points, reports selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ChartTouchListener touchListener = new ChartTouchListener();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float scaleMinimumX = 1f;
    private float scaleMinimumY = 1f;
    private float viewX;
    private float extraLeftOffset;
    private float extraRightOffset;
    // Data-to-pixel mapping of the last draw, used by taps.
    private float minX, maxX, minY, maxY, left, right, top, bottom;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Removes the data and the selection; the no-data text shows. */
    public void clear() {
        setData(null);
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public ChartTouchListener getOnTouchListener() {
        return touchListener;
    }

    // Zoom and scroll are kept as set; the stand-in always shows the whole x range.
    public void fitScreen() {
        invalidate();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinimumX = scaleX;
        scaleMinimumY = scaleY;
    }

    public void moveViewToX(float xValue) {
        viewX = xValue;
        invalidate();
    }

    /** Extra room in dp at the left of the plot. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /** Selects the entry of that data set nearest to x, or nothing when there is none. */
    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        Entry e = nearestEntry(dataSetIndex, x);
        select(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex), e, callListener);
    }

    /** Sets the selection without telling the listener; null clears it. */
    public void highlightValues(Highlight[] highlights) {
        highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    private void select(Highlight h, Entry e, boolean callListener) {
        highlight = h;
        invalidate();
        if (!callListener || selectionListener == null) return;
        if (e == null) selectionListener.onNothingSelected();
        else selectionListener.onValueSelected(e, h);
    }

    private Entry nearestEntry(int dataSetIndex, float x) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (set == null) return null;
        Entry nearest = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || right <= left) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = minX + (event.getX() - left) / (right - left) * (maxX - minX);
            int best = -1;
            Entry nearest = null;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                Entry e = nearestEntry(i, x);
                if (e != null && (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x))) {
                    nearest = e;
                    best = i;
                }
            }
            Highlight last = touchListener.getLastHighlighted();
            if (nearest == null || last != null && last.getX() == nearest.getX() && last.getDataSetIndex() == best) {
                touchListener.setLastHighlighted(null);
                select(null, null, true);
            } else {
                Highlight h = new Highlight(nearest.getX(), nearest.getY(), best);
                touchListener.setLastHighlighted(h);
                select(h, nearest, true);
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(12 * density);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        computeBounds();
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean labelsOnTop = xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM
                && xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM_INSIDE;
        float labelRoom = labels ? paint.getTextSize() + 6 * density : 0;
        left = getPaddingLeft() + (extraLeftOffset + 12) * density;
        right = getWidth() - getPaddingRight() - (extraRightOffset + 12) * density;
        top = getPaddingTop() + 12 * density + (labelsOnTop ? labelRoom : 0);
        bottom = getHeight() - getPaddingBottom() - 12 * density - (labelsOnTop ? 0 : labelRoom);

        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine(px(a.getX()), py(a.getY()), px(b.getX()), py(b.getY()), paint);
            }
            if (!set.isDrawCirclesEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
                if (!set.isDrawCircleHoleEnabled()) continue;
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleHoleRadius() * density, paint);
            }
        }

        if (labels) drawXLabels(canvas, labelsOnTop ? top - 6 * density : bottom + labelRoom);

        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 4 * density,
                    getHeight() - getPaddingBottom() - 4 * density, paint);
        }

        if (highlight != null && marker != null) {
            Entry e = nearestEntry(highlight.getDataSetIndex(), highlight.getX());
            if (e != null) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, px(e.getX()), py(e.getY()));
            }
        }
    }

    /** One label under (or over) each entry of the first data set, thinned out so that they do not overlap. */
    private void drawXLabels(Canvas canvas, float baseline) {
        ILineDataSet set = data.getDataSetByIndex(0);
        ValueFormatter formatter = xAxis.getValueFormatter();
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        int step = Math.max(1, (int) Math.ceil(set.getEntryCount() * 64 * density / Math.max(1f, right - left)));
        for (int i = set.getEntryCount() - 1; i >= 0; i -= step) {
            float x = set.getEntryForIndex(i).getX();
            canvas.drawText(formatter.getAxisLabel(x, xAxis), px(x), baseline, paint);
        }
    }

    private void computeBounds() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) minY = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) maxY = axisLeft.getAxisMaximum();
    }

    private float px(float x) {
        return maxX > minX ? left + (x - minX) / (maxX - minX) * (right - left) : (left + right) / 2f;
    }

    private float py(float y) {
        return maxY > minY ? bottom - (y - minY) / (maxY - minY) * (bottom - top) : (top + bottom) / 2f;
    }
}
