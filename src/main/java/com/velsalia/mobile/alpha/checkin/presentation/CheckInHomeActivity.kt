/*
 * Runs the check-in list screen. It wires a list adapter, a search field and an add button to
 * CheckInViewModel, and it turns that view model's LiveData into UI updates. Results from other
 * screens arrive through handleResult or the intent-sender launcher and are posted into view model
 * LiveData. The observers registered in onCreate then reset the list or react to saves. The
 * adapter and binding are assigned only in onCreate, so the other methods rely on onCreate having
 * run first.
 */
package com.velsalia.mobile.alpha.checkin.presentation

import app.checkin.adapters.CheckInListAdapter
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.checkin.CheckInViewModel
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInHomeBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.hpp.setup.DefaultFilters
import app.permission.PermissionRequester
import common.HashCombiner
import app.save.dialog.ResultSave

class CheckInHomeActivity : BaseActivity() {

    companion object {
        const val NO_RESULT_CODE = 0

    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread;
     * here every access is in lifecycle or UI callbacks. ViewModelProvider ties the instance to
     * this activity, so it survives configuration changes.
     */
    private val viewModel: CheckInViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CheckInViewModel::class.java]
    }

    /**
     * Assigned in onCreate, so calling resetList before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkInListAdapter: CheckInListAdapter

    private val permissionHelper by lazy {
        PermissionRequester(this)
    }

    lateinit var binding: ActivityCheckInHomeBinding

    /**
     * Result code 320 from an intent sender posts the same mError event that handleResult posts
     * for 320, so both paths end in the error observer and resetList.
     */
    @JvmField val activityResultLauncher2 =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == 320) {
                viewModel.mError.value = Event(Unit)
            }
        }

    /**
     * Only the fully expanded and fully collapsed states change the add button; intermediate
     * states leave it alone, and hideWhileScroll on the list also toggles it while scrolling.
     */
    private val scrollListener = AppBarStateChangeListener { _, state ->
        if (state == AppBarStateChangeListener.State.EXPANDED) {
            binding.addButton.show()
        }
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            binding.addButton.hide()
        }
    }

    private val toolbarListener = InstallActivity2.ToolbarListener {
        binding.searchView.isSelected = it.isHide
    }

    /**
     * Routes on resultCode alone and ignores requestCode; any code other than these four is
     * dropped. For example, 141 without the store-name extra still posts an empty string, so the
     * submitted observer resets the list anyway, while 321 without a ResultSave posts nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            320 -> {
                viewModel.mError.value = Event(Unit)
            }

            141 -> {
                val key = intent?.getStringExtra("EXTRA_CHECKIN_STORE_NAME") ?: ""
                viewModel.mutableSubmitted.value = Event(key)
            }

            321 -> {
                val result = intent?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                if (result != null) {
                    HashCombiner.postResult(result, viewModel.mResult)
                }
            }

            6002 -> {
                val ticket = intent?.getStringExtra("EXTRA_SUCCESS_APPROVAL")
                // A missing approval extra leaves ticket null, but the result is still built and
                // posted.
                val result = ResultSave("UNAPPROVED", "SO", ticket)
                HashCombiner.postResult(result, viewModel.mResult)
            }
        }
    }

    /**
     * Turns submission off first, so the submitEnabled observer disables the add button, then
     * empties the adapter.
     */
    fun resetList() {
        viewModel.updateSubmitEnabled(false)
        checkInListAdapter.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilters.filters)

        binding = ActivityCheckInHomeBinding.inflate(layoutInflater)
        binding.apply {

            val rootView = root
            setContentView(rootView)
            rootView.setFitToSystemBar()

            appBar.setPaddingTop(24)

            // Inside binding.apply, unqualified viewModel and lifecycleOwner resolve to the
            // binding's properties, so the activity's own view model is reached through
            // this@CheckInHomeActivity.
            lifecycleOwner = this@CheckInHomeActivity

            viewModel = this@CheckInHomeActivity.viewModel

            checkInListAdapter = CheckInListAdapter {
                this@CheckInHomeActivity.viewModel.checkIn(it)
            }

            recyclerView.recyclerview.layoutManager = LinearLayoutManager(this@CheckInHomeActivity)
            recyclerView.recyclerview.adapter = checkInListAdapter
            appBar.addOnOffsetChangedListener(scrollListener)
            recyclerView.recyclerview.hideWhileScroll(addButton)

            addButton.clicks {
                // A null submitEnabled value counts as disabled, which matches the button state
                // the observer below sets.
                if (this@CheckInHomeActivity.viewModel.submitEnabled.value == true) {
                    this@CheckInHomeActivity.viewModel.submit()
                }
            }

            searchView.textChangeHandler = { this@CheckInHomeActivity.viewModel.setText(it) }

            appBar.addOnOffsetChangedListener(toolbarListener)

            this@CheckInHomeActivity.viewModel.selected.observe(this@CheckInHomeActivity) {
                checkInListAdapter.update(it)
            }

            this@CheckInHomeActivity.viewModel.error.observe(this@CheckInHomeActivity, EventObserver {
                resetList()
            })

            this@CheckInHomeActivity.viewModel.message.observe(this@CheckInHomeActivity, EventObserver {
                Toast.makeText(this@CheckInHomeActivity, it, Toast.LENGTH_SHORT).show()
            })

            this@CheckInHomeActivity.viewModel.submitEnabled.observe(this@CheckInHomeActivity) {
                addButton.isEnabled = it
            }

            this@CheckInHomeActivity.viewModel.submitted.observe(this@CheckInHomeActivity, EventObserver {
                resetList()
            })

            this@CheckInHomeActivity.viewModel.result.observe(this@CheckInHomeActivity, EventObserver {
                checkForSave(it)
            })

            this@CheckInHomeActivity.viewModel.event.observe(this@CheckInHomeActivity, EventObserver {
                openCheckIn(it)
            })

        }
    }

    override fun onDestroy() {
        // Unregisters the same DefaultFilters.filters object that onCreate registered, keeping the
        // two calls paired.
        Analytics.unregister(DefaultFilters.filters)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards permission results to the lazily created PermissionRequester before the base
        // handling; this call creates it if nothing did earlier.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
