/*
 * An RxJava Action that clears the view model's close flag by calling setCloseEvent(false); both
 * kinds make the same call.
 */
package app.customer.input;


import io.reactivex.rxjava3.functions.Action;
/** Resets the view model's flag once the running operation has finished. */
public final class DeferredStateReset implements Action {
    public final int kind;
    public final CustomerInputViewModel viewModel;

    public DeferredStateReset(CustomerInputViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        CustomerInputViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // This is the counterpart to CustomerInputCallback2 kinds 5 and 7, which set the
                // same flag to true.
                viewModel.setCloseEvent(false);
                break;
            default:
                viewModel.setCloseEvent(false);
                break;
        }
    }
}
