/*
 * Implements one Function1 whose behaviour is chosen by the constructor index. Some branches turn
 * data-layer models into UI models. Some compute Boolean checks on UI models, some format values
 * as text, and some register Koin singleton or factory definitions on a Module passed in as input.
 * Nothing is kept between calls, and every branch casts its input to the type it expects. Paging
 * results keep their original paging object, and only their data list is mapped, in order.
 */
package ralraren

import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.alpha.garredex.domain.models.JalbeVioListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.alpha.garredex.domain.models.BrabeDexListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.DetailWarehouseDataModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import correction.CorrectionList
import app.correction.uimodel.CorrectionListUiModel
import app.correction.uimodel.DetailCorrectionListUiModel
import app.correction.uimodel.HeaderCorrectionListUiModel
import app.correction.uimodel.ItemUiModel
import datasource.OpnameDataSource
import zalvonix.DependencyFactory
import app.holder.ReferenceHolder
import app.holder.SecondReferenceHolder
import app.holder.ThirdReferenceHolder
import app.holder.VendorSaver
import app.filters2.DefinitionFactory
import kotlin.jvm.lambda.BalanceInputViewModel
import app.opname.OpnameViewModel
import jalbevio.SelectJalbeVioViewModel
import app.garredex.result.BrabeDexViewModel
import app.brabedex.BrabeDexViewModel as BrabeDexDetailViewModel
import app.inventory.model.BrabeDexDetailUiModel
import app.address.GenericIdAndNameUiModel
import app.address.JalbeVioListUiModel
import app.address.BrabeDexListUiModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.repository.holder.RepositoryHolder
import app.repository.holder.RepositoryHolderB
import app.repository.holder.RepositoryHolderC
import viewmodel.factory.SearchGarreDexViewModel
import opname.order.GarreDexViewModel
import app.garredex.CacheHolder
import app.garredex.ConfigHolder
import app.garredex.RequestHolder
import app.garredex.SessionHolder
import app.garredex.GarreDexOrderRepository
import app.garredex.TokenHolder
import app.vendor.VendorPayment
import repository.Repository
import rx.functions.VendorDetailViewModel
import app.vendor.callbacks.VendorListViewModel
import app.vendor.payment.VendorPaymentViewModel
import vendor.receipt.VendorPurchaseReceiptUiModel
import app.vendor.search.VendorSearchViewModel
import app.sales2.VendorDetailUiModel
import com.velsalia.mobile.core.utlis.extension.orDefault
import app.salesorder.warehouse.WarehouseData2
import kotlin.math.abs

/**
 * Mapping, predicate and Koin module lambdas, selected by [index].
 */
class MappingDispatchLambda(val index: Int) : Function1<Any?, Any?> {

    /**
     * The suppression covers the generic casts (PagingResponse<...>, List<...>, Definition<...>).
     * Their type arguments are erased at runtime, so only the outer class is checked and a wrong
     * element type fails later, at first use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each index returns a different type (Boolean, Boolean?, String, List, PagingResponse or
        // Unit), so the caller must cast the result to match the index it built this with. Any
        // index outside 0..28 falls to the else branch. Indices 4, 13, 18 and 23, which no file
        // builds, stand in MappingDispatchLambdaOtherVersion.
        val a = when (this.index) {
            0 -> {
                // The nullable cast lets a null model through, and the safe call then compares
                // null with "IN", giving false. Only a non-null model whose customValue1 is
                // exactly "IN" yields true.
                val model = input as GenericIdAndNameModel?
                model?.customValue1 == "IN"
            }
            1 -> {
                val model = input as DetailWarehouseDataModel
                // Maps each warehouse entry one-to-one and keeps their order, so an empty detail
                // list gives an empty list.
                model.detailWarehouseData.map {
                    WarehouseData2(it.warehouseId, it.unitQuantity, it.name, it.quantityByUnit, it.description, it.suspended)
                }
            }
            // A null name becomes the empty string, so the result is always a non-null String.
            // Branch 12 does the same.
            2 -> {
                (input as BranchSelectionModel).name ?: ""
            }
            3 -> {
                // Each correction is rebuilt as a header UI model plus a detail UI model. The
                // warehouse goes through ViewAndDataHelper.toNamedItemModel instead of being
                // copied field by field.
                val response = input as PagingResponse<CorrectionList>
                val list = response.data.map { correction ->
                    val header = correction.header
                    val headerUiModel = HeaderCorrectionListUiModel(header.number, header.id, header.transDate, header.type, header.setType)
                    val detail = correction.detail
                    val item = detail.item
                    val itemUiModel = ItemUiModel(item.id, item.itemType, item.no, item.name, item.upcNo)
                    val warehouse = com.bumptech.glide.ViewAndDataHelper.toNamedItemModel(detail.warehouse)
                    val detailUiModel = DetailCorrectionListUiModel(detail.quantity, detail.oldQuantity, itemUiModel, detail.newQuantity, warehouse)
                    CorrectionListUiModel(headerUiModel, detailUiModel)
                }
                PagingResponse(list, response.paging)
            }
            5 -> {
                // Expects a Pair of a nullable detail and a nullable Boolean. The result is true
                // only when the detail is not approved and the flag is false; a null detail counts
                // as not approved, and a null flag defaults to true. Example: approved = null with
                // flag = false gives true && true = true, and flag = null gives false.
                val pair = input as Pair<*, *>
                val detail = pair.first as BrabeDexDetailUiModel?
                !(detail?.approved).orFalse() && !(pair.second as Boolean?).orTrue()
            }
            6 -> {
                val detail = input as BrabeDexDetailUiModel
                val summary = detail.summary
                // When the last approver has no date, the first approver's date is used in its
                // place, so the duration is zero and the result is false.
                val lastApproverDate = summary.lastApprover.date
                // The millisecond gap is divided by 1000 with integer truncation before the
                // comparison, and abs makes the order of the two dates irrelevant. A gap of 30.9 s
                // becomes 30 and gives false, while 31 s gives true.
                val firstApprover = summary.firstApprover
                // More than 30 seconds between the two approvals
                abs(Duration.between(lastApproverDate ?: firstApprover.date, firstApprover.date).toMillis() / 1000) > 30L
            }
            7 -> {
                (input as BrabeDexDetailUiModel).summary.description.isNotBlankOrNull()
            }
            // Returns Boolean? rather than Boolean, which is null when vendorList is null, so
            // callers must handle null apart from false.
            8 -> {
                (input as BrabeDexDetailUiModel).summary.vendorList?.isNotEmpty()
            }
            9 -> {
                // Registers four singletons, which Koin builds once on first request and then
                // reuses. Because the Definition casts are unchecked, the type written in each
                // cast is the type Koin binds.
                val module = input as Module
                module.single(definition = DependencyFactory(25) as Definition<AccurateModule>)
                module.single(definition = DependencyFactory(26) as Definition<APIUtil>)
                module.single(definition = DependencyFactory(27) as Definition<OpnameDataSource>)
                module.single(definition = DependencyFactory(28) as Definition<SearchUtil>)
                Unit
            }
            10 -> {
                // Registers one DependencyFactory definition and five DefinitionFactory
                // definitions, all as singletons on the same module.
                val module = input as Module
                module.single(definition = DependencyFactory(29) as Definition<GarreDexOrderRepository>)
                module.single(definition = DefinitionFactory(0) as Definition<CacheHolder>)
                module.single(definition = DefinitionFactory(1) as Definition<TokenHolder>)
                module.single(definition = DefinitionFactory(2) as Definition<RequestHolder>)
                module.single(definition = DefinitionFactory(3) as Definition<ConfigHolder>)
                module.single(definition = DefinitionFactory(4) as Definition<SessionHolder>)
                Unit
            }
            11 -> {
                // View models are registered with factory, so each request builds a new instance
                // instead of sharing one.
                val module = input as Module
                module.factory(definition = DependencyFactory(19) as Definition<GarreDexViewModel>)
                module.factory(definition = DependencyFactory(20) as Definition<OpnameViewModel>)
                module.factory(definition = DependencyFactory(21) as Definition<BrabeDexViewModel>)
                module.factory(definition = DependencyFactory(22) as Definition<SelectJalbeVioViewModel>)
                // BrabeDexDetailViewModel is the import alias for the brabedex package's
                // BrabeDexViewModel, a different class from the one registered two lines above.
                module.factory(definition = DependencyFactory(23) as Definition<BrabeDexDetailViewModel>)
                module.factory(definition = DependencyFactory(24) as Definition<SearchGarreDexViewModel>)
                Unit
            }
            12 -> {
                (input as BranchSelectionModel).name ?: ""
            }
            14 -> {
                // A null date gives the empty string, and today's date gives a localized resource
                // string. Any other date is formatted as day, abbreviated month and four-digit
                // year, using the default locale and the system clock for today.
                val date = input as LocalDate?
                var text: String? = ""
                if (date != null) {
                    text = if (date == LocalDate.now()) {
                        app.helpers.getLocalizedString(2132018807)
                    } else {
                        date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                    }
                }
                text!!
            }
            15 -> {
                (input as JalbeVioListUiModel).number.isNotEmptyOrNull()
            }
            16 -> {
                // Turns the list size into text, so three elements give "3". The list must be
                // non-null.
                val list = input as List<*>?
                list!!.size.toString()
            }
            17 -> {
                val pair = input as Pair<*, *>
                // Because && short-circuits, the right-hand check runs only when the order number
                // is non-empty. At that point the detail list must be non-null for the !! to pass,
                // and the result is true only if the list has at least one element.
                val order = pair.first as JalbeVioListUiModel?
                val details = pair.second as List<*>?
                order?.number.isNotEmptyOrNull() && (details?.isNotEmpty())!!
            }
            19 -> {
                val response = input as PagingResponse<BrabeDexListModel>
                // Copies five fields of each entry into BrabeDexListUiModel and keeps the entry
                // order.
                val list = response.data.map {
                    BrabeDexListUiModel(it.id, it.number, it.approvalStatus, it.detailCount, it.transDate)
                }
                PagingResponse(list, response.paging)
            }
            // Branches 20 and 21 both return the name field unchanged.
            20 -> {
                (input as GenericIdAndNameUiModel).name
            }
            21 -> {
                (input as GenericIdAndNameUiModel).name
            }
            22 -> {
                val response = input as PagingResponse<*>
                // The data list is cast without checking its elements and handed to
                // ViewAndDataHelper.toJalbeVioListUiModels for conversion.
                PagingResponse(ViewAndDataHelper.toJalbeVioListUiModels(response.data as List<JalbeVioListModel>), response.paging)
            }
            23 -> {
                val detail = input as app.vendor.VendorDetail2
                val summary = detail.summary
                val attachment = detail.attachment
                // Email and both phone numbers go through orDefault, while the other summary
                // fields are copied as they are.
                val email = summary.email.orDefault()
                val workPhoneNumber = summary.workPhoneNumber.orDefault()
                val mobilePhoneNumber = summary.mobilePhoneNumber.orDefault()
                val address = summary.billAddress
                val billAddress = app.sales2.AddressUiModel(address.id, address.address, address.street, address.city, address.zipCode, address.province, address.country)
                // Opening-balance entries are mapped in order, and the seventh constructor
                // argument is always the empty string, not a value from the source.
                val openingBalance = (summary.detailOpenBalance as List<com.velsalia.mobile.alpha.vendor.data.models.VendorOpenBalance>).map { balance ->
                    app.sales2.VendorOpenBalanceUiModel(
                        balance.id,
                        balance.sequence,
                        balance.date,
                        balance.amount,
                        balance.descriptions,
                        balance.status,
                        "",
                        balance.paymentTermId,
                        balance.currency
                    )
                }
                // The attachment goes into both the summary and the final VendorDetailUiModel, and
                // the last summary argument is fixed at 0.
                val vendor = app.sales2.VendorSummary(
                    summary.id,
                    summary.name,
                    email,
                    summary.number,
                    workPhoneNumber,
                    mobilePhoneNumber,
                    billAddress,
                    summary.branchId,
                    summary.branchName,
                    summary.suspendedStatus,
                    summary.maxInvoiceAge,
                    summary.averageDaysToPayment,
                    summary.thisMonthSales,
                    summary.averageMonthlySales,
                    summary.lastSalesDate,
                    openingBalance,
                    summary.branch,
                    summary.term,
                    attachment,
                    0
                )
                val outstanding = detail.outstanding
                // Invoices are collected into a new ArrayList through mapTo, keeping their source
                // order.
                val invoices = outstanding.invoices.mapTo(ArrayList()) { invoice ->
                    app.sales2.VendorInvoiceUiModel(invoice.id, invoice.number, invoice.totalAmount, invoice.primeOwning, invoice.transDate, invoice.billNumber)
                }
                VendorDetailUiModel(vendor, app.sales2.VendorOutstandingUiModel(invoices, outstanding.total, outstanding.count), attachment)
            }
            24 -> {
                val detail = input as VendorDetailUiModel
                // Two conditions must both hold: there is at least one outstanding invoice, and a
                // vendor history privilege exists and is enabled. A null privilege or a null
                // enable flag counts as false.
                detail.outstanding.invoices.isNotEmpty() && StaticData.vendorHistoryPrivilege?.enable.orFalse()
            }
            25 -> {
                // Only checks that the input is a non-null Boolean. Null or any other type throws
                // ClassCastException; otherwise the value is ignored and Unit is returned.
                input as Boolean
                Unit
            }
            26 -> {
                val response = input as PagingResponse<VendorPayment>
                val list = response.data.map {
                    // A null memo is stored as the empty string, and the other six fields are
                    // copied unchanged.
                    VendorPurchaseReceiptUiModel(it.id, it.number, it.bankName, it.transDate, it.amount, it.referenceId, it.memo ?: "")
                }
                PagingResponse(list, response.paging)
            }
            27 -> {
                val module = input as Module
                // Binds the same AccurateModule, APIUtil and SearchUtil types as branch 9, but
                // with DefinitionFactory definitions and with Repository in place of
                // OpnameDataSource.
                module.single(definition = DefinitionFactory(9) as Definition<AccurateModule>)
                module.single(definition = DefinitionFactory(10) as Definition<APIUtil>)
                module.single(definition = DefinitionFactory(11) as Definition<Repository>)
                module.single(definition = DefinitionFactory(12) as Definition<SearchUtil>)
                Unit
            }
            28 -> {
                val module = input as Module
                // Registers seven holder singletons, taken in turn from DefinitionFactory numbers
                // 18 to 24.
                module.single(definition = DefinitionFactory(18) as Definition<SecondReferenceHolder>)
                module.single(definition = DefinitionFactory(19) as Definition<ThirdReferenceHolder>)
                module.single(definition = DefinitionFactory(20) as Definition<RepositoryHolder>)
                module.single(definition = DefinitionFactory(21) as Definition<RepositoryHolderB>)
                module.single(definition = DefinitionFactory(22) as Definition<RepositoryHolderC>)
                module.single(definition = DefinitionFactory(23) as Definition<VendorSaver>)
                module.single(definition = DefinitionFactory(24) as Definition<ReferenceHolder>)
                Unit
            }
            else -> {
                // Indices 4, 13 and 18 have no branch of their own, so they also land here and
                // must be given a Module. The five vendor view models are registered as factories.
                val module = input as Module
                module.factory(definition = DefinitionFactory(13) as Definition<VendorListViewModel>)
                module.factory(definition = DefinitionFactory(17) as Definition<VendorSearchViewModel>)
                module.factory(definition = DefinitionFactory(14) as Definition<VendorDetailViewModel>)
                module.factory(definition = DefinitionFactory(16) as Definition<BalanceInputViewModel>)
                module.factory(definition = DefinitionFactory(15) as Definition<VendorPaymentViewModel>)
                Unit
            }
        }
        return a
    }
}
