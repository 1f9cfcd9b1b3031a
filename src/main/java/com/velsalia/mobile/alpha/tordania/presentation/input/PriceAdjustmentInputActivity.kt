/*
 * Runs the price-adjustment input screen. It inflates a data-bound layout and gives the view model
 * to the binding. It then connects view listeners and view-model feed observers to handler objects
 * that call back into this activity. On creation it asks the view model to fetch detail for the
 * adjustment passed in the launching intent: a new adjustment starts with an empty product list,
 * while an existing one fills in subtitle, title and detail data and clears isInitialState. Back
 * presses go through showDiscardDialog, and closeScreen or finishWithResult decide which result
 * the caller receives. Koin modules are loaded at the start of onCreate and unloaded in onDestroy.
 */
package com.velsalia.mobile.alpha.tordania.presentation.input

import app.sellingprice.adapter.ProductAdjustmentInputAdapter
import app.adjustment.PriceAdjustmentCallback
import app.adjustment.ActionHandler
import app.adjustment.AdjustmentInputDomain
import app.adjustment.CheckedChangeHandler
import app.adjustment.PriceAdjustmentInputAction
import app.adjustment.PriceAdjustmentInputHandler
import app.adjustment.TordaNiaViewModel
import app.registry.HandlerRegistry
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.callbacks.OneLineBottomSheet
import agentcode.ActionCallback
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.ActivityPriceAdjustmentInputBinding
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.SummaryAdjustmentDetailModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import commonmodule.commonModule
import app.callbacks7.DialogAction
import app.dialog2.ConfirmDeleteDialog
import app.actions.ActionDispatcher
import analytics.events.ItemFormatter
import salesorder.input.ObserverWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import app.dispatch.ActionRouter
import app.save.dialog.ResultSave
import app.adapters.OrderActionTask

class PriceAdjustmentInputActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPriceAdjustmentInputBinding
    /**
     * Stays true for a new adjustment and turns false once an existing one is loaded, which makes
     * showDiscardDialog always prompt and use the cancel wording.
     */
    var isInitialState = true
    /**
     * When true, closeScreen returns result code 140 instead of finishing without a result.
     */
    var hasUnsavedChanges = false

    // Private Properties
    val viewModel: TordaNiaViewModel by viewModel()

    /**
     * Created on first access, which is the assignment to itemList in onCreate; the cast throws
     * ClassCastException if the callback returns another adapter type.
     */
    val adapter by lazy {
        PriceAdjustmentCallback(
            this, 0
        ).invoke() as ProductAdjustmentInputAdapter
    }

    /**
     * Read from the launching intent under this key; it is null when the extra is absent, so every
     * use goes through safe calls.
     */
    val adjustmentInput: AdjustmentInputDomain? by parcelableIntent(
        "EXTRA_ADJUSTMENT_INPUT_DOMAIN"
    )

    val itemsChangeObserver = ActionCallback(this, 16)
    val dropSelectListener = ActionRouter(this, 8)
    val itemFormatter = ItemFormatter(3)
    val itemListener = ActionHandler(this)
    var isFirstLoad : Boolean = true

    /**
     * Returns result code 140 with no data when the screen was opened from a success flow or has
     * unsaved changes; otherwise it just finishes, so the caller sees RESULT_CANCELED unless a
     * result was set earlier.
     */
    fun closeScreen() {
        when {
            // orFalse turns both a missing input and a null flag into false.
            getAdjustmentInput()?.fromSuccess.orFalse() || hasUnsavedChanges -> {
                finishWithResult(
                    140,
                    null
                )
            }

            else -> finish()
        }
    }

    /**
     * The explicit JVM names keep these functions from clashing with the getters Kotlin generates
     * for the adjustmentInput and viewModel properties.
     */
    @JvmName("readAdjustmentInput")
    fun getAdjustmentInput(): AdjustmentInputDomain? = adjustmentInput
    @JvmName("readViewModel")
    fun getViewModel(): TordaNiaViewModel = viewModel

    /**
     * A non-null result travels as an intent extra, while a null one sets only the code; the
     * activity finishes in both cases.
     */
    fun finishWithResult(resultCode: Int, result: ResultSave?) {
        when {
            result != null -> Intent().apply {
                putExtra(
                    "EXTRA_ADJUSTMENT_SAVE_RESULT",
                    result
                )
            }.let {
                setResult(
                    resultCode,
                    it
                )
            }

            else -> setResult(resultCode)
        }

        finish()
    }

    /**
     * Prompts when any item is selected or an existing adjustment is being edited, and closes at
     * once otherwise. For example, a new adjustment with no selection calls closeScreen directly,
     * while editing shows the cancel title and text.
     */
    fun showDiscardDialog() {
        when {
            getViewModel().getSelectedItems().isNotEmpty() || !isInitialState -> {
                var title: String = resources.getString(R.string.discard_title)
                var text = resources.getString(R.string.discard_text)
                if (!isInitialState) {
                    title = resources.getString(R.string.cancel_title)
                    text = resources.getString(R.string.cancel_text)
                }
                val dialog = ConfirmDeleteDialog(
                    this,
                    title, text
                )
                dialog.listener = DialogAction(3, this, dialog)
                dialog.show()
            }

            else -> {
                closeScreen()
            }
        }
    }

    /**
     * Builds a bottom sheet whose list comes from customerSource, with the current value read
     * through getPriceCategoryValue and rows formatted by itemFormatter.
     */
    fun showPriceCategoryDialog() {
        val selectItemSheet: OneLineBottomSheet<GenericIdAndNameModel> =
            OneLineBottomSheet<GenericIdAndNameModel>()
        selectItemSheet.itemName = "namePriceCategory"
        selectItemSheet.setTextFromResource(R.string.hint_product_price_category, this)
        selectItemSheet.observeWith(
            getViewModel().customerSource,
            getViewModel()::getPriceCategoryValue,
            itemFormatter
        )
        selectItemSheet.onClearCallback = OrderActionTask(29, this, selectItemSheet)
        // The add button appears only when the static price-category permission allows create; a
        // null permission counts as false.
        selectItemSheet.hasAddButton =
            StaticData.priceCategory?.create.orFalse()
        selectItemSheet.show(supportFragmentManager, selectItemSheet.tag)
    }

    /*
    * Override Functions
    * */
    // Function : Override Function
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results are handled entirely by the view model.
        getViewModel().handleResult(
            requestCode, resultCode, data
        )
    }

    // LifeCycle Function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before getViewModel is first called below, because the view model is resolved
        // from these modules.
        loadKoinModules(HandlerRegistry.handlers)
        loadKoinModules(commonModule)
        binding = ActivityPriceAdjustmentInputBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        binding.itemList.adapter = adapter
        // For a new adjustment the approval status passed here is null.
        binding.saveButton.bindState(
            this, StaticData.approvalSellingPrice,
            "FULL_COLOR", adjustmentInput?.detailData?.summary?.approvalStatus
        )
        // An adjustment without a saved id is a new one; otherwise the screen is filled for editing
        getViewModel().fetchDetailOnEdit(
            adjustmentInput
        ) { isAdd ->
            if (isAdd) {
                // A new adjustment starts with an empty list, so product observers receive a
                // non-null value.
                getViewModel().productListSource.value = arrayListOf()
            } else {
                val approvalStatus = adjustmentInput?.detailData?.summary?.approvalStatus.orEmpty()
                // The date subtitle appears only for a non-empty, non-approved status. Tracing
                // "APPROVED" gives no subtitle and the approval title, an empty status gives no
                // subtitle and the document number as title, and any other status gives both the
                // subtitle and the document number.
                if (approvalStatus != "APPROVED" && approvalStatus.isNotEmpty()) {
                    binding.subtotalText.text = this.getString(
                        R.string.adjustment_date,
                        adjustmentInput?.detailData?.summary?.lastUpdateDateConverted
                    )
                }
                val documentNo = adjustmentInput?.detailData?.summary?.number.orEmpty()
                val title =
                    if (approvalStatus == "APPROVED") resources.getString(
                        R.string.approval_title
                    ) else documentNo
                // If the input carries no detail data, an empty summary with empty lists is used
                // instead.
                getViewModel().setDataFetchEdit(
                    documentNo,
                    title,
                    adjustmentInput?.detailData ?: AdjustmentDetailModel(
                        SummaryAdjustmentDetailModel.createEmpty(),
                        emptyList(),
                        emptyList()
                    )
                )
                // From here on a back press always asks for confirmation.
                isInitialState = false
                isFirstLoad = false
            }
        }
        binding.appBar.setMenuListener(
            itemsChangeObserver
        )
        binding.dropSelectDouble.setListener(dropSelectListener)
        // Both radios use the same handler type and differ only by index, 0 for the first and 1
        // for the second.
        binding.firstRadio.setOnCheckedChangeListener(
            CheckedChangeHandler(
                this,
                0
            )
        )
        binding.secondRadio.setOnCheckedChangeListener(
            CheckedChangeHandler(
                this,
                1
            )
        )
        binding.dropSelectBasic.setOnSelectListener(itemListener)
        // Each view-model feed is observed with this activity as lifecycle owner, so observers
        // stop with the activity; each feed gets its own handler index.
        getViewModel().selectedItemsFeed.observe(
            this,
            ObserverWrapper(
                16, PriceAdjustmentInputHandler(
                    this, 0
                )
            )
        )
        getViewModel().branchSelectionFeed.observe(
            this,
            EventObserver(
                PriceAdjustmentInputHandler(
                    this,
                    5
                )
            )
        )
        getViewModel().discountRuleSelection.observe(
            this,
            EventObserver(
                PriceAdjustmentInputHandler(
                    this,
                    6
                )
            )
        )
        getViewModel().productList.observe(this,
            ObserverWrapper(
                16,
                ActionDispatcher(14, this, this, getViewModel())
            )
        )
        getViewModel().attachmentFeed.observe(this, EventObserver(PriceAdjustmentInputAction(getViewModel(), this)))
        getViewModel().unitFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 7)))
        getViewModel().errorFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 8)))
        getViewModel().loadingFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 9)))
        getViewModel().successFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 10)))
        getViewModel().refreshFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 11)))

        getViewModel().dialogFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 1)))
        getViewModel().messageFeed.observe(this,
            ObserverWrapper(
                16, PriceAdjustmentInputHandler(this, 2)
            )
        )
        getViewModel().navigationFeed.observe(this, EventObserver(PriceAdjustmentInputHandler(this, 3)))
        // The save button's own value is observed as well, so save actions go through
        // PriceAdjustmentInputAction.
        binding.saveButton.value.observe(this,
            ObserverWrapper(
                16,
                PriceAdjustmentInputAction(this, getViewModel())
            )
        )
        getViewModel().hasAttachmentsFeed.observe(this,
            ObserverWrapper(
                16,
                PriceAdjustmentInputHandler(
                    this,
                    4
                )
            )
        )
    }

    override fun onDestroy() {
        // The same two modules loaded in onCreate are unloaded before super.onDestroy.
        unloadKoinModules(HandlerRegistry.handlers)
        unloadKoinModules(commonModule)
        super.onDestroy()
    }

    /**
     * Without calling super, a back press never finishes the activity by itself; closing happens
     * only through closeScreen or the dialog.
     */
    override fun onBackPressed() {
        showDiscardDialog()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
