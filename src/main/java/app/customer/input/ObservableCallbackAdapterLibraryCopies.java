package app.customer.input;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.paging.common.PagingResponse;
import app.branch.BranchDetailModelUi;
import results.ResultModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import androidx.paging.PagingData;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Kind of the merged ObservableCallbackAdapter that no caller builds: a cast of the callback's
 * answer to a result model of another version that no file holds.
 */
final class ObservableCallbackAdapterLibraryCopies {
    public Object apply(Object obj) {
        switch (0) {
            case 13:
                return (ResultModel) obj;
        }
        return obj;
    }
}
