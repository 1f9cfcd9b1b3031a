/*
 * Returns a fixed value chosen by kind. Some kinds return one of three Integer constants, kind 28
 * returns a new DetailSerialNumberAdapter built with DIFF_CALLBACK, and every other kind, default
 * included, returns Unit. Nothing is cached, so each call for kind 28 creates a fresh adapter.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.SwipePage;

import app.serialnumber2.DetailSerialNumberAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceIdProvider implements Function0 {
    public final int kind;

    public ResourceIdProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // n is returned for kinds 2, 4, 6, 11 and 14, and n2 for kinds 0, 3, 5, 12 and 15.
        Integer n = 2131099695;
        Integer n2 = 2131099997;
        Unit unit = Unit.INSTANCE;
        // The result type depends on kind, so callers must cast per kind; for example kind 1
        // yields Unit, not an Integer, and casting it to Integer throws.
        switch (kind) {
            case 0:
                return n2;
            case 1:
                return unit;
            case 2:
                return n;
            case 3:
                return n2;
            case 4:
                return n;
            case 5:
                return n2;
            case 6:
                return n;
            case 7:
                // Kind 7 is the only kind that returns this third constant.
                return 2131099995;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return n;
            case 12:
                return n2;
            case 13:
                return unit;
            case 14:
                return n;
            case 15:
                return n2;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return new DetailSerialNumberAdapter(DetailSerialNumberAdapter.DIFF_CALLBACK);
            default:
                return unit;
        }
    }
}
