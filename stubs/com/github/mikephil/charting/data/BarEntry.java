// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

/** A bar's value, or a stacked bar's segment values (its y is then their sum). */
public class BarEntry extends Entry {
    private float[] yVals;
    private Range[] ranges;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
        float upward = 0f, downward = 0f;
        ranges = new Range[vals.length];
        for (int i = 0; i < vals.length; i++) {
            float v = vals[i];
            if (v < 0) {
                ranges[i] = new Range(downward, downward + v);
                downward += v;
                negativeSum -= v;
            } else {
                ranges[i] = new Range(upward, upward + v);
                upward += v;
                positiveSum += v;
            }
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() { return yVals; }
    public boolean isStacked() { return yVals != null; }
    public Range[] getRanges() { return ranges; }
    public float getPositiveSum() { return isStacked() ? positiveSum : Math.max(getY(), 0f); }
    public float getNegativeSum() { return isStacked() ? negativeSum : Math.max(-getY(), 0f); }
}
