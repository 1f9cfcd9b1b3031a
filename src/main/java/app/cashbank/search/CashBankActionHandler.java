/*
 * Turns one search-screen callback value into an action on the activity, picked by the action id
 * fixed at construction. The value's expected type depends on the id: an account model, paging
 * data, an error, a bank name string, or Unit. Each branch acts on the activity's view model, list
 * adapter, result code or finish, and invoke always returns Unit. A value of the wrong type for
 * the id fails its cast.
 */
package app.cashbank.search;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.ui.base.ErrorDialogHelper;
import app.cashbank.history.HistoryModel2;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity;
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.Optional;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Handles the search screen's callbacks, chosen by the action id.
public final class CashBankActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 6 have their own cases and any other id refreshes the
     * list.
     */
    public final int actionId;
    public final SearchCashBankActivity activity;

    public CashBankActionHandler(SearchCashBankActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (actionId) {
            // A picked account is stored by SearchViewModel.saveSelection, then wrapped in an
            // Event on mutableAccountPick, the same object the view model exposes as accountPick.
            case 0:
                AccountListUiModel cashBank = (AccountListUiModel) value;
                Intrinsics.checkNotNullParameter(cashBank, "cashBank");
                SearchViewModel searchViewModel = activity.getViewModel();
                // Save the selection
                searchViewModel.saveSelection(cashBank);
                searchViewModel.saveSelection(cashBank);
                searchViewModel.mutableAccountPick.setValue(new Event(cashBank));
                break;
            case 1:
                PagingData pagingDataAction = (PagingData) value;
                PagingDataAdapter listAdapter = activity.cashBankListAdapter;
                // The adapter is checked before use; the helper call throws when it was never set,
                // so the throw null line is never reached.
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cashBankListAdapter");
                    throw null;
                }
                Lifecycle lifecycle = activity.getLifecycle();
                Intrinsics.checkNotNull(pagingDataAction);
                // Submission is tied to the activity's lifecycle, as submitData(Lifecycle,
                // PagingData) requires.
                listAdapter.submitData(lifecycle, pagingDataAction);
                break;
            case 2: //Error Handling
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                ErrorDialogHelper.showError(activity, error, null, null, null, null, 30);
                break;
            case 3:
                AccountListUiModel historyUiModel = (AccountListUiModel) value;
                Intrinsics.checkNotNullParameter(historyUiModel, "model");
                // A null number or name becomes an empty string; balance and id pass through
                // orZero before the history model is built.
                var historyItem = new HistoryModel2(
                        PrimitiveExtensionsKt.orZero(historyUiModel.getBalance()),
                        PrimitiveExtensionsKt.orZero(Long.valueOf(historyUiModel.getId())),
                        Optional.ofNullable(historyUiModel.getNo()).orElse(""),
                        Optional.ofNullable(historyUiModel.getName()).orElse("")
                        );
                var intent = new Intent(activity, HistoryTransactionActivity.class);
                intent.putExtra("EXTRA_HISTORY_BANK", historyItem);
                // The history screen is started through launchForResult with request code 200.
                activity.launchForResult(intent, 200);
                break;
            case 4: //Back/Close
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(unit, "it");
                activity.finish();
                break;
            case 5:
                Unit closeUnit = (Unit) value;
                Intrinsics.checkNotNullParameter(closeUnit, "it");
                // Result code 7 carries no data; it is the code SearchViewModel.onActivityResult
                // answers with a message event.
                activity.setResult(7);
                activity.finish();
                break;
            case 6:
                String cashBankName = (String) value;
                Intrinsics.checkNotNullParameter(cashBankName, "bankName");

                Intent resultIntent = new Intent();
                resultIntent.putExtra("EXTRA_BANK_NAME", cashBankName);
                // Code 10 with EXTRA_BANK_NAME is the pair SearchViewModel.onActivityResult reads,
                // passing the name on as a refresh event.
                activity.setResult(10, resultIntent);
                activity.finish();
                break;
            // Every id above 6 or below 0 lands here; as in case 1, a missing adapter throws
            // instead of refreshing.
            default: //Refresh
                Unit refresh = (Unit) value;
                Intrinsics.checkNotNullParameter(refresh, "it");
                if (activity.cashBankListAdapter != null) {
                    activity.cashBankListAdapter.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cashBankListAdapter");
                    throw null;
                }
                break;
        }
        return result;
    }
}
