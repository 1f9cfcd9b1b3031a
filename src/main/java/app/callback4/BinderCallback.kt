package app.callback4

import android.content.Intent
import common.HashCombiner.emitEvent
import app.productunit3.LastSearchProductStockViewHolder
import app.obrinia.SelectNumberBottomSheet
import app.purchase.paymentdetail.ReceiptDetailSheet as PurchasePaymentInfoSheet
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.ProductSearchActivity
import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity
import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.input.ProductWarehouseInputActivity
import com.velsalia.mobile.alpha.bribetia.input.search.ProductSearchBribeTiaActivity
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.model.StockAdjustmentSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Shared callback for several screens; [index] selects which action runs on [target].
 */
class BinderCallback(
	val target: Any,
	val index: Int,
) : () -> Any {
	/**
	 * The target is cast to the type that matches the index, so a wrong pairing throws
	 * ClassCastException. Indexes 6, 9 and 21 return a value, and every other index returns Unit.
	 */
	override fun invoke(): Any {
		val unit = Unit
		val `this` = target

		when (index) {
			2 -> {
				`this` as LastSearchProductStockViewHolder
				val position = `this`.adapterPosition
				val activity = `this`.listener as ProductSearchActivity
				val listItem = activity.viewModel.lastSearchList.value
				// The entry is removed both from the in-memory list and, at the same position,
				// from the stored list under the same key, so the two lists must stay
				// index-aligned.
				if (listItem!!.size > position) {
					activity.viewModel.lastSearchList.value!!.removeAt(position)
					val searchUtil = SearchUtil()
					searchUtil.removeStringListData(
						position,
						"LIST_OF_STRING_LAST_SEARCH",
					)
					activity
						.adapterLastSearch
						.notifyDataSetChanged()
					// The last-search section is hidden once its list becomes empty.
					activity
						.viewModel
						.showLastSearch
						.value = !activity.viewModel.lastSearchList.value.isNullOrEmpty()
				}
			}
			3 -> {
				`this` as StockAdjustmentInputActivity
				val viewModel = `this`.viewModel
				// The warehouse id, date, quantity and comment must already be set, or the `!!`
				// operators throw. The amount and branch id fall back to 0.
				val saveRequest = StockAdjustmentSaveModel(
					viewModel.selectedWarehouse.value!!.warehouseId!!,
					viewModel.date.value!!,
					viewModel.quantity.value!!.toLong(),
					viewModel.amountInput.amount.value.orZero(),
					viewModel.comment.value!!,
					StaticData.branchSelectionListWithoutAll.firstOrNull()?.id.orZero(),
				)

				// Loading is shown on subscribe. reloadData runs after success, error or disposal.
				// The disposable is kept in compositeDisposable, so clearing that container
				// cancels the save.
				val disposable = ProductDetailRepository.saveStockAdjustment(
					saveRequest,
				)
					.map { it }
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe { `this`.showLoading() }
					.doFinally(`this`::reloadData)
					.subscribe(
						`this`::showBottomSheetSuccess,
						`this`::showBottomSheetError,
					)
				`this`.compositeDisposable.add(disposable)
			}
			6 -> {
				`this` as ProductUnitSearchActivity
				// Missing extras or a missing key give an empty list.
				return `this`.intent.extras?.getStringArrayList("EXTRA_UNIT_NAME_LIST") ?: ArrayList<String>()
			}
			7 -> {
				`this` as ProductWarehouseInputActivity
				`this`.viewModel.save(false)
			}
			9 -> {
				`this` as ProductSearchBribeTiaActivity
				return `this`
					.intent
					.getSerializableExtra("INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT") as ProductAndWarehouseModel
			}
			10 -> {
				`this` as SelectNumberBottomSheet
				val intent = Intent()
				// buildResult is called twice, once for the result intent and once for onSelected.
				intent.putExtra("INTENT_KEY", `this`.buildResult())
				`this`
					.requireActivity()
					.setResult(
						2003,
						intent,
					)
				`this`.onSelected(`this`.buildResult())
				// When opened from input the sheet dismisses itself; otherwise doneEvent is
				// emitted instead.
				if (`this`.args()?.isFromInput.orFalse()) {
					`this`
						.dismiss()
				} else {
					emitEvent(unit, `this`.viewModel.doneEvent)
				}
			}
			14 -> {
				`this` as PurchasePaymentDetailActivity
				val sheet = PurchasePaymentInfoSheet()
				sheet.show(`this`.supportFragmentManager, sheet.tag)
			}
			15 -> {
				`this` as PurchasePaymentInputActivity
				// A null value counts as false, so the first toggle sets it to true.
				`this`
					.viewModel
					.isExpanded
					.value = !`this`
					.viewModel
					.isExpanded
					.value
					.orFalse()
			}
			18 -> {
				`this` as AlraRioPurchaseActivity
				`this`
					.viewModel
					.isExpanded
					.value = !`this`
					.viewModel
					.isExpanded
					.value
					.orFalse()
			}
			24 -> {
				`this` as PurchaseReturnInputActivity
				// This is true only when invoiceId is above zero (a null invoice counts as 0) and
				// billNumber is not the literal "Tanpa Faktur".
				`this`
					.viewModel
					.hasInvoiceEvent
					.value = Event(
					`this`
						.viewModel
						.selectedInvoice()
						?.invoiceId
						.orZero() > 0 && `this`.viewModel.selectedInvoice()?.billNumber != "Tanpa Faktur",
				)
			}
			26 -> {
				`this` as PurchaseReturnListActivity
				`this`.refresh()
			}
			else -> {
				`this` as QuotationListActivity
				val viewModel = `this`.viewModel
				val branchSelectionListWithoutSuspended = StaticData.branchSelectionListWithoutSuspended
				// The checks run in order: feature, then privilege, then a non-suspended branch.
				// The first one that fails picks its event, and createQuotationEvent is emitted
				// only when all three pass.
				emitEvent(
					unit,
					if (!StaticData.hasFeatureQuotation) {
						viewModel.noFeatureEvent
					} else if (!StaticData.createSalesQuotation) {
						viewModel.noPrivilegeEvent
					} else if (branchSelectionListWithoutSuspended.isEmpty()) {
						viewModel.noBranchEvent
					} else {
						viewModel.createQuotationEvent
					},
				)
			}
		}
		return unit
	}
}
