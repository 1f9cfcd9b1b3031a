/*
 * Offers two feedback routes: the first opens FeedbackActivity, and the second opens
 * WebViewActivity on the engagement survey URL. A result code of 10 from a child screen is passed
 * up to this screen's caller, and then this screen finishes.
 */
package com.velsalia.mobile.feedbackoptions

import app.ui.callbacks.HeaderListener
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.HeaderBasic
import callbacks.OnItemClickListener
import com.velsalia.mobile.WebViewActivity
import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityFeedbackOptionsBinding

class FeedbackOptionsActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackOptionsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_options)
        binding = ActivityFeedbackOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.listener =
            HeaderListener {
                onBackPressed()
            }
        binding.firstOption.listenerClicked =
            OnItemClickListener {
                openActivity(FeedbackActivity::class.java)
            }
        binding.secondOption.listenerClicked =
            OnItemClickListener {
                // The survey URL travels as a string extra under the key "INTENT_KEY".
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("INTENT_KEY", FEEDBACK_WEBVIEW_ENGAGEMENT))
            }
    }

    companion object {
        /** The engagement survey page of the account service, shown in the app's web view. */
        val FEEDBACK_WEBVIEW_ENGAGEMENT = AccurateConstants.BASE_URL + "feedback/engagement"
    }

    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only code 10 is forwarded: it is set again on this activity with an empty Intent and the
        // menu closes, while any other code leaves the menu open.
        if (resultCode == 10) {
            setResult(10, Intent())
            finish()
        }
    }
}
