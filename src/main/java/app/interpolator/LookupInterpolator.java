/*
 * Maps animation progress by looking it up in a table of samples spaced evenly from 0 to 1 and
 * blending the two samples around the input. Progress at or beyond either end is clamped to 0 or
 * 1.
 */
package app.interpolator;

import android.view.animation.Interpolator;

import app.layout.ModelChecks;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] fArr) {
        this.values = fArr;
        // Needs at least two samples; step is the input distance between neighbouring samples, for
        // example 0.25 for five samples.
        this.step = 1.0f / (fArr.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // For example, with five samples and f = 0.6, the index is min(2, 3) = 2 and the fraction
        // is (0.6 - 0.5) / 0.25 = 0.4. The cap at length - 2 keeps min + 1 a valid index.
        int min = Math.min((int) ((fArr.length - 1) * f), fArr.length - 2);
        float f2 = this.step;
        float f3 = (f - (min * f2)) / f2;
        float f4 = fArr[min];
        return ModelChecks.interpolate(fArr[min + 1], f4, f3, f4);
    }
}
