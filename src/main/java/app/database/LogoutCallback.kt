/*
 * Logs the user out when the confirmation dialog is accepted. It records the logout event and
 * clears stored credentials, database preferences and the PIN. It then ends social sign-ins and
 * opens the login screen while the rest of the task is finished, and cancelling leaves everything
 * as it was.
 */
package app.database

import android.content.Intent
import android.net.Uri
import com.velsalia.mobile.alpha.analytic.AnalyticEvent
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.freshchat.FreshChatHelper
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import com.facebook.login.LoginManager

class LogoutCallback    (val activity: SelectDatabaseActivity) : ConfirmDialogListener {
    override fun onConfirm() {
        activity.analyticsTracker.logEvent(AnalyticEvent.LOGOUT)
        val googleSignInClient = activity.googleSignInOptions
        AccurateModule.clearCredentials()
        NucleusModule.clearCredentials()
        NucleusModule.clearDatabasePreferences()
        NucleusModule.clearPin()
        // Each social provider is signed out only if its flag is set, and the flag is cleared
        // first so a later login starts from false.
        if (PreferenceUtil.getPreferencesBoolean("IS_FACEBOOK_LOGIN")) {
                PreferenceUtil.setPreferencesBoolean("IS_FACEBOOK_LOGIN", false)
                LoginManager.getInstance().logOut()
        }
        if (PreferenceUtil.getPreferencesBoolean("IS_GOOGLE_LOGIN")) {
                PreferenceUtil.setPreferencesBoolean("IS_GOOGLE_LOGIN", false)
                googleSignInClient.signOut()
        }
        FreshChatHelper.clear()
        // finishAffinity closes this activity and those beneath it in the task, so Back cannot
        // return to signed-in screens.
        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("sampleapp://login")))
        activity.finishAffinity()
    }

    override fun onCancel() {}
}
