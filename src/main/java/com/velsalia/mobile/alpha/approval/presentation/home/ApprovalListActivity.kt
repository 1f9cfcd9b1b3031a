/*
 * Sets up the approval list screen by loading ApprovalModule, inflating
 * ActivityApprovalListBinding as the content view, and sending MessageViewModel's message events
 * to an ApprovalEventHandler bound to this activity; the module is unloaded again in onDestroy.
 */
package com.velsalia.mobile.alpha.approval.presentation.home

import android.os.Bundle
import app.approval.ui2.MessageViewModel
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.approval.databinding.ActivityApprovalListBinding
import com.velsalia.mobile.core.utlis.EventObserver
import di.ApprovalModule
import handler.ApprovalEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadModule
import modules.unloadModule

class ApprovalListActivity : BaseActivity() {

    private val viewModel by viewModel<MessageViewModel>()

    private lateinit var binding: ActivityApprovalListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the feature's module is only registered while this activity is alive
        loadModule(ApprovalModule.module)
        binding = ActivityApprovalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Observed with the activity as owner, so message events stop reaching the handler once
        // the activity is destroyed.
        viewModel.message.observe(this, EventObserver(ApprovalEventHandler(this, 3)))
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and pairs with the loadModule call in onCreate.
        unloadModule(ApprovalModule.module)
        super.onDestroy()
    }
}
