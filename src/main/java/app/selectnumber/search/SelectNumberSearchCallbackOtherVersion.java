package app.selectnumber.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;
import app.obrinia.SelectItemBottomSheetResultDomain;
import kotlin.reflect.KProperty;
import app.ui.base.ErrorDialogHelper;
import androidx.lifecycle.Lifecycle;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

/**
 * Kinds of SelectNumberSearchCallback that no file builds, of another version of the select-number
 * search screen: page data and a refresh handed to a paging adapter that the fragment does not hold
 * (its list adapter is a plain list adapter). They stay out of the build.
 */
final class SelectNumberSearchCallbackOtherVersion {
    public final Object invoke(Object obj) {
        switch (0) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchFragment, "this$0");
                ItemOrderListAdapter itemOrderListAdapter = selectNumberSearchFragment.selectNumberListAdapter;
                // The fragment must have created the adapter before this runs. Otherwise this
                // throws instead of dropping the page.
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectNumberListAdapter");
                    throw null;
                }
                // Submitting against the fragment's lifecycle ties the adapter's collection of
                // this page data to the fragment.
                Lifecycle lifecycle = selectNumberSearchFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                Intrinsics.checkNotNull(pagingData);
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                return Unit.INSTANCE;
            case 2:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(selectNumberSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                ItemOrderListAdapter itemOrderListAdapter2 = selectNumberSearchFragment.selectNumberListAdapter;
                if (itemOrderListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectNumberListAdapter");
                    throw null;
                }
                // Refresh reloads from the adapter's own source rather than from any data passed
                // in, since the argument is only a signal.
                itemOrderListAdapter2.refresh();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
