/*
 * Gathers the adjustment detail activity's observers into one one-argument callback, and the index
 * given at construction decides how the argument is cast and what the screen does with it. The
 * branches cover attachment updates, the loading dialog, error dialogs, the edit flow, the suspend
 * confirmation, toasts, the history, creator and product sheets, and finishing with a result.
 * Branches that read the view model's overviewMutable tolerate a missing overview or summary by
 * skipping work or by substituting "" or the current time. Every branch returns Unit.
 */
package app.tordania.ui;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import adjustment.AdjustmentDetailUiModel;
import adjustment.ConfirmSuspendedUiState;
import adjustment.SummaryAdjustmentDetailUiModel;

import android.content.Intent;

import app.adjustment.AdjustmentInputDomain;
import app.callbacks7.DialogAction;
import app.brateren.BrateRenModel;
import app.brateren.BrateRenSheet;
import app.dialog2.ConfirmDeleteDialog;
import app.helpers.UiHelper;
import app.calrafen.ui.CalraFenHistorySheet;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel;
import com.velsalia.mobile.alpha.tordania.presentation.detail.AdjustmentDetailActivity;
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public final class DetailActivityCallback implements Function1 {
    /**
     * Picks the branch in invoke; any value above 10 lands in the finishing branch.
     */
    public final int index;
    public final AdjustmentDetailActivity activity;

    public DetailActivityCallback(AdjustmentDetailActivity adjustmentDetailActivity, int i) {
        this.index = i;
        this.activity = adjustmentDetailActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final AdjustmentDetailActivity adjustmentDetailActivity = this.activity;
        switch (this.index) {
            // Index 0: the list of attachments replaces the attachments of the overview object
            // currently held, in place.
            case 0: {
                List list = (List) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                final TordaNiaViewModel viewModel = adjustmentDetailActivity.getViewModel();
                // Dereferencing the returned view model throws at once if getViewModel returned
                // null.
                viewModel.getClass();
                Object overview = viewModel.overviewMutable.getValue();
                AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) overview;
                // If no overview is loaded yet, the new list is dropped.
                if (adjustmentDetailUiModel != null) {
                    final List<Attachment> asAttachmentParcelUi = AttachmentParamKt.asAttachmentParcelUi(list);
                    Intrinsics.checkNotNullParameter(asAttachmentParcelUi, "<set-?>");
                    // Only a field of the existing object changes and no new value is set on the
                    // LiveData, so its observers are not notified of this update.
                    adjustmentDetailUiModel.attachments = asAttachmentParcelUi;
                }
                return unit;
            }
            case 1: {
                // Index 1: the Boolean is a loading flag.
                boolean isLoading = ((Boolean) obj).booleanValue();
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                // True shows the loading dialog; false hands over to resetDialogs.
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog$default(adjustmentDetailActivity, null, 3);
                } else {
                    adjustmentDetailActivity.resetDialogs();
                }
                return unit;
            }
            case 2: {
                // Index 2: the pair is read as (category, throwable), the reverse of index 6, so
                // whoever posts it must use this order.
                Pair event = (Pair) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                ErrorDialogHelper.showThrowableError$default(adjustmentDetailActivity, (Throwable) event.getSecond(), (ErrorActionCategory) event.getFirst(), null, null, null, 28);
                return unit;
            }
            case 3: {
                // Index 3: an edit request that first checks the app key that last touched the
                // adjustment.
                Unit it = (Unit) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                APIUtil apiUtil = APIUtil.INSTANCE;
                Object overview = adjustmentDetailActivity.getViewModel().overviewMutable.getValue();
                String lastAppKey = null;
                AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) overview;
                if (adjustmentDetailUiModel != null) {
                    SummaryAdjustmentDetailUiModel summaryAdjustmentDetailUiModel = adjustmentDetailUiModel.summary;
                    lastAppKey = summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.lastAppKey : null;
                }
                // A missing overview, summary or key is passed as "", so isLiteAppKey always
                // receives a non-null string. A key not recognised as lite shows the edit dialog
                // and stops there.
                if (!apiUtil.isLiteAppKey(lastAppKey != null ? lastAppKey : "")) {
                    ErrorDialogHelper.showEditDialog$default(adjustmentDetailActivity, null, 15);
                } else {
                    StaticData staticData = StaticData.INSTANCE;
                    PrivilegeModel tordaNia = staticData.getTordaNia();
                    // orFalse maps a missing privilege model to false. With no TordaNia privileges
                    // loaded, only a DRAFT adjustment can still be edited.
                    if (PrimitiveExtensionsKt.orFalse(tordaNia != null ? Boolean.valueOf(tordaNia.getEdit()) : null)) {
                        final Intent intent = new Intent(adjustmentDetailActivity, (Class<?>) PriceAdjustmentInputActivity.class);
                        Object editOverview = adjustmentDetailActivity.getViewModel().overviewMutable.getValue();
                        AdjustmentDetailUiModel editModel = (AdjustmentDetailUiModel) editOverview;
                        AdjustmentDetailModel adjustmentDetailModelAsAdjustmentDomain = editModel != null ? com.bumptech.glide.ViewAndDataHelper.toAdjustmentDetailModel(editModel) : null;
                        // The converted detail is null when no overview is loaded; it is wrapped
                        // together with false in the input domain.
                        intent.putExtra("EXTRA_ADJUSTMENT_INPUT_DOMAIN", new AdjustmentInputDomain(false, adjustmentDetailModelAsAdjustmentDomain));
                        // Request code 10 routes the editor's result back to this activity.
                        adjustmentDetailActivity.launchForResult(intent, 10);
                    } else {
                        final SummaryAdjustmentDetailUiModel overviewData = adjustmentDetailActivity.getViewModel().getOverviewData();
                        // Without the edit privilege, editing is allowed only when the status
                        // equals "DRAFT" exactly. A null summary compares as unequal and ends at
                        // the Edit denial dialog.
                        if (Intrinsics.areEqual(overviewData != null ? overviewData.approvalStatus : null, "DRAFT")) {
                            final Intent intent = new Intent(adjustmentDetailActivity, (Class<?>) PriceAdjustmentInputActivity.class);
                            Object editOverview = adjustmentDetailActivity.getViewModel().overviewMutable.getValue();
                            AdjustmentDetailUiModel editModel = (AdjustmentDetailUiModel) editOverview;
                            AdjustmentDetailModel adjustmentDetailModelAsAdjustmentDomain = editModel != null ? com.bumptech.glide.ViewAndDataHelper.toAdjustmentDetailModel(editModel) : null;
                            intent.putExtra("EXTRA_ADJUSTMENT_INPUT_DOMAIN", new AdjustmentInputDomain(false, adjustmentDetailModelAsAdjustmentDomain));
                            adjustmentDetailActivity.launchForResult(intent, 10);
                        } else {
                            ErrorDialogHelper.showEnterDialog$default(adjustmentDetailActivity, new ErrorActionCategory.Edit(), null, null, 14);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                // Index 4: asks the user to confirm switching the suspended state.
                ConfirmSuspendedUiState it = (ConfirmSuspendedUiState) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSuspended = it.currentIsSuspended;
                // Both the title and the message resource depend on the current suspended flag,
                // and spaName is formatted into the message.
                final String title = adjustmentDetailActivity.getString(isSuspended ? 2132018911 : 2132018908);
                final String message = adjustmentDetailActivity.getString(isSuspended ? 2132020530 : 2132020527, it.spaName);
                final ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(adjustmentDetailActivity, title, message, null, null, 24);
                // DialogAction with mode 1 receives the confirmation together with the activity
                // and the dialog it has to handle.
                confirmDeleteDialog.listener = new DialogAction(1, adjustmentDetailActivity, confirmDeleteDialog);
                confirmDeleteDialog.show();
                return unit;
            }
            case 5: {
                // Index 5: the Integer is a string resource id; the branch flags a changed result
                // and shows the text as a toast in the "CUSTOM_TOAST_BLUE_LITE_OVAL" style.
                int messageRes = ((Integer) obj).intValue();
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                adjustmentDetailActivity.resultChanged = true;
                String message = adjustmentDetailActivity.getString(messageRes);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                ErrorDialogHelper.showCustomToast$default(adjustmentDetailActivity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                return unit;
            }
            case 6: {
                // Index 6: the pair is (throwable, string resource id), and the resolved text is
                // wrapped in a Custom error category.
                Pair event = (Pair) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                Throwable throwable = (Throwable) event.getFirst();
                String message = adjustmentDetailActivity.getString(((Number) event.getSecond()).intValue());
                ErrorDialogHelper.showThrowableError$default(adjustmentDetailActivity, throwable, new ErrorActionCategory.Custom(message), null, null, null, 28);
                return unit;
            }
            case 7: {
                // Index 7: opens the history sheet with an empty tag.
                Unit it = (Unit) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                new CalraFenHistorySheet().show(adjustmentDetailActivity.getSupportFragmentManager(), "");
                return unit;
            }
            case 8: {
                // Index 8: builds the creator and updater details for the info sheet from the
                // loaded summary.
                Unit event = (Unit) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                int defaultValue = BrateRenSheet.defaultValue;
                Object overview = adjustmentDetailActivity.getViewModel().overviewMutable.getValue();
                AdjustmentDetailUiModel adjustmentDetailUiModel = (AdjustmentDetailUiModel) overview;
                SummaryAdjustmentDetailUiModel summaryAdjustmentDetailUiModel = adjustmentDetailUiModel != null ? adjustmentDetailUiModel.summary : null;
                String localizedString = UiHelper.getLocalizedString(2132018031);
                String creatorName = summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.creatorName : null;
                // Missing names become "" so that the model never gets null text.
                if (creatorName == null) {
                    creatorName = "";
                }
                LocalDateTime createDate = summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.createDate : null;
                if (createDate == null) {
                    // A missing date becomes the current moment; for example, a summary without a
                    // createDate shows the time the sheet was opened.
                    createDate = LocalDateTime.now();
                }
                String lastUpdaterName = summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.lastUpdaterName : null;
                String updaterName = lastUpdaterName != null ? lastUpdaterName : "";
                LocalDateTime lastUpdateDate = summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.lastUpdateDate : null;
                if (lastUpdateDate == null) {
                    lastUpdateDate = LocalDateTime.now();
                }
                // isShowEditor receives the raw, possibly null dates, not the substituted ones, so
                // it still sees when a summary lacks them.
                BrateRenModel brateRenModel = new BrateRenModel(localizedString, creatorName, createDate, updaterName, lastUpdateDate, FunctionUtilKt.isShowEditor(summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.lastUpdateDate : null, summaryAdjustmentDetailUiModel != null ? summaryAdjustmentDetailUiModel.createDate : null));
                // Shown under the tag "CREATOR_DETAIL_TAG".
                BrateRenSheet.brateRenSheet(brateRenModel).show(adjustmentDetailActivity.getSupportFragmentManager(), "CREATOR_DETAIL_TAG");
                return unit;
            }
            case 9: {
                // Index 9: opens the product sheet with an empty tag.
                Unit event = (Unit) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                new ProductAdjustmentSheet().show(adjustmentDetailActivity.getSupportFragmentManager(), "");
                return unit;
            }
            case 10: {
                // Index 10: shows the throwable with no category; every other argument is left
                // null.
                Throwable it = (Throwable) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorDialogHelper.showThrowableError$default(adjustmentDetailActivity, it, null, null, null, null, 30);
                return unit;
            }
            // Any other index: hands the adjustment number back to the caller under
            // "EXTRA_ADJUSTMENT_NUMBER" with result code 141 and closes the screen.
            default: {
                String it = (String) obj;
                int i = AdjustmentDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(adjustmentDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent();
                intent.putExtra("EXTRA_ADJUSTMENT_NUMBER", it);
                // The result must be set before finish so that the caller receives it.
                adjustmentDetailActivity.setResult(141, intent);
                adjustmentDetailActivity.finish();
                return unit;
            }
        }
    }
}
