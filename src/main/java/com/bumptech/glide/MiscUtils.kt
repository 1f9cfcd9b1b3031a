/*
 * Top-level helpers that push values into custom input, filter and list views, render due-date
 * text, map between model types and clamp or build integer ranges. The due-date path runs in two
 * steps: bindDueDate writes model.age and builds the due text, then applyDueDateText reads that
 * age and StaticData.invoiceAgingFrom to compose and color the final line. The view setters
 * compare against the current value first, so an unchanged value does not rewrite the view. The
 * range and coercion helpers reject empty ranges by throwing IllegalArgumentException.
 */
@file:JvmName("MiscUtils")

package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.jakewharton.rxbinding4.widget.textChanges
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel
import com.velsalia.mobile.component.FilterSelectBasic
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.ListTwoLineCheckedBox
import com.velsalia.mobile.component.ListTwoLineNewUi
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import app.printer3.PrinterUiModel
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.SizeConstraint
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import org.threeten.bp.LocalDate
import io.reactivex.rxjava3.core.Observable

fun getInputText(view: InputFieldOutline): String? = view.textInput

/** A stored printer as the printer screens show it. */
fun toPrinterUiModel(entry: PrinterEntry): PrinterUiModel =
    PrinterUiModel(entry.system, entry.uid, entry.name, entry.deviceName, entry.deviceAddress, entry.paperType, entry.port, entry.driver)

/** A printer chosen on the printer screens as it is stored; the label size and charset keep their defaults. */
fun toPrinterEntry(model: PrinterUiModel): PrinterEntry =
    PrinterEntry(model.system, model.uid, model.name, model.deviceName, model.deviceAddress, model.paperType, port = model.port, driver = model.driver)

/**
 * A null flag counts as enabled, and both the inner edit text and the outer field get the same
 * state.
 */
fun setInputEnabled(view: InputFieldOutline, enabled: Boolean?) {
    val orTrue = enabled.orTrue()
    view.getEditText().isEnabled = orTrue
    view.setEnable(orTrue)
}

/**
 * Must run before applyDueDateText reads model.age, because age is written here from the
 * transaction date.
 */
fun bindDueDate(model: GenericDueDateModel, box: ListTwoLineCheckedBox) {
    val utils = DateUtils
    var transDate = model.transDate
    // A missing transaction date falls back to today before its day count becomes the age.
    if (transDate == null) {
        transDate = LocalDate.now()
    }
    model.age = utils.dueDateDays(transDate!!).toInt()
    val zero = utils.dueDateDays(model.dueDate).toInt().isZero()
    val datePassed = utils.isDatePassed(model.dueDate)
    val overdueColor = 2131100724
    if (datePassed) {
        val days = "${Math.abs(utils.dueDateDays(model.dueDate).toInt())} ${app().contextLanguage.getString(2132018672)}"
        val text = app().contextLanguage.getString(2132018748) + "  " + days
        // The due text's id holds the length of the day-count part, so applyDueDateText leaves
        // those trailing characters out of the span; a day part of "3 " plus a four-letter word
        // gives id 6.
        applyDueDateText(model, box, GenericIdAndNameModel(id = days.length.toLong(), customValue1 = text), 2131100724)
    } else {
        val abs = Math.abs(utils.dueDateDays(model.dueDate).toInt())
        val dueText: GenericIdAndNameModel
        // When the due date is zero days away, only the single word string's length goes into id,
        // so just that word stays unspanned.
        if (abs.isZero()) {
            dueText = GenericIdAndNameModel(
                id = app().contextLanguage.getString(2132018807).length.toLong(),
                customValue1 = app().contextLanguage.getString(2132019112) + " " +
                    app().contextLanguage.getString(2132018807)
            )
        } else {
            val days = "$abs ${app().contextLanguage.getString(2132018672)}"
            val text = app().contextLanguage.getString(2132019112) + " " + days
            dueText = GenericIdAndNameModel(id = days.length.toLong(), customValue1 = text)
        }
        // Outside the passed-date branch, zero days picks overdueColor; any other day count picks
        // the other color.
        applyDueDateText(model, box, dueText, if (!zero) 2131099711 else overdueColor)
    }
}

fun bindLeftImage(view: FilterSelectBasic, drawable: Drawable?) {
    // The drawable must not be null; the non-null assertion throws before the view is touched.
    view.setLeftImage(drawable!!)
}

fun bindHeadline(view: ListTwoLineNewUi, value: String) {
    // Equal text is skipped, so a repeated bind keeps the current expanded or collapsed state.
    if (view.textHeadline != value) {
        // The limit counts as active only when it is not Int.MAX_VALUE; a longer headline is
        // collapsed and shown through setLimitHeadlineView.
        if (view.expendedHeadlineLimit != Int.MAX_VALUE && value.length > view.expendedHeadlineLimit) {
            view.isHeadlineExpanded = false
            view.setLimitHeadlineView(value)
            // The label is picked from the expansion state as it stands after setLimitHeadlineView
            // has run.
            val textRes = if (view.isHeadlineExpanded) 2132018719 else 2132018667
            view.binding.listTwoLineTextSeeMoreSwitch.text = view.context.getString(textRes)
            view.setSwitchSeeMoreVisibility(value.length > view.expendedHeadlineLimit)
        } else {
            view.textHeadline = value
        }
    }
}

fun setInputTextChangedListener(customField: InputFieldOutline, listener: InverseBindingListener) {
    val textChanges = customField.binding.d.textChanges()
    // skipInitialValue keeps the listener from firing for the text already present at
    // subscription; each later edit calls onChange.
    val observable: Observable<CharSequence> = textChanges.skipInitialValue()
    observable.subscribe { listener.onChange() }
}

fun bindRightImage(view: FilterSelectBasic, drawable: Drawable?) {
    view.setRightImage(drawable!!)
}

fun bindFilterText(view: FilterSelectBasic, text: String?) {
    // Writing only on change keeps the view from being reset to the value it already holds.
    if (text != view.text) {
        view.text = text
    }
}

fun bindInputText(view: InputFieldOutline, text: String?) {
    if (text != view.textInput) {
        // A null value is written as an empty string.
        view.textInput = text.orEmpty()
    }
}

// The trailing `id` characters of the due text keep the box's own color; the rest is highlighted.
fun applyDueDateText(
    model: GenericDueDateModel,
    box: ListTwoLineCheckedBox,
    dueText: GenericIdAndNameModel,
    textColor: Int
) {
    val orZero = model.age.orZero()
    val ageText = GenericIdAndNameModel(
        id = 0L,
        customValue1 = app().contextLanguage.getString(2132018611) + " " + orZero + " " +
            app().contextLanguage.getString(2132018672)
    )
    val text: String
    // The age prefix appears only when aging is not measured from "DUEDATE" and the age is
    // non-zero; otherwise the due text stands alone.
    if (StaticData.invoiceAgingFrom != "DUEDATE" && model.age.isNotZero()) {
        text = ageText.customValue1 + ", " + dueText.customValue1
    } else {
        text = dueText.customValue1!!
    }
    // The plain length is counted from the end, which stays correct with a prefix because the due
    // text is always last.
    val plainLength = dueText.id.orZero().toInt()
    // For a 20-character text with id 6, the span covers 0 to 14 and the last 6 characters take
    // textColor.
    val highlightEnd = text.length - plainLength
    val string = SpannableString(text)
    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(app().context, 2131099997)), 0, highlightEnd, 33)
    box.setSpannableStringTextContentExtra2(string)
    box.setContentExtra2TextColor(textColor)
}

fun Compression.applySizeConstraint() {
    constraint(SizeConstraint(10, 10))
}

/**
 * The step must be positive, and the progression keeps its own direction: for 10 downTo 1,
 * withStep(3) builds fromClosedRange(10, 1, -3), giving 10, 7, 4, 1.
 */
fun IntProgression.withStep(step: Int): IntProgression {
    val isPositive = step > 0
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    return IntProgression.fromClosedRange(first, last, if (this.step <= 0) -step else step)
}

fun List<SelectNumberListModel>.toSelectNumberUiModels(): ArrayList<SelectNumberListUiModel> {
    // The list is presized to the input size and keeps its order; an empty input gives an empty
    // list.
    val result = ArrayList<SelectNumberListUiModel>(size)
    for (model in this) {
        result.add(
            SelectNumberListUiModel(
                model.number, model.description, model.transDate, model.referenceWarehouse,
                model.branchName, model.id, model.warehouse
            )
        )
    }
    return result
}

/**
 * Clamps to the range 0 to maximumValue: (15, 10) gives 10 and (-2, 10) gives 0; a negative
 * maximum throws.
 */
fun coerceInZeroTo(value: Int, maximumValue: Int): Int {
    if (maximumValue < 0) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum 0.")
    }
    if (value < 0) {
        return 0
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * An empty range throws; otherwise a value below first returns first and a value above last
 * returns last, so 12 in 1..10 gives 10.
 */
fun coerceInRange(value: Int, range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    val first = range.first
    val bound: Number
    if (value < first) {
        bound = first
    } else {
        val last = range.last
        if (value <= last) {
            return value
        }
        bound = last
    }
    return bound.toInt()
}

fun intUntil(from: Int, to: Int): IntRange {
    // With to equal to Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so the empty range is
    // returned instead; otherwise intUntil(0, 5) gives 0..4.
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(from, to - 1)
}

fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    // Bounds are inclusive, and a minimum above the maximum throws.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) {
        return minimumValue
    }
    if (value > maximumValue) {
        return maximumValue
    }
    return value
}

/**
 * Counts down by one with both ends included: intDownTo(3, 1) gives 3, 2, 1, and from below to
 * gives an empty progression.
 */
fun intDownTo(from: Int, to: Int): IntProgression = IntProgression.fromClosedRange(from, to, -1)

/** The product's saved images as the edit screen's image rows, in the same order. */
fun toProductStockImageUiModels(images: List<*>): List<product.stock.model.ProductStockImageUiModel> =
    images.map {
        // Every element must be a ProductStockImage; the cast throws on any other element.
        val image = it as productstock.ProductStockImage
        product.stock.model.ProductStockImageUiModel(image.id, image.fileName, image.sequence, image.status, image.thumbnailPath)
    }
