package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.attachment.AttachmentParam
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Java serialization fails with NotSerializableException unless the list elements and list
 * implementations are Serializable too. Equality and hashCode cover every property, so changing
 * one breaks lookups in hash-based collections.
 */
data class SalesSaveModel(
    var id:Long?,
    var customerId:Long?,
    var transDate:LocalDate,
    var shipDate:LocalDate,
    var branchId:Long?,
    var currencyId:Long?,
    var rate:Long,
    var taxable:Boolean,
    var cashDiscount:BigDecimal?,
    var cashDiscPercent:String?,
    var inclusiveTax:Boolean,
    var tax1Id:Long?,
    var tax1Rate:BigDecimal?,
    var tax2Id:Long?,
    var tax2Rate:BigDecimal?,
    var paymentTermId:Long?,
    var toAddress:String,
    var description:String,
    var detailItem:List<SalesInputProductModel>,
    var number:String,
    var attachmentParam: List<AttachmentParam>?,
    var saveAsStatusType: String?,
    var approvalDescription:String? = null,
    var approvalIsUrgent:Boolean = false,
    var shipmentId:Long? = null,
    var taxDate:LocalDate? = null,
    var salesCheckinId:Long? = null,
    var hasAttachment:Boolean = false,
    // What a receipt made from this sale restores: the cash account, cheque and reference, and
    // the attachments not yet on the server that the payment screen sends with it.
    @Transient var selectedCashAccount: GlAccountCashList? = null,
    var chequeDate: LocalDate? = null,
    var chequeNo: String? = null,
    var reference: String? = null,
    var attachmentSerializes: List<AttachmentParam>? = null

) : Serializable
