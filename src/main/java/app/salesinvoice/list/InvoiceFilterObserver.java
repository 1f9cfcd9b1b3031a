/*
 * Observes values for the invoice filter sheet. Kind 0 takes a Boolean that enables or disables
 * the header's right button. Any other kind takes the list of checked chips and updates the view
 * model's isEmptyState and isValid from it. isValid compares the checked chips with the applied
 * selection by id.
 */
package app.salesinvoice.list;

import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceAllBinding;

import java.util.List;

import app.chip2.ChipModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceFilterObserver implements Function1<Object, Unit> {
    public final int kind;
    public final InvoiceAllFilterSheet filterSheet;

    public InvoiceFilterObserver(InvoiceAllFilterSheet filterSheet, int kind) {
        this.kind = kind;
        this.filterSheet = filterSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InvoiceAllFilterSheet filterSheet = this.filterSheet;
        switch (kind) {
            case 0:
                Boolean active = (Boolean) obj;
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                BottomSheetFilterInvoiceAllBinding binding = filterSheet.binding;
                if (binding != null) {
                    // A null Boolean throws here instead of disabling the button.
                    Intrinsics.checkNotNull(active);
                    binding.headerButton.setRightButtonEnabled(active.booleanValue());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // isEmptyState becomes true when at least one chip is checked, and false when none
                // is.
                filterSheet.getViewModel().isEmptyState.setValue(Boolean.valueOf(!it.isEmpty()));
                filterSheet.getViewModel().isValid.setValue(Boolean.valueOf(sameIds(it, filterSheet.getViewModel().checkedItemIds)));
                return unit;
        }
    }

    /** Whether the chips checked now are the ones applied before, in any order. */
    private static boolean sameIds(List<?> checked, List<ChipModel> applied) {
        // Both sides become sets of ids, so order and repeats are ignored: checked [5, 3] against
        // applied [3, 5] is true, [3] against [3, 5] is false, and two empty lists give true.
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (Object chip : checked) ids.add(((ChipModel) chip).id);
        java.util.Set<Long> appliedIds = new java.util.HashSet<>();
        for (ChipModel chip : applied) appliedIds.add(chip.id);
        return ids.equals(appliedIds);
    }
}
