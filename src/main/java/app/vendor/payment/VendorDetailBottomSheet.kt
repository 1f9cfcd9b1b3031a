/*
 * Bottom sheet dialog that shows vendor detail from a SuspendedStatusUiModel passed as a
 * parcelable argument. onCreate reads the argument. onCreateView inflates the binding, binds the
 * model if present, and wires the header listener and three click actions. onStart sizes the
 * dialog by screen orientation. The argument is read in onCreate because onCreateView, which runs
 * later, depends on uiModel already being set.
 */
package app.vendor.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sales2.SuspendedStatusUiModel
import app.serialnumber.FragmentActionHandler
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.vendor.databinding.FragmentVendorDetailOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import rx.functions.VendorDetailViewModel

class VendorDetailBottomSheet : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws.
     */
    lateinit var binding:FragmentVendorDetailOtherBinding
    var uiModel: SuspendedStatusUiModel? = null

    /**
     * Activity-scoped, so it is the same instance PaymentFragment uses as vendorViewModel when
     * both are in one activity.
     */
    val viewModel by activityViewModel<VendorDetailViewModel>()

    private val refreshListener = FragmentActionHandler(this, 5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Left null when the argument is absent.
            uiModel = it.getParcelable(ARG_UI_MODEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVendorDetailOtherBinding.inflate(inflater, container, false)

        uiModel?.let {
            // With no model, setViewModel is skipped and the layout expressions keep their
            // defaults.
            binding.setViewModel(it)
        }

        binding.headerOther.setHeaderListener(refreshListener)
        // Click action index 0 edits, 1 deletes, 2 edits a suspended vendor. The binding names the
        // buttons by slot: noteText edits, titleText deletes, valueText (bound to the suspended
        // status) edits a suspended vendor.
        binding.noteText.clicks { VendorPrivilegeAction(this, 0).invoke() }
        binding.titleText.clicks { VendorPrivilegeAction(this, 1).invoke() }
        binding.valueText.clicks { VendorPrivilegeAction(this, 2).invoke() }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Dialog is null when the fragment is not shown as a dialog; then no sizing happens.
        dialog?.let { dialog ->
            if(Utils.isLandscape())
                // Runs in onStart because the dialog window exists by then; landscape gets 80
                // percent sizing, portrait wraps content.
                Utils.setup80PercentBottomSheet(dialog, this@VendorDetailBottomSheet.requireActivity())
            else
                Utils.setWrapContent(dialog, this@VendorDetailBottomSheet.requireActivity())
        }
    }

    companion object {
        /**
         * Callers must store the model under this key; onCreate reads the same key.
         */
        const val ARG_UI_MODEL = "arg_ui_model"
    }

}
