/*
 * Acts as a callback for the cost detail request, with the action chosen by kind. Kinds 0 and 2
 * run on subscription and set approvalStatus or actionsVisible to true. Kind 1 stores a loaded
 * CostDetailModel and its attachments. Any other kind posts a Throwable to errorEvent through
 * UiHelper. Every call returns Unit.
 */
package app.cost.ui;

import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModelKt;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ModelHandler implements Function1 {
    public final int kind;
    public final DetailCostViewModel viewModel;

    public ModelHandler(DetailCostViewModel detailCostViewModel, int i) {
        this.kind = i;
        this.viewModel = detailCostViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DetailCostViewModel detailCostViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Disposable subscription = (Disposable) obj;
                Intrinsics.checkNotNullParameter(detailCostViewModel, "this$0");
                detailCostViewModel.approvalStatus.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                CostDetailModel costDetailModel = (CostDetailModel) obj;
                Intrinsics.checkNotNullParameter(detailCostViewModel, "this$0");
                // The detail is set before the attachments, so observers of detailCostData see the
                // new model first; setValue requires the main thread.
                detailCostViewModel.detailCostData.setValue(costDetailModel);
                MutableLiveData attachmentParams = detailCostViewModel.attachmentParams;
                List<Attachment> attachment = costDetailModel.getAttachment();
                // A null attachment list is replaced by an empty list, so asAttachmentParams
                // always receives a list.
                attachmentParams.setValue(PurchaseInvoiceDetailModelKt.asAttachmentParams(attachment == null ? (List) EmptyList.INSTANCE : attachment));
                return unit;
            }
            case 2: {
                Disposable subscription = (Disposable) obj;
                Intrinsics.checkNotNullParameter(detailCostViewModel, "this$0");
                // This is paired with StatusHandler's default kind, which sets the flag back to
                // false.
                detailCostViewModel.actionsVisible.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(detailCostViewModel, "this$0");
                // A null throwable throws here before anything is posted.
                Intrinsics.checkNotNull(throwable);
                UiHelper.postErrorEvent(throwable, detailCostViewModel.errorEvent);
                return unit;
            }
        }
    }
}
