/*
 * Hosts the number-selection screen. onCreate loads modules from FilterPresets.presets and sets
 * the inflated binding as content. It finishes the activity when the view model's finishEvent
 * fires, and SelectNumberFragment reaches that same instance through activityViewModels.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectNumberBinding
import com.velsalia.mobile.core.utlis.EventObserver
import injection.loadModules
import app.filter6.FilterPresets
import app.obrinia.SelectNumberStateViewModel as SelectNumberViewModel

class SelectNumberActivity : BaseActivity() {
    /**
     * Created on first use with no locking, so it must only be read on the main thread;
     * ViewModelProvider(this) scopes it to this activity.
     */
    private val viewModel: SelectNumberViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SelectNumberViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadModules(FilterPresets.presets)
        val binding: ActivitySelectNumberBinding = ActivitySelectNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        viewModel.finishEvent.observe(this, EventObserver {
            finish()
        })
    }
}
