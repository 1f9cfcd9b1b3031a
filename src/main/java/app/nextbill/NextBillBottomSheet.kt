/*
 * Shows a bottom-sheet dialog that loads next-bill data from NextBillViewModel into a data-bound
 * layout. onCreateView inflates the binding and hands it the view model. onViewCreated wires the
 * header's back action and observers for loading, bill data and errors, and onStart sizes the
 * sheet and triggers the fetch. Loading state drives a shimmer placeholder, while bill data and
 * errors are passed to NextBillObserver with selector 1 or 2.
 */
package app.nextbill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseActivity
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.informationservice.InformationServiceActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetNextBillBinding
import dialog.ConfirmationDialog
import androidx.databinding.DataBindingUtil as LayoutBinder
import app.adapter3.MultiTypeListAdapter

/**
 * Bottom sheet dialog showing the next bill. The activity is not saved, so a sheet that the
 * framework recreates (without it) closes at once.
 */
class NextBillBottomSheet(
    activity: InformationServiceActivity? = null
) : ConfirmationDialog() {

    /**
     * The constructor accepts only an InformationServiceActivity or null, which is the default,
     * but the field exposes it as a BaseActivity.
     */
    @JvmField
    val activity: BaseActivity? = activity

    /**
     * viewModels scopes NextBillViewModel to this fragment, so it outlives configuration changes
     * while the fragment exists.
     */
    private val viewModel by viewModels<NextBillViewModel>()
    @JvmField
    var adapter: MultiTypeListAdapter? = null
    @JvmField
    var headerAdapter: MultiTypeListAdapter? = null
    lateinit var binding: BottomSheetNextBillBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutBinder.inflate(inflater, R.layout.bottom_sheet_next_bill, null, false) as BottomSheetNextBillBinding
        // Lets the layout's binding expressions reference viewModel.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Landscape-aware bottom sheet height
        dialog?.let { dlg ->
            if (Utils.isLandscape()) {
                // In landscape the sheet takes 80 percent of the height, otherwise full height;
                // when dialog is null no sizing happens, but the fetch below still runs.
                Utils.setup80PercentBottomSheet(dlg, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(dlg, requireActivity())
            }
        }
        // Runs on every onStart, so returning to the sheet requests the next bill again.
        viewModel.getAllNextBill()
    }

    override fun onStop() {
        super.onStop()
        // Stop the shimmer animation if it is still running
        if (binding.shimmerBinding.shimmerLayout.isShimmerStarted) {
            binding.shimmerBinding.shimmerLayout.stopShimmer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }

        binding.header.apply {
            listener = object : HeaderListener {
                override fun onPrevious() {
                    dismiss()
                }
            }
        }

        // The shimmer starts when loading is true and it is not running; every other emission
        // stops it if it is running.
        viewModel.loading.observe(this, { isLoading ->
            if (isLoading && !binding.shimmerBinding.shimmerLayout.isShimmerStarted) {
                binding.shimmerBinding.shimmerLayout.startShimmer()
            } else if (binding.shimmerBinding.shimmerLayout.isShimmerStarted) {
                binding.shimmerBinding.shimmerLayout.stopShimmer()
            }
        })

        // A new NextBillObserver is created for each emission, with selector 1 for bill data.
        viewModel.nextBill.observe(this, { nextBill ->
            NextBillObserver(this, 1).invoke(nextBill)
        })

        viewModel.error.observe(this, { error ->
            NextBillObserver(this, 2).invoke(error)
        })
    }
}
