package cleanup;

import app.file.importer.ItemReceiveViewModel;
import io.reactivex.rxjava3.functions.Action;

/**
 * The finally step of a request chain: once the request ends by success, error or dispose, it
 * lowers the flag that the chain's subscribe hook raised. Kind 19 is the item receive send, whose
 * hook set saving to true.
 */
public final class CleanupAction implements Action {
    public final Object target;
    public final int kind;

    public CleanupAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ItemReceiveViewModel) this.target).setSaving(false);
    }
}
