/*
 * Each time a SelectionEvent arrives, runs the stored listener and then marks the stored
 * InputFieldDoubleNewUi as filled. Both kind branches do the same thing and return Unit.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputFieldDoubleNewUi;

import kotlin.Unit;
import events.SelectionEvent;
import kotlin.jvm.functions.Function1;
import app.databinding.internal.Runnable2Step;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleNewUiFieldFilledCallback implements Function1 {
    /**
     * Any int is valid; values other than 0 take the default branch.
     */
    public final int kind;
    public final Runnable2Step listener;
    public final InputFieldDoubleNewUi customField;

    public DoubleNewUiFieldFilledCallback(Runnable2Step listener, InputFieldDoubleNewUi customField, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.customField = customField;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        InputFieldDoubleNewUi inputFieldDoubleNewUi = customField;
        Runnable2Step runnable2Step = listener;
        // The cast throws for a non-SelectionEvent argument and lets null through; the event's
        // contents are not used.
        SelectionEvent selectionEvent = (SelectionEvent) obj;
        switch (i) {
            case 0:
                // Both null checks precede execute, so a null listener or field throws before any
                // side effect occurs.
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputFieldDoubleNewUi, "$customField");
                runnable2Step.execute();
                inputFieldDoubleNewUi.setInputFilled(Boolean.TRUE);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputFieldDoubleNewUi, "$customField");
                runnable2Step.execute();
                inputFieldDoubleNewUi.setInputFilled(Boolean.TRUE);
                return unit;
        }
    }
}
