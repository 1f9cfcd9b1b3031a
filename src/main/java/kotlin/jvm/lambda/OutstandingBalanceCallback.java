/*
 * Handles the events of the outstanding-balance sheet, chosen by the index fixed at construction.
 * Index 0 inserts or replaces an entry in the view model's balanceItems and closes the sheet.
 * Index 1 removes an entry, records saved ones in deletedItems and closes the sheet, index 2
 * writes an amount into the price input, and any other index enables or disables the vendor
 * dropdown and price input. The list cases edit a new ArrayList built from the current value and
 * post it back with setValue, so they must run on the main thread; both reach the same view model
 * through the sheet's viewModelLazy.
 */
package kotlin.jvm.lambda;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBinding;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.sales2.VendorOpenBalanceUiModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OutstandingBalanceCallback implements Function1 {
    public final int caseIndex;
    /**
     * The sheet whose view model, binding and dismiss the cases use.
     */
    public final VendorOutstandingBalanceSheet owner;

    public OutstandingBalanceCallback(VendorOutstandingBalanceSheet vendorOutstandingBalanceSheet, int i) {
        this.caseIndex = i;
        this.owner = vendorOutstandingBalanceSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        VendorOutstandingBalanceSheet vendorOutstandingBalanceSheet = this.owner;
        Unit unit = Unit.INSTANCE;
        List emptyList = EmptyList.INSTANCE;
        int i = this.caseIndex;
        // Assigned only in the default branch, after the binding check.
        BottomSheetInputVendorOutstandingBalanceBinding bottomSheetInputVendorOutstandingBalanceBinding = null;
        switch (i) {
            case 0:
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel = (VendorOpenBalanceUiModel) obj;
                int i3 = VendorOutstandingBalanceSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(vendorOutstandingBalanceSheet, "this$0");
                Intrinsics.checkNotNullParameter(vendorOpenBalanceUiModel, "it");
                Object match = null;
                // A Kotlin Lazy returns the same instance on every read after the first, so both
                // list cases edit one shared balanceItems.
                BalanceInputViewModel balanceInputViewModel = (BalanceInputViewModel) vendorOutstandingBalanceSheet.viewModelLazy.getValue();
                MutableLiveData liveItems = balanceInputViewModel.balanceItems;
                Iterable iterable = (List) liveItems.getValue();
                // A list that is not set yet is treated as empty, so the first entry is simply
                // appended.
                if (iterable == null) {
                    iterable = emptyList;
                }
                // Edits go to a new list instead of the LiveData's current value, and posting that
                // new object notifies observers.
                ArrayList items = new ArrayList((Collection) iterable);
                // Replace the entry with the same local key, or append it when there is none
                for (Object obj2 : items) {
                    // Entries match by localId rather than equals, so an edited copy replaces its
                    // original; editing the entry with localId 2 in [localId 1, localId 2] puts
                    // the new one back at index 1.
                    if (((VendorOpenBalanceUiModel) obj2).localId == vendorOpenBalanceUiModel.localId) {
                        match = obj2;
                        break;
                    }
                }
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel2 = (VendorOpenBalanceUiModel) match;
                if (vendorOpenBalanceUiModel2 != null) {
                    // indexOf uses equals, and the match came from this same list, so it is found;
                    // removing and then adding at that index keeps the entry's position.
                    int indexOf = items.indexOf(vendorOpenBalanceUiModel2);
                    items.remove(indexOf);
                    items.add(indexOf, vendorOpenBalanceUiModel);
                } else {
                    items.add(vendorOpenBalanceUiModel);
                }
                liveItems.setValue(items);
                vendorOutstandingBalanceSheet.dismiss();
                return unit;
            case 1:
                VendorOpenBalanceUiModel vendorOpenBalanceUiModel3 = (VendorOpenBalanceUiModel) obj;
                int i4 = VendorOutstandingBalanceSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(vendorOutstandingBalanceSheet, "this$0");
                Intrinsics.checkNotNullParameter(vendorOpenBalanceUiModel3, "it");
                BalanceInputViewModel balanceInputViewModel2 = (BalanceInputViewModel) vendorOutstandingBalanceSheet.viewModelLazy.getValue();
                MutableLiveData liveItems2 = balanceInputViewModel2.balanceItems;
                Iterable iterable2 = (List) liveItems2.getValue();
                if (iterable2 == null) {
                    iterable2 = emptyList;
                }
                ArrayList remaining = new ArrayList((Collection) iterable2);
                // remove uses equals and drops only the first equal entry; if there is none, the
                // list is posted unchanged and the sheet still closes.
                remaining.remove(vendorOpenBalanceUiModel3);
                liveItems2.setValue(remaining);
                // Saved entries are kept as deletions for the server
                if (vendorOpenBalanceUiModel3.id != -1) {
                    balanceInputViewModel2.deletedItems.add(VendorOpenBalanceUiModel.copy$default(vendorOpenBalanceUiModel3, 0, null, null, null, "delete", null, null, 479));
                }
                vendorOutstandingBalanceSheet.dismiss();
                return unit;
            case 2:
                BigDecimal bigDecimal = (BigDecimal) obj;
                int i5 = VendorOutstandingBalanceSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(vendorOutstandingBalanceSheet, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal, "it");
                BottomSheetInputVendorOutstandingBalanceBinding bottomSheetInputVendorOutstandingBalanceBinding2 = vendorOutstandingBalanceSheet.binding;
                if (bottomSheetInputVendorOutstandingBalanceBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bottomSheetInputVendorOutstandingBalanceBinding2.priceInput.setValue(bigDecimal);
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                int i6 = VendorOutstandingBalanceSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(vendorOutstandingBalanceSheet, "this$0");
                BottomSheetInputVendorOutstandingBalanceBinding bottomSheetInputVendorOutstandingBalanceBinding3 = vendorOutstandingBalanceSheet.binding;
                // Throws UninitializedPropertyAccessException if the sheet's binding has not been
                // assigned yet.
                if (bottomSheetInputVendorOutstandingBalanceBinding3 != null) {
                    bottomSheetInputVendorOutstandingBalanceBinding = bottomSheetInputVendorOutstandingBalanceBinding3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null flag throws here, before any field changes.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                DropSelectBasicNewUi.setEnabledState(bottomSheetInputVendorOutstandingBalanceBinding.vendorDropdown, booleanValue);
                boolean booleanValue2 = bool.booleanValue();
                InputFieldPriceVerticalNewUi inputFieldPriceVerticalNewUi = bottomSheetInputVendorOutstandingBalanceBinding.priceInput;
                inputFieldPriceVerticalNewUi.setEnabled(booleanValue2);
                // The colour follows the same flag as setEnabled, so the look matches the state.
                inputFieldPriceVerticalNewUi.applyEnabledColor(bool.booleanValue());
                // Disabling also resets amountInput; enabling leaves its content as it is.
                if (!bool.booleanValue()) {
                    bottomSheetInputVendorOutstandingBalanceBinding.amountInput.reset();
                }
                return unit;
        }
    }
}
