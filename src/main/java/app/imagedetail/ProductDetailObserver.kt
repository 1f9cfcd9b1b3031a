/*
 * Routes each value it receives to one fixed UI target, chosen by the integer type given at
 * construction. Every branch first casts the value to the class that type expects, so a value of
 * the wrong class throws ClassCastException. Type 1 spreads one product detail model over many
 * view model fields. Types 5 and 6 turn a selected filter into either a selected period or a sales
 * request. Every other branch hands its value straight to the fragment's view model, adapters or
 * chart. Any type outside 0 to 13 acts like type 3.
 */
package app.imagedetail

import androidx.core.content.ContextCompat
import com.velsalia.mobile.alpha.productstock.R
import app.productdetail.ProductStockDetailHandler
import app.productdetail.ProductStockResultConsumer
import app.productdetail.ProductStockStateResetTask
import app.productdetail.SalesChartBinder
import app.productstock.category.MultiStepInvoker
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.model.ItemGroup
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.repository.productstock.model.UnitModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.WeekUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import productstock.ProductStockDetail
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

class ProductDetailObserver(val owner: ProductDetailFragment, val type: Int) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		when (type) {
			0 -> {
				it as Int
				owner.viewModel.apply {
					pickerState.value = Event(it)
				}
			}
			1 -> {
				it as ProductStockDetailModel
				// Fields set with value change at once, while those set with postValue change
				// later on the main thread, so observers can see a mix of old and new values in
				// between.
				owner.viewModel.apply {
					// For no "A1" and upcNo "123" this gives "[A1] 123". A null or empty upcNo
					// gives "[A1] " with a trailing space.
					headerLabel.postValue("[${it.no ?: ""}] ${(it.upcNo ?: "").takeIf { it.isNotEmpty() } ?: ""}")
					filterLabel = it.name ?: ""
					// A name longer than 100 characters sets errorState, and displayText then
					// keeps only its first 100 characters.
					errorState.value = (it.name ?: "").length > 100
					displayText.value = (it.name ?: "").let { name -> if (name.length > 100) name.substring(0, 100) else name }
					// Rows whose customValue1 is empty or null are dropped, and the rest are
					// renumbered from 1 in order. If canViewTotalItemValue is false, rows 2 and 3
					// drop out and ids 1 to 4 remain. A null itemCategory throws here.
					availableItems.value = listOf(
						GenericIdAndNameModel(0, app().context.getString(R.string.sale_prices_price_type), customValue1 = it.itemTypeConverted),
						GenericIdAndNameModel(1, app().context.getString(R.string.item_category), customValue1 = it.itemCategory!!.name),
						GenericIdAndNameModel(2, app().context.getString(R.string.stock_total_item_value), customValue1 = if (it.canViewTotalItemValue) it.strTotalItemValue else ""),
						GenericIdAndNameModel(3, app().context.getString(R.string.stock_total_item_per_value), customValue1 = if (it.canViewTotalItemValue) it.strPerItemValue else ""),
						GenericIdAndNameModel(4, app().context.getString(R.string.last_purchase_price), customValue1 = it.strPurchaseValue),
						GenericIdAndNameModel(5, app().context.getString(R.string.item_card_minimum), customValue1 = it.minStockStr),
					).filter {
						(it.customValue1).isNotEmptyOrNull()
					}.mapIndexed { index, genericIdAndNameModel ->
						genericIdAndNameModel.copy(id = (index + 1).toLong())
					}.sortedBy { it.id }
					rangeLabel.postValue(it.itemType)
					val color = if (it.inventoryType) R.color.secondary_text else R.color.dart_500
					ContextCompat.getColor(app().context, color)
					isVisible.postValue(it.inventoryType)
					isEnabled.postValue(it.inventoryType)
					resultState.postValue(it.isAvailableToSellVisible)
					searchText.postValue(it.strPurchaseValue)
					queryText.postValue(it.minStockStr)
					productName.postValue(it.totalStockConverted)
					categoryName.postValue(it.availableToSellConverted)
					brandName.postValue(it.unitNameConverted)
					warehouseName.postValue(it.notes ?: "")
					isGroup.postValue(it.isGroupType)
					isWeekMode.value = it.useWholesalePrice
					// The unit list is rebuilt from scratch each time. With no assigned units it
					// falls back to a single UnitModel built from unitPrice, which throws if
					// unitPrice is null.
					pendingItems.apply {
						clear()
						if (it.assignItemUnitList().isNotEmpty())
							addAll(it.assignItemUnitList())
						else
							add(
								UnitModel(
									"",
									it.unitPrice!!
								)
							)
					}
					// These two fields are posted only for group items, so non-group items leave
					// their earlier values in place.
					if (it.isGroupType) {
						filterOptions.postValue(it.detailGroup ?: listOf<ItemGroup>())
						isLoadingMore.postValue(it.printDetailGroup.orFalse())
					}
					// A null or empty image list makes get(0) throw, which clears both image labels.
					try {
						val imgResult = it.detailItemImage.orEmpty().get(0)?.thumbnailPath
						val imgThumbnail= it.detailItemImage.orEmpty().get(0)?.fileName

						// Both links are built from the first image only, appending its paths to
						// the module host and data id.
						periodLabel.postValue("${AccurateModule.host}/accurate/files/data_${AccurateModule.dataId}$imgResult")
						dateLabel.postValue("${AccurateModule.host}/accurate/files/data_${AccurateModule.dataId}$imgThumbnail")
					} catch (e: Exception) {
						periodLabel.postValue("")
						dateLabel.postValue("")
					}
					isBusy.postValue(true)

					if(it.inventoryType){
					}
				}
			}
			2 -> {
				// At most the first three images are submitted. An empty list leaves the adapter's
				// current list as it is.
				it as List<ProductImage>
				if (it.isNotEmpty())
					owner.imageDetailProductAdapter.submitList(it.take(3))
			}
			3 -> {
				it as Int
				owner.openImageSlider(it)
			}
			4 -> {
				it as List<ItemGroup>
				owner.itemGroupAdapter.submitList(it)
			}
			5 -> {
				it as FilterSelectedParameterModel
				owner.viewModel.run {
					val filterType = selectedFilter()
					val year = selectedYear()
					val month = selectedMonth()
					// The week falls back to 1 when filterParameter holds no value.
					val week = filterParameter.value?.week ?: 1
					val weekCount = WeekUtil.getWeekCount(year, month)
					// ordinal 1 narrows the range to the selected week, 2 and 3 take the model as is
					when (filterType.ordinal) {
						1 -> {
							val weekFilter = WeekUtil.getWeekFilter(year, month, week, weekCount, this)
							selectedPeriod.value = it.copy(
								startWeek = weekFilter.first,
								endWeek = weekFilter.second
							)
						}
						2, 3 -> {
							selectedPeriod.value = it
						}
						// Ordinal 0 leaves selectedPeriod unchanged.
						0 -> {
						}
						else -> throw NoWhenBranchMatchedException()
					}
				}
			}
			6 -> {
				it as FilterSelectedParameterModel
				owner.productDetailViewModel.value.apply {
					// Without permission to view sales invoices, no request is made and priceLive
					// is set to false.
					if (!StaticData.viewSalesInvoice)
						priceLive.value = false
					else {
						// A filter equal to the last one is skipped, so repeated emissions cause
						// no new request. Earlier subscriptions in disposables2 are cleared before
						// the new one is added.
						if (selectedFilter != it) {
							selectedFilter = it
							disposables2.clear()
							// productId must hold a Long, or this cast throws.
							val itemSalesByPeriode = ProductDetailRepository.getItemSalesByPeriode(productId.value as Long, it)
							// Consumer 12 runs on subscribe, consumer 13 on success and consumer
							// 14 on error. The reset task runs last, after success, error or
							// dispose.
							val source = SingleDoFinally(
								SingleDoOnSubscribe(itemSalesByPeriode, ProductStockResultConsumer(12, ProductStockDetailHandler(this, 12))),
								ProductStockStateResetTask(this, 4),
							)
							val observer = ConsumerSingleObserver(
								ProductStockResultConsumer(13, ProductStockDetailHandler(this, 13)),
								ProductStockResultConsumer(14, MultiStepInvoker<Any?, Any?>(6))
							)
							source.subscribe(observer)
							disposables2.add(observer)
						}
					}
				}
			}
			7 -> {
				it as ProductStockDetail
				owner.viewModel.run {
					isExpanded.value = it.suspended
					// If the conversion fails, the list becomes empty instead of keeping old
					// images.
					try {
						selectedItems.postValue(com.bumptech.glide.toProductStockImageUiModels(it.images))
					} catch (e: Exception) {
						selectedItems.postValue(emptyList())
					}
				}
			}
			8 -> {
				it as List<UnitModel>
				// The whole list is replaced, so every row is redrawn.
				owner.unitPriceAdapter.items = it
				owner.unitPriceAdapter.notifyDataSetChanged()
			}
			9 -> {
				it as Boolean
				owner.viewModel.run {
					isLoading.value = it
				}
			}
			10 -> {
				it as List<ChartData>
				// Each new chart list builds a new binder on the same bar chart.
				SalesChartBinder(
					owner.requireActivity(),
					owner.binding10.barChart,
					it
				)
			}
			11 -> {
				it as String
				owner.viewModel.run {
					skuLabel.value = it
				}
			}
			12 -> {
				it as String
				owner.viewModel.run {
					priceLabel.value = it
				}
			}
			13 -> {
				it as String
				owner.viewModel.run {
					codeLabel.value = it
				}
			}
			else -> {
				// Unknown types are treated as an image index to open in the slider.
				it as Int
				owner.openImageSlider(it)
			}
		}
	}
}
