// Stand-in for the PinLockView library (see PinLockListener): the row of dots that shows how many
// digits are entered.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {
    /** Digits shown as filled. */
    int filled;

    public IndicatorDots(Context context) {
        super(context);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
