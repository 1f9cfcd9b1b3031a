package app.update

import java.util.Calendar
import playupdate.UpdateInfo
import playupdate.UpdateOptions

/**
 * Handles fetched update info. The manager's immediate flag picks the immediate or flexible flow,
 * and goToApp only matters in the immediate branch.
 */
class SyncTrigger(
    private val inAppUpdateManager: InAppUpdateManager,
    private val goToApp: Boolean
) : (UpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: UpdateInfo) {
        // Check Update Priority
        val immediateUpdate = inAppUpdateManager.immediate
        val requestedType = if (immediateUpdate) 1 else 0
        // In flexible mode, install status 11 only shows the snackbar and stops, so no flow is
        // started.
        if (!immediateUpdate && appUpdateInfo.installStatus == 11) {
            inAppUpdateManager.showSnackbar()
            return
        }

        // Check if Update currently available
        if (appUpdateInfo.updateAvailability != 2 &&
            appUpdateInfo.pendingIntentFor(UpdateOptions.newBuilder(requestedType).build()) == null
        ) {
            // Reached when availability is not 2 and no pending intent exists for the requested
            // type; the result callback runs if set, and nothing else happens.
            inAppUpdateManager.logDebugInfo()
            inAppUpdateManager.resultCallback?.invoke()
            return
        }

        val updateType = if (inAppUpdateManager.immediate) 1 else 0
        if (updateType == 1) {
            inAppUpdateManager.logDebugInfo()

            val isUpdateInProgress = (appUpdateInfo.updateAvailability == 3)
            // Only goToApp with availability 3 uses plain options; every other immediate case adds
            // asset-pack deletion and flag bit 2.
            if (goToApp && isUpdateInProgress) {
                inAppUpdateManager.logDebugInfo()
                inAppUpdateManager.launcher?.also {
                    inAppUpdateManager.logDebugInfo()
                    val paramsBuilder = UpdateOptions.newBuilder(updateType)
                    inAppUpdateManager.getAppUpdateManager().startUpdateFlow(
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
                    val paramsBuilder = UpdateOptions.newBuilder(updateType)
                    paramsBuilder.allowAssetPackDeletion = true
                    paramsBuilder.flagMask = paramsBuilder.flagMask or 2

                    val params = paramsBuilder.build()
                    inAppUpdateManager.getAppUpdateManager().startUpdateFlow(
                        appUpdateInfo,
                        it,
                        params
                    )
                }
            }
        } else {
            // The flexible flow runs at most once per reminder interval
            val reminderPrefs = inAppUpdateManager.installStateLazy.value
            // Falls back to an interval of 2 when requestCode is null.
            val reminderInterval = inAppUpdateManager.requestCode ?: 2
            val lastReminder = reminderPrefs.preferences.getLong("bm_k_aa_z-gg_as_3", 0L)
            // A stored 0 means no reminder was recorded yet: the next one is saved and the flow
            // starts at once.
            if (lastReminder == 0L) {
                reminderPrefs.saveNextReminder(reminderInterval)
            } else {
                val now = Calendar.getInstance()
                val reminderTime = Calendar.getInstance()
                reminderTime.timeInMillis = lastReminder
                // The flow starts only after the stored reminder time has passed, and the next
                // reminder is saved before it starts.
                val shouldStartUpdate = now.after(reminderTime)
                if (shouldStartUpdate) {
                    reminderPrefs.saveNextReminder(reminderInterval)
                }

                if (!shouldStartUpdate) return
            }

            inAppUpdateManager.launcher.toString()
            inAppUpdateManager.logDebugInfo()
            // No flow starts while launcher is null, in any branch.
            inAppUpdateManager.launcher?.also {
                inAppUpdateManager.logDebugInfo()

                val paramsBuilder = UpdateOptions.newBuilder(updateType)
                paramsBuilder.allowAssetPackDeletion = true
                paramsBuilder.flagMask = paramsBuilder.flagMask or 2

                val params = paramsBuilder.build()

                inAppUpdateManager.getAppUpdateManager().startUpdateFlow(
                    appUpdateInfo,
                    it,
                    params
                )
            }
        }
    }
}
