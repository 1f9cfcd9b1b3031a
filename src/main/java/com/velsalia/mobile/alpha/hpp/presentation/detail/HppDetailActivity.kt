/*
 * Shows the detail screen for one HPP entry passed in the launching intent. onCreate inflates the
 * data-bound layout and hands it the view model and this activity as lifecycle owner. It styles
 * the title from the entry's background percentage and writes the entry and its children into the
 * view model's state; the adapter itself is never given items here. Tapping a child row opens its
 * price history, and the toolbar listener goes to the back dispatcher.
 */
package com.velsalia.mobile.alpha.hpp.presentation.detail

import app.diffutil.HppDetailAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.hpp.databinding.ActivityHppDetailBinding
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.hpp.detail.HppDetailDomain
import app.hpp.detail.HppDetailViewModel
import app.hpp.detail.HppHistoryLauncher

class HppDetailActivity : BaseActivity() {

  private lateinit var binding: ActivityHppDetailBinding
  private val viewModelHppDetail by viewModels<HppDetailViewModel>()
  /**
   * Read lazily from the intent extra and null when the extra is absent, so both uses in onCreate
   * are null-guarded.
   */
  val detailModel by parcelableIntent<HppDetailDomain>("EXTRA_DETAIL_HPP_MODEL")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityHppDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.setViewModel(viewModelHppDetail)
    binding.lifecycleOwner = this@HppDetailActivity
    binding.titleText.apply {
      textAlignment = View.TEXT_ALIGNMENT_CENTER
      background = getCompatDrawable(detailModel?.backgroundPercentage.orZero())
    }
    val itemDetailAdapter = HppDetailAdapter(::onClicked)
    binding.recyclerView.adapter = itemDetailAdapter
    // Without a model, the view model state keeps whatever values it started with.
    detailModel?.let { model ->
      viewModelHppDetail.mutableState.value = model
      viewModelHppDetail.mutableItemsState.value = model.itemChild
    }
    // valueObserver is a property set during construction, before onCreate runs, so it is ready
    // here even though it is declared further down.
    binding.toolbar.listener = { valueObserver(binding.toolbar) }
  }

  private fun onClicked(item: HppListChildModel) {
    HppHistoryLauncher(this)(item)
  }

  private val valueObserver = { value: View ->
      onBackPressedDispatcher.onBackPressed()
  }

  companion object {
    private const val DEFAULT_CODE = Activity.RESULT_CANCELED
  }

}
