// Stand-in for the PinLockView library (see PinLockListener): the PIN keypad. It shows the digit keys
// and a delete key, keeps the digits pressed, fills the attached dots and reports each change, an
// emptied entry and the complete PIN to its listener.
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class PinLockView extends LinearLayout {
    /** The library's default PIN length. */
    static final int PIN_LENGTH = 4;

    private String pin = "";
    private IndicatorDots dots;
    private PinLockListener listener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Three keys a row: 1-9, then a gap, 0 and delete.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "Hapus"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View key;
            if (keys[i].isEmpty()) {
                key = new View(context);
            } else {
                Button button = new Button(context);
                button.setText(keys[i]);
                int digit = i == keys.length - 1 ? -1 : Integer.parseInt(keys[i]);
                button.setOnClickListener(v -> press(digit));
                key = button;
            }
            // Keys stand apart, as on the library's round keypad.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            int margin = Math.round(4 * getResources().getDisplayMetrics().density);
            params.setMargins(margin, margin, margin, margin);
            row.addView(key, params);
        }
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        this.dots = dots;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    /** A key press: one digit, or -1 for delete. */
    private void press(int digit) {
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
