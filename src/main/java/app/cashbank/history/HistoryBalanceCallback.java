/*
 * Serves as one Function1 whose kind field picks one of three bodies. Kinds 0 and 1 receive a
 * loaded page of history transactions and store a value derived from the page's last transaction
 * in a LiveData of the target view model. They then return the page unchanged, so it can continue
 * down the caller's chain. Any other kind passes the target edit text, number and the incoming
 * listener to filterDecimalInput and returns its result. Kind 0 also refreshes the
 * HistoryViewModel's historyEmpty flag from the repository on every call.
 */
package app.cashbank.history;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;

import app.cashaccount.history.HistoryTransactionViewModel;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function1;

// One callback class for several lambdas; kind picks the body that runs.
public final class HistoryBalanceCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final int number;

    /**
     * The arguments come in a different order from the fields: number first, then kind, then
     * target.
     */
    public HistoryBalanceCallback(int number, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                HistoryViewModel viewModel = (HistoryViewModel) target;
                PagingResponse response = (PagingResponse) object;
                // This is set before the number check, so it is refreshed even when the balance is
                // not.
                viewModel.historyEmpty = HistoryTransactionRepository.INSTANCE.isHistoryEmpty();
                // A number below 1, or an empty page, leaves the balance LiveData at its previous
                // value.
                if (number >= 1) {
                    List items = response.data;
                    if (!items.isEmpty()) {
                        // opening balance: balance of the first entry minus its own amount
                        HistoryTransactionModel model = (HistoryTransactionModel) CollectionsKt.last(items);
                        MutableLiveData balance = viewModel.balance;
                        // Example: a last transaction with balance 150 and base amount 50 gives
                        // 100.
                        BigDecimal decimal = model.getBalance()
                                .subtract(PrimitiveExtensionsKt.orZero(model.getBaseAmount()));
                        // MutableLiveData.setValue must run on the main thread, so this callback
                        // has to be invoked there.
                        balance.setValue(decimal);
                    }
                }
                return response;
            }
            case 1: {
                HistoryTransactionViewModel viewModel = (HistoryTransactionViewModel) target;
                PagedListModel pagedList = (PagedListModel) object;
                // Same derivation as kind 0, but the result goes into totalAmount and historyEmpty
                // is not touched.
                if (number >= 1) {
                    List items = pagedList.getData();
                    if (!items.isEmpty()) {
                        HistoryTransactionModel model = (HistoryTransactionModel) CollectionsKt.last(items);
                        MutableLiveData totalAmount = viewModel.totalAmount;
                        BigDecimal decimal = model.getBalance()
                                .subtract(PrimitiveExtensionsKt.orZero(model.getBaseAmount()));
                        totalAmount.setValue(decimal);
                    }
                }
                return pagedList;
            }
            default:
                // For this kind, target must be an AppCompatEditText and object a
                // GenericItemClickListener, or the casts throw ClassCastException.
                return FunctionUtilKt.filterDecimalInput((AppCompatEditText) target, number, (GenericItemClickListener) object);
        }
    }
}
