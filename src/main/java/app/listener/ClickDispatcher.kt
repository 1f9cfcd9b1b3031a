package app.listener

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import androidx.core.view.isVisible
import app.paging.loadstate.LoadStateViewHolder
import app.update.InAppUpdateManager
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity
import productselect.PurchaseReturnSelectSheet

/**
 * A view click of a screen, a sheet or a row holder: [owner] is the one that set it and [kind]
 * which of its clicks this is.
 */
class ClickDispatcher(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The arrow opens and closes the product's detail rows (open points at 90 degrees,
            // closed at -90, as the receive observer turns it).
            0 -> {
                val binding = (owner as DetailProductReceiveActivity).binding
                val expand = !binding.detailsRecyclerView.isVisible
                binding.detailsRecyclerView.isVisible = expand
                binding.productImage.rotation = if (expand) 90f else -90f
            }
            // The select-all box picks every line of the sheet, or none.
            2 -> (owner as PurchaseReturnSelectSheet).viewModel.selectAll((view as CheckBox).isChecked)
            // The app bar's close button: the same check as going back.
            3 -> (owner as QuotationInputActivity).showCancelDialog()
            // The sales return's discount button opens the discount field's editor: its percent
            // input takes the focus and the keyboard, while the discount may be edited.
            7 -> (owner as SalesReturnInputActivity).activityBinding.discountPricePercent.binding.inputfieldDiscountPercent.let {
                if (it.isEnabled && it.requestFocus()) {
                    view.context.getSystemService(InputMethodManager::class.java).showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            // The snackbar's action after a flexible update downloaded: install it.
            17 -> (owner as InAppUpdateManager).appUpdateManager.completeUpdate()
            // The paged list footer's retry button.
            18 -> (owner as LoadStateViewHolder).retry.invoke()
        }
    }
}
