/*
 * Screen that displays serial numbers for an item. It reads a SerialNumberDomain from the
 * launching intent, or uses a default one, and copies its type and serial list into the view model
 * before any observers are attached. Dialog and quantity events from the view model are each
 * routed to a SerialNumberActivityResultHandler built with its own integer argument. Analytics
 * modules are registered while the layout is set up and unregistered in onDestroy.
 */
package com.velsalia.mobile.component.serialnumber

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.databinding.ActivitySerialNumberBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.report.ReportModuleRegistry
import app.serialnumber.SerialNumberActivityResultHandler
import app.serialnumber.SerialNumberViewModel
import com.google.android.material.internal.EdgeToEdgeUtils

class SerialNumberActivity : BaseActivity() {

    /**
     * No locking, since it is only read from onCreate on the main thread.
     */
    private val viewModel: SerialNumberViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SerialNumberViewModel::class.java]
    }

    /**
     * Read from the launching intent's extras under this key, and is null when the extra is
     * missing.
     */
    private val domain: SerialNumberDomain? by parcelableIntent("EXTRAS_SERIAL_NUMBER_DOMAIN")

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so edge-to-edge display is set up before the window
        // content is created.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        setupLayout()
        setupObservers()
    }

    private fun setupLayout() {
        Analytics.register(ReportModuleRegistry.modules)
        ActivitySerialNumberBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // Binding the lifecycle owner lets LiveData used in the layout update the views.
            lifecycleOwner = this@SerialNumberActivity
            root.setFitToSystemBar()
        }
        // A missing extra falls back to a domain with empty defaults, so the view model is always
        // seeded.
        val serialNumberDomain = domain ?: SerialNumberDomain()
        viewModel.apply {
            this.serialNumberDomain.value = serialNumberDomain
            searchText.value = serialNumberDomain.serialNumberType.orEmpty()
            // Copied into a mutable list and wrapped in an Event before it is handed to the view
            // model.
            serialNumbers.value = Event(serialNumberDomain.serialNumberList.orEmpty().toMutableList())
        }
    }

    private fun setupObservers() {
        viewModel.apply {
            dialogEvents.observe(
                this@SerialNumberActivity,
                EventObserver(SerialNumberActivityResultHandler(this@SerialNumberActivity, 0))
            )

            quantityEventsView.observe(
                this@SerialNumberActivity,
                EventObserver(SerialNumberActivityResultHandler(this@SerialNumberActivity, 1))
            )
        }
    }

    public override fun onDestroy() {
        // Matches the register call in setupLayout, so the modules are registered only while this
        // screen exists.
        Analytics.unregister(ReportModuleRegistry.modules)
        super.onDestroy()
    }
}
