/*
 * Single callback, with no arguments, for an implementer to handle a back press.
 */
package com.velsalia.mobile.core.utlis.listener

interface OnBackPressedListener {
    fun onBackPressed()
}
