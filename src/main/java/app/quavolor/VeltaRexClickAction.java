/*
 * A Function0 that passes one button press to a callback field of a VeltaRexView and then returns
 * Unit. The field is read from the view each time invoke runs, not captured when the action is
 * built. Each instance is fixed to one callback by the index it was given.
 */
package app.quavolor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a button to one of VeltaRexView's callbacks: 0 prints, 1 shares and 2 previews. Any
 * other index shares to WhatsApp.
 */
public final class VeltaRexClickAction implements Function0 {
    public final VeltaRexView veltaRexView;
    /**
     * Set once in the constructor, so an instance always fires the same callback.
     */
    public final int index;

    public VeltaRexClickAction(VeltaRexView veltaRexView, int i) {
        this.index = i;
        this.veltaRexView = veltaRexView;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The view reference is checked on every press, so a null view fails at invoke
                // time, not at construction.
                Intrinsics.checkNotNullParameter(veltaRexView, "this$0");
                veltaRexView.onPrint.invoke();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(veltaRexView, "this$0");
                veltaRexView.onShare.invoke();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(veltaRexView, "this$0");
                veltaRexView.onPreview.invoke();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(veltaRexView, "this$0");
                veltaRexView.onShareToWA.invoke();
                return unit;
        }
    }
}
