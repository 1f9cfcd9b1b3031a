package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The error dialog's action when a one-line sheet could not load its list (kind 1): the sheet,
 * which has nothing to offer, closes.
 */
public final class SheetActions implements Function0<Unit> {
    public final OneLineBottomSheet sheet;
    public final int kind;

    public SheetActions(OneLineBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
