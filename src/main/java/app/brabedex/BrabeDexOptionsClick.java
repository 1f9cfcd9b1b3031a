/*
 * Runs the actions of the detail options sheet: type 0 asks to delete the current record, and any
 * other type opens it for editing. Both read the detail held in the sheet's BrabeDexViewModel and
 * dismiss the sheet once the next dialog or screen has been started. Deletion is allowed only when
 * the privilege model in StaticData exists and its delete flag is set.
 */
package app.brabedex;

import android.content.Intent;
import android.os.Parcelable;

import app.callbacks7.DialogAction;
import app.dialog2.ConfirmDeleteDialog;
import app.inventory.model.BrabeDexDetailUiModel;
import app.inventory.model.SummaryUiModel;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.userprivilege.model.PrivilegeModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BrabeDexOptionsClick implements Function0 {

    public final int type;

    public final BrabeDexDetailOtherBottomSheet owner;

    public BrabeDexOptionsClick(BrabeDexDetailOtherBottomSheet brabeDexDetailOtherBottomSheet, int i) {
        type = i;
        owner = brabeDexDetailOtherBottomSheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                int i = BrabeDexDetailOtherBottomSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PrivilegeModel privilegeModel = StaticData.INSTANCE.getGarreDexResult();
                String number = null;
                // A missing privilege model counts as no permission. In that case the denial
                // dialog shows and the sheet stays open.
                if (privilegeModel != null && privilegeModel.getDelete()) {
                    BrabeDexViewModel ov0 = (BrabeDexViewModel) owner.getViewModel().getValue();
                    BrabeDexDetailUiModel mD0 = (BrabeDexDetailUiModel) ov0.mutableDetail.getValue();

                    if (mD0 != null) {
                        SummaryUiModel sdtm0 = mD0.summary;
                        if (sdtm0 != null) {
                            number = sdtm0.number;
                        }
                    }
                    // The number is null when there is no detail, no summary or no number. It
                    // becomes an empty string before HTML encoding, so the confirmation text is
                    // still built.
                    String numberText = number == null ? "" : number;

                    HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                    String text = owner.getString(2132017687, companion.encode(numberText, "title", "black"));

                    ConfirmDeleteDialog cdd = new ConfirmDeleteDialog(owner.getBaseActivity(), owner.getString(2132017688),
                            text, null, null, 24);
                    // The DialogAction with code 6 receives both the sheet and the dialog, and it
                    // is assigned before show.
                    cdd.listener = new DialogAction(6, owner, cdd);
                    cdd.show();
                    // The dialog is built on the base activity rather than on the sheet, and the
                    // sheet is dismissed only after the dialog is shown.
                    owner.dismiss();
                } else {
                    ErrorDialogHelper.showEnterDialog$default(owner, new ErrorActionCategory.Delete(), null, null, 14);
                }

                return unit;
            default:
                int i4 = BrabeDexDetailOtherBottomSheet.NO_FLAGS;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent = new Intent(owner.getBaseActivity(), BrabeDexInputActivity.class);
                // Uses the same extras as the detail activity's own edit click. If the detail has
                // not loaded, the Parcelable extra is null.
                intent.putExtra("INTENT_KEY", (Parcelable) ((BrabeDexViewModel) owner.getViewModel().getValue()).mutableDetail.getValue());
                intent.putExtra("CREATE", false);
                // Started through the owner's base activity with request code 100, then the sheet
                // is dismissed.
                owner.getBaseActivity().launchForResult(intent, 100);
                owner.dismiss();

                return unit;
        }
    }
}
