/*
 * Couples a sheet behavior with a callback posted to the sheet's view on its next animation frame.
 * The constructor sets state: 2 for a BottomSheetBehavior, 3 for a SideSheetBehavior, 1 for the
 * no-argument form, which starts with settling true. dispatchOffset records the newest offset and
 * posts the callback at most once until settling is cleared.
 */
package app.text;

import app.dispatch4.DispatchTask;
import app.ui.tasks.DeferredActionRunnable;
import app.view.ViewCompat;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import features.Feature;
import navigation.IntentNavigator;

import android.view.View;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettleController {
    public Object callback;
    public Object behavior;
    public boolean settling;

    public int state;

    public int slideOffset;

    public SheetSettleController() {
        this.state = 1;
        this.settling = true;
        this.slideOffset = 0;
    }

    public final ApiCall build() {

        // callback must be set and is checked as a RemoteCall; behavior goes to ApiCall as a
        // Feature array, along with settling and slideOffset.
        IntentNavigator.checkArgument("execute parameter required", (RemoteCall) this.callback != null);
        return new ApiCall(this, (Feature[]) this.behavior, this.settling, this.slideOffset);
    }

    public final void dispatchOffset(int offset) {
        switch (this.state) {
            // State 2 reads behavior as a BottomSheetBehavior; every other state takes the
            // SideSheetBehavior branch.
            case 2 -> {
                Reference slideOffsetRef = ((BottomSheetBehavior) this.behavior).viewRef;
                // Without a live view the offset is not even recorded.
                if (slideOffsetRef == null || slideOffsetRef.get() == null) {
                    return;
                }
                this.slideOffset = offset;
                // While settling, only the offset is updated, so a burst of offset changes leads
                // to a single posted callback.
                if (this.settling) {
                    return;
                }
                View view = (View) ((BottomSheetBehavior) this.behavior).viewRef.get();
                Runnable runnable = (Runnable) this.callback;
                WeakHashMap animators = ViewCompat.animatorMap;
                view.postOnAnimation(runnable);
                this.settling = true;
            }
            default -> {
                Reference slideOffsetRef = ((SideSheetBehavior) this.behavior).viewRef;
                if (slideOffsetRef == null || slideOffsetRef.get() == null) {
                    return;
                }
                this.slideOffset = offset;
                if (this.settling) {
                    return;
                }
                View view = (View) ((SideSheetBehavior) this.behavior).viewRef.get();
                Runnable runnable = (Runnable) this.callback;
                WeakHashMap animators = ViewCompat.animatorMap;
                view.postOnAnimation(runnable);
                this.settling = true;
            }
        }
    }

    public SheetSettleController(BottomSheetBehavior behavior) {
        this.state = 2;
        this.behavior = behavior;
        // settling keeps its default false here, so the first dispatchOffset posts the callback.
        this.callback = new DispatchTask(this, 5);
    }

    public SheetSettleController(BottomSheetBehavior behavior, int unusedFlag) {
        this(behavior);
    }

    public SheetSettleController(SideSheetBehavior behavior) {
        this.state = 3;
        this.behavior = behavior;
        this.callback = new DeferredActionRunnable(this, 8);
    }
}
