/*
 * Lets the user pick serial numbers and hands the result back to the previous screen through the
 * activity-scoped SerialNumberViewModel. On view creation, the navigation argument (or an empty
 * default) is stored in the fragment-scoped SerialNumberSelectViewModel and loading starts. Each
 * filterSource update is fed to the list adapter. Back press, the app bar select listener and the
 * add button all end in returnSelectedNumbers, which writes selectedSerialNumbers and then
 * navigates up.
 */
package com.velsalia.mobile.component.serialnumber.select

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.ui.callbacks.FragmentBindingDelegate
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.FragmentSerialNumberSelectBinding
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.serialnumber.SerialNumberViewModel
import app.serialnumber2.SerialNumberSelectAdapter
import app.serialnumber4.SerialNumberSelectViewModel

class SerialNumberSelectFragment : BaseFragment(R.layout.fragment_serial_number_select) {

    private val binding: FragmentSerialNumberSelectBinding by FragmentBindingDelegate(
        FragmentSerialNumberSelectBinding::class.java, this, null
    )

    /**
     * Scoped to the activity, so the screen that opened this fragment reads the same instance,
     * including its searchText and selectedSerialNumbers.
     */
    val viewModel: SerialNumberViewModel by activityViewModels()

    private val viewModelLazy: Lazy<SerialNumberSelectViewModel> = viewModel()

    val vm get() = viewModelLazy.value

    private val domainArgument: SerialNumberSelectFragmentDomain? by parcelableArgument("serial_number_select_domain")

    /**
     * The String argument is ignored; only the Boolean decides between the two return paths.
     */
    private val selectListener: (String, Boolean?) -> Unit = { _, ticker ->
        returnSelectedNumbers(ticker)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnSelectedNumbers(true)
        }
    }

    // true returns the original list untouched, otherwise the pending selection is merged and returned
    private fun returnSelectedNumbers(ticker: Boolean?) {
        val selectedNumbers = if (ticker.orFalse()) {
            vm.domain.value?.serialNumberList.orEmpty().filterNotNull().toMutableList()

        } else {

            // If pendingItems holds no list, both addAll calls are skipped and the result is
            // empty. Otherwise the domain list and the loaded items are appended to that same list
            // in place before nulls are dropped.
            vm.pendingItems.value?.addAll(vm.domain.value?.serialNumberList.orEmpty())
            vm.pendingItems.value?.addAll(vm.serialNumberItems.value.orEmpty())
            vm.pendingItems.value?.filterNotNull().orEmpty().toMutableList()
        }
        // Written before navigateUp, so the value is already set when the previous screen resumes.
        viewModel.selectedSerialNumbers.value = Event(selectedNumbers)
        findNavController().navigateUp()
    }

    private fun onClicked(item: SelectSerialNumberItemListUiModel, position: Int) {
        vm.selectSerialNumber(item, position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val serialDomain = domainArgument ?: SerialNumberSelectFragmentDomain()

        vm.domain.value = serialDomain

        vm.loadSerialNumbers()

        binding.viewModel = vm
        binding.lifecycleOwner = viewLifecycleOwner

        // Bound to viewLifecycleOwner, so the callback is removed with the view; a back press
        // takes the true path and returns the argument's list.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // The search text is read once here; later changes to searchText do not reach this
        // adapter.
        val serialNumberAdapter = SerialNumberSelectAdapter(
            viewModel.searchText.value.orEmpty(),
            ::onClicked
        )

        binding.recyclerView.setAdapter(serialNumberAdapter)

        vm.filterSource.observe(viewLifecycleOwner) {
            serialNumberAdapter.submitList(it)
        }

        with(binding.appBar) {
            setPaddingTop(24)
            setOnSelectListener(selectListener)
        }
        binding.submit.setOnClickListener { }
        binding.buttonAdd.clicks {
            returnSelectedNumbers(false)
        }
    }
}
