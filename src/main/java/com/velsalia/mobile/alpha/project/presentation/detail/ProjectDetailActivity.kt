/*
 * Shows one project's detail screen. On creation it reads the project id from the launching
 * intent, puts it in the ViewModel and loads the detail, with the layout bound to the ViewModel
 * and this activity as lifecycle owner. When handleResult sees result code 10, it sets hasResult,
 * shows a toast and reloads the same project. Both the back button and the app bar leave through
 * finishWithResult, which passes 10 back only if such a reload happened.
 */
package com.velsalia.mobile.alpha.project.presentation.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import app.ui.base.showToast
import com.velsalia.mobile.alpha.project.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectDetailBinding
import com.velsalia.mobile.core.utlis.EventObserver
import modules.ProjectModule
import app.project.ProjectDetailViewModel
import analytics.Analytics

class ProjectDetailActivity : BaseActivity() {

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * NONE skips lazy's locking, so this must be first read on one thread only.
     */
    private val viewModel: ProjectDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ProjectDetailViewModel::class.java]
    }

    lateinit var binding: ActivityProjectDetailBinding

    /**
     * Stays false until handleResult accepts a result, and is never reset, so a later exit still
     * reports the update.
     */
    @JvmField var hasResult = false

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == 10) {

            hasResult = true
            showToast(this, getString(R.string.updated_successfully), "CUSTOM_TOAST_BLUE_LITE_OVAL")

            // Uses the id from the launching intent again, or 0L if it is absent, so the reload
            // targets the same project as onCreate.
            val projectId = intent.getLongExtra("INTENT_KEY", 0L)
            viewModel.projectId.value = projectId
            viewModel.loadDetail()
        }
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    fun finishWithResult() {
        // Without a result, setResult is not called here.
        if (hasResult) {
            setResult(10)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(ProjectModule)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_detail)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // Observe view model state and events
        with(viewModel) {
            detail.observe(this@ProjectDetailActivity) { data -> }
            detailLoadMediator.observe(this@ProjectDetailActivity) { signal -> }

            showShimmeringLive.observe(this@ProjectDetailActivity, EventObserver { show ->
            })
            deleteSuccessLive.observe(this@ProjectDetailActivity, EventObserver { confirm ->
            })
            goToEditExpenseRevenuLive.observe(this@ProjectDetailActivity, EventObserver {
            })
            goToEditProjectAssignedWorkerLive.observe(this@ProjectDetailActivity, EventObserver {

            })
            goToMarkSellingLive.observe(this@ProjectDetailActivity, EventObserver { msg ->
            })
        }


        // Initial Load
        val id = intent.getLongExtra("INTENT_KEY", 0)
        // The id must be set before loadDetail, which runs next.
        viewModel.projectId.value = id

        viewModel.loadDetail()

        // The app bar closes through finishWithResult, the same as the back button.
        binding.appBar.listener = {
            finishWithResult()
        }
    }
}
