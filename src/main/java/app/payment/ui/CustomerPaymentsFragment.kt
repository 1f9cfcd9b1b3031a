/*
 * Shows a customer's sales receipts as a paged list and passes this page's state to the customer
 * detail screen. onViewCreated builds the adapter and subscribes to a paging stream fed by
 * SalesReceiptLoader. It then attaches each view-model stream to a PaymentFragmentObserver, whose
 * index sets what it does with the value. CustomerDetailViewModel is scoped to the activity and
 * PaymentViewModel to this fragment. The paging subscription is the only state kept per view, and
 * onDestroyView ends it.
 */
package app.payment.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.ui.callbacks.FragmentBindingDelegate
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.FragmentPageCustomerPaymentsBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.customer.detail.CustomerDetailViewModel
import decorations.FragmentDecoration
import app.dispatch10.CallbackLambda
import app.dispatch10.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paging.loadstate.PagingFlowFactory
import adapters.BindingAdapters
import app.database.ConsumerAdapter
import errors.ErrorHandlers
import observers.ConsumerPair as ConsumerObserver

class CustomerPaymentsFragment : Fragment(R.layout.fragment_page_customer_payments) {

    /**
     * Set in onViewCreated before any observer is attached, because PaymentFragmentObserver
     * indices 0 and 1 read it.
     */
    lateinit var paymentAdapter: PaymentListAdapter

    val binding by FragmentBindingDelegate(FragmentPageCustomerPaymentsBinding::class.java, this, null)

    val sharedViewModel: CustomerDetailViewModel by sharedViewModel()

    private val paymentViewModel: PaymentViewModel by viewModel()

    private val recyclerDecorator = FragmentDecoration(this, 8)

    /**
     * Keeps the current view's subscription so that onDestroyView can dispose it and unregister
     * it; null while no view exists.
     */
    private var pagingSubscription: ConsumerObserver<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        paymentAdapter = PaymentListAdapter(paymentViewModel)
        with(binding.recyclerView) {
            adapter = paymentAdapter
            BindingAdapters.addItemDecoration(this, paymentAdapter, recyclerDecorator)
            itemAnimator = null
        }

        paymentViewModel.apply {
            // A host that is not a BaseActivity throws ClassCastException here.
            val activity = requireActivity() as BaseActivity
            // The stream lives in the view model's scope, not the view's, and each new view builds
            // another stream, so the old subscription must end with its view.
            val pagingFlow = PagingFlowFactory(SalesReceiptLoader(this, 3)).createFlow(viewModelScope)
            val pagingSubscriber = ConsumerObserver(
                ConsumerAdapter(22, PaymentFragmentObserver(this@CustomerPaymentsFragment, 0)),
                ErrorHandlers.onErrorMissing
            )
            pagingFlow.subscribe(pagingSubscriber)
            // The subscription is held by the activity's disposables and is released when this
            // view is destroyed.
            activity.disposables.add(pagingSubscriber)
            pagingSubscription = pagingSubscriber

            sharedViewModel.apply {
                // Every observer uses viewLifecycleOwner, so it is dropped with the view and added
                // again on the next onViewCreated instead of stacking up.
                currencyId.observe(
                    viewLifecycleOwner,
                    FunctionObserver(1, CallbackLambda(26, paymentViewModel, this@CustomerPaymentsFragment))
                )
                showEvent.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@CustomerPaymentsFragment, 1)))
            }

            // Values from the errors stream go to index 2, which writes them as a Boolean to the
            // shared editable flag.
            errors.observe(viewLifecycleOwner, FunctionObserver(1, PaymentFragmentObserver(this@CustomerPaymentsFragment, 2)))
            loading.observe(viewLifecycleOwner, FunctionObserver(1, PaymentFragmentObserver(this@CustomerPaymentsFragment, 3)))
            success.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@CustomerPaymentsFragment, 4)))
            confirm.observe(viewLifecycleOwner, FunctionObserver(1, PaymentFragmentObserver(this@CustomerPaymentsFragment, 5)))
            navigation.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@CustomerPaymentsFragment, 6)))
            dialog.observe(viewLifecycleOwner, EventObserver(PaymentFragmentObserver(this@CustomerPaymentsFragment, 7)))
        }
    }

    override fun onDestroyView() {
        pagingSubscription?.let {
            it.dispose()
            (requireActivity() as BaseActivity).disposables.remove(it)
        }
        pagingSubscription = null
        super.onDestroyView()
    }
}
