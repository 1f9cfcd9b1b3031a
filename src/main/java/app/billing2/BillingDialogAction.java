/*
 * Callback shared by a GracePeriodBottomSheet and its BottomSheetDialog, where the integer id
 * picks one of two behaviours when invoke runs. With id 0, a company whose admin flag is false
 * closes the dialog and fires onClose; for other companies, four billing statuses ask the
 * dashboard view model for the billing status again. Any other id dismisses the dialog and fires
 * the sheet's onClose callback.
 */
package app.billing2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.core.appmodule.BillingStaticData;
import com.velsalia.mobile.core.appmodule.StaticData;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.amount.DashboardViewModel;

public final class BillingDialogAction implements Function0 {
    public final int id;
    public final BottomSheetDialog dialog;
    public final GracePeriodBottomSheet sheet;

    public BillingDialogAction(BottomSheetDialog bottomSheetDialog, GracePeriodBottomSheet gracePeriodBottomSheet, int i) {
        this.id = i;
        this.dialog = bottomSheetDialog;
        this.sheet = gracePeriodBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        GracePeriodBottomSheet sheet = this.sheet;
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Only an admin flag equal to Boolean.FALSE closes the dialog; a null flag falls
                // through to the billing-status check.
                if (Intrinsics.areEqual(StaticData.INSTANCE.getCompany().getAdmin(), Boolean.FALSE)) {
                    bottomSheetDialog.dismiss();
                    sheet.onClose.invoke();
                } else {
                    String str = (String) BillingStaticData.INSTANCE.getBillingStatus().getValue();
                    if (str != null) {
                        // A null status, or any status other than these four, does nothing, so the
                        // dialog stays open.
                        switch (str) {
                            case "ACTIVE":
                            case "TRIAL":
                            case "OVERDUE":
                            case "PENDING":
                                DashboardViewModel dashboardViewModel = (DashboardViewModel) sheet.viewModel.getValue();
                                dashboardViewModel.getBillingStatus();
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            // Every id other than 0 lands here, so the dialog is dismissed before onClose runs.
            default:
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$dialog");
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                bottomSheetDialog.dismiss();
                sheet.onClose.invoke();
                return Unit.INSTANCE;
        }
    }
}
