/*
 * A Kotlin function that ignores its Unit argument and fetches one page of history for a fixed
 * filter from HistoryTransactionRepository. Type 0 goes through getTransactionHistory and any
 * other type through getHistoryTransaction.
 */
package app.cashbank.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionParam;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.HistoryTransactionRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryTransactionFetcher implements Function1 {
    public final int type;
    public final HistoryTransactionParam filter;
    /**
     * page is fixed at construction, so every call of one instance asks for the same page, and the
     * next page needs a new fetcher.
     */
    public final int page;

    public HistoryTransactionFetcher(HistoryTransactionParam filter, int page, int type) {
        this.type = type;
        this.filter = filter;
        this.page = page;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.type;
        int i2 = this.page;
        HistoryTransactionParam filter = this.filter;
        Unit it = (Unit) p0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(filter, "$filter");
                // The argument must be a non-null Unit, and it only triggers the request.
                Intrinsics.checkNotNullParameter(it, "it");
                return HistoryTransactionRepository.INSTANCE.getTransactionHistory(filter, i2);
            default:
                Intrinsics.checkNotNullParameter(filter, "$filter");
                Intrinsics.checkNotNullParameter(it, "it");
                return HistoryTransactionRepository.INSTANCE.getHistoryTransaction(filter, i2);
        }
    }
}
