package app.update

import android.content.Context
import playupdate.UpdateClientFactory
import playupdate.UpdateManagerClient
import playupdatecontext.ContextModule
import playupdateprovider.ManagerProvider
import playupdatesetup.UpdateComponentBuilder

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
        else -> {
            val context: Context = source.activity
            // Locking on the factory class keeps the shared component built at most once when
            // callers race; later calls reuse it.
            val component = synchronized(UpdateClientFactory::class.java) {
                if (UpdateClientFactory.component == null) {
                    val builder = UpdateComponentBuilder(null)
                    // The application context is preferred so the shared component does not keep
                    // the activity.
                    builder.contextModule = ContextModule(context.applicationContext ?: context)
                    UpdateClientFactory.component = builder.build()
                }
                UpdateClientFactory.component
            }
            (component.managerProvider as ManagerProvider).get() as UpdateManagerClient
        }
    }
}
