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
 * mode decides how the untyped value is read: 0 is a category list, 1 a warehouse list, anything
 * else a Boolean close flag. A value of the wrong type, or null, throws on the cast.
 */
class SearchResultObserver(private val activity: SearchCategoryAndWarehouseActivity, private val mode: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val list = t as ArrayList<GenericIdAndNameModel>
                if (list.isNotEmpty()) {
                    val showTitleList = arrayListOf<GenericIdAndNameModel>()
                    showTitleList.clear()
                    // The visible list is built from the last selected categories, not from the
                    // incoming result; the result goes to the posted task.
                    activity.viewModel.lastSelectedCategories.value?.forEach {
                        showTitleList.add(GenericIdAndNameModel(it.id, it.name))
                    }
                    activity.adapterLastSelected = OtherAdapter(showTitleList, FailureListenerAdapter(activity, 0), activity.intent.getStringExtra(
                        "INTENT_KEY_FROM_ACTIVITY") as String)
                    activity.binding.categoryList.layoutManager = LinearLayoutManager(activity)
                    activity.binding.categoryList.adapter = activity.adapterLastSelected
                    activity.adapterLastSelected.notifyDataSetChanged()

                    // post defers the task until after the adapter and layout manager set above
                    // are in place.
                    activity.binding.categoryList.post(PrinterDesignTask(25, activity, list))
                } else {
                    activity.binding.warehouseLayout.visibility = View.GONE
                    activity.binding.tvEmpty.visibility = View.GONE
                }
            }
            1 -> {
                val list = t as List<ProductWarehouseListModel>
                if (list.isNotEmpty()) {
                    val warehouseLsit = list.map { it.toGenericModel() }.toMutableList()

                    activity.binding.warehouseLayout.visibility = View.VISIBLE
                    activity.binding.tvEmpty.visibility = View.VISIBLE

                    activity.binding.categoryList.post(PrinterDesignTask(24, activity, warehouseLsit))
                } else {
                    activity.binding.warehouseLayout.visibility = View.GONE
                    activity.binding.tvEmpty.visibility = View.GONE
                }
            }
            else -> {
                // Only true closes the screen; false is ignored.
                if (t as Boolean) {
                    // Any exception from dismiss is swallowed so the dialogs are still reset and
                    // the activity still finishes.
                    try {
                        activity.productCategoryFragment.dismiss()
                    } catch (e: Exception) {
                        // Ignored
                    }
                    activity.resetDialogs()
                    activity.finish()
                }
            }
        }
    }
}
