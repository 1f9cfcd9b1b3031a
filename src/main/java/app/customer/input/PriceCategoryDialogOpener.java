/*
 * Runs one of four UI actions on the customer input activity, chosen by kind. Kinds 0 and 2 post
 * the view model's firstNavTarget or secondNavTarget as an Event on the matching navigation
 * LiveData. Kind 1 and every other kind build a OneLineBottomSheet bound to a selected-category
 * LiveData, give it a DatabaseListHandler and a CustomerInputEventAction, and show it. The two
 * sheet branches differ only in the LiveData, the listener and the index passed to those helpers.
 */
package app.customer.input;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

/** Either posts a navigation event or opens a category picker sheet, depending on {@code kind}. */
public final class PriceCategoryDialogOpener implements Action2 {
    /**
     * 0 and 2 navigate, 1 opens the sheet for selectedCustomerCategory, and any other value opens
     * it for selectedPriceCategory.
     */
    public final int kind;
    public final CustomerInputActivity activity;

    public PriceCategoryDialogOpener(CustomerInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        int i = this.kind;
        CustomerInputActivity customerInputActivity = this.activity;
        switch (i) {
            case 0: {
                CustomerInputViewModel viewModel = customerInputActivity.getViewModel();
                viewModel.firstNavEvent.setValue(new Event<>(viewModel.firstNavTarget));
                break;
            }
            case 1: {
                // A fresh sheet is built on every perform, so nothing carries over from an earlier
                // opening.
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.itemName = "namePriceCategory";
                oneLineBottomSheet.setTextFromResource(R.string.txt_category_name, customerInputActivity);
                // The sheet is wired to selectedCustomerCategory, with index 0 for the handler and
                // otherSectionListener as its listener.
                OneLineBottomSheet.observeWith(oneLineBottomSheet, customerInputActivity.getViewModel().selectedCustomerCategory, new DatabaseListHandler(customerInputActivity.getViewModel(), 0), customerInputActivity.otherSectionListener);
                // Kind 0 routes the sheet's clear callback to primarySheetEvent.
                CustomerInputEventAction customerInputEventAction = new CustomerInputEventAction(0, customerInputActivity, oneLineBottomSheet);
                // A null privilege from StaticData becomes false through orFalse, so the add
                // button stays hidden when no privilege is loaded.
                PrivilegeModel priceCategory = StaticData.INSTANCE.getPriceCategory();
                // The add button is only offered when the user may create price categories
                oneLineBottomSheet.hasAddButton = PrimitiveExtensionsKt.orFalse(priceCategory != null ? Boolean.valueOf(priceCategory.getCreate()) : null);
                oneLineBottomSheet.onClearCallback = customerInputEventAction;
                // Every field is set before show, so the sheet is fully configured when it is
                // added to the fragment manager under its own tag.
                oneLineBottomSheet.show(customerInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                break;
            }
            case 2: {
                CustomerInputViewModel viewModel = customerInputActivity.getViewModel();
                viewModel.secondNavEvent.setValue(new Event<>(viewModel.secondNavTarget));
                break;
            }
            default: {
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.itemName = "namePriceCategory";
                oneLineBottomSheet.setTextFromResource(R.string.txt_category_name, customerInputActivity);
                // The sheet is wired to selectedPriceCategory, with index 1 for the handler and
                // limitFieldListener as its listener.
                OneLineBottomSheet.observeWith(oneLineBottomSheet, customerInputActivity.getViewModel().selectedPriceCategory, new DatabaseListHandler(customerInputActivity.getViewModel(), 1), customerInputActivity.limitFieldListener);
                // Kind 1 routes the sheet's clear callback to secondarySheetEvent.
                CustomerInputEventAction customerInputEventAction = new CustomerInputEventAction(1, customerInputActivity, oneLineBottomSheet);
                PrivilegeModel priceCategory = StaticData.INSTANCE.getPriceCategory();
                // Same privilege check as kind 1: null or a false create flag hides the add
                // button.
                oneLineBottomSheet.hasAddButton = PrimitiveExtensionsKt.orFalse(priceCategory != null ? Boolean.valueOf(priceCategory.getCreate()) : null);
                oneLineBottomSheet.onClearCallback = customerInputEventAction;
                oneLineBottomSheet.show(customerInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                break;
            }
        }
    }
}
