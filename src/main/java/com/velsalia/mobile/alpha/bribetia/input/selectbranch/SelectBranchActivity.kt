/*
 * Shows the branches from StaticData.branchSelectionListWithoutSuspended in a vertical
 * RecyclerView using data binding. All setup happens in onCreate: it inflates the layout, builds
 * the adapter over that list with DEFAULT_SELECTION, attaches the adapter, then gives the app bar
 * an ActionRouter bound to this activity.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectbranch

import app.garvono.MultiViewTypeAdapter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivitySelectBranchBinding
import com.velsalia.mobile.core.appmodule.StaticData
import app.dispatch.ActionRouter

class SelectBranchActivity : BaseActivity() {
    lateinit var binding: ActivitySelectBranchBinding
    lateinit var selectBranchAdapter: MultiViewTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before any later line reads it.
        binding = DataBindingUtil.setContentView(
            this@SelectBranchActivity, R.layout.activity_select_branch
        )
        // This lets LiveData expressions in the layout observe and refresh while the activity is
        // active.
        binding.lifecycleOwner = this

        selectBranchAdapter = MultiViewTypeAdapter(
            StaticData.branchSelectionListWithoutSuspended,
            ActionDispatcher(this@SelectBranchActivity, 8),
            DEFAULT_SELECTION
        )

        binding.branchList.apply {
            layoutManager = LinearLayoutManager(this@SelectBranchActivity)
            adapter = selectBranchAdapter
        }

        selectBranchAdapter.notifyDataSetChanged()
        binding.appBar.listener = ActionRouter(this, 20)
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
