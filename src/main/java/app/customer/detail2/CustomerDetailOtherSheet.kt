package app.customer.detail2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callback.ActionDispatcher
import app.customer.model.SuspendedStatus
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.customer.databinding.FragmentCustomerDetailOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class CustomerDetailOtherSheet : BaseDialogFragment() {

    private lateinit var binding: FragmentCustomerDetailOtherBinding

    var uiModel: SuspendedStatus? = null
    /**
     * Looked up on the parent fragment so both share one instance; requireParentFragment throws if
     * this sheet is not shown as a child fragment.
     */
    private val viewModel: CustomerDetail2ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment())[CustomerDetail2ViewModel::class.java]
    }
    private val observer = ActionDispatcher(this, 21)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null when the argument is absent, and the binding model is then left unset.
            uiModel = it.getParcelable(ARG_UI_MODEL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerDetailOtherBinding.inflate(inflater, container, false)
        uiModel?.let { binding.uiModel = it }
        binding.result.observeResult(observer)

        binding.buttonEditCustomer.clicks {
        }

        binding.buttonDeleteCustomer.clicks {
        }

        binding.buttonEditSuspendedCustomer.clicks {
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, after the dialog exists: landscape gets the 80 percent bottom sheet,
        // otherwise it wraps content.
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else
                Utils.setWrapContent(this, requireActivity())
        }
    }

    companion object {
        const val ARG_UI_MODEL = "arg_ui_model"
    }
}
