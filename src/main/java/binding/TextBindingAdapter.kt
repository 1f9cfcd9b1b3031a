package binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldPrice
import com.velsalia.mobile.component.ListTwoLineSingleExtra
import com.velsalia.mobile.component.ListTwoLineWithIcon
import android.text.SpannableString
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isZeroOrNull
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.quality
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigDecimal
import com.velsalia.mobile.alpha.garredex.data.models.JalbeVioListDto
import com.velsalia.mobile.alpha.garredex.domain.models.JalbeVioListModel
import com.velsalia.mobile.alpha.garredex.domain.models.detail.OpnameProgress
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import model.ProductPriceModel
import navigation.IntentNavigator

/**
 * Helpers that the parsers, view models and bindings share: Moshi's generic response types, adding
 * a subscription to the container that ends it, android:text, and the binding adapters that the
 * generated bindings call under this name (titles, the discount field's states, list-row texts).
 */
object TextBindingAdapter {

    /**
     * The type Moshi needs for a generic answer such as BaseResponse<List<X>>, as Moshi makes it
     * (Java callers keep it under Moshi's own class).
     */
    @JvmStatic
    fun newParameterizedType(rawType: Type, vararg typeArguments: Type): Util.ParameterizedTypeImpl =
        Types.newParameterizedType(rawType, *typeArguments) as Util.ParameterizedTypeImpl

    @JvmStatic
    fun parameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        newParameterizedType(rawType, *typeArguments)

    @JvmStatic
    fun parameterizedTypeOf(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        newParameterizedType(rawType, *typeArguments)

    /** The subscription ends when the container is cleared or disposed. */
    @JvmStatic
    fun addTo(disposable: Disposable, container: DisposableContainer): Boolean = container.add(disposable)

    @JvmStatic
    fun addDisposable(disposable: Disposable, container: DisposableContainer): Boolean = addTo(disposable, container)

    @JvmStatic
    fun bind(disposable: Disposable, container: DisposableContainer): Boolean = addTo(disposable, container)

    @JvmStatic
    fun subscribeTo(disposable: Disposable, container: DisposableContainer): Boolean = addTo(disposable, container)

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)

    /** The title of an app bar or of a sheet's header. */
    @JvmStatic
    fun setTitle(appBar: AppBarBasic, title: String?) = appBar.setTitle(title)

    @JvmStatic
    fun setTitle(header: HeaderBasic, title: String?) = header.setTextInput(title)

    @JvmStatic
    fun setTextTitle(header: HeaderBasic, title: String?) = setTitle(header, title)

    /** The sheet header's title under the name its binding calls (the search text it shows). */
    @JvmStatic
    fun setText(header: HeaderBasic, text: String?) = setTitle(header, text)

    @JvmStatic
    fun bindTitle(appBar: AppBarBasic, title: String?) = setTitle(appBar, title)

    @JvmStatic
    fun setAppBarTitle(appBar: AppBarBasic, title: String?) = setTitle(appBar, title)

    /** The discount field as a whole: disabled, it is greyed out and takes no input. */
    @JvmStatic
    fun setEnabledState(field: InputFieldDiscountPricePercent, enabled: Boolean?) = field.setEnable(enabled == true)

    @JvmStatic
    fun setDiscountInputEnabled(field: InputFieldDiscountPricePercent, enabled: Boolean?) = setEnabledState(field, enabled)

    @JvmStatic
    fun setEditAllowed(field: InputFieldDiscountPricePercent, enabled: Boolean?) = setEnabledState(field, enabled)

    /** Whether the two inputs take typing now (the field keeps its look). */
    @JvmStatic
    fun setEditableState(field: InputFieldDiscountPricePercent, editable: Boolean?) {
        bindToggle(field, editable)
        bindSecondaryToggle(field, editable)
    }

    @JvmStatic
    fun setDiscountInputState(field: InputFieldDiscountPricePercent, editable: Boolean?) = setEditableState(field, editable)

    @JvmStatic
    fun setEditEnabled(field: InputFieldDiscountPricePercent, editable: Boolean?) = setEditableState(field, editable)

    /** The percent input on its own. */
    @JvmStatic
    fun bindToggle(field: InputFieldDiscountPricePercent, enabled: Boolean?) {
        field.binding.inputfieldDiscountPercent.isEnabled = enabled == true
    }

    /** The amount input on its own. */
    @JvmStatic
    fun bindSecondaryToggle(field: InputFieldDiscountPricePercent, enabled: Boolean?) {
        field.binding.inputfieldDiscountRupiah.isEnabled = enabled == true
    }

    /** Row texts by slot: 1 headline, 2 subheadline. */
    @JvmStatic
    fun setListText1(row: ListTwoLineSingleExtra, text: String?) = row.setHeadlineText(text)

    @JvmStatic
    fun setListText2(row: ListTwoLineSingleExtra, text: String?) = row.setSubHeadlineText(text)

    /**
     * The names the other rows' bindings give a two-line row's slots: the name, title or date as
     * the headline, the description below it, the amount or quantity in the extra, and a number
     * or e-mail in the second extra.
     */
    @JvmStatic
    fun setTitleText(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setPrimaryText(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setHeadline(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setContentPrimary(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun bindName(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setDetailName(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setNameNoGravity(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setDate(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setTransDate(row: ListTwoLineSingleExtra, text: String?) = setListText1(row, text)

    @JvmStatic
    fun setSubtitleText(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun setSecondaryText(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun setSubheadline(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun setContentSecondary(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun setDescription(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun bindDescription(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun bindPriceUnit(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun setCount(row: ListTwoLineSingleExtra, text: String?) = setListText2(row, text)

    @JvmStatic
    fun setExtraText(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setTertiaryText(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setContentExtra(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setAmountText(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setAmount(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setTotalPrice(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setTotalAmount(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setExtra(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun bindExtra(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun bindAvailableWithUnit(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText(text)

    @JvmStatic
    fun setNumber(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText2(text)

    @JvmStatic
    fun setUserEmail(row: ListTwoLineSingleExtra, text: String?) = row.setExtraText2(text)

    /** A header's title under the other bindings' names. */

    @JvmStatic
    fun setHeaderTitle(header: HeaderBasic, title: String?) = setTitle(header, title)

    @JvmStatic
    fun setHeaderText(header: HeaderBasic, title: String?) = setTitle(header, title)

    @JvmStatic
    fun bindHeaderTitle(header: HeaderBasic, title: String?) = setTitle(header, title)

    @JvmStatic
    fun bindHeaderText(header: HeaderBasic, title: String?) = setTitle(header, title)

    /** The hint a price input shows while empty (the amount it suggests). */
    @JvmStatic
    fun setPriceHint(field: InputFieldPrice, hint: String?) {
        field.binding.currencyInput.hint = hint.orEmpty()
    }


    @JvmStatic
    fun setHintText(field: InputFieldPrice, hint: String?) = setPriceHint(field, hint)

    @JvmStatic
    fun setPriceText(field: InputFieldPrice, hint: String?) = setPriceHint(field, hint)

    /** A price input shows the amount of [text] unless it already does. */
    @JvmStatic
    fun setPrice(field: InputFieldPrice, text: String?) {
        val value = text.orEmpty().filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (field.getValue().value?.compareTo(value) != 0) field.setValue(value)
    }

    /** The currency symbol a price input shows before its amount. */
    @JvmStatic
    fun setPricePrefix(field: InputFieldPrice, prefix: String?) {
        field.binding.currencyInput.currencySymbol = prefix.orEmpty()
    }

    /** The discount field stays disabled while the department list loads. */
    @JvmStatic
    fun setLoading(field: InputFieldDiscountPricePercent, loading: Boolean?) = setEnabledState(field, loading != true)


    @JvmStatic
    fun setDiscountEnabled(field: InputFieldDiscountPricePercent, enabled: Boolean?) = setEnabledState(field, enabled)

    @JvmStatic
    fun bindDiscountFlag(field: InputFieldDiscountPricePercent, enabled: Boolean?) = setEnabledState(field, enabled)

    @JvmStatic
    fun setNote(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun applyImage(image: Compression) = applyQuality(image)

    /** A chart legend's colour swatch; a colour that does not parse leaves the swatch as it is. */
    @JvmStatic
    fun applyPaletteColor(view: View, color: String?) {
        val parsed = color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: return
        view.backgroundTintList = ColorStateList.valueOf(parsed)
    }

    /** The colour of the n-th slice: the palette repeats when there are more slices than colours. */
    @JvmStatic
    fun pickColor(index: Int, colors: List<String>): String? =
        if (colors.isEmpty()) null else colors[index % colors.size]

    /** JPEG quality of a picture before upload (Compressor's own default, 80). */
    @JvmStatic
    fun applyQuality(image: Compression) = image.quality(80)

    @JvmStatic
    fun prepare(image: Compression) = applyQuality(image)

    /**
     * An invoice row's due state in its date line: paid once nothing is owed, the due date while
     * it runs, and the overdue days once it has passed.
     */
    @JvmStatic
    fun bindDueDate(model: GenericDueDateModel, row: ListTwoLineWithIcon) {
        val language = app().contextLanguage
        val (text, color) = when {
            model.primeOwing.isZeroOrNull() -> language.getString(R.string.paid) to R.color.paid_original
            !DateUtils.isDatePassed(model.dueDate) -> DateUtils.formatDateShort(model.dueDate) to R.color.basic_500
            else -> "${language.getString(R.string.overdue)} ${Math.abs(DateUtils.dueDateDays(model.dueDate).toInt())} " +
                language.getString(R.string.days) to R.color.red_original
        }
        row.showSubheadlineDate()
        row.setSpannableStringTextSubHeadlineDate(SpannableString(text))
        row.setTextColorSubheadlineDate(color)
    }

    /** A colour swatch (a report's legend mark) in the given colour resource. */
    @JvmStatic
    fun setPaletteColor(view: View, colorRes: Int) = view.setBackgroundColor(view.context.getColor(colorRes))

    @JvmStatic
    fun setViewBackground(view: View, colorRes: Int) = setPaletteColor(view, colorRes)

    /** A requisition's branch or warehouse as the summary's id-and-name pair. */
    @JvmStatic
    fun toGenericIdAndName(dto: com.velsalia.mobile.alpha.requestproduct.data.models.detail.GenericIdAndNameDto): app.requisition.GenericIdAndName2 =
        app.requisition.GenericIdAndName2(dto.id, dto.name)

    /** A copy of the list (null stays null), handed to the next screen. */
    @JvmStatic
    fun toList(list: List<*>?): List<*>? = list?.toList()

    /** A warehouse as a price row at the given price. */
    @JvmStatic
    fun toPriceModel(warehouse: ProductWarehouseListModel, price: BigDecimal): ProductPriceModel =
        ProductPriceModel(warehouse.id, price, warehouse.name, null, null, warehouse.suspended == true)

    /**
     * The stock-opname list's rows as its models: a missing count reads zero and a missing number,
     * date or status blank; warehouse, branch and the filter lists keep their ids and names.
     */
    @JvmStatic
    fun mapOrderList(rows: List<*>): List<JalbeVioListModel> = rows.map { row ->
        val dto = row as JalbeVioListDto
        JalbeVioListModel(
            dto.id, dto.number.orEmpty(), dto.resultCount ?: BigDecimal.ZERO, dto.userList,
            dto.progress?.let { OpnameProgress(it.totalDetail ?: BigDecimal.ZERO, it.totalHasOpname ?: BigDecimal.ZERO) },
            dto.transDate.orEmpty(),
            dto.warehouse?.let { IntentNavigator.toGenericIdAndName(it) },
            dto.branch?.let { IntentNavigator.toGenericIdAndName(it) },
            dto.categoryList?.map { IntentNavigator.toGenericIdAndName(it) },
            dto.vendorList?.map { IntentNavigator.toGenericIdAndName(it) },
            dto.startDate, dto.status.orEmpty()
        )
    }

    /** Ties a request to the screen's lifetime: it is disposed with the screen's disposables (CreateDatabaseActionHandler 1). */
    @JvmStatic
    fun bindDisposable(disposable: io.reactivex.rxjava3.disposables.Disposable, disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        disposables.add(disposable)
    }

    /** Tints the view's background with a colour resource (the project report's profit swatch). */
    @JvmStatic
    fun applyTint(view: View, color: Int) {
        view.backgroundTintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(view.context, color))
    }

    /** [first] followed by [second] (a file name and its extension). */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
