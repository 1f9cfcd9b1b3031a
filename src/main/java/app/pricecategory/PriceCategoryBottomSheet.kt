/*
 * Shows price categories from a PriceCategoryViewModel that Koin provides for this fragment, and
 * closes when an item is picked or the list is saved. onStart sizes the sheet by orientation, and
 * then the view model's isEmpty value sets its height. The confirm button asks the view model to
 * save. The sheet closes only when the view model's completion event arrives or when the header's
 * close button is tapped.
 */
package app.pricecategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBinding
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * callback receives the chosen item, which may be null, and always runs before the sheet dismisses
 * itself. The callback is not saved, so a sheet that the framework recreates (without it) closes
 * at once.
 */
class PriceCategoryBottomSheet(val callback : (item: PriceCategory?) -> Unit = {}) : BaseDialogFragment() {
    private lateinit var binding: BottomSheetPriceCategoryBinding

    // Scoped to this fragment, so its state ends with the sheet.
    private val viewModel: PriceCategoryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_price_category, container, false)
        binding.apply {
            viewModel = this@PriceCategoryBottomSheet.viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = viewLifecycleOwner
        }

        // Back presses and outside taps are ignored. Picking an item, saving or the close button
        // are the only exits.
        isCancelable = false

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        dialog?.apply {
            // Landscape uses the helper's larger layout, and portrait wraps the content.
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }

    }

    /** The sheet wraps its content. */
    private fun fit() {
        dialog?.let { Utils.setWrapContent(it, requireActivity()) }
    }

    /** The sheet takes half of the screen's height. */
    private fun halfHeight() {
        // Full width and half the screen's height: on a screen 2400 px tall, the sheet is 1200 px
        // tall.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let { dismiss() }

        binding.apply {
            viewModel.apply {
                // The fragment reaches STARTED only after onStart returns, so a value isEmpty
                // already holds is applied after onStart's sizing and replaces it.
                isEmpty.observe(this@PriceCategoryBottomSheet){
                    if (it){
                        fit()
                    }else{
                        halfHeight()
                    }
                }

                callBack.observe(this@PriceCategoryBottomSheet, EventObserver { item ->
                    callback(item)
                    dismiss()
                })

                // A finished save closes the sheet without calling callback.
                onSaveBatchCallback.observe(this@PriceCategoryBottomSheet, EventObserver {
                    dismiss()
                })
            }

            confirmButton.clicks {
                // The sheet stays open until onSaveBatchCallback fires.
                viewModel.saveList()
            }

            header.setOnCloseClickListener {
                // Closing here never calls callback.
                dismiss()
            }
        }
    }
}
