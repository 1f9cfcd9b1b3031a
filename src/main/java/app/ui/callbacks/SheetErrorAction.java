package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The error dialog's action when a full-screen one-line sheet could not load its list (kind 10):
 * the sheet, which has nothing to offer, closes.
 */
public final class SheetErrorAction implements Function0<Unit> {
    public final FullOneLineBottomSheet sheet;
    public final int kind;

    public SheetErrorAction(FullOneLineBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
