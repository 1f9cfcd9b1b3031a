/*
 * Shows a sales order's products in a bottom sheet dialog driven by a view model that Koin
 * provides. onCreateView inflates the binding and attaches the product adapter and the header
 * listener. When the fragment arguments carry a SalesOrderDetailModel under arg_ui_model,
 * onCreateView also puts it into the view model's sourceData. onStart then sizes the dialog by
 * orientation.
 */
package app.viewmodel2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.adapters.SalesOrderProductAdapter
import app.filter.dialog.DismissAction

import com.velsalia.mobile.alpha.salesorder.databinding.BottomSheetProductSalesOrderDetailBinding
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.serializableArgument

import dialog.ConfirmationDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesOrderDetailSheet : ConfirmationDialog() {

    /**
     * Read from the fragment arguments; when it is null, sourceData is left as it was.
     */
    private val uiModelArgument by serializableArgument<SalesOrderDetailModel>(
        "arg_ui_model"
    )
    /** The sheet's own view model, from the module that declares it (Koin). */
    private val viewModel: MappedLiveDataViewModel by viewModel()
    private lateinit var binding: BottomSheetProductSalesOrderDetailBinding
    private val dismissCallback: DismissAction

    init {
        dismissCallback = DismissAction(
            this,
            23
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding =
            BottomSheetProductSalesOrderDetailBinding.inflate(
                inflater, container, false
            )
        // The view lifecycle stops the bound data updates after the sheet's view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner())
        binding.viewModel = this.viewModel
        binding.itemList.setAdapter(
            SalesOrderProductAdapter(SalesOrderProductAdapter.DIFF_CALLBACK)
        )
        binding.header.setHeaderListener(dismissCallback)

        // Runs on each view creation, so a recreated view assigns the same argument again.
        uiModelArgument?.let { uiModel ->
            viewModel.sourceData.value = uiModel
        }


        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val d = getDialog()
        // No sizing happens when getDialog is null. Otherwise landscape uses the 80 percent sheet
        // and portrait uses the full-height one.
        if (d != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(d, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(d, requireActivity())
            }
        }
    }

}
