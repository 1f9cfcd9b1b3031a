/*
 * Clears the loading state of a RalraRenViewModel2 when run. Kind 0 posts a false one-shot loading
 * event through postLoading; any other kind sets the loading flag itself to false.
 */
package ralraren;

import io.reactivex.rxjava3.functions.Action;

public final class LoadingResetAction implements Action {
    public final int kind;
    public final RalraRenViewModel2 viewModel;

    public LoadingResetAction(RalraRenViewModel2 ralraRenViewModel2, int kind) {
        this.kind = kind;
        this.viewModel = ralraRenViewModel2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RalraRenViewModel2 ralraRenViewModel2 = this.viewModel;
        switch (kind) {
            case 0:
                ralraRenViewModel2.postLoading(false);
                break;
            default:
                // loadingMutable is the same object as isLoading and loading, so canSave,
                // canSaveDisplay and the header and content visibility values recompute.
                ralraRenViewModel2.loadingMutable.setValue(Boolean.FALSE);
                break;
        }
    }
}
