/*
 * Reads fragment arguments by key, giving null when no arguments exist; missing Boolean or Int
 * keys give false or 0.
 */
package com.velsalia.mobile.core.utlis.extension

import androidx.fragment.app.Fragment

fun Fragment.getStringArgs(key: String): String? {
    return arguments?.getString(key)
}

fun Fragment.getBooleanArgs(key: String): Boolean? {
    return arguments?.getBoolean(key)
}

fun Fragment.getIntArgs(key: String): Int? {
    return arguments?.getInt(key)
}
