/*
 * Reacts to results that change a check-in, chosen by kind. Every branch marks the activity as
 * changed and reloads the detail for the activity's check-in id, so the screen shows fresh data.
 * The default branch takes a save result and also shows a success bottom sheet for it. Kind 0
 * takes a String and kind 1 a Unit, and neither value is used beyond the null check.
 */
package app.checkin.detail;

import app.hpp.setup.SwitchLambda;
import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;

import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInSubmitAction implements Function1 {
    public final int kind;
    public final CheckInDetailActivity activity;
    public final CheckInDetailViewModel viewModel;
    public CheckInSubmitAction(CheckInDetailActivity activity, CheckInDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        CheckInDetailViewModel viewModel = this.viewModel;
        CheckInDetailActivity activity = this.activity;
        switch (kindValue) {
            case 0:
                {
                    final String checkInTransaction = (String)o;
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    // A null value throws here, before the changed flag is set or the reload
                    // starts.
                    Intrinsics.checkNotNullParameter(checkInTransaction, "it");
                    // Setting hasChanged before the reload means the change is recorded even if
                    // the reload later fails.
                    activity.hasChanged = true;
                    viewModel.loadDetail(activity.getCheckInId());
                    return unit;
                }
            case 1:
                {
                    final Unit unit2 = (Unit)o;
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    Intrinsics.checkNotNullParameter(unit2, "it");
                    activity.hasChanged = true;
                    viewModel.loadDetail(activity.getCheckInId());
                    return unit;
                }
            default:
                {
                    final ResultSave result = (ResultSave)o;
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                    Intrinsics.checkNotNullParameter(result, "it");
                    activity.hasChanged = true;
                    viewModel.loadDetail(activity.getCheckInId());
                    // The sheet shows the save result and gets a fixed SwitchLambda(4) as its
                    // callback.
                    final SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(result, (kotlin.jvm.functions.Function1) new SwitchLambda(4));
                    saveSuccessBottomSheet.show(activity.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                    return unit;
                }
        }
    }
}
