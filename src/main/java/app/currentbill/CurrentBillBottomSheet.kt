/*
 * Shows the current bill in a dialog whose data-bound layout reads its values from
 * CurrentBillViewModel. onCreateView inflates the layout, attaches the view model and starts in
 * the loading state. onViewCreated then observes the view model's loading and bill data and makes
 * the header close the sheet. onStart sizes the dialog by orientation, and onStop stops the
 * shimmer placeholder.
 */
package app.currentbill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapter3.MultiTypeListAdapter
import dialog.ConfirmationDialog
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetCurrentBillBinding
import com.velsalia.mobile.settings.databinding.BottomSheetCurrentBillShimmerBinding
import app.ui.callbacks.HeaderListener

class CurrentBillBottomSheet : ConfirmationDialog(){

  private val viewModel: CurrentBillViewModel by viewModels()
   lateinit var binding: BottomSheetCurrentBillBinding
   lateinit var shimmerBinding: BottomSheetCurrentBillShimmerBinding

  var stateHelper : MultiTypeListAdapter? = null
  var actionHelper : MultiTypeListAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_current_bill, container, false)
    // bind looks up the shimmer layout's views inside the main layout's root, so that root must
    // contain them, and both bindings share one view tree.
    shimmerBinding = BottomSheetCurrentBillShimmerBinding.bind(binding.root)
    binding.setBillingInfo(viewModel)
    binding.lifecycleOwner = this
    // The sheet shows as loading until the first loading value arrives from the view model.
    binding.isLoading = true
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    dialog?.let {
      // Landscape gets the 80 percent sheet and any other orientation the full-height one; nothing
      // runs when there is no dialog.
      if (Utils.isLandscape()){
        Utils.setup80PercentBottomSheet(dialog = it, activity = requireActivity())
      }else{
        Utils.setupFullHeightBottomSheet(dialog = it, activity = requireActivity())
      }
    }
  }

  override fun onStop() {
    super.onStop()
    shimmerBinding.run {
      // This class never shows the shimmer again, so after a stop it stays gone.
      shimmerLayout.hideShimmer()
      shimmerLayout.visibility = View.GONE
    }
  }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
     super.onViewCreated(view, savedInstanceState)

     viewModel.loading.observe(this){
       binding.isLoading = !it
     }

     // The binding reads the bill from its view model, so a new bill re-sets that model to rebind.
     viewModel.bill.observe(this){
       binding.setBillingInfo(viewModel)
     }

     binding.header.listener = HeaderListener {
       dismiss()
     }
   }

   /** The bill's detail and component lists, as the sheet's observer (CurrentBillSheetObserver) builds them. */
   @JvmField
   var adapterDetail: app.adapter3.MultiTypeListAdapter? = null

   @JvmField
   var adapterComponent: app.adapter3.MultiTypeListAdapter? = null
}
