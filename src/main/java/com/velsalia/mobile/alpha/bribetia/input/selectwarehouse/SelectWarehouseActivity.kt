/*
 * Shows a searchable vertical list of warehouses for picking one side of a product transfer.
 * onCreate binds the layout to the view model, then sets the title and search hint from whether
 * the source-warehouse extra is present. For a received input with transfer type 1, it fills the
 * view model's warehouses from the static list of all product warehouses. The adapter reads that
 * list only once, so the list has to be filled before the adapter is built. Search text goes into
 * selectedName, which the change observer watches.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectwarehouse

import app.garvono.MultiViewTypeAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectWarehouseBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import kotlin.jvm.internal.Ref
import app.observer.ChangeObserver
import app.bribetia.warehouse.WarehouseDomain
import app.bribetia.warehouse.WarehouseSelectViewModel

class SelectWarehouseActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectWarehouseBinding

    lateinit var adapterWarehouse: MultiViewTypeAdapter

    val viewModel: WarehouseSelectViewModel by viewModels()

    /**
     * Read from the launching intent under this extra key. It is null when the extra is absent,
     * and then the warehouse list stays as the view model already holds it.
     */
    private val itemReceiveInput: WarehouseDomain? by parcelableIntent("EXTRA_ITEM_RECEIVE_INPUT")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_warehouse)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Shared flag the observer uses to tell the first emission apart
        val isFirstObserve = Ref.BooleanRef()
        isFirstObserve.element = true
        // Observation starts before the search listener is attached, so every query the listener
        // writes reaches this observer, the first one included.
        viewModel.selectedName.observe(this, ChangeObserver(isFirstObserve, 6))

        when {
            // Only the presence of the source extra is checked. Every other case, including when
            // neither extra is sent, gets the destination title and hint.
            intent.hasExtra("INTENT_KEY_PRODUCT_TRANSFER_FROM_WAREHOUSE") -> {
                binding.appBar.setTitle(resources.getString(R.string.string_title_from_warehouse))
                binding.appBar.setTextInputHintSearch(resources.getString(R.string.string_hint_warehouse_search))
                val model = intent.getSerializableExtra("INTENT_KEY_PRODUCT_TRANSFER_FROM_WAREHOUSE") as ProductWarehouseListModel
            }
            else -> {
                binding.appBar.setTitle(resources.getString(R.string.string_title_to_warehouse))
                binding.appBar.setTextInputHintSearch(resources.getString(R.string.string_hint_warehouse_search_to))
                val model = intent.getSerializableExtra("INTENT_KEY_PRODUCT_TRANSFER_TO_WAREHOUSE") as ProductWarehouseListModel?
                itemReceiveInput?.let {
                    // Only transfer type 1 replaces the list. For example, a transferType of 2L
                    // leaves warehouses untouched. toMutableList hands the view model a new list,
                    // so changes to it do not alter StaticData's list.
                    if (it.transferType == 1L) {
                        viewModel.warehouses.value = StaticData.productAllWarehouseList.toMutableList()
                    }
                }
            }
        }
        // The current warehouses value is cast to List<Any> and read once here. A null value
        // yields an adapter over an empty list.
        adapterWarehouse = MultiViewTypeAdapter(
            (viewModel.warehouses.value as List<Any>?) ?: emptyList(), ActionDispatcher(this, 9), 1)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelectWarehouseActivity, RecyclerView.VERTICAL, false)
            adapter = adapterWarehouse
            adapterWarehouse.notifyDataSetChanged()
        }

        // Cancelling the search closes the screen; typing narrows the warehouses by name.
        binding.appBar.listener = object : SearchListener {
            override fun onCancel() = finish()

            override fun onQueryChanged(query: CharSequence) {
                viewModel.selectedName.value = query.toString()
            }
        }

    }
}
