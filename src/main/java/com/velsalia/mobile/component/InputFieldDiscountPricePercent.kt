/*
 * Combines a percent field and a currency-amount field into one discount input, reformatting each
 * on every edit and showing errors through outlines and helper text. Each field's TextWatcher
 * detaches itself and replaces the text with the result of formatPercentInput, or of
 * stripCurrencyNoise followed by formatRupiahInput. It then reattaches and calls
 * refreshErrorState, which can clear errors again depending on the externally set subTotalValid
 * and inputValid flags. The amount path keeps the last accepted text and parsed amount in
 * lastRupiahInput and latestDiscount, and checks that amount against currentSubTotal times
 * quantity whenever either of those is set. The ActionListener hears about error and focus
 * changes, and the DiscountListener gets the percent text each time the percent field loses focus.
 */
package com.velsalia.mobile.component

import callbacks.ActionListener
import ui.disable
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velsalia.mobile.component.databinding.InputfieldDiscountPricePercentBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.PercentageUtil
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.isDot
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.isOdd
import com.velsalia.mobile.core.utlis.extension.isPositive
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import com.velsalia.mobile.core.utlis.extension.subStringSafety
import com.velsalia.mobile.core.utlis.extension.toCleanCurrency
import com.velsalia.mobile.core.utlis.extension.withDot
import com.velsalia.mobile.core.utlis.extension.withDotZero
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.invisible
import com.velsalia.mobile.core.utlis.extension.visible
import java.math.BigDecimal
import java.util.Locale

/**
 * Requires an AttributeSet, so it is built from XML; the styleable's first attribute supplies the
 * title.
 */
class InputFieldDiscountPricePercent(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /* =========================
     * Constants
     * ========================= */
    private object Colors {
        val ERROR = 2131230961
        /**
         * All four values are passed to getCompatDrawable as field backgrounds: ERROR while an
         * error shows, FILLED for a focused field, EMPTY for an idle one, and DISABLED in place of
         * ERROR or EMPTY once setEnable(false) has run.
         */
        val FILLED = R.drawable.advance_order_discount
        val EMPTY = R.drawable.cancel_discount
        val DISABLED = 2131232166
    }

    /**
     * Receives setPercentError and setRupiahError with the current error state, and
     * onPercentFocused or onRupiahFocused when a field gains focus; every call is skipped while it
     * is null.
     */
    @JvmField var listener: ActionListener? = null
    /**
     * True while the percent helper shows the over-maximum message, which makes the focus listener
     * keep the ERROR outline; refreshErrorState or a later empty or valid percent clears it.
     */
    var percentErrorShown = false
    /**
     * Same role for the amount field, set when the discount exceeds currentSubTotal times
     * quantity.
     */
    var rupiahErrorShown = false

    /* =========================
     * Derived helpers
     * ========================= */
    private val currencySymbol: String = StaticData.currencySymbol
    private val currencyCode: String = StaticData.currencyCode
    /**
     * Used as the amount hint and as the prefix passed to currencyToNumber when parsing.
     */
    private val currencyPrefix: String = "$currencySymbol "
    /**
     * Java's legacy "in" language code for Indonesian, used only when parsing the amount.
     */
    private val locale: Locale = Locale("in")
    /**
     * Parsed amounts above this are not accepted: formatRupiahInput only truncates the text and
     * leaves latestDiscount unchanged.
     */
    private val maxDiscountValue: BigDecimal = BigDecimal(999999999999L)
    /**
     * Last parsed discount; the currentSubTotal and quantity setters revalidate it, so a new
     * subtotal can raise or clear the amount error without any typing.
     */
    var latestDiscount: BigDecimal = BigDecimal.ZERO

    /**
     * Filled by the amount watcher's beforeTextChanged and compared index by index with the new
     * text in formatRupiahInput to tell old dots from newly typed ones.
     */
    private var previousText: String = ""
    internal val beforeTextChanged: String
        get() = previousText

    fun setBeforeTextChanged(value: String) {
        // A "0" is appended, so the stored text is one character longer than the field's: "1.234"
        // is stored as "1.2340", and a dot typed at the end lands on the last stored index, which
        // the length - 1 check in formatRupiahInput relies on.
        previousText = "${value}0"
    }

    /**
     * Mirrors setEnable; when false, error and reset paths use DISABLED backgrounds and the
     * empty-percent paths leave the outline alone.
     */
    private var enabled = true
    /**
     * Set by callers; refreshErrorState reads both flags to pick the title color and to decide
     * whether shown errors are cleared.
     */
    var subTotalValid = true
    var inputValid = true

    /* =========================
     * Public bound state
     * ========================= */
    var currentSubTotal: BigDecimal = BigDecimal(-1)
        set(value) {
            // Starts at -1; the amount check reports an error only when the positive check on this
            // value passes, and each assignment revalidates latestDiscount at once.
            field = value
            validateRupiahDiscount(latestDiscount)
        }

    var quantity: BigDecimal = BigDecimal.ONE
        set(value) {
            // The limit is currentSubTotal times quantity: with 5000 and 3 it is 15000, so 16000
            // is flagged and 15000 is not, since the comparison is strict.
            field = value
            validateRupiahDiscount(latestDiscount)
        }

    /**
     * Inflates the layout attached to this view; it is declared before the init block, so it
     * exists when setEvents runs.
     */
    val binding: InputfieldDiscountPricePercentBinding = InputfieldDiscountPricePercentBinding
        .bind(inflate(context, R.layout.inputfield_discount_price_percent, this))

    /**
     * Initializers run in declaration order, so lastRupiahInput, discountListener and
     * percentAtFocus, declared further down, are not yet set here; setEvents only registers
     * listeners and sets title and hint, which fire none of them.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputFieldDiscountPricePercent, 0, 0)
        // A null value here makes setEvents fall back to a default title string.
        val label = array.getString(0)
        array.recycle()
        setEvents(label)
    }

    var lastRupiahInput: String = ""

    /* =========================
     * UI State helpers
     * ========================= */
    fun isPercentFocused() = binding.inputfieldDiscountPercent.hasFocus()
    fun isRupiahFocused() = binding.inputfieldDiscountRupiah.hasFocus()
    private fun setPercentOutlinedColor(@DrawableRes color: Int) {
        binding.inputfieldDiscountPercent.background = context.getCompatDrawable(color)
    }

    private fun setRupiahOutlinedColor(@DrawableRes color: Int) {
        binding.inputfieldDiscountRupiah.background = context.getCompatDrawable(color)
    }

    /**
     * Leaves rupiahErrorShown as it is; callers set that flag themselves.
     */
    fun resetRupiahError() {
        setRupiahOutlinedColor(if (enabled) Colors.EMPTY else Colors.DISABLED)
        binding.textHelperRupiahDiscount.gone()
    }

    private fun setErrorPercent(@StringRes stringResId: Int) {
        val msg = resources.getString(stringResId)
        val inputPercent = binding.inputfieldDiscountPercent
        // The background becomes ERROR only while enabled; the helper text is shown either way.
        inputPercent.background = inputPercent.context.getCompatDrawable(if (enabled) Colors.ERROR else Colors.DISABLED)
        val percentError = binding.textHelperPercentDiscount
        percentError.visible()
        percentError.text = msg
    }

    private fun setErrorRupiah(@StringRes stringResId: Int) {
        val msg = resources.getString(stringResId)
        val inputRupiah = binding.inputfieldDiscountRupiah
        inputRupiah.background = inputRupiah.context.getCompatDrawable(if (enabled) Colors.ERROR else Colors.DISABLED)
        val rupiahError = binding.textHelperRupiahDiscount
        rupiahError.visible()
        rupiahError.text = msg
    }

    /* ============== Validate Percent ============== */
    val percentTextInput: String
        get() = binding.inputfieldDiscountPercent.text.toString()

    fun setPercentTextInput(text: String?) {
        // setText runs the percent watcher, so the text is reformatted by formatPercentInput, with
        // "%" added, before the checks below.
        binding.inputfieldDiscountPercent.setText(text)
        // For null or empty text the listener is told there is no error; outline and helper are
        // reset only while enabled.
        if (text == null || text.isEmpty()) {
            listener?.setPercentError(false)
            if (enabled) {
                setPercentOutlinedColor(Colors.EMPTY)
                binding.textHelperPercentDiscount.gone()
            }
        }
        // Uses the same -1 argument as the watcher and click handler, so the cursor lands where
        // typing would put it.
        binding.inputfieldDiscountPercent.setCursorToEnd(-1)
    }

    /** Told the percent (without its "%") when the field is left, and whether editing changed it. */
    interface DiscountListener {
        fun onValueChanged(text: String, isChanged: Boolean)
    }

    private var discountListener: DiscountListener? = null
    /**
     * Percent text, without "%", captured when the field gains focus.
     */
    private var percentAtFocus = ""

    fun setListener(listener: DiscountListener) {
        discountListener = listener
    }

    private fun reportPercent(hasFocus: Boolean) {
        val text = percentTextInput.removeSuffix("%")
        // Gaining focus stores the text; losing it notifies the listener, e.g. "10" at focus and
        // "15" on leaving gives onValueChanged("15", true), while leaving "10" unchanged gives
        // ("10", false).
        if (hasFocus) percentAtFocus = text else discountListener?.onValueChanged(text, text != percentAtFocus)
    }

    /* ============== Validate Rupiah ============== */
    val rpTextInput: String
        get() = binding.inputfieldDiscountRupiah.text.toString()

    fun setRpTextInput(text: String?) {
        // setText runs the amount watcher, so the text passes through stripCurrencyNoise and
        // formatRupiahInput; unlike setPercentTextInput, empty text does not reset the outline
        // here.
        binding.inputfieldDiscountRupiah.setText(text)
        if (text == null || text.isEmpty()) {
            listener?.setRupiahError(false)
        }
        binding.inputfieldDiscountRupiah.setCursorToEnd()
    }

    /* ============== Events ============== */
    private fun setEvents(title: String?) {
        // The focus listeners pick index 0 for a shown error, 1 for focus and 2 otherwise, so an
        // erroneous field keeps ERROR even while focused.
        val outlineColors = listOf(Colors.ERROR, Colors.FILLED, Colors.EMPTY)
        val label = binding.titleView
        label.text = title ?: context.getString(R.string.item_details_13)
        val hintRupiah = currencyPrefix
        val inputPrice = binding.inputfieldDiscountRupiah
        inputPrice.hint = hintRupiah
        val inputPercent = binding.inputfieldDiscountPercent

        // focus
        inputPercent.setOnFocusChangeListener { _, hasFocus ->
            val outline = outlineColors[if (percentErrorShown) 0 else if (hasFocus) 1 else 2]
            if (hasFocus) listener?.onPercentFocused()
            setPercentOutlinedColor(outline)
            // Runs after the outline update on every focus change, so the percent listener is told
            // each time the field loses focus, changed or not.
            reportPercent(hasFocus)
        }
        inputPrice.setOnFocusChangeListener { _, hasFocus ->
            val outline = outlineColors[if (rupiahErrorShown) 0 else if (hasFocus) 1 else 2]
            if (hasFocus) listener?.onRupiahFocused()
            setRupiahOutlinedColor(outline)
        }
        inputPrice.clicks { inputPrice.setCursorToEnd() }
        inputPercent.clicks { inputPercent.setCursorToEnd(-1) }
        inputPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Records the text before each edit so formatRupiahInput can compare it with the
                // new text.
                setBeforeTextChanged(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The watcher is removed around setText because setText would otherwise call
                // afterTextChanged again and recurse without end.
                inputPrice.removeTextChangedListener(this)
                val raw = s.toString()
                // formatRupiahInput uses the stripped text only when no previous text is stored;
                // otherwise it rebuilds the raw text.
                inputPrice.setText(formatRupiahInput(stripCurrencyNoise(raw), raw))
                inputPrice.setCursorToEnd()
                inputPrice.addTextChangedListener(this)
                // Runs last, after the formatting has set its error flags, so it can clear them
                // based on subTotalValid and inputValid.
                refreshErrorState()
            }
        })
        inputPercent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                inputPercent.removeTextChangedListener(this)
                inputPercent.setText(formatPercentInput(s.toString()))
                inputPercent.setCursorToEnd(-1)
                inputPercent.addTextChangedListener(this)
                refreshErrorState()
            }
        })
    }

    /* ============== Validation ============== */
    fun validateRupiahDiscount(discount: BigDecimal) {
        // A zero amount with focus shows FILLED and no helper; zero without focus resets while
        // enabled; any other amount is compared with currentSubTotal times quantity. Neither zero
        // case notifies the listener.
        when {
            discount.isZeroOrNull() && isRupiahFocused() -> {
                setRupiahOutlinedColor(Colors.FILLED)
                binding.textHelperRupiahDiscount.gone()
                rupiahErrorShown = false
            }

            discount.isZeroOrNull() -> {
                if (enabled) resetRupiahError()
                rupiahErrorShown = false
            }

            else -> {
                val maxAllowed = currentSubTotal.multiply(quantity)
                // If the positive check fails, any amount is accepted.
                val positive = currentSubTotal.isPositive(true)
                if (discount > maxAllowed && positive) {
                    rupiahErrorShown = true
                    setErrorRupiah(R.string.item_details_16)
                    listener?.setRupiahError(true)
                } else {
                    // Only the accepted path sets the phone input type.
                    binding.inputfieldDiscountRupiah.inputType = InputType.TYPE_CLASS_PHONE
                    listener?.setRupiahError(false)
                    // A focused field that had an error returns to FILLED, an unfocused one to the
                    // idle reset; with no previous error the outline is left as is.
                    if (isRupiahFocused() && rupiahErrorShown) {
                        setRupiahOutlinedColor(Colors.FILLED)
                        binding.textHelperRupiahDiscount.gone()
                    } else if (rupiahErrorShown) {
                        resetRupiahError()
                    }
                    rupiahErrorShown = false
                }
            }
        }
    }

    fun setEnable(enabled: Boolean) {
        // Passing false greys title, text and hints and sets the hints to "%" and the dotted
        // symbol; passing true only re-enables the two inputs and leaves those colors and hints as
        // they were.
        this.enabled = enabled
        binding.inputfieldDiscountPercent.isEnabled = enabled
        binding.inputfieldDiscountRupiah.isEnabled = enabled
        if (!enabled) {
            // Same color resource refreshErrorState gives the title when the view is not both
            // valid and enabled.
            val disabledColor = ContextCompat.getColor(context, 2131099997)
            binding.titleView.setTextColor(disabledColor)
            binding.inputfieldDiscountPercent.apply {
                setTextColor(disabledColor)
                setHintTextColor(disabledColor)
                hint = "%"
                disable()
            }
            binding.inputfieldDiscountRupiah.apply {
                setTextColor(disabledColor)
                setHintTextColor(disabledColor)
                hint = currencySymbol.withDot()
                disable()
            }
        }
    }

    fun setEnabledRupiahShimmer(enabled: Boolean) {
        if (enabled) {
            binding.inputfieldDiscountRupiah.invisible()
            binding.shimmerRupiah.visible()
        } else {
            binding.inputfieldDiscountRupiah.visible()
            binding.shimmerRupiah.gone()
        }
    }

    fun setOnlyPercent(enabled: Boolean) {
        if (enabled) {
            val params = binding.inputfieldDiscountPercent.layoutParams
            // Half the screen width in pixels; passing false neither undoes this nor shows the
            // amount field again.
            params.width = app().context.resources.displayMetrics.widthPixels / 2
            binding.inputfieldDiscountPercent.layoutParams = params
            binding.inputfieldDiscountRupiah.gone()
        }
    }

    internal fun stripCurrencyNoise(raw: String?): String {
        // Removes the currency symbol in many forms: combined and dotted forms first, then the
        // whole symbol, then its single characters wherever they occur, then separator-space
        // pairs, "null" in any case, standalone runs of one to four capital letters and any
        // Unicode currency sign. Longer forms go first so single-character removals cannot leave
        // their pieces behind.
        val symbol = currencySymbol
        val firstSymbol = symbol.firstOrNull().toString()
        val lastSymbol = symbol.lastOrNull().toString()
        val secondSymbol = symbol.getOrNull(1).toString()
        val middleSymbol = symbol.subStringSafety(1, 2)
        // Null input becomes empty text, so the result is empty.
        val priceTrimmed = (raw.orEmpty()).trim()
        // For text sharing no characters with the symbol, "ABC 5000" loses "ABC" to the
        // capital-letter pattern and the final trim leaves "5000".
        return priceTrimmed
            .replace(symbol.withDot(), "")
            .replace(middleSymbol.withDot(), "")
            .replace("$firstSymbol${lastSymbol.withDot()}", "")
            .replace(symbol, "")
            .replace(middleSymbol, "")
            .replace("$firstSymbol$lastSymbol", "")
            .replace(lastSymbol.withDot(), "")
            .replace(lastSymbol, "")
            .replace(".$firstSymbol", "")
            .replace(firstSymbol.withDot(), "")
            .replace(firstSymbol, "")
            .replace(secondSymbol.withDot(), "")
            .replace(secondSymbol, "")
            .replace(",$secondSymbol", "")
            .replace(" .", "")
            .replace(" ,", "")
            .replace(". ", "")
            .replace(", ", "")
            .replace("null", "", ignoreCase = true)
            .replace(Regex("\\b([A-Z]{1,4})\\b"), "")
            .replace(Regex("\\p{Sc}"), "")
            .trim()
    }

    private fun refreshErrorState() {
        // isError is true when both flags are valid. Shown errors are cleared, with outlines and
        // helper reset while enabled, when both flags are valid and either error shows, or when
        // only inputValid is false and the amount error shows.
        val isError = subTotalValid && inputValid
        val isSubtotalError = inputValid.not() && subTotalValid && rupiahErrorShown
        // The title gets the first color only when both flags are valid and the view is enabled.
        val colorState = if (isError && enabled) 2131099695 else 2131099997
        binding.titleView.setTextColor(getCompatColor(colorState))
        if (isError && (percentErrorShown || rupiahErrorShown) || isSubtotalError) {
            percentErrorShown = false
            rupiahErrorShown = false
            if (enabled) {
                resetRupiahError()
                setPercentOutlinedColor(Colors.EMPTY)
                binding.textHelperPercentDiscount.gone()
            }
        }
    }

    internal fun formatPercentInput(input: String): String {
        // Cleans the text with PercentageUtil, then takes one of four cases: empty and focused,
        // empty, over the maximum, or valid; every case reports the percent error state to the
        // listener.
        var value = PercentageUtil.toMixingPercentage(input)
        val haveMaxPercent = PercentageUtil.hasMaximalPercent(value)
        val percentContext = this
        when {
            value.isEmpty() && isPercentFocused() -> {
                percentErrorShown = false
                listener?.setPercentError(false)
                percentContext.setPercentOutlinedColor(Colors.FILLED)
                binding.textHelperPercentDiscount.gone()
            }

            value.isEmpty() -> {
                percentErrorShown = false
                listener?.setPercentError(false)
                if (percentContext.enabled) {
                    percentContext.setPercentOutlinedColor(Colors.EMPTY)
                    binding.textHelperPercentDiscount.gone()
                }
            }

            // Only this case sets percentErrorShown; the text is still returned with "%" so the
            // entry stays visible.
            haveMaxPercent -> {
                percentErrorShown = true
                percentContext.setErrorPercent(R.string.item_details_15)
                listener?.setPercentError(true)
            }

            else -> {
                binding.inputfieldDiscountPercent.inputType = InputType.TYPE_CLASS_PHONE
                listener?.setPercentError(false)
                if (isPercentFocused() && percentErrorShown) {
                    percentContext.setPercentOutlinedColor(Colors.FILLED)
                    binding.textHelperPercentDiscount.gone()
                } else if (percentErrorShown) {
                    percentContext.setPercentOutlinedColor(Colors.EMPTY)
                    binding.textHelperPercentDiscount.gone()
                }
                percentErrorShown = false
            }
        }
        // An empty value returns "" so the hint shows instead of a lone "%".
        return if (value.isEmpty()) "" else "$value%"
    }

    internal fun formatRupiahInput(
        defaultInput: String,
        input: String
    ): String {
        // With stored previous text the raw input is rebuilt dot by dot, otherwise the stripped
        // text is used; the result is parsed, checked against maxDiscountValue and, when the
        // amount changed and has no comma, returned as formatted currency.
        lateinit var cleaned: String
        if (beforeTextChanged.isNotBlankOrNull()) {
            val trimmed = input.trim()
            // Raw text that is only a separator, a currency sign, or a code of up to four letters
            // with an optional separator clears the field.
            if (!Regex("^([,.\\p{Sc}]|[A-Z]{1,4}[,.]?)$", RegexOption.IGNORE_CASE).matches(trimmed)) {
                // Grouping positions spaced four apart, as in "1.234.567" (dots at 1 and 5),
                // "12.345" (2) or "123.456" (3); the first dot's index picks the list.
                val pathInsert = listOf(1, 5, 9, 13, 17, 21)
                val pathInsert2 = listOf(2, 6, 10, 14, 18, 22)
                val pathInsert3 = listOf(3, 7, 11, 15, 19, 23)
                val builder = StringBuilder()
                var isPathA = false
                // Stays 0 when there is no dot; isPathA is then false and the pathInsert2
                // positions apply.
                var dotPosition = DEFAULT_STATE
                for ((dotIndex, cha) in input.withIndex()) {
                    if (cha.isDot()) {
                        dotPosition = dotIndex
                        isPathA = dotIndex.isOdd()
                        break
                    }
                }
                // Newly typed dots become commas unless they fall on a grouping position
                try {
                    // If the new text is more than one character longer than the stored text, for
                    // example after a paste, indexes past the stored text have no earlier
                    // character, so their dots count as newly typed.
                    input.forEachIndexed { index, cha ->
                        if (cha.isDot()) {
                            // Dots matching the stored text at the same index are old grouping
                            // dots and are dropped; a newly typed dot becomes a comma or is
                            // dropped.
                            val beforeText = beforeTextChanged
                            if (beforeText.getOrNull(index) != cha && cha.isDot()) {
                                val length = beforeText.length
                                // Texts shorter than five characters, and a dot typed at the very
                                // end, always turn the dot into a comma. A dot past the stored
                                // text is judged by the grouping positions alone.
                                if (index < length && (length < 5 || index >= length - 1) || when {
                                        // Typing "." after "1.234" gives "1.234." with stored
                                        // "1.2340" (length 6): the dot at 1 matches and is
                                        // dropped, the dot at 5 meets index >= length - 1, so the
                                        // builder holds "1234,".
                                        isPathA && dotPosition == 1 -> !pathInsert.contains(index)
                                        isPathA && dotPosition == 3 -> !pathInsert3.contains(index)
                                        else -> !pathInsert2.contains(index)
                                    }
                                ) builder.append(",")
                            }
                        } else {
                            // Every other character, commas included, is copied unchanged.
                            builder.append(cha)
                        }
                    }
                } catch (ignored: Exception) {
                }
                cleaned = builder.toString()
                val isStartDefaultRegex = Regex("^([,.\\p{Sc}]|[A-Z]{1,4}[,.]?)", RegexOption.IGNORE_CASE)
                    .containsMatchIn(cleaned)
                // A leading separator, currency sign or letter code removes these marks and "N"
                // throughout, e.g. ",500" becomes "500".
                if (isStartDefaultRegex) {
                    cleaned = cleaned.replace(Regex("[*;()/N#+,.]"), "")
                }
            } else {
                cleaned = ""
            }
        } else {
            // Uses the text already stripped by stripCurrencyNoise.
            cleaned = defaultInput
        }
        // An unchanged result skips parsing and is returned as is.
        if (lastRupiahInput != cleaned) {
            val result = cleaned.toCleanCurrency(beforeTextChanged, true)
            // A leading "N" selects the pattern without "N", so every "N" in the text is kept.
            val startsWithN = result.take(1) == "N"
            if (result.isBlank()) {
                // A blank result leaves nothing to strip, so latestDiscount is parsed from "0",
                // lastRupiahInput is cleared and validation runs before empty text is returned.
                val stripped = (if (startsWithN) Regex("[*;()/#+]") else Regex("[*;()/N#+]"))
                    .replace(result, "").trim()
                latestDiscount = CurrencyUtils.currencyToNumber(
                    if (!stripped.isBlank()) stripped else "0",
                    currencyPrefix,
                    locale
                )
                lastRupiahInput = ""
                validateRupiahDiscount(latestDiscount)
                listener?.setRupiahError(false)
                return ""
            }
            cleaned = (if (startsWithN) Regex("[*;()/#+]") else Regex("[*;()/N#+]"))
                .replace(result, "").trim()
            val parsed = CurrencyUtils.currencyToNumber(
                if (!cleaned.isBlank()) cleaned else "0",
                currencyPrefix,
                locale
            )
            // Over the limit, the text is cut to 20 characters and returned without updating
            // latestDiscount or lastRupiahInput, so validation still uses the previous amount.
            val isGreaterMax = parsed > maxDiscountValue
            if (isGreaterMax) {
                if (lastRupiahInput.contains(",")) {
                    // Keeps the part after the first comma of the last accepted text, e.g. a last
                    // input of "1.000,5" adds ",5" to the cut text.
                    val afterComma = lastRupiahInput.split(",")[1]
                    if (afterComma.isNotBlankOrNull()) return "${cleaned.subStringSafety(0, 20)},$afterComma"
                }
                return cleaned.subStringSafety(0, 20)
            }
            // An amount equal to latestDiscount falls through and the cleaned text is returned
            // unformatted, unless it equals currencySymbol.withDotZero().
            val ignoreEqual = parsed.isEqualTo(latestDiscount)
            val isSymbolWithDotZero = cleaned == currencySymbol.withDotZero()
            if (!ignoreEqual || isSymbolWithDotZero) {
                lastRupiahInput = cleaned
                latestDiscount = parsed
                validateRupiahDiscount(parsed)
                // Text with a comma is returned as cleaned; text without one becomes
                // formatCurrency of the amount, or "" when it is only the symbol.
                if (cleaned.contains(",").not()) {
                    val symbolBlank = cleaned == "$currencySymbol " || cleaned == currencySymbol.withDotZero()
                    if (symbolBlank) return ""
                    val formatted = parsed.formatCurrency()
                    if (rpTextInput.isNotEmpty()) binding.inputfieldDiscountRupiah.setCursorToEnd()
                    return formatted
                }
            }
        }
        return cleaned
    }

    private companion object {
        /**
         * Initial dotPosition when the text contains no dot.
         */
        const val DEFAULT_STATE = 0
    }

    /** Whether either of the two inputs (percent or amount) has the focus. */
    fun isInputFocused() = isPercentFocused() || isRupiahFocused()
}
