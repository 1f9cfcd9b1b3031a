/*
 * Runs one of two item-adjustment actions from the detail sheet, as chosen by kind: 0 asks the
 * user to confirm a delete, and any other value opens the input screen to edit the loaded
 * correction. Each branch first checks the matching delete or edit flag of StaticData's item
 * adjustment privilege. A missing privilege counts as no access, and the no-access dialog shows
 * instead. When access is granted, the sheet is dismissed after it hands off to the dialog or to
 * the launched activity. Both branches return Unit.
 */
package app.ralraren;

import android.content.Intent;
import android.os.Parcelable;

import app.model4.CorrectionDetailUiModel;
import app.model4.ItemDetailUiModel;
import app.callbacks7.DialogAction;

import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import app.ui.base.ErrorDialogHelper;
import app.dialog2.ConfirmDeleteDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ItemAdjustmentAction implements Function0 {
    public final int kind;
    public final RalraRenDetailFragment sheet;

    public ItemAdjustmentAction(RalraRenDetailFragment sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Stays null unless the detail value, its item and the item's name are all present.
        String name = null;
        RalraRenDetailFragment sheet = this.sheet;
        switch (kind) {
            case 0:
                {
                    PrivilegeModel itemAdjustment = StaticData.INSTANCE.getItemAdjustment();
                    // orFalse turns a null privilege, boxed as null here, into false, so a missing
                    // privilege model is refused.
                    if (PrimitiveExtensionsKt.orFalse(itemAdjustment != null
                            ? Boolean.valueOf(itemAdjustment.getDelete()) : null)) {
                        CorrectionDetailUiModel value = sheet.getViewModel().detail.getValue();
                        if (value != null) {
                            ItemDetailUiModel item = value.item;
                            if (item != null) {
                                name = item.name;
                            }
                        }
                        // A missing name becomes an empty string before HTML-encoding, so the
                        // message still formats.
                        String itemName = name == null ? "" : name;
                        String encodedName = HtmlTextUtil.Companion.encode(itemName, "title", "black");
                        // The dialog is built on the base activity, not on the sheet, so it stays
                        // visible after the sheet is dismissed below.
                        ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(sheet.requireBaseActivity(),
                                sheet.getString(2132017700), sheet.getString(2132017699, encodedName), null, null,
                                24);
                        // The listener is attached before show(), and it receives both the sheet
                        // and the dialog.
                        dialog.listener = new DialogAction(5, sheet, dialog);
                        dialog.show();
                        sheet.dismiss();
                    } else {
                        ErrorDialogHelper.showNoAccessDialog(sheet, new ErrorActionCategory.Delete(), null, null, 14);
                    }
                    return unit;
                }
            default:
                {
                    PrivilegeModel itemAdjustment = StaticData.INSTANCE.getItemAdjustment();
                    if (PrimitiveExtensionsKt.orFalse(itemAdjustment != null ? Boolean.valueOf(itemAdjustment.getEdit())
                            : null)) {
                        Intent intent = new Intent(sheet.requireBaseActivity(), RalraRenInputActivity.class);
                        // The current detail is passed as a Parcelable under INTENT_KEY, and it is
                        // null if no detail has loaded yet.
                        intent.putExtra("INTENT_KEY", (Parcelable) sheet.getViewModel().detail.getValue());
                        // Request code 8888 is the same code the detail activity's observer uses,
                        // so both edit paths return through the same result.
                        sheet.requireBaseActivity().launchForResult(intent, 8888);
                        sheet.dismiss();
                    } else {
                        ErrorDialogHelper.showNoAccessDialog(sheet, new ErrorActionCategory.Edit(), null, null, 14);
                    }
                    return unit;
                }
        }
    }
}
