/*
 * Bundles many small, unrelated callbacks behind one Function1, chosen by kind: validation
 * predicates, display-label builders, paging mappers and a Koin module registration. Each branch
 * casts p1 to the type it expects, so the caller must pair each kind with matching input or a
 * ClassCastException is thrown. The paging branches build a new PagingResponse from mapped items
 * and pass the original paging value through. Branches that return Unit do nothing with their
 * argument after the cast.
 */
package app.customer.input

import app.customer.model.CustomerOpenBalanceUiModel
import app.customer.model.CustomerSummaryUiModel
import app.deliveryorder.state.ListByDay
import app.customer.model.mapToUiModels
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListByDayModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryOrderListUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.DeliveryOrderListByDayUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import java.math.BigDecimal
import org.koin.core.module.Module

class DeliveryOrderFunctions(private val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> {
        // true when the text is filled in but is not a valid e-mail address
        val email: String = p1 as String
        return !email.isBlank() && !Utils.isEmail(email)
      }
      1 -> {
        val it: CustomerSummaryUiModel = p1 as CustomerSummaryUiModel
        return it.id
      }
      2 -> {
        val it: CustomerOpenBalanceUiModel = p1 as CustomerOpenBalanceUiModel
        // Compared with equals against the EMPTY constant, so any value not equal to EMPTY gives
        // true.
        return it != CustomerOpenBalanceUiModel.EMPTY
      }
      3 -> {
        val it: CustomerOpenBalanceUiModel = p1 as CustomerOpenBalanceUiModel
        // True only when the id is exactly -1L. Every other id, including 0, gives false.
        return it.id == -1L
      }
      4 -> {
        val it: BigDecimal = p1 as BigDecimal
        // BigDecimal equality also compares scale. The comparison ignores scale, so this
        // returns false for 0.00.
        return it.compareTo(BigDecimal.ZERO) != 0
      }
      5 -> {
        val it: PagingResponse<*> = p1 as PagingResponse<*>
        // Only the page items go through mapToUiModels, and the paging value is reused as is.
        // Branch 6 does exactly the same.
        return PagingResponse(data = mapToUiModels(it.data), paging = it.paging)
      }
      6 -> {
        val it: PagingResponse<*> = p1 as PagingResponse<*>
        return PagingResponse(data = mapToUiModels(it.data), paging = it.paging)
      }
      7 -> {
        val module: Module = p1 as Module
        // Adds singleton definitions for AccurateModule and APIUtil to the module passed in. The
        // branch then returns Unit.
        module.single { AccurateModule }
        module.single { APIUtil }
        return Unit
      }
      8 -> {
        val it: Boolean = p1 as Boolean
        return Unit
      }
      9 -> {
        val it: ItemDeliveryDetailModel = p1 as ItemDeliveryDetailModel
        // True when the summary's approval status equals the category value of a new Draft
        // instance.
        return it.summary.approvalStatus == QuotationStatusCategory.Draft().category
      }
      10 -> {
        val it: ItemDeliveryDetailModel = p1 as ItemDeliveryDetailModel
        // Group-child lines are dropped, so the count and the total cover only top-level lines.
        val items = it.detailItem.filter { detail -> !detail.item?.isGroupChild.orFalse() }
        // Example: top-level quantities 2 and 3 plus one group child of 5 give two lines and a
        // total of 5. The result is "2 <label> (5)", where the label comes from contextLanguage.
        val total = items.fold(BigDecimal.valueOf(0L)) { acc, detail -> acc.add(detail.quantity.orZero()) }
        return StringBuilder().append(items.size).append(' ')
            .append(app().contextLanguage.getString(2132018759))
            .append(" (").append(total).append(')').toString()
      }
      11 -> {
        val it: ItemDeliveryDetailModel = p1 as ItemDeliveryDetailModel
        return !it.detailItem.isEmpty()
      }
      12 -> {
        val it: ItemDeliveryDetailModel = p1 as ItemDeliveryDetailModel
        // A null processHistory is treated as an empty list by orEmpty, which gives false.
        return !it.processHistory.orEmpty().isEmpty()
      }
      13 -> {
        val it: Boolean = p1 as Boolean
        return Unit
      }
      14 -> {
        val it: BranchSelectionModel = p1 as BranchSelectionModel
        return Unit
      }
      15 -> {
        val it: BranchSelectionModel = p1 as BranchSelectionModel
        // A null name becomes an empty string; branch 19 does the same.
        return it.name ?: ""
      }
      16 -> {
        val it: PagingResponse<DeliveryOrderListByDayModel> = p1 as PagingResponse<DeliveryOrderListByDayModel>
        // Each day model is copied into a DeliveryOrderListByDayUiModel with its date, display
        // date and count, then wrapped in ListByDay.
        return PagingResponse(data = it.data.map { model ->
          ListByDay(DeliveryOrderListByDayUiModel(model.transDate, model.transDateView, model.count))
        }, paging = it.paging)
      }
      17 -> {
        val it: Boolean = p1 as Boolean
        return Unit
      }
      18 -> {
        val it: BranchSelectionModel = p1 as BranchSelectionModel
        return Unit
      }
      19 -> {
        val it: BranchSelectionModel = p1 as BranchSelectionModel
        return it.name ?: ""
      }
      20 -> {
        val it: PagingResponse<DeliveryOrderListModel> = p1 as PagingResponse<DeliveryOrderListModel>
        // The constructor arguments are positional, so their order must match
        // DeliveryOrderListByDayUiModel's parameter list if either class changes.
        return PagingResponse(data = it.data.map { model ->
          DeliveryOrderListUiModel(model.number, model.id, model.customer, model.transDate,
              model.statusName, model.detailItemCount, model.detailItemTotalQuantity)
        }, paging = it.paging)
      }
      21 -> {
        val it: BranchSelectionModel = p1 as BranchSelectionModel
        return Unit
      }
      22 -> {
        // The input may be null, and both a null model and a null name give an empty string.
        val it: GenericIdAndNameModel? = p1 as GenericIdAndNameModel?
        return it?.name ?: ""
      }
      23 -> {
        val it: ItemOrderDetailUiModel = p1 as ItemOrderDetailUiModel
        // Collects the project names of detail lines that have a project. A null detail list
        // leaves this empty, so the result is "".
        val projects: MutableList<String> = ArrayList()
        it.detail
            ?.filter { detail -> detail.project != null }
            ?.map { detail -> projects.add(detail.project?.name ?: "") }
        // Repeats are removed while first-seen order is kept. For example, A, B, A gives "A, B".
        return projects.distinctBy { name -> name }.joinToString(", ") { value -> value }
      }
      24 -> {
        val it: ItemOrderDetailUiModel = p1 as ItemOrderDetailUiModel
        // True when at least one detail line has a project. A null detail list gives false.
        return it.detail?.firstOrNull { detail -> detail.project != null }?.project != null
      }
      25 -> {
        val it: ItemOrderDetailUiModel = p1 as ItemOrderDetailUiModel
        return it.poNumber.isNotEmptyOrNull()
      }
      26 -> {
        val it: DeliveryOrderInputDomain = p1 as DeliveryOrderInputDomain
        // Always returns true, whatever the input.
        return true
      }
      27 -> {
        val it: List<DetailItemUiModel> = p1 as List<DetailItemUiModel>
        // Unlike branch 10, this sums currentQty and the label has no text or space. For example,
        // top-level lines of 1 and 4 give "2(5)".
        val total = it.filterNot { detail -> detail.isGroupChild() }
            .fold(BigDecimal.valueOf(0L)) { acc, detail -> acc.add(detail.currentQty.orZero()) }
        return StringBuilder()
            .append(it.filterNot { detail -> detail.isGroupChild() }.size)
            .append('(').append(total).append(')').toString()
      }
      28 -> {
        val it: List<*> = p1 as List<*>
        // True for a list with at least one element, whatever its element type.
        return !it.isEmpty()
      }
      else -> {
        // Any kind above 28, or below 0, returns the string unchanged.
        val it: String = p1 as String
        return it
      }
    }
  }

}
