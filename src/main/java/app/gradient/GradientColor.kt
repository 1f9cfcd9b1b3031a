/*
 * Holds two untyped fields and an int, and their meaning depends on which constructor or factory
 * built the object. As a complex color, fromXml parses a <gradient> root into a shader kept in
 * primary, or a <selector> root into a ColorStateList kept in secondary with its default color in
 * currentColor; resolve then tracks the color for a view state. As a TextElement, dispatchFinish
 * reads raw bytes from secondary and a BarcodeSpec from primary, and length reports currentColor.
 * As a StackTraceFilter, primary holds a chain of filters, secondary holds a sink, and
 * currentColor is the frame limit. Calling a method on an object built for another role fails with
 * ClassCastException from the casts.
 */
package app.gradient

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Xml
import app.printer.BarcodeSpec
import app.stacktrace.StackTraceFilter
import app.text.TextElement
import java.io.IOException
import java.util.Arrays
import org.xmlpull.v1.XmlPullParserException

/**
 * Complex color parsed from XML (a gradient shader or a color state list).
 * The same fields also back a barcode print command and a stack trace trimmer.
 */
class GradientColor : TextElement, StackTraceFilter {
    // shader, barcode spec, trimming filters or text, depending on the role
    @JvmField
    var primary: Any? = null
    // color state list, raw command bytes or fallback trimmer, depending on the role
    @JvmField
    var secondary: Any? = null
    /**
     * This is the resolved color in the color role, the maximum frame count in the trimmer role,
     * and the value that length returns.
     */
    @JvmField
    var currentColor = 0

    /**
     * Preallocates two parallel 20-slot arrays: longs in primary and zeroed floats in secondary.
     */
    constructor() {
        val timestamps = LongArray(20)
        primary = timestamps
        secondary = FloatArray(20)
        currentColor = 0
        // unset slots are marked with Long.MIN_VALUE
        Arrays.fill(timestamps, Long.MIN_VALUE)
    }

    /**
     * fromXml uses this constructor as (0, shader, null) for gradients and as (default color,
     * null, list) for selectors.
     */
    constructor(
        gradientColor: Int,
        primary: Any?,
        secondary: Any?
    ) {
        this.primary = primary
        this.secondary = secondary
        this.currentColor = gradientColor
    }

    /**
     * secondary stays null here, so isStateful returns false and resolve never changes the color.
     */
    constructor(
        colorStateList: String?, gradientColor: Int
    ) {
        primary = colorStateList
        currentColor = gradientColor
    }

    /**
     * All fields keep their defaults: both references are null and currentColor is 0.
     */
    constructor(@Suppress("UNUSED_PARAMETER") flag: Int)

    /**
     * Writes the raw bytes from secondary first, then the barcode settings, then the barcode
     * itself. The stream's isOpen is checked before each group, so a closed output skips both. For
     * the text "ABC", out3 has 7 bytes: 29, 107, the type, 3, then the codes of A, B and C.
     */
    override fun dispatchFinish(f: ESC_POS): TextElement {
        val sigil1 = secondary as ByteArray?
        val out1 = f.output
        if (out1.isOpen()) {
            out1.write(sigil1)
        }
        val out2 = f.output
        if (out2.isOpen()) {
            // primary has to be a BarcodeSpec, and its length() has to be at most the text's
            // length, because the loop below indexes the text by that count.
            val fontData = primary as BarcodeSpec
            val gloss = fontData.text
            val glyphIdTable = fontData.length()
            val styleBits = glyphIdTable + 4
            val out3 = ByteArray(styleBits)
            // GS k: barcode type and data length, followed by the data
            System.arraycopy(byteArrayOf(29, 107, fontData.type.toByte(), glyphIdTable.toByte()), 0, out3, 0, 4)
            var i = 0
            while (i < glyphIdTable) {
                // Converting a char code to a byte also keeps only the low 8 bits, so only
                // characters up to code 255 reach the printer unchanged.
                out3[i + 4]  = gloss[i].code.toByte()
                i += 1
            }
            // GS H, GS w and GS h set the human-readable text position, the module width and the
            // bar height before the GS k command is sent.
            out2.write(byteArrayOf(29, 72, fontData.hriPosition.toByte()))
            out2.write(byteArrayOf(29, 119, fontData.width.toByte()))
            out2.write(byteArrayOf(29, 104, fontData.height.toByte()))
            out2.write(out3)
        }
        return this
    }

    /**
     * Applies the filters in order and stops as soon as the trace is at or below the limit; only a
     * trace that is still too long goes to the sink. Example: with a limit of 10, a 50-frame trace
     * that filter A cuts to 30 and filter B cuts to 8 returns those 8 frames, and the sink is
     * never called. A trace already at or below the limit comes back as the same array.
     */
    override fun canFilter(target: Array<StackTraceElement>): Array<StackTraceElement> {
        if (target.size <= currentColor) {
            return target
        }
        var trimmed = target
        // primary has to be an array of StackTraceFilter, and secondary has to be a
        // StackFilterSink whenever a trace can still exceed the limit after the filters run.
        for (filter in primary as Array<StackTraceFilter>) {
            if (trimmed.size <= currentColor) {
                break
            }
            trimmed = filter.canFilter(trimmed)
        }
        return if (trimmed.size > currentColor) (secondary as StackFilterSink).onFilter(trimmed) else trimmed
    }

    /**
     * This is true only in the selector role: primary is null and secondary is a ColorStateList
     * that has state-specific colors. A gradient, whose shader is in primary, is never stateful.
     */
    fun isStateful(): Boolean {
        val colors = secondary
        return primary == null && colors != null && (colors as ColorStateList).isStateful
    }

    /**
     * Returns true only when the color for the given state differs from the stored one, and stores
     * it. Example: if the list has a default red and a pressed blue, passing the pressed state
     * while red is stored sets blue and returns true; the same call again returns false.
     */
    fun resolve(state: IntArray): Boolean {
        if (isStateful()) {
            val colors = secondary as ColorStateList
            val i = colors.getColorForState(state, colors.defaultColor)
            if (i != currentColor) {
                currentColor = i
                return true
            }
        }
        return false
    }

    override fun length(): Int {
        return currentColor
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): GradientColor {
            // next() advances until START_TAG (2) or END_DOCUMENT (1), skipping the document
            // start, text and comments in front of the root element.
            var type = 0
            val res = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(res)
            try {
            do {
                type = res.next()
            } while (type != 2 && type != 1)
            if (type != 2) throw XmlPullParserException("No start tag found")
            val s = res.name
            when (s) {
                "gradient" -> {
                    val s1 = res.name
                    if (s1 != "gradient") {
                        throw XmlPullParserException(
                            res.positionDescription + ": invalid gradient color tag " + s1
                        )
                    } else {
                        // The numeric indexes used below are positions within
                        // GradientAttrs.GRADIENT. Each value is read only if the raw XML names
                        // that attribute; otherwise it stays 0.
                        val typedArray = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs, GradientAttrs.GRADIENT)
                        var startX = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "startX")) {
                            startX = typedArray.getFloat(8, 0.0f)
                        }
                        var startY = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "startY")) {
                            startY = typedArray.getFloat(9, 0.0f)
                        }
                        var endX = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "endX")) {
                            endX = typedArray.getFloat(10, 0.0f)
                        }
                        var endY = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "endY")) {
                            endY = typedArray.getFloat(11, 0.0f)
                        }
                        var centerX = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "centerX")) {
                            centerX = typedArray.getFloat(3, 0.0f)
                        }
                        var centerY = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "centerY")) {
                            centerY = typedArray.getFloat(4, 0.0f)
                        }
                        // 1 selects radial, 2 selects sweep, and anything else, including an
                        // absent attribute, selects linear.
                        val type = if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "type")) typedArray.getInt(2, 0) else 0
                        var startColor = 0
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "startColor")) {
                            startColor = typedArray.getColor(0, 0)
                        }
                        // This decides whether the fallback stops have three colors or two when no
                        // <item> children are given.
                        val hasCenterColor = androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "centerColor")
                        var centerColor = 0
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "centerColor")) {
                            centerColor = typedArray.getColor(7, 0)
                        }
                        var endColor = 0
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "endColor")) {
                            endColor = typedArray.getColor(1, 0)
                        }
                        // 1 maps to REPEAT, 2 maps to MIRROR, and every other value maps to CLAMP.
                        val tileMode = if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "tileMode")) typedArray.getInt(6, 0) else 0
                        var gradientRadius = 0.0f
                        if (androidx.core.content.res.TypedArrayUtils.hasAttribute(res, "gradientRadius")) {
                            gradientRadius = typedArray.getFloat(5, 0.0f)
                        }
                        typedArray.recycle()
                        // innerDepth is the depth of direct children. For a root <gradient> at
                        // depth 1, <item> tags sit at depth 2. The closing </gradient> is an end
                        // tag at depth 1, which is below 2, so it ends the loop.
                        val innerDepth = res.depth + 1
                        val offsets = ArrayList<Float>(20)
                        val colors = ArrayList<Int>(20)
                        // collect the <item> color stops nested directly in <gradient>
                        while (true) {
                            var type3 = res.next()
                            if (type3 == 1) break

                            val depth = res.depth
                            if (depth < innerDepth && type3 == 3) break

                            // Only <item> tags at child depth count; deeper tags and other names
                            // are passed over.
                            if (type3 == 2 && depth <= innerDepth && res.name == "item") {
                                // attrs is a view on the parser, so the attributes it reports
                                // belong to the current <item> element.
                                val arr = androidx.core.content.res.TypedArrayUtils.obtainAttributes(resources, theme, attrs, GradientAttrs.ITEM)
                                val withHits = arr.hasValue(0)
                                val hasFreq = arr.hasValue(1)
                                // Each item needs both a color and an offset, or parsing stops
                                // with an exception.
                                if (withHits && hasFreq) {
                                    val color = arr.getColor(0, 0)
                                    val offset = arr.getFloat(1, 0.0f)
                                    arr.recycle()
                                    colors.add(color)
                                    offsets.add(offset)
                                } else {
                                    throw XmlPullParserException(
                                        res.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                                    )
                                }
                            }
                        }
                        // When there is at least one <item>, those stops replace the start, center
                        // and end colors entirely.
                        val stops = if (colors.size > 0) ColorStops(colors, offsets) else null
                        val colorStops = stops ?: if (hasCenterColor) ColorStops(startColor, centerColor, endColor) else ColorStops(
                            startColor,
                            endColor
                        )
                        val tileMode23 =
                            when (tileMode) {
                                1 -> Shader.TileMode.REPEAT
                                2 -> Shader.TileMode.MIRROR
                                else -> Shader.TileMode.CLAMP
                            }
                        // A sweep gradient takes no tile mode, so the tileMode attribute only
                        // affects linear and radial gradients.
                        val x1 = if (type != 1) {
                            if (type != 2) {
                                LinearGradient(
                                    startX, startY, endX, endY,
                                    colorStops.colors as IntArray,
                                    colorStops.offsets as FloatArray?,
                                    tileMode23
                                )
                            } else {
                                SweepGradient(
                                    centerX, centerY,
                                    colorStops.colors as IntArray,
                                    colorStops.offsets as FloatArray?
                                )
                            }
                        } else {
                            // A radial gradient needs a positive radius; a missing gradientRadius
                            // stays 0 and throws.
                            if (gradientRadius <= 0.0f) throw XmlPullParserException(
                                "<gradient> tag requires 'gradientRadius' attribute with radial type"
                            )
                            RadialGradient(
                                centerX, centerY, gradientRadius,
                                colorStops.colors as IntArray,
                                colorStops.offsets as FloatArray?,
                                tileMode23
                            )
                        }
                        // In the gradient role, secondary is null and currentColor is 0, so
                        // isStateful returns false.
                        return GradientColor(0, x1, null)
                    }
                }
                "selector" -> {
                    val res2 = CodePinActivityHolder.parseColorStateList(resources, res, attrs, theme)
                    // The list's default color becomes currentColor, which gives resolve its
                    // starting value to compare against.
                    return GradientColor(res2.defaultColor, null, res2)
                }
                else -> {
                    // Any root tag other than gradient or selector is rejected.
                    throw XmlPullParserException(res.positionDescription + ": unsupported complex color tag " + s)
                }
            }
            } finally {
                // The finally block closes the parser on every path, including each exception
                // thrown above.
                res.close()
            }
        }
    }
}
