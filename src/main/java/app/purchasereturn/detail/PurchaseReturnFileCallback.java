/*
 * Turns a file result into one of two view model events, with the action code choosing which. Code
 * 0 ignores its Unit argument and posts the destination string on fileEvent. Any other code
 * expects a File and posts the file paired with the destination on saveFileEvent.
 */
package app.purchasereturn.detail;

import com.velsalia.mobile.core.utlis.Event;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseReturnFileCallback implements Function1<Object, Unit> {
    public final int action;

    public final PurchaseReturnDetailViewModel viewModel;
    public final String destination;

    public PurchaseReturnFileCallback(
            PurchaseReturnDetailViewModel viewModel,
            String destination,
            int action
    ) {
        this.action = action;
        this.viewModel = viewModel;
        this.destination = destination;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        String str = this.destination;
        PurchaseReturnDetailViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                // The cast only checks that the argument is a Unit; any other type throws
                // ClassCastException. The value itself is never used.
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                // A null destination is posted as an empty string, so fileEvent never carries
                // null.
                viewModel.fileEvent.setValue(new Event<>(str == null ? "" : str));

                break;
            default:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // In this branch the destination must not be null; a null value throws
                // NullPointerException before the event is posted.
                Intrinsics.checkNotNullParameter(str, "$to");
                // setValue must run on the main thread, or LiveData throws.
                viewModel.saveFileEvent.setValue(new Event<>(new Pair(file, str)));
                break;
        }
        return unit;
    }
}
