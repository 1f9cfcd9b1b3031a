/*
 * Rx callbacks for the TordaNiaViewModel, where the index given at construction picks the reaction
 * to a subscription, a result or an error. Branches that receive a Disposable mark work as
 * started, either by posting true as the approval event or by setting productDetailMutable to
 * true. Result branches publish into the view model's LiveData, and Throwable branches route
 * errors into historyMutable or productsMutable. The setValue calls require these callbacks to run
 * on the main thread.
 */
package app.tordania.ui;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import adjustment.AdjustmentDetailUiModel;
import adjustment.SummaryAdjustmentDetailUiModel;

import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;

import com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModelKt;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ViewModelCallback implements Function1 {
    public final int index;
    public final TordaNiaViewModel viewModel;

    public ViewModelCallback(TordaNiaViewModel tordaNiaViewModel, int i) {
        this.index = i;
        this.viewModel = tordaNiaViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TordaNiaViewModel tordaNiaViewModel = this.viewModel;
        switch (this.index) {
            // Index 0: the incoming domain object is ignored; any emission triggers a fresh
            // overview load.
            case 0: {
                AdjustmentDetailDomain adjustmentDetailDomain = (AdjustmentDetailDomain) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "$this_apply");
                tordaNiaViewModel.loadOverview();
                return unit;
            }
            // Index 1: runs on subscription and posts true as the approval event, which
            // DismissRunnable later resets to false.
            case 1: {
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.postApprovalEvent(true);
                return unit;
            }
            // Index 2: the Boolean result is ignored.
            case 2: {
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                MutableLiveData dialogLiveData = tordaNiaViewModel.dialogMutable;
                SummaryAdjustmentDetailUiModel overviewData = tordaNiaViewModel.getOverviewData();
                String number = overviewData != null ? overviewData.number : null;
                if (number == null) {
                    number = "";
                }
                // Publishes the adjustment number, or "" when no summary is loaded.
                dialogLiveData.setValue(number);
                return unit;
            }
            case 3: {
                // Index 3: an error is wrapped into an event on historyMutable.
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                Intrinsics.checkNotNull(it);
                UiHelper.postErrorEvent(it, tordaNiaViewModel.historyMutable);
                return unit;
            }
            // Index 4: productDetailMutable is the loading flag for the overview request; true on
            // subscribe, false on success (5) or failure (6).
            case 4: {
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.productDetailMutable.setValue(Boolean.TRUE);
                return unit;
            }
            case 5: {
                AdjustmentDetailUiModel it = (AdjustmentDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                // The overview is published before the attachment list, so observers of
                // totalMutable can already read the new overview.
                tordaNiaViewModel.overviewMutable.setValue(it);
                // Converts the overview's attachments into AttachmentParam values for
                // totalMutable.
                List<AttachmentParam> listAsAttachmentParams = PurchaseInvoiceDetailModelKt.asAttachmentParams(it.attachments);
                Intrinsics.checkNotNullParameter(listAsAttachmentParams, "value");
                tordaNiaViewModel.totalMutable.setValue(listAsAttachmentParams);
                // The loading flag is cleared only after both values have been published.
                tordaNiaViewModel.productDetailMutable.setValue(Boolean.FALSE);
                return unit;
            }
            // Index 6: clears the loading flag before the error is posted, so the error shows
            // without the loading dialog.
            case 6: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.productDetailMutable.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(it);
                UiHelper.postErrorEvent(it, tordaNiaViewModel.historyMutable);
                return unit;
            }
            case 7: {
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.postApprovalEvent(true);
                return unit;
            }
            case 8: {
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.postApprovalEvent(true);
                return unit;
            }
            // Any other index: a failed delete.
            default: {
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                ErrorActionCategory.Delete delete = new ErrorActionCategory.Delete();
                // Posted as (category, throwable), the order that the activity callback's index 2
                // reads.
                tordaNiaViewModel.productsMutable.setValue(new Event<>(new Pair(delete, it)));
                return unit;
            }
        }
    }
}
