/*
 * A Function0 that asks a ShareWhatsappFragment to share via WhatsApp and returns Unit. Index 0
 * passes false and every other index passes true.
 */
package app.quavolor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterToggleAction implements Function0 {
    public final ShareWhatsappFragment shareWhatsappFragment;
    /**
     * Only 0 gives false; any other value, negatives included, gives true.
     */
    public final int index;

    public PresenterToggleAction(ShareWhatsappFragment shareWhatsappFragment, int i) {
        this.index = i;
        this.shareWhatsappFragment = shareWhatsappFragment;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The fragment is checked on each call, so a null fragment fails when the action
                // runs, not when it is built.
                Intrinsics.checkNotNullParameter(shareWhatsappFragment, "this$0");
                shareWhatsappFragment.shareViaWhatsapp(false);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(shareWhatsappFragment, "this$0");
                shareWhatsappFragment.shareViaWhatsapp(true);
                return unit;
        }
    }
}
