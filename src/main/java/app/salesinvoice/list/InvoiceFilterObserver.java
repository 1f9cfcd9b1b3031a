package app.salesinvoice.list;

import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceAllBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for the filter sheet: kind 0 mirrors a Boolean onto the header button, and any other
 * kind reacts to a list.
 */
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
                    // A null value fails here instead of being treated as inactive.
                    Intrinsics.checkNotNull(active);
                    binding.headerButton.setActive(active.booleanValue());
                    return unit;
                }
                // Always throws, so a Boolean arriving before the binding is set ends in an
                // exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(filterSheet, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                filterSheet.getViewModel().isEmptyState.setValue(Boolean.valueOf(!it.isEmpty()));
                return unit;
        }
    }
}
