package app.startup

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * First step of App.onCreate: sets up the default FirebaseApp that the messaging-token request on
 * the splash screen needs. Without the Firebase options in the resources no app is made, and that
 * request then fails into its fallback of opening the dashboard.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
