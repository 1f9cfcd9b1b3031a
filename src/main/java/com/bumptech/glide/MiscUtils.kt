@file:JvmName("MiscUtils")

package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.F_2
import com.jakewharton.rxbinding4.widget.textChanges
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel
import com.velsalia.mobile.component.FilterSelectBasic
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.ListTwoLineCheckedBox
import com.velsalia.mobile.component.ListTwoLineNewUi
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.SizeConstraint
import androidx.core.content.ContextCompat
import customerdata.ContactEntity
import customerdata.CustomerEntity
import customerui.ContactUiModel
import customerui.CustomerUiModel
import androidx.databinding.InverseBindingListener
import java.net.ConnectException
import org.threeten.bp.LocalDate
import printerchannels.PrinterChannel
import app.printerconnection.BluetoothPrinterConnection
import app.printerconnection.EthernetPrinterConnection
import printerconnections.UsbPrinterConnection
import printerdata.PrinterEntity
import printerexceptions.PrinterConnectionException
import printerexceptions.PrinterIOException
import connection.PrinterConnection
import device.PrintCallback
import io.reactivex.rxjava3.core.Observable
import requisitionquery.RequisitionListQuery
import requisitionquery.RequisitionSearchQuery
import requisitionstatus.OnProcessStatus
import requisitionstatus.WaitingStatus
import selectiondata.SelectionEntity
import selectionui.SelectionUiModel

fun getInputText(view: InputFieldOutline): String? = view.textInput

@Throws(PrinterConnectionException::class, PrinterIOException::class, InterruptedException::class, ConnectException::class)
fun sendToPrinter(context: Context, entry: PrinterEntry, callback: PrintCallback): String {
    val system = entry.system
    val connection: PrinterConnection = when (system) {
        PrinterSystem.BLUETOOTH -> BluetoothPrinterConnection(context, entry, callback, true)
        PrinterSystem.ETHERNET -> EthernetPrinterConnection(context, entry, callback)
        PrinterSystem.USB -> UsbPrinterConnection(context, entry, callback)
        else -> throw F_2(11, 0)
    }
    connection.connect()
    val channel: PrinterChannel = connection.openChannel() ?: throw ConnectException()
    val result = try {
        connection.print(channel)
    } catch (e: PrinterIOException) {
        // On a broken pipe, matched ignoring case, the connection is closed before the error is
        // rethrown.
        val message = e.message
        if (message != null && message.contains("broken pipe", true)) {
            connection.disconnect()
        }
        throw e
    }
    // After a successful print the connection stays open unless it asks to be closed.
    if (connection.shouldDisconnect) {
        connection.disconnect()
    }
    return result
}

fun setInputEnabled(view: InputFieldOutline, enabled: Boolean?) {
    // A null flag enables the field.
    val orTrue = enabled.orTrue()
    view.getEditText().isEnabled = orTrue
    view.setEnable(orTrue)
}

fun bindDueDate(model: GenericDueDateModel, box: ListTwoLineCheckedBox) {
    val utils = DateUtils
    var transDate = model.transDate
    // A missing transaction date counts from today.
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
        // id carries the length of the trailing day count, so applyDueDateText leaves that part in
        // the box's own color.
        applyDueDateText(model, box, GenericIdAndNameModel(id = days.length.toLong(), customValue1 = text), 2131100724)
    } else {
        val abs = Math.abs(utils.dueDateDays(model.dueDate).toInt())
        val dueText: GenericIdAndNameModel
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
        applyDueDateText(model, box, dueText, if (!zero) 2131099711 else overdueColor)
    }
}

fun bindLeftImage(view: FilterSelectBasic, drawable: Drawable?) {
    view.setLeftImage(drawable!!)
}

fun PrinterEntity.toPrinterEntry(): PrinterEntry =
    PrinterEntry(system, uid, name, deviceName, deviceAddress, paperType, port = port, driver = driver, isSaved = true)

fun bindHeadline(view: ListTwoLineNewUi, value: String) {
    if (view.textHeadline != value) {
        // Int.MAX_VALUE means no expanded limit. Longer text starts collapsed with a see-more
        // label instead of being set directly.
        if (view.expendedHeadlineLimit != Int.MAX_VALUE && value.length > view.expendedHeadlineLimit) {
            view.isHeadlineExpanded = false
            view.setLimitHeadlineView(value)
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
    val observable: Observable<CharSequence> = textChanges.skipInitialValue()
    observable.subscribe { listener.onChange() }
}

fun buildRequisitionSearchParam(query: RequisitionSearchQuery, page: Int): Param {
    val param = Param()
    val keyword = query.keyword
    if (keyword.trim().length > 0) {
        val key: String
        // Searching all fields sends the keyword as a plain parameter; otherwise it becomes a
        // CONTAIN filter. A blank keyword sends neither.
        if (query.searchAllFields) {
            key = "keywords"
        } else {
            param.addString("filter.keywords.op", "CONTAIN")
            key = "filter.keywords.val"
        }
        param.addString(key, keyword)
    }
    val warehouseId = query.warehouseId
    if (warehouseId.isNotZeroOrNull()) {
        param.addLong("warehouseId", warehouseId)
    }
    param.addString("filter.itemType.op", query.itemTypeOperator)
    param.addString("filter.itemType.val[0]", query.firstItemType)
    param.addString("filter.itemType.val[1]", query.secondItemType)
    param.addString("filter.itemType.val[2]", query.thirdItemType)
    param.addString("filter.itemType.val[3]", query.fourthItemType)
    param.addString("filter.itemType.val[4]", query.fifthItemType)
    param.addString("filter.itemType.val[5]", query.sixthItemType)
    param.addString("fields", "id,number,transDate,statusName,requisitionDetailCount")
    param.addInt("sp.page", page)
    param.addInt("sp.pageSize", 20)
    return param
}

fun bindRightImage(view: FilterSelectBasic, drawable: Drawable?) {
    view.setRightImage(drawable!!)
}

fun buildRequisitionListParam(query: RequisitionListQuery, page: Int): Param {
    val param = Param()
    val keyword = query.keyword
    if (keyword.trim().length > 0) {
        param.addString("filter.keywords.op", "CONTAIN")
        param.addString("filter.keywords.val", keyword)
    }
    val branchId = query.branchId
    val notZeroOrNull = branchId.isNotZeroOrNull()
    val status = query.status
    if (notZeroOrNull) {
        // With a status the branch id goes under a filter key; without one it is sent as a plain
        // parameter.
        param.addLong(if (status == null) "branchId" else "filter.branchId", branchId)
    }
    val transDate = query.transDate
    if (transDate != null && transDate.length > 0) {
        param.addString("filter.transDate.op", "EQUAL")
        param.addString("filter.transDate.val", transDate)
    }
    val statusValue: String? = when (status) {
        is OnProcessStatus -> "ONPROCESS"
        is WaitingStatus -> "WAITING"
        else -> null
    }
    if (statusValue.isNotEmptyOrNull()) {
        param.addString("filter.status.val", statusValue)
    }
    val ids = query.ids
    // ids is a bracketed, comma-separated list. Example: "[4, 7]" sends filter.id.val[0]=4 and
    // filter.id.val[1]=7, while "[]" or blanks send nothing. Empty items are dropped before
    // indexing, and a non-numeric item throws NumberFormatException.
    if (ids.replace("[]", "", false).trim().length > 0) {
        val parts = ids.replace("[", "", false).replace("]", "", false).trim().split(",")
        val trimmed = parts.map { it.trim() }
        val nonBlank = trimmed.filter { !it.isBlank() }
        val idValues = nonBlank.map { it.toLong() }
        idValues.forEachIndexed { index, id ->
            param.addLong("filter.id.val[$index]", id)
        }
    }
    param.addString("fields", "id,number,transDate,statusName,requisitionDetailCount,approvalStatus")
    param.addInt("sp.page", page)
    // Page size is sent only together with a status filter.
    if (status != null) {
        param.addInt("sp.pageSize", 20)
    }
    return param
}

fun bindFilterText(view: FilterSelectBasic, text: String?) {
    if (text != view.text) {
        view.text = text
    }
}

fun PrinterEntry.toPrinterEntity(): PrinterEntity =
    PrinterEntity(system, uid, name, deviceName, deviceAddress, paperType, port, driver)

fun bindInputText(view: InputFieldOutline, text: String?) {
    if (text != view.textInput) {
        view.textInput = text
    }
}

fun ContactEntity.toUiModel(): ContactUiModel =
    ContactUiModel(id, name, position, phone, mobilePhone, email, notes)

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
    // The age prefix is shown only when aging is not counted from the due date and the age is
    // non-zero.
    if (StaticData.invoiceAgingFrom != "DUEDATE" && model.age.isNotZero()) {
        text = ageText.customValue1 + ", " + dueText.customValue1
    } else {
        text = dueText.customValue1!!
    }
    // Everything before the last id characters is recolored. id must not exceed the text length,
    // or the span end goes negative.
    val plainLength = dueText.id.orZero().toInt()
    val highlightEnd = text.length - plainLength
    val string = SpannableString(text)
    string.setSpan(ForegroundColorSpan(ContextCompat.getColor(app().context, 2131099997)), 0, highlightEnd, 33)
    box.setSpannableStringTextContentExtra2(string)
    box.setContentExtra2TextColor(textColor)
}

fun List<CustomerEntity>.toCustomerUiModels(): ArrayList<CustomerUiModel> {
    val result = ArrayList<CustomerUiModel>(size)
    for (entity in this) {
        val contact = entity.contact.toUiModel()
        result.add(
            CustomerUiModel(
                entity.id, entity.customerNo, entity.name, entity.address, entity.phone, entity.email, contact,
                entity.isActive, entity.location, entity.paymentTerm, entity.isTaxable, entity.taxNumber,
                entity.branch, entity.category, entity.priceCategory, entity.notes, entity.salesman, entity.warehouse
            )
        )
    }
    return result
}

fun Compression.applySizeConstraint() {
    constraint(SizeConstraint(10, 10))
}

fun List<SelectionEntity>.toSelectionUiModels(): ArrayList<SelectionUiModel> {
    val result = ArrayList<SelectionUiModel>(size)
    forEachIndexed { index, entity ->
        result.add(SelectionUiModel(entity.id, entity.name, index, entity.code, entity.description))
    }
    return result
}

fun IntProgression.withStep(step: Int): IntProgression {
    val isPositive = step > 0
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // The result runs in the same direction as the receiver, so a descending progression keeps a
    // negative step. Example: 10 downTo 1 with step 3 gives 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step <= 0) -step else step)
}

fun List<SelectNumberListModel>.toSelectNumberUiModels(): ArrayList<SelectNumberListUiModel> {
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

fun coerceInZeroTo(value: Int, maximumValue: Int): Int {
    // A negative maximum makes 0..maximum empty, which is rejected.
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
    // to - 1 would overflow to Int.MAX_VALUE for Int.MIN_VALUE, so that case returns the empty
    // range instead.
    if (to <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return IntRange(from, to - 1)
}

fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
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

fun intDownTo(from: Int, to: Int): IntProgression = IntProgression.fromClosedRange(from, to, -1)
