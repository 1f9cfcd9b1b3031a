/*
 * Single-argument callbacks for the approval view model's loading flow. Each type expects a
 * different argument: a Boolean refresh flag, a Disposable at subscription, a loaded
 * ApprovalDetailUiModel, a Throwable, or an ApprovalDetailListModel. Subscribe branches turn on
 * message or loading state. The detail branch stores the model and turns loading off. The error
 * branch turns loading off, may flag a pending action, and posts the error. Every branch returns
 * Unit.
 */
package app.dispatch10;

import androidx.lifecycle.MutableLiveData;

import app.recycler.ApprovalPagerDetailHolder;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel;
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.helpers.UiHelper;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalDetailHandler implements Function1 {
    public final int type;
    public final ApprovalViewModel viewModel;

    public ApprovalDetailHandler(ApprovalViewModel approvalViewModel, int type) {
        this.type = type;
        this.viewModel = approvalViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ApprovalViewModel approvalViewModel = this.viewModel;
        switch (type) {
            case 0:
                boolean shouldRefresh = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(approvalViewModel, "$this_apply");
                // Only true triggers a refresh; false leaves everything as it was.
                if (shouldRefresh) {
                    approvalViewModel.refreshEvent.setValue(unit);
                }
                return unit;
            case 1:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(approvalViewModel, "this$0");
                // The arrival of the subscription marks the start of a request, so
                // postMessage(true) runs before any result comes in.
                approvalViewModel.postMessage(true);
                return unit;
            case 2:
                Disposable loadingEvent2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(approvalViewModel, "this$0");
                approvalViewModel.setLoading(true);
                return unit;
            case 3:
                ApprovalDetailUiModel detailUiModel = (ApprovalDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(approvalViewModel, "this$0");
                // The model is stored and actionEvent is reset to false. The refresh trigger is
                // then set to its own current value, so its observers fire again without a new
                // value. Loading is cleared last.
                approvalViewModel.getCancelState().setValue(detailUiModel);
                approvalViewModel.actionEvent.setValue(Boolean.valueOf(false));
                MutableLiveData refreshTrigger = approvalViewModel.getRefreshTrigger();
                refreshTrigger.setValue(refreshTrigger.getValue());
                approvalViewModel.setLoading(false);
                return unit;
            case 4:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(approvalViewModel, "this$0");
                // Loading is cleared first, so a failure does not leave the loading state set.
                approvalViewModel.setLoading(false);
                Intrinsics.checkNotNull(error);
                String message = error.getMessage();
                // A null message becomes empty, so the two message checks below always receive a
                // string.
                if (message == null) {
                    message = "";
                }
                // When either message check matches, actionPending is set to true before the error
                // is posted.
                if (StringExtensionsKt.isMissingApproval(message) || StringExtensionsKt.isSaveRejectedApproval(message)) {
                    approvalViewModel.getActionPending().setValue(Boolean.valueOf(true));
                }
                UiHelper.postErrorEvent(error, (MutableLiveData) approvalViewModel.getErrorState());
                return unit;
            case 5:
                Disposable loadingEvent3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(approvalViewModel, "this$0");
                approvalViewModel.postMessage(true);
                return unit;
            default:
                ApprovalDetailListModel approvalModel = (ApprovalDetailListModel) obj;
                Intrinsics.checkNotNullParameter(approvalViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(approvalModel, "it");
                // Each loaded list model is wrapped in a new Event before it is set on the success
                // state.
                approvalViewModel.getSuccessState().setValue(new Event(approvalModel));
                return unit;
        }
    }
}
