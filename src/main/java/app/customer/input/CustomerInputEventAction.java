/*
 * Posts a bottom sheet to the activity's view model as an Event. Kind 0 sends it to
 * primarySheetEvent and any other kind to secondarySheetEvent. PriceCategoryDialogOpener builds
 * this action with the sheet it will post and installs it as that sheet's clear callback, so
 * clearing a sheet hands that same sheet back to the view model.
 */
package app.customer.input;

import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.core.utlis.Event;

import app.ui.callbacks.OneLineBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Posts the given bottom sheet as an event on the view model. */
public final class CustomerInputEventAction implements Function0 {
    public final int kind;
    public final CustomerInputActivity activity;
    public final OneLineBottomSheet bottomSheet;

    public CustomerInputEventAction(int kind, CustomerInputActivity activity, OneLineBottomSheet bottomSheet) {
        this.kind = kind;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke() {
        Object objInvoke;
        int i = this.kind;
        OneLineBottomSheet oneLineBottomSheet = this.bottomSheet;
        CustomerInputActivity customerInputActivity = this.activity;
        switch (i) {
            case 0: {
                // The view model is fetched on each invoke rather than at construction, so each
                // call uses whatever getViewModel returns at that moment.
                CustomerInputViewModel viewModel = customerInputActivity.getViewModel();
                // As with any MutableLiveData, setValue must be called on the main thread.
                viewModel.primarySheetEvent.setValue(new Event<>(oneLineBottomSheet));
                objInvoke = Unit.INSTANCE;
                break;
            }
            default: {
                CustomerInputViewModel viewModel = customerInputActivity.getViewModel();
                viewModel.secondarySheetEvent.setValue(new Event<>(oneLineBottomSheet));
                objInvoke = Unit.INSTANCE;
                break;
            }
        }
        return objInvoke;
    }
}
