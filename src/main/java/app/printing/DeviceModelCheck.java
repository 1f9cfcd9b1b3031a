/*
 * A no-argument function whose kind picks the answer. Kind 0 tells whether the device model is in
 * a fixed list, kind 1 reads a stored preference flag, and any other kind returns Unit rather than
 * a Boolean.
 */
package app.printing;

import android.os.Build;

import com.velsalia.mobile.core.utlis.PreferenceUtil;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeviceModelCheck implements Function0 {
    public final int kind;

    public DeviceModelCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // True when this device's model is one of the listed ones
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, "MODEL");
            // Lowercasing with Locale.ROOT makes the match ignore case regardless of the device
            // language, so a model reported as "D4 Pro" still matches "d4 pro".
            String lowerModel = model.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerModel, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            return Boolean.valueOf(Intrinsics.areEqual(lowerModel, "d4") || Intrinsics.areEqual(lowerModel, "i23d01")
                    || Intrinsics.areEqual(lowerModel, "d4 pro") || Intrinsics.areEqual(lowerModel, "i24d03")
                    || Intrinsics.areEqual(lowerModel, "swan 1"));
        }
        if (kind == 1) {
            // When the preference was never stored, the answer is true.
            return Boolean.valueOf(PreferenceUtil.INSTANCE.getPreferencesBoolean("CHANGE_EMAIL_ENABLE", true));
        }
        return Unit.INSTANCE;
    }
}
