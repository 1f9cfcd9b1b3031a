/*
 * A Kotlin Function1 callback for a PreferenceActivity whose behaviour is fixed by the selector
 * given at construction. Selector 0 shows an error dialog for a Throwable, 1 shows or dismisses a
 * loading dialog for a Boolean, and any other value finishes the activity with a result.
 */
package app.printer5;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.velsalia.mobile.preference.PreferenceActivity;

import app.ui.base.ErrorDialogHelper;

public final class PreferenceResultHandler implements Function1 {
    public final int selector;
    public final PreferenceActivity activity;

    public PreferenceResultHandler(PreferenceActivity preferenceActivity, int i) {
        this.selector = i;
        this.activity = preferenceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.selector;
        PreferenceActivity preferenceActivity = this.activity;
        switch (i) {
            case 0: {
                Throwable error = (Throwable) obj;
                ErrorDialogHelper.showThrowableError(preferenceActivity, error, null, null, null, null, 30);
                return unit;
            }
            case 1: {
                Boolean isLoading = (Boolean) obj;
                // A true value opens the loading dialog and false calls resetDialogs; a null
                // Boolean would throw NullPointerException on unboxing.
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog(preferenceActivity, null, 3);
                } else {
                    preferenceActivity.resetDialogs();
                }
                return unit;
            }
            // Reached by every selector other than 0 and 1; the Unit argument is only cast and not
            // otherwise used.
            default: {
                Unit result = (Unit) obj;
                // Report the edited account back to the caller and close the screen.
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY", true);
                intent.putExtra("EXTRA_MESSAGE_EDIT_ACCOUNT", preferenceActivity.getString(2132020432));
                // -1 is Activity.RESULT_OK, and setResult must come before finish so the caller
                // receives the intent.
                preferenceActivity.setResult(-1, intent);
                preferenceActivity.finish();
                return unit;
            }
        }
    }
}
