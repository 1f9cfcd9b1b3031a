/*
 * Action run when an account task finishes, undoing the start signal that LiveDataSetterFunction
 * raises. Index 0 sets loadingState back to FALSE. Every other index, default included, posts
 * Event(FALSE) to progressEvent.
 */
package app.database;

import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.functions.Action;

public final class ResetEventRunnable implements Action {
    public final int index;
    public final AccountViewModel owner;

    public ResetEventRunnable(AccountViewModel accountViewModel, int i) {
        this.index = i;
        this.owner = accountViewModel;
    }

    // Clears the loading flag or the progress event once a task ends.
    @Override
    public final void run() {
        // Indices 1 to 9 and default share one effect, so any index except 0 behaves the same.
        // setValue requires the main thread, so the action must run there.
        switch (this.index) {
            case 0:
                // A plain Boolean, matching how loadingState is set to TRUE without an Event
                // wrapper when the task starts.
                this.owner.loadingState.setValue(Boolean.FALSE);
                return;
            case 1:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 2:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 3:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 4:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 5:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 6:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 7:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 8:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            case 9:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
            default:
                this.owner.progressEvent.setValue(new Event<>(Boolean.FALSE));
                return;
        }
    }
}
