/*
 * Shows a paged, searchable list of projects and opens the project input screen to edit a project
 * or add a new one. onCreate connects a ProjectListAdapter to the recycler and feeds it states
 * from ProjectViewModel's projectStates stream. The adapter is refreshed on filter or totals
 * events, on pull-to-refresh and after a handled activity result. Search text goes to
 * viewModel.dispatch, and clearing the search calls viewModel.clear(true). Results from other
 * screens decide which confirmation dialog, if any, appears before the refresh. Analytics
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.velsalia.mobile.alpha.project.presentation.list

import app.purchase.callbacks.ProjectViewModel
import app.purchase.callbacks.ProjectListAdapter
import bindings.addLazyLoadingScrollListener
import analytics.Analytics
import modules.ProjectModule
import dialog.DialogFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsalia.mobile.alpha.project.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.project.presentation.navigator
import android.content.Intent
import android.os.Bundle

/**
 *  The [ProjectListActivity] class is used to display a list of projects.
 *  It extends the [BaseActivity] class.
 **/
class ProjectListActivity : BaseActivity() {
    /**
     * The provider is keyed on this activity, so the view model comes from the activity's own
     * store.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ProjectViewModel::class.java]
    }
    internal lateinit var projectAdapter: ProjectListAdapter
    lateinit var binding: ActivityProjectBinding
    /**
     * Mirrors the lazy-loading scroll listener's loading state onto the list's refreshing
     * indicator.
     */
    private val loadStateListener: (Boolean) -> Unit = { isLoading ->
        binding.recyclerList.getView().isRefreshing = isLoading
    }
    private val refreshListener = {
        refreshAdapter()
    }

    /**
     * Reloads the adapter's data; pull-to-refresh, filter and totals events, and handled results
     * all call this.
     */
    fun refreshAdapter() {
        projectAdapter.refresh()
    }

    fun showResultDialog(state: String, msg: String?, title: Int, message: Int) {
        // The extra message is HTML-encoded before it is substituted into the message resource;
        // when it is absent, null is passed as the format argument.
        val formatedMsg = if (msg != null) {
            HtmlTextUtil.encode(msg, "title", "black")
        } else {
            null
        }
        // Only the exact state "DELETE" gets the delete icon; any other value, such as "SUCCESS",
        // gets the check icon.
        val stateIcon = if (state == "DELETE") R.drawable.success_delete else R.drawable.ic_check
        val newFragment = DialogFactory.create(
            icon = stateIcon,
            title = resources.getString(title),
            message = resources.getString(message, formatedMsg),
        )
        newFragment.show(supportFragmentManager, newFragment.tag)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatch uses resultCode alone and ignores requestCode. Code 12 shows the delete dialog,
        // 13 shows the success dialog, and 10 or 11 show no dialog; each of these then refreshes
        // the list. Any other code returns without refreshing, so resultCode 11 only reloads the
        // list, while 0 changes nothing.
        when (resultCode) {
            12 -> {
                val msg = data?.getStringExtra("INTENT_KEY")
                showResultDialog("DELETE", msg, R.string.success_delete, R.string.deleted_hint)
            }
            13 -> {
                val msg = data?.getStringExtra("INTENT_KEY")
                showResultDialog(
                    "SUCCESS",
                    msg,
                    R.string.alert_input_report_success_title,
                    R.string.alert_input_report_success_hint,
                )
            }
            10, 11 -> {
            }
            else -> return
        }
        refreshAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(ProjectModule)

        binding = ActivityProjectBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Tapping a row opens the input screen with that project.
        projectAdapter = ProjectListAdapter { project ->
            navigator.openProjectInputActivity(this@ProjectListActivity, project)
        }

        val listView = binding.recyclerList.recyclerview

        listView.layoutManager = LinearLayoutManager(this)

        // Loading more items on scroll reports its state through loadStateListener.
        listView.addLazyLoadingScrollListener(projectAdapter, loadStateListener)

        val buttonAddProject = binding.fab
        // The add button hides while the list scrolls.
        listView.hideWhileScroll(buttonAddProject)

        viewModel.apply {
            // Paged project data; the subscription lives until the activity's disposables are cleared
            val disposable = projectStates.subscribe { state ->
                projectAdapter.submitData(lifecycle, state)
            }
            this@ProjectListActivity.compositeDisposable.add(disposable)
            mutableFilter.observe(
                this@ProjectListActivity,
                EventObserver {
                    refreshAdapter()
                },
            )

            totals.observe(
                this@ProjectListActivity,
                EventObserver {
                    refreshAdapter()
                },
            )

            // Both status events and selection events are shown as error messages in the sheet.
            status.observe(
                this@ProjectListActivity,
                EventObserver { message ->
                    sheet.showErrorMessage(message)
                },
            )

            selection.observe(
                this@ProjectListActivity,
                EventObserver { message ->
                    sheet.showErrorMessage(message)
                },
            )

            // A project chosen through the view model opens the input screen in the same way as
            // tapping a row.
            selectedId.observe(
                this@ProjectListActivity,
                EventObserver { project ->
                    navigator.openProjectInputActivity(this@ProjectListActivity, project)
                },
            )
        }

        with(binding) {
            recyclerList.setOnRefreshingListener(refreshListener)
            buttonAddProject.clicks {
                // Passing null opens the input screen with no project, so the form starts empty
                // for a new one.
                navigator.openProjectInputActivity(this@ProjectListActivity, null)
            }
            searchBar.apply {
                textChangeHandler = { query ->
                    this@ProjectListActivity.viewModel.dispatch(query)
                }
                clearHandler = {
                    this@ProjectListActivity.viewModel.clear(true)
                }
            }
        }
    }

    /**
     * Unregisters before super.onDestroy(), mirroring the registration made right after
     * super.onCreate().
     */
    override fun onDestroy() {
        Analytics.unregister(ProjectModule)
        super.onDestroy()
    }
}
