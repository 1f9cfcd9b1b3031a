/*
 * Shows a searchable list of serial numbers handed in through the intent extra
 * "EXTRA_SERIAL_NUMBER". onCreate binds the layout to OrderListViewModel, sets the list adapter
 * and seeds mutableOrders with the extra's items. The search bar then refilters that same extra on
 * each query and closes the screen on cancel.
 */
package com.velsalia.mobile.component.serialnumber.list

import adapter.OrderItemAdapter
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import app.ui.callbacks.SearchListener
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.component.databinding.ActivitySerialNumberListBinding
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import dashboard.orders.OrderListViewModel

class SerialNumberListActivity : BaseActivity() {
    lateinit var binding: ActivitySerialNumberListBinding
    val viewModel: OrderListViewModel by viewModels()
    private val serialNumberExtra: SerialNumberListDomain? by parcelableIntent("EXTRA_SERIAL_NUMBER")
    val adapter = lazy {
        OrderItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewAndDataHelper.applyDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        binding = ActivitySerialNumberListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setFitToSystemBar()
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Reading value here is what first creates the adapter.
        binding.recyclerView.adapter = adapter.value
        val appBar = binding.appBar
        appBar.binding.searchEditText.clearFocus()
        appBar.setPaddingTop(24)
        // Without the extra, mutableOrders is left as the view model holds it.
        serialNumberExtra?.serialNumbers?.let {
            viewModel.mutableOrders.value = it.toMutableList()
        }

        binding.appBar.listener = object : SearchListener {
            override fun onCancel() = finish()

            // The list shows the handed-in serial numbers whose number holds the typed text.
            override fun onQueryChanged(query: CharSequence) {
                // Filtering always starts from the full extra, so shortening the query brings
                // items back. An empty query matches every item, and "ab" matches the number
                // "XAB1".
                viewModel.mutableOrders.value = serialNumberExtra?.serialNumbers.orEmpty()
                    .filter { it.number.orEmpty().contains(query, ignoreCase = true) }
            }
        }
    }
}
