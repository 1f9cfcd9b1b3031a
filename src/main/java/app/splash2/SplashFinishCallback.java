/*
 * Supplies Function0 callbacks for NavigationActivity. switching_field 0, 1 and 2 finish the
 * activity and remove its task, while 3 and any other value close the dashboard database; each
 * returns Unit.
 */
package app.splash2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SplashFinishCallback implements Function0 {
    public final NavigationActivity activity;
    public final int switching_field;

    public SplashFinishCallback(NavigationActivity navigationActivity, int i) {
        this.switching_field = i;
        this.activity = navigationActivity;
    }

    @Override
    public final Object invoke() {
        NavigationActivity navigationActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // finishAndRemoveTask also drops the task from the recent-apps list, which finish
                // alone does not.
                navigationActivity.finishAndRemoveTask();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.finishAndRemoveTask();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.finishAndRemoveTask();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // SplashCallback passes modes 3 and 4 to its access-denied dialog, so both dialog
                // callbacks end here.
                navigationActivity.closeDashboardDatabase();
                break;
            default:
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                navigationActivity.closeDashboardDatabase();
                break;
        }
        return Unit.INSTANCE;
    }
}
