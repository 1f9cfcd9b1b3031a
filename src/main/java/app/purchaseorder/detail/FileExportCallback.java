/*
 * Callback whose behavior depends on kind: kind 0 casts its argument to File and posts it, paired
 * with the stored string, on dismissEventLive. Any other kind ignores the argument and posts the
 * stored string, or "" if it is null, on messageEvent. Each value is wrapped in an Event, and both
 * branches return Unit.
 */
package app.purchaseorder.detail;

import com.velsalia.mobile.core.utlis.Event;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class FileExportCallback implements Function1 {
    public final int kind;
    public final PurchaseOrderDetailViewModel viewModel;
    public final String to;

    public FileExportCallback(PurchaseOrderDetailViewModel purchaseOrderDetailViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = purchaseOrderDetailViewModel;
        this.to = str;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.to;
        PurchaseOrderDetailViewModel purchaseOrderDetailViewModel = this.viewModel;
        switch (i) {
            case 0:
                File file = (File) p0;
                purchaseOrderDetailViewModel.dismissEventLive.setValue(new Event<>(new Pair(file, str)));
                return unit;
            default:
                if (str == null) {
                    str = "";
                }
                purchaseOrderDetailViewModel.messageEvent.setValue(new Event<>(str));
                return unit;
        }
    }
}
