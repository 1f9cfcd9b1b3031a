package com.velsalia.mobile.alpha.report

import app.report.menu2.ReportMenuAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.bumptech.glide.c_2
import com.velsalia.mobile.alpha.report.databinding.ActivityReportBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.report.menu.ReportMenuViewModel
import app.report.menu.ReportMenuClickHandler

class ReportActivity : BaseActivity() {

    private val viewModel by viewModels<ReportMenuViewModel>()
    lateinit var binding: ActivityReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        c_2.W(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        binding.root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Menu clicks are forwarded to onMenuClicked.
        val adapterMenu = ReportMenuAdapter(
            ReportMenuClickHandler(1, this, ReportActivity::class.java, "onMenuClicked",
                "onMenuClicked(Lapp/report/menu2/ReportMenuItem;)V", 0)
        )
        binding.recyclerView.adapter = adapterMenu
        // scrollListener is a property initialised when the activity is constructed, so it is
        // already set here even though it is declared below.
        binding.appBar.addScrollListener(scrollListener)

        // Tapping the empty-state text reloads the menu.
        binding.textInfoEmptyStateData.clicks { viewModel.getListMenu() }

        viewModel.registerSuccess.observe(this) {
            // Only a true value reloads; false and null are ignored.
            if (it == true) {
                viewModel.getListMenu()
            }
        }
    }

    private val scrollListener = { verticalOffset: Int ->
        binding.appBar.setTitle(
            if (verticalOffset > 0) {
                getString(R.string.title_report)
            } else {
                getString(R.string.reporting)
            }
        )
    }
}
