/*
 * Runs one click or trigger action chosen by index against a target object that each branch casts
 * to a sheet, view holder, activity, fragment or view model. Branches read the target's view-model
 * LiveData and then do one of four things: post an Event, start an activity for a result, show a
 * sheet or dialog, or call a method on the target. invoke returns Unit except for index 21, which
 * builds and returns a list adapter. An index with no branch of its own falls to the else branch,
 * which casts to QuotationListActivity, and a target of any other class throws ClassCastException.
 */
package app.callback4

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.dialog.createInfoBottomSheet
import app.owingsearch.LastSearchOwingViewHolder
import app.paymentreceipt.PurchasePaymentReceiptViewModel
import app.productunit.ProductUnitOptionSheet
import app.productunit.search.LastSearchProductUnitViewHolder
import app.purchaselist.PurchaseRetryViewHolder
import app.purchaselist.PurchaseSeeAllViewHolder
import app.quotationlist.QuotationHistoryViewHolder
import app.quotationlist.QuotationQueueViewHolder
import app.returnlist.PurchaseReturnListViewHolder
import app.returnoutstanding.PurchaseReturnOutstandingItemViewHolder
import app.returnselect.PurchaseReturnDetailInvoiceSelectFragment
import app.state.SingletonState
import product.stock.model.ProductStockItemGroupUiModel
import app.stocksetup.StockSetupSheet
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchase.list.invoiceall.PurchaseInvoiceAllActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import kotlin.random.Random
import app.confirm.DeleteConfirmationSheet
import app.coroutine.ScopedTask
import app.featuredialog.FeatureInfoDialog
import app.owing.SearchPurchaseOwingAdapter
import app.obrinia.SearchResultFunction
import app.obrinia.SearchViewModel
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list.ProductWarehouseListActivity
import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity
import com.velsalia.mobile.alpha.project.presentation.list.ProjectListActivity
import com.velsalia.mobile.alpha.purchase.search.owing.SearchPurchaseOwingActivity
import com.velsalia.mobile.core.appmodule.StaticData
import common.HashCombiner.emitEvent
import app.productunit3.LastSearchProductStockViewHolder
import app.obrinia.SelectNumberBottomSheet
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.ProductSearchActivity
import com.velsalia.mobile.alpha.productstock.presentation.productstockadjustment.StockAdjustmentInputActivity
import com.velsalia.mobile.alpha.purchase.input.payment.PurchasePaymentInputActivity
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.model.StockAdjustmentSaveModel
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Kinds 0, 1, 4, 5, 8, 11, 12, 13, 16, 17, 19, 20, 21, 22, 23, 25, 27 and 28 of that folder's
 * BinderCallback, moved aside: actions of another version's sheets, view holders and view models
 * (product stock item and stock setup sheets, the unit option sheet, last-search, purchase, owing,
 * return and quotation list rows, the payment receipt view model, the return invoice picker) and
 * actions that go through a delete confirmation sheet, a scoped task, a feature info dialog or an
 * owing adapter, which no file holds; no file builds a BinderCallback of these kinds. With them,
 * kinds 2, 3, 10, 15, 18, 24, 26 and the former else: another version's last-search removal,
 * stock adjustment save, select-number result, expand toggles, return-invoice check, return list
 * refresh and quotation create checks, over view-model and screen members that no file holds;
 * nothing builds them either. Stays out of the build (README, What stays out).
 */
internal class BinderCallbackOtherVersion(
	val target: Any,
	val index: Int,
) : () -> Any {
	override fun invoke(): Any {
		// unit is both the default return value and the payload emitted by the emitEvent calls in
		// branches 10 and else.
		val unit = Unit
		val `this` = target

		when (index) {
			0 -> {
				`this` as ProductStockItemSheet
				val viewModel = `this`.viewModel
				// A null itemGroup falls back to ProductStockItemGroupUiModel.EMPTY, whose copy
				// then keeps every field not set below.
				val currentProductStockItemGroupUiModel =
					viewModel.itemGroup.value ?: ProductStockItemGroupUiModel.EMPTY
				val lastSelectedProduct = viewModel.selectedProduct.value
				val lastSelectedUnit = viewModel.selectedUnit.value
				val lastSelectedSoUnit = viewModel.selectedUnitNames.value
				val lastQty = viewModel.quantity.value
				var lastSequence = currentProductStockItemGroupUiModel.sequence
				// Nothing is submitted unless product, unit, unit names and quantity are all set.
				// With one missing, the tap is silently ignored.
				if (lastQty != null && lastSelectedProduct != null && lastSelectedUnit != null && lastSelectedSoUnit != null) {
					// A sequence of -1 marks a group not yet numbered, so it gets a random
					// sequence. An existing sequence is kept, so editing a group keeps its
					// identity.
					if (lastSequence == -1) {
						lastSequence = Random.nextInt()
					}
					val obj = currentProductStockItemGroupUiModel.copy(
						productId = viewModel.productId,
						productName = lastSelectedProduct,
						quantity = lastQty,
						unitName = lastSelectedUnit,
						unitNames = lastSelectedSoUnit,
						sequence = lastSequence,
					)
					// The edited group leaves the sheet only as a one-shot submitEvent. The sheet
					// itself is not dismissed here.
					viewModel.submitEvent.value = Event(obj)
				}
			}

			1 -> {
				`this` as StockSetupSheet
				val viewModel = `this`.viewModel
				// A null isFirstSetup counts as false and leads to EXISTING_SETUP.
				val isFirstSetup = viewModel.isFirstSetup.value.orFalse()
				val output = if (isFirstSetup) {
					SingletonState.FIRST_SETUP
				} else {
					SingletonState.EXISTING_SETUP
				}
				viewModel.navigationEvent.value = Event(output)
			}

			4 -> {
				`this` as ProductUnitOptionSheet
				// In INPUT mode the form opens with id 0, meaning no existing item. Every other
				// mode is treated as an edit of itemId.
				if (`this`.mode == "INPUT") {
					`this`.viewModel.openForm(0L, "INPUT")
				} else {
					// A null privilege, or a null edit flag, becomes false through orFalse, so
					// missing privilege data is handled as no edit right.
					if (!`this`.viewModel.privilege?.edit.orFalse()) {
						val desc = `this`.getString(R.string.no_privilege_to_edit_stock_adjustment)
						val msg = `this`.getString(R.string.ask_your_super_admin_for_this_privilege)
						val bottomSheet = createInfoBottomSheet(
							R.drawable.ic_no_permission,
							desc,
							msg,
						)
						// The info sheet is shown on the activity's fragment manager before this
						// sheet is dismissed, so it stays on screen after the unit option sheet
						// goes away.
						bottomSheet.show(`this`.requireActivity().supportFragmentManager, bottomSheet.tag)
						`this`.dismiss()
					} else {
						`this`.viewModel.openForm(`this`.itemId, "EDIT")
					}
				}
			}

			5 -> {
				`this` as LastSearchProductUnitViewHolder
				val position = `this`.adapterPosition
				val activity = `this`.listener.activity
				// A null list gives -1, and an adapterPosition of -1 also fails the check. For
				// example, size 3 and position 2 pass, while position 3 does nothing.
				if ((activity.viewModel.lastSearchList.value?.size ?: -1) > position) {
					activity.viewModel.lastSearchList.value?.removeAt(position)
					val searchUtil = SearchUtil()
					// The same index is removed from the stored recent-search strings, which keeps
					// the preference list aligned with the in-memory list.
					searchUtil.removeStringListData(
						position,
						"LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT",
					)
					activity
						.lastSearchAdapter
						.notifyDataSetChanged()
					// The recent-search section hides once the last entry is removed.
					activity
						.viewModel
						.showLastSearch
						.value = !activity.viewModel.lastSearchList.value.isNullOrEmpty()
				}
			}

			16 -> {
				`this` as PurchaseSeeAllViewHolder
				val activity = `this`.listener.activity
				val intent = Intent(
					activity,
					PurchaseInvoiceAllActivity::class.java,
				).also {
					it.putExtra(
						"EXTRA_BRANCH_SELECTED",
						activity.viewModel.selectedBranch(),
					)
				}
				// The full invoice list opens for a result under request code 200 and carries the
				// branch currently selected on this screen.
				activity.openForResult(intent, 200)
			}

			17 -> {
				`this` as PurchaseRetryViewHolder
				// The retry row reloads with both flags false.
				`this`.listener.activity.loadData(false, false)
			}

			19 -> {
				`this` as PurchasePaymentReceiptViewModel
				`this`.loadReceipt()
			}

			20 -> {
				`this` as LastSearchOwingViewHolder
				`this`.listener.onCloseButtonClick(`this`.adapterPosition)
			}

			22 -> {
				`this` as PurchaseReturnListViewHolder
				`this`.onClick.invoke()
			}

			23 -> {
				`this` as PurchaseReturnOutstandingItemViewHolder
				`this`.onClick.invoke()
			}

			25 -> {
				`this` as PurchaseReturnDetailInvoiceSelectFragment
				val intent = Intent().also {
					it.putExtra(
						Constants.INTENT_DATA,
						`this`.selectedInvoice,
					)
				}
				`this`
					.viewModel
					.items
					.value
					?.filter {
						// Only rows whose selected is exactly true are kept. Null and false are
						// dropped, and a null items list yields an empty ArrayList.
						it.selected == true
					}
					.orEmpty()
					.also {
						intent
							.putExtra(
								"INTENT_KEY",
								ArrayList(it),
							)
					}
				// The result goes both to the host activity's result and to the optional listener,
				// so either route can pick up the selection.
				`this`
					.hostActivity
					.setResult(Activity.RESULT_OK, intent)
				`this`.listener?.onItemsSelected(intent)
			}

			27 -> {
				`this` as QuotationHistoryViewHolder
				val quotationListActivity = `this`.listener.activity
				Intent(
					quotationListActivity,
					QuotationAllActivity::class.java,
				).also {
					// The history row copies the list's filters into the intent and opens the full
					// quotation list under request code 10.
					quotationListActivity
						.putFilterExtras(
							it,
						)
					quotationListActivity.openForResult(
						it,
						10,
					)
				}
			}

			28 -> {
				`this` as QuotationQueueViewHolder
				val quotationListActivity = `this`.listener.activity
				Intent(
					quotationListActivity,
					QuotationAllActivity::class.java,
				).also {
					quotationListActivity
						.putFilterExtras(
							it,
						)
					// The queue row adds the QUEUE page category to the same intent, so the shared
					// request code 10 returns to the same handler for both rows.
					it.putExtra(
						"EXTRA_DATA_PAGE_CATEGORY",
						QuotationPageCategory.QUEUE,
					)
					quotationListActivity.openForResult(
						it,
						10,
					)
				}
			}
			8 -> {
				`this` as ProductWarehouseListActivity
				val deleteWarehouseString = `this`.getString(R.string.delete_warehouse)
				// The confirmation sheet receives the selected warehouse and, as its callback,
				// clears that selection.
				val dialog = DeleteConfirmationSheet(
					deleteWarehouseString,
					`this`.viewModel.selectedWarehouse,
				) {
					`this`.viewModel.selectedWarehouse = null
				}
				dialog.show(`this`.supportFragmentManager, dialog.tag)
			}

			11 -> {
				`this` as SearchViewModel
				// The task is launched in viewModelScope, so it is cancelled when the view model
				// is cleared.
				ScopedTask(
					SearchResultFunction(`this`, 0),
				).launchIn(
					`this`.viewModelScope,
				)
			}

			12 -> {
				`this` as ProjectInputActivity
				// With the project feature off, no save happens and a feature info dialog explains
				// why. Its button only dismisses it.
				val isFeatureInputEnabled = StaticData.featureProject
				if (isFeatureInputEnabled) {
					`this`.viewModel.save(false)
				} else {
					val tvTitle = `this`.resources.getString(R.string.tv_title_add_project_customer_feature_needed)
					val tvDescription = `this`.resources.getString(R.string.tv_desc_add_project_customer_feature_needed)
					val dialog = FeatureInfoDialog(`this`, tvTitle, tvDescription)
					dialog.onButtonClick = {
						dialog.dismiss()
					}
					dialog.show()
				}
			}

			13 -> {
				`this` as ProjectListActivity
				val deleteString = `this`.getString(R.string.delete_project_name)
				val dialog = DeleteConfirmationSheet(deleteString, `this`.viewModel.selectedProject) {
					`this`.viewModel.selectedProject = null
				}
				dialog.show(`this`.supportFragmentManager, dialog.tag)
			}

			21 -> {
				`this` as SearchPurchaseOwingActivity
				val owingData = `this`.viewModel.owingList
				// This is the only branch that returns something other than Unit: an owing adapter
				// over the view model's list, which reports a tapped row to onOwingSelected.
				return SearchPurchaseOwingAdapter(
					{ `this`.onOwingSelected(it) },
					owingData,
				)
			}
			2 -> {
				`this` as LastSearchProductStockViewHolder
				val position = `this`.adapterPosition
				val activity = `this`.listener as ProductSearchActivity
				val listItem = activity.viewModel.lastSearchList.value
				// The index check keeps removeAt in range. The stored recent-search list and the
				// adapter are then updated in the same order as in branch 5.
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
					activity
						.viewModel
						.showLastSearch
						.value = !activity.viewModel.lastSearchList.value.isNullOrEmpty()
				}
			}

			3 -> {
				`this` as StockAdjustmentInputActivity
				val viewModel = `this`.viewModel
				val saveRequest = StockAdjustmentSaveModel(
					viewModel.selectedWarehouse.value!!.warehouseId!!,
					viewModel.date.value!!,
					viewModel.quantity.value!!.toLong(),
					viewModel.amountInput.amount.value.orZero(),
					viewModel.comment.value!!,
					StaticData.branchSelectionListWithoutAll.firstOrNull()?.id.orZero(),
				)

				// The save runs on the io scheduler, and its results are delivered on the Android
				// main thread.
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
				// The subscription is held in the activity's compositeDisposable, so clearing that
				// container cancels a save still in flight.
				`this`.compositeDisposable.add(disposable)
			}

			10 -> {
				`this` as SelectNumberBottomSheet
				val intent = Intent()
				// buildResult is called twice, once for the activity result under code 2003 and
				// once for onSelected.
				intent.putExtra("INTENT_KEY", `this`.buildResult())
				`this`
					.requireActivity()
					.setResult(
						2003,
						intent,
					)
				`this`.onSelected(`this`.buildResult())
				// Opened from an input screen, the sheet just dismisses. Otherwise completion is
				// signalled through the view model's doneEvent, and the sheet is not dismissed
				// here.
				if (`this`.args()?.isFromInput.orFalse()) {
					`this`
						.dismiss()
				} else {
					emitEvent(unit, `this`.viewModel.doneEvent)
				}
			}

			15 -> {
				`this` as PurchasePaymentInputActivity
				// This toggles isExpanded, with null counting as false, so the first tap expands.
				// Branch 18 follows the same rule.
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
				// Posts true only when the selected invoice has an id above 0 and its bill number
				// is not "Tanpa Faktur". For example, a null selection gives orZero 0, so false is
				// posted.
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
				// The checks run in order and the first failing one picks the event: feature, then
				// create privilege, then a non-suspended branch. Only when all three pass is
				// createQuotationEvent emitted.
				`this` as QuotationListActivity
				val viewModel = `this`.viewModel
				val branchSelectionListWithoutSuspended = StaticData.branchSelectionListWithoutSuspended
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
		// Every branch except 21 reaches this line, so callers get Unit from them.
		return unit
	}
}
