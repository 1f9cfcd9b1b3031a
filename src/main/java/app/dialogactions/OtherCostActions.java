/*
 * Runs one of three actions from the detail screen of an other-cost entry, using the view binding
 * and the fragment and choosing the action by code. Code 0 dismisses the fragment and sends a
 * finish event through the binding's view model. Code 1 checks in turn whether the cost may be
 * edited. An unapproved cost under the approval-payment flag opens an action dialog, and a cost
 * whose last app key is not a lite key opens an edit dialog. Otherwise the input screen opens with
 * the current cost model, as long as edit permission is on or the cost is a draft. Other codes
 * test the approval and delete-permission flags and, when deletion is allowed, show a confirmation
 * that lists each detail's name.
 */
package app.dialogactions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.cost.ui.DetailCostViewModel;
import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.velsalia.mobile.alpha.biaya.databinding.FragmentDetailCostOtherBinding;
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.cost.detail.model.CostDetailModel;
import com.velsalia.mobile.core.repository.cost.detail.model.Detail;
import com.velsalia.mobile.core.repository.cost.detail.model.Summary;
import com.velsalia.mobile.core.utlis.APIUtil;

import format.ListFormatter;

import kotlin.jvm.functions.Function0;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import navigation.IntentNavigator;

import util.ListUtils;

public final class OtherCostActions implements Function0 {
    // 0 closes the dialog, 1 edits the cost, anything else deletes it
    public final int action;
    public final CostDetailDialogFragment fragment;
    /**
     * The binding's view model supplies the cost data for the edit and delete checks and carries
     * the finish event on close. Each path handles a binding with no view model.
     */
    public final FragmentDetailCostOtherBinding binding;

    /**
     * Builds the close action, code 0.
     */
    public OtherCostActions(FragmentDetailCostOtherBinding binding, CostDetailDialogFragment fragment) {
        this.action = 0;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Builds the action for a given code: 1 edits, and any other non-zero code deletes.
     */
    public OtherCostActions(FragmentDetailCostOtherBinding binding, CostDetailDialogFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CostDetailDialogFragment fragment = this.fragment;
        FragmentDetailCostOtherBinding binding = this.binding;
        switch (this.action) {
            case 0: {
                // forces class initialization
                // Fails fast if either captured reference is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                fragment.dismiss();
                // With no view model bound, the fragment is still dismissed but no finish event is
                // sent.
                DetailCostViewModel detailCostViewModel = binding.viewModel;
                if (detailCostViewModel != null) {
                    HashCombiner.sendEvent(unit, detailCostViewModel.finishActivityData);
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DetailCostViewModel detailCostViewModel = binding.viewModel;
                LiveData detailCostData;
                CostDetailModel detailModel;
                // The edit checks read the model through the binding's view model, while the
                // intent later reads it from the fragment's own view model.
                if (detailCostViewModel != null && (detailCostData = detailCostViewModel.detailCostData) != null) {
                    detailModel = (CostDetailModel) detailCostData.getValue();
                } else {
                    detailModel = null;
                }
                Summary summary;
                String approvalStatus;
                // Status stays null when any link in the chain is missing, and null never equals
                // "UNAPPROVED".
                if (detailModel != null && (summary = detailModel.getSummary()) != null) {
                    approvalStatus = summary.getApprovalStatus();
                } else {
                    approvalStatus = null;
                }
                // Only an UNAPPROVED cost with the approval-payment flag on goes to the action
                // dialog. Any other status, or the flag being off, falls through to the key check.
                if (Intrinsics.areEqual(approvalStatus, "UNAPPROVED") && StaticData.INSTANCE.getApprovalPayment()) {
                    fragment.showActionDialog(new ErrorActionCategory.Edit());
                } else {
                    APIUtil util = APIUtil.INSTANCE;
                    Summary keySummary;
                    String lastAppKey;
                    if (detailModel != null && (keySummary = detailModel.getSummary()) != null) {
                        lastAppKey = keySummary.getLastAppKey();
                    } else {
                        lastAppKey = null;
                    }
                    // A null key is tested as an empty string. Any key that isLiteAppKey rejects
                    // ends at the edit dialog and never opens the input screen.
                    if (!util.isLiteAppKey(lastAppKey != null ? lastAppKey : "")) {
                        ErrorDialogHelper.showEditDialog$default(fragment, null, 15);
                    } else {
                        // With the edit-other-payment flag off, only a DRAFT cost may still be
                        // edited. For example, with this flag and approval-payment both off, an
                        // UNAPPROVED cost gets the enter dialog and stops, while a DRAFT cost goes
                        // on to the input screen.
                        if (!StaticData.INSTANCE.getEditOtherPayment()) {
                            Summary statusSummary;
                            String status;
                            if (detailModel != null && (statusSummary = detailModel.getSummary()) != null) {
                                status = statusSummary.getApprovalStatus();
                            } else {
                                status = null;
                            }
                            if (!Intrinsics.areEqual(status, "DRAFT")) {
                                ErrorDialogHelper.showEnterDialog$default(fragment, new ErrorActionCategory.Edit(), null, null, 14);
                                return unit;
                            }
                        }
                        // The whole cost model goes to the input screen, and it is null if the
                        // fragment's view model holds no value.
                        CostDetailModel deleteOrEditCostData = (CostDetailModel) fragment.getViewModel().detailCostData.getValue();
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, InputCostActivity.class);
                        intent.putExtra("EXTRA_COST_MODEL", deleteOrEditCostData);
                        // Copies the search-origin flag from the host activity's intent,
                        // defaulting to false when the extra is absent.
                        intent.putExtra("EXTRA_FROM_SEARCH_KEY",
                                fragment.getBaseActivity().getIntent().getBooleanExtra("EXTRA_FROM_SEARCH_KEY", false));
                        // The launch with request code 2 is issued before dismissal, while the
                        // fragment is still the caller given to startForResult.
                        IntentNavigator.startForResult(fragment, intent, 2);
                        fragment.dismiss();
                    }
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DetailCostViewModel detailCostViewModel = binding.viewModel;
                LiveData detailCostData;
                CostDetailModel detailModel;
                Summary summary;
                String approvalStatus;
                // The whole chain is tested in one condition that stops at the first null; status
                // stays null in that case.
                if (detailCostViewModel != null && (detailCostData = detailCostViewModel.detailCostData) != null
                        && (detailModel = (CostDetailModel) detailCostData.getValue()) != null
                        && (summary = detailModel.getSummary()) != null) {
                    approvalStatus = summary.getApprovalStatus();
                } else {
                    approvalStatus = null;
                }
                // The same approval gate as editing, but here the action dialog gets a Delete
                // category.
                if (Intrinsics.areEqual(approvalStatus, "UNAPPROVED") && StaticData.INSTANCE.getApprovalPayment()) {
                    fragment.showActionDialog(new ErrorActionCategory.Delete());
                } else if (!StaticData.INSTANCE.getDeleteOtherPayment()) {
                    ErrorDialogHelper.showEditDialog$default(fragment, new ErrorActionCategory.Delete(), 14);
                } else {
                    List<Detail> details = null;
                    CostDetailModel deleteOrEditCostData = (CostDetailModel) fragment.getViewModel().detailCostData.getValue();
                    if (deleteOrEditCostData != null) {
                        details = deleteOrEditCostData.getDetail();
                    }
                    // A missing model or detail list gives an empty name list and an empty
                    // message.
                    Iterable iterable = (Iterable) (details == null ? EmptyList.INSTANCE : details);
                    int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList names = new ArrayList<>(size);
                    for (Detail detail : (Iterable<Detail>) iterable) {
                        String detailName = detail.getDetailName();
                        // A null name becomes an empty string, keeping one entry per detail.
                        if (detailName == null) {
                            detailName = "";
                        }
                        names.add(detailName);
                    }
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String title = fragment.getString(2132019509);
                    // The formatted names become the dialog message directly, without a string
                    // resource around them as ConfirmDeleteListener uses.
                    String detailNames = ListUtils.formatList(names, ListFormatter.DEFAULT);
                    ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(activity, title, detailNames, null, null, 24);
                    // Confirming runs a DialogActionHandler with code 1 bound to the fragment and
                    // this dialog, the same pairing ConfirmDeleteListener builds.
                    confirmDeleteDialog.onConfirm = new DialogActionHandler(fragment, confirmDeleteDialog, 1);
                    confirmDeleteDialog.show();
                }
                return unit;
            }
        }
    }

}
