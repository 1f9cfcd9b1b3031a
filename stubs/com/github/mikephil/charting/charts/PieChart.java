// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** A pie or donut: each entry a slice of the circle in proportion to its value. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    /**
     * Entry label settings are only stored: the stub draws no slice labels, which the library
     * does.
     */
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Only stored; values are not turned into percentages as the library does.
     */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public void setCenterTextTypeface(Typeface typeface) { centerTextTypeface = typeface; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    /**
     * Only stored; the stub handles no touch, so the pie never rotates by drag as it does in the
     * library.
     */
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    /** The slices, then the hole over them and the centre text in it. */
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing without data, not even the no-data text that the base chart and the
        // library show.
        if (mData == null) return;
        float size = Math.min(getWidth(), getHeight());
        circle.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount() && sum > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mAnimator.getPhaseY();
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(circle, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), size / 2f * holeRadius / 100f, slicePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            slicePaint.setColor(Color.BLACK);
            slicePaint.setTypeface(centerTextTypeface);
            slicePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), circle.centerX(), circle.centerY(), slicePaint);
        }
    }
}
