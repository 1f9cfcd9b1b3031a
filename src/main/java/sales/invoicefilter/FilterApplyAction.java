/*
 * Runs one of two apply actions of the invoice date filter sheet, chosen by kind; both post an
 * apply Event on the view model and then dismiss the sheet. Kind 0 leaves the stored chip
 * selection alone, while any other kind first replaces the view model's selectedItems with the
 * chips checked in the sheet.
 */
package sales.invoicefilter;

import kotlin.Unit;

import com.velsalia.mobile.alpha.sales.databinding.BottomSheetFilterInvoiceByDateBinding;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;
import java.util.List;

import app.chip2.ChipModel;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class FilterApplyAction implements Function1<Object, Unit> {

    // selects which of the sheet's actions this instance runs
    public final int kind;
    public final InvoiceFilterViewModel viewModel;
    public final InvoiceDateFilterSheet fragment;

    public FilterApplyAction(InvoiceFilterViewModel invoiceFilterViewModel, InvoiceDateFilterSheet invoiceDateFilterSheet, int i) {
        this.kind = i;
        this.viewModel = invoiceFilterViewModel;
        this.fragment = invoiceDateFilterSheet;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        InvoiceDateFilterSheet fragment = this.fragment;
        InvoiceFilterViewModel invoiceFilterViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                invoiceFilterViewModel.mutableApply.setValue(new Event<>(unit));
                fragment.dismiss();
                return unit;
            default:
                // Every kind other than 0 lands here.
                BottomSheetFilterInvoiceByDateBinding bindingRoot = fragment.binding;
                List<ChipModel> checkedItems = bindingRoot.chipGroup.getCheckedItems();
                ArrayList selectedItems = invoiceFilterViewModel.selectedItems;
                // Clearing first makes this a replacement, not a merge; with no chip checked the
                // selection stays empty and mutableChecked becomes false.
                selectedItems.clear();
                if (!checkedItems.isEmpty()) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<ChipModel>) checkedItems, 10));
                    for (ChipModel item : checkedItems) {
                        // Each chip is stored as a copy marked checked, so the saved selection
                        // reads back as checked.
                        arrayList.add(ChipModel.withChecked(item, true));
                    }
                    selectedItems.addAll(arrayList);
                }
                invoiceFilterViewModel.mutableChecked.setValue(Boolean.valueOf(!selectedItems.isEmpty()));
                // The selection and checked flag change before apply is posted, so apply observers
                // read the new selection; the sheet is dismissed last.
                invoiceFilterViewModel.mutableApply.setValue(new Event<>(unit));
                fragment.dismiss();
                return unit;
        }
    }
}
