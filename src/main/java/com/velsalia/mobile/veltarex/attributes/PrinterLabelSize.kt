/*
 * Holds a label's size in millimetres and its margins in pixels.
 */
package com.velsalia.mobile.veltarex.attributes

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrinterLabelSize(
    val widthInMM: Int, val heightInMM: Int,
    val marginVerticalPx : Int, val marginHorizontalPx : Int
) : Serializable
