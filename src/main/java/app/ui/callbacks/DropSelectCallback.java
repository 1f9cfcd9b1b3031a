/*
 * A no-argument callback for a DropSelectDouble. Kind 0 calls onClickLeft on the field's listener,
 * and any other kind calls onClickRight; each is passed a lambda that returns Unit. If the field
 * has no listener, nothing is called, and Unit is returned either way.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.DropSelectDouble;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DropSelectCallback implements Function0 {
    public final int kind;
    public final DropSelectDouble field;

    public DropSelectCallback(DropSelectDouble field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        DropSelectDouble dropSelectDouble = field;
        switch (i) {
            case 0:
                int i2 = DropSelectDouble.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dropSelectDouble, "this$0");
                // The listener is read from the field at invoke time rather than captured at
                // construction, so a listener set later is still used; if it is null, the click is
                // skipped.
                ClickListener dropSelectListener = dropSelectDouble.listener;
                if (dropSelectListener != null) {
                    dropSelectListener.onClickLeft(text -> unit);
                }
                return unit;
            default:
                int i3 = DropSelectDouble.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dropSelectDouble, "this$0");
                ClickListener dropSelectListener2 = dropSelectDouble.listener;
                if (dropSelectListener2 != null) {
                    dropSelectListener2.onClickRight(text -> unit);
                }
                return unit;
        }
    }
}
