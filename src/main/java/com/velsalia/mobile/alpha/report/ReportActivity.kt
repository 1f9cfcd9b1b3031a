package com.velsalia.mobile.alpha.report

import app.report.menu2.ReportMenuAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.report.databinding.ActivityReportBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import app.report.menu.ReportMenuViewModel
import app.report.menu.ReportMenuClickHandler
import app.callback.ActionDispatcher
import com.google.android.material.internal.EdgeToEdgeUtils

class ReportActivity : BaseActivity() {

    private val viewModel by viewModels<ReportMenuViewModel>()
    lateinit var binding: ActivityReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        binding.root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // Menu clicks go to ReportMenuClickHandler, which opens the tapped report.
        val adapterMenu = ReportMenuAdapter(
            ReportMenuClickHandler(1, this, ReportActivity::class.java, "onMenuClicked",
                "onMenuClicked(Lapp/report/menu2/ReportMenuItem;)V", 0)
        )
        binding.recyclerView.adapter = adapterMenu
        // The bar's back closes the menu; its button opens the reports' info screen.
        binding.appBar.setListener(ActionDispatcher(this, 0))
        // scrollListener is a property initialised when the activity is constructed, so it is
        // already set here even though it is declared below.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollListener(recyclerView.computeVerticalScrollOffset())
            }
        })
    }

    /**
     * Report access can change while another screen is open (a permission sync), so the menu is
     * rebuilt from the current flags each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getListMenu()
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
