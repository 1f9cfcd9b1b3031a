package app.update

import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Kind 0 builds the reminder prefs; any other kind returns the update manager client from the
 * shared component.
 */
class ClientFactory(
    val source: InAppUpdateManager,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> UpdateReminderPrefs(source.activity, source.debug)
        // The library keeps one shared component, built from the application context so that it
        // does not keep the activity.
        else -> AppUpdateManagerFactory.create(source.activity)
    }
}
