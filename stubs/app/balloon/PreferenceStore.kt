// The Balloon library's shared store (BalloonPersistence) under the name that BalloonAction, the
// project's copy of the library's lambdas, creates.
package app.balloon

import android.content.SharedPreferences

/** The tooltip library's shared store, created once under [lock] (see BalloonAction). */
class PreferenceStore {
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: PreferenceStore? = null

        /** The preferences the store keeps, opened when the store is created. */
        @JvmField
        var preferences: SharedPreferences? = null
    }
}
