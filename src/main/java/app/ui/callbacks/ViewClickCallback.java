/*
 * A Function1 that expects a View. For every kind, invoke casts its argument, passes it to
 * onClick, and returns Unit. onClick checks that the view is non-null and reads the ItemState's
 * enabled field, and all four kind branches do the same.
 */
package app.ui.callbacks;

import android.view.View;

import app.balloon.ItemState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickCallback implements Function1 {
    public final int kind;
    public final ItemState callback;

    /**
     * kind picks a branch in both methods; any value outside 0 to 2 goes to default.
     */
    public ViewClickCallback(ItemState callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // A null view throws here; a non-View argument would already have failed at the
                // cast in invoke.
                Intrinsics.checkNotNullParameter(view, "it");
                boolean enabled = callback.enabled;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                boolean enabled1 = callback.enabled;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                boolean enabled2 = callback.enabled;
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                boolean enabled3 = callback.enabled;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A non-View argument throws a ClassCastException at this cast, before onClick
                // runs.
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
