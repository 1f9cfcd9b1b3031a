package com.velsalia.mobile.alpha.hpp

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.dispatch.ActionRouter
import com.velsalia.mobile.alpha.hpp.databinding.ActivityHppHomeBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.diffutil.HppListAdapter
import app.hpp.CogsMonitoringViewModel
import app.hpp.HppHomeDomain
import app.hpp.HppItemClickHandler
import hppmonitoring.HppViewModelCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel
import pairactions.PairedCallback
import product.filter.ProductFilterDefaults
import viewcallbacks.CapturedCallback

class HppHomeActivity : BaseActivity() {
    val viewModel by viewModel<CogsMonitoringViewModel>()
    private val listDomain: HppHomeDomain? by parcelableIntent("EXTRA_LIST_DOMAIN")
    private val dropSelectListener = ActionRouter(this, 1)
    private lateinit var binding: ActivityHppHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the same defaults object that onDestroy unregisters, so the two calls
        // must use the same reference.
        Analytics.register(ProductFilterDefaults.defaults)

        binding = ActivityHppHomeBinding.inflate(this.layoutInflater).apply {
            setContentView(root)
            setViewModel(this@HppHomeActivity.viewModel)
            lifecycleOwner = this@HppHomeActivity
            dropSelect.setActionListener(dropSelectListener)
            recyclerView.adapter = HppListAdapter(HppItemClickHandler(this@HppHomeActivity))
        }

        // The intent must carry a domain with at least one widget. With a null domain, a null list
        // or an empty list, first() throws. The first widget becomes the initial state before any
        // observer is attached.
        listDomain?.widgetList.orEmpty().first().also {
            viewModel.widgetState.value = it
        }

        viewModel.run {
            loading.observe(this@HppHomeActivity, EventObserver(CapturedCallback(this@HppHomeActivity, 18)))
            widgetState.observe(this@HppHomeActivity, Observer(HppViewModelCallbacks(this, 0)))
            selection.observe(this@HppHomeActivity, EventObserver(HppViewModelCallbacks(this, 1)))
            navigation.observe(this@HppHomeActivity, EventObserver(PairedCallback(4, this@HppHomeActivity, this)))
        }
    }

    override fun onDestroy() {
        Analytics.unregister(ProductFilterDefaults.defaults)
        super.onDestroy()
    }
}
