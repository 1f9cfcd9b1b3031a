/*
 * An RxJava Action that, when run, sets the view model's quantities holder to a new Event wrapping
 * false. Every index takes the same path.
 */
package app.productstock.input;

import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.functions.Action;

public final class EventEmitter implements Action {
    public final int index;
    public final ProductEditViewModel viewModel;

    public EventEmitter(ProductEditViewModel productEditViewModel, int i) {
        this.index = i;
        this.viewModel = productEditViewModel;
    }

    @Override
    public final void run() {
        int i = this.index;
        ProductEditViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                // A new Event is built on each run, so every completion delivers its own event
                // instance instead of reusing one.
                viewModel.quantities.setValue(new Event<>(Boolean.FALSE));
                return;
            default:
                viewModel.quantities.setValue(new Event<>(Boolean.FALSE));
                return;
        }
    }
}
