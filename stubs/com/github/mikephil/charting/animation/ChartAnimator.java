// Stand-in for MPAndroidChart (not served by a registry): only the members the program calls.
package com.github.mikephil.charting.animation;

/** The share of each axis drawn so far; the stand-in runs no animation, so both stay whole. */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }

    /** The chart is drawn whole at once. */
    public void animateY(int durationMillis) { mPhaseY = 1f; }
}
