/*
 * Zero-argument callbacks behind the actions of OtherOptionsSheet; the index given at construction
 * picks delete, edit, the errorMutable event, the number confirmation or the suspend toggle.
 * Permission checks read the TordaNia privilege from StaticData and treat a missing model as
 * false. A refusal shows a denial dialog with the matching ErrorActionCategory. Indexes 0 and 1
 * first send an UNAPPROVED adjustment to showCategoryDialog when the view model's
 * approvalSellingPrice flag is set. Successful paths dismiss the sheet once their follow-up
 * dialog, activity or event has been started or posted.
 */
package app.tordania.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.ErrorDialogHelper;
import app.attachment.handlers.FailureListenerAdapter;
import app.adjustment.AdjustmentInputDomain;
import app.callbacks7.DialogAction;
import app.dialog2.ConfirmDeleteDialog;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel;
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import adjustment.AdjustmentDetailUiModel;
import adjustment.ConfirmSuspendedUiState;
import adjustment.SummaryAdjustmentDetailUiModel;

public final class MenuActionCallback implements Function0 {
    /**
     * Picks the branch in invoke; any value above 3 lands in the suspend branch.
     */
    public final int index;
    public final OtherOptionsSheet fragment;

    public MenuActionCallback(OtherOptionsSheet otherOptionsSheet, int i) {
        this.index = i;
        this.fragment = otherOptionsSheet;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OtherOptionsSheet otherOptionsSheet = this.fragment;
        switch (this.index) {
            // Index 0: delete.
            case 0: {
                int i = OtherOptionsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otherOptionsSheet, "this$0");
                SummaryAdjustmentDetailUiModel overviewData = otherOptionsSheet.getViewModel().getOverviewData();
                // An UNAPPROVED status with approvalSellingPrice set takes precedence over the
                // delete privilege.
                if (Intrinsics.areEqual(overviewData != null ? overviewData.approvalStatus : null, "UNAPPROVED") && otherOptionsSheet.getViewModel().approvalSellingPrice) {
                    otherOptionsSheet.showCategoryDialog(new ErrorActionCategory.Delete());
                } else {
                    StaticData staticData = StaticData.INSTANCE;
                    PrivilegeModel tordaNia = staticData.getTordaNia();
                    // A missing privilege model counts as no delete right and leads to the Delete
                    // denial dialog.
                    if (PrimitiveExtensionsKt.orFalse(tordaNia != null ? Boolean.valueOf(tordaNia.getDelete()) : null)) {
                        FragmentActivity fragmentActivity = otherOptionsSheet.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                        final String title = AppModuleKt.app().getContextLanguage().getString(2132018878);
                        Object overview = otherOptionsSheet.getViewModel().overviewMutable.getValue();
                        // Unlike the edit path, delete requires a loaded overview: a null overview
                        // throws here, and summary.number is then read without a null check.
                        Intrinsics.checkNotNull(overview);
                        final String message = otherOptionsSheet.getString(2132017317, ((AdjustmentDetailUiModel) overview).summary.number);
                        final ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(fragmentActivity, title, message, null, null, 24);
                        // FailureListenerAdapter with 13 and the sheet receives the user's
                        // confirmation.
                        confirmDeleteDialog.listener = new FailureListenerAdapter(otherOptionsSheet, 13);
                        confirmDeleteDialog.show();
                        // The sheet is dismissed after the dialog is shown; the dialog belongs to
                        // the activity, not to the sheet.
                        otherOptionsSheet.dismiss();
                    } else {
                        // This denial path leaves the sheet open.
                        ErrorDialogHelper.showEnterDialog$default(otherOptionsSheet, new ErrorActionCategory.Delete(), null, null, 14);
                    }
                }
                return unit;
            }
            // Index 1: edit, which follows the same rules as the activity's edit branch except for
            // the app-key check.
            case 1: {
                int i = OtherOptionsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otherOptionsSheet, "this$0");
                SummaryAdjustmentDetailUiModel overviewData = otherOptionsSheet.getViewModel().getOverviewData();
                if (Intrinsics.areEqual(overviewData != null ? overviewData.approvalStatus : null, "UNAPPROVED") && otherOptionsSheet.getViewModel().approvalSellingPrice) {
                    otherOptionsSheet.showCategoryDialog(new ErrorActionCategory.Edit());
                } else {
                    StaticData staticData = StaticData.INSTANCE;
                    PrivilegeModel tordaNia = staticData.getTordaNia();
                    if (PrimitiveExtensionsKt.orFalse(tordaNia != null ? Boolean.valueOf(tordaNia.getEdit()) : null)) {
                        // The editor is started from the base activity with request code 10, so
                        // the result goes to the activity rather than to this sheet.
                        Intent intent = new Intent(otherOptionsSheet.getBaseActivity(), (Class<?>) PriceAdjustmentInputActivity.class);
                        Object overview = otherOptionsSheet.getViewModel().overviewMutable.getValue();
                        AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) overview;
                        // The detail passed on is null when no overview is loaded.
                        AdjustmentDetailModel adjustmentDetailModelAsAdjustmentDomain = adjustmentDetailUiModel != null ? com.bumptech.glide.c_2.f(adjustmentDetailUiModel) : null;
                        intent.putExtra("EXTRA_ADJUSTMENT_INPUT_DOMAIN", new AdjustmentInputDomain(false, adjustmentDetailModelAsAdjustmentDomain));
                        otherOptionsSheet.getBaseActivity().launchForResult(intent, 10);
                        otherOptionsSheet.dismiss();
                    } else {
                        SummaryAdjustmentDetailUiModel currentOverviewData = otherOptionsSheet.getViewModel().getOverviewData();
                        // Without the edit privilege, only a status of exactly "DRAFT" still opens
                        // the editor; anything else ends at the Edit denial dialog.
                        if (Intrinsics.areEqual(currentOverviewData != null ? currentOverviewData.approvalStatus : null, "DRAFT")) {
                            Intent intent = new Intent(otherOptionsSheet.getBaseActivity(), (Class<?>) PriceAdjustmentInputActivity.class);
                            Object overview = otherOptionsSheet.getViewModel().overviewMutable.getValue();
                            AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) overview;
                            AdjustmentDetailModel adjustmentDetailModelAsAdjustmentDomain = adjustmentDetailUiModel != null ? com.bumptech.glide.c_2.f(adjustmentDetailUiModel) : null;
                            intent.putExtra("EXTRA_ADJUSTMENT_INPUT_DOMAIN", new AdjustmentInputDomain(false, adjustmentDetailModelAsAdjustmentDomain));
                            otherOptionsSheet.getBaseActivity().launchForResult(intent, 10);
                            otherOptionsSheet.dismiss();
                        } else {
                            ErrorDialogHelper.showEnterDialog$default(otherOptionsSheet, new ErrorActionCategory.Edit(), null, null, 14);
                        }
                    }
                }
                return unit;
            }
            // Index 2: closes the sheet, then posts a Unit event to the view model's errorMutable
            // for an observer to act on.
            case 2: {
                int i = OtherOptionsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otherOptionsSheet, "this$0");
                otherOptionsSheet.dismiss();
                HashCombiner.postUnitEvent(unit, otherOptionsSheet.getViewModel().errorMutable);
                return unit;
            }
            // Index 3: dismisses first, then asks for confirmation with the adjustment number in
            // the message.
            case 3: {
                int i = OtherOptionsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otherOptionsSheet, "this$0");
                otherOptionsSheet.dismiss();
                SummaryAdjustmentDetailUiModel overviewData = otherOptionsSheet.getViewModel().getOverviewData();
                String number = overviewData != null ? overviewData.number : null;
                if (number == null) {
                    number = "";
                }
                HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                // A missing number is encoded as "", so the message is still built.
                final String encodedNumber = companion.encode(number, "title", "black");
                FragmentActivity fragmentActivity = otherOptionsSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                String title = otherOptionsSheet.getResources().getString(2132020163);
                String message = otherOptionsSheet.getResources().getString(2132019686, encodedNumber);
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(fragmentActivity, title, message, null, null, 24);
                // DialogAction with mode 2 gets the dialog and the sheet to handle the
                // confirmation.
                confirmDeleteDialog.listener = new DialogAction(confirmDeleteDialog, otherOptionsSheet, 2);
                confirmDeleteDialog.show();
                return unit;
            }
            // Any other index: suspend or resume, which is guarded by the edit privilege rather
            // than a separate one.
            default: {
                int i = OtherOptionsSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(otherOptionsSheet, "this$0");
                StaticData staticData = StaticData.INSTANCE;
                PrivilegeModel tordaNia = staticData.getTordaNia();
                if (PrimitiveExtensionsKt.orFalse(tordaNia != null ? Boolean.valueOf(tordaNia.getEdit()) : null)) {
                    TordaNiaViewModel viewModel = otherOptionsSheet.getViewModel();
                    AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) viewModel.overviewMutable.getValue();
                    // With no overview or summary loaded, nothing is posted, but the sheet is
                    // still dismissed.
                    if (adjustmentDetailUiModel != null) {
                        SummaryAdjustmentDetailUiModel summaryAdjustmentDetailUiModel = adjustmentDetailUiModel.summary;
                        if (summaryAdjustmentDetailUiModel != null) {
                            String number = summaryAdjustmentDetailUiModel.number;
                            String spaName = number != null ? number : "";
                            // Posts the adjustment number (or "") as spaName together with the
                            // current suspended flag. This is the same state type that the
                            // activity callback's index 4 turns into a confirmation dialog.
                            viewModel.suspendMutable.setValue(new Event<>(new ConfirmSuspendedUiState(spaName, summaryAdjustmentDetailUiModel.suspended)));
                        }
                    }
                    otherOptionsSheet.dismiss();
                } else {
                    ErrorDialogHelper.showEnterDialog$default(otherOptionsSheet, new ErrorActionCategory.Edit(), null, null, 14);
                }
                return unit;
            }
        }
    }
}
