/*
 * Builds a readable Android version label from the release string and SDK level, and reads the
 * status bar height in pixels from system resources.
 */
package com.velsalia.mobile.core.utlis

import android.content.Context
import android.os.Build

object DeviceUtils {
    fun osVersion(): String {
        // Keeps the first "major.minor" part, so "4.4.2" becomes "4.4"; a release without a dot,
        // such as "10", stays whole.
        val osVersionFull = android.os.Build.VERSION.RELEASE.toString().replace("(\\d+[.]\\d+)(.*)".toRegex(), "$1")
        val builtVersionDbl = osVersionFull.toDouble()

        // Checked top to bottom, so anything below 4.1 also lands in "Kit Kat".
        val osVersion = if (builtVersionDbl >= 4.1 && builtVersionDbl < 4.4)
            "Jelly Bean"
        else if (builtVersionDbl < 5.0)
            "Kit Kat"
        else if (builtVersionDbl < 6.0)
            "Lollipop"
        else if (builtVersionDbl < 7.0)
            "Marshmallow"
        else if (builtVersionDbl < 8.0)
            "Nougat"
        else if (builtVersionDbl < 9.0)
            "Oreo"
        else if (builtVersionDbl < 10.0)
            "Pie"
        else if (builtVersionDbl >= 10.0)
            "Android " + builtVersionDbl.toInt()
        else "Others "

        return "OS $osVersion v$builtVersionDbl API Level: " + Build.VERSION.SDK_INT
    }
    fun statusBarHeight(context: Context): Int {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val result = context.resources.getDimensionPixelSize(resourceId)
        return result
    }
}
