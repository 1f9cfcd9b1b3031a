/*
 * Bottom sheet that shows the bottom_sheet_purchase_creator layout bound to the host activity's
 * PurchaseInvoiceViewModel, so it shows whatever that shared view model holds. Its header closes
 * the sheet through a DialogDismisser. onStart sizes the dialog to 80 percent in landscape and to
 * wrap content otherwise.
 */
package app.purchase.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.attachments.DialogDismisser
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchaseCreatorBinding
import com.velsalia.mobile.core.utlis.Utils

class PurchaseCreatorBottomSheet : BaseDialogFragment() {

    private lateinit var binding: BottomSheetPurchaseCreatorBinding

    private val viewModel: PurchaseInvoiceViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_purchase_creator, container, false)

        // The lifecycle owner lets LiveData-backed bindings update while the sheet is shown.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = DialogDismisser(this, 7)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Sizing waits for onStart because the dialog's window exists by then.
        dialog?.let {
            if (Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(it, requireActivity()) }
            else {
                Utils.setWrapContent(it, requireActivity()) }
        }

    }




}
