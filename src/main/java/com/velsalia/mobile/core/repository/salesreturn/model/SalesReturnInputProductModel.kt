/*
 * Holds one sales-return detail line in the form it is sent for saving, with one mutable field per
 * value. The companion builds it in one of two ways. It can come from a loaded detail item plus
 * the chosen warehouse and project. It can also be a bare deletion marker that keeps only the id
 * and the sequence positions.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

/**
 * _status stays null for normal lines and is set to "delete" only by createDeleted.
 */
data class SalesReturnInputProductModel(
	var id: Long?, // unique ID
	var itemId: Long?,
	var detailName: String?,
	var itemNo: String?,
	var itemUnitId: Long?,
	var unitRatio: BigDecimal?,
	var quantity: BigDecimal?,
	var itemCashDiscount: BigDecimal?,
	var itemDiscPercent: String?,
	var unitPrice: BigDecimal?,
	var detailNotes: String?,
	var useTax1: Boolean?,
	var useTax2: Boolean?,
	var warehouseId: Long?,
	var projectId: Long?,
	var _status: String?,
	var salesInvoiceDetailId: Long?,
	val groupSeq: Int? = null,
	val seq: Int? = null,
	var departmentId: Long? = 0
) : Serializable {
	companion object {

		/**
		 * Child-group rows use their formatted name and child quantity instead of the plain ones.
		 * Tax flags follow useTaxable only when the item has that tax. Without tax1, useTax1 is
		 * false, but without tax2, useTax2 is null. A missing department gives departmentId 0.
		 */
		fun create(
			useTaxable: Boolean,
			data: SalesReturnDetailItemsModel,
			warehouse: ProductWarehouseListModel?,
			project: ProjectModel,
			isInsertMode: Boolean
		): SalesReturnInputProductModel {
			// The test is a plain string comparison, so null, empty and "0" count as no percent,
			// while "0.0" counts as a percent.
			val isDiscPercentEmptyOrZero = data.itemDiscPercent.isNullOrEmpty() || data.itemDiscPercent.equals("0")

			// FIRST, determine discount values
			val discountCash = if (isDiscPercentEmptyOrZero)
				// Only one discount kind is passed on. For example, percent "10" with cash 5 gives
				// cash null and percent "10", while percent "0" with cash 5 gives cash 5 and
				// percent "".
				data.itemCashDiscount
			else
				null  // Don't pull cash discount if percent discount

			val itemDiscPercent = if (! isDiscPercentEmptyOrZero)
				// An absent percent becomes an empty string, not null.
				data.itemDiscPercent
			else
				""           // No percent discount

			val productUnit = data.itemUnit
			// Unit ratio falls back to the detail's own ratio, or one when absent
			val unitRatio = productUnit?.ratio ?: data.unitRatio.orOne()

			var itemId: Long? = null

			// Check if in update mode
			if (! isInsertMode) {
				// Outside insert mode the detail's own id is reused as this line's id; in insert
				// mode it stays null.
				itemId = data.id
			}

			// THEN, build the SalesReturnInputProductModel with the values already set:
			return SalesReturnInputProductModel(
				id = itemId, // unique ID
				itemId = data.item?.id,
				detailName = data.run { if (isChildGroup) getNameFormatted() else detailName },

				itemNo = data.item?.no,

				itemUnitId = productUnit?.id,
				unitRatio = unitRatio,

				quantity = data.run { if (isChildGroup) childQuantity else quantity },

				itemCashDiscount = discountCash,
				itemDiscPercent = itemDiscPercent,

				unitPrice = data.unitPrice,

				detailNotes = data.detailNotes,

				useTax1 = data.item?.tax1 != null && useTaxable,
				useTax2 = if (data.item?.tax2 == null) null else useTaxable,

				warehouseId = warehouse?.id,
				projectId = project.id,

				_status = null,

				salesInvoiceDetailId = data.originalId,

				groupSeq = data.groupSeq,
				seq = data.seq,
				departmentId = (data.department?.id).orZero()
			)
		}

		fun createDeleted(
			id: Long,
			groupSeq: Int?,
			seq: Int?
		): SalesReturnInputProductModel {
			// Only id, the sequence fields and status "delete" carry values here. itemNo is an
			// empty string rather than null, and departmentId keeps its default of 0.
			return SalesReturnInputProductModel(
				id = id,
				itemId = null,
				detailName = null,
				itemNo = "",
				itemUnitId = null,
				unitRatio = null,
				quantity = null,
				itemCashDiscount = null,
				itemDiscPercent = null,
				unitPrice = null,
				detailNotes = null,
				useTax1 = null,
				useTax2 = null,
				warehouseId = null,
				projectId = null,
				_status = "delete",
				salesInvoiceDetailId = null,
				groupSeq = groupSeq,
				seq = seq
			)
		}
	}
}
