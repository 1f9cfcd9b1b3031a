package com.velsalia.mobile.feedbackoptions

import app.ui.callbacks.HeaderListener
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.ListOneLine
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
        binding.firstOption.clickListener =
            ListOneLine.OptionsCallback {
                binding.firstOption.onClick(FEEDBACK_WEBVIEW)
            }
        binding.secondOption.clickListener =
            ListOneLine.OptionsCallback {
                binding.secondOption.onClick(FEEDBACK_WEBVIEW_ENGAGEMENT)
            }
    }

    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == 10) {
            setResult(10, Intent())
            finish()
        }
    }
}
