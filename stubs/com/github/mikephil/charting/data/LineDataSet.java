// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line through its entries, with a circle at each. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected Mode mMode = Mode.LINEAR;
    protected float mLineWidth = 2.5f;
    protected float mCircleRadius = 8f;
    protected List<Integer> mCircleColors = new ArrayList<>();
    protected int mCircleHoleColor = Color.WHITE;
    protected boolean mDrawCircles = true;
    protected boolean mDrawCircleHole = true;
    protected boolean mDrawHighlightIndicators = true;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected float[] mDashIntervals;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * Stores the width as given, whereas MPAndroidChart clamps it and converts it from dp to
     * pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getCircleRadius() { return mCircleRadius; }
    /**
     * Stores any radius as given, whereas MPAndroidChart converts it from dp to pixels and ignores
     * radii below one.
     */
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public void setCircleColors(List<Integer> colors) { mCircleColors = new ArrayList<>(colors); }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public void setCircleColorHole(int color) { mCircleHoleColor = color; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public void setDrawHighlightIndicators(boolean enabled) { mDrawHighlightIndicators = enabled; }
    public void setHighLightColor(int color) { mHighLightColor = color; }

    /** The line drawn in dashes: lineLength on, spaceLength off. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        // The phase is ignored here; MPAndroidChart passes it to the dash effect it builds.
        mDashIntervals = new float[]{lineLength, spaceLength};
    }
}
