/*
 * Offers further actions on the adjustment the host activity shows, through the same
 * activity-scoped TordaNiaViewModel the other sheets use. Every option row dismisses the sheet.
 * Delete also posts true to the view model's approval event, edit and status open a confirmation
 * built by showCategoryDialog, and suspend runs MenuActionCallback. The history row shows only
 * when approvalSellingPrice is set. Sizing waits for onStart, when the dialog exists.
 */
package app.tordania.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import app.ui.base.ErrorDialogHelper
import androidx.lifecycle.combined.Quadruple
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetOtherOptionsAdjustmentBinding
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.HeaderListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OtherOptionsSheet : BaseDialogFragment() {

    fun showCategoryDialog(category: ErrorActionCategory) {

        // Each category maps to its dialog parts in order: title resource, the already resolved
        // action text, icon resource and body template resource.
        val config = mapOf(

            ErrorActionCategory.Edit() to Quadruple(
                R.string.other_screen,
                getString(R.string.edit_dialog_msg),
                R.drawable.ic_edit,
                R.string.educated_or_not
            ),

            ErrorActionCategory.Delete() to Quadruple(
                R.string.suspend_alert,
                getString(R.string.will_delete_msg),
                app.screen.loyalty_points.R.drawable.ic_delete,
                app.clockin_and_clock_out.R.string.suspend_delet_dialog_msg
            )
        )

        // A category with no entry in the map returns here, and no dialog is shown.
        val (title, action, icon, bodyTemplate) = config[category] ?: return

        val automated = getString(R.string.automated)
        // The styled "automated" label fills the template's second format argument, after the
        // action text.
        val bold = HtmlTextUtil.encode(automated, "title", "black")

        ErrorDialogHelper.showDefaultDialog(
            this,
            getString(title),
            resources.getString(bodyTemplate, action, bold),
            icon
        )
    }

    private lateinit var binding: BottomSheetOtherOptionsAdjustmentBinding
    /**
     * Scoped to the activity, so the values this sheet reads and posts are shared with the host
     * screen.
     */
    val viewModel by activityViewModel<TordaNiaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_other_options_adjustment,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog, and then no size is set.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.listener = HeaderListener { dismiss() }
        // Dismisses first, then posts true to the view model's approval event.
        binding.deleteText.clicks {
            dismiss()
            viewModel.postApprovalEvent(true)
        }
        binding.editText.clicks {
            showCategoryDialog(ErrorActionCategory.Edit())
            dismiss()
        }
        binding.historyText.clicks {
            dismiss()
        }
        binding.statusText.clicks {
            dismiss()
            showCategoryDialog(ErrorActionCategory.Delete())
        }
        binding.suspendText.clicks {
            MenuActionCallback(this, 4).invoke()
            dismiss()
        }
        // Visibility comes from a fixed flag, not from the emitted overview, so each emission only
        // applies it again.
        viewModel.overviewMutable.observe(this) {
            binding.historyText.isVisible = viewModel.approvalSellingPrice
        }
    }

    companion object {
        /** The default that MenuActionCallback reads before each action. */
        const val DEFAULT_VALUE = 0
    }
}
