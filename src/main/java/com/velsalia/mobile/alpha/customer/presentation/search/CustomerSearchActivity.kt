/*
 * Lets the user search customers in a paged list with retry, restores the previous search through
 * loadLastSearch, and opens a picked customer's detail. onCreate reads the launch flags into the
 * view model before loading the last search, then wires the adapter and the paging subscription.
 * It then observes the view model's events: selection refreshes rows, a true click result closes
 * the screen, and a navigation key opens the detail. Analytics presets are registered for the
 * activity's lifetime.
 */
package com.velsalia.mobile.alpha.customer.presentation.search

import app.customer.ui.CustomerListAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.ActivityCustomerSearchBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.customer.search.CustomerSearchCallback
import app.customer.search.CustomerSearchViewModel
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import app.divider.DividerDecoration
import app.list.adapter.MultiTypeListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.presets.PresetList
import recycler.showSearchList

class CustomerSearchActivity : BaseActivity(), CustomerSearchCallback {
    val viewModel by viewModel<CustomerSearchViewModel>()
    lateinit var adapterCustomer: CustomerListAdapter
    private var searchState: MultiTypeListAdapter? = null
    private val retryListener = View.OnClickListener {
        viewModel.retryClicked()
    }
    lateinit var binding: ActivityCustomerSearchBinding
    private val backListener = {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy.
        Analytics.register(PresetList.presets)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_search)
        binding.lifecycleOwner = this
        binding.setVm(viewModel)
        viewModel.apply {
            // The sales-return flag defaults to false and the menu flag to true. Both are set
            // before loadLastSearch, so that call already sees them.
            isErrorVisible.value = intent.getBooleanExtra("EXTRA_FROM_SALES_RETURN", false)
            isFirstLoad = intent.getBooleanExtra("EXTRA_FROM_MENU", true)
            loadLastSearch()
        }
        adapterCustomer = CustomerListAdapter { item ->
            viewModel.onCustomerSelected(item)
        }
        binding.suggestionList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterCustomer
            addItemDecoration(DividerDecoration(1, true))
            showSearchList(adapterCustomer, retryListener)
            // With no item animator, the full rebinds from selectedCustomer redraw rows without
            // change animations.
            itemAnimator = null
        }
        binding.appBar.setOnBackListener(backListener)
        viewModel.apply {
            // Kept in this activity's disposables, which BaseActivity disposes in onDestroy.
            this@CustomerSearchActivity.disposables.add(
                customerList.subscribe { pagingData ->
                    adapterCustomer.submitData(lifecycle, pagingData)
                },
            )
            customerSelection.observe(
                this@CustomerSearchActivity,
                EventObserver { item ->
                    searchState?.addItem(item)
                },
            )
            // Only a true value closes the screen; false leaves the search open.
            customerClick.observe(
                this@CustomerSearchActivity,
                EventObserver { state ->
                    if (state) {
                        finish()
                    }
                },
            )
            // Observed for the view model's last-search rows, which go to searchState when it is
            // present.
            lastSearchList.observe(this@CustomerSearchActivity) { items ->
                searchState?.submitList(items)
            }
            selectedCustomer.observe(this@CustomerSearchActivity) {
                adapterCustomer.notifyDataSetChanged()
            }
            // Each keyword the view model emits starts a new search.
            searchKeyword.observe(this@CustomerSearchActivity) { keyword ->
                search(keyword)
            }
            // The navigation key is passed unchanged, and startCustomer decides whether it can be
            // used as an id.
            navigation.observe(
                this@CustomerSearchActivity,
                EventObserver { searchKey ->
                    startCustomer(searchKey, resultLauncher)
                },
            )
        }
    }

    /**
     * Unregisters the presets added in onCreate before the base class destroys the activity.
     */
    override fun onDestroy() {
        Analytics.unregister(PresetList.presets)
        super.onDestroy()
    }

    /** The screens this search opens report back under this request code. */
    val resultLauncher = 100

    /** A picked customer's id opens that customer's detail. */
    fun startCustomer(customer: Any?, requestCode: Int) {
        // Only numeric keys open a detail. For example, 7 opens customer 7, while "7" or null
        // returns without navigating.
        val customerId = (customer as? Number)?.toLong() ?: return
        launchForResult(Intent(this, CustomerDetailActivity::class.java).putExtra("extra_customer_id", customerId), requestCode)
    }

    /** The last-search rows' adapter that CustomerSearchHandler case 3 builds. */
    lateinit var adapterLastSearch: app.list.adapter.MultiTypeListAdapter

    companion object {
        /** The screen's start flag, which its callbacks read; none is set. */
        const val INITIAL_FLAG = 0
    }
}
