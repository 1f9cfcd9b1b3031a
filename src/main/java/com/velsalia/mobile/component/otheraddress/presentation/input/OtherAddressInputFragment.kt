/*
 * Hosts the screen for entering or editing another address, wiring its binding to
 * OtherAddressInputViewModel and routing back navigation through a confirmation while editing. On
 * view creation it seeds the view model with the parcelable argument or an empty domain, then
 * reacts to three LiveData streams: events open a delete confirmation, any data emission pops the
 * screen, and the mode toggles the save button. The toolbar back button and the system back press
 * both go through handleBack. showConfirmDialog serves both the leave and the delete confirmation,
 * chosen by its editMode flag.
 */
package com.velsalia.mobile.component.otheraddress.presentation.input

import app.address.input.OtherAddressInputViewModel
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import app.ui.callbacks.FragmentBindingDelegate
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.otheraddress.OtherAddressViewModel

class OtherAddressInputFragment : BaseFragment(R.layout.fragment_other_address_input) {

    val binding: FragmentOtherAddressInputBinding by FragmentBindingDelegate(
        FragmentOtherAddressInputBinding::class.java,
        this,
        null
    )

    val sharedViewModel: OtherAddressViewModel by activityViewModels()

    val viewModel: OtherAddressInputViewModel by viewModel()

    /**
     * Read from the fragment arguments under "other_address_domain"; it is null when the argument
     * is absent, and onViewCreated then falls back to a default domain.
     */
    private val domainArgument: OtherAddressInputFragmentDomain? by parcelableArgument("other_address_domain")

    private val backClickListener: () -> Unit = {
        handleBack()
    }

    /**
     * Enabled from creation, so it intercepts every system back press while registered;
     * registering it with viewLifecycleOwner removes it when the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    // While editing, leaving has to be confirmed first; otherwise navigate back right away.
    private fun handleBack() {
        val domain = viewModel.getCurrentDomain()
        if (domain?.isEditMode.orFalse()) {
            // Passing editMode = false selects the leave title and text, and confirming only pops
            // the back stack, so the empty domain passed here is never used on that path.
            showConfirmDialog(
                editMode = false,
                domain = OtherAddressInputFragmentDomain()
            )
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.appBar.setListener(backClickListener)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Seeds the view model before the observers below attach, starting from the argument or,
        // when it is absent, an all-default domain.
        viewModel.setDomain(domainArgument ?: OtherAddressInputFragmentDomain())

        viewModel.eventLiveData.observe(viewLifecycleOwner,
            EventObserver<OtherAddressInputFragmentDomain> {
                showConfirmDialog(
                    editMode = true,
                    domain = it
                )
            }
        )

        // The emitted value is ignored: any update ends the screen by popping it.
        viewModel.dataLiveData.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        viewModel.modeLiveData.observe(viewLifecycleOwner) {
            // Hides save only in DELETE mode and shows it for every other mode value.
            binding.buttonSaveInput.isVisible = it != AddressConstant.Mode.DELETE
        }

        binding.buttonSaveInput.clicks {
            viewModel.validateRequest()
        }

    }

    /**
     * With editMode true it shows the delete texts and confirming calls deleteAddress with domain.
     * With false it shows the leave texts and confirming pops the back stack.
     */
    fun showConfirmDialog(editMode: Boolean, domain: OtherAddressInputFragmentDomain) {
        val dialog = ConfirmDeleteDialog(
            requireActivity(),
            resources.getString(
                if (editMode) R.string.otherAddressConfirmDeleteTitle
                else R.string.otherAddressConfirmLeaveTitle
            ),
            getString(
                if (editMode) R.string.otherAddressConfirmDeleteText
                else R.string.otherAddressConfirmLeaveText
            )
        )
        dialog.listener = object : ConfirmDialogListener {
            // Cancelling triggers no action in this listener.
            override fun onCancel() = Unit
            override fun onConfirm() {
                // Dismisses first on both paths, before deleting or navigating away.
                dialog.dismiss()
                if (editMode) {
                    viewModel.deleteAddress(domain)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        dialog.show()
    }

}
