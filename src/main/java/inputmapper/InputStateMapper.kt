package inputmapper

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import java.math.BigDecimal

/**
 * The purchase order input's derived states, one kind per mapping of its sources. Combined sources
 * arrive as the list of their values (MergedLiveData), in the order the view model lists them.
 */
class InputStateMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // A vendor is selected once it has a real id.
        7 -> ((value as GenericIdAndNameModel?)?.id ?: 0L) > 0L
        // Some tax amount is charged.
        8 -> ((value as BigDecimal?) ?: BigDecimal.ZERO).signum() != 0
        // Totals can be calculated when items are chosen and no tax request is running.
        9 -> {
            val (items, loadingTax) = (value as List<*>)
            !(items as List<*>?).isNullOrEmpty() && loadingTax != true
        }
        // The payment term's label.
        10 -> (value as PaymentTermModel?)?.name.orEmpty()
        // With several branches a real branch must be picked; a single branch needs none.
        11 -> {
            val (isMultiBranch, branch) = value as List<*>
            isMultiBranch != true || ((branch as BranchSelectionModel?)?.id ?: 0L) > 0L
        }
        // The rest are enabled only while none of their busy or mode flags is set.
        12, 13, 14 -> (value as List<*>).none { it == true }
        else -> throw IllegalArgumentException("InputStateMapper kind $kind")
    }
}
