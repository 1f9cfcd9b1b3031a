/*
 * Turns a product line being edited into a serializable save record, or builds a bare record that
 * marks an existing detail for deletion. create reads a BribeTiaProductModel and uses isEditMode
 * and receiveTransfer to decide which ids the record keeps: the detail id, the transfer source id
 * and each serial number's id. Serial numbers are copied one by one, case by case, rather than
 * passed through unchanged.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.asSaveParam
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.io.Serializable
import java.math.BigDecimal

data class DetailItemSaveModel(
    var itemId: Long?,
    var itemUnitName: String? = null,
    var quantity: BigDecimal?,
    var id: Long?,
    var unitRatio: BigDecimal,
    var _status: String?,
    var detailName: String?,
    var detailNotes: String?,
    var fromItemTransferDetailId: Long? = null,
    var isUnreceivedItem: Boolean? = null,
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList()
) : Serializable {
    companion object {
        /**
         * Only the id and the "delete" status carry meaning here; unitRatio gets BigDecimal.ONE
         * because that field is non-null.
         */
        fun createDeleted(id: Long): DetailItemSaveModel {
            return DetailItemSaveModel(
                null,
                null,
                null,
                id,
                BigDecimal.ONE,
                _status = "delete",
                null,
                null
            )
        }

        fun create(data: BribeTiaProductModel, isEditMode: Boolean, receiveTransfer: Boolean): DetailItemSaveModel {

            // The unit name is kept only when the selected unit's id passes isNotZeroOrNull;
            // otherwise null is both saved and passed to getUnitRatio.
            val unitName = if (data.selectedUnit?.id.isNotZeroOrNull()) data.selectedUnit?.name else null

            // The detail id is dropped when receiving a transfer outside edit mode, so the line is
            // saved as new.
            return DetailItemSaveModel(
                data.productSelected.id!!,
                unitName,
                data.selectedQuantity,

                id = if (!isEditMode && receiveTransfer) null else data.id,
                data.productSelected.getUnitRatio(unitName),
                _status = null,
                detailName = data.detailName,
                detailNotes = data.itemNotes,
                fromItemTransferDetailId = if (isEditMode) {
                    // In edit mode only an unreceived item keeps a transfer link, taken from
                    // fromItemTransferDetailIdOrigin.
                    if (data.isUnreceivedItem.orFalse()) data.fromItemTransferDetailIdOrigin else null
                } else {
                    data.fromItemTransferDetailId
                },
                isUnreceivedItem = data.isUnreceivedItem,
                detailSerialNumber = data.detailSerialNumber?.map {
                    // Checked before the when, so an unreceived item in edit mode loses every
                    // serial id even though isEditMode alone would keep it.
                    if (isEditMode && data.isUnreceivedItem.orFalse()) {
                        it.copy(id = null)
                    } else when {
                        isEditMode -> {
                            // Keeps the id unchanged, so this is a plain copy.
                            it.copy(id = it.id)
                        }
                        receiveTransfer -> {
                            if (it._status == "delete") {
                                // a deleted serial number only keeps its status and serial number
                                it.copy(quantity = null, id = null, expiredDate = null, snType = null, received = null)
                            } else {
                                it.copy(id = null)
                            }
                        }
                        else -> {
                            // Outside edit and receive-transfer modes each entry goes through
                            // asSaveParam instead.
                            it.asSaveParam()
                        }
                    }
                }
            )
        }
    }
}
