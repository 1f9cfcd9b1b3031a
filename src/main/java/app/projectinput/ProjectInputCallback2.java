/*
 * Function1 that routes view-model outputs to the project input activity by index. Index 0 shows
 * or hides the loading dialog, and 1 ends the screen after a successful save. Indexes 2 and 3 show
 * an error, 2 with the save error category. Any other index asks for confirmation before
 * overwriting the named project; that dialog's listener is built with index 2, whose confirm calls
 * save(true), the step that actually sends the request.
 */
package app.projectinput;

import android.content.Intent;

import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.ui.base.ErrorDialogHelper;
import app.dialog2.ConfirmDeleteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectInputCallback2 implements Function1 {

    public final int index;
    public final ProjectInputActivity activity;

    public ProjectInputCallback2(ProjectInputActivity projectInputActivity, int index) {
        this.index = index;
        this.activity = projectInputActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProjectInputActivity activity = this.activity;
        switch (this.index) {
            case 0: {
                Boolean loading = (Boolean) obj;
                if (loading) {
                    ErrorDialogHelper.showLoading(activity, null, 3);
                } else {
                    activity.hideLoading();
                }
                return unit;
            }
            case 1: {
                // a new project returns its name to the caller
                if (activity.getViewModel().isNew()) {
                    // A new project hands its typed name back with result 13; an existing one
                    // returns result 10 with no data.
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_KEY", RxExtensionKt.getString(activity.getViewModel().nameInput));
                    activity.setResult(13, intent);
                } else {
                    activity.setResult(10);
                }
                // The result is set before finish so the calling screen receives it.
                activity.finish();
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                ErrorDialogHelper.showError(activity, throwable, new ErrorActionCategory.Save(), null, null, null, 28);
                return unit;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                ErrorDialogHelper.showError(activity, throwable, null, null, null, null, 30);
                return unit;
            }
            default: {
                String name = (String) obj;
                String title = activity.getString(2132018137);
                String message = activity.getString(2132020534, StringExtensionsKt.toBold(name));
                ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, title, message, null, null, 24);
                // Cancel only dismisses the dialog; confirm runs save(true), which skips the
                // confirmation branch, so the dialog cannot reopen itself.
                dialog.listener = new ProjectInputDialogListener(activity, dialog, 2);
                dialog.show();
                return unit;
            }
        }
    }
}
