/*
 * View model callbacks chosen by kind. Kind 0 turns the loading flag into the empty-state flag,
 * kind 1 marks a request as started, kind 2 stores a loaded list, and any other kind publishes an
 * error. Kinds 1 to 3 together track one load from subscription to result.
 */
package purchase.owing;

import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OwingStateHandler implements Function1 {
    // Selects which of the bodies in invoke() runs
    public final int kind;
    public final PurchaseOwingViewModel viewModel;

    public OwingStateHandler(PurchaseOwingViewModel purchaseOwingViewModel, int i) {
        this.kind = i;
        this.viewModel = purchaseOwingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PurchaseOwingViewModel purchaseOwingViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(purchaseOwingViewModel, "this$0");
                // Example: when not loading, with no rows and query "", the result is TRUE. While
                // loading, or with rows or any query text, the result is FALSE.
                if (!zBooleanValue && purchaseOwingViewModel.owingList.isEmpty() && RxExtensionKt.getString(purchaseOwingViewModel.searchQuery).length() == 0) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingViewModel, "this$0");
                purchaseOwingViewModel.loadingFlag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingViewModel, "this$0");
                ArrayList arrayList = purchaseOwingViewModel.owingList;
                // The list is cleared and refilled rather than replaced, since the adapter keeps a
                // reference to this same instance.
                arrayList.clear();
                arrayList.addAll((Collection) it2);
                // loadedFlag is set only after the list is filled, so observers read the new rows;
                // setValue must run on the main thread.
                purchaseOwingViewModel.loadedFlag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Throwable it3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseOwingViewModel, "this$0");
                purchaseOwingViewModel.errorEvent.setValue(it3);
                return Unit.INSTANCE;
        }
    }
}
