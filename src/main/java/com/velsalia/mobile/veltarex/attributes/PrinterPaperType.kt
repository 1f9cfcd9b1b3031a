/*
 * Maps each paper type to fixed print settings: printable width, feed, footer newlines, characters
 * per line and dpi.
 */
package com.velsalia.mobile.veltarex.attributes

import androidx.annotation.Keep

@Keep
enum class PrinterPaperType {
    SIZE_58,
    SIZE_76,
    SIZE_80;

    /**
     * Printable width in millimetres, for example 72 for SIZE_80.
     */
    val widthMM: Float
        get() {
            return when(this) {
                SIZE_58 -> 48f
                SIZE_76 -> 68f
                SIZE_80 -> 72f
            }
        }

    /**
     * Every type gives the same feed of 20.
     */
    val feedPaper: Float
        get() {
            return when (this) {
                SIZE_58 -> 20f
                SIZE_76 -> 20f
                SIZE_80 -> 20f
            }
        }

    /**
     * Only SIZE_80 adds footer newlines, three of them.
     */
    val newLineFooter: Int
        get() {
            return when (this) {
                SIZE_58, SIZE_76 -> 0
                SIZE_80 -> 3
            }
        }

    /**
     * The line width grows with paper size: 32, 40 and 48 characters.
     */
    val charPerLine: Int
        get() {
            return when (this) {
                SIZE_58 -> 32
                SIZE_76 -> 40
                SIZE_80 -> 48
            }
        }

    val dpi: Int
        get() = 203 //Same for all paper types
}
