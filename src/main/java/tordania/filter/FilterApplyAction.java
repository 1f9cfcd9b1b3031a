/*
 * Runs one of two actions for the filter options sheet, chosen by the index fixed at construction,
 * and always returns Unit. Index 0 only closes the sheet. Any other index first copies both chip
 * groups' checked chips into the view model's stored lists, marking each copy as checked. It then
 * sets the applied flag to whether either list holds a chip, and only after that sends the close
 * event and dismisses the sheet. The sheet's binding must be set before the apply path runs, or
 * the call throws.
 */
package tordania.filter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetFilterOptionsAdjustmentBinding;

import app.chip2.ChipModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterApplyAction implements Function1 {

    public final int index;
    public final SellingPriceFilterViewModel viewModel;
    public final FilterOptionsBottomSheet sheet;

    public FilterApplyAction(SellingPriceFilterViewModel viewModel, FilterOptionsBottomSheet sheet, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object p0) {
        int caseIndex = this.index;
        FilterOptionsBottomSheet filterOptionsBottomSheet = this.sheet;
        SellingPriceFilterViewModel sellingPriceFilterViewModel = this.viewModel;
        Unit unit = (Unit) p0;
        switch (caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(sellingPriceFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                // This path closes without saving, so checkedFilterOne, checkedFilterTwo and the
                // applied flag keep what they held before the sheet opened.
                sellingPriceFilterViewModel.emitClose();
                filterOptionsBottomSheet.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(sellingPriceFilterViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(filterOptionsBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                BottomSheetFilterOptionsAdjustmentBinding bottomSheetFilterOptionsAdjustmentBinding2 = filterOptionsBottomSheet.binding;
                // The binding is null until the sheet's view exists. Reaching the apply path
                // earlier throws an uninitialized property exception instead of reading chips.
                if (bottomSheetFilterOptionsAdjustmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                List<ChipModel> checkedItems = bottomSheetFilterOptionsAdjustmentBinding2.filterOneChipGroup.getCheckedItems();
                Intrinsics.checkNotNullParameter(checkedItems, "value");
                List<ChipModel> list = sellingPriceFilterViewModel.checkedFilterOne;
                // The list is cleared before refilling so that it mirrors the chip group exactly.
                // When nothing is checked now, the list simply ends up empty.
                list.clear();
                boolean z = true;
                if (!checkedItems.isEmpty()) {
                    Iterable iterable = checkedItems;
                    // The copy is presized to the checked list's size; 10 is only the fallback for
                    // an iterable of unknown size. Each chip is copied with checked forced to
                    // true.
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(ChipModel.withChecked((ChipModel) it.next(), true));
                    }
                    list.addAll((List) arrayList);
                }
                BottomSheetFilterOptionsAdjustmentBinding bottomSheetFilterOptionsAdjustmentBinding3 = filterOptionsBottomSheet.binding;
                if (bottomSheetFilterOptionsAdjustmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                List<ChipModel> checkedItems2 = bottomSheetFilterOptionsAdjustmentBinding3.filterTwoChipGroup.getCheckedItems();
                Intrinsics.checkNotNullParameter(checkedItems2, "value");
                List<ChipModel> list2 = sellingPriceFilterViewModel.checkedFilterTwo;
                list2.clear();
                if (!checkedItems2.isEmpty()) {
                    Iterable iterable2 = checkedItems2;
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(ChipModel.withChecked((ChipModel) it2.next(), true));
                    }
                    list2.addAll((List) arrayList2);
                }
                MutableLiveData<Boolean> filterApplied = sellingPriceFilterViewModel.isFilterThreeEnabled;
                // Example: one type chip and no price chip gives sizes 1 and 0, so the flag
                // becomes true. Two empty groups give false.
                if (list.isEmpty() && list2.isEmpty()) {
                    z = false;
                }
                filterApplied.setValue(Boolean.valueOf(z));
                // The close comes after the flag is set, so observers reacting to the close
                // already see the new applied state.
                sellingPriceFilterViewModel.emitClose();
                filterOptionsBottomSheet.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
