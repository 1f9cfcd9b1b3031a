/*
 * A function object whose caseId picks how it reacts to a value or error from a
 * QuotationDetailViewModel Rx chain, writing the result into that view model's LiveData. Case 0
 * rebuilds a loaded QuotationDetailModel and derives its history list and flags from it. Cases 1,
 * 4 and 6 set resourceRefreshState, case 2 publishes the customer name, and the remaining cases
 * turn a Throwable into error events. The caller must pass what the case casts to: a
 * QuotationDetailModel for 0, and a Throwable for 3, 5 and every case above 6, or invoke throws
 * ClassCastException.
 */
package app.quotation

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import kotlin.math.abs
import org.threeten.bp.Duration

class   QuotationDetailHandler2 (val viewModel: QuotationDetailViewModel, val caseId: Int) : (Any?) -> Any? {

    override operator fun invoke(p0: Any?): Any?  {
       when(caseId){
            0-> {
                val model = p0 as QuotationDetailModel
                val childDiscount= model.detailItem.map {
                    // Finds the ratio of the line's chosen unit among its product's units, matched
                    // by id; it is null when there is no product, no unit list or no match.
                    val unitRatio = it.item?.getUnits()?.firstOrNull { unit ->
                        it.itemUnit?.id == unit.id
                    }?.ratio
                    // Rebuilds the unit with the same id and name, the ratio just found, and a
                    // zero BigDecimal as the last argument.
                    it.copy(itemUnit = ProductUnitModel(it.itemUnit?.id, it.itemUnit?.name, unitRatio, BigDecimal.ZERO))
                }
                val updatedModel = model.copy(
                    detailItem = QuotationDetailModel.createChildDiscountQuotation(
                        childDiscount
                    )
                )

                // Observers derived from quotationDetail, such as summaryLiveData, statusLabel and
                // the saving states, recompute from this rebuilt model.
                viewModel.quotationDetail.value = updatedModel

                val resultList = mutableListOf<ProcessHistory>()

                // Only the first entry of each history type carries the label
                updatedModel.processHistory.groupBy {
                    it.historyType
                }.map {
                    // groupBy keeps the order in which each type first appears; for example,
                    // [a:SO, b:SI, c:SO] becomes a, c, b, with hasLabel set on a and b.
                    val map = it.value.mapIndexed { index, processHistory ->
                        val item = when (index.isZero()) {
                            true -> processHistory.copy(hasLabel = true)
                            else -> processHistory
                        }

                        item
                    }
                    map
                }.forEach {
                    it.forEach { processHistory ->
                        resultList.add(processHistory)
                    }
                }

                viewModel.processHistoryMutable.value = resultList

                // More than 30 seconds between creation and last update
                val isStale = abs(
                    Duration.between(
                        updatedModel.summary.lastUpdateDate, updatedModel.summary.createDate
                    ).toMillis() / 1000
                ) > 30

                // Duration.between(last, create) is negative when the update came later, hence the
                // abs. For example, 45 000 ms gives 45 s, which is stale, while 30 900 ms gives 30
                // s after integer division, which is not.
                viewModel.isStale.value = isStale
                // A null primeOwing counts as zero, which leaves hasOwing and editable both false.
                viewModel.hasOwing.value =
                    updatedModel.summary.primeOwing.orZero().compareTo(BigDecimal.ZERO) > 0
                viewModel.editable.value = updatedModel.summary.primeOwing.orZero().compareTo(BigDecimal.ZERO) > 0
                // When the summary has no value, openingBalance keeps its previous value;
                // requestShare reads this flag.
                updatedModel.summary.isOpeningBalance?.let { viewModel.openingBalance = it }

                return updatedModel
            }
            1->{
                // finishEvent is this same LiveData, so observers of a close request see true
                // here.
                viewModel.resourceRefreshState.value=true
                return  Unit
            }
            2-> {
                // Falls back to an empty name when nothing is loaded or the summary has no
                // customer.
                viewModel.customerNameLive.value = viewModel.getSummary()?.customer?.name ?: ""
                return  Unit
            }
            3-> {
                val throwable=p0 as Throwable
                viewModel.errorEventView.value = Event(throwable)
                return  Unit
            }
            4-> {
                viewModel.resourceRefreshState.value=true
                return  Unit
            }
            5-> {
                val throwable=p0 as Throwable
                // Errors in this case are tagged as Share, so the screen can tell them apart from
                // Save failures.
                viewModel.errorEventMutable.value =
                    Event(
                        Pair(
                            ErrorActionCategory.Share(),
                            throwable
                        )
                    )
                return  Unit
            }
            6->{
                viewModel.resourceRefreshState.value=true
                return  Unit
            }
         else ->  {
             val throwable=p0 as Throwable
             viewModel.errorEventMutable.value =
                 Event(
                     Pair(
                         ErrorActionCategory.Save(),
                         throwable
                     )
                 )
             return  Unit
         }
        }
    }

}
