/*
 * Shows a customer's other addresses while a sales order is being entered and lets the user pick
 * one as the ship-to address. The customer id comes from the SalesOrderAddressDomain argument. The
 * customer overview and detail are fetched together and handed to this screen's own view model.
 * Results for the input screen go into the activity-scoped SalesOrderHomeViewModel as one-shot
 * events before navigating up. The system back press and the app bar back button both go through
 * submitAttachments, which returns the argument's attachment lists unchanged.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress

import app.adapters.SalesOrderAddressAdapter
import salesorder.SalesOrderAddressViewModel
import salesorder.SalesOrderAddressActionHandler
import salesorder.SalesOrderAddressHandler
import app.customer.input.LambdaDispatcher
import app.customer.model.CustomerDetailUiModel
import app.customer2.CustomerDetail
import com.bumptech.glide.d_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderOtherAddressBinding
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.extension.threadIO
import app.salesorder2.SalesOrderHomeViewModel
import io.reactivex.rxjava3.core.Single
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesOrderAddressFragment : BaseFragment(null) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
    @JvmField
    var binding: FragmentSalesOrderOtherAddressBinding? = null
    /**
     * Null when the argument is absent. In that case no load runs and submitAttachments hands back
     * empty lists.
     */
    private val addressArgument by parcelableArgument<SalesOrderAddressDomain>("sales_order_address_domain")
    /**
     * Shared with the activity, so values set here are still there for the input screen after this
     * fragment is popped.
     */
    private val viewModel: SalesOrderHomeViewModel by activityViewModels()
    val addressViewModel: SalesOrderAddressViewModel by viewModel()
    /**
     * Enabled from creation, so it takes over the system back press for as long as it is
     * registered. It is added with the view lifecycle in onViewCreated.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            submitAttachments()
        }
    }
    private val backListener = { submitAttachments() }
    private val editListener = { onEditClicked() }

    // Loads the customer's overview and detail together and hands the result to the view model.
    fun loadCustomerDetails(vm : SalesOrderAddressViewModel) {
        addressArgument?.let {
            val customerId = it.customerId
            val repository = vm.repository
            val overviewParam = Param(customerId)
            // Only the overview request carries the current currency. The detail request sends
            // just the customer id.
            overviewParam.addLong("currencyId", StaticData.currencyId)
            // firstOrError keeps the first response and errors if the stream completes without
            // one, so zip gets exactly one value from each request.
            val overview = repository.accurateModule
                .postRequest("/accurate/api/customer/overview.do", overviewParam)
                .map { response -> repository.mapCustomerOverview(response) }
                .firstOrError()
            val detail = repository.accurateModule
                .postRequest("/accurate/api/customer/detail.do", Param(customerId))
                .map { response -> repository.mapCustomerDetail(response) }
                .firstOrError()
            // The address is built only when both requests succeed. If either fails, the error
            // goes to the error event and no partial result is set.
            val subscription = Single.zip(overview, detail) { customerOverview, customerDetail ->
                customerOverview to customerDetail
            }
                .threadIO()
                .doOnSubscribe { SalesOrderAddressActionHandler(vm, 0).invoke(it) }
                .doFinally { vm.loadingState.value = false }
                .map { (customerOverview, customerDetail) -> d_2.toLocalModel(LambdaDispatcher(5).invoke(customerOverview, customerDetail) as CustomerDetail) }
                .subscribe({ data -> SalesOrderAddressActionHandler(vm, 1).invoke(data) }, { error -> SalesOrderAddressActionHandler(vm, 2).invoke(error) })
            vm.disposables.add(subscription)
            vm.disposables.add(subscription)
        }
    }

    fun onEditClicked() {
        // A null privilege counts as having no edit right, because only an exact true passes.
        if (StaticData.customerPrivilege?.edit != true) {
            showEnterDialog(ErrorActionCategory.Edit())
        } else {
            (addressViewModel.addressData.value as CustomerDetailUiModel?)?.also {
                it.summaryUiModel?.let {
                    addressViewModel.toastMessage.value = Event(it)
                }
            }

        }
    }

    private fun onClicked(addressUi: AddressListUiModel, position: Int) {
        // All results are set before navigating up, so the input screen finds them when it comes
        // back to the foreground.
        viewModel.mutableMessage.value = Event(addressUi.generateAddress)
        viewModel.mutableHelper.value = Event(addressUi.generateAddressEnter(requireContext()))
        viewModel.mutableAddressUi.value = addressUi
        // The input screen takes the picked address as its ship-to address.
        viewModel.newNumberResult.value = Event(
            GenericLocationModel(
                addressUi.id, addressUi.generateAddress, addressUi.street, addressUi.city,
                addressUi.zipCode, addressUi.province, addressUi.country
            )
        )
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sales_order_other_address,
                container,
                false
            )
        // lifecycleOwner is the view's lifecycle, so bound LiveData stops updating the layout once
        // the view is destroyed.
        binding!!.apply {
            setViewModel(addressViewModel)
            lifecycleOwner = viewLifecycleOwner
            emptyState.defaultAction = {
                onEditClicked()
            }
            appBar.listener = backListener
            appBar.secondaryListener = editListener
            // A tapped row comes back through onClicked with its model and its position.
            recyclerView.adapter = SalesOrderAddressAdapter(::onClicked)
            appBar.setPaddingTop(24)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initialized = true
        addressViewModel.apply {
            // Reloads whenever the address data becomes null, on top of the unconditional load
            // further down.
            addressDataLive.observe(viewLifecycleOwner) {
                if (it == null) {
                    loadCustomerDetails(this)
                }
            }
            // The empty state and the list follow emptyStateLive through the layout's bindings.
            toastMessageLive.observe(
                viewLifecycleOwner,
                EventObserver<Any> {
                    // The event's content is not read. Any event delivered here opens the customer
                    // screen.
                    findNavController().navigate(
                        R.id.action_sales_order_other_address_to_sales_order_customer
                    )
                }
            )
            errorEventLive.observe(
                viewLifecycleOwner,
                EventObserver<Any> {
                    // The event holds the error and a shown flag; only the error is shown.
                    SalesOrderAddressHandler(this@SalesOrderAddressFragment, 2).invoke(it)
                }
            )
        }

        viewModel.history.observe(
            viewLifecycleOwner,
            EventObserver<Any?> {
                // A non-null history event clears the loaded address and switches the screen to
                // its empty state.
                if (it != null) {
                    addressViewModel.addressData.value = null
                    addressViewModel.emptyState.value = true
                }
            }
        )
        // Runs on every view creation, so coming back to this screen fetches the customer again.
        loadCustomerDetails(addressViewModel)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, onBackPressedCallback
        )
    }

    fun submitAttachments() {
        // While the filter is showing, back only posts a delete-state event and stays on this
        // screen.
        if (viewModel.showFilter.getBoolean()) {
            viewModel.mutableDeleteState.value = Event(Unit)
        } else {
            viewModel.apply {
                // Hands back the argument's added attachments and deleted ids unchanged, falling
                // back to empty lists when the argument is missing.
                mutableCreatedAt.value = Event(
                    addressArgument?.attachment ?: listOf()
                )
                mutableUpdatedAt.value = Event(
                    addressArgument?.deletedAttachment ?: listOf()
                )
            }
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold destroyed views. onCreateView sets it
        // again before any use through binding!!.
        binding = null
    }
}
