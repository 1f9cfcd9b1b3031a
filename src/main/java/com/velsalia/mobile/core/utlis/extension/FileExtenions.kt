/*
 * Reads a whole file into Base64 with no line breaks; also a null check.
 */
package com.velsalia.mobile.core.utlis.extension

import android.util.Base64
import java.io.File

fun File?.isNotNull(): Boolean = null != this

fun File.toBase64(): String {
    return Base64.encodeToString(readBytes(), Base64.NO_WRAP)
}
