/*
 * Handles search results according to mode. Mode 0 takes a category list and rebuilds the
 * last-selected list's adapter from the view model's lastSelectedCategories. Mode 1 takes
 * warehouses and shows the warehouse section. In both modes a non-empty result goes to a
 * PrinterDesignTask posted on categoryList, so it runs after the adapter and visibility changes
 * made here. An empty result hides warehouseLayout and tvEmpty, and any other mode does nothing.
 */
package app.productstock2

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.handlers.FailureListenerAdapter
import app.lifecycle.PrinterDesignTask
import app.mappers.toGenericModel
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * Modes 0 and 1 of SearchResultObserver, moved aside: the category and warehouse result lists of
 * another version of the category and warehouse search (its view model's lastSelectedCategories,
 * the screen's adapterLastSelected, app.lifecycle.PrinterDesignTask and app.mappers' list mapper
 * stand nowhere); the program builds SearchResultObserver only with mode 2. Stays out of the
 * build (README, What stays out).
 */
internal class SearchResultObserverOtherVersion(private val activity: SearchCategoryAndWarehouseActivity, private val mode: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val list = t as ArrayList<GenericIdAndNameModel>
                if (list.isNotEmpty()) {
                    // The adapter lists the view model's last selected categories, not the
                    // incoming list, which reaches only task 25 below.
                    val showTitleList = arrayListOf<GenericIdAndNameModel>()
                    showTitleList.clear()
                    activity.viewModel.lastSelectedCategories.value?.forEach {
                        showTitleList.add(GenericIdAndNameModel(it.id, it.name))
                    }
                    // The cast needs the screen to have been started with INTENT_KEY_FROM_ACTIVITY
                    // set; a missing extra throws here, before any view changes.
                    activity.adapterLastSelected = OtherAdapter(showTitleList, FailureListenerAdapter(activity, 0), activity.intent.getStringExtra(
                        "INTENT_KEY_FROM_ACTIVITY") as String)
                    activity.binding.categoryList.layoutManager = LinearLayoutManager(activity)
                    activity.binding.categoryList.adapter = activity.adapterLastSelected
                    activity.adapterLastSelected.notifyDataSetChanged()

                    // The task is posted, not run, so it runs after this callback returns and the
                    // new adapter is attached.
                    activity.binding.categoryList.post(PrinterDesignTask(25, activity, list))
                } else {
                    activity.binding.warehouseLayout.visibility = View.GONE
                    activity.binding.tvEmpty.visibility = View.GONE
                }
            }
            1 -> {
                val list = t as List<ProductWarehouseListModel>
                if (list.isNotEmpty()) {
                    // Each warehouse goes through toGenericModel, and task 24 receives the mapped
                    // list.
                    val warehouseLsit = list.map { it.toGenericModel() }.toMutableList()

                    activity.binding.warehouseLayout.visibility = View.VISIBLE
                    activity.binding.tvEmpty.visibility = View.VISIBLE

                    activity.binding.categoryList.post(PrinterDesignTask(24, activity, warehouseLsit))
                } else {
                    // Both modes hide the same two views on an empty result, so an empty category
                    // list also hides the warehouse section.
                    activity.binding.warehouseLayout.visibility = View.GONE
                    activity.binding.tvEmpty.visibility = View.GONE
                }
            }
        }
    }
}
