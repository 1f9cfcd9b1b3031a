/*
 * Gives the ReceiveDetailViewModel an RxJava Action that ends its refreshing state. Every type,
 * the default included, does the same thing and calls setRefreshing(false).
 */
package app.itemreceive.detail;


import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
public final class ItemReceiveDetailRunnable implements Action {

    public final int type;

    public final ReceiveDetailViewModel viewModel;

    public ItemReceiveDetailRunnable(ReceiveDetailViewModel receiveDetailViewModel, int i) {
        this.type = i;
        this.viewModel = receiveDetailViewModel;
    }

    /**
     * Takes no value, as RxJava's Action requires. A null view model fails the Intrinsics check
     * before setRefreshing is reached.
     */
    @Override
    public final void run() {
        int i = this.type;
        ReceiveDetailViewModel this$0 = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setRefreshing(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setRefreshing(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setRefreshing(false);
                return;
        }
    }
}
