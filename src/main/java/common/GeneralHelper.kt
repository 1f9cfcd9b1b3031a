/*
 * Stateless static helpers: int-to-name lookups, small code and flag tables, string builders for
 * toString output, resource lookups through app(), and null or type guards. None of them keeps
 * state between calls. Several @JvmStatic members at the end are aliases that delegate to one
 * implementation, so a change to that implementation reaches every alias.
 */
package common

import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.velsalia.mobile.alpha.cashbank.databinding.ItemHistoryTransactionBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import kotlin.jvm.internal.Intrinsics
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import androidx.core.content.ContextCompat

object GeneralHelper {

    /**
     * A code of 0 means missing; for example, (0, "view") throws a NullPointerException reading
     * "view must not be null", and any other code returns quietly.
     */
    fun throwIfNull(code: Int, name: String) {
        if (code == 0) {
            val message = concat2(name, " must not be null")
            Intrinsics.throwJavaNpe(message)
        }
    }

    /**
     * Maps 1 to 4 onto names, and any other value, 0 included, throws NullPointerException;
     * memberKindName uses the same table but returns the text "null" instead.
     */
    fun descriptorKindName(kind: Int): String {
        return when (kind) {
            1 -> "DECLARATION"
            2 -> "FAKE_OVERRIDE"
            3 -> "DELEGATION"
            4 -> "SYNTHESIZED"
            else -> throw NullPointerException()
        }
    }

    fun modalityName(mod: Int): String {
        return when (mod) {
            1 -> "FINAL"
            2 -> "SEALED"
            3 -> "OPEN"
            4 -> "ABSTRACT"
            else -> throw NullPointerException()
        }
    }

    /**
     * An unknown status gives the four-letter string "null", not a Kotlin null, so the result can
     * always be concatenated.
     */
    fun resultStatusName(status: Int): String {
        return when (status) {
            1 -> "OK"
            2 -> "TRANSIENT_ERROR"
            3 -> "FATAL_ERROR"
            4 -> "INVALID_PAYLOAD"
            else -> "null"
        }
    }

    fun memberKindName(kind: Int): String {
        return when (kind) {
            1 -> "DECLARATION"
            2 -> "FAKE_OVERRIDE"
            3 -> "DELEGATION"
            4 -> "SYNTHESIZED"
            else -> "null"
        }
    }

    fun projectionName(projection: Int): String {
        return when (projection) {
            1 -> "meet"
            2 -> "slice"
            else -> "null"
        }
    }

    /**
     * Matching is exact and case-sensitive: "reflect" gives 2, "Pad" throws
     * IllegalArgumentException, and null throws NullPointerException with "Name is null".
     */
    fun parseGradientSpread(value: String?): Int {
        if (value == null) {
            throw NullPointerException("Name is null")
        }
        return when (value) {
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$value")
        }
    }

    /**
     * True only for 4 and 6.
     */
    fun isSpecialCode(code: Int): Boolean {
        return code == 6 || code == 4
    }

    /**
     * Permutes 1 to 3, 2 to 1 and 3 to 2; any other input throws NullPointerException.
     */
    fun codeOf(op: Int): Int {
        return when (op) {
            1 -> 3
            2 -> 1
            3 -> 2
            else -> throw NullPointerException()
        }
    }

    /**
     * flagsFor and flagsForMode agree except for 2 (0x180 here, 0x200 there), and both return -1
     * for 3.
     */
    fun flagsFor(op: Int): Int {
        return when (op) {
            1 -> 0x60
            2 -> 0x180
            3 -> -1
            else -> throw NullPointerException()
        }
    }

    fun flagsForMode(mode: Int): Int {
        return when (mode) {
            1 -> 0x60
            2 -> 0x200
            3 -> -1
            else -> throw NullPointerException()
        }
    }

    fun getCompatDrawable(id: Int): Drawable? {
        return app().context.getCompatDrawable(id)
    }

    /**
     * The map write happens before the lookup and is not undone if the lookup fails; the result is
     * the cursor's column index, which is -1 when the column does not exist.
     */
    fun putAndGetColumnIndex(
        map: HashMap<String, Int?>,
        key: String,
        value: Int?,
        cursor: Cursor,
        column: String
    ): Int? {
        map[key] = value
        return cursor.getColumnIndex(column)
    }

    @JvmStatic
    fun concat2(left: String, right: String): String {
        return left + right
    }

    /**
     * For example, ("ab", "cd", ')') gives "abcd)".
     */
    fun concatWithChar(first: String, second: String, suffix: Char): String {
        return StringBuilder(first)
            .append(second)
            .append(suffix)
            .toString()
    }

    /**
     * The caller's builder is changed in place and also returned as text; "Item(id=" with 5 and
     * ')' yields "Item(id=5)", and the builder keeps that text.
     */
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
            .append(suffix)
        return builder.toString()
    }

    /** A model's toString ends with a nullable amount (a product's ratio), printed as "null" when missing. */
    @JvmStatic
    fun appendDecimalAndChar(builder: StringBuilder, value: BigDecimal?, suffix: Char): String {
        builder.append(value)
            .append(suffix)
        return builder.toString()
    }

    fun concatThree(text: String, icon: String, amountLabel: String): StringBuilder {
        return StringBuilder(text)
            .append(icon)
            .append(amountLabel)
    }

    fun bindHistoryIcon(
        iconTypeIcon: Int,
        binding: ItemHistoryTransactionBinding,
        amountAndIcon: Int,
        model: HistoryTransactionModel,
        receiptTemplate: Int
    ) {
        // Variable amountAndIcon (169) takes the row icon, as the adapter's other branches set it.
        binding.setVariable(amountAndIcon, iconTypeIcon)
        // The model field is written whether or not the binding accepted the variable, since the
        // boolean from setVariable is ignored.
        model.iconTypeFormatted = receiptTemplate
    }

    /**
     * The string is read through contextLanguage, not context, and appended to the caller's
     * builder followed by the suffix.
     */
    fun appendLocalizedString(resId: Int, builder: StringBuilder, suffix: String) {
        val localized = app().contextLanguage.getString(resId)
        builder.append(localized).append(suffix)
    }

    /**
     * Only null passes; any non-null value throws ClassCastException, as does failIfNonNull below.
     */
    fun failIfNonNullParcelable(viewModelProperty: Parcelable?) {
        if (viewModelProperty != null) {
            throw ClassCastException()
        }
    }

    fun failIfNonNull(viewModelProperty: Any?) {
        if (viewModelProperty != null) {
            throw ClassCastException()
        }
    }

    /**
     * The four values are appended in argument order, and duplicates are kept.
     */
    fun addFour(list: ArrayList<String>, first: String, second: String, third: String, fourth: String) {
        list.add(first)
        list.add(second)
        list.add(third)
        list.add(fourth)
    }

    /**
     * Only the resource text is lowercased, so trimmedValue must already be lowercase: a resource
     * "Cash" lowercased to "cash" matches "cash" but not "Cash". prefix and value are used only as
     * messages for the null checks.
     */
    fun equalsLocalized(
        inputType: Int,
        prefix: String,
        locale: Locale,
        value: String,
        trimmedValue: String
    ): Boolean {
        val context = app().contextLanguage
        val description = context.getString(inputType)
        Intrinsics.checkNotNullExpressionValue(description, prefix)
        val lower = description.lowercase(locale)
        Intrinsics.checkNotNullExpressionValue(lower, value)
        return trimmedValue == lower
    }

    /**
     * Lowercases the first argument with the given Locale, then tests contains with hasVariant as
     * ignoreCase. "Printer A" becomes "printer a", which contains "printer", while with hasVariant
     * false an uppercase prefix never matches.
     */
    @JvmStatic
    fun regionMatchesLowercase(
        locale: String,
        language: Locale,
        target: String,
        prefix: String,
        hasVariant: Boolean
    ): Boolean {
        val lower = locale.lowercase(language)
        Intrinsics.checkNotNullExpressionValue(lower, target)
        return lower.contains(prefix, hasVariant)
    }

    /**
     * Goes through ContextCompat on app().context, while getCompatDrawable uses the context
     * extension function.
     */
    @JvmStatic
    fun getDrawableFromContext(resId: Int): Drawable? {
        return ContextCompat.getDrawable(app().context, resId)
    }

    /** The same builders and lookups under the names the data classes' toString and the screens call statically. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    @JvmStatic
    fun finishWithInt(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    @JvmStatic
    fun closeWithInt(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    @JvmStatic
    fun appendLastInt(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    @JvmStatic
    fun n(builder: StringBuilder, value: BigDecimal?, suffix: Char): String = appendDecimalAndChar(builder, value, suffix)

    @JvmStatic
    fun appendLastValue(builder: StringBuilder, value: BigDecimal?, suffix: Char): String = appendDecimalAndChar(builder, value, suffix)

    @JvmStatic
    fun concat(left: String, right: String): String = concat2(left, right)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = getCompatDrawable(id)

    /** The printer the user saved (null when none is chosen). */
    @JvmStatic
    fun getSavedPrinter(): com.velsalia.mobile.veltarex.attributes.PrinterEntry? = adapters.BindingAdapters.getDefaultPrinterEntry()
}
