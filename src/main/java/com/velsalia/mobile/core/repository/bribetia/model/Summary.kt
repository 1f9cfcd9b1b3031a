/*
 * Holds one item transfer record and derives display values from it. Date text comes from
 * transDate via DateUtils, and transferType ranks the record using the private status and type
 * checks. Nullable fields default to empty strings, zero-id placeholder models and the current
 * time, the same values empty() builds.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import java.io.Serializable
import org.threeten.bp.LocalDateTime

data class Summary(
    val id: Long? = null,
    val itemTransferTypeName: String? = "",
    val number: String? = "",
    val transDate: String? = "",
    val creatorName: String? = "",
    val itemTransferOutStatusName: String? = "",
    val itemTransferOutStatus: String? = "",
    val itemTransferType: String? = "",
    val warehouse: WarehouseDetailModel? = WarehouseDetailModel(0, ""),
    val referenceWarehouse: WarehouseDetailModel? = WarehouseDetailModel(0, ""),
    val branch: GenericIdAndNameModel? = GenericIdAndNameModel(0, ""),
    val description: String? = "",
    val lastUpdaterName: String? = "",
    val lastAppKey: String? = "",
    val createDate: LocalDateTime? = LocalDateTime.now(),
    val lastUpdateDate: LocalDateTime? = LocalDateTime.now(),
    val fromItemTransfer: FromItemTransfer? = FromItemTransfer(),
    var printed: Boolean? = false
) : Serializable {
    // Type name shown with "Produk" in place of "Barang"
    val typeName
        get() = itemTransferTypeName.orEmpty().replace("Barang", "Produk")

    /**
     * True only when the status is FULL_RECEIVED and the type is TRANSFER_OUT; a FULL_RECEIVED
     * record of any other type does not count.
     */
    private fun hasFullReceivedType(): Boolean =
        itemTransferOutStatus == "FULL_RECEIVED" && hasOutType()

    private fun hasOutType(): Boolean =
        itemTransferType == "TRANSFER_OUT"
    /**
     * Formats transDate, not createDate.
     */
    fun convertCreateDate(): String = DateUtils.formatDate(transDate, "dd MMM yyyy")

    fun convertCreateDatePrint(): String =
        DateUtils.formatDate(transDate, "dd MMM yyyy", true)

    /**
     * Builds a new default record without reading this instance, and stamps both dates with the
     * time of the call.
     */
    fun empty() = Summary(
        id = null,
        itemTransferTypeName = "",
        number = "",
        transDate = "",
        creatorName = "",
        itemTransferOutStatusName = "",
        itemTransferOutStatus = "",
        itemTransferType = "",
        warehouse = WarehouseDetailModel(0, ""),
        referenceWarehouse = WarehouseDetailModel(0, ""),
        branch = GenericIdAndNameModel(0, ""),
        description = "",
        lastUpdaterName = "",
        lastAppKey = "",
        createDate = LocalDateTime.now(),
        lastUpdateDate = LocalDateTime.now(),
        fromItemTransfer = FromItemTransfer(),
        printed = false
    )

    // 0 = fully received transfer out, 1 = transfer out, 2 = anything else
    val transferType: Long
        get() = when {
            // Must come before hasOutType, because every fully received transfer out also passes
            // that check and would otherwise map to 1.
            hasFullReceivedType() -> 0L
            hasOutType() -> 1L
            else -> 2L
        }
}
