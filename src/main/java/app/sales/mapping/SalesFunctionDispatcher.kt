/*
 * Turns sales-return and price-adjustment data into display values and registers their Koin
 * definitions, all behind one Function1 whose constructor index picks a branch. Each branch casts
 * its untyped argument to the type it needs. Indices 15, 16, 17, 22, 23 and 24 add definitions to
 * the given Module and return Unit, and the other indices return a flag, a string, a mapped model
 * or an Rx call. The only stored state is index, fixed at construction. An argument of the wrong
 * type for the chosen index throws ClassCastException at the cast.
 */
package app.sales.mapping

import app.di11.KoinDefinitions
import app.itemwrapper.ItemWrapper
import app.itemwrapper.SalesReturnPdfPrinter
import app.itemwrapper.SalesReturnPngPrinter
import app.callbacks7.SalesReturnDetailViewModel
import app.adjustment.TordaNiaViewModel
import app.priceadjustment.AdjustmentSavedViewModel
import adjustment.AdjustmentDetailUiModel
import adjustment.SummaryAdjustmentDetailUiModel
import app.di.factory2.AccurateApiFactory
import data.DataSource
import org.koin.dsl.binds
import remote.RemoteDataSource
import app.layout.ModelChecks
import tordania.filter.SellingPriceFilterViewModel
import holder.ServiceHolder
import holder.RepositoryHolder
import holder.UseCaseHolder
import holder.AdjustmentRepository
import com.velsalia.mobile.alpha.tordania.domain.models.TordaNiaListModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel
import com.velsalia.mobile.alpha.tordania.presentation.models.TordaNiaListUiModel
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnCalculateHeaderRepository
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnSaveModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.threeten.bp.LocalDate
import java.math.BigDecimal

// Shared function object; the index selects which mapping or module declaration runs.
class SalesFunctionDispatcher(val index: Int) : Function1<Any?, Any?> {

    /**
     * Generic casts such as List<SalesReturnDetailItemsModel> are unchecked because of erasure. A
     * wrong element type only fails when an element is read, as in the filter of index 9.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> (p1 as List<*>).isNotEmpty()
        1 -> (p1 as BigDecimal).formatCurrency()
        // The argument is Pair(collection, flag), and the result is true only for a non-empty
        // collection with the flag false. For example (listOf(x), false) gives true, while
        // (emptyList, false) and (listOf(x), true) both give false.
        2 -> ((p1 as Pair<*, *>).first as Collection<*>).isNotEmpty() && !(p1.second as Boolean)
        // Only the pair (false, true) gives true; the other three combinations give false.
        3 -> !((p1 as Pair<*, *>).first as Boolean) && (p1.second as Boolean)
        // subscribeOn sets the io scheduler for the saved stream, which is handed back to the
        // caller; this branch subscribes nothing itself.
        4 -> SalesReturnRepository.save(p1 as SalesReturnSaveModel).subscribeOn(Schedulers.io())
        // Indices 5 and 6 make the same call, and neither applies the io scheduler that index 4
        // adds.
        5 -> SalesReturnCalculateHeaderRepository.calculateHeader(p1 as SalesReturnSaveModel)
        6 -> SalesReturnCalculateHeaderRepository.calculateHeader(p1 as SalesReturnSaveModel)
        // Indices 7, 12 and 19 ignore their argument and return Unit.
        7 -> Unit
        // toMutableList builds a new list, so inserting the entry leaves the input model's data
        // unchanged.
        8 -> (p1 as PagedListModel<SalesReturnInvoiceListModel>).let {
            val items = it.data.toMutableList()
            // The first page starts with the "no invoice" entry
            if (it.paging.page == 1) {
                // A first page of 20 invoices comes back with 21 entries, the created entry first;
                // page 2 keeps its 20.
                items.add(0, SalesReturnInvoiceListModel.createNonInvoice())
            }
            // The paging object passes through unchanged, so it does not count the extra entry
            // added on page 1.
            PagedListModel(items, it.paging)
        }
        // Keeps entries whose isChildGroup is false, in their original order; an empty list gives
        // an empty list.
        9 -> (p1 as List<SalesReturnDetailItemsModel>).filter { !it.isChildGroup }
        10 -> (p1 as PaymentMethodModel).description
        11 -> (p1 as GlAccountCashList).name
        12 -> Unit
        // Indices 13 and 14 format the date the same way.
        13 -> DateUtils.getDateString(p1 as LocalDate)
        14 -> DateUtils.getDateString(p1 as LocalDate)
        15 -> {
            // Sales return singletons
            with(p1 as Module) {
                // The service holder is KoinDefinitions' client over the two objects above (the
                // printers and the item wrapper ask for it); single keeps one instance per Koin
                // container.
                single { AccurateModule }
                single { APIUtil }
                // The type argument is the key Koin stores this definition under, and it is
                // service.ServiceHolder, not the holder.ServiceHolder imported above.
                single(definition = KoinDefinitions.SalesReturnModule5 as Definition<service.ServiceHolder>)
            }
            Unit
        }
        16 -> {
            with(p1 as Module) {
                // Each of the three takes one constructor dependency, resolved by type through
                // get() when the shared instance is first built.
                single { ItemWrapper(get()) }
                single { SalesReturnPdfPrinter(get()) }
                single { SalesReturnPngPrinter(get()) }
            }
            Unit
        }
        17 -> {
            with(p1 as Module) {
                // factory builds a new instance for every request, unlike the shared instances of
                // single.
                factory(definition = KoinDefinitions.SalesReturnModule6 as Definition<SalesReturnViewModel2>)
                // viewModel ties the instance to the requesting owner's ViewModelStore, and both
                // constructor arguments come from get().
                viewModel { SalesReturnDetailViewModel(get(), get()) }
            }
            Unit
        }
        // Both halves of the pair may be null, and a null counts as false. The result is true only
        // for a non-empty list with the flag true, so (null, true) gives false and
        // (arrayListOf(1), true) gives true.
        18 -> ((p1 as Pair<*, *>).first as ArrayList<*>?)?.isNotEmpty().orFalse() &&
                        (p1.second as Boolean?).orFalse()
        19 -> Unit
        20 -> (p1 as AdjustmentDetailModel).let {
                        // The summary is copied field by field into the UI model. Every detail
                        // item takes the summary's salesAdjustmentType, replacing its own value.
                        AdjustmentDetailUiModel(
                            it.summary.let { dto ->
                                SummaryAdjustmentDetailUiModel(
                                    dto.id,
                                    dto.number,
                                    dto.priceCategory,
                                    dto.transDate,
                                    dto.salesAdjustmentType,
                                    dto.branchDesc,
                                    dto.branch,
                                    dto.description,
                                    dto.approvalStatus,
                                    dto.approvalHistory,
                                    dto.creatorEmail,
                                    dto.lastUpdateDate,
                                    dto.creatorName,
                                    dto.lastUpdaterEmail,
                                    dto.lastUpdaterName,
                                    dto.lastAppKey,
                                    dto.createDate,
                                    dto.suspended
                                )
                            },
                            ArrayList(it.detailItem.map { detail ->
                                detail.copy(
                                    // Without a unit object, build one from the unit description
                                    itemUnit = if (detail.itemUnit == null && detail.itemUnitDesc.isNotEmptyOrNull()) {
                                        // The built unit carries only a name; its other fields
                                        // keep their defaults.
                                        GenericIdAndNameModel(name = detail.itemUnitDesc ?: "")
                                    } else {
                                        // Keeps the existing unit. When a unit is absent and no
                                        // description is present, this leaves it null.
                                        detail.itemUnit
                                    },
                                    salesAdjustmentType = it.summary.salesAdjustmentType
                                )
                            }),
                            it.attachment
                        )
                    }
        // The result is the item count as text, so three detail items give "3".
        21 -> (p1 as AdjustmentDetailUiModel).run {
                    detailItems.size.toString()
                }
        22 -> {
            with(p1 as Module) {
                // Registers the same two objects as index 15.
                single { AccurateModule }
                single { APIUtil }
                // The data source the price adjustment holders (case 23) take, under both its names.
                single(definition = KoinDefinitions.SelectSOModule6 as Definition<AccurateApiFactory>) binds arrayOf(RemoteDataSource::class, DataSource::class)
            }
            Unit
        }
        23 -> {
            with(p1 as Module) {
                // Each holder takes one dependency from get(), which Koin resolves when the
                // instance is built, so the order of these lines does not matter.
                single { UseCaseHolder(get()) }
                single { AdjustmentRepository(get()) }
                single { RepositoryHolder(get()) }
                single { ServiceHolder(get()) }
            }
            Unit
        }
        24 -> {
            with(p1 as Module) {
                factory { SellingPriceFilterViewModel(get()) }
                factory { TordaNiaViewModel(get()) }
                // This is a different class from the TordaNiaViewModel registered
                // above, so both can be resolved separately.
                factory { app.tordania.ui.TordaNiaViewModel(get(), get(), get()) }
                // This view model takes no constructor dependencies.
                viewModel { AdjustmentSavedViewModel() }
            }
            Unit
        }
        25 -> (p1 as BranchSelectionModel).let {
                                    // Indices 25 and 28 make the same call with the literal "it".
                                    ModelChecks.nameOf(it, "it")
                                }
        26 -> (p1 as BranchSelectionModel).let {
                    // A null branch name becomes an empty string.
                    it.name ?: ""
                }
        27 -> (p1 as PagingResponse<TordaNiaListModel>).let {
                                // Maps each list entry one to one and keeps the order, then wraps
                                // the result in a new response with the original paging.
                                PagingResponse(it.data.map { dto ->
                                    TordaNiaListUiModel(
                                        number = dto.number,
                                        transDate = dto.transDate,
                                        priceCategory = dto.priceCategory,
                                        id = dto.id,
                                        salesAdjustmentType = dto.salesAdjustmentType,
                                        branch = dto.branch,
                                        transDateView = dto.transDateView,
                                        detailCount = dto.detailCount,
                                        suspended = dto.suspended,
                                        approvalStatus = dto.approvalStatus
                                    )
                                }, it.paging)
                            }
        28 -> (p1 as BranchSelectionModel).let {
                                        ModelChecks.nameOf(it, "it")
                                    }
        else -> (p1 as GenericIdAndNameModel).let {
                                            // The else branch handles every index not listed
                                            // above, including negative ones.
                                            it.name
                                        }
    }
}
