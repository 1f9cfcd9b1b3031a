/*
 * Turns a URI string into its file name, the text after that name's last dot, or Base64 content;
 * blank input gives an empty string.
 */
package com.velsalia.mobile.core.utlis.extension

import android.net.Uri
import com.velsalia.mobile.core.appmodule.app

fun String.asImageFileName(): String {
    if (this.isBlank()) return ""
    return Uri.parse(this).getFilename(app().context).orEmpty()
}

fun String.asImageExtension(): String {
    if (this.isBlank()) return ""
    return this.asImageFileName().substringAfterLast(".")
}

fun String.toBase64Image(): String {
    if (this.isBlank()) return ""
    return Uri.parse(this).toByteArray(app().context).toBase64()
}
