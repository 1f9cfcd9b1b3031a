/*
 * Shows the detail screen for one record. onCreate copies the "ID" extra into the view model's
 * resultId and then calls loadOverview. It then connects each view-model stream to an observer,
 * and each bound view to a click action. These observer and click objects receive this activity
 * plus a number, and differ here only by that number. When a screen opened from here returns,
 * handleResult reloads the overview for an accepted result code. For an edit, it also posts the
 * returned toast message on title as an Event.
 */
package com.velsalia.mobile.alpha.garredex.presentation.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.garredex.databinding.ActivityBrabeDexDetailBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.filters2.FilterPresets
import handler.ResultStateHandler
import salesorder.input.ObserverWrapper
import app.brabedex.BrabeDexDetailClick
import app.brabedex.BrabeDexDetailObserver
import app.brabedex.BrabeDexViewModel
import app.brabedex.ScreenActionHandler
import viewmodel.ViewModelInitializer

class BrabeDexDetailActivity : BaseActivity() {

  lateinit var binding: ActivityBrabeDexDetailBinding
  /**
   * The view model is created the first time viewModel is read, and that creation is not
   * synchronized, so viewModel must only be read on the main thread.
   */
  private val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 25))
  private val backPressListener = ActionDispatcher(this, 25)

  val viewModel: BrabeDexViewModel
    get() = viewModelLazy.value as BrabeDexViewModel

  companion object {
    const val DEFAULT_REQUEST_CODE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs before the binding is inflated and before viewModel is first read.
    FilterPresets.applyFilters()
    binding = ActivityBrabeDexDetailBinding.inflate(layoutInflater)
    setContentView(binding.getRoot())
    binding.setViewModel(viewModel)
    // Setting the lifecycle owner lets LiveData used in the layout update the views while this
    // activity is active.
    binding.lifecycleOwner = this
    // If the "ID" extra is missing, the id is 0, and that 0 is still stored and loaded.
    val id = intent.getLongExtra("ID", 0)
    viewModel.resultId.value = id
    viewModel.loadOverview()
    // Only the presence of this extra matters and its value is never read, so an extra set to
    // false still turns isLoading on.
    val fromSearch: Boolean = intent.hasExtra("ACTIVITY_FROM_SEARCH")
    viewModel.isLoading.value = fromSearch
    viewModel.note.observe(this, EventObserver(BrabeDexDetailObserver(this, 1)))
    viewModel.detail.observe(this, ObserverWrapper(23, ScreenActionHandler(0, this, this)))
    viewModel.items.observe(this, ObserverWrapper(23, BrabeDexDetailObserver(this, 2)))
    viewModel.description.observe(this, EventObserver(BrabeDexDetailObserver(this, 3)))
    viewModel.image.observe(this, EventObserver(BrabeDexDetailObserver(this, 4)))
    viewModel.material.observe(this, EventObserver(BrabeDexDetailObserver(this, 5)))
    viewModel.status.observe(this, EventObserver(BrabeDexDetailObserver(this, 6)))
    viewModel.orderDate.observe(
        this,
        ObserverWrapper(23, ResultStateHandler(15, this, this, viewModel))
    )

    binding.appBar.setListener(backPressListener)

    binding.textDetailCreatedBy.clicks(action = BrabeDexDetailClick(this, 0))

    binding.tvBrabeDexAllProduct.clicks(action = BrabeDexDetailClick(this, 1))

    binding.attachment.resultCallback = BrabeDexDetailObserver(this, 0)

    binding.actionButton.clicks(action = BrabeDexDetailClick(this, 2))
  }

  override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val model = viewModel
    // A null data Intent gives isEdit false and a null toastMessage.
    val isEdit = data?.getBooleanExtra("EDIT", false).orFalse()
    val toastMessage = data?.getStringExtra("EXTRA_DETAIL_TOAST_MESSAGE")
    // RESULT_OK, 999 and 100 are accepted; any other code, including RESULT_CANCELED, leaves the
    // screen unchanged.
    if (resultCode == Activity.RESULT_OK || resultCode == 999 || resultCode == 100) {
      if (isEdit) {
        // orEmpty turns a missing message into an empty string, so an edit with no message still
        // posts an Event.
        model.title.value = Event(toastMessage.orEmpty())
      }
      model.loadOverview()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }
}
