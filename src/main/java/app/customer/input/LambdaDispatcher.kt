/*
 * Dispatches on an integer id to many unrelated two-argument bodies: boolean predicates that
 * combine a flag with a string, list or detail model; builders that merge two loaded detail
 * models; singleton returns; and dependency factories that read only the first argument as a Koin
 * Scope and resolve constructor arguments from it. Every branch casts its untyped arguments to the
 * types it expects, so the caller must pair an id with matching argument types or a
 * ClassCastException is thrown. The instance holds no state beyond id.
 */
package app.customer.input

import app.customer2.CustomerDetail
import app.customer2.copy
import app.hpp.CogsMonitoringViewModel
import app.itemhistory.HistoryViewModel
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.helpers.isCompanyAdmin
import app.wrapper.SourceWrapper
import app.wrapper.TargetWrapper
import com.velsalia.mobile.alpha.customer.domain.models.CustomerDetailExtra
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.itemreceive.data.models.ItemReceiveListDto
import com.velsalia.mobile.alpha.itemreceive.domain.models.DetailItemPurchaseOrderOverview
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemOrderDetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import hpp.HppDataSource
import org.koin.core.scope.Scope

// Koin definitions and state-combining lambdas, selected by [id].
class LambdaDispatcher(val id: Int) : Function2<Any?, Any?, Any?> {
  /**
   * Each branch returns from inside the when, so the when is a statement and the result is never
   * null. Ids with no branch, such as 11 or anything above 28, fall into else and are handled as
   * the purchase-order merge.
   */
  override fun invoke(first: Any?, second: Any?): Any {
    when (id) {
      // The String? cast accepts null, so a null second argument reaches isNotEmptyOrNull instead
      // of throwing.
      0 -> return (first as Boolean && (second as String?).isNotEmptyOrNull())
      // The non-nullable cast makes a null first argument throw. A non-blank string of 14
      // characters passes and one of 15 fails; branch 2 allows up to 15.
      1 -> return ((first as String).isNotBlank() && first.length < 15 && (second as Boolean))
      2 -> return ((first as String).isNotBlank() && first.length < 16 && (second as Boolean))
      // Because of short-circuiting, the second argument is not cast when the first is true.
      3 -> return ((first as Boolean || second as Boolean))
      // Builds a Pair with the receipt first and the invoice second.
      4 -> return (first as SalesInvoiceReceiptDetailModel to second as SalesInvoiceDetailModel)
      5 -> {
        val detail = first as CustomerDetail
        val extra = second as CustomerDetailExtra
        // Null ship-address fields become empty strings, so the summary never holds null for them.
        // The category model is kept as the detail request answers it.
        return detail.copy(
          summary = detail.summary.copy(
            branchId = extra.branchId,
            customerDetailOpenBalanceModel = extra.detailOpenBalance,
            category = extra.category?.name?.orDefault(),
            defaultAddSame = extra.shipSameAsBill.orFalse(),
            shipAddress = extra.shipAddress.orEmpty(),
            shipStreet = extra.shipStreet.orEmpty(),
            shipCity = extra.shipCity.orEmpty(),
            shipZipCode = extra.shipZipCode.orEmpty(),
            shipProvince = extra.shipProvince.orEmpty(),
            shipCountry = extra.shipCountry.orEmpty(),
            npwpNo = extra.npwpNo?.orDefault(),
            wpName = extra.wpName?.orDefault(),
            idcard = extra.idCard?.orDefault(),
            defaultIncTax = extra.defaultIncTax,
            customerCategoryModel = extra.category,
            customerDetailShipAddModel = extra.detailShipAddress,
            priceCategory = extra.priceCategory?.name,
            discountCategory = extra.discountCategory?.name,
            valuePriceCategory = extra.priceCategory,
            valueDiscountCategory = extra.discountCategory,
            term = extra.term,
            customerLimitAge = extra.customerLimitAge,
            customerLimitAgeValue = extra.customerLimitAgeValue,
            customerLimitAmount = extra.customerLimitAmount,
            customerLimitAmountValue = extra.customerLimitAmountValue,
            customerDetailContactModel = extra.detailContact,
          ),
        )
      }
      6 -> return AccurateModule
      7 -> return APIUtil
      // The status match is exact and case-sensitive, so "sent" fails.
      8 -> return ((first as Boolean).not() && (second as ItemDeliveryDetailModel).summary.status == "SENT")
      9 -> return ((first as ItemDeliveryDetailModel).summary.isAddressVisible && (second as Boolean))
      10 -> return ((first as ItemDeliveryDetailModel).summary.isNotesVisible && (second as Boolean))
      12 -> {
        val scope = first as Scope
        // The type that scope.get() resolves is inferred from the wrapper's constructor parameter.
        return SourceWrapper(scope.get())
      }
      13 -> {
        val scope = first as Scope
        return TargetWrapper(scope.get())
      }
      14 -> return AccurateModule
      15 -> return APIUtil
      16 -> {
        val scope = first as Scope
        return HppDataSource(
          scope.get(null, null),
          scope.get(null, null),
        )
      }
      17 -> {
        val scope = first as Scope
        return CogsMonitoringViewModel(repository = scope.get())
      }
      18 -> {
        val scope = first as Scope
        return HistoryViewModel(dataSource = scope.get())
      }
      // Matches a list row against a selected id; a null first argument throws on the Long cast.
      19 -> return (first as Long == (second as ItemReceiveListDto).id)
      20 -> {
        val itemHistory = (second as ItemReceiveDetailUiModel).summary.statusHistory
        // Sorting ascending by updatedAt and taking the first entry picks the earliest one. For
        // example, with RECEIVED at t1 and DRAFT at t2, where t1 < t2, the result is RECEIVED. A
        // null or empty history gives null, so the branch returns false.
        val transactionStatus =
          itemHistory?.sortedBy(StatusHistoryModel::updatedAt)?.firstOrNull()?.transactionStatus
        return ((first as Boolean).not() && transactionStatus == "RECEIVED")
      }
      21 -> return ((first as ItemReceiveDetailUiModel).summary.description.isNotBlankOrNull() && (second as Boolean))
      22 -> return ((first as Boolean) && (second as ItemReceiveDetailUiModel).summary.approvalStatus != "DRAFT")
      23 -> {
        val isAdmin = first as Boolean
        val detail = second as ItemReceiveDetailUiModel
        val lastUpdate = detail.summary.lastUpdater?.firstOrNull()
        val currentUserId = NucleusModule.userId
        // Both paths need UNAPPROVED and an admin flag. The first also needs the first lastUpdater
        // entry's id to equal NucleusModule.userId. The second accepts StaticData.isCompanyAdmin
        // whatever the updater is. A null or empty lastUpdater leaves only the second path.
        return (detail.summary.approvalStatus == "UNAPPROVED" && isAdmin && lastUpdate != null && currentUserId == lastUpdate.id) ||
          (detail.summary.approvalStatus == "UNAPPROVED" && isAdmin && StaticData.isCompanyAdmin)
      }
      24 -> return AccurateModule
      25 -> return APIUtil
      26 -> {
        val item = first as GenericIdAndNameModel
        val tempListMerge = second as ArrayList<GenericIdAndNameModel>
        val nameListMerge = mutableListOf<String?>()
        // Only names are compared, so an entry with a different id but the same name counts as
        // already present. An empty list returns true.
        tempListMerge.forEach { nameListMerge.add(it.name) }
        return nameListMerge.contains(item.name).not()
      }
      27 -> return ((first as Boolean) && (second as Boolean))
      // The List cast is non-nullable, so a null second argument throws rather than returning
      // false.
      28 -> return (first as String?).isNotEmptyOrNull() && (second as List<*>).isNotEmpty()
      else -> {
        // Copies the item detail with the order's description as its notes and the order's branch,
        // then wraps it together with the full order.
        val itemDetail = first as ItemOrderDetailModel
        val detailPO = second as PurchaseOrderDetailModel
        return DetailItemPurchaseOrderOverview(
          itemDetail.copy(
            purchaseOrderNotes = detailPO.summary.description,
            branch = detailPO.summary.branch,
          ),
          detailPO,
        )
      }
    }
  }
}
