// Stand-in for the PinLockView library (see PinLockListener): the PIN keypad. It keeps the digits
// pressed, fills the attached dots and reports each change and the complete PIN to its listener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PinLockView extends LinearLayout {
    /** The library's default PIN length. */
    static final int PIN_LENGTH = 4;

    private String pin = "";
    private IndicatorDots dots;
    private PinLockListener listener;

    public PinLockView(Context context) {
        super(context);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    /** A key press: one digit, or -1 for delete. */
    public void press(int digit) {
        if (digit < 0) {
            if (pin.isEmpty()) return;
            pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < PIN_LENGTH) {
            pin = pin + digit;
        } else {
            return;
        }
        if (dots != null) dots.filled = pin.length();
        if (listener == null) return;
        if (pin.isEmpty()) {
            listener.onEmpty();
        } else if (pin.length() == PIN_LENGTH) {
            listener.onComplete(pin);
        } else {
            listener.onPinChange(pin.length(), pin);
        }
    }

    /** The library's resetPinLockView, under the shrunk name the app calls: clears the entry. */
    public void q() {
        pin = "";
        if (dots != null) dots.filled = 0;
    }
}
