/*
 * Shows a searchable, paged customer list and turns the CustomerListViewModel's events into
 * navigation. Those events open a customer's detail, start creating a new customer, show a message
 * or hand the chosen customer back to the caller. onCreate first seeds the view model from the
 * intent extras, then binds the layout, sets up the adapter and the paging subscription, and
 * finally observes the view model's LiveData. Screens it launches with request code 100 report
 * back through handleResult, which forwards each extra to the view model. Analytics presets are
 * registered in onCreate and unregistered in onDestroy.
 */
package com.velsalia.mobile.alpha.customer.presentation.list

import app.customer.ui.CustomerSearchAdapter
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.customer.input.ActionLambda
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerListBinding
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import customer.list.CustomerListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presets.PresetList
import recycler.showSearchList

class CustomerListActivity : BaseActivity() {
    val viewModel by viewModel<CustomerListViewModel>()
    lateinit var binding: ActivityCustomerListBinding
    lateinit var customerAdapter: CustomerSearchAdapter
    /**
     * Defaults to true when the extra is absent, so a plain launch counts as coming from the menu.
     * It drives isFirstLoad and isModuleCustomer.
     */
    private val fromMenu: Boolean by boolIntent("EXTRA_FROM_MENU", true)
    /**
     * Null unless a check-in passed a model. When present, its name pre-fills the search text and
     * its default flag decides whether the add button is shown.
     */
    val fromFeatureCheckin: GenericIdAndNameModel? by serializableIntent(
        "EXTRA_FROM_FEATURE_CHECKIN",
    )
    private val retryListener = View.OnClickListener {
        viewModel.retryClicked()
    }
    private val backListener = {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The untyped getSerializableExtra and getParcelableExtra forms are deprecated on newer
     * Android versions, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each extra is read on its own and may be null. The as? casts give null instead of
        // throwing when the stored type differs, and a null data intent makes every argument null.
        viewModel.handleResult(
            resultCode,
            data?.getStringExtra("extra_deleted_customer_name"),
            data?.getSerializableExtra("extra_saved_detail_customer") as? CustomerDetailModel,
            data?.getParcelableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER"),
            data?.getSerializableExtra("INTENT_KEY") as? CustomerScanResultModel,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(PresetList.presets)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_list)

        // Runs before binding.setVm, so the bound layout starts from these values rather than the
        // defaults.
        viewModel.apply {
            isFirstLoad = fromMenu
            fromFeatureCheckin?.let { initialSearchText ->
                searchText.value = initialSearchText.name
            }
        }

        binding.lifecycleOwner = this
        binding.setVm(viewModel)

        val customerListTitle = getString(R.string.cl_title_text)
        binding.appBar.apply {
            setTitle(customerListTitle)
            listener = backListener
        }

        customerAdapter = CustomerSearchAdapter { item ->
            viewModel.postCustomerSelected(item)
        }
        binding.recyclerView.run {
            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.showSearchList(customerAdapter, retryListener)
            // orFalse turns a missing check-in or a null default into false. For example, with no
            // check-in extra this gives false, so the add button is merely hidden while scrolling.
            // With default true, the button is removed outright on the next check instead.
            if (!fromFeatureCheckin?.default.orFalse()) {
                recyclerview.hideWhileScroll(binding.addButton)
            }
        }
        if (fromFeatureCheckin?.default.orFalse()) {
            binding.addButton.gone()
        }

        viewModel.apply {
            // Kept in this activity's disposables, which BaseActivity disposes in onDestroy.
            this@CustomerListActivity.disposables.add(
                customerList.subscribe { pagingData ->
                    customerAdapter.submitData(lifecycle, pagingData)
                },
            )
            detailEvent.observe(
                this@CustomerListActivity,
                EventObserver { customerModel ->
                    startCustomerDetail(customerModel)
                },
            )
            // The selection is not part of the paged data, so the rows are fully rebound to redraw
            // the selected state.
            selectedCustomer.observe(this@CustomerListActivity) {
                customerAdapter.notifyDataSetChanged()
            }
            deleteEvent.observe(
                this@CustomerListActivity,
                EventObserver {
                    finish()
                },
            )
            // The pair's first value, a message, wins over the second, an id. ("Saved", "5") only
            // shows the toast, while (null, "5") opens customer 5 through startCustomer's String
            // branch.
            navigationEvent.observe(
                this@CustomerListActivity,
                EventObserver { onResult ->
                    if (onResult.first.isNullOrBlank().not()) {
                        showSnackBarWith(message = onResult.first.orEmpty())
                    } else if (onResult.second.isNullOrBlank().not()) {
                        startCustomer(onResult.second, resultLauncher)
                    }
                },
            )
            // Writes the selection into this activity's own launching intent and returns it as the
            // OK result before closing.
            customerSelectedEvent.observe(
                this@CustomerListActivity,
                EventObserver { items ->
                    intent.putExtra("INTENT_KEY_SALES_SELECT_CUSTOMER", items)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                },
            )
            // A pick hands the caller the customer as the CustomerListModel its handleResult reads.
            customerEvent.observe(this@CustomerListActivity, EventObserver(customer.list.CustomerListObserver10(this@CustomerListActivity)))
            searchEvent.observe(
                this@CustomerListActivity,
                EventObserver { customerModel ->
                    startCustomer(customerModel.id, resultLauncher)
                },
            )
            // The emitted Boolean is a checkout flag that every row may show, so all rows are
            // rebound.
            customers.observe(this@CustomerListActivity) { isCheckout ->
                customerAdapter.isCheckout = isCheckout
                customerAdapter.notifyDataSetChanged()
            }
            editEvent.observe(this@CustomerListActivity) { item ->
                startCustomerDetailActivity(item)
            }
        }

        binding.search.apply {
            // Every text change goes straight to the view model's searchText, which the paged list
            // follows.
            textChangeHandler = { searchText ->
                viewModel.searchText.value = searchText
            }
            focusChangeHandler = {
                viewModel.isFocus = true
            }
            clearHandler = {
                viewModel.isShowSearch = true
            }
        }
        // An id of 0 sends startCustomer down its create-new-customer branch.
        binding.addButton.clicks {
            startCustomer(0, resultLauncher)
        }
    }

    /**
     * Mirrors the register call in onCreate before the base class tears down.
     */
    override fun onDestroy() {
        Analytics.unregister(PresetList.presets)
        super.onDestroy()
    }

    /** The screens this list opens report back through handleResult under this request code. */
    val resultLauncher = 100

    /** Opens the customer's detail; its result comes back under request code 100. */
    fun startCustomerDetail(customerId: Long) =
        launchForResult(Intent(this, CustomerDetailActivity::class.java).putExtra("extra_customer_id", customerId), 100)

    /**
     * Used by editEvent. It opens the same detail screen under request code 100.
     */
    fun startCustomerDetailActivity(customerId: Long) = startCustomerDetail(customerId)

    /**
     * A customer's id opens that customer's detail; 0 or no id opens the input for a new customer
     * (ActionLambda 1, which checks the create right).
     */
    fun startCustomer(customer: Any?, requestCode: Int) {
        // Normalises whatever id the events carry. 12 or "12" become 12 and open that detail,
        // while "abc", null or any other type become 0 and start creation.
        val customerId = when (customer) {
            is Number -> customer.toLong()
            is String -> customer.toLongOrNull() ?: 0L
            else -> 0L
        }
        if (customerId != 0L) {
            launchForResult(Intent(this, CustomerDetailActivity::class.java).putExtra("extra_customer_id", customerId), requestCode)
        } else {
            ActionLambda(1, binding, this).invoke()
        }
    }

    /**
     * Shown as a toast in the named custom style, despite the method's name.
     */
    fun showSnackBarWith(message: String) = showCustomToast(message, "CUSTOM_TOAST_BLUE_LITE_OVAL")

    /** Whether the list was opened from the customer menu, as the scanner's customer mode needs to know. */
    @JvmField
    val isModuleCustomer: Lazy<Boolean> = lazy { fromMenu }
}
