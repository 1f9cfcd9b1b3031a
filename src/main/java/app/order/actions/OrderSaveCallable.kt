/*
 * Turns the state of an order input form into the request model used to save it. call() uses
 * orderType to pick the purchase-order or sales-order branch, casts owner to the matching view
 * model and reads its form state. Both branches work out the same things: the order id, a second
 * tax taken from the items, the header discount, a status, approval fields and the detail lines.
 * New orders send only their top-level items. Existing orders send every item with running
 * sequence numbers, plus deletion entries for removed products.
 */
package app.order.actions

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderInputProductModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderSaveModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderInputProductModel
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderSaveModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getLocalDate
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.ui.base.FilterSelectionViewModel
import salesorder.input.SalesOrderInputViewModel
import java.math.BigDecimal
import java.util.concurrent.Callable

/**
 * owner must be a PurchaseOrderInputViewModel when orderType is 0 and a SalesOrderInputViewModel
 * otherwise, or call throws ClassCastException; the flags are fixed per save.
 */
class OrderSaveCallable(
	val owner: FilterSelectionViewModel,
	val draft: Boolean?,
	val approvalStatus: String?,
	val includeTax: Boolean,
	val forceEmpty: Boolean,
	val amended: Boolean?,
	val orderType: Int
) : Callable<Any> {
	/**
	 * Returns Any, so the caller must check which save model came back.
	 */
	override fun call(): Any {
		// Running line sequence, starting at 1; only the existing purchase-order path uses and
		// advances it.
		var groupedItemIndex = 1

		// 0: purchase order, anything else: sales order
		if (orderType == 0) {
			val viewModel = owner as PurchaseOrderInputViewModel
			//Order Id
			val orderId = if (viewModel.isNewPurchaseOrder && !draft.orFalse()) {
				// A new purchase order saved outright sends no id; a new one saved as a draft
				// keeps purchaseOrderId.
				null
			} else {
				viewModel.purchaseOrderId
			}
			val firstVat = viewModel.getFirstTaxInfo()
			// Takes the first top-level item whose tax2 id is above 0. For example, items [child,
			// B with tax2 id 0, C with tax2 id 5 and rate 10] give (5, 10). items.value!! throws
			// if the list is unset.
			var tax2: Pair<Long?, BigDecimal?>? = viewModel.items.value!!
				.filterNot { it.isChildGroup }
				.firstNotNullOfOrNull { it.item.tax2?.takeIf { t -> (t.id ?: 0L) > 0L } }
				?.let { (it.id ?: 0L) to it.rate }

			// Replaces a missing tax with a pair of nulls so first and second can be read below
			// without null checks.
			if (tax2 == null) {
				tax2 = null to null
			}
			val vendorListModel = viewModel.selectedVendor.value
			val vendorId = vendorListModel?.id
			var gross: BigDecimal? = null
			var discountPercent: String? = null


			// With no selected items both discounts stay null. The amount is sent only when the
			// percent field is blank, and the percent has "%" stripped, so "10%" becomes "10".
			if (viewModel.getSelectedItems().isNotEmpty()) {
				if (!viewModel.itemDiscountPercentState.getString().isNotEmptyOrNull()) {
					gross = CurrencyUtils.removeDot(viewModel.itemDiscountAmountState.getString())
				}
				discountPercent = viewModel.itemDiscountPercentState.getString().replace(Regex("%"), "")
			}

			// The first matching case wins: the draft flag overrides everything, then a new order
			// or an UNAPPROVED approvalStatus gives UNAPPROVED; otherwise no status is sent.
			val orderStatus: String? = when {
				//1.pass status-drafted
				draft.orFalse() -> "DRAFT"
				//2.pass status-unapproved
				viewModel.isNewPurchaseOrder || approvalStatus == "UNAPPROVED" -> "UNAPPROVED"
				else -> null
			}

			// Both approval fields are sent only when purchase-order approval is on in StaticData,
			// and are null otherwise.
			val shouldApprove = if (StaticData.approvalPurchaseOrder) viewModel.isLoading.getBoolean() else null

			val searchText = if (StaticData.approvalPurchaseOrder) viewModel.searchQueryState.getString() else null

			val orderDate = viewModel.transactionDateState.getLocalDate()
			val shippingDate = viewModel.shipDate.getLocalDate()

			val branchId = viewModel.selectedBranchPlantState.value?.id


			val currencyId = StaticData.currencyId
			val defaultIncTax = viewModel.selectedVendor.value?.defaultIncTax.orFalse()
			val taxId: Long? = tax2.first
			val rate = tax2.second

			val termId = viewModel.selectedTerm.value?.id


			val remarks = viewModel.attachmentName.value ?: ""


			val referenceNumber = viewModel.referenceNumber.getString()
			val productList: MutableList<PurchaseOrderInputProductModel> = ArrayList()
			val selectedWarehouse = viewModel.selectedWarehouse.value
			val selectedProject = viewModel.projectSelectedDataState
			// Lines for a new order get no sequence numbers, no group links and no deletion
			// entries.
			if (viewModel.isNewPurchaseOrder) {
				viewModel.getSelectedItems().forEach {
					if (!it.isChildGroup) {
						val project = selectedProject.value ?: ProjectModel.default
						productList.add(
							PurchaseOrderInputProductModel.create(
								includeTax, it, selectedWarehouse, true, project
							)
						)
					}
				}
			} else {
				// Holds the most recent top-level item and its sequence, so each child that
				// follows links to it. A child appearing before any parent links to groupSeq 1.
				var parentItem = SalesProductDetailModel.createEmpty()
				var parentIndex = 1
				viewModel.getSelectedItems().forEach {
					if (!it.isChildGroup) {
						// For the list P1, c, c, P2, the seq values are 1, 2, 3, 4, both children
						// get groupSeq 1, and P2 gets seq 4.
						parentIndex = groupedItemIndex
						parentItem = it
					}

					// group children are saved as own lines linked to the sequence of their parent
					val item = if (it.isChildGroup) {
						val childItem = it.copy(
							detailName = "--${it.detailName}",
							quantity = it.childQuantity,
							groupSeq = parentIndex,
							seq = groupedItemIndex
						)
						val productItem = SalesProductListModel.createEmpty().copy(id = childItem.id ?: 0L)
						// If the parent has no id, the child loses its id and its item becomes an
						// empty product carrying the child's former id. If forceEmpty is set or
						// the order is not new, the child's cash discount is zeroed and its
						// percent cleared.
						if (parentItem.id == null && (forceEmpty || !viewModel.isNewPurchaseOrder)) {
							childItem.copy(
								id = null,
								item = productItem,
								itemCashDiscount = BigDecimal.ZERO,
								itemDiscPercent = ""
							)
						} else if (parentItem.id == null) {
							childItem.copy(
								id = null,
								item = productItem
							)
						} else if (forceEmpty || !viewModel.isNewPurchaseOrder) {
							childItem.copy(
								itemCashDiscount = BigDecimal.ZERO,
								itemDiscPercent = ""
							)
						} else {
							childItem
						}
					} else {
						it.copy(
							seq = groupedItemIndex
						)
					}
					val project = selectedProject.value ?: ProjectModel.default
					val product = PurchaseOrderInputProductModel.create(
						includeTax, item, selectedWarehouse, false, project
					)
					// Advances once for every item, children included, so the seq values are
					// unique across the whole list.
					groupedItemIndex++
					productList += product
				}
				// Deletion entries come after the kept lines; a null id is sent as 0.
				viewModel.selectedProductIds.forEach {
					val deletedProduct = PurchaseOrderInputProductModel.createDeleted(it.id ?: 0L, it.groupSeq, it.seq)
					productList.add(deletedProduct)
				}
			}
			val errorServerMessage = viewModel.errorMessage.getString()
			val sBranchId = viewModel.branchQuery.value?.id
			// The exchange rate is always sent as 1.
			return PurchaseOrderSaveModel(
				id = orderId,
				vendorId = vendorId,
				transDate = orderDate,
				shipDate = shippingDate,
				branchId = branchId,
				currencyId = currencyId,
				rate = 1L,
				taxable = includeTax,
				cashDiscount = gross,
				cashDiscPercent = discountPercent,
				inclusiveTax = defaultIncTax,
				tax1Id = firstVat.first,
				tax1Rate = firstVat.second,
				tax2Id = taxId,
				tax2Rate = rate,
				paymentTermId = termId,
				toAddress = remarks,
				description = referenceNumber,
				detailItem = productList,
				number = errorServerMessage,
				saveAsStatusType = orderStatus,
				approvalDescription = searchText,
				approvalIsUrgent = shouldApprove,
				shipmentId = sBranchId,
				hasAttachment = amended
			)
		} else {
			val viewModel = owner as SalesOrderInputViewModel
			//Order Id
			val orderId = viewModel.salesOrderId
			// A locked order whose id is 0 sends no id. An existing order, or a draft, sends
			// salesOrderId, which may itself be null. A new order saved outright sends no id.
			val salesOrderId = if (viewModel.isLockedOrder && orderId != null && orderId == 0L) {
				null
			} else if (!viewModel.isNewOrder() || draft.orFalse()) {
				orderId
			} else {
				null
			}
			val firstVat = viewModel.getTaxFromItems()
			// Same rule as the purchase branch: the first top-level item with a tax2 id above 0,
			// or a pair of nulls.
			val tax2 =
				viewModel.productListLiveData.value!!.filterNot { it.isChildGroup }.firstNotNullOfOrNull {
					it.item.tax2
						?.takeIf { t -> (t.id ?: 0L) > 0L }
						?.let { t -> t.id to t.rate }
				}
					?: (null to null)
			val customerListModel = viewModel.customerLiveData.value
			val custId = customerListModel?.id
			var discountPercent: String? = null
			var discountAmount: BigDecimal? = null
			if (viewModel.productList.isNotEmpty()) {
				// As in the purchase branch, the amount is sent only when the percent is blank,
				// and "%" is stripped from the percent.
				if (!viewModel.discountPercentLiveData.getString().isNotEmptyOrNull()) discountAmount =
					CurrencyUtils.removeDot(viewModel.discountAmountLiveData.getString())
				discountPercent = viewModel.discountPercentLiveData.getString().replace(Regex("%"), "")
			}

			// Unlike the purchase branch, a third case applies: an existing order whose current
			// status is UNAPPROVED, DRAFT or REJECTED is resent as UNAPPROVED unless it is saved
			// as a draft.
			val orderStatus: String? = when {
				//1.pass status-drafted
				draft.orFalse() -> "DRAFT"
				//2.pass status-unapproved
				viewModel.isNewOrder() || approvalStatus == "UNAPPROVED" -> "UNAPPROVED"
				viewModel.orderStatusLiveData.getString() in listOf(
					"UNAPPROVED",
					"DRAFT",
					"REJECTED"
				) -> "UNAPPROVED"
				else -> null
			}

			val shouldApprove = if (StaticData.approvalSalesOrder) viewModel.isUrgentLiveData.getBoolean() else null

			val approvalText = if (StaticData.approvalSalesOrder) viewModel.notesLiveData.getString() else null

			val orderDate = viewModel.transDateLiveData.getLocalDate()
			val shippingDate = viewModel.shipDateLiveData.getLocalDate()
			val branchId = viewModel.branchLiveData.value?.id
			val currencyId = StaticData.currencyId
			val defaultIncTax = viewModel.customerLiveData.value?.defaultIncTax.orFalse()

			val sTaxId: Long? = tax2.first
			val rate = tax2.second

			val termId = viewModel.defaultPaymentTermLiveData.value?.id
			val remarks = viewModel.toAddressLiveData.value ?: ""
			val referenceNumber = viewModel.descriptionLiveData.getString()
			val productList: ArrayList<SalesOrderInputProductModel> = ArrayList()
			val selectedWarehouse = viewModel.warehouseLiveData.value
			// Only a new order that is not locked takes the top-level-only path; a locked new
			// order is built like an existing one.
			if (viewModel.isNewOrder() && !viewModel.isLockedOrder) {
				viewModel.productList.forEach {
					if (!it.isChildGroup) {
						val project =
							viewModel.projectLiveData.value ?: ProjectModel.default
						val product = SalesOrderInputProductModel.create(
							includeTax, it, selectedWarehouse, true, project
						)
						productList.add(product)
					}
				}
			} else {
				// The lock state is read before addProductsToList runs, and deletion entries are
				// added only when the order was not locked.
				val oldState = viewModel.isLockedOrder
				viewModel.addProductsToList(includeTax, productList, selectedWarehouse)
				if (!oldState) {
					viewModel.selectedProductsUnused.forEach {
						val deletedProd = SalesOrderInputProductModel.createDeleted(it.id ?: 0L, it.groupSeq, it.seq)
						productList.add(deletedProd)
					}
				}
			}
			var orderNumber: String? = null
			// A manual number is sent only when auto-numbering is off and the text is not blank;
			// the text is sent as typed, without trimming.
			if (!viewModel.isAutoNumber.getBoolean() && !viewModel.orderNumberLiveData.getString().trim().isBlank()) {
				orderNumber = viewModel.orderNumberLiveData.getString()
			}

			// The auto-number type id is sent only when auto-numbering is on, so at most one of
			// number and typeAutoNumber is set.
			val empId = if (viewModel.isAutoNumber.getBoolean()) {
				viewModel.autoNumberLiveData.value?.id
			} else {
				null
			}
			// A shipment id of zero or null is sent as null.
			val subCustomerId =
				if (!(viewModel.shipmentLiveData.value?.id).isZeroOrNull()) {
					viewModel.shipmentLiveData.value?.id
				} else {
					null
				}
			return SalesOrderSaveModel(
				id = salesOrderId,
				customerId = custId,
				transDate = orderDate,
				shipDate = shippingDate,
				branchId = branchId,
				currencyId = currencyId,
				rate = 1L,
				taxable = includeTax,
				cashDiscount = discountAmount,
				cashDiscPercent = discountPercent,
				inclusiveTax = defaultIncTax,
				tax1Id = firstVat.first,
				tax1Rate = firstVat.second,
				tax2Id = sTaxId,
				tax2Rate = rate,
				paymentTermId = termId,
				toAddress = remarks,
				description = referenceNumber,
				detailItem = productList,
				number = orderNumber,
				saveAsStatusType = orderStatus,
				approvalDescription = approvalText,
				approvalIsUrgent = shouldApprove,
				typeAutoNumber = empId,
				shipmentId = subCustomerId,
				salesCheckinId = viewModel.lastSavedTime,
				poNumber = viewModel.poNumberLiveData.getString(),
				fobId = viewModel.fobLiveData.value?.id,
				hasAttachment = amended
			)
		}
	}
}
