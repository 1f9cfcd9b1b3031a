/*
 * Handles the DetailMoreActionSheet menu entries chosen by the id set at construction: edit,
 * delete, share through two channels, print, and a plain close. Edit and delete check StaticData
 * first, where an approval requirement wins over everything. After that, the user's permissions
 * decide between going ahead and showing a no-access message. Going ahead with edit starts the
 * input screen for a result, carrying the view model's current detail. Going ahead with delete
 * opens a confirmation dialog whose listener is the sheet. Share and print are passed to the
 * sheet's view model, and every path returns Unit.
 */
package bribetia.dialog;

import kotlin.Unit;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.WarehouseDetailModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import app.ui.base.ErrorDialogHelper;

import app.dialog2.ConfirmDeleteDialog;

import navigation.IntentNavigator;

import render.StringResourcesKt;

import java.io.Serializable;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class BribeTiaMenuAction implements Function0 {
    public final int actionId;
    public final DetailMoreActionSheet sheet;

    public BribeTiaMenuAction(DetailMoreActionSheet detailMoreActionSheet, int i) {
        this.actionId = i;
        this.sheet = detailMoreActionSheet;
    }

    @Override // Qk.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                StaticData data = StaticData.INSTANCE;
                // When item-transfer approval and approval access are both on, the approval
                // message shows even for a user allowed to edit.
                if (data.getApprovalItemTransfer() && data.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showApprovalRequired(sheet, new ErrorActionCategory.Edit(), 14);
                } else if (data.getEditBribeTia() && data.getDeleteBribeTia()) {
                    FragmentActivity activity = sheet.getActivity();
                    Intent intent = new Intent(activity, BribeTiaInputActivity.class);
                    // A non-null detail value that does not implement Serializable throws
                    // ClassCastException at this cast.
                    intent.putExtra("INTENT_KEY_PRODUCT_TRANSFER_EDIT", (Serializable) sheet.getViewModel().detail.getValue());
                    IntentNavigator.startForResult(sheet, intent, 911);
                    sheet.dismiss();
                } else {
                    ErrorDialogHelper.showNoAccess(sheet, new ErrorActionCategory.Edit(), null, null, 14);
                }
                return unit;
            }
            case 1: {
                StaticData data = StaticData.INSTANCE;
                if (data.getApprovalItemTransfer() && data.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showApprovalRequired(sheet, new ErrorActionCategory.Delete(), 14);
                } else if (!data.getDeleteBribeTia()) {
                    ErrorDialogHelper.showNoAccess(sheet, new ErrorActionCategory.Delete(), null, null, 14);
                } else {
                    // Asks for confirmation, naming the warehouse of the transfer
                    HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                    Object value = sheet.getViewModel().detail.getValue();
                    // Assumes the detail is loaded: a null value, summary or warehouse throws
                    // NullPointerException here.
                    WarehouseDetailModel warehouse = ((BribeTiaDetailModel) value).getSummary().getWarehouse();
                    String warehouseName = companion.encode(warehouse.getName(), "title", "black");
                    String label = StringResourcesKt.getString(2132017850, "getString(...)").toLowerCase(Locale.ROOT);
                    // Locale.ROOT keeps the lower-casing independent of the device locale. The
                    // label, a space and the encoded warehouse name fill the message's format
                    // argument.
                    String subject = label + " " + warehouseName;
                    FragmentActivity activity = sheet.requireActivity();
                    String title = sheet.getResources().getString(2132017980);
                    String message = sheet.getResources().getString(2132017979, subject);
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                    // The listener is assigned before show, so it is in place by the time the
                    // dialog can be used.
                    dialog.listener = sheet;
                    dialog.show();
                    sheet.dismiss();
                }
                return unit;
            }
            case 2:
                sheet.getViewModel().share(new ErrorActionCategory.Share(), "SHARE");
                return unit;
            case 3:
                sheet.getViewModel().share(new ErrorActionCategory.Share(), "SHARE_WA");
                return unit;
            case 4:
                sheet.getViewModel().print(new ErrorActionCategory.Print());
                return unit;
            // Ids outside 0 to 4 only close the sheet.
            default:
                sheet.dismiss();
                return unit;
        }
    }
}
