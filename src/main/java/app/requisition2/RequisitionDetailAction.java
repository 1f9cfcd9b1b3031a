/*
 * Zero-argument callbacks for a RequisitionDetailActivity, one instance per kind. Kinds 0 and 1
 * open bottom sheets on the activity's fragment manager. Every other kind runs an edit check
 * through the activity's RequisitionViewModel, which either emits editEvent or sets
 * privilegeErrorEvent instead.
 */
package app.requisition2;

import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import common.HashCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model.ui.SummaryUiModel;
import app.ralvavo.detail.RalvaVoBottomSheet;

public final class RequisitionDetailAction implements Function0 {
    public final int kind;
    public final RequisitionDetailActivity activity;

    public RequisitionDetailAction(RequisitionDetailActivity a, int k) {
        this.kind = k;
        this.activity = a;
    }

    @Override public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        RequisitionDetailActivity a = this.activity;
        // kind selects which of the merged callbacks this instance runs
        switch (k) {
            case 0: {
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                // Shown with an empty tag, unlike kind 1, which passes the sheet's own tag.
                new CreatorRequisitionSheet().show(a.getSupportFragmentManager(), "");
                return unit;
            }
            case 1: {
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                RalvaVoBottomSheet sheet = new RalvaVoBottomSheet();
                sheet.show(a.getSupportFragmentManager(), sheet.getTag());
                return unit;
            }
            default: {
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(a, "this$0");
                RequisitionViewModel vM = a.getViewModel();
                vM.getClass();
                PrivilegeModel purchaseRequisition = StaticData.INSTANCE.getPurchaseRequisition();
                String approvalStatus = null;
                // A missing privilege model counts as no edit right, since orFalse maps null to
                // false.
                if (!PrimitiveExtensionsKt.orFalse(purchaseRequisition != null
                        ? Boolean.valueOf(purchaseRequisition.getEdit()) : null)) {
                    SummaryUiModel invoiceHeader = vM.getInvoiceHeader();
                    // Without the edit right, editing is still allowed for a DRAFT header; a null
                    // header yields a null status, which never equals DRAFT. Example: edit false
                    // and status APPROVED posts Event(1); edit false and status DRAFT falls
                    // through to editEvent.
                    if (!Intrinsics.areEqual(invoiceHeader != null ? invoiceHeader.getApprovalStatus() : approvalStatus, "DRAFT")) {
                        // The value 1 is the one that RequisitionDetailResultHandler's default
                        // branch turns into an Edit dialog.
                        vM.privilegeErrorEvent.setValue(new Event<>(1));
                        return unit;
                    }
                }
                HashCombiner.emit(unit, vM.editEvent);
                return unit;
            }
        }
    }
}
