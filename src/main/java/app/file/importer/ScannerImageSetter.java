/*
 * Sets the scanner view's image on the input screen binding from a Boolean argument; both kinds, 0
 * and any other value, make the same setScannerImage call.
 */
package app.file.importer;

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ScannerImageSetter implements Function1 {
    public final int setterType;
    public final ActivityItemReceiveInputBinding binding;

    public ScannerImageSetter(ActivityItemReceiveInputBinding activityItemReceiveInputBinding, int i) {
        this.setterType = i;
        this.binding = activityItemReceiveInputBinding;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.setterType;
        ActivityItemReceiveInputBinding activityItemReceiveInputBinding = this.binding;
        // Unboxing means a null argument fails with NullPointerException before any branch runs.
        boolean booleanValue = (Boolean) obj;
        switch (i) {
            case 0:
                int i2 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityItemReceiveInputBinding, "$this_apply");
                // The Boolean is passed to setScannerImage exactly as it arrived.
                activityItemReceiveInputBinding.scanner.setScannerImage(booleanValue);
                return unit;
            default:
                int i3 = ItemReceiveInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activityItemReceiveInputBinding, "$this_apply");
                activityItemReceiveInputBinding.scanner.setScannerImage(booleanValue);
                return unit;
        }
    }
}
