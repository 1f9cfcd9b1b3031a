/*
 * A screen that lists user access entries through UserAccessViewModel. onCreate binds the layout
 * and starts the first load. It then observes the model's LiveData, so that the loading, list,
 * not-found, failure, error and sync results each drive one handler. Rows sit in the users list
 * given to MultiViewTypeAdapter, which renderListUser refills and notifies. Search input goes back
 * to the model and a tapped row opens the detail sheet, while the create button and the create
 * event lead onward. A successful return for request code 1 shows a success dialog and reloads.
 */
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
import app.ui.base.showThrowableError
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import useraccess.UserAccessClickAction
import app.settings.useraccess.UserDetailBottomSheet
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
     * Created on first access without locking, so it is read only from the main thread.
     * ViewModelProvider hands back the same instance after a configuration change.
     */
    val viewModel: UserAccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[UserAccessViewModel::class.java]
    }

    private lateinit var adapterUser: MultiViewTypeAdapter
    /**
     * This exact list instance is handed to the adapter and later refilled in place rather than
     * replaced.
     */
    private val users: MutableList<Any> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityUserAccessBinding>(
            this,
            R.layout.activity_user_access
        )
            .apply {
                // Giving the binding the view model and a lifecycle owner lets layout expressions
                // follow its LiveData.
                viewModel = this@UserAccessActivity.viewModel
                lifecycleOwner = this@UserAccessActivity
            }
        viewModel.refresh()

        // A burst of taps yields a single addNew call once 500 ms pass without another click.
        binding.buttonCreateUserAccess.clicks()
            .debounce(
                500,
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                viewModel.addNew()
            }

        binding.searchBar.listener = object : SearchListener {
            // A null query is searched as the empty string, the same as cancelling.
            override fun onQueryChanged(query: CharSequence?) = onSearch(query?.toString().orEmpty())
            override fun onCancel() = onSearch("")
        }

        viewModel.isLoading.observe(this, this::onLoading)
        viewModel.listUser.observe(this, this::renderListUser)
        viewModel.notFound.observe(this, this::onNotFound)
        viewModel.failure.observe(this, this::onFailure)
        viewModel.errors.observe(this, this::onError)
        viewModel.syncSuccess.observe(this, this::onSynchSuc)
        // The free-user check answered: the create screen opens (request code 1, as the detail).
        viewModel.openCreateEvent.observe(this, EventObserver { UserAccessClickAction(0, this, this).invoke(true) })

        // A row tap wraps the model in DetailUserAccess and routes it through onItemAction.
        adapterUser = MultiViewTypeAdapter(
            users, object : GenericItemClickListener<UserAccessModel> {
                override fun onItemClicked(model: UserAccessModel) = onItemAction(DetailUserAccess(model))
            }, USER_ACCESS_ROWS
        )
        binding.recyclerUser.layoutManager = LinearLayoutManager(this)
        binding.recyclerUser.adapter = adapterUser
        adapterUser.notifyDataSetChanged()

        // The create button is hidden while the list scrolls.
        binding.recyclerUser.hideWhileScroll(binding.buttonCreateUserAccess)
    }

    /**
     * A null list leaves the current rows as they are. Otherwise all rows are swapped and the
     * adapter is notified.
     */
    private fun renderListUser(data: MutableList<UserAccessModel>?) {
        data?.let {
            users.clear()
            users.addAll(it)
            adapterUser.notifyDataSetChanged()
        }
    }

    /**
     * Only true triggers a reload; false or null does nothing.
     */
    private fun onSynchSuc(bool: Boolean?) {
        bool?.let {
            if (it) {
                viewModel.refresh()
            }
        }
    }

    /** A failed list load: the error's dialog offers to load again. */
    private fun onError(errors: Throwable?) {
        errors?.let {
            showThrowableError(it, callback = { viewModel.refresh() })
        }
    }

    private fun onFailure(failure: Throwable?) {
        failure?.let {
            // Closing the error's dialog without trying again closes the screen.
            showThrowableError(it, callback = { viewModel.addNew() }, onCloseClick = { finish() })
        }
    }

    private fun onNotFound(notFound: String?) {
        notFound?.let {
            binding.recyclerUser.isInvisible = true
            binding.textInformation.text = notFound
            binding.imageViewNotFound.isVisible = true
        }
        // Rows found again: the list comes back in place of the not-found state.
        if (notFound == null) {
            binding.recyclerUser.isInvisible = false
            binding.textInformation.text = ""
            binding.imageViewNotFound.isVisible = false
        }
    }

    /**
     * Null leaves the loading indicator as it was.
     */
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

    /**
     * A null action is ignored. ReSync searches the empty string.
     */
    private fun onItemAction(actions: ClickActionDomain?) {
        actions?.let {
            when (it) {
                is DetailUserAccess -> {
                    // The user's detail is the sheet that shares this view model (it can delete the
                    // user, and then loads the list again).
                    val detail = UserDetailBottomSheet()
                    detail.arguments = Bundle()
                            .apply {
                                // The detail sheet reads the tapped user from this key.
                                putParcelable("extra_user_access_model", it.item)
                            }
                    detail.show(supportFragmentManager, "DIALOG_USER")
                }
                is ReSync -> {
                    onSearch("")
                }
            }
        }
    }

    companion object {
        /** The create screen's request code (UserAccessClickAction launches it with 1). */
        const val REQUEST_CODE = 1

        /** MultiViewTypeAdapter's user access rows (any kind past its other lists). */
        const val USER_ACCESS_ROWS = 6
    }

    /**
     * Only request code 1 with RESULT_OK is handled; any other code or result does nothing.
     */
    override fun handleResult(requestCode: Int,resultCode: Int,data: Intent?) {
        when(requestCode){
            1 -> {
                if (resultCode == RESULT_OK){
                    // The name is null when the intent or its INTENT_KEY extra is missing.
                    // Otherwise it is HTML-encoded with the title and black arguments.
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

                    // The list is reloaded after the dialog is shown, so the changed entry is
                    // reflected.
                    viewModel.refresh()
                }
            }

        }
    }
}
