/*
 * Single Function1 class that runs one of two view-model computations, chosen by the kind fixed at
 * construction. Kind 0 takes a Boolean and sets searchEnabled from it together with the current
 * keyword and selected ids. Any other kind takes a page number and returns the repository's
 * requisition stream for that page, built from the view model's current filter state.
 */
package app.requisition.search;

import androidx.lifecycle.MutableLiveData;

import app.cashbank.createbank.RxFunctionAdapter;
import requisitionpaging.RequisitionPageMapper;
import operators.MappedSingle;
import app.requisition.model.RequisitionFilter;
import io.reactivex.rxjava3.core.Observable;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import requisition3.ParcelableFlag;
import requisition3.ParcelableFlagOne;

import java.util.Collection;

public final class SearchRequisitionTransformer implements Function1 {
    // selects which of the view model's functions this instance runs
    public final int kind;
    public final SearchRequisitionViewModel viewModel;

    public SearchRequisitionTransformer(SearchRequisitionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean enabled = true;
        switch (this.kind) {
            case 0: {
                Boolean output = (Boolean) p0;
                SearchRequisitionViewModel viewModel = this.viewModel;
                boolean b = output.booleanValue();
                MutableLiveData<Boolean> j = viewModel.searchEnabled;
                // A true input always disables search. A false one leaves search enabled when the
                // keyword is not blank or at least one id is selected. Example: keyword "" with
                // selected ids null or [] gives false, while keyword "abc" gives true whatever the
                // ids.
                if (b) {
                    j.setValue(Boolean.valueOf(!output.booleanValue()));
                } else {
                    // without a keyword, searching needs selected ids
                    if (StringsKt.isBlank(RxExtensionKt.getString(viewModel.keyword))) {
                        Collection collection = (Collection) viewModel.selectedIds.getValue();
                        if (collection == null || collection.isEmpty() || output.booleanValue()) {
                            enabled = false;
                        }
                    }
                    j.setValue(Boolean.valueOf(enabled));
                }
                return Unit.INSTANCE;
            }
            default: {
                int page = ((Integer) p0).intValue();
                SearchRequisitionViewModel viewModel = this.viewModel;
                String keywordText = (String) viewModel.keywordText.getValue();
                // A null keyword text is sent as an empty string.
                if (keywordText == null) {
                    keywordText = "";
                }
                String keyword = RxExtensionKt.getString(viewModel.keyword);
                BranchSelectionModel branchSelectionModel = (BranchSelectionModel) viewModel.branch.getValue();
                long branch = PrimitiveExtensionsKt.orZero(branchSelectionModel == null ? null : branchSelectionModel.getId());
                // String.valueOf sends the list's text form, such as [1, 2], and turns a null list
                // into the text "null".
                String selectedIds = String.valueOf(viewModel.selectedIds.getValue());
                ParcelableFlag event = (ParcelableFlag) viewModel.listType.getValue();
                // With no list type set, the filter uses ParcelableFlagOne, the same fallback the
                // view model uses for its preference keys.
                if (event == null) {
                    event = ParcelableFlagOne.INSTANCE;
                }
                RequisitionFilter param = new RequisitionFilter(keywordText, keyword, selectedIds, branch, event);
                // Fetches the given page with the assembled filter and returns that stream wrapped
                // with a RequisitionPageMapper.
                Observable source = viewModel.repository.fetchList(param, page);
                RequisitionPageMapper mapper = new RequisitionPageMapper(5);
                RxFunctionAdapter function = new RxFunctionAdapter(11, mapper);
                return new MappedSingle(source, function, 1);
            }
        }
    }
}
