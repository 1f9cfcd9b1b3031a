/*
 * Reacts to the stages of a cost delete for a cost-detail fragment, with the stage chosen by the
 * code fixed at construction. Code 0 receives a Disposable and shows the loading indicator. Code 1
 * receives a Boolean, clears dialogs, records the deleted cost's id and names on the fragment,
 * then dismisses it and finishes the activity with those values as its result. Any other code
 * receives a Throwable and shows an error dialog. That dialog's retry action is a
 * ConfirmDeleteListener with code 1, which deletes directly.
 */
package app.dialogactions;

import android.app.Activity;
import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Detail;
import com.velsalia.mobile.core.repository.cost.detail.model.Summary;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import mappers.ItemSelector;

public final class CostDeleteResultHandler implements Function1 {

    // 0 handles loading, 1 handles a successful delete, anything else handles an error
    public final int action;
    public final CostDetailDialogFragment fragment;

    public CostDeleteResultHandler(CostDetailDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        List<Detail> detail = null;
        CostDetailDialogFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Disposable event = (Disposable) result;
                // forces class initialization
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ErrorDialogHelper.showLoading$default(fragment.getBaseActivity(), null, 3);
                return unit;
            }
            case 1: {
                Boolean deleted = (Boolean) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().resetDialogs();
                CostDetailModel value = (CostDetailModel) fragment.getViewModel().detailCostData.getValue();
                Summary summary;
                long id;
                // The id falls back to -1 when there is no model or no summary, so the id extra is
                // always filled.
                if (value != null && (summary = value.getSummary()) != null) {
                    id = summary.getId();
                } else {
                    id = -1L;
                }
                // The id and the name are stored on the fragment first, then copied from there
                // into the intent.
                fragment.selectedCostId = id;
                CostDetailModel value2 = (CostDetailModel) fragment.getViewModel().detailCostData.getValue();
                if (value2 != null) {
                    detail = value2.getDetail();
                }

                // Detail entries are joined with ";" and no prefix or suffix. A limit of -1 means
                // no truncation, so the "..." marker never appears. A missing list gives an empty
                // string.
                fragment.selectedCostName = CollectionsKt.joinToString((Iterable) (detail == null ? EmptyList.INSTANCE : detail), ";", "", "", -1, "...", new ItemSelector(27));
                Intent intent = new Intent();
                intent.putExtra("EXTRA_COST_DELETED_NAME", fragment.selectedCostName);
                intent.putExtra("EXTRA_COST_DELETED_ID", fragment.selectedCostId);
                // The fragment is dismissed first. The host activity then sets result code 1 with
                // both extras and finishes.
                fragment.dismiss();
                Activity activity = fragment.requireActivity();
                activity.setResult(1, intent);
                activity.finish();
                return unit;
            }
            default: {
                Throwable error = (Throwable) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null error throws here and never reaches the dialog.
                Intrinsics.checkNotNull(error);
                // The retry action is a new ConfirmDeleteListener with code 1, so retrying deletes
                // at once with no second confirmation.
                ErrorDialogHelper.showErrorDialog$default(fragment, error, new ErrorActionCategory.Delete(),
                        ErrorModuleCategory.SalesInvoice.INSTANCE, null, new ConfirmDeleteListener(fragment, 1), 8);
                return unit;
            }
        }
    }

}
