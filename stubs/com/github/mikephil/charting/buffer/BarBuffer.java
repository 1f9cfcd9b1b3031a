// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The rectangles of one bar data set, four values each: left, top, right, bottom (chart values). */
public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f, phaseY = 1f;
    protected float mBarWidth = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) { this.phaseX = phaseX; this.phaseY = phaseY; }
    public void setDataSet(int index) { mDataSetIndex = index; }
    public void setBarWidth(float width) { mBarWidth = width; }
    public void setInverted(boolean inverted) { mInverted = inverted; }

    /** The number of floats filled by the last feed. */
    public int size() { return index; }

    private void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** One rectangle per bar, or per segment of a stacked bar, scaled by the animation phases. */
    public void feed(IBarDataSet data) {
        index = 0;
        float half = mBarWidth / 2f;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                float y = e.getY();
                addBar(x - half, Math.max(y, 0f) * phaseY, x + half, Math.min(y, 0f) * phaseY);
            } else {
                float up = 0f, down = 0f;
                for (float v : vals) {
                    float from, to;
                    if (v < 0) { from = down; to = down + v; down = to; } else { from = up; to = up + v; up = to; }
                    addBar(x - half, Math.max(from, to) * phaseY, x + half, Math.min(from, to) * phaseY);
                }
            }
        }
    }
}
