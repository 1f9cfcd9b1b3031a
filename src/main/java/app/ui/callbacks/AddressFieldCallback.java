/*
 * Adapts a callback for an InputfieldAddressNewUi to a Kotlin Function1. On each invoke with an
 * AddressEvent it runs the stored listener, marks the stored field as filled, and asks the field
 * to update its address caption. The kind number picks a switch branch, but every branch, default
 * included, runs the same three steps in the same order and returns Unit. The event is cast but
 * its contents are never read.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputfieldAddressNewUi;

import kotlin.Unit;
import events.AddressEvent;
import kotlin.jvm.functions.Function1;
import app.databinding.internal.Runnable2Step;
import kotlin.jvm.internal.Intrinsics;

public final class AddressFieldCallback implements Function1 {
    /**
     * Only selects a switch branch in invoke; values outside 0 to 3 fall to default, which behaves
     * like the rest.
     */
    public final int kind;
    public final Runnable2Step listener;
    public final InputfieldAddressNewUi field;

    public AddressFieldCallback(Runnable2Step listener, InputfieldAddressNewUi field, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        InputfieldAddressNewUi inputfieldAddressNewUi = field;
        Runnable2Step runnable2Step = listener;
        // An argument that is not an AddressEvent throws a ClassCastException here, before the
        // listener runs; null passes the cast.
        AddressEvent addressEvent = (AddressEvent) obj;
        switch (i) {
            case 0:
                // Both null checks come before execute, so a listener or field constructed as null
                // throws before any side effect happens.
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputfieldAddressNewUi, "$customField");
                // The order is listener first, then the filled flag, then the caption update, so
                // the caption is updated only after the flag is already TRUE.
                runnable2Step.execute();
                inputfieldAddressNewUi.setInputFilled(Boolean.TRUE);
                inputfieldAddressNewUi.updateAddressCaption();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputfieldAddressNewUi, "$customField");
                runnable2Step.execute();
                inputfieldAddressNewUi.setInputFilled(Boolean.TRUE);
                inputfieldAddressNewUi.updateAddressCaption();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputfieldAddressNewUi, "$customField");
                runnable2Step.execute();
                inputfieldAddressNewUi.setInputFilled(Boolean.TRUE);
                inputfieldAddressNewUi.updateAddressCaption();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputfieldAddressNewUi, "$customField");
                runnable2Step.execute();
                inputfieldAddressNewUi.setInputFilled(Boolean.TRUE);
                inputfieldAddressNewUi.updateAddressCaption();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(runnable2Step, "$listener");
                Intrinsics.checkNotNullParameter(inputfieldAddressNewUi, "$customField");
                runnable2Step.execute();
                inputfieldAddressNewUi.setInputFilled(Boolean.TRUE);
                inputfieldAddressNewUi.updateAddressCaption();
                return unit;
        }
    }
}
