/*
 * Handles four callbacks from the open balance sheet, chosen by caseId: saving an edited entry,
 * removing one, copying a picked amount into the price field, and applying an enabled flag to the
 * inputs. The save and remove paths work on a copy of the form view model's openBalances list.
 * They publish the copy back through setValue and then close the sheet, so observers receive a new
 * list each time. The price and enabled paths write to the sheet's view binding and throw when it
 * has not been set.
 */
package app.customer.input;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBinding;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;

import app.customer.model.CustomerOpenBalanceUiModel;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBalanceSheetHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 saves, 1 removes, 2 sets the price, and any other value
     * applies the enabled flag.
     */
    public final int caseId;
    public final OpenBalanceSheet this$0;

    public OpenBalanceSheetHandler(OpenBalanceSheet openBalanceSheet, int i) {
        this.caseId = i;
        this.this$0 = openBalanceSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i;
        int selector = this.caseId;
        Unit unit = Unit.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        Object match = null;
        OpenBalanceSheet openBalanceSheet = this.this$0;
        switch (selector) {
            case 0:
                CustomerOpenBalanceUiModel updated = (CustomerOpenBalanceUiModel) obj;
                i = OpenBalanceSheet.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(openBalanceSheet, "this$0");
                Intrinsics.checkNotNullParameter(updated, "it");
                CustomerInputViewModel viewModel = openBalanceSheet.formViewModel.getValue();
                viewModel.getClass();
                MutableLiveData prev = viewModel.openBalances;
                List ops = (List) prev.getValue();
                // A list not yet set is treated as empty, so the first save simply appends.
                if (ops == null) {
                    ops = emptyList;
                }
                // The edit is made on a mutable copy, not on the list held by the LiveData, so the
                // value observers already hold is not changed in place.
                List balances = CollectionsKt.toMutableList((Collection) ops);
                // Replace the entry with the same sequence, or append when none matches
                Iterator it = balances.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    if (((CustomerOpenBalanceUiModel) element).sequence == updated.sequence) {
                        match = element;
                        break;
                    }
                }
                CustomerOpenBalanceUiModel openBalanceUiModel = (CustomerOpenBalanceUiModel) match;
                if (openBalanceUiModel != null) {
                    // Removing and inserting at the same index keeps the entry's position: with
                    // sequences [1, 2, 3] and an update for 2, index 1 is replaced and the order
                    // stays 1, 2, 3. Only the first entry with that sequence is replaced.
                    int index = balances.indexOf(openBalanceUiModel);
                    balances.remove(index);
                    balances.add(index, updated);
                } else {
                    // An entry whose sequence is not in the list yet goes to the end.
                    balances.add(updated);
                }
                prev.setValue(balances);
                // Dismissal comes after setValue, so the new list is published before the sheet
                // closes.
                openBalanceSheet.dismiss();
                return unit;
            case 1:
                CustomerOpenBalanceUiModel toRemove = (CustomerOpenBalanceUiModel) obj;
                i = OpenBalanceSheet.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(openBalanceSheet, "this$0");
                Intrinsics.checkNotNullParameter(toRemove, "it");
                CustomerInputViewModel formViewModel = openBalanceSheet.formViewModel.getValue();
                formViewModel.getClass();
                MutableLiveData sheet = formViewModel.openBalances;
                List args = (List) sheet.getValue();
                if (args == null) {
                    args = emptyList;
                }
                List fragment = CollectionsKt.toMutableList((Collection) args);
                // Removes the first element equal to toRemove. If none is equal, the list is
                // unchanged but is still published and the sheet still closes.
                fragment.remove(toRemove);
                sheet.setValue(fragment);
                // Entries already stored (id != -1) are remembered for deletion
                if (toRemove.id != -1L) {
                    // A copy carrying the "delete" string is kept in deletedOpenBalances, separate
                    // from the visible list, so the removal is still known after the entry leaves
                    // openBalances.
                    CustomerOpenBalanceUiModel deleted = CustomerOpenBalanceUiModel.copy$default(toRemove, 0, null, null, null, "delete", null, null, null, 479);
                    formViewModel.deletedOpenBalances.add(deleted);
                }
                openBalanceSheet.dismiss();
                return unit;
            case 2:
                BigDecimal album = (BigDecimal) obj;
                i = OpenBalanceSheet.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(openBalanceSheet, "this$0");
                Intrinsics.checkNotNullParameter(album, "it");
                BottomSheetInputOpenBalanceBinding bottomSheetInputOpenBalanceBinding = openBalanceSheet.binding;
                // A null binding means it was never assigned, and the call throws below instead of
                // setting the price.
                if (bottomSheetInputOpenBalanceBinding != null) {
                    bottomSheetInputOpenBalanceBinding.priceInput.setValue(album);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Boolean launcher = (Boolean) obj;
                i = OpenBalanceSheet.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(openBalanceSheet, "this$0");
                BottomSheetInputOpenBalanceBinding bottomSheetInputOpenBalanceBinding2 = openBalanceSheet.binding;
                if (bottomSheetInputOpenBalanceBinding2 != null) {
                    // A null flag throws here rather than being read as false.
                    Intrinsics.checkNotNull(launcher);
                    boolean value = launcher.booleanValue();
                    // The combination and price fields follow the flag together, both in their
                    // enabled state and in their colour.
                    bottomSheetInputOpenBalanceBinding2.combinationInput.setInputEnabled(value);
                    InputFieldCombinationNewUi inputFieldCombinationNewUi = bottomSheetInputOpenBalanceBinding2.combinationInput;
                    inputFieldCombinationNewUi.applyEnabledColor(launcher);
                    bottomSheetInputOpenBalanceBinding2.priceInput.setEnabled(value);
                    InputFieldPriceVerticalNewUi priceInput = bottomSheetInputOpenBalanceBinding2.priceInput;
                    priceInput.applyEnabledColor(launcher);
                    // Disabling also clears the amount, so a value typed while enabled does not
                    // stay behind. Enabling leaves the amount as it is.
                    if (!value) {
                        bottomSheetInputOpenBalanceBinding2.amountInput.clearInput();
                    }
                    InputFieldBasicNewUi inputFieldBasicNewUi = bottomSheetInputOpenBalanceBinding2.amountInput;
                    inputFieldBasicNewUi.setEnabledText(launcher);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
