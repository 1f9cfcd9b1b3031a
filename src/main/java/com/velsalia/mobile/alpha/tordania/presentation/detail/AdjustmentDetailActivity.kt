/*
 * Shows one adjustment's detail screen and connects the streams of a shared view model to handlers
 * on this activity. onCreate loads the handler Koin modules, inflates the binding, seeds the view
 * model with the adjustment from the launching intent and subscribes to each stream. Most handlers
 * pass their value to DetailActivityCallback or ActivityErrorCallback along with a fixed selector
 * number. Results from screens started here arrive through handleResult and are pushed into
 * navigationMutable or editMutable. The resultChanged flag decides whether leaving reports code
 * 142, and onDestroy unloads the modules that onCreate loaded.
 */
package com.velsalia.mobile.alpha.tordania.presentation.detail

import app.tordania.ui.AdjustmentDetailDomain
import app.tordania.ui.TordaNiaViewModel
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.tordania.databinding.ActivityAdjustmenDetailBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import app.registry.HandlerRegistry
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import app.save.dialog.ResultSave
import common.HashCombiner
import adjustment.AdjustmentDetailUiModel
import adjustment.ConfirmSuspendedUiState
import app.tordania.ui.ActivityErrorCallback
import app.tordania.ui.DetailActivityCallback
import attachment2.ConstantProviderC
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam

class AdjustmentDetailActivity : BaseActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Koin resolves this lazily on first access, which is setViewModel in onCreate, so that access
     * must stay after loadKoinModules.
     */
    val viewModel by viewModel<TordaNiaViewModel>()
    lateinit var binding: ActivityAdjustmenDetailBinding

    @JvmField
    var resultChanged = false

    /**
     * Read from the launching intent under this key; it is null when the extra is absent.
     */
    private val adjustmentDetail : AdjustmentDetailDomain? by parcelableIntent("EXTRA_ADJUSTMENT_DETAIL_DOMAIN")

    /**
     * Created once per activity with this activity and selector 22, then attached to the app bar
     * in onCreate.
     */
    private val refreshListener = ActionDispatcher(this, 22)

    /**
     * Only resultCode is checked and requestCode is ignored. Code 9999 hands its ResultSave extra
     * to HashCombiner.sendEvent with navigationMutable and drops the result if the extra is
     * missing. Codes 142 and 140 each post a fresh Event(Unit) to editMutable. Any other code does
     * nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            9999 -> {
                val resultSave = intent?.getParcelableExtra<ResultSave>("EXTRA_ADJUSTMENT_SAVE_RESULT")
                if (resultSave != null) {
                    HashCombiner.sendEvent(resultSave, viewModel.navigationMutable)
                }
            }
            142
                ,140 ->
                    viewModel.editMutable.value = Event(Unit)
        }
    }

    override fun onBackPressed() {

        // Without a change, the default result is kept; with one, 142 goes back with an empty
        // Intent before finishing.
        if (resultChanged) {
            setResult(142,Intent())
        }
        finish()



    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the first read of viewModel, and must be matched by the unload in
        // onDestroy.
        loadKoinModules(HandlerRegistry.handlers)

        binding = (ActivityAdjustmenDetailBinding.inflate(layoutInflater)).also {
            setContentView(it.root)
        }.also {
            // The view model and this lifecycle owner let the layout's bound expressions follow
            // LiveData changes.
            it.setViewModel(viewModel)
            it.lifecycleOwner = this
        }


        // Seeds the view model only when the extra is present; without the extra, nothing here
        // sets an id.
        adjustmentDetail?.let { viewModel.productIdMutable.value = it }

        // An active observer also receives the current value, so the id set just above triggers
        // the first load.
        viewModel.productId.observe(this, viewModel::onProductIdChanged)
        viewModel.overviewMutable.observe(this, ::onOverviewChanged)
        // EventObserver streams carry one-shot Event values, while overviewMutable, dialogMutable
        // and total use plain observers.
        viewModel.error.observe(this, EventObserver(::onHandleError))
        viewModel.dialogMutable.observe(this, ::onDialogChanged)
        viewModel.success.observe(this, EventObserver(::onSuccess))
        viewModel.unapproved.observe(this, EventObserver(::onUnapproved))
        viewModel.history.observe(this, EventObserver(::onHistory))
        viewModel.toast.observe(this, EventObserver(::onToast))
        viewModel.edit.observe(this, EventObserver(::onEdit))
        viewModel.navigation.observe(this, EventObserver(::onNavigation))
        viewModel.event.observe(this, EventObserver(::onNavigateBack))
        viewModel.productsMutable.observe(this, EventObserver(::onItemsChanged))
        // The product is read when each total arrives, not captured at subscription time.
        viewModel.total.observe(this) { onTotalChanged(it, viewModel.product) }
        viewModel.dialog.observe(this, EventObserver(::onDialogStatusChanged))
        viewModel.loading.observe(this, EventObserver(::onLoadingChanged))
        viewModel.suspend.observe(this, EventObserver(::onSuspendChange))
        viewModel.delete.observe(this, EventObserver(::onDelete))


        binding.appBar.setListener(refreshListener)
        // A new DetailActivityCallback with selector 0 is built for each attachment result.
        binding.attachment.resultCallback = { DetailActivityCallback(this, 0).invoke(it) }
        binding.actionButton.clicks { onActionButtonClicked() }
    }

    /** The app bar shows the adjustment's number once its overview has loaded. */
    fun onOverviewChanged(overview: AdjustmentDetailUiModel?) {
        // A missing overview, summary or number leaves the title empty.
        binding.appBar.setTitle(overview?.summary?.number.orEmpty())
    }

    fun onHandleError(error: Throwable) {
        DetailActivityCallback(this, 10).invoke(error)
    }

    /** An approval step finished: the adjustment's number goes back to the caller. */
    fun onDialogChanged(number: String?) {
        // A null number is ignored.
        if (number != null) DetailActivityCallback(this, 11).invoke(number)
    }

    fun onHistory(error: Throwable) {
        DetailActivityCallback(this, 10).invoke(error)
    }

    /** A step on the adjustment succeeded: its message shows and the caller's list will refresh. */
    fun onSuccess(messageRes: Int) {
        DetailActivityCallback(this, 5).invoke(messageRes)
    }

    /** The adjustment went back to unapproved: the caller's list will refresh and it loads again. */
    fun onUnapproved(unit: Unit) {
        resultChanged = true
        // Reloads with whatever productId holds now, which is null if it was never set.
        viewModel.onProductIdChanged(viewModel.productId.value)
    }

    fun onToast(messageRes: Int) {
        DetailActivityCallback(this, 5).invoke(messageRes)
    }

    /** The footer's button carries on with a draft: the same edit flow as the edit event. */
    fun onActionButtonClicked() {
        DetailActivityCallback(this, 3).invoke(Unit)
    }

    fun onEdit(unit: Unit) {
        DetailActivityCallback(this, 3).invoke(unit)
    }

    fun onNavigation(resultSave: ResultSave) {
        // Unlike most handlers, ActivityErrorCallback also receives the view model.
        ActivityErrorCallback(this, viewModel, 2).invoke(resultSave)
    }

    /** The approval step's progress: the loading dialog while it runs. */
    fun onNavigateBack(running: Boolean) {
        DetailActivityCallback(this, 1).invoke(running)
    }

    fun onItemsChanged(failure: Pair<ErrorActionCategory, Throwable>) {
        DetailActivityCallback(this, 2).invoke(failure)
    }

    /** The attachments of the shown adjustment, read only. */
    fun onTotalChanged(attachments: List<AttachmentParam>?, product: AdjustmentDetailDomain?) {
        // Null attachments become an empty list, and the app key is empty until the overview has
        // loaded.
        binding.attachment.configure(
            attachments.orEmpty(),
            this,
            ConstantProviderC.INSTANCE,
            product?.adjustmentId,
            "SPA",
            appKey = viewModel.overviewMutable.value?.summary?.lastAppKey.orEmpty()
        )
    }

    fun onDialogStatusChanged(message: String) {
        showCustomToast(message)
    }

    fun onLoadingChanged(loading: Boolean) {
        DetailActivityCallback(this, 1).invoke(loading)
    }

    fun onSuspendChange(state: ConfirmSuspendedUiState) {
        DetailActivityCallback(this, 4).invoke(state)
    }

    fun onDelete(number: String) {
        ActivityErrorCallback(this, viewModel, 0).invoke(number)
    }

    override fun onDestroy() {
        // Removes the modules loaded in onCreate before the base class tears down.
        unloadKoinModules(HandlerRegistry.handlers)
        super.onDestroy()
    }
}
