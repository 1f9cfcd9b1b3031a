/*
 * Bottom sheet offering three cash and bank options, bound to the AccountsViewModel shared with
 * its host activity. Each option button starts a CashBankDialogAction with its own code, 0, 1 or
 * 2, and the header closes the sheet through the activity's back handling. When started, the sheet
 * is sized for the current orientation.
 */
package app.cashbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.cashbank.R
import com.velsalia.mobile.alpha.cashbank.databinding.BottomSheetOtherOptionsCashBankMainBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class CashBankOptionsSheet: BaseDialogFragment() {
    private val viewModel by activityViewModels<AccountsViewModel>()

    private lateinit var binding: BottomSheetOtherOptionsCashBankMainBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_other_options_cash_bank_main, container, false
        )
        binding.apply {
            lifecycleOwner = this@CashBankOptionsSheet
        }
        binding.viewModel = viewModel

        setupViews()

        return binding.root
    }

    private fun setupViews() {
        binding.apply {
            header.setListener {
                with(requireActivity()) {
                    // Closing goes through the activity's back dispatcher, so back callbacks
                    // registered there take part.
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            buttonPriveDividen.clicks { CashBankDialogAction(this@CashBankOptionsSheet, 0).invoke() }

            buttonTambahModal.clicks { CashBankDialogAction(this@CashBankOptionsSheet, 1).invoke() }

            buttonReceiptNonSales.clicks { CashBankDialogAction(this@CashBankOptionsSheet, 2).invoke() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing needs the dialog, so it is skipped when none exists; landscape gets the 80
        // percent sheet and portrait wraps its content.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

}
