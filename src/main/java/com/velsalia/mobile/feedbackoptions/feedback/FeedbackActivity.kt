/*
 * Runs a feedback form on LoginViewModel. A drop select picks a value from a dialog, and the save
 * button calls sendFeedback. The view model's events come back as dialogs, a loading state and a
 * filled-in drop select.
 */
package com.velsalia.mobile.feedbackoptions.feedback

import app.ui.callbacks.Action2
import app.ui.callbacks.HeaderListener
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.settings.databinding.ActivityFeedbackBinding
import app.core.FeedbackResultHandler
import app.core.LoginViewModel

class FeedbackActivity : BaseActivity() {
    companion object {
        const val NO_LAYOUT_OPTION = 0
    }

    lateinit var binding: ActivityFeedbackBinding
    /**
     * LazyThreadSafetyMode.NONE skips locking, since the first access is in onCreate on the main
     * thread. The provider returns the same activity-scoped instance after a configuration change.
     */
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.header.listener =
            HeaderListener {
                onBackPressed()
            }
        binding.dropSelect.selectListener =
            Action2 {
                // Removing any earlier picker with this tag in the same transaction keeps repeated
                // taps to one open dialog.
                val name = "login_select"
                val fragmentManager = supportFragmentManager
                val dialogFragment: DialogFragment = LoginDialogFragment()

                // Show the new fragment
                val ft = fragmentManager.beginTransaction()
                val prev = fragmentManager.findFragmentByTag(name)
                if (prev != null) {
                    ft.remove(prev)
                }
                dialogFragment.show(ft, name)
            }
        binding.buttonSaveFeedback.clicks {
            viewModel.sendFeedback()
        }
        viewModel.dialogMessage.observe(
            this,
            {
                // Messages and errors share one dialog call and differ only in the success flag,
                // and goOut is false in both.
                viewModel.dialog(password = it, activity = this, success = true, goOut = false)
            },
        )
        viewModel.errorEvent.observe(
            this,
            {
                viewModel.dialog(password = it, activity = this, success = false, goOut = false)
            },
        )
        viewModel.isBusy.observe(
            this,
            {
                // A busy state passes true explicitly, and an idle state relies on loadingAction's
                // default for the second argument.
                if (it) {
                    viewModel.loadingAction(this, true)
                } else {
                    viewModel.loadingAction(this)
                }
            },
        )
        // The empty observer keeps combinedState active while the screen is started, and its
        // values are not used here.
        viewModel.combinedState.observe(
            this,
            {},
        )
        viewModel.lastUser.observe(
            this,
            {
                viewModel.populateDropSelect(it)
            },
        )
        // The sender's e-mail is checked as it changes: an invalid one shows the message and keeps
        // the form from being sent.
        viewModel.lastUser.observe(this) { FeedbackResultHandler(this, 3).invoke(it) }
    }
}
