// The Balloon library's shared store (BalloonPersistence) under the name that BalloonAction, the
// project's copy of the library's lambdas, creates.
package app.balloon

/** The tooltip library's shared store, created once under [lock] (see BalloonAction). */
class PreferenceStore {
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        @Volatile
        var instance: PreferenceStore? = null
    }
}
