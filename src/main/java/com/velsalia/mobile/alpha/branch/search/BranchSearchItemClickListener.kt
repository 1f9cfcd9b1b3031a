package com.velsalia.mobile.alpha.branch.search

import android.content.Intent
import com.velsalia.mobile.alpha.branch.presentation.detail.BranchDetailActivity
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/** A found branch tapped on the branch search: its detail opens (request 200, whose result the search hands back). */
class BranchSearchItemClickListener(private val activity: BranchSearchActivity) : (BranchSelectionModel) -> Unit {
    override fun invoke(branch: BranchSelectionModel) {
        activity.launchForResult(Intent(activity, BranchDetailActivity::class.java).putExtra("INTENT_KEY", branch.id), 200)
    }
}
