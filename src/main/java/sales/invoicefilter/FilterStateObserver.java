/*
 * Observer callbacks for the invoice date filter sheet, chosen by kind: kind 0 takes a list and
 * sets the view model's mutableEnabled to whether that list holds any item, and any other kind
 * takes a Boolean and enables or disables the header's right button with it.
 */
package sales.invoicefilter;

import kotlin.Unit;

import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceByDateBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilterStateObserver implements Function1<Object, Unit> {

    // selects which of the sheet's observers this instance runs
    public final int kind;
    public final InvoiceDateFilterSheet fragment;

    public FilterStateObserver(InvoiceDateFilterSheet invoiceDateFilterSheet, int i) {
        this.kind = i;
        this.fragment = invoiceDateFilterSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        InvoiceDateFilterSheet fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // isEmpty holds true when the list has at least one item; e.g. an empty list sets
                // false and one chip sets true.
                boolean isEmpty = !((List) obj).isEmpty();
                InvoiceFilterViewModel viewModel3 = fragment.getViewModel();
                viewModel3.mutableEnabled.setValue(Boolean.valueOf(isEmpty));
                return unit;
            default:
                // Unboxing needs a non-null Boolean here, so this kind expects a value to be set.
                Boolean bl2 = (Boolean) obj;
                BottomSheetFilterInvoiceByDateBinding bindingRoot = fragment.binding;
                bindingRoot.headerButton.setRightButtonEnabled(bl2.booleanValue());
                return unit;
        }
    }
}
