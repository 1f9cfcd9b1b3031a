/*
 * Reacts to events from the check-in photo flow with one Function1, chosen by variant, mostly by
 * ending the screen with a result code that tells which outcome happened. Variants 0 and 1 receive
 * Unit and finish, with variant 1 setting result 320. Variant 2 returns a saved ResultSave under
 * result 321. Any other variant takes the denied-permission text and shows a dialog whose action
 * is CheckInPhotoActions variant 7.
 */
package checkin.photo;

import android.content.Intent;

import com.velsalia.mobile.alpha.checkin.presentation.input.CheckInInputActivity;
import com.velsalia.mobile.alpha.checkin.presentation.photo.CheckInPhotoActivity;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.save.dialog.ResultSave;
import app.ui.base.ErrorDialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInPhotoResultHandler implements Function1 {
    public final int variant;
    public final CheckInPhotoActivity activity;

    public CheckInPhotoResultHandler(CheckInPhotoActivity checkInPhotoActivity, int i) {
        this.variant = i;
        this.activity = checkInPhotoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CheckInPhotoActivity checkInPhotoActivity = this.activity;
        switch (this.variant) {
            case 0:
                Unit it = (Unit) obj;
                int i = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // No result is set here; unless one was set earlier, the caller gets
                // RESULT_CANCELED.
                checkInPhotoActivity.finish();
                return unit;
            case 1:
                Unit it2 = (Unit) obj;
                int i2 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                checkInPhotoActivity.setResult(320);
                checkInPhotoActivity.finish();
                return unit;
            case 2:
                ResultSave it3 = (ResultSave) obj;
                int i3 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                Intent intent = new Intent(checkInPhotoActivity, CheckInInputActivity.class);
                // The Intent's target class only labels the result; returning it through setResult
                // does not start CheckInInputActivity.
                intent.putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", it3);
                checkInPhotoActivity.setResult(321, intent);
                checkInPhotoActivity.finish();
                return unit;
            default:
                String permissionDeniedData = (String) obj;
                int i4 = CheckInPhotoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkInPhotoActivity, "this$0");
                Intrinsics.checkNotNullParameter(permissionDeniedData, "permissionDeniedData");
                String string = checkInPhotoActivity.getString(2132017562);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Both inserted words are wrapped by toBold with the colour #ADABAB before being
                // formatted into the message.
                String string1 = checkInPhotoActivity.getString(2132017563, StringExtensionsKt.toBold("akses kamera", "#ADABAB"), StringExtensionsKt.toBold("media", "#ADABAB"));
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                String string2 = checkInPhotoActivity.getString(2132017561);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ErrorDialogHelper.showDefaultDialog(checkInPhotoActivity, string, string1, 2131231363, string2, new CheckInPhotoActions(checkInPhotoActivity, 7), null, Boolean.TRUE, null, 160);
                return unit;
        }
    }
}
