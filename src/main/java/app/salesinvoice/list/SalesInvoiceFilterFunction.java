/*
 * Supplies three functions for the invoice list view model, chosen by kind. Kind 0 maps the
 * hasCheckedItems flag to one of two drawables. Kind 1 stores a received list into rawInvoiceList.
 * Any other kind loads one page of invoices for a page number, reading the view model's current
 * customer text, search text, branch and chips each time it runs, so later changes reach the next
 * page requested.
 */
package app.salesinvoice.list;

import app.chip2.ChipModel;

import kotlin.collections.CollectionsKt;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SalesInvoiceFilterFunction implements Function1 {
    public final int kind;
    public final InvoiceAllViewModel viewModel;

    public SalesInvoiceFilterFunction(InvoiceAllViewModel invoiceAllViewModel, int kind) {
        this.kind = kind;
        this.viewModel = invoiceAllViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InvoiceAllViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // true and false each select a different fixed drawable resource; a null Boolean
                // throws on unboxing.
                return FunctionUtilKt.setCompatDrawable(it.booleanValue() ? 2131231308 : 2131231309);
            case 1:
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.rawInvoiceList.setValue(it2);
                return unit;
            default:
                int intValue = ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                SalesRepository salesRepository = SalesRepository.INSTANCE;
                String str = (String) viewModel.customerText.getValue();
                String str2 = (String) viewModel.searchText.getValue();
                Object value = viewModel.selectedBranch.getValue();
                // selectedBranch must hold a model; the view model seeds it with an empty
                // BranchSelectionModel, and a null value throws here.
                Intrinsics.checkNotNull(value);
                Long valueOf = ((BranchSelectionModel) value).getId();
                Boolean bool = Boolean.TRUE;
                ArrayList arrayList = viewModel.checkedItemIds;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    // Only chip ids go to the query: checked chips with ids 4 and 9 become [4, 9],
                    // and an empty selection sends an empty list.
                    arrayList2.add(Long.valueOf(((ChipModel) it3.next()).id));
                }
                return salesRepository.getList(new SalesInvoiceFilterModel(str, str2, valueOf, Boolean.FALSE, null, Boolean.FALSE, bool, null, null, Boolean.FALSE, null, Boolean.FALSE, arrayList2), intValue);
        }
    }
}
