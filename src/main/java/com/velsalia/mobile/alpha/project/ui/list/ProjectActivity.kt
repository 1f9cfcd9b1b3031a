/*
 * Shows projects in a paged list and reacts to the results of screens returning to it. The adapter
 * receives paging data from ProjectViewModel.getProjectList and is wired to the RecyclerView with
 * a state listener that switches between a shimmer placeholder, the list and an empty container.
 * Row and FAB clicks are forwarded to the view model. A createProjectOnly event or a recognised
 * activity result refreshes the adapter, and result codes 12 and 13 also show a success dialog
 * with the project name.
 */
package com.velsalia.mobile.alpha.project.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import pagination.PaginationStateListener
import pagination.setPagination
import projectlist.ProjectAdapter
import projectlist.ProjectViewModel
import dialog.SuccessDialog

class ProjectActivity : BaseActivity() {
    private val viewModel: ProjectViewModel by viewModels()

    lateinit var binding: ActivityProjectBinding
    private lateinit var projectAdapter: ProjectAdapter

    /**
     * The listener reads binding, which is set in onCreate before setPagination registers it.
     */
    private val stateListener = object : PaginationStateListener {
        override fun onError(throwable: Throwable) {
            showErrorMsg(throwable)
        }

        // When the flag is true, emptyMode is set and the shimmer runs in place of the list. When
        // it is false, the list returns and the shimmer is stopped and hidden.
        override fun onLoadingChanged(isAtLastPage: Boolean) {
            if (isAtLastPage) {
                viewModel.emptyMode.value = true
                binding.shimmerList.visibility = View.VISIBLE
                binding.shimmerList.startShimmer()
                binding.recyclerList.visibility = View.GONE
            } else {
                viewModel.emptyMode.value = false
                binding.recyclerList.visibility = View.VISIBLE
                binding.shimmerList.visibility = View.GONE
                binding.shimmerList.stopShimmer()
            }
        }

        // The empty-project container is visible only while the flag is true.
        override fun onEmptyChanged(isLoadMore: Boolean) {
            binding.containerEmptyProject.visibility = if (isLoadMore) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_project
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        projectAdapter = ProjectAdapter { project -> viewModel.onProjectClicked(project) }

        binding.recyclerList
            .also { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                // setPagination links projectAdapter with stateListener on the same RecyclerView
                // that hides the FAB while scrolling.
                recyclerView.setPagination(projectAdapter, stateListener)
                recyclerView.hideWhileScroll(binding.fab)
            }

        binding.appBar.setOnBackClick { onBackPressed() }

        binding.fab.clicks { viewModel.onAddProjectClicked() }

        // The subscription is kept in compositeDisposable, and each emitted value is submitted to
        // the adapter against this activity's lifecycle.
        compositeDisposable.add(viewModel.getProjectList().subscribe { projectAdapter.submitData(lifecycle, it) })
        viewModel.createProjectOnly.observe(this, EventObserver { refreshList() })
    }

    /**
     * Codes 10 and 11 only refresh. Code 12 shows the deleted dialog and code 13 the added dialog,
     * each with the name from INTENT_KEY. Any other code returns before refreshList. For example,
     * code 13 with the name Alpha shows the add-success dialog and then reloads the list.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            10, 11 -> {
                // only the list is refreshed
            }
            12 -> {
                val deletedProjectString: String? = data?.getStringExtra("INTENT_KEY")
                showSuccessDialog("DELETE", deletedProjectString, R.string.deleted_success_title, R.string.has_deleted_project_subtitle)
            }
            13 -> {
                val addProjectString = data?.getStringExtra("INTENT_KEY")
                showSuccessDialog("SUCCESS", addProjectString, R.string.success_add_project_title, R.string.success_add_project_subtitle)
            }
            else -> return
        }
        refreshList()
    }

    /**
     * A present project name is wrapped by HtmlTextUtil.encode before it fills the subtitle's
     * format argument. An actionType of DELETE selects the deleted icon, and any other value
     * selects the saved icon.
     */
    private fun showSuccessDialog(actionType: String, projectName: String?, title: Int, subTitle: Int) {
        val projectNameFormatted = projectName?.let {
            HtmlTextUtil.encode(
                it,
                "title",
                "black"
            )
        }
        SuccessDialog.newInstance(
            if (actionType == "DELETE") R.drawable.ic_succes_deleted_new else R.drawable.ic_saved_success,
            resources.getString(title),
            resources.getString(subTitle, projectNameFormatted),
            ""
        ).also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    /**
     * Refreshes the adapter's paged data; this is used both for activity results and for
     * createProjectOnly events.
     */
    private fun refreshList() {
        projectAdapter.refresh()
    }
}
