package app.salesorder3

import F0.k_2
import F0.t_2
import F0.y_2
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import m0.C_2
import m0.g_2

open class SavedStateSupport {
    constructor(kind: Int) {
        init0(kind)
    }

    constructor(kind: Int, variant: Int) {
        init1(kind, variant)
    }

    constructor(values: IntArray, animator: ValueAnimator)

    constructor()

    private fun init0(kind: Int) {}

    // Kinds 1..15, 19, 24..27 and 29 are kept as they are; every other kind falls back to 0.
    private fun init1(kind: Int, variant: Int) {
        var resolved = kind
        if (!(resolved - 24 <= 3 && 24 <= resolved) && (resolved != 29) && (resolved - 1 > 14 || 1 > resolved) && resolved != 19) {
            resolved = 0
        }
        init0(resolved)
    }

    open fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    open fun isEditable(): Boolean {
        return false
    }

    open fun hasSpannableContent(spannable: Spannable?): Boolean {
        return false
    }

    open fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    open fun setEnabled(enabled: Boolean) {
    }

    companion object {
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
         * Rebuilds a handle from a restored state bundle, or from the provided
         * default values when there is no restored state.
         */
        @JvmStatic
        fun restoreSavedState(
            savedState: Bundle?,
            providedValues: Bundle?
        ): SavedStateHandle {
            // With no restored state, the provided defaults are copied key by key. With neither
            // bundle, the handle starts empty.
            if (savedState == null) {
                if (providedValues == null) {
                    return SavedStateHandle()
                }
                val values = HashMap<String, Any?>()
                val keySet: Set<String> = providedValues.keySet()
                for (key in keySet) {
                    values[key] = providedValues.get(key)
                }
                return SavedStateHandle(values)
            } else {
                // The class loader must be set before reading the parcelable lists so their values
                // can be unparcelled.
                savedState.classLoader = SavedStateHandle::class.java.classLoader!!
                val keys = savedState.getParcelableArrayList<Parcelable>("keys")
                val values = savedState.getParcelableArrayList<Parcelable>("values")
                // Keys and values are parallel lists, so a missing list or a length mismatch
                // throws IllegalStateException.
                check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
                // LinkedHashMap keeps the restored keys in their saved order.
                val map = LinkedHashMap<String, Any?>()
                val size = keys.size
                for (i in 0 until size) {
                    // Every key entry must be a String, or this cast throws ClassCastException.
                    val key = keys[i] as String
                    val value = values[i]
                    map[key] = value
                }
                return SavedStateHandle(map)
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
}
