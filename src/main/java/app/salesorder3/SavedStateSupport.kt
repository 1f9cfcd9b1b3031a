/*
 * Provides an open base class whose text-input hooks do nothing by default, plus a static helper
 * that rebuilds a SavedStateHandle. The two-argument constructor narrows its kind to an allowed
 * set before passing it on. restoreSavedState uses the restored bundle when one exists and falls
 * back to the provided default values only when there is none.
 */
package app.salesorder3

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle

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
        // For kind 16, resolved - 1 is 15, which is greater than 14, and 16 is neither 19 nor in
        // 24..27 or 29, so it becomes 0. Kind 15 gives 14 and is kept.
        if (!(resolved - 24 <= 3 && 24 <= resolved) && (resolved != 29) && (resolved - 1 > 14 || 1 > resolved) && resolved != 19) {
            resolved = 0
        }
        init0(resolved)
    }

    /**
     * These base versions return the key listener and input connection unchanged, answer false to
     * both checks and ignore setEnabled.
     */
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
        /**
         * Rebuilds a handle from a restored state bundle, or from the provided
         * default values when there is no restored state.
         */
        @JvmStatic
        fun restoreSavedState(
            savedState: Bundle?,
            providedValues: Bundle?
        ): SavedStateHandle {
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
                // The class loader is set first so that parcelable values of app classes can be
                // unparcelled by the reads below.
                savedState.classLoader = SavedStateHandle::class.java.classLoader!!
                val keys = savedState.getParcelableArrayList<Parcelable>("keys")
                val values = savedState.getParcelableArrayList<Parcelable>("values")
                // Keys and values are parallel lists. A missing list or a length mismatch throws
                // IllegalStateException instead of pairing entries wrongly.
                check(keys != null && values != null && keys.size == values.size) { "Invalid bundle passed as restored state" }
                // Entries keep the order of the saved lists. Each key must be a String, or the
                // cast below throws.
                val map = LinkedHashMap<String, Any?>()
                val size = keys.size
                for (i in 0 until size) {
                    val key = keys[i] as String
                    val value = values[i]
                    map[key] = value
                }
                return SavedStateHandle(map)
            }
        }

    }
}
