/*
 * Shows a customer's suspended status in a dialog and offers three text actions. onCreate reads
 * the SuspendedStatus from the arguments before onCreateView binds it to the layout. Each of the
 * three texts runs ReceiveDialogAction with its own index, 0, 1 or 2, and the header reports to an
 * ActionDispatcher. onStart then sizes the dialog window by orientation. The view model is looked
 * up lazily on the hosting activity, so it must only be read while the sheet is attached.
 */
package app.customer.detail2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.customer.detail.CustomerDetailViewModel
import app.callback.ActionDispatcher
import app.customer.model.SuspendedStatus
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.customer.databinding.FragmentCustomerDetailOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CustomerDetailOtherSheet : BaseDialogFragment() {

    private lateinit var binding: FragmentCustomerDetailOtherBinding

    /**
     * Null when there are no arguments or no parcelable under ARG_UI_MODEL; onCreateView then
     * leaves the binding's status unset.
     */
    var uiModel: SuspendedStatus? = null
    /**
     * The detail screen's view model, looked up on the activity that shows this sheet, so both
     * share one instance.
     */
    @JvmField
    val viewModel: Lazy<CustomerDetailViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel<CustomerDetailViewModel>()
    }
    private val observer = ActionDispatcher(this, 21)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uiModel = it.getParcelable(ARG_UI_MODEL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerDetailOtherBinding.inflate(inflater, container, false)
        uiModel?.let { binding.setSuspendedStatus(it) }
        binding.header.setListener(observer)

        // Edit, delete and suspend, each checked against the customer privilege (ReceiveDialogAction).
        binding.firstText.clicks {
            ReceiveDialogAction(this, 0).invoke()
        }

        binding.secondText.clicks {
            ReceiveDialogAction(this, 1).invoke()
        }

        binding.statusText.clicks {
            ReceiveDialogAction(this, 2).invoke()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and sizing is then skipped;
        // landscape gets the 80 percent bottom sheet, any other orientation wraps its content.
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else
                Utils.setWrapContent(this, requireActivity())
        }
    }

    companion object {
        /**
         * Arguments key for the SuspendedStatus parcelable that onCreate reads back into uiModel.
         */
        const val ARG_UI_MODEL = "arg_ui_model"
    }
}
