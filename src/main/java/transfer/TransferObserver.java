/*
 * Updates TransferViewModel state from several sources, and the index fixed at construction picks
 * the handler. Index 0 stores a chosen account into fromAccount or toAccount. Index 1 turns on
 * showLoading when a subscription starts, 2 posts success, and any other index posts the received
 * Throwable to error. Every route returns Unit.
 */
package transfer;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

public final class TransferObserver implements Function1 {
    public final int index;
    public final TransferViewModel viewModel;

    public TransferObserver(TransferViewModel transferViewModel, int index) {
        this.index = index;
        this.viewModel = transferViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TransferViewModel transferViewModel = this.viewModel;
        switch (this.index) {
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(transferViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(pair, "it");
                AccountListModel accountListModel = (AccountListModel) pair.getFirst();
                // The second element of the pair picks the side: 1 sets fromAccount, 2 sets
                // toAccount, and any other number sets nothing.
                int intValue = ((Number) pair.getSecond()).intValue();
                MutableLiveData mutableLiveData = null;
                if (intValue != 1) {
                    if (intValue == 2) {
                        mutableLiveData = transferViewModel.toAccount;
                    }
                } else {
                    mutableLiveData = transferViewModel.fromAccount;
                }
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(accountListModel);
                }
                break;
            case 1:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(transferViewModel, "this$0");
                // setValue, unlike the postValue calls below, must run on the main thread.
                transferViewModel.showLoading.setValue(Boolean.TRUE);
                break;
            case 2:
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(transferViewModel, "this$0");
                // The received Boolean is not read; success gets Unit whatever its value.
                transferViewModel.success.postValue(unit);
                break;
            default:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(transferViewModel, "this$0");
                // postValue hands the error over from any thread; if several values are posted
                // before delivery, only the last one reaches observers.
                transferViewModel.error.postValue(throwable);
                break;
        }
        return unit;
    }
}
