/*
 * Each time it is invoked with the field's text, runs the stored listener and then marks the
 * stored InputFieldDouble as filled. The kind number chooses between two branches that do the same
 * thing, and the function returns Unit.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputFieldDouble;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.databinding.internal.Runnable2Step;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleFieldFilledCallback implements Function1 {
    /**
     * Any int works; only 0 has its own branch, and every other value takes the default branch.
     */
    public final int kind;
    public final Runnable2Step listener;
    public final InputFieldDouble customField;

    public DoubleFieldFilledCallback(Runnable2Step listener, InputFieldDouble customField, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.customField = customField;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        InputFieldDouble inputFieldDouble = customField;
        Runnable2Step runnable2Step = listener;
        // The field's new text (its text changes are what reach this callback); a value of another
        // type throws on this cast. Null passes the cast.
        CharSequence selectionEvent = (CharSequence) obj;
        switch (i) {
            case 0:
                // A listener or field constructed as null throws here, before either side effect
                // runs.
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputFieldDouble, "$customField");
                // The listener runs before the filled flag is set, and the text is not read beyond
                // the cast above.
                runnable2Step.execute();
                inputFieldDouble.setInputFilled(Boolean.TRUE);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputFieldDouble, "$customField");
                runnable2Step.execute();
                inputFieldDouble.setInputFilled(Boolean.TRUE);
                return unit;
        }
    }
}
