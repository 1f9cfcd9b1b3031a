/*
 * Hides a password field's text by wrapping it in a view that keeps the source's length but gives
 * an asterisk at every index.
 */
package com.velsalia.mobile.core.utlis

import android.text.method.PasswordTransformationMethod
import android.view.View

/** Shows a password field's text as one asterisk a character. */
class Asterisk : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence = Masked(source)

    private class Masked(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override fun get(index: Int): Char = '*'
        // Wrapping the slice keeps any subsequence masked, with the same length as the source
        // range.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            Masked(source.subSequence(startIndex, endIndex))
        override fun toString(): String = "*".repeat(length)
    }
}
