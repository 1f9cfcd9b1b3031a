/*
 * Zero-argument callbacks for the input screen, chosen by kind. Kind 0 builds the list adapter and
 * routes its row events through a ScreenEventHandler of kind 11. Any other kind flips the view
 * model's confirm-enabled flag and returns Unit.
 */
package app.bribetia;

import androidx.lifecycle.MutableLiveData;

import app.approval.ui2.ScreenEventHandler;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BribeTiaInputCallback implements Function0<Object> {
    public final BribeTiaInputActivity owner;
    public final int kind;

    public BribeTiaInputCallback(BribeTiaInputActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int ignor = BribeTiaInputActivity.NO_SELECTION;
                BribeTiaInputActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                return new BribeTiaInputAdapter((kotlin.jvm.functions.Function2) new ScreenEventHandler(owner, 11));
            }
            default: {
                int ignor = BribeTiaInputActivity.NO_SELECTION;
                BribeTiaInputActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                MutableLiveData confirmEnabled = owner.getViewModel().confirmEnabledLive;
                // The flag must already hold a value: a null fails the check instead of flipping,
                // so confirmEnabledLive has to be seeded before this runs. True becomes false, and
                // false becomes true.
                Boolean current = (Boolean)owner.getViewModel().confirmEnabledLive.getValue();
                Intrinsics.checkNotNull(current);
                confirmEnabled.setValue(!current);

                return Unit.INSTANCE;
            }
        }
    }
}
