/*
 * Shows one warehouse's details, loaded by the id passed in the launching Intent, and reports back
 * whether anything changed. onCreate registers the analytics module, binds the view model and
 * subscribes to its events. Most events just force a full rebind, errors and messages show toasts,
 * and save or back-button events set dataChanged. onDestroy unregisters the module, the back
 * handler returns RESULT_OK only once dataChanged is set, and results from screens this one
 * launched trigger a fresh load.
 */
package com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseDetailBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import analytics.Analytics
import app.warehouse.detail.WarehouseDetailCallback
import app.warehouse.detail.WarehouseDetailViewModel
import warehousemodule.productWarehouseModule

class ProductWarehouseDetailActivity : BaseActivity() {

    lateinit var binding: ActivityProductWarehouseDetailBinding

    /**
     * Created on first access from the main thread, hence no locking; ViewModelProvider returns
     * the same instance across configuration changes.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[WarehouseDetailViewModel::class.java]
    }

    /**
     * Stays false until a save or back-button event fires; once true it is never reset here, so
     * leaving the screen then returns RESULT_OK.
     */
    @JvmField
    var dataChanged = false

    private val detailListener = { onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(productWarehouseModule)

        binding = ActivityProductWarehouseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.apply {
            // A missing extra yields id 0, which loadDetail then works with.
            warehouseIdLive.value = intent.getLongExtra("ID", 0L)
            loadDetail()
        }

        viewModel.detailMapped.observe(this) {
            // invalidateAll makes data binding re-evaluate every expression, so the whole layout
            // redraws from the view model.
            binding.invalidateAll()
        }

        viewModel.errorLive.observe(this, EventObserver { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })

        viewModel.buttonEventExposed.observe(this, EventObserver {
            binding.invalidateAll()
        })

        viewModel.saveEvent.observe(this, EventObserver {
            dataChanged = true
        })

        viewModel.detailLiveExposed.observe(this) {
            binding.invalidateAll()
        }

        viewModel.toastLive.observe(this, EventObserver { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })

        viewModel.backButton.observe(this, EventObserver {
            dataChanged = true
            // Marks the data as changed and reloads, so the shown detail matches what was stored.
            viewModel.loadDetail()
        })

        viewModel.confirmDeleteEvent.observe(this, EventObserver {
            onBackPressed()
        })
        // A deleted warehouse closes the detail, its name handed back to the list.
        viewModel.deleteEvent.observe(this) { it?.contentIfNotHandled?.let(WarehouseDetailCallback(this, 5)) }
        // The app bar's back action goes through the same onBackPressed, so it also hands back the
        // result.
        binding.appBar.listener = detailListener

    }

    override fun onDestroy() {
        Analytics.unregister(productWarehouseModule)
        super.onDestroy()
    }


    override fun onBackPressed() {
        if (dataChanged)
            setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * Only RESULT_OK is acted on. Request code 100 also posts an Event to postedEvent, and every
     * OK result reloads the detail; other result codes are ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        viewModel.postedEvent.value = Event(Unit)
                    }
                }
                viewModel.loadDetail()
            }
        }
    }

    companion object {
        /** Read by the screen's merged callbacks (ActionLambda case 11). */
        const val ZERO_CONSTANT = 0
    }
}
