/*
 * Shows an item's purchase-cost history as a bottom sheet. The item arrives as a parcelable
 * argument. onViewCreated seeds the HistoryViewModel's item LiveData with it and starts
 * loadHistory, and the layout binds directly to that view model. The date and time labels take
 * their background and trend icon from the same argument, and onStart sizes the sheet by
 * orientation.
 */
package app.itemhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import app.diffutil.HistoryListAdapter
import com.velsalia.mobile.alpha.hpp.R
import com.velsalia.mobile.alpha.hpp.databinding.BottomSheetItemHistoryBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryBottomSheetFragment : BaseDialogFragment() {

  /**
   * Koin supplies this view model, scoped to this fragment.
   */
  private val viewModel: HistoryViewModel by viewModel()

  /**
   * Read from the arguments under this key; it is null when absent, and then no history is loaded.
   */
  private val historyModel by parcelableArgument<ItemHistoryBottomSheetDomain>(
      "EXTRA_ITEM_HISTORY_MODEL")

  lateinit var viewBinding: BottomSheetItemHistoryBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    viewBinding = BottomSheetItemHistoryBinding.inflate(inflater, container, false)
    viewBinding.setViewModel(viewModel)
    viewBinding.lifecycleOwner = this
    return viewBinding.root
  }

  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      // In landscape the sheet takes 80 percent of the height; in portrait it takes the full
      // height.
      if (Utils.isLandscape()) {
        Utils.setup80PercentBottomSheet(dialog, requireActivity())
      } else {
        Utils.setupFullHeightBottomSheet(dialog, requireActivity())
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(viewModel) {

      historyModel?.let { model ->
        mutableItem.value = model
        // Missing ids fall back to 0L, so the request is still sent, with zero ids.
        loadHistory(widgetId = model.widgetId ?: 0L, itemId = model.itemId ?: 0L)
      }

      with(viewBinding) {

        dateText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // backgroundPercentage is the drawable resource id; 0 when the model is absent.
        dateText.background = dateText.getCompatDrawable(historyModel?.backgroundPercentage ?: 0)

        timeText.textAlignment = View.TEXT_ALIGNMENT_CENTER
        timeText.background = timeText.getCompatDrawable(historyModel?.backgroundPercentage ?: 0)

        // Only the start slot gets an icon. "UP" and "DOWN" pick their arrows, and any other
        // status, including a missing model, shows the flat icon.
        timeText.setCompoundDrawablesWithIntrinsicBounds(
            when (historyModel?.status ?: "") {
              "UP" -> R.drawable.ic_table_up
              "DOWN" -> R.drawable.ic_table_down
              else -> R.drawable.ic_table_straight
            }, 0, 0, 0)

        // The adapter is built with DIFF_CALLBACK and attached empty; this method submits no list
        // to it.
        val adapter = HistoryListAdapter(HistoryListAdapter.DIFF_CALLBACK)

        recyclerView.adapter = adapter

        // Tapping the header's control closes the sheet.
        header.setListener {
          dismiss()
        }

        message.observe(this@HistoryBottomSheetFragment, EventObserver<Any> {
        })

      }

    }

  }
}
