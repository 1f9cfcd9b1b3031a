/*
 * Serves three roles for the search view model, with the role picked by the index given at
 * construction. Index 1 turns a page number into a repository request. It then maps that request's
 * first result through a second instance built with index 2, which falls into the default branch
 * and reorders the page's data against the current selection. Index 0 updates the empty-state flag
 * from a loading boolean. Every branch reads and writes only the one view model captured at
 * construction.
 */
package app.purchase.di;

import app.checkin.detail.LambdaAdapter;

import com.velsalia.mobile.alpha.bribetia.search.BribeTiaSearchActivity;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaParam;
import com.velsalia.mobile.core.utlis.SortingUtils;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.core.Single;

public final class BribeTiaSearchFunction implements Function1
{
    /**
     * Only 0 and 1 have their own branches; any other value, such as the 2 used below, runs the
     * default page-mapping branch.
     */
    public final int caseIndex;
    public final BribeTiaSearchViewModel viewModel;

    public BribeTiaSearchFunction(final BribeTiaSearchViewModel viewModel, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object arg) {
        final int case1 = this.caseIndex;
        // Starts true and is read only by case 0, which may clear it.
        boolean emptyVisible = true;
        final BribeTiaSearchViewModel viewModel = this.viewModel;
        switch (case1) {
            default:
                final PagingResponse pagingResponse = (PagingResponse)arg;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(pagingResponse, "it");
                // The selection is read when the page arrives, not when the request was built, so
                // a selection changed in between is the one used.
                final ArrayList list = (ArrayList)viewModel.selectedItems.getValue();
                Object sort = pagingResponse.data;
                // A null or empty selection leaves the page's data untouched and skips the sort.
                if (list != null && !list.isEmpty()) {
                    sort = SortingUtils.INSTANCE.sort((List)list, (List)sort, (kotlin.jvm.functions.Function2)new PurchaseModuleDefinitions(2));
                }
                // Keeps the original paging information and passes null for the third field.
                return new PagingResponse((List)sort, pagingResponse.paging, null);
            case 1:
                final int intValue = (int)arg;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The request is a snapshot of the search text, selected id and selected items as
                // they stand when this page is asked for.
                final BribeTiaParam bribeTiaParam = new BribeTiaParam((String)viewModel.searchText.getValue(), (Long)viewModel.selectedId.getValue(), (ArrayList)viewModel.selectedItems.getValue());
                // firstOrError keeps only the first emission; a stream that completes without
                // emitting becomes an error.
                final Single bribeTia = BribeTiaRepository.INSTANCE.getBribeTia(bribeTiaParam, intValue).firstOrError();
                // Index 2 reaches the default branch above, so each loaded page goes through the
                // selection sort before it is returned.
                final BribeTiaSearchFunction sortMapper = new BribeTiaSearchFunction(viewModel, 2);
                final LambdaAdapter mapper = new LambdaAdapter(27, sortMapper);
                // fails fast on a null source
                bribeTia.getClass();
                return new SingleMap(bribeTia, mapper);
            case 0:
                final Boolean state = (Boolean)arg;
                final int request_NONE = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                // A true loading state always hides the empty view, because true ^ true is false.
                if (state) {
                    viewModel.isEmptyVisible.setValue(state ^ true);
                }
                else {
                    // The double negation makes this true when the search text is blank. Blank
                    // text with no selection then hides the empty view. Blank text with one
                    // selected item, or any non-blank text, leaves it shown.
                    if (!(!StringsKt.isBlank(RxExtensionKt.getString(viewModel.searchText)))) {
                        final ArrayList list2 = (ArrayList)viewModel.selectedItems.getValue();
                        if (list2 == null || list2.isEmpty()) {
                            emptyVisible = false;
                        }
                    }
                    if (state) {
                        emptyVisible = false;
                    }
                    viewModel.isEmptyVisible.setValue(emptyVisible);
                }
                return Unit.INSTANCE;
        }
    }
}
