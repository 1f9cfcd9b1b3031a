/*
 * RxJava Action that resets the dialogs of the activity it holds each time it runs.
 */
package app.database;

import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity;

import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class RefreshRunnable implements Action {
    public final int kind;
    public final SelectDatabaseActivity activity;

    public RefreshRunnable(SelectDatabaseActivity selectDatabaseActivity, int i) {
        this.kind = i;
        this.activity = selectDatabaseActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Held as BaseActivity here, since resetDialogs is reachable through that type.
        BaseActivity baseActivity = this.activity;
        // Both branches do the same work, so every kind value gives the same result.
        switch (i) {
            case 0:
                int i2 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.resetDialogs();
                return;
            default:
                int i3 = SelectDatabaseActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.resetDialogs();
                return;
        }
    }
}
