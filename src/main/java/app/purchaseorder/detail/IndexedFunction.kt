/*
 * Maps one untyped input to a result through a fixed integer index that picks one of many
 * unrelated mappers and predicates for purchase-order and purchase-return screens, branches,
 * warehouses, shipments, payment terms and dates. Each branch casts its argument to the type it
 * expects, so callers must pair every index with a matching input or the cast throws. No state is
 * kept between calls; branches read only the shared StaticData settings and the app's moshi and
 * context. Any index that no numbered branch matches falls through to the date-label branch.
 */
package app.purchaseorder.detail

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderListByDayModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderUiModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.asUiModel
import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnDetail
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.asUiModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.PurchaseReturnQuantityModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.paging.common.PagingResponse
import org.json.JSONException
import org.koin.core.module.Module
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import com.squareup.moshi.Types as TypeUtils
import androidx.lifecycle.combined.Quadruple
import java.math.BigDecimal
import kotlin.math.abs

// Each index selects one of the mapping/predicate lambdas bundled in this class.
@Suppress("UNCHECKED_CAST")
class IndexedFunction(
    private val index: Int,
) : Function1<Any?, Any?> {
    /**
     * Generic casts such as Pair<Boolean?, Boolean?> only check the outer class at runtime, so a
     * wrongly typed element fails later, where it is used.
     */
    override fun invoke(p1: Any?): Any? =
        when (index) {
            // True when processHistory has at least one entry; a null history counts as empty and
            // gives false.
            0 -> {
                val detail = p1 as PurchaseOrderDetailModel
                detail.processHistory.orEmpty().isEmpty().not()
            }

            1 -> (p1 as PurchaseOrderDetailModel).summary.approvalStatus == QuotationStatusCategory.Draft().category
            2 -> (p1 as BranchSelectionModel).name.orEmpty()
            // Each day model becomes a Purchase UI item, and the original paging metadata is
            // passed through unchanged.
            3 -> {
                val response = p1 as PagingResponse<PurchaseOrderListByDayModel>
                val uiList =
                    response.data
                        .map { dayModel ->
                            PurchaseOrderUiModel.Purchase(dayModel.asUiModel())
                        }
                PagingResponse(uiList, response.paging)
            }

            4 -> {
                (p1 as ProductWarehouseListModel).name
            }

            5 -> (p1 as BranchSelectionModel).name
            6 -> (p1 as ShipmentListModel).concatFullAddress.toString()
            7 -> (p1 as GenericIdAndNameModel?)?.name.orEmpty()
            8 -> (p1 as BigDecimal).formatCurrency()
            // True only for a non-empty list whose flag is not true; a null flag counts as false,
            // so (listOf(x), null) gives true and (null, false) gives false.
            9 -> {
                val pair = p1 as Pair<List<*>?, Boolean?>
                pair.first.orEmpty().isEmpty().not() && !pair.second.orFalse()
            }

            // A null payment term falls back to the name of StaticData.defaultPaymentTermFirst, so
            // this never returns a value for a missing term.
            10 -> (p1 as PaymentTermModel?)?.convertName ?: StaticData.defaultPaymentTermFirst.convertName
            11 -> {
                val pair = p1 as Pair<Boolean?, *>
                // The first value must be non-null here. The result also needs at least two
                // project filter entries and projects enabled in StaticData.
                pair.first!! &&
                    StaticData.projectListFilter.size > 1 &&
                    StaticData.enabledProject
            }

            12 -> {
                // True only when the first flag is false or null and both other flags are true.
                val triple = p1 as Triple<Boolean?, Boolean?, Boolean?>
                triple.first.orFalse().not() && triple.second.orFalse() && triple.third.orFalse()
            }

            13 -> {
                val quadruple = p1 as Quadruple<Boolean?, Boolean?, Boolean?, Boolean?>
                quadruple.first.orFalse() && quadruple.second.orFalse() && quadruple.third.orFalse() && quadruple.fourth.orFalse()
            }

            14 -> {
                val pair = p1 as Pair<Boolean?, Boolean?>
                pair.first.orFalse() && pair.second.orFalse()
            }

            15 -> {
                // The throwable is only type-checked and the branch yields Unit.
                p1 as Throwable
                Unit
            }

            16 -> {
                val json = p1 as String
                // validateResponse runs on the raw JSON before Moshi parses it as a BaseResponse
                // wrapping a list. A null parse result or null data becomes a DtoParsingException
                // carrying the JSON, as does a JSONException, while any other exception is
                // rethrown unchanged.
                try {
                    val moshi = app().moshi
                    val type =
                        moshi.adapter<BaseResponse<List<PurchaseReturnQuantityModel>>>(
                            TypeUtils.newParameterizedType(
                                BaseResponse::class.java,
                                TypeUtils.newParameterizedType(List::class.java, PurchaseReturnQuantityModel::class.java),
                            )
                        )
                    APIUtil.validateResponse(json)
                    val response = type.fromJson(json)
                    response?.data ?: throw DtoParsingException(json)
                } catch (e: JSONException) {
                    throw DtoParsingException(json)
                } catch (e: Exception) {
                    throw e
                }
            }

            17 -> {
                (p1 as List<PurchaseReturnQuantityModel>).map { it.createSalesReturnDetailItemModel() }
            }

            18 -> {
                // Registers AccurateModule and APIUtil as singletons by mutating the given Koin
                // module; the return value is just Unit.
                val module = p1 as Module
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                Unit
            }

            19 -> {
                p1 as Boolean
                Unit
            }

            20 -> (p1 as PurchaseReturnDetailUi).detailItem.isEmpty().not()
            21 -> (p1 as PurchaseReturnDetailUi).summary.approvalStatus == QuotationStatusCategory.Draft().category
            22 -> {
                val pair = p1 as Pair<Boolean?, PurchaseReturnDetailUi?>
                // True only when the flag is true and the status is DRAFT, UNAPPROVED or REJECTED;
                // a null detail gives false.
                pair.first.orFalse() && listOf("DRAFT", "UNAPPROVED", "REJECTED").contains(pair.second?.summary?.approvalStatus)
            }

            23 -> (p1 as PurchaseReturnDetailUi).summary.tax2Amount.isNotZeroOrNull()
            24 -> {
                val uiModel = p1 as PurchaseReturnDetailUi
                // Without a last-updated user or date, the creation date is used instead, so the
                // difference is zero and the result is false.
                var updateDate = uiModel.summary.lastUpdatedUser?.date
                if (uiModel.summary.lastUpdatedUser == null || updateDate == null) {
                    updateDate = uiModel.summary.createdUser?.date
                }
                val createDate = uiModel.summary.createdUser?.date
                // Integer division truncates: a gap of 30.9 s gives 30 and false, while 45 s gives
                // true; abs makes the order of the two dates irrelevant.
                val diffInSec =
                    Duration
                        .between(updateDate, createDate)
                        .toMillis() / 1000
                abs(diffInSec) > 30L
            }

            25 -> {
                val pair = p1 as Pair<PurchaseReturnDetailUi?, Boolean?>
                // Returns null, not false, when there is no detail; otherwise true only for DRAFT
                // with a flag that is not true.
                pair.first?.let { it.summary.approvalStatus == "DRAFT" && !pair.second.orFalse() }
            }

            26 -> (p1 as PurchaseReturnDetail).asUiModel()
            27 -> (p1 as BranchSelectionModel).name
            28 -> (p1 as ProductWarehouseListModel).name
            else -> (p1 as LocalDate?)?.let { if (it == LocalDate.now()) app().context.getString(R.string.today) else DateUtils.formatDateShort(it) }.orEmpty()
        }
}
