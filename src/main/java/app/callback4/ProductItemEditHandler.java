/*
 * Routes callbacks from the add-item-group sheet by caseId. Each instance holds one sheet and one
 * case, and invoke casts its argument to the type that case expects. Cases 0 and 1 edit the parent
 * ProductEditViewModel's attributes list: they work on a fresh copy, write it back, then dismiss
 * the sheet. Case 2 forwards a quantity into the sheet's own view model, and case 5 only closes
 * the sheet. Cases 3, 4, 6 and the default case act on the sheet's views or child sheets, and
 * cases 3, 4 and the default case need the sheet's binding to be set first.
 */
package app.callback4;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.callbacks.OneLineBottomSheet;

import app.productstock.input.ProductEditViewModel;

import app.dispatch10.DialogActionHandler;

import app.dialog2.ConfirmDeleteDialog;

import product.stock.model.ProductStockItemGroupUiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks, told apart only by caseId, so the caseId given at
 * construction must match the type of value the callback is later fed.
 */
public final class ProductItemEditHandler implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 6 falls to the default branch, which
     * expects a Boolean.
     */
    public final int caseId;
    public final AddItemGroupSheet fragment;

    public ProductItemEditHandler(AddItemGroupSheet addItemGroupSheet, int caseId) {
        this.caseId = caseId;
        this.fragment = addItemGroupSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fallback for when the attributes LiveData holds no list yet, so the copy below starts
        // empty instead of failing on null.
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        AddItemGroupSheet addItemGroupSheet = this.fragment;
        switch (caseId) {
            case 0: {
                ProductStockItemGroupUiModel productStockItemGroupUiModel = (ProductStockItemGroupUiModel) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                // Kotlin null checks: a null sheet or a null item throws here, before anything is
                // changed.
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                Intrinsics.checkNotNullParameter(productStockItemGroupUiModel, "it");
                ProductEditViewModel productEditViewModel = (ProductEditViewModel) addItemGroupSheet.parentViewModel.getValue();
                productEditViewModel.getClass();
                MutableLiveData attributesLiveData = productEditViewModel.attributes;
                List list = (List) attributesLiveData.getValue();
                // Works on a new ArrayList, so the list the LiveData currently holds is not
                // modified in place and setValue below hands observers a different list object.
                ArrayList items = new ArrayList((Collection) (list != null ? list : emptyList));
                // An entry with the same sequence is replaced; otherwise the quantity is merged into
                // an entry for the same product while the sum stays within the limit.
                Iterator it = items.iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    // The sequence match is tried first and wins over a product match: an item
                    // whose sequence already exists replaces that entry even if its productId
                    // differs.
                    if (((ProductStockItemGroupUiModel) next).sequence == productStockItemGroupUiModel.sequence) {
                        break;
                    }
                }
                ProductStockItemGroupUiModel sameSequenceItem = (ProductStockItemGroupUiModel) next;
                if (sameSequenceItem == null) {
                    Iterator it2 = items.iterator();
                    Object next2;
                    while (true) {
                        if (!it2.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it2.next();
                        if (((ProductStockItemGroupUiModel) next2).productId == productStockItemGroupUiModel.productId) {
                            break;
                        }
                    }
                    ProductStockItemGroupUiModel sameProductItem = (ProductStockItemGroupUiModel) next2;
                    if (sameProductItem == null) {
                        // No entry has this sequence or this product, so the item is appended at
                        // the end.
                        items.add(productStockItemGroupUiModel);
                    } else {
                        // Upper bound for a merged quantity, 9,999,999,999. Example: an existing
                        // 9,999,999,990 plus 5 gives 9,999,999,995, which is merged. Plus 20 gives
                        // 10,000,000,010, which is over the bound, so the list is left as it was
                        // and the new item is not added.
                        BigDecimal maxQuantity = BigDecimal.valueOf(9999999999L);
                        BigDecimal existingQuantity = sameProductItem.quantity;
                        BigDecimal addedQuantity = productStockItemGroupUiModel.quantity;
                        BigDecimal total = existingQuantity.add(addedQuantity);
                        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                        if (total.compareTo(maxQuantity) <= 0) {
                            // The merged entry goes back at the same index, so the row keeps its
                            // position in the list.
                            int index = items.indexOf(sameProductItem);
                            items.remove(index);
                            BigDecimal newQuantity = existingQuantity.add(addedQuantity);
                            Intrinsics.checkNotNullExpressionValue(newQuantity, "add(...)");
                            // A copy of the existing entry with the summed quantity passed in; the
                            // incoming item itself is not stored.
                            ProductStockItemGroupUiModel merged = ProductStockItemGroupUiModel.copy$default(sameProductItem, 0L, null, newQuantity, null, null, null, 0, 247);
                            items.add(index, merged);
                            productStockItemGroupUiModel = merged;
                        }
                    }
                } else {
                    // Replaces the entry at the found index, so the list order is kept.
                    int index = items.indexOf(sameSequenceItem);
                    items.remove(index);
                    items.add(index, productStockItemGroupUiModel);
                }
                // Written once, after all edits, so observers get a single update; the sheet then
                // closes.
                attributesLiveData.setValue(items);
                addItemGroupSheet.dismiss();
                return unit;
            }
            case 1: {
                ProductStockItemGroupUiModel productStockItemGroupUiModel = (ProductStockItemGroupUiModel) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                Intrinsics.checkNotNullParameter(productStockItemGroupUiModel, "it");
                ProductEditViewModel productEditViewModel = (ProductEditViewModel) addItemGroupSheet.parentViewModel.getValue();
                productEditViewModel.getClass();
                MutableLiveData attributesLiveData = productEditViewModel.attributes;
                List list = (List) attributesLiveData.getValue();
                ArrayList items = new ArrayList((Collection) (list != null ? list : emptyList));
                // Removal uses equals and takes the first equal entry; if none matches, the list
                // is written back unchanged.
                items.remove(productStockItemGroupUiModel);
                attributesLiveData.setValue(items);
                A.g_2.A(unit, productEditViewModel.dialogSource);
                // Only items whose id is not -1 are recorded in attributesDraft, as a copy whose
                // status argument is "delete".
                if (productStockItemGroupUiModel.id != -1L) {
                    productEditViewModel.attributesDraft.add(ProductStockItemGroupUiModel.copy$default(productStockItemGroupUiModel, 0L, null, null, null, null, "delete", 0, 191));
                }
                addItemGroupSheet.dismiss();
                return unit;
            }
            case 2: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                // Case 2 stores the quantity in ProductStockViewModel.resultMessage, which
                // saveProductSale reads as the item's quantity; a null value fails the
                // checkNotNull first.
                ProductStockViewModel viewModel = addItemGroupSheet.getViewModel();
                Intrinsics.checkNotNull(bigDecimal);
                viewModel.getClass();
                viewModel.resultMessage.setValue(bigDecimal);
                return unit;
            }
            case 3: {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal, "it");
                BottomSheetAddItemGroupBinding bottomSheetAddItemGroupBinding = addItemGroupSheet.binding;
                // If binding was never set, Kotlin's uninitialized-property exception is thrown;
                // the throw null after it is never reached.
                if (bottomSheetAddItemGroupBinding != null) {
                    bottomSheetAddItemGroupBinding.quantityField.setValue(bigDecimal);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                Unit event = (Unit) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                BottomSheetAddItemGroupBinding bottomSheetAddItemGroupBinding = addItemGroupSheet.binding;
                if (bottomSheetAddItemGroupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header button's text is formatted into both string resources passed to the
                // dialog.
                String textInput = bottomSheetAddItemGroupBinding.headerButton.getTextInput();
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(addItemGroupSheet.getBaseActivity(), addItemGroupSheet.getString(2132017212, textInput), addItemGroupSheet.getString(2132017213, textInput), null, null, 24);
                // The listener is attached before show, so the dialog's actions reach the sheet
                // through DialogActionHandler.
                confirmDeleteDialog.listener = new DialogActionHandler(addItemGroupSheet, confirmDeleteDialog, 15);
                confirmDeleteDialog.show();
                return unit;
            }
            case 5: {
                Unit event = (Unit) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                // Case 5 only closes the sheet; its Unit argument carries no data.
                addItemGroupSheet.dismiss();
                return unit;
            }
            case 6: {
                List list = (List) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                // Case 6 opens a one-line picker over the given list, tied to the view model's
                // stockInput, and shows it through the sheet's child fragment manager.
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132018782, null);
                oneLineBottomSheet.observeList(addItemGroupSheet.getViewModel().stockInput, list);
                oneLineBottomSheet.show(addItemGroupSheet.getChildFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int defaultIndex = AddItemGroupSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addItemGroupSheet, "this$0");
                // true shows the category field's loading indicator and false hides it; both paths
                // need binding to be set.
                if (bool.booleanValue()) {
                    BottomSheetAddItemGroupBinding bottomSheetAddItemGroupBinding = addItemGroupSheet.binding;
                    if (bottomSheetAddItemGroupBinding != null) {
                        bottomSheetAddItemGroupBinding.categoryField.showLoading();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BottomSheetAddItemGroupBinding bottomSheetAddItemGroupBinding = addItemGroupSheet.binding;
                if (bottomSheetAddItemGroupBinding != null) {
                    bottomSheetAddItemGroupBinding.categoryField.hideLoading();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
