/*
 * An RxJava Action that resets a flag on the sales-order input view model when run. With id 0 it
 * posts an Event holding false to the auto-number event, and with any other id it sets isLoading
 * to false.
 */
package salesorder.input;

import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderInputRunnable implements Action {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SalesOrderInputViewModel this$0;

    public /* synthetic */ SalesOrderInputRunnable(SalesOrderInputViewModel salesOrderInputViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = salesOrderInputViewModel;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        SalesOrderInputViewModel salesOrderInputViewModel = this.this$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(salesOrderInputViewModel, "this$0");
                // LiveData.setValue must be called on the main thread, so the stream this action
                // is attached to has to invoke run there.
                salesOrderInputViewModel.getAutoNumberEvent().setValue(new Event<>(Boolean.FALSE));
                return;
            default:
                Intrinsics.checkNotNullParameter(salesOrderInputViewModel, "this$0");
                salesOrderInputViewModel.isLoading.setValue(Boolean.FALSE);
                return;
        }
    }
}
