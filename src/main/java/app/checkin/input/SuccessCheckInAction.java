/*
 * Maps a fixed kind to one action on the check-in success screen when invoked as a Kotlin
 * Function0. Kinds 0 and 1 both close the screen with result code 320. Kinds 2 and 3 select the
 * transaction types "SQ" and "SO" on the view model, and any other kind selects "SI". Each call
 * returns Unit.
 */
package app.checkin.input;

import kotlin.Unit;

import com.velsalia.mobile.alpha.checkin.presentation.input.SuccessCheckInActivity;
import kotlin.jvm.functions.Function0;

public final class SuccessCheckInAction implements Function0 {
    public final int kind;
    public final SuccessCheckInActivity activity;

    public SuccessCheckInAction(SuccessCheckInActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        SuccessCheckInActivity activity = this.activity;
        // Any kind outside 0 to 3 falls to the default branch, so an unexpected value selects "SI"
        // rather than failing.
        switch (this.kind) {
            case 0:
                activity.setResult(320);
                activity.finish();
                return result;
            case 1:
                activity.setResult(320);
                activity.finish();
                return result;
            case 2:
                activity.getViewModel().selectTransaction("SQ");
                return result;
            case 3:
                activity.getViewModel().selectTransaction("SO");
                return result;
            default:
                activity.getViewModel().selectTransaction("SI");
                return result;
        }
    }
}
