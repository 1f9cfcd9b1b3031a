package app.salesorder.detail

import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

/**
 * What the sales order home hands the open detail (warehouse, currency, note, customer, the tools
 * note, attachments) and whether the order is ticked for approval. The detail keeps it so a draft
 * made from the order carries the same choices.
 */
data class SalesOrderDetailForm(
    val isSelected: Boolean = false,
    val toolsNote: String? = null,
    val warehouse: GenericKeyAndValueModel? = null,
    val currency: GenericKeyAndValueModel? = null,
    val note: String? = null,
    val customer: CustomerListModel? = null,
    val attachments: List<AttachmentParam> = emptyList(),
) {
    fun withSelected(selected: Boolean) = copy(isSelected = selected)
    fun withToolsNote(value: String?) = copy(toolsNote = value)
    fun withWarehouse(value: GenericKeyAndValueModel?) = copy(warehouse = value)
    fun withCurrency(value: GenericKeyAndValueModel?) = copy(currency = value)
    fun withNote(value: String?) = copy(note = value)
    fun withCustomer(value: CustomerListModel?) = copy(customer = value)
    fun withAttachments(value: List<AttachmentParam>) = copy(attachments = value)
}
