/*
 * Lists the activity's addresses and opens the input screen to view, edit or add one. The
 * activity-scoped OtherAddressViewModel supplies the starting list once. From then on, the
 * fragment-scoped OtherAddressInputViewModel owns the list and the deleted rows, and observers
 * copy both back into the activity's items and selectedItems. Navigation hands the current list
 * and deleted rows to the input screen. A back press returns the activity's state as its result
 * with input mode off.
 */
package com.velsalia.mobile.component.otheraddress.presentation.list

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.otheraddress.OtherAddressAdapter
import app.otheraddress.OtherAddressInputViewModel
import app.otheraddress.OtherAddressViewModel
import app.ui.base.BaseFragment
import app.ui.base.showThrowableError
import com.velsalia.mobile.component.FragmentDataBindingDelegate
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.FragmentOtherAddressBinding
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherAddressFragment : BaseFragment(R.layout.fragment_other_address) {
    val binding by FragmentDataBindingDelegate(FragmentOtherAddressBinding::class.java, this, null)
    /**
     * This is the same instance the activity seeded in onCreate, so state, items and selectedItems
     * are shared with it.
     */
    val viewModel by activityViewModels<OtherAddressViewModel>()
    /**
     * Scoped to this fragment, unlike viewModel.
     */
    val sharedViewModel by viewModel<OtherAddressInputViewModel>()
    private val scrollListener = AppBarLayout.OnOffsetChangedListener { _, _ -> }
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? OtherAddressActivity)?.finishWithInputMode(
                viewModel.state.value ?: OtherAddressFragmentIntent(),
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setModel(sharedViewModel)
            lifecycleOwner = viewLifecycleOwner
            appBar.addOnOffsetChangedListener(scrollListener)
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again when it is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // A row click opens the address read-only, edit opens it in edit mode, and delete goes to
        // the input view model.
        OtherAddressAdapter(
            onClicked = { location -> navigateToInputAddress(false, location) },
            onEditClicked = { location -> navigateToInputAddress(true, location) },
            onDeleteClicked = { location -> sharedViewModel.removeAddress(location) }
        ).also { adapter -> binding.recyclerView.adapter = adapter }

        // Sembunyikan btnAdd jika di-scroll ke bawah, tampilkan lagi jika di-scroll ke atas
        binding.recyclerView.apply {
            hideWhileScroll(binding.addButton)
        }

        // The address list is copied from the activity state only once
        if (!viewModel.isListInitialized.getBoolean()) {
            val initialIntent = viewModel.state.value ?: OtherAddressFragmentIntent()
            sharedViewModel.mutableList.value =
                initialIntent.otherListAddress.orEmpty().toMutableList()
            viewModel.isListInitialized.value = true
        }

        val owner = viewLifecycleOwner
        sharedViewModel.run {
            title.observe(owner, EventObserver { activity?.title = it })
            list.observe(owner) { addressList ->
                (binding.recyclerView.adapter as? OtherAddressAdapter)?.submitList(addressList)
            }
            // Deleted rows are mirrored into the activity's selectedItems.
            rows.observe(owner) { deletedList ->
                viewModel.selectedItems.value = deletedList.orEmpty().toMutableList()
            }
            // A selection event opens the address read-only, the same as a row click.
            selection.observe(owner, EventObserver { location ->
                navigateToInputAddress(false, location)
            })
            // Keeps the activity's items in step with the address list (combinedList is its
            // empty flag, which the layout reads).
            list.observe(owner) { addressList ->
                viewModel.items.value = addressList.orEmpty().toMutableList()
            }
        }
        viewModel.run {
            inputMessage.observe(owner, EventObserver(::showSnackBarView))
            inputFailure.observe(owner, EventObserver(::onFailure))
        }

        // Adding opens the input screen with no address and edit mode on.
        binding.addButton.clicks { navigateToInputAddress(true, null) }
    }

    /** A message of the address screens, shown as the host activity's toast. */
    fun showSnackBarView(message: String) {
        (activity as? OtherAddressActivity)?.showSnackBarView(message)
    }

    /** A failed address request, shown as the error dialog. */
    fun onFailure(throwable: Throwable) = showThrowableError(throwable)

    /**
     * inputMode becomes isEditMode. The lists are whatever the input view model holds at the
     * moment of navigation, and either may be null.
     */
    fun navigateToInputAddress(inputMode: Boolean, location: GenericLocationModel?) {
        findNavController().navigate(
            OtherAddressFragmentDirections.navigationGoToInputOtherAddress(
                OtherAddressInputFragmentDomain(
                    addressMode = "OTHER_ADDRESS_MODE",
                    customerAddress = location,
                    isEditMode = inputMode,
                    otherListAddress = sharedViewModel.mutableList.value,
                    otherListAddressDeleted = sharedViewModel.mutableRows.value
                )
            )
        )
    }
}
