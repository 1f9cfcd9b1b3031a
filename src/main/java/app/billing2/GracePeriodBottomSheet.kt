package app.billing2

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.amount.DashboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsalia.mobile.dashboard.R
import com.velsalia.mobile.dashboard.databinding.BottomSheetGracePeriodBinding

/**
 * The sheet the dashboard shows in the grace period after the database's licence ended
 * (DashboardCallback2 26). The primary button goes on to billing for an admin (BillingDialogAction
 * 0); the secondary button and the header's back close it (BillingDialogAction 1,
 * BillingDialogListener), and each close runs onClose.
 */
class GracePeriodBottomSheet : BottomSheetDialogFragment() {
    /** What the opener does once the sheet is closed. */
    @JvmField
    var onClose: Function0<Unit> = {}

    /** The dashboard's view model, which the primary button asks for the billing status. */
    @JvmField
    val viewModel = activityViewModels<DashboardViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val binding = DataBindingUtil.inflate<BottomSheetGracePeriodBinding>(layoutInflater, R.layout.bottom_sheet_grace_period, null, false)
        binding.header.setHeaderListener(BillingDialogListener(dialog, this))
        binding.buttonPrimary.setOnClickListener { BillingDialogAction(dialog, this, 0).invoke() }
        binding.buttonSecondary.setOnClickListener { BillingDialogAction(dialog, this, 1).invoke() }
        dialog.setContentView(binding.root)
        return dialog
    }

    companion object {
        const val `$stable` = 0
    }
}
