/*
 * Dispatches on caseIndex to one of seven behaviours against the shared SalesReturnViewModel:
 * forcing a recalculation, deciding whether invoice lines still have quantity left to return,
 * building an item-count label, formatting two amount pairs, and setting or clearing three flags.
 * Each case casts input to its own type but, apart from case 1, never reads it. Cases that do not
 * return early fall through to return Unit.
 */
package app.sales.mapping

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.Triple

class SalesReturnInputHandler(
    val viewModel: SalesReturnViewModel,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (caseIndex) {

            0 -> {
                val flag = input as Unit?
                viewModel.recalculate(force = true)
            }

            1 -> {
                val newQty = input as List<SalesReturnDetailItemsModel>?

                val invoice = viewModel.invoice.value
                // ไม่มี invoiceId หรือ invoiceId=0 (เมื่อไม่ใช่ isNewReturn) → true ทันที ไม่ต้อง check qty
                if (!viewModel.isNewReturn() &&
                    invoice?.invoiceId == 0
                ) {
                    return true
                }
                // This check runs for new returns too, so a missing invoice id always yields true.
                if (invoice?.invoiceId == null) {
                    return true
                }

                // diff = diffQuantity - จำนวนที่คืน (แปลงเป็นหน่วยของรายการ)
                // มีรายการที่ diff > 0 อย่างน้อยหนึ่งรายการ → true
                val diff = (invoice?.detailItem?.map { inv ->
                    val returnQty = newQty!!
                        .filter { it.originalId == inv.originalId }
                        .takeIf { it.isNotEmpty() }
                        ?.sumOf { it.quantityToFirstUnit }
                        ?.let { total ->
                            // แปลงกลับจากชิ้น → หน่วยเดียวกับ inv.diffQuantity
                            val unitRatio = inv.itemUnit?.ratio ?: inv.unitRatio.orOne()
                            // Returned pieces are converted back to the line's unit at scale 2,
                            // HALF_UP. For example, 24 pieces at ratio 12 gives 2, and 7 pieces at
                            // ratio 3 gives 2.33.
                            total.divide(unitRatio, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros()
                        }
                        ?: return@map inv.diffQuantity  // ยังไม่มีรายการคืน → ใช้ diffQuantity เดิม
                    // Example: diffQuantity 5 minus 2 returned leaves 3, which is above zero, so
                    // the line still counts as open.
                    inv.diffQuantity.orZero() - returnQty
                } ?: emptyList()).filter { it.orZero() > BigDecimal.ZERO }

                // The result is false only when every line is fully returned or the invoice has no
                // detail items.
                return diff.isNotEmpty()
            }
            2 -> {
                val list = input as List<*>?

                val value = viewModel.items.value ?: mutableListOf()
                // Child-group rows are excluded from both the count and the quantity sum, so a
                // null or empty list shows 0(0).
                val totalItem = value.count { it.isChildGroup.not() }
                val totalQuantity =
                    value.filter { it.isChildGroup.not() }.sumOf { it.quantity.orZero() }.formatNumber()
                // string resource
                return "${app().contextLanguage.getString(2132018808)} $totalItem($totalQuantity)"
            }
            3 -> {
                val isDiscountEnabled = input as Boolean?
                return viewModel.formatAmount(viewModel.subTotal, viewModel.grandTotal)
            }
            4 -> {
                val isCalculating = input as Triple<*, *, *>?
                return viewModel.formatAmount(viewModel.cashDiscountTotal, viewModel.taxAmount)
            }
            5 -> {
                val it = input as Disposable?
                val hasItems = viewModel.items.value?.isNotEmpty()
                // When items is null, hasItems is null, and all three flags receive null rather
                // than false.
                viewModel.isDiscountEnabled.value = hasItems
                viewModel.isCalculating.value = hasItems
                viewModel.isDirty.value = hasItems
            }
            6 -> {
                val throwable = input as Throwable?

                viewModel.isDiscountEnabled.value = false
                viewModel.isCalculating.value = false
                viewModel.isDirty.value = false
            }
        }
        return Unit
    }
}
