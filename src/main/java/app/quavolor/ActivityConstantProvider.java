/*
 * A Function0 whose result depends only on the index. Index 23 builds a new RatingDialogFragment
 * and index 25 returns the tax rate from BillingStaticData. Every other index returns Unit and
 * does nothing else.
 */
package app.quavolor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.rating.RatingDialogFragment;

import com.velsalia.mobile.core.appmodule.BillingStaticData;


public final class ActivityConstantProvider implements Function0 {
    public final int index;

    public ActivityConstantProvider(int i) {
        this.index = i;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 23:
                // Each call builds a new fragment. Its callback does nothing and returns Unit.
                return new RatingDialogFragment(() -> Unit.INSTANCE);
            case 24:
                return unit;
            case 25:
                // The rate is read each time invoke runs, not when the object is built.
                return BillingStaticData.INSTANCE.getTaxRate();
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            // This covers 7 to 17, 21, 22 and any value outside 0 to 28, all giving Unit, just as
            // the explicit Unit cases do.
            default:
                return unit;
        }
    }
}
