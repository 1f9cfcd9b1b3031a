/*
 * Maps values handed in by screen code into display text, flags, paged UI lists and Koin
 * registrations, picking the behavior by the lambdaId given at construction so that one class
 * serves many call sites. Each call casts p1 to the type its id expects, so passing the wrong type
 * throws ClassCastException. The paging cases rebuild a PagingResponse from mapped data and keep
 * the original paging info. The module cases register definitions on the passed Koin Module and
 * return Unit. Case 16 uses a DispatchingLambda(27) as its join transform, and OrderListLambda
 * uses case 1 to map each loaded page.
 */
package app.deliveryorder3

import app.helpers.BranchSelectionMapper
import app.hpp.CogsMonitoringViewModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.alpha.hpp.domain.models.ItemHistoryListModel
import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.dashboard.model.Widget
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.paging.common.PagingResponse
import app.customer.input.LambdaDispatcher as DefinitionLambda
import app.wrapper.SourceWrapper
import app.wrapper.TargetWrapper
import hpp.HppDataSource
import app.itemhistory.HistoryViewModel
import app.itemhistory.ItemHistoryBottomSheetDomain
import app.filter.ReceiveDetailMapper
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import v4.HppDependencies
import app.itemreceive.model.ItemReceiveDetailUiModel
import receivelist.ItemReceiveListMapper

import java.math.BigDecimal

// Lambdas of the delivery order, item history and item receive screens, selected by lambdaId.
class DispatchingLambda(val lambdaId: Int) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?,
    ): Any? {
        // Any id not listed here, including a negative one, falls to the else branch.
        when (lambdaId) {
            0 ->
                return (p1 as ProductWarehouseListModel).name
            1 -> {
                // The data is cast unchecked to List<SalesOrderListModel>, so an element of
                // another type fails only when map hands it to the typed lambda parameter.
                val paged = p1 as PagingResponse<*>
                val items = paged.data as List<SalesOrderListModel>
                // Only id, number, date and warehouse are copied into each UI model.
                val mapped = items.map { salesOrder: SalesOrderListModel ->
                    SalesOrderListUiModel(
                        id = salesOrder.id,
                        number = salesOrder.number,
                        date = salesOrder.date,
                        warehouse = salesOrder.warehouse,
                    )
                }
                // The original paging metadata is passed through unchanged, so the page position
                // stays the same after mapping.
                return PagingResponse(mapped, paged.paging)
            }
            // If title is null, toString() gives the text "null", whereas case 3 gives an empty
            // string.
            2 ->
                return (p1 as Widget).title.toString()
            3 ->
                return (p1 as Widget).title ?: ""
            4 -> {
                val module = p1 as Module
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                // Bound as the HppDependencies that the source and target wrappers (case 5) take.
                module.single<HppDataSource>(definition = DefinitionLambda(16) as Definition<HppDataSource>) bind HppDependencies::class
                return Unit
            }
            5 -> {
                val module = p1 as Module
                // Definitions 12 and 13 of the customer-input LambdaDispatcher build the two
                // wrappers, and single keeps one instance of each per Koin container.
                module.single<SourceWrapper>(definition = DefinitionLambda(12) as Definition<SourceWrapper>)
                module.single<TargetWrapper>(definition = DefinitionLambda(13) as Definition<TargetWrapper>)
                return Unit
            }
            6 -> {
                val module = p1 as Module
                // A factory creates a new view model on every injection request, unlike the
                // singles that cases 4 and 5 register.
                module.factory<CogsMonitoringViewModel>(
                    definition = DefinitionLambda(17) as Definition<CogsMonitoringViewModel>,
                )
                // get() resolves the constructor argument from the same Koin container at creation
                // time, so that dependency must already be registered.
                module.factory<HistoryViewModel> { HistoryViewModel(get()) }
                return Unit
            }
            7 -> {
                val items = p1 as List<ItemHistoryListModel>
                // mapIndexed supplies each element's position, and the UI model receives both the
                // position's isZero() result and the position itself as its last two arguments.
                val mapped = items.mapIndexed { index, item ->
                    ItemHistoryListUiModel(
                        historyDate = item.historyDate,
                        historyUnitName = item.historyUnitName,
                        historyCashDiscount = item.historyCashDiscount,
                        historyDiscount = item.historyDiscount,
                        historyPrice = item.historyPrice,
                        index.isZero(),
                        index,
                    )
                }
                return mapped
            }
            8 -> {
                val b = p1 as ItemHistoryBottomSheetDomain
                // The result is false only when itemType exactly equals "GROUP", and the
                // comparison is case-sensitive.
                return b.itemType != "GROUP"
            }
            9 -> {
                val b = p1 as ItemHistoryBottomSheetDomain
                val builder = StringBuilder()
                // The result has the form "<localized text> / <unit name>", and StringBuilder
                // writes the text null if unitName is null.
                builder.append(app().contextLanguage.getString(2132018937))
                builder.append(" / ")
                return builder.append(b.unitName).toString()
            }
            10 -> {
                p1 as Boolean
                return Unit
            }
            11 ->
                return BranchSelectionMapper.map(p1 as BranchSelectionModel, "it")
            12 ->
                return (p1 as BranchSelectionModel).name ?: ""
            13 -> {
                val paged = p1 as PagingResponse<*>
                // Only the data list goes through ItemReceiveListMapper, and the paging metadata
                // is reused as is.
                return PagingResponse(ItemReceiveListMapper.toUiModels(paged.data), paged.paging)
            }
            14 -> {
                p1 as Boolean
                return Unit
            }
            15 -> {
                val b = p1 as ItemReceiveDetailUiModel
                // The result is true as soon as any detail item has a non-null project, and false
                // for an empty list.
                return b.detailItem.firstOrNull { it.project != null } != null
            }
            16 -> {
                val b = p1 as ItemReceiveDetailUiModel
                val projectNames = ArrayList<String>()
                // Each item with a project adds that project's name, and a project without a name
                // adds an empty string.
                b.detailItem.filter { it.project != null }.map { item: ReceiveDetailItem ->
                    projectNames.add(item.project?.name ?: "")
                }
                // distinct keeps the first occurrence of each name in order, so projects A, B, A
                // give "A, B", and the case 27 transform returns each name unchanged.
                return projectNames.distinct().joinToString(
                    ", ",
                    transform = DispatchingLambda(27) as (String) -> CharSequence,
                )
            }
            17 -> {
                val b = p1 as ItemReceiveDetailUiModel
                val items = b.detailItem
                val size = items.size
                // Quantities are summed as BigDecimal, with a null quantity counted as zero
                // through orZero. For example, quantities 2, null and 3.5 give "3 <label> (5.5)".
                var totalQty = BigDecimal.valueOf(0L)
                for (item in items) {
                    totalQty = totalQty.add(item.quantity.orZero())
                }
                return StringBuilder().append(size).append(' ')
                    .append(app().contextLanguage.getString(2132018759))
                    .append(" (").append(totalQty).append(')').toString()
            }
            18 -> {
                val b = p1 as ItemReceiveDetailUiModel
                return b.detailItem.isNotEmpty()
            }
            19 -> {
                val b = p1 as ItemReceiveDetailUiModel
                // The status is compared with the category of a newly created Draft instance.
                return b.summary.status == QuotationStatusCategory.Draft().category
            }
            20 -> {
                val b = p1 as ItemReceiveDetailUiModel
                return b.summary.description.isNotEmptyOrNull()
            }
            21 -> {
                val b = p1 as ItemReceiveDetailUiModel
                // This is an exact, case-sensitive string match.
                return b.summary.status ==
                    "APPROVED"
            }
            22 -> {
                val b = p1 as ItemReceiveDetailUiModel
                // take(2) returns at most two items, or fewer when the list is shorter.
                return b.detailItem.take(2)
            }
            23 -> {
                val b = p1 as ItemReceiveDetailUiModel
                return b.detailItem.size
            }
            24 -> {
                val b = p1 as ItemReceiveDetailUiModel
                val processLogSize = (
                    b.processHistory ?: emptyList()
                ).size
                return processLogSize > 0
            }
            25 -> {
                val b = p1 as ItemReceiveDetailUiModel
                // This computes the same total as case 17 but formats it without the label or
                // spaces, so 3 items totaling 5.5 give "3(5.5)".
                val totalQty = b.detailItem.fold(
                    BigDecimal.ZERO,
                ) { acc: BigDecimal, i: ReceiveDetailItem ->
                    acc.add(
                        i.quantity.orZero(),
                    )
                }
                return buildString {
                    append(
                        (
                            b.detailItem.size
                            ),
                    )
                    append("(")
                    append(totalQty)
                    append(")")
                }
            }
            26 ->
                return ReceiveDetailMapper.toReceiveDetailData(
                    p1 as ItemReceiveDetailModel,
                )
            // This identity transform is the joinToString transform that case 16 uses.
            27 ->
                return p1 as String
            28 -> {
                val module = p1 as Module
                // Only these two singletons are registered here, without the HPP data source.
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                return Unit
            }
            else -> {
                p1 as Boolean
                return Unit
            }
        }
    }
}
