/*
 * Decides whether and how to start an in-app update from the AppUpdateInfo it receives. A manager
 * not set to immediate whose install status is 11 only shows the snackbar. An availability other
 * than 2 together with a disallowed update type invokes resultCallback and stops. Immediate
 * managers start the flow at once; otherwise the start is throttled by a time stored in
 * UpdateReminderPrefs. Every start goes through the manager's launcher and is skipped when the
 * launcher is null.
 */
package app.update

import java.util.Calendar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

class SyncTrigger(
    private val inAppUpdateManager: InAppUpdateManager,
    private val goToApp: Boolean
) : (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // Check Update Priority
        val immediateUpdate = inAppUpdateManager.immediate
        val requestedType = if (immediateUpdate) 1 else 0
        // This is checked before availability, so a non-immediate manager in install status 11
        // never reaches the start code.
        if (!immediateUpdate && appUpdateInfo.installStatus() == 11) {
            inAppUpdateManager.showSnackbar()
            return
        }

        // Check if Update currently available
        if (appUpdateInfo.updateAvailability() != 2 &&
            !appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(requestedType).build())
        ) {
            inAppUpdateManager.logDebugInfo()
            inAppUpdateManager.resultCallback?.invoke()
            return
        }

        val updateType = if (inAppUpdateManager.immediate) 1 else 0
        if (updateType == 1) {
            inAppUpdateManager.logDebugInfo()

            val isUpdateInProgress = (appUpdateInfo.updateAvailability() == 3)
            // Only goToApp with availability 3 uses plain options; every other immediate case adds
            // asset-pack deletion.
            if (goToApp && isUpdateInProgress) {
                inAppUpdateManager.logDebugInfo()
                inAppUpdateManager.launcher?.also {
                    inAppUpdateManager.logDebugInfo()
                    val paramsBuilder = AppUpdateOptions.newBuilder(updateType)
                    inAppUpdateManager.getAppUpdateManager().startUpdateFlowForResult(
                        appUpdateInfo,
                        it,
                        paramsBuilder.build()
                    )
                }
            } else {
                inAppUpdateManager.launcher.toString()
                inAppUpdateManager.logDebugInfo()
                inAppUpdateManager.launcher?.also {
                    inAppUpdateManager.logDebugInfo()
                    val paramsBuilder = AppUpdateOptions.newBuilder(updateType)
                    paramsBuilder.setAllowAssetPackDeletion(true)

                    val params = paramsBuilder.build()
                    inAppUpdateManager.getAppUpdateManager().startUpdateFlowForResult(
                        appUpdateInfo,
                        it,
                        params
                    )
                }
            }
        } else {
            // The flexible flow runs at most once per reminder interval
            val reminderPrefs = inAppUpdateManager.installStateLazy.value as UpdateReminderPrefs
            // With no requestCode set, 2 is passed to saveNextPromptTime.
            val reminderInterval = inAppUpdateManager.requestCode ?: 2
            // A stored 0 means no time is saved yet, so the first check only saves the next time
            // and still starts the flow below.
            val lastReminder = reminderPrefs.preferences.getLong("bm_k_aa_z-gg_as_3", 0L)
            if (lastReminder == 0L) {
                reminderPrefs.saveNextPromptTime(reminderInterval)
            } else {
                val now = Calendar.getInstance()
                val reminderTime = Calendar.getInstance()
                reminderTime.timeInMillis = lastReminder
                // For example, a stored time earlier than now starts the flow and saves a fresh
                // time; a stored time later than now returns with nothing changed.
                val shouldStartUpdate = now.after(reminderTime)
                if (shouldStartUpdate) {
                    reminderPrefs.saveNextPromptTime(reminderInterval)
                }

                if (!shouldStartUpdate) return
            }

            inAppUpdateManager.launcher.toString()
            inAppUpdateManager.logDebugInfo()
            inAppUpdateManager.launcher?.also {
                inAppUpdateManager.logDebugInfo()

                val paramsBuilder = AppUpdateOptions.newBuilder(updateType)
                paramsBuilder.setAllowAssetPackDeletion(true)

                val params = paramsBuilder.build()

                inAppUpdateManager.getAppUpdateManager().startUpdateFlowForResult(
                    appUpdateInfo,
                    it,
                    params
                )
            }
        }
    }
}
