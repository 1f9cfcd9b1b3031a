/*
 * Handles two events of the select-number search fragment, chosen by the type integer. Type 1
 * shows an error dialog for a Throwable. Any other type takes the item picked in the bottom sheet
 * and, through the view model's search helper, stores the current search text and the picked id in
 * preferences.
 */
package app.selectnumber.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;
import app.obrinia.SelectItemBottomSheetResultDomain;
import kotlin.text.StringsKt;
import app.ui.base.ErrorDialogHelper;


import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

public final class SelectNumberSearchCallback implements Function1 {
    // Selects which of the fragment's callbacks this instance runs
    public final int type;
    public final SelectNumberSearchFragment fragment;

    public SelectNumberSearchCallback(SelectNumberSearchFragment selectNumberSearchFragment, int type) {
        this.type = type;
        this.fragment = selectNumberSearchFragment;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SelectNumberSearchFragment selectNumberSearchFragment = this.fragment;
        switch (type) {
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                ErrorDialogHelper.showThrowableError(selectNumberSearchFragment, th, null, null, null, null, 30);
                return unit;
            default:
                SelectItemBottomSheetResultDomain selectItemBottomSheetResultDomain = (SelectItemBottomSheetResultDomain) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(selectItemBottomSheetResultDomain, "it");
                SelectNumberSearchViewModel viewModel = selectNumberSearchFragment.getViewModel();
                viewModel.getClass();
                // A blank search text is not saved, so only non-empty keywords are added to
                // LAST_SELECT_NUMBER_SEARCH. The picked id is saved either way.
                if (!StringsKt.isBlank(RxExtensionKt.getString(viewModel.searchText))) {
                    String string = RxExtensionKt.getString(viewModel.searchText);
                    String str = "LAST_SELECT_NUMBER_SEARCH";
                    viewModel.searchUtil.setTripleListPreference(string, str);
                }
                // The id is stored as a string. The view model's loadLastSearch reads this key
                // back only when no search text is set.
                viewModel.searchUtil.setTripleListPreference(String.valueOf(selectItemBottomSheetResultDomain.id), "LAST_SELECT_NUMBER_SELECTED_ID");
                return unit;
        }
    }
}
