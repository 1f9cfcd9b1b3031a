package app.salesorder3

import F0.k_2
import F0.t_2
import F0.y_2
import android.content.Context
import androidx.lifecycle.Lifecycle
import java.util.UUID
import m0.C_2
import m0.g_2

/**
 * Library statics that R8 merged into SavedStateSupport's companion: Retrofit's failure of a call
 * (createFailure), DataStore's run of its init steps with their clean-ups (runSuspendingChain) and
 * Navigation's back-stack entry creation (createHostState). The libraries call their own; nothing
 * in the program calls these. Moved aside; stays out of the build (README, What stays out).
 */
internal object SavedStateSupportLibraryCopies {
        @JvmStatic
        fun createFailure(error: V.d_2, message: String, failure: W.d_2): Exception {
            // Read only for its side effect of loading W.c_2.
            W.c_2.a
            // The result keeps the branch of failure: a W.a_2 yields a W.a_2, anything else a
            // W.d_2.
            return if ((failure as Any) is W.a_2) {
                W.a_2(error, message)
            } else {
                W.d_2(error, message)
            }
        }


        /**
         * Runs the chain through [function], then invokes every collected callback
         * in order, rethrowing the first failure with later ones suppressed.
         */
        @JvmStatic
        suspend fun SavedStateSupport.runSuspendingChain(
            list: List<*>,
            function: C_2
        ) {
            // Callbacks collected while function runs are invoked only after it returns. If
            // function throws, none of them run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            function.a(g_2(list, cleanUps, null))
            var failure: Throwable? = null
            // Every callback still runs after an earlier one has failed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        // Later failures are attached to the first one instead of being lost.
                        current.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        @JvmStatic
        fun createHostState(
            context: Context,
            viewModelStoreOwner: y_2,
            savedStateRegistry: Bundle?,
            lifecycle: Lifecycle.State,
            function: t_2
        ): k_2 {
            // Each host state gets a fresh random UUID string as its id.
            val id = UUID.randomUUID().toString()
            return k_2(context, viewModelStoreOwner, savedStateRegistry, lifecycle, function, id, null)
        }
}
