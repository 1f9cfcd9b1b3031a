package sales.input

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInputBinding
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import app.save.dialog.ResultSave
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import java.math.BigDecimal

/*
 * The invoice form's views and models under the names the other version's callbacks
 * (SalesInputCallback) give them.
 */

val ActivitySalesInputBinding.multiAttachmentSalesInput get() = attachmentView
val ActivitySalesInputBinding.multiSaveButton get() = syncButton
val ActivitySalesInputBinding.inputSalesDiscount get() = itemDiscount
val ActivitySalesInputBinding.lastUpdateText get() = subtitleText

var AppBarBasic.title: String?
    get() = binding.title.text?.toString()
    set(value) = setTitle(value)

/** An attachment already stored with the invoice: its shown name, marked as on the server. */
fun AttachmentParam.copy(fileName: String, isUploadedFile: Boolean): AttachmentParam =
    copy(viewName = fileName, hasServerPath = isUploadedFile)

/** A saved row: its detail id, item and serial numbers. */
fun SalesProductDetailModel.copy(
    id: Long?,
    item: SalesProductListModel = this.item,
    serialNumberList: List<DetailSerialNumberList>?,
): SalesProductDetailModel = copy(id = id, item = item, detailSerialNumber = serialNumberList)

/** A saved group row's item: its group is the saved item's id. */
fun SalesProductListModel.copy(idStatus: Long): SalesProductListModel = copy(groupId = idStatus)

/** The saved result on the save button, [onFinish] running its next step. */
fun MultiSaveButton.bindResult(result: ResultSave, onFinish: (Any?) -> Any?) =
    showConfirmDialog(result) { onFinish(it) }

/** Whether the discount is kept as a percent (the percent field holds one). */
fun InputFieldDiscountPricePercent.isPercentMode() = !binding.inputfieldDiscountPercent.text.isNullOrBlank()

/** The subtotal a rupiah discount is checked against. */
fun InputFieldDiscountPricePercent.setCurrentSubTotal(value: BigDecimal) {
    currentSubTotal = value
}

/** The discount in rupiah last worked out for the form. */
fun InputFieldDiscountPricePercent.setLatestDiscount(value: BigDecimal) {
    latestDiscount = value
}
