/*
 * Shows the history log in a sheet. A shimmer placeholder runs while the view model loads. Loaded
 * items or an error both clear the placeholder flag, but only items replace the list. onStart
 * sizes the dialog by orientation, and onStop stops a running shimmer.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.attachment.handlers.FailureListenerAdapter
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetHistoryDatabaseBinding
import dialog.ConfirmationDialog

class HistoryDatabaseBottomSheet : ConfirmationDialog() {
    
    /** A Java field: the log adapter's lambda reads viewModel.getValue(). */
    @JvmField val viewModel = viewModels<HistoryDatabaseViewModel>()
    lateinit var binding: BottomSheetHistoryDatabaseBinding
    companion object {
        const val DEFAULT_VALUE = 0
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_history_database,
            container,
            false
        )
        
        // The flag and shimmer are set before loadData runs, so a quick result cannot be
        // overwritten by the loading state.
        binding.apply {
            lifecycleOwner = this@HistoryDatabaseBottomSheet
            visible = true
            shimmerLayout.startShimmer()
        }.also { viewModel.value.loadData() }
        
        binding.header.listener = FailureListenerAdapter(this)
        
        // Each emission builds a new adapter; a null logList shows an empty list.
        viewModel.value.items.observe(this) {
            binding.visible = false
            binding.recyclerView.adapter = HistoryLogAdapter(it.logList.orEmpty())
        }
        
        // An error clears the placeholder flag but leaves any earlier list in place.
        viewModel.value.errors.observe(this) { binding.visible = false }
        
        return binding.root
    }
    
    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }
    
    override fun onStop() {
        super.onStop()
       // Stops the shimmer only when it is running; after data arrives it may still be running,
       // since nothing here stops it earlier.
       if(binding.shimmerLayout.isShimmerStarted()){
           binding.shimmerLayout.stopShimmer()
       }
        
    }
}
