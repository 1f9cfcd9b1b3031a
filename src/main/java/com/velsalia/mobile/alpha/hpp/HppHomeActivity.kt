/*
 * Shows a list screen for a domain object passed in through the intent, seeding the view model
 * with the first widget of that domain. Changes to the widget state and selection events on the
 * view model go to a data handler. A drop select opens a bottom-sheet picker of widgets. Load
 * errors show a dialog whose retry fires a new selection event. Analytics registration is paired
 * between onCreate and onDestroy.
 */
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
import app.hpp.HppHomeDataHandler as HppViewModelCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base.showThrowableError
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.repository.dashboard.model.Widget
import com.velsalia.mobile.core.utlis.Event
import product.filter.ProductFilterDefaults

class HppHomeActivity : BaseActivity() {
    val viewModel by viewModel<CogsMonitoringViewModel>()
    /**
     * Read lazily from the launching intent under this key; it is null when the extra is absent.
     */
    val listDomain: HppHomeDomain? by parcelableIntent("EXTRA_LIST_DOMAIN")
    private val dropSelectListener = ActionRouter(this, 1)
    private lateinit var binding: ActivityHppHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with Analytics.unregister in onDestroy.
        Analytics.register(ProductFilterDefaults.defaults)

        binding = ActivityHppHomeBinding.inflate(this.layoutInflater).apply {
            setContentView(root)
            setViewModel(this@HppHomeActivity.viewModel)
            lifecycleOwner = this@HppHomeActivity
            dropSelect.setListener(dropSelectListener)
            recyclerView.adapter = HppListAdapter(HppItemClickHandler(this@HppHomeActivity))
        }

        // Requires the domain to carry at least one widget. If listDomain is null, orEmpty gives
        // an empty list and first() throws NoSuchElementException.
        listDomain?.widgetList.orEmpty().first().also {
            viewModel.widgetState.value = it as Widget
        }

        viewModel.run {
            // The drop select's widget list opens as a picker; the picked widget is the one shown.
            loading.observe(this@HppHomeActivity, EventObserver { widgets: List<Widget> ->
                OneLineBottomSheet<Widget>().apply {
                    // The sheet gets widgetState along with the list, and a null title is shown as
                    // an empty string.
                    observeListWithClick(widgetState, widgets) { it.title.orEmpty() }
                    show(supportFragmentManager, tag)
                }
            })
            // Fires for the seeded first widget as well as for later changes, each time passing
            // the value to a new handler.
            widgetState.observe(this@HppHomeActivity, Observer { HppViewModelCallbacks(this, 0).invoke(it) })
            selection.observe(this@HppHomeActivity, EventObserver { HppViewModelCallbacks(this, 1).invoke(it) })
            // A failed load shows its error; the dialog's retry asks for a reload.
            navigation.observe(this@HppHomeActivity, EventObserver { error: Throwable ->
                showThrowableError(error, callback = { selection.value = Event(Unit) })
            })
        }
    }

    override fun onDestroy() {
        // Unregisters the same defaults registered in onCreate, before super.onDestroy.
        Analytics.unregister(ProductFilterDefaults.defaults)
        super.onDestroy()
    }

    companion object {
        /** The result code a pick that returns nothing hands back. */
        const val DEFAULT_CODE = 0
    }
}
