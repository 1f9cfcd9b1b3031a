/*
 * Reacts to live-data changes for EditDatabaseActivity, with a fixed kind choosing how. Kind 0
 * treats the value as a loading flag and shows or clears a Lottie dialog. Kind 1 shows an error
 * dialog for a Throwable. Any other kind treats the value as a success flag: it shows a toast,
 * sets the result and closes the screen.
 */
package app.dbsettings;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.velsalia.mobile.R;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.editdatabase.EditDatabaseActivity;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EditDatabaseObserver implements Observer {
    public final int kind;
    public final EditDatabaseActivity activity;

    public EditDatabaseObserver(EditDatabaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        EditDatabaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Boolean loading = (Boolean) value;
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null Boolean fails on unboxing; true opens the dialog with loading.json,
                    // false clears all dialogs.
                    if (loading) activity.createLottieDialog("", "loading.json");
                    else activity.resetDialogs();
                    return;
                }
            case 1:
                {
                    Throwable throwable = (Throwable) value;
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A null error throws here instead of opening an empty dialog.
                    Intrinsics.checkNotNull(throwable);
                    ErrorDialogHelper.showThrowableError(activity, throwable, new ErrorActionCategory.Edit(), null, null, null, 28);
                    return;
                }
            default:
                {
                    Boolean success = (Boolean) value;
                    int requestCode = EditDatabaseActivity.NO_REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A false value does nothing, and the screen stays open.
                    if (success) {
                        String message = activity.getString(R.string.update_success);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                        // -1 is Activity.RESULT_OK; when hasIntentData is true, the result carries
                        // no intent.
                        if (activity.hasIntentData) {
                            activity.setResult(-1);
                        } else {
                            Intent intent = new Intent();
                            // The index extra is copied back only if the caller sent one, so the
                            // -1 default is never what gets returned.
                            if (activity.getIntent().hasExtra("android.intent.extra.INDEX")) {
                                intent.putExtra("android.intent.extra.INDEX", activity.getIntent().getIntExtra("android.intent.extra.INDEX", -1));
                            }
                            activity.setResult(-1, intent);
                        }
                        // finish comes after setResult, so the caller receives the result set
                        // above.
                        activity.finish();
                    }
                    return;
                }
        }
    }
}
