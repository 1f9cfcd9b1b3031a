/*
 * Binds the customer detail page layout to the activity-scoped CustomerDetailViewModel and
 * connects tap and long-press handlers on three description rows to view-model calls. It also puts
 * list adapters on two recycler views. Three LiveData streams are observed for the view's
 * lifetime: combinedState goes to DetailLambda kind 1, customerDetailData to DetailLambda kind 2,
 * and attachmentParamsData to loadAttachment. Attachments picked in attachmentView come back
 * through DetailLambda kind 0, which reads this fragment's binding and viewModel.
 */
package customerdetail

import app.customer.ui.OtherAddressAdapter
import app.customer.ui.OtherContactAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.FragmentPageCustomerDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.FragmentBindingDelegate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.customer.detail.CustomerDetailViewModel
import app.dispatch10.CallbackLambda

class CustomerDetailFragment:Fragment(R.layout.fragment_page_customer_detail) {
    private val bindingDelegate= FragmentBindingDelegate(FragmentPageCustomerDetailBinding::class.java, this, null)
    val binding by bindingDelegate
    /**
     * Koin's activityViewModel gives the host activity's instance, so the state is shared with
     * other fragments of that activity and survives this fragment being recreated.
     */
    val viewModel:CustomerDetailViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Layout expressions bound to LiveData update and stop with the view's lifecycle
            // rather than the fragment's.
            lifecycleOwner=viewLifecycleOwner
            // The receiver is qualified because inside binding.apply a bare viewModel would
            // resolve to the binding's own property.
            setViewModel(this@CustomerDetailFragment.viewModel)

            // The contact rows (e-mail, office and mobile phone): a tap writes or dials, a long press
            // copies.
            val customerInfoView = detailDesc8.binding.detailDescription
            customerInfoView.clicks { viewModel.onCustomerInfoClick() }
            // The listener returns the view model's Boolean result, so that call decides whether
            // the long press is consumed.
            customerInfoView.setOnLongClickListener { viewModel.onCustomerInfoLongClick() }

            val transactionHistoryView = detailDesc14.binding.detailDescription
            transactionHistoryView.clicks { viewModel.onTransactionHistoryClick() }
            transactionHistoryView.setOnLongClickListener { viewModel.onTransactionHistoryLongClick() }

            val outstandingView = detailDesc12.binding.detailDescription
            outstandingView.clicks { viewModel.onOutstandingClick() }
            outstandingView.setOnLongClickListener { viewModel.onOutstandingLongClick() }

            val otherAddressTempAdapter = OtherAddressAdapter(OtherAddressAdapter.DIFF_CALLBACK)
            recyclerView1.adapter = otherAddressTempAdapter

            val otherContractsTempAdapter = OtherContactAdapter(OtherContactAdapter.DIFF_CALLBACK)
            recyclerView2.adapter = otherContractsTempAdapter
            // Picked attachments are written into viewModel.customerDetail by the kind 0 branch.
            attachmentView.resultCallback = DetailLambda(this@CustomerDetailFragment, 0)


            viewModel.apply {
                // Observing with viewLifecycleOwner drops these observers when the view is
                // destroyed, so a recreated view does not receive each update twice.
                combinedState.observe(viewLifecycleOwner, ObserverAdapter(0, DetailLambda(this@CustomerDetailFragment, 1)))

                customerDetailData.observe(viewLifecycleOwner, ObserverAdapter(0, DetailLambda(this@CustomerDetailFragment, 2)))
                attachmentParamsData.observe(viewLifecycleOwner, ObserverAdapter(0) { params -> loadAttachment(params) })

            }

        }


    }

    /** Shows the customer's attachments in the page's attachment view (CallbackLambda 25). */
    fun loadAttachment(params: List<*>) {
        // A new CallbackLambda is built on every emission, bound to this fragment and the shared
        // view model.
        CallbackLambda(25, this, viewModel).invoke(params)
    }

}
