/*
 * Provides success callbacks that carry a target string ("SHARE", "SHARE_WA" or "PRINT") from the
 * start of a request to its result. Kind 0 ends the share chain by publishing the produced file
 * with its target on shareFile. Any other kind receives the order detail fetched by printOrder,
 * stores it as the view model's currentOrder and then routes on the target.
 */
package salesorder.success;

import kotlin.Unit;
import kotlin.Pair;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.utlis.Event;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Result callbacks of SalesOrderSavedViewModel for a share or print target; the kind selects which one runs.
public final class ResultHandler implements Function1 {
    public final int kind;
    public final SalesOrderSavedViewModel viewModel;
    /**
     * The target of the request. Every branch null-checks it, and the default branch matches it
     * against "SHARE_WA", "PRINT" and "SHARE".
     */
    public final String to;

    public ResultHandler(SalesOrderSavedViewModel salesOrderSavedViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = salesOrderSavedViewModel;
        this.to = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        String str = this.to;
        SalesOrderSavedViewModel salesOrderSavedViewModel = this.viewModel;
        switch (i) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                // Observers get a (file, target) pair, so they can tell which action produced the
                // file.
                salesOrderSavedViewModel.shareFile.setValue(new Event(new Pair(file, str)));
                return unit;
            default:
                SalesOrderDetailModel salesOrderDetailModel = (SalesOrderDetailModel) obj;
                Intrinsics.checkNotNullParameter(salesOrderSavedViewModel, "this$0");
                Intrinsics.checkNotNullParameter(str, "$to");
                salesOrderSavedViewModel.loading.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(salesOrderDetailModel);
                // The order is stored before routing because print and setPrintedOrder read
                // currentOrder rather than taking the order as an argument.
                salesOrderSavedViewModel.currentOrder = salesOrderDetailModel;
                // The hash code narrows the target and equals confirms it. A string with no match,
                // including one whose hash collides, posts nothing; only the stored order and the
                // cleared loading flag remain. Example: "PRINT" hits 76397197 and passes equals,
                // so print runs with a Print category.
                switch (str.hashCode()) {
                    case 38898506:
                        if (str.equals("SHARE_WA")) {
                            // Both share targets post (order, target) on shareRequest, the pair
                            // shape SuccessFragmentHandler kind 3 takes; PRINT calls print
                            // instead.
                            salesOrderSavedViewModel.shareRequest.setValue(new Event(new Pair(salesOrderDetailModel, "SHARE_WA")));
                            break;
                        }
                        break;
                    case 76397197:
                        if (str.equals("PRINT")) {
                            salesOrderSavedViewModel.print(new ErrorActionCategory.Print());
                            break;
                        }
                        break;
                    case 78862271:
                        if (str.equals("SHARE")) {
                            salesOrderSavedViewModel.shareRequest.setValue(new Event(new Pair(salesOrderDetailModel, "SHARE")));
                            break;
                        }
                        break;
                }
                return unit;
        }
    }
}
