/*
 * Three functions for the invoice filter view model, chosen by kind: kind 0 stores a loaded
 * salesman list in mutableSearch, kind 1 maps the checked flag to one of two drawables, and any
 * other kind loads one page of sales invoices for the current filter. The page loader reads the
 * view model's LiveData values and selectedItems at the moment it is called, so each page uses
 * whatever the filter holds then.
 */
package sales.invoicefilter;

import kotlin.Unit;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.util.ArrayList;
import java.util.List;

import app.chip2.ChipModel;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class InvoiceFilterMapper implements Function1 {

    // selects which of the view model's functions this instance runs
    public final int kind;
    public final InvoiceFilterViewModel viewModel;

    public InvoiceFilterMapper(InvoiceFilterViewModel invoiceFilterViewModel, int i) {
        this.kind = i;
        this.viewModel = invoiceFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int page2;
        int i = this.kind;
        InvoiceFilterViewModel invoiceFilterViewModel = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                invoiceFilterViewModel.mutableSearch.setValue(list);
                return Unit.INSTANCE;
            case 1:
                Boolean it = (Boolean) obj;
                // true gives 0 and so picks 2131231308; false gives 1 and so picks 2131231309.
                page2 = it.booleanValue() ? 0 : 1;
                int drawNum = page2 != 0 ? 2131231309 : 2131231308;
                return FunctionUtilKt.setCompatDrawable(drawNum);
            default:
                int it2 = (Integer) obj;
                SalesRepository salesRepository = SalesRepository.INSTANCE;
                // selectedBranchName is the same object as invoiceDate; it and searchText both
                // start as empty strings.
                String str = (String) invoiceFilterViewModel.selectedBranchName.getValue();
                String value = (String) invoiceFilterViewModel.searchText.getValue();
                Object value2 = invoiceFilterViewModel.selectedBranch.getValue();
                // selectedBranch starts as a new BranchSelectionModel, so this cast and call find
                // a value unless null is later set into it.
                Long l = ((BranchSelectionModel) value2).getId();
                Boolean trueValue = Boolean.TRUE;
                ArrayList selectedItems = invoiceFilterViewModel.selectedItems;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                // Only the chips' ids are sent; e.g. selected chips with ids 4 and 9 give [4, 9],
                // and no selection gives an empty list rather than null.
                for (ChipModel item : (ArrayList<ChipModel>) selectedItems) {
                    arrayList.add(Long.valueOf(item.id));
                }
                // it2 is the page number; the remaining Boolean and null arguments are the same
                // for every page.
                return salesRepository.getList(new SalesInvoiceFilterModel(str, value, l, Boolean.FALSE, null, Boolean.FALSE, trueValue, null, null, Boolean.FALSE, null, trueValue, arrayList), it2);
        }
    }
}
