/*
 * Runs one of two settings-screen clicks, picked by an integer fixed at construction. Type 0 opens
 * the database-editing screen for company admins and shows an action error to anyone else. Any
 * other type asks the user to confirm logout. Each branch returns Unit, so the object fits a
 * Kotlin no-argument callback.
 */
package settings.adapter;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.editdatabase.EditDatabaseActivity;
import com.velsalia.mobile.settings.SettingActivity;

import app.dialog2.ConfirmDeleteDialog;

import app.helpers.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click actions of SettingActivity; type selects which one runs.
public final class SettingClickAction implements Function0<Object> {
    public final int type;
    public final SettingActivity activity;

    public SettingClickAction(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final Object invoke() {
        switch (type) {
            case 0: {
                int i = SettingActivity.DEFAULT_VALUE;
                // Admin rights are read from the shared StaticData singleton on every click, so a
                // change in that state applies at the next tap.
                if (UiHelper.isCompanyAdmin(StaticData.INSTANCE)) {
                    activity.startActivity(new Intent(activity, EditDatabaseActivity.class));
                } else {
                    ErrorDialogHelper.showActionError(activity, new ErrorActionCategory.Enter(), null, null, 14);
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = SettingActivity.DEFAULT_VALUE;
                ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity,
                    activity.getResources().getString(com.velsalia.mobile.core.R.string.title_logout),
                    activity.getResources().getString(com.velsalia.mobile.core.R.string.desc_logout),
                    null, null, 24);
                // The activity is set as the listener before show, so it is in place to handle the
                // user's answer to the logout prompt.
                dialog.listener = activity;
                dialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
