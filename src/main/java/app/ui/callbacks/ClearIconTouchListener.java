/*
 * A touch listener that clears an AppCompatEditText when a press lands on its right compound
 * drawable; both kind values run the same test.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ClearIconTouchListener implements View.OnTouchListener {
    public final int kind;
    public final AppCompatEditText editText;

    public ClearIconTouchListener(AppCompatEditText editText, int kind) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(event, "event");
                // Index 2 of getCompoundDrawables is the right drawable. A press counts when its
                // raw x is at or beyond the view's right edge minus the drawable width. With a
                // right edge of 1000 and a 48 px wide icon, any rawX from 952 up clears the text
                // and consumes the event. Otherwise the listener returns false and the EditText
                // handles the touch normally.
                if (editText.getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_DOWN &&
                        event.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                    editText.setText("");
                    return true;
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(event, "event");
                if (this.editText.getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_DOWN &&
                        event.getRawX() >= (this.editText.getRight() - this.editText.getCompoundDrawables()[2].getBounds().width())) {
                    this.editText.setText("");
                    return true;
                }
                return false;
            }
        }
    }
}
