/*
 * Serves as every observer callback of AddProductStockBottomSheet, with kind picking the branch.
 * Kinds 4 and 7 copy received amounts into the quantity and price inputs, kinds 5 and 6 store
 * amounts in the view model's quantity and unitCost, and kind 0 stores a string in intentKey. Kind
 * 1 enables or disables the inputs, kind 2 opens a delete confirmation, and kind 3 dismisses the
 * sheet. Any other kind turns a save event into an add or update event on the parent
 * ProductEditViewModel. Kinds 1, 2, 4 and 7 need the binding to be set first.
 */
package app.productstock3;

import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import app.productstock.input.ProductEditViewModel;
import app.state.ProductStockEvent;
import app.state.SingletonState;

import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddProductStockBinding;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.StepperViewNewUi;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductStockSheetHandler implements Function1 {
    // Selects which observer of the bottom sheet this instance handles.
    public final int kind;
    public final AddProductStockBottomSheet owner;

    /**
     * Each observer gets its own instance, and because the field is final the kind given here
     * fixes the branch for the instance's lifetime.
     */
    public ProductStockSheetHandler(AddProductStockBottomSheet addProductStockBottomSheet, int kind) {
        this.kind = kind;
        this.owner = addProductStockBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast of obj must match the kind; passing the wrong type for a kind ends in a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int i = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AddProductStockViewModel viewModel2 = this.owner.getViewModel();
                // A null string fails here, before intentKey changes.
                Intrinsics.checkNotNull(str);
                viewModel2.getClass();
                viewModel2.intentKey.setValue(str);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                BottomSheetAddProductStockBinding bottomSheetAddProductStockBinding = this.owner.binding;
                // Without a binding this throws, so the sheet's views must be inflated before the
                // observer fires; the following throw is never reached.
                if (bottomSheetAddProductStockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same flag goes to the double drop select, the basic drop select, the price
                // input and the stepper background, so they all change together.
                if (bool.booleanValue()) {
                    bottomSheetAddProductStockBinding.doubleDropSelect.enableTexts();
                } else {
                    bottomSheetAddProductStockBinding.doubleDropSelect.disableTexts();
                }
                DropSelectBasicNewUi.updateState(bottomSheetAddProductStockBinding.basicDropSelect, bool.booleanValue());
                bottomSheetAddProductStockBinding.priceInput.setInputEnabled(bool);
                StepperViewNewUi stepperViewNewUi = bottomSheetAddProductStockBinding.quantityInput.getBinding().stepper;
                boolean zBooleanValue = bool.booleanValue();
                stepperViewNewUi.getClass();
                // The flag only chooses between two background drawables for the stepper
                // container.
                stepperViewNewUi.viewBinding.container.setBackgroundResource(zBooleanValue ? 2131232180 : 2131232166);
                return Unit.INSTANCE;
            case 2:
                Unit unit = (Unit) obj;
                int i3 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                BottomSheetAddProductStockBinding bottomSheetAddProductStockBinding2 = this.owner.binding;
                if (bottomSheetAddProductStockBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header text is the format argument of both the dialog title and its message.
                String textInput = bottomSheetAddProductStockBinding2.headerButton.getTextInput();
                AddProductStockBottomSheet addProductStockBottomSheet = this.owner;
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(addProductStockBottomSheet.getBaseActivity(), addProductStockBottomSheet.getString(2132017212, textInput), addProductStockBottomSheet.getString(2132017213, textInput), null, null, 24);
                // DialogActionHandler with kind 16 receives the dialog's button actions and holds
                // both the sheet and the dialog.
                confirmDeleteDialog.listener = new DialogActionHandler(addProductStockBottomSheet, confirmDeleteDialog, 16);
                confirmDeleteDialog.show();
                return Unit.INSTANCE;
            case 3:
                Unit unit2 = (Unit) obj;
                int i5 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                // Any Unit emission closes the sheet.
                this.owner.dismiss();
                return Unit.INSTANCE;
            case 4:
                BigDecimal bigDecimal = (BigDecimal) obj;
                int i6 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal, "it");
                BottomSheetAddProductStockBinding bottomSheetAddProductStockBinding3 = this.owner.binding;
                if (bottomSheetAddProductStockBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Writes the received amount into the quantity input; kind 5 stores an amount in
                // the view model's quantity.
                bottomSheetAddProductStockBinding3.quantityInput.setValue(bigDecimal);
                return Unit.INSTANCE;
            case 5:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                int i7 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AddProductStockViewModel viewModel = this.owner.getViewModel();
                Intrinsics.checkNotNull(bigDecimal2);
                viewModel.getClass();
                // A null amount fails the check before the store.
                viewModel.quantity.setValue(bigDecimal2);
                return Unit.INSTANCE;
            case 6:
                BigDecimal bigDecimal3 = (BigDecimal) obj;
                int i8 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AddProductStockViewModel viewModel3 = this.owner.getViewModel();
                Intrinsics.checkNotNull(bigDecimal3);
                viewModel3.getClass();
                // Same as kind 5 but for unitCost; a null amount fails the check first.
                viewModel3.unitCost.setValue(bigDecimal3);
                return Unit.INSTANCE;
            case 7:
                BigDecimal bigDecimal4 = (BigDecimal) obj;
                int i9 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal4, "it");
                BottomSheetAddProductStockBinding bottomSheetAddProductStockBinding4 = this.owner.binding;
                if (bottomSheetAddProductStockBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Writes the received amount into the price input, mirroring kind 4 for quantity.
                bottomSheetAddProductStockBinding4.priceInput.setValue(bigDecimal4);
                return Unit.INSTANCE;
            default:
                ProductStockEvent productStockEvent = (ProductStockEvent) obj;
                int i10 = AddProductStockBottomSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(productStockEvent, "it");
                // ADD sends the model from buildModel to the parent's addStockEvent, wrapped in an
                // Event.
                if (Intrinsics.areEqual(productStockEvent, SingletonState.ADD)) {
                    ProductEditViewModel productEditViewModel = (ProductEditViewModel) this.owner.parentViewModel.getValue();
                    Event event = new Event<>(this.owner.getViewModel().buildModel());
                    productEditViewModel.getClass();
                    productEditViewModel.addStockEvent.setValue(event);
                } else {
                    // Any event other than ADD or UPDATE returns here, leaving the parent
                    // untouched and the sheet not marked saved.
                    if (!Intrinsics.areEqual(productStockEvent, SingletonState.UPDATE)) {
                        return Unit.INSTANCE;
                    }
                    ProductEditViewModel productEditViewModel2 = (ProductEditViewModel) this.owner.parentViewModel.getValue();
                    // UPDATE pairs the built model with the view model's position, passed through
                    // orZero, and posts the pair to updateStockEvent.
                    Event event2 = new Event<>(new Pair(this.owner.getViewModel().buildModel(), PrimitiveExtensionsKt.orZero((Integer) this.owner.getViewModel().position.getValue())));
                    productEditViewModel2.getClass();
                    productEditViewModel2.updateStockEvent.setValue(event2);
                }
                // Reached only after ADD or UPDATE was posted, so markSaved(true) always follows a
                // dispatch to the parent.
                this.owner.getViewModel().markSaved(true);
                return Unit.INSTANCE;
        }
    }
}
