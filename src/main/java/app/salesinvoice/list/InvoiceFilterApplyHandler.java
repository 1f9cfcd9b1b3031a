/*
 * Handles the filter sheet's apply for the invoice list, with kind choosing the behavior. Kind 0
 * only posts filterEvent and closes the sheet. Any other kind first copies the sheet's checked
 * chips into the view model's checkedItemIds and sets hasCheckedItems, then posts filterEvent and
 * closes the sheet. The list query turns checkedItemIds into ids, so the store has to happen
 * before filterEvent is posted.
 */
package app.salesinvoice.list;

import app.chip2.ChipModel;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceAllBinding;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceFilterApplyHandler implements Function1<Object, Unit> {
    public final int kind;
    public final InvoiceAllViewModel viewModel;
    public final InvoiceAllFilterSheet filterSheet;

    public InvoiceFilterApplyHandler(InvoiceAllViewModel invoiceAllViewModel, InvoiceAllFilterSheet invoiceAllFilterSheet, int kind) {
        this.kind = kind;
        this.viewModel = invoiceAllViewModel;
        this.filterSheet = invoiceAllFilterSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InvoiceAllFilterSheet filterSheet = this.filterSheet;
        InvoiceAllViewModel viewModel = this.viewModel;
        // The argument is cast to Unit before the switch, so a non-Unit value throws
        // ClassCastException on either path.
        Unit it = (Unit) obj;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.filterEvent.setValue(new Event(unit));
                filterSheet.dismiss();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                BottomSheetFilterInvoiceAllBinding bottomSheetFilterInvoiceAllBinding = filterSheet.binding;
                if (bottomSheetFilterInvoiceAllBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                List checkedChips = bottomSheetFilterInvoiceAllBinding.chipGroup.getCheckedItems();
                Intrinsics.checkNotNullParameter(checkedChips, "value");
                ArrayList arrayList = viewModel.checkedItemIds;
                // The list is cleared in place rather than replaced, so every holder of
                // checkedItemIds sees the new selection.
                arrayList.clear();
                if (!checkedChips.isEmpty()) {
                    Iterable iterable = (Iterable) checkedChips;
                    // collectionSizeOrDefault sizes the new list to the checked count when the
                    // chips come as a Collection, and to 10 otherwise.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        // Each chip is stored as a copy marked checked. Example: with chips 3 and
                        // 5 checked, two models are stored and hasCheckedItems becomes true; with
                        // none checked, the list stays empty and the flag is false.
                        arrayList2.add(ChipModel.withChecked((ChipModel) it2.next(), true));
                    }
                    arrayList.addAll(arrayList2);
                }
                viewModel.hasCheckedItems.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                viewModel.filterEvent.setValue(new Event(unit));
                filterSheet.dismiss();
                return unit;
        }
    }
}
