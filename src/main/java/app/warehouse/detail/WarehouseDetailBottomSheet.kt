/*
 * Bottom sheet that shows the warehouse detail from the view model it shares with its host
 * activity, and turns taps into actions. onCreateView inflates and binds the layout and must run
 * first, because onViewCreated reads the lateinit binding to wire up the header and the three text
 * rows.
 */
package app.warehouse.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.attachments.DialogDismisser
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetWarehouseDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class WarehouseDetailBottomSheet : BaseDialogFragment() {

    private lateinit var binding: BottomSheetWarehouseDetailBinding



    /**
     * Scoped to the activity, so this sheet reads the same instance and the same loaded detail as
     * the screen that opened it.
     */
    val viewModel: WarehouseDetailViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_warehouse_detail, container, false)
        binding.setViewModel(viewModel)
        // Bindings follow this fragment's view, so they stop once the sheet closes.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.listener = DialogDismisser(this@WarehouseDetailBottomSheet, 2)
        with(binding){
            // Each tap builds a new WarehouseActionCallback for this sheet with that row's own
            // action code and runs it at once.
            primaryText.clicks { WarehouseActionCallback(this@WarehouseDetailBottomSheet, 1).invoke() }
            secondaryText.clicks { WarehouseActionCallback(this@WarehouseDetailBottomSheet, 0).invoke() }
            tertiaryText.clicks { WarehouseActionCallback(this@WarehouseDetailBottomSheet, 2).invoke() }
        }
    }

    companion object{
        const val INITIAL_FLAG = 0
    }
}
