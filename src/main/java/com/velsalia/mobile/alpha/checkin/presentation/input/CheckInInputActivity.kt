/*
 * Runs the check-in input form and feeds DataCheckInViewModel from the launching intent's
 * CheckInInputDomain. Clicks and dropdown picks become view-model calls. The view model answers
 * through LiveData events, which this activity observes to load images, refill location input,
 * open a confirm dialog, or return a result and finish. Results from screens it launched arrive in
 * handleResult, which writes into the same view-model fields so those observers react. Analytics
 * filters are registered in onCreate and unregistered in onDestroy, so the two calls stay paired.
 */
package com.velsalia.mobile.alpha.checkin.presentation.input

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ui.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import app.checkin.input.CheckInInputDomain
import app.checkin.input.DataCheckInViewModel
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInInputBinding
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.glidemodule.loadImage
import com.velsalia.mobile.core.utlis.glidemodule.setImagePath
import common.HashCombiner
import app.dialog2.ConfirmDeleteDialog
import app.save.dialog.ResultSave
import app.hpp.setup.DefaultFilters

class CheckInInputActivity : BaseActivity() {

    /**
     * The NONE lazy mode skips locking, so the first access has to happen on the main thread,
     * where every use in this class runs.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinViewModel<DataCheckInViewModel>()
    }
    /**
     * Treated as nullable below; when it is null, the image, title and location setup in onCreate
     * is skipped entirely.
     */
    val parcelableInput by parcelableIntent<CheckInInputDomain>("EXTRA_CHECK_IN_INPUT")
    lateinit var binding: ActivityCheckInInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.register(DefaultFilters.filters)
        binding = ActivityCheckInInputBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
        root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)
        binding.apply {
            lifecycleOwner = this@CheckInInputActivity
            viewModel = getViewModel()
        }
        // With exactly one branch selection the status dropdown gets false; with zero, two or more
        // it gets true.
        val state = getViewModel().branchSelections.size == 1
        binding.statusDropdown.updateState(!state)
        val saveDomain = parcelableInput
        saveDomain?.apply {
            // With a null checkInDetailModel, the extraUri image is shown, or an empty path when
            // the uri is null. Otherwise the title is replaced, any server image is loaded and the
            // photo button is hidden.
            if (checkInDetailModel == null) {
                setImagePath(extraUri ?: "", this@CheckInInputActivity, binding.imageStore)
            } else {
                val string = getString(2132017572)
                getViewModel().checkInTitle.value = string
                if (extraServerPath.isNotEmptyOrNull()) {
                    val imageView = binding.imageStore
                    imageView.clipToOutline = true
                    val path = extraServerPath ?: ""
                    // The URL is host plus server path plus the token and session as query
                    // parameters; for example, a path "/a.jpg" gives
                    // host/a.jpg?access_token=…&session=….
                    val image = AccurateModule.host + path + "?access_token=" + NucleusModule.accessToken + "&session=" + AccurateModule.session
                    imageView.loadImage(imageView.context, image)
                }
                binding.photoButton.gone()
            }
            // Runs for both branches, after the image setup, using the same input object.
            getViewModel().bindLocation(this)
        }

        binding.positiveButton.clicks {
            getViewModel().getSaveModel()
        }

        binding.photoButton.clicks {
            getViewModel().editPhoto()
        }

        binding.typeDropdown.onSelectListener = {
            getViewModel().getSavedPhotoList(it)
        }

        binding.statusDropdown.onSelectListener = {
            getViewModel().getSavedPhotoList(selectedBranch = it)
        }

        // Back only finishes when isCheckInExist() returns true; otherwise the press is consumed
        // and the screen stays open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val handler = getViewModel().isCheckInExist()
                if (handler) {
                    finish()
                }
            }
        })

        // The app bar's back action goes through the dispatcher, so it follows the same
        // isCheckInExist rule as system back.
        binding.appBar.listener = sourceListener

        val inputViewModel = getViewModel()
        inputViewModel.locationData.observe(this) {
            inputViewModel.setLocationInput(it)
        }

        inputViewModel.notice.observe(this) {
            handleNotice(it, inputViewModel::getLocation)
        }

        // The saved string, or an empty string when it is null, goes to handleImageCompress, whose
        // callback value is written into locationInput.
        inputViewModel.saved.observe(this, EventObserver {
            handleImageCompress(
                it ?: "",
                this@CheckInInputActivity
            ) {
                getViewModel().locationInput.value = it
            }
        })

        // The result goes back under the same key this activity reads its input from.
        inputViewModel.result.observe(this, EventObserver {
            this.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("EXTRA_CHECK_IN_INPUT", it)
            })
            finish()
        })

        // Fired from handleResult for result code 310. It re-shows the returned image and rebinds
        // location from the returned input.
        inputViewModel.date.observe(this, EventObserver {
            setImagePath(it.extraUri ?: "", this, binding.imageStore)
            inputViewModel.bindLocation(it)
        })

        inputViewModel.code.observe(this, EventObserver {
            getViewModel().getSavedPhotoList(selectedCode = it)
        })

        inputViewModel.branch.observe(this, EventObserver {
            getViewModel().getSavedPhotoList(selectedBranch = it)
        })

        // Fired from handleResult for result code 320; its only effect is the confirm dialog.
        inputViewModel.amount.observe(this, EventObserver {
            showConfirmDialog()
        })

        inputViewModel.flag.observe(this, EventObserver {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", it)
            })
            finish()
        })
    }

    /**
     * Maps returned codes onto view-model fields, and the observers registered in onCreate act on
     * them. Codes other than 310, RESULT_OK, 320 and 321 are ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(getViewModel()) {
            when (resultCode) {
                310 -> {
                    data?.apply {
                        val payload = getParcelableExtra<CheckInInputDomain>("EXTRA_CHECK_IN_INPUT")
                        payload?.let {
                            mutableDate.value = Event(it)
                        }
                    }
                }

                Activity.RESULT_OK -> {
                    // A RESULT_OK without data is ignored; the cast below throws if the extra is
                    // missing or has another type.
                    data ?: return@with
                    val payload =
                        data.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as CustomerListModel
                    selectedCustomer.value =
                        GenericIdAndNameModel(id = payload.id, name = payload.name ?: "")
                    // The customer's mobile phone, or an empty string, replaces locationInput.
                    locationInput.value = payload.mobilePhone ?: ""
                }

                320 -> {
                    mutableAmount.value = Event(Unit)
                }

                321 -> {
                    val payload = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                    payload?.let {
                        // mutableFlag is handed to HashCombiner.postResult; the flag observer in
                        // onCreate returns whatever event reaches it and finishes.
                        HashCombiner.postResult(it, mutableFlag)
                    }
                }
            }
        }
    }

    /**
     * The JvmName avoids a JVM signature clash with the getter that Kotlin generates for the
     * viewModel property.
     */
    @JvmName("readViewModel")
    private fun getViewModel() = viewModel

    fun showConfirmDialog() {
        val dialog = ConfirmDeleteDialog(
            this,
            resources.getString(2132017573),
            resources.getString(2132017574)
        )
        // The listener first dismisses the dialog, then passes the ConfirmAction argument to
        // deleteItenary.
        dialog.listener = ConfirmAction { action ->
            dialog.dismiss()
            getViewModel().deleteItenary(action)
        }
        dialog.show()
    }

    /**
     * This is a property initializer, so it runs at construction and is already set when onCreate
     * assigns it to the app bar.
     */
    private val sourceListener: () -> Unit = {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilters.filters)
        super.onDestroy()
    }

    companion object {
        /** The screen's start flags, which its callbacks read; none are set. */
        const val DEFAULT_FLAGS = 0
    }
}
