/*
 * Shows the detail screen for one record. It reads the record id from the launching intent, asks
 * the view model to load that record, and lists the rows in a read-only grid. The view model's
 * event streams are observed through handlers that receive this activity. Back navigation, from
 * the app bar or the system, ends the screen with RESULT_OK unless the EXTRA_FROM_HISTORY flag was
 * set. The Analytics registration made in onCreate is undone in onDestroy.
 */
package com.velsalia.mobile.alpha.ralraren.presentation.detail

import analytics.Analytics

import android.content.Intent
import android.os.Bundle


import app.ui.callbacks.GridDetailTransactionAdapter
import app.ui.base.BaseActivity
import salesreturndetail.ViewModelEventHandler
import salesorder.input.ObserverWrapper
import presets.FilterPresets
import app.ralraren.RalraRenDetailObserver
import app.ralraren.RalraRenViewModel

import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityDetailRalraRenBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import org.koin.androidx.viewmodel.ext.android.viewModel

class RalraRenDetailActivity : BaseActivity() {

    lateinit var binding: ActivityDetailRalraRenBinding
    /** Built by Koin, which hands it its remote source and repository. */
    private val viewModel: RalraRenViewModel by viewModel()
    val fromHistory by boolIntent("EXTRA_FROM_HISTORY")
    // The detail rows are read-only, so a tap on one does nothing.
    private val adapter by lazy { GridDetailTransactionAdapter { } }
    val navigationListener = { onBackPressed() }


    override fun handleResult(requestCode: Int,resultCode: Int,data: Intent?) {
        val model = viewModel
        // Posts the delete error when resultCode is 999 and the request code is
        // 8888.
        if (resultCode == 999 && requestCode == 8888) {
            model.messageEvent.setValue(Event(Pair(Throwable(app.helpers.getLocalizedString(R.string.msg_sc_delete_error)), R.string.msg_sc_delete_error)))
        }
    }

    /**
     * -1 is Activity.RESULT_OK, so the caller receives it only when the screen was not opened from
     * history. finish is called before the superclass handler.
     */
    override fun onBackPressed() {
        if (!fromHistory) {
            setResult(-1)
        }
        finish()
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle);
        Analytics.register(FilterPresets.items);
        binding = ActivityDetailRalraRenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner lets the binding observe the view model's LiveData, such as
        // detail, while the activity is active.
        binding.setLifecycleOwner(this)
        val model = viewModel;
        // A missing ID extra yields 0. The id is stored before loadDetail is called.
        model.selectedId.value = getIntent().getLongExtra("ID",0)
        model.loadDetail()
        val eventsModel = viewModel;
        eventsModel.errorEvents.observe(this, EventObserver(RalraRenDetailObserver(this,0)))
        val loading = eventsModel.isLoading;
        loading.observe(this, ObserverWrapper(19, RalraRenDetailObserver(this,1)))
        eventsModel.editEvents.observe(this, EventObserver(RalraRenDetailObserver(this,2)))
        eventsModel.messageEvents.observe(this, EventObserver(RalraRenDetailObserver(this,3)))
        // Delete events go to a separate handler that also receives the view model.
        eventsModel.deleteEvents.observe(this, EventObserver(ViewModelEventHandler(22, eventsModel, this)))
        eventsModel.successEvents.observe(this, EventObserver(RalraRenDetailObserver(this,4)))
        binding.appBar.listener = navigationListener
        binding.recyclerItems.setAdapter(adapter)
    }

    override fun onDestroy() {
        super.onDestroy();
        Analytics.unregister(FilterPresets.items);
    }

}
