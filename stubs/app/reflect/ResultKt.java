// Merged statics under a shrunk name: the after-print step of the built-in printer SDK of the
// handheld terminals the receipt printer lists by model (not served). No such terminal exists here,
// so the after-print step reaches no device.
package app.reflect;

import android.content.Context;

public final class ResultKt {
    private ResultKt() {
    }

    /** The terminal SDK's step after a receipt is printed on its built-in printer. */
    public static void afterDevicePrint(Context context) {
    }
}
