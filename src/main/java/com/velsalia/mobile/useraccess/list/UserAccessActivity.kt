package com.velsalia.mobile.useraccess.list

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.garvono.MultiViewTypeAdapter
import dialog.DialogFactory
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityUserAccessBinding
import com.jakewharton.rxbinding4.view.clicks
import useraccess.UserAccessViewModel
import java.util.concurrent.TimeUnit

class UserAccessActivity : BaseActivity() {

    private lateinit var binding: ActivityUserAccessBinding
    /**
     * The view model comes from ViewModelProvider, so one instance is scoped to this activity.
     * NONE skips locking because it is only read on the main thread.
     */
    val viewModel: UserAccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[UserAccessViewModel::class.java]
    }

    private lateinit var adapterUser: MultiViewTypeAdapter
    private val users: MutableList<Domain<Any>> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityUserAccessBinding>(
            this,
            R.layout.activity_user_access
        )
            .apply {
                viewModel = this@UserAccessActivity.viewModel
                // Without a lifecycle owner, LiveData bound in the layout never updates the views.
                lifecycleOwner = this@UserAccessActivity
            }
        // Refresh can start before the observers below, because LiveData hands its latest value to
        // an observer when it attaches.
        viewModel.refresh()

        // Debounce emits only after 500 ms without a click, so a burst of taps calls addNew once.
        binding.buttonCreateUserAccess.clicks()
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                viewModel.addNew()
            }

        binding.searchBar.listener = this::onSearch

        viewModel.isLoading.observe(this, this::onLoading)
        viewModel.listUser.observe(this, this::renderListUser)
        viewModel.notFound.observe(this, this::onNotFound)
        viewModel.failure.observe(this, this::onFailure)
        viewModel.errors.observe(this, this::onError)
        viewModel.syncSuccess.observe(this, this::onSynchSuc)

        // The adapter shares the users list, so renderListUser must change it in place rather than
        // replace it.
        adapterUser = MultiViewTypeAdapter(
            users, this::onItemAction
        )
        binding.recyclerUser.layoutManager = LinearLayoutManager(this)
        binding.recyclerUser.adapter = adapterUser
        adapterUser.notifyDataSetChanged()

        binding.recyclerUser.hideWhileScroll(binding.buttonCreateUserAccess)
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    private fun renderListUser(data: MutableList<Domain<Any>>?) {
        data?.let {
            users.clear()
            users.addAll(it)
            adapterUser.notifyDataSetChanged()
        }
    }

    private fun onSynchSuc(bool: Boolean?) {
        bool?.let {
            if (it) {
                viewModel.refresh()
            }
        }
    }

    private fun onError(errors: Errors?) {
        errors?.let {
            btObserve.retry(it)
                .subscribe({},{})
                .toBind()
        }
    }

    private fun onFailure(failure: Failure?) {
        failure?.let {
            // If the retry ends in an error, the screen closes.
            btObserve.retry(it, this)
                .subscribe(
                    {},
                    {
                        finish()
                    }
                )
                .toBind()
        }
    }

    /**
     * Invisible keeps the list's layout space while the not-found image and text show.
     */
    private fun onNotFound(notFound: String?) {
        notFound?.let {
            binding.recyclerUser.isInvisible = true
            binding.textInformation.text = notFound
            binding.imageViewNotFound.isVisible = true
        }
    }

    private fun onLoading(bool: Boolean?) {
        bool?.let {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
    }

    private fun onSearch(keyword: String) {
        viewModel.search(keyword)
    }

    private fun onItemAction(actions: ClickActionDomain<Any, Any>?) {
        actions?.let {
            when (it) {
                is DetailUserAccess -> {
                    // Request code 1 must match the branch in handleResult.
                    nextPageWithExtra<ActivityDetailUserAccess>(
                        Bundle()
                            .apply {
                                putParcelable("INTENT_KEY", it.item)
                            }, 1
                    )
                }
                is ReSync -> {
                    // An empty keyword reloads the unfiltered list.
                    onSearch("")
                }
            }
        }
    }

    override fun handleResult(requestCode: Int,resultCode: Int,data: Intent?) {
        when(requestCode){
            1 -> {
                if (resultCode == RESULT_OK){
                    // The name is null when the result carries no extra.
                    val name = data?.getStringExtra("INTENT_KEY")?.let {
                        HtmlTextUtil.encode(it, "title", "black")
                    }

                    DialogFactory.createDialog(
                        2131231838,
                        resources.getString(R.string.success), resources.getString(
                            R.string.notification_success_delete_data, name, StaticData.dataAlias.getString())
                    )
                        .apply {
                            show(supportFragmentManager, this.tag)
                        }

                    // Reloads so the returned item's row is refreshed.
                    viewModel.refresh()
                }
            }

        }
    }
}
