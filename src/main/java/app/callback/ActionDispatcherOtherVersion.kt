package app.callback

import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.productdetail.ProductAdjustmentEditActivity

/**
 * The discount-field option setters of another version, moved aside from ActionDispatcher: they
 * set primary and secondary option flags on the input screens' view models and edited flags on the
 * screens, which no view model or screen of this version holds and nothing reads. ActionDispatcher
 * keeps the discount listener's methods, which change nothing here. Stays out of the build (README,
 * What stays out).
 */
internal class ActionDispatcherOtherVersion(val target: Any, val kind: Int) {
    fun onPrimaryOptionChanged(checked: Boolean) {
        when (kind) {
            0 -> (target as PurchaseInputActivity).viewModel.primaryOption.value = checked
            1 -> (target as PurchaseOrderInputActivity).viewModel.primaryOption.value = checked
            2 -> (target as PurchaseReturnInputActivity).viewModel.primaryOption.value = checked
            3 -> (target as QuotationInputActivity).viewModel.primaryOption.value = checked
            4 -> (target as SalesInputActivity).viewModel.primaryOption.value = checked
            5 -> (target as SalesProductEditActivity).viewModel.primaryOption.value = checked
            6 -> (target as SalesProductInputActivity).viewModel.primaryOption.value = checked
            7 -> (target as SalesOrderInputFragment).viewModel.primaryOption.value = checked
            8 -> (target as SalesReturnInputActivity).viewModel.primaryOption.value = checked
            else -> (target as ProductAdjustmentEditActivity).viewModel.primaryOption.value = checked
        }
    }

    fun onBothOptionsChanged(checked: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as PurchaseInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            1 -> {
                val activity = target as PurchaseOrderInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            2 -> {
                val activity = target as PurchaseReturnInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            3 -> {
                val activity = target as QuotationInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            4 -> {
                val activity = target as SalesInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            // This kind sets secondaryOption before primaryOption, the reverse of every other
            // kind, so its observers see the two changes in that order.
            5 -> {
                val activity = target as SalesProductEditActivity
                activity.viewModel.secondaryOption.value = checked
                activity.viewModel.primaryOption.value = checked
            }
            6 -> {
                val activity = target as SalesProductInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            7 -> {
                val fragment = target as SalesOrderInputFragment
                fragment.viewModel.primaryOption.value = checked
                fragment.viewModel.secondaryOption.value = checked
            }
            8 -> {
                val activity = target as SalesReturnInputActivity
                activity.viewModel.primaryOption.value = checked
                activity.viewModel.secondaryOption.value = checked
            }
            else -> {}
        }
    }

    /**
     * Records that the user changed the primary option. Kinds above 8 are ignored.
     */
    fun markPrimaryOptionEdited() {
        when (kind) {
            0 -> (target as PurchaseInputActivity).primaryOptionEdited = true
            1 -> (target as PurchaseOrderInputActivity).primaryOptionEdited = true
            2 -> (target as PurchaseReturnInputActivity).primaryOptionEdited = true
            3 -> (target as QuotationInputActivity).primaryOptionEdited = true
            4 -> (target as SalesInputActivity).primaryOptionEdited = true
            5 -> (target as SalesProductEditActivity).primaryOptionEdited = true
            6 -> (target as SalesProductInputActivity).primaryOptionEdited = true
            7 -> (target as SalesOrderInputFragment).primaryOptionEdited = true
            8 -> (target as SalesReturnInputActivity).primaryOptionEdited = true
            else -> {}
        }
    }

    /**
     * Records that the user changed the secondary option. Kinds above 8 are ignored.
     */
    fun markSecondaryOptionEdited() {
        when (kind) {
            0 -> (target as PurchaseInputActivity).secondaryOptionEdited = true
            1 -> (target as PurchaseOrderInputActivity).secondaryOptionEdited = true
            2 -> (target as PurchaseReturnInputActivity).secondaryOptionEdited = true
            3 -> (target as QuotationInputActivity).secondaryOptionEdited = true
            4 -> (target as SalesInputActivity).secondaryOptionEdited = true
            5 -> (target as SalesProductEditActivity).secondaryOptionEdited = true
            6 -> (target as SalesProductInputActivity).secondaryOptionEdited = true
            7 -> (target as SalesOrderInputFragment).secondaryOptionEdited = true
            8 -> (target as SalesReturnInputActivity).secondaryOptionEdited = true
            else -> {}
        }
    }
}
