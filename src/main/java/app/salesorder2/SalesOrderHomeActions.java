/*
 * Result callbacks for the sales order home activity, with the branch chosen by the mode given at
 * construction. Modes 0 to 2 can set a result code, sometimes with Intent extras, and then finish
 * the activity so the caller receives it. Mode 5 only finishes. Modes 3 and 4 show a save-success
 * sheet and leave the activity open. The default mode sets an other-address result without
 * finishing.
 */
package app.salesorder2;

import android.content.Intent;

import app.save.dialog.ResultSave;
import app.save.dialog.SaveSuccessBottomSheet;
import app.sales.invoice.ModuleLambda;

import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderHomeActions implements Function1 {
    public final int mode;
    public final SalesOrderHomeActivity activity;

    public SalesOrderHomeActions(SalesOrderHomeActivity salesOrderHomeActivity, int mode) {
        this.mode = mode;
        this.activity = salesOrderHomeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0: the Unit value carries no data, and result 6003 is set with an empty
                // Intent.
                Unit unit13 = (Unit) obj;
                SalesOrderHomeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(unit13, "value");
                activity.setResult(6003, new Intent());
                activity.finish();
                return unit;
            case 1:
                String str = (String) obj;
                SalesOrderHomeActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(str, "value");
                // The value "SQ" sets result 999 and requests finish. The checks below are then
                // skipped.
                if (Intrinsics.areEqual(str, "SQ")) {
                    activity2.setResult(999, new Intent());
                    activity2.finish();
                    return unit;
                }
                // Any value other than "SQ" reaches here. With a non-zero check-in id and a
                // non-empty value other than the literal "EXTRA_SALES_CHECK_IN_ID", the value is
                // returned as EXTRA_SUCCESS_APPROVAL under result 6002.
                if (FunctionUtilKt.isNotZeroOrNull(Long.valueOf(activity2.getSalesCheckInId())) && FunctionUtilKt.isNotEmptyOrNull(str) && !Intrinsics.areEqual(str, "EXTRA_SALES_CHECK_IN_ID")) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_SUCCESS_APPROVAL", str);
                    activity2.setResult(6002, intent);
                    activity2.finish();
                    return unit;
                }
                // With a non-zero id, only the "EXTRA_SALES_CHECK_IN_ID" literal reaches this
                // test, and it gives result 48 with no data. With a zero id, a non-empty value
                // other than that literal gets 6002 with the approval extra. The literal itself,
                // or an empty value, sets no result here; for example, id 0 with "" just finishes.
                if (FunctionUtilKt.isNotZeroOrNull(Long.valueOf(activity2.getSalesCheckInId())) && FunctionUtilKt.isNotEmptyOrNull(str)) {
                    activity2.setResult(48);
                } else if (FunctionUtilKt.isNotEmptyOrNull(str) && !Intrinsics.areEqual(str, "EXTRA_SALES_CHECK_IN_ID")) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("EXTRA_SUCCESS_APPROVAL", str);
                    activity2.setResult(6002, intent2);
                }
                // Every value that passes the "SQ" check finishes here, whether or not a result
                // was set above.
                activity2.finish();
                return unit;
            case 2:
                String str2 = (String) obj;
                SalesOrderHomeActivity activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                Intent intent3 = new Intent();
                // Mode 2 returns a key/value model with key "DELETE" and the given string as its
                // value, under the extra name from Constants. It uses result 999, the same code
                // mode 1 uses for "SQ".
                intent3.putExtra(Constants.INSTANCE.getINTENT_DATA(), new GenericKeyAndValueModel("DELETE", str2, 0L, false));
                activity3.setResult(999, intent3);
                activity3.finish();
                return unit;
            case 3:
                String str3 = (String) obj;
                SalesOrderHomeActivity activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                // Mode 3 wraps the string into a ResultSave with "SO" and the number 1, then shows
                // it the same way as mode 4.
                ResultSave resultSave = new ResultSave("SO", str3, 1);
                SaveSuccessBottomSheet saveSuccessBottomSheet = new SaveSuccessBottomSheet(resultSave, (kotlin.jvm.functions.Function1) new ModuleLambda(23));
                saveSuccessBottomSheet.show(activity4.getSupportFragmentManager(), saveSuccessBottomSheet.getTag());
                return unit;
            case 4:
                ResultSave resultSave2 = (ResultSave) obj;
                SalesOrderHomeActivity activity5 = this.activity;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                Intrinsics.checkNotNullParameter(resultSave2, "it");
                // The sheet is shown under its own tag with a ModuleLambda(23) callback, as in
                // mode 3; the activity is not finished.
                SaveSuccessBottomSheet saveSuccessBottomSheet2 = new SaveSuccessBottomSheet(resultSave2, (kotlin.jvm.functions.Function1) new ModuleLambda(23));
                saveSuccessBottomSheet2.show(activity5.getSupportFragmentManager(), saveSuccessBottomSheet2.getTag());
                return unit;
            case 5:
                Unit unit14 = (Unit) obj;
                SalesOrderHomeActivity activity6 = this.activity;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                Intrinsics.checkNotNullParameter(unit14, "it");
                // Mode 5 finishes without setting a result, so the caller gets whatever result was
                // last set, if any.
                activity6.finish();
                return unit;
            default:
                GenericLocationModel genericLocationModel = (GenericLocationModel) obj;
                SalesOrderHomeActivity activity7 = this.activity;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                Intrinsics.checkNotNullParameter(genericLocationModel, "it");
                // Default mode: the location model is put under EXTRA_OTHER_ADDRESS with result
                // 6000. finish is not called, so the result is delivered only when the activity
                // finishes later.
                Intent intent4 = new Intent();
                intent4.putExtra("EXTRA_OTHER_ADDRESS", genericLocationModel);
                activity7.setResult(6000, intent4);
                return unit;
        }
    }
}
