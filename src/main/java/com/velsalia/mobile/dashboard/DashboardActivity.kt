/*
 * Runs the app's home dashboard screen. onCreate sets up the RecyclerView adapters, the click
 * handlers and the observers on DashboardViewModel and the menu widget view model. After that,
 * onResume, a branch change, a swipe or a broadcast each call loadDashboard, which chains the
 * repository call through the view model's mapping, report, chart, widget and menu steps. Most
 * user actions come back from the view models as LiveData values or Events, and the observers turn
 * them into dialogs or new screens. Screens opened with launchForResult report back through
 * handleResult, keyed by request and result codes. The companion's static helpers read the
 * selected branch and the stored receive or delivery id from the activity, and onDestroy undoes
 * the registrations made in onCreate.
 */
package com.velsalia.mobile.dashboard

import app.amount.DashboardNavigator
import app.amount.DashboardLaunchExtras
import dashboard.adapter.SalesPurchaseAdapter
import dashboard.adapter.TopSalesDashboardAdapter
import dashboard.adapter.WidgetMenuAdapter
import dialog.DialogFactory
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.c0_2
import banner.BannerDialogFragment
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.approval.presentation.home.ApprovalListActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import app.helpers.startActivityOf
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem
import com.velsalia.mobile.alpha.deliveryorder.domain.models.Item
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.VendorDetail
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.alpha.hpp.HppHomeActivity
import com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem
import com.velsalia.mobile.alpha.itemreceive.presentation.home.ItemReceiveActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.dashboard.DashboardRepository
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.dashboard.model.SurveyDomain
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentUi
import com.velsalia.mobile.core.repository.rating.RatingHelper
import com.velsalia.mobile.core.repository.sales.model.asDetailSerials
import com.velsalia.mobile.core.services.remotemessage.ApprovalRemoteMessage
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.broadcaster.ApprovalBroadcastUtil
import com.velsalia.mobile.core.utlis.broadcaster.HppBroadcastUtil
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.composeVersion
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.extension.startActivity
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.freshchat.FreshChatHelper
import com.velsalia.mobile.core.utlis.isAllowPurchaseModule
import com.velsalia.mobile.core.utlis.isAllowSalesInvoiceModule
import com.velsalia.mobile.core.utlis.isAllowSalesOrderModule
import com.velsalia.mobile.dashboard.databinding.ActivityDashboardBinding
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.DialogConfirmationModel as ConfirmationDialogModel
import app.dialog2.ConfirmDeleteDialog as DialogConfirmDelete
import app.dialogactions.DialogActionListener
import app.dashboard.DashboardDomain
import app.amount.DashboardViewModel
import app.amount.DashboardFunction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.amount.DashboardContext as DashboardWidgetListener
import app.amount.DashboardActions
import app.amount.DashboardMenuHandler
import app.amount.PageIndicatorDecoration
import app.amount.ProfileVerificationCallback
import app.amount.SurveyActionHandler
import app.billing2.GracePeriodBottomSheet
import app.notification.NotificationSheet.Companion.setCallbacks
import app.hpp.HppHomeDomain
import listener.ActivityListListener
import app.dashboard2.DashboardViewModel as MenuWidgetViewModel
import org.threeten.bp.LocalDate
import app.rating.RatingDialogFragment as RatingDialog
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import scanner.ExtScanTextWatcher
import session.SessionWatcher
import dashboard.SliderMenuAdapter
import billing.activation.ClickableSpanListener as ActionClickableSpan
import survey.SurveyHelper
import app.update.InAppUpdateManager
import app.dashboard.newdata.DashboardMenuAdapter
import java.math.BigDecimal
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.internal.EdgeToEdgeUtils

/**
 * Holds receiveId and deliveryId between calls. The input openers set them, and the companion's
 * openItemReceive and openDeliveryOrder put them in their intents.
 */
class DashboardActivity : BaseActivity(), ActivityListListener{

    /**
     * Assigned in onCreate before any observer or load runs. loadDashboard's doFinally writes
     * binding.swipeRefresh, so no load may start before onCreate.
     */
    lateinit var binding : ActivityDashboardBinding

    /**
     * The companion helpers reach branchSelected through this property, so they need a live
     * activity.
     */
    val viewModel by viewModels<DashboardViewModel>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read on the main thread, as
     * onCreate does when it attaches its observers.
     */
    val widgetViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[MenuWidgetViewModel::class.java] }
    /**
     * Only showConfirmationDialog assigns it. handleResult's SUCCESS_OTP branch and a successful
     * handleCancelConfirmation call dismiss on it. As a lateinit, reading it before any dialog has
     * been shown throws UninitializedPropertyAccessException.
     */
    lateinit var confirmationDialog: ConfirmationDialogFragment
    /**
     * Starts false, so the first onResume loads with isRefresh false. onResume then sets it true,
     * and every later resume loads as a refresh.
     */
    @JvmField var dataLoaded = false
    lateinit var slideAnimation: Animation
    /**
     * The manager is created lazily. onResume calls checkForUpdate on it, and onDestroy
     * unregisters its install listener and launcher. If onResume took the finish path and never
     * touched it, onDestroy's read creates it.
     */
    private val broadcastHelper by lazy { InAppUpdateManager(this, false) }
    lateinit var mainAdapter: TopSalesDashboardAdapter
    lateinit var widgetMenuAdapter: WidgetMenuAdapter

    /**
     * Set only on the draft path of openItemReceiveInput, from the stored receive's id. The INPUT
     * path leaves any earlier value in place. openItemReceive sends it as EXTRA_RECEIVE_ID, null
     * if no draft was opened yet.
     */
    private var receiveId: Long? = null
    /**
     * The delivery counterpart of receiveId. openDeliveryInput's non-INPUT path sets it, and
     * openDeliveryOrder sends it as EXTRA_DELIVERY_ID.
     */
    private var deliveryId: Long? = null
    @JvmField var selectedTab = 2

    /**
     * Read from the launch intent's extras under DASHBOARD_EXTRA_DOMAIN. It is null when the
     * screen was started without that extra.
     */
    private val dashboardExtraDomain: DashboardDomain? by parcelableIntent("DASHBOARD_EXTRA_DOMAIN")
    /** The header's domain (logo, status, colours) this screen was opened with; settings opens with it. */
    val dashboardDomain by lazy { MutableLiveData(dashboardExtraDomain) }
    /**
     * Both flags come from the launch intent and default to false. onCreate checks
     * fromNotification first, so when both are set only the approval list opens.
     */
    private val fromNotification by boolIntent("exta_from_notification", false)
    private val fromHppNotification by boolIntent("exta_from_hpp_notification", false)

    /**
     * AndroidX requires result launchers to be registered before the activity is created, which is
     * why this is a field initializer. Whatever result comes back, the callback ignores it and
     * reloads the dashboard for the current branch as a refresh.
     */
    private val activityResultLauncher3 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadDashboard(viewModel.branchSelected.value?.id, true)
    }

    /**
     * Each adapter gets its own DashboardWidgetListener instance, both bound to this activity.
     * salesPurchaseListener goes to listSales' SalesPurchaseAdapter, and widgetMenuListener goes
     * to WidgetMenuAdapter.
     */
    private val salesPurchaseListener = DashboardWidgetListener(this)
    private val widgetMenuListener = DashboardWidgetListener(this)
    /**
     * One instance is reused for the life of the activity, which is what lets showRatingIfNeeded
     * test isAdded.
     */
    private val ratingDialog by lazy { RatingDialog() }
    /**
     * Built on first use so that getString runs only once the activity has its resources. It is
     * one instance, reused by checkSurvey on every call.
     */
    private val surveyDialog by lazy {
        DialogFactory.newInstance(
            R.drawable.ic_common_success, getString(R.string.survey_dialog_title), getString(R.string.survey_dialog_message),
            getString(R.string.survey_dialog_later), false, getString(R.string.survey_dialog_fill)
        )
    }

    /**
     * Works in four passes in order. First, request codes 228 and 229 fire both visibility
     * triggers. Then the resultCode when runs, then the request-and-result if/else chain, then the
     * 9999/15 block. A return inside the when ends all passes. Example: request 228 with result
     * 142 sets both triggers, opens item receive with nextPageReceive true, and matches nothing
     * later.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val message = data?.getStringExtra("INTENT_KEY")
        val saveResult = data?.getStringExtra("EXTRA_MESSAGE_EDIT_ACCOUNT")
        val key = data?.getStringExtra("EXTRA_FLAG_ACTIVITY")

        // back from an item receive or delivery order input
        if (requestCode == 228 || requestCode == 229) {
            // Both values are set whichever of 228 or 229 came back, so returning from either
            // input screen notifies both observers.
            viewModel.mutableReceiveItemVisibility.value = Unit
            viewModel.mutableDeliveryOrderVisibility.value = Unit
        }

        when (resultCode) {
            140, 143, 145 -> {
                // Leaves handleResult entirely. Request 10 with result 140 therefore skips the
                // if/else chain and the final block as well.
                if (requestCode == 10) return
                openItemReceive(this)
            }

            240, 243, 245 -> {
                if (requestCode == 10) return
                openDeliveryOrder(this)
            }

            999 -> {
                // A missing name becomes an empty string. HtmlTextUtil.encode wraps it with the
                // title and black arguments before it goes into message_save_success_advance.
                val productName = data?.getStringExtra("EXTRA_SAVED_PRODUCT_NAME") ?: ""
                val tagProduct = HtmlTextUtil.encode(productName, "title", "black")
                val saveSuccess = DialogFactory.newInstance(
                    R.drawable.ic_common_success,
                    resources.getString(R.string.label_confirmed),
                    resources.getString(R.string.message_save_success_advance, tagProduct)
                )
                saveSuccess.show(supportFragmentManager, saveSuccess.tag)
            }

            9999 -> {
                // The three extras are checked separately. Every one present is shown, so one
                // result can open up to three SaveSuccessBottomSheets, in the order adjustment,
                // purchase requisition, sales receipt.
                val adjustSaved = data?.getParcelableExtra<ResultSave>("EXTRA_ADJUSTMENT_SAVE_RESULT")
                val prSaved = data?.getParcelableExtra<ResultSave>("EXTRA_PURCHASE_REQUISITION_SAVE_RESULT")
                val receiptSaved = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                if (adjustSaved != null) showApprovalResult(adjustSaved)
                if (prSaved != null) showApprovalResult(prSaved)
                if (receiptSaved != null) showApprovalResult(receiptSaved)
            }

            142 -> {
                // Result 142 from request 200 is ignored, and so are any later checks. From any
                // other request it opens item receive on its detail page.
                if (requestCode == 200) return
                openItemReceive(this, nextPageReceive = true)
            }

            // Unlike 140 and 142, this case has no request-code guard. Result 144 always opens
            // item receive with nextPageInput set.
            144 -> openItemReceive(this, nextPageInput = true)

            // The delivery mirror of 142: result 242 from request 200 returns early, and otherwise
            // delivery order opens on its detail page.
            242 -> {
                if (requestCode == 200) return
                openDeliveryOrder(this, nextPageReceive = true)
            }

            244 -> openDeliveryOrder(this, nextPage = true)
        }

        // A successful OTP return from request 200 dismisses the current confirmation dialog. The
        // EXTRA_FLAG_ACTIVITY key then decides what follows: settings returns at once, and
        // dashboard shows the EXTRA_MESSAGE_EDIT_ACCOUNT text as a toast.
        if (resultCode == RESULT_OK && requestCode == 200) {
            if (message == "SUCCESS_OTP") {
                confirmationDialog.dismiss()
                // Any other key, or no key, falls through silently after the dismiss.
                when(key){
                    "settings" -> return
                    "dashboard" -> ErrorDialogHelper.showCustomToast(this, saveResult.toString(), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            // Request 1 with RESULT_OK shows the edit-account message as a toast, and only when
            // that extra is present.
            saveResult?.let { ErrorDialogHelper.showCustomToast(this, it, "CUSTOM_TOAST_BLUE_LITE_OVAL") }
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            val title = getString(R.string.dialog_edit_coa_title)
            // The INTENT_KEY text fills the dialog_edit_coa_body format argument.
            val body = getString(R.string.dialog_edit_coa_body, data?.getStringExtra("INTENT_KEY"))
            val buttonLabel = getString(R.string.common_button_ok)

            val coaSuccess = DialogFactory.newInstance(
                R.drawable.ic_common_success, title, body, buttonLabel
            )
            // The OK button reloads the dashboard for the branch selected at click time. With no
            // branch selected, nothing reloads.
            coaSuccess.onApplyClicked = { viewModel.branchSelected.value?.let { branch -> loadDashboard(branch.id, true) } }
            coaSuccess.show(supportFragmentManager, coaSuccess.tag)
        } else if (requestCode == 2222 && resultCode == 13) {
            val getSuccessErrorMessage = data?.getStringExtra("EXTRA_NAME_SUCCESS_CREATED")
            val resultMessage = getSuccessErrorMessage.orEmpty()
            // The names arrive joined by semicolons. Example: "A;B;C" splits into three parts,
            // giving bold A, label_and, then "2" and the lowercased label_item together in bold.
            // One part gives just that part in bold, and two give both parts joined by label_and.
            // An empty extra still splits into one empty part.
            val resultData = resultMessage.split(";").toList()
            val title = getString(R.string.label_confirmed)
            val contentTitle = when (resultData.size) {
                1 -> {
                    resultData[0].toBold()
                }

                2 -> {
                    "${resultData[0].toBold()} ${app().contextLanguage.getString(R.string.label_and)} ${resultData[1].toBold()}"
                }

                else -> {
                    // count excludes the first name, which is shown by itself.
                    val any = resultData[0].toBold()
                    val others = app().contextLanguage.getString(R.string.label_and)
                    val count = resultData.size - 1
                    val items = app().contextLanguage.getString(R.string.label_item).lowercase()
                    "$any $others ${"$count $items".toBold()}"
                }
            }
            // These strings come from app().contextLanguage's resources, not from the activity's
            // getString, unlike the title and button text.
            val contentMessage = app().contextLanguage.getString(R.string.common_content_waiting_for_approval, contentTitle)
            val buttonText = getString(R.string.common_button_view_detail)

            val screen = DialogFactory.newInstance(R.drawable.ic_common_success, title, contentMessage, buttonText)
            screen.show(supportFragmentManager, screen.tag)
            screen.onApplyClicked = { }
        } else if (resultCode == 910 && requestCode == 910) {
            // This branch requires a non-null Intent, or data!! throws. A missing
            // INTENT_KEY_PRODUCT_TRANSFER_ADD extra falls back to an empty
            // GenericTitleAndContentModel.
            val extraResultModel = data!!.getParcelableExtra<GenericTitleAndContentModel>(
                "INTENT_KEY_PRODUCT_TRANSFER_ADD"
            ) ?: GenericTitleAndContentModel()
            val id = extraResultModel.id
            val productName = extraResultModel.content
            val code = extraResultModel.headline
            val tagProduct = HtmlTextUtil.encode(productName, "title", "black")
            val tagCode = HtmlTextUtil.encode(code, "title", "black")

            // The id picks which encoded parts appear. 0 gives the lowercased product label with
            // the name, then the lowercased or label with the code. 1 gives only the product part,
            // and 2 only the or-and-code part. Any other id leaves the text empty inside
            // dialog_sales_order_waiting_for_approval.
            val text = when(id){
                0L -> "${app().contextLanguage.getString(R.string.label_product).lowercase()} $tagProduct ${app().contextLanguage.getString(R.string.label_or).lowercase()} $tagCode"
                1L -> "${app().contextLanguage.getString(R.string.label_product).lowercase()} $tagProduct"
                2L -> "${app().contextLanguage.getString(R.string.label_or).lowercase()} $tagCode"
                else -> ""
            }

            val saveSuccess = DialogFactory.newInstance(
                R.drawable.ic_common_success,
                resources.getString(R.string.dialog_sales_order_approval_submitted),
                resources.getString(R.string.dialog_sales_order_waiting_for_approval, text)
            )
            saveSuccess.show(supportFragmentManager, saveSuccess.tag)
        } else if (resultCode == 6002) {
            // Result 6002 is shown as an unapproved SO result whose third field is the
            // EXTRA_SUCCESS_APPROVAL string, which may be null.
            val approvedData = data?.getStringExtra("EXTRA_SUCCESS_APPROVAL")
            val resultSave = ResultSave("UNAPPROVED", "SO", approvedData)
            showApprovalResult(resultSave)
        }


        // Runs after the earlier passes for results 9999 and 15. The request code picks the extra
        // key: 228 and 229 share EXTRA_SALES_RECEIPT_SAVE_RESULT, 2222 uses the cost-approval key
        // and 4445 the quotation key. Example: request 4445 with result 15 reads
        // EXTRA_QUOTATION_SAVE_RESULT and shows it if present.
        if (resultCode in listOf(9999, 15)){
            val resultSave = when(requestCode){
                228, 229 -> "EXTRA_SALES_RECEIPT_SAVE_RESULT"
                2222 -> "EXTRA_SUBMIT_COST_APPROVAL_RESULT"
                4445 -> "EXTRA_QUOTATION_SAVE_RESULT"
                else -> ""
            }

            val savedResult = data?.getParcelableExtra<ResultSave>(resultSave)

            // For 228 and 229 the saved result is handed to the home screen, even when null,
            // rather than shown here. Other requests show a bottom sheet only when a result was
            // found.
            when(requestCode) {
                228 -> {
                    openItemReceive(this, savedResult = savedResult)
                }
                229 -> {
                    openDeliveryOrder(this, savedResult = savedResult)
                }
                else -> {
                    if (savedResult != null) showApprovalResult(savedResult)
                }
            }
        }
    }

    /**
     * Shows at most one prompt and returns. Only a profile with nothing pending reaches
     * viewModel.loadProfile. Which checks run depends on the mobile state: email checks run only
     * when the mobile is both verified and validated, and otherwise the mobile checks run.
     * Example: a verified, validated mobile with an unverified email gives the VERIFICATION_EMAIL
     * prompt.
     */
    fun checkProfileVerification(profileModel: ProfileModel) {
        val verifyMobile = profileModel.verifyMobile
        var isButtonSecondaryVisible = false
        // When the mobile is verified but not validated, the condition is false and the else
        // branch handles it, and that branch skips its unverified check and goes to the validation
        // prompt.
        if (verifyMobile && profileModel.validateMobile) {
            if (!profileModel.verifyEmail) {
                var title = getString(R.string.label_email_not_verified)
                val message = resources.getString(R.string.dialog_message_email_need_verification, profileModel.email)
                val labelButtonPrimary = getString(R.string.label_request_verification)
                val secondaryText: String
                // Inside this block verifyEmail is already false, so only emptyMobile decides. An
                // empty mobile keeps the title and shows no secondary button. Otherwise the title
                // becomes label_verification_required and a verify-mobile secondary button
                // appears.
                if (profileModel.emptyMobile || profileModel.verifyEmail) {
                    secondaryText = ""
                } else {
                    title = resources.getString(R.string.label_verification_required)
                    secondaryText = getString(R.string.label_verif_mobile)
                    isButtonSecondaryVisible = true
                }
                showConfirmationDialog("VERIFICATION_EMAIL", title, message, false, true, labelButtonPrimary, isButtonSecondaryVisible, secondaryText)
                return
            }
            // Reached with a verified email that is not yet validated. The body names the pending
            // updateEmail and the current mobile.
            if (!profileModel.validateEmail) {
                val title = getString(R.string.label_need_verification)
                val mBody = getString(R.string.dialog_new_information_ask_email_validation, profileModel.updateEmail, profileModel.mobile)
                val labelButtonPrimary = getString(R.string.label_request_otp)
                val secondaryText = getString(R.string.label_change_data)
                if (profileModel.emptyMobile) {
                    showConfirmationDialog("VALIDATION_EMAIL", title, mBody, false, true, labelButtonPrimary, true, secondaryText)
                    return
                }
                showConfirmationDialog("VALIDATION_EMAIL", title, mBody, false, true, labelButtonPrimary, true, secondaryText)
                return
            }
        } else {
            // The first mobile check. An unverified mobile is prompted before any validation
            // question.
            if (!profileModel.verifyMobile) {
                var title = getString(R.string.label_mobile_not_verified)
                val message = getString(R.string.dialog_message_mobile_need_verification, profileModel.mobile)
                val labelButtonPrimary = getString(R.string.label_request_verification)
                val secondaryText: String
                // Without an email there is nothing else to offer, so the secondary button stays
                // hidden. With one, the prompt offers email verification and takes the
                // verification-required title.
                if (profileModel.emptyEmail) {
                    secondaryText = ""
                } else {
                    title = resources.getString(R.string.label_verification_required)
                    secondaryText = getString(R.string.label_verif_email)
                    isButtonSecondaryVisible = true
                }
                showConfirmationDialog("VERIFICATION_PHONE", title, message, false, true, labelButtonPrimary, isButtonSecondaryVisible, secondaryText)
                return
            }
            // Reached with a verified but unvalidated mobile. The body names the pending
            // updateMobile and the current email.
            if (!profileModel.validateMobile) {
                val title = getString(R.string.label_need_mobile_validation)
                val mBody = getString(R.string.dialog_new_information_ask_mobile_validation, profileModel.updateMobile, profileModel.email)
                val labelButtonPrimary = getString(R.string.label_request_otp)
                val secondaryText = getString(R.string.label_change_data)
                showConfirmationDialog(
                    "VALIDATION_PHONE", title, mBody, false, true, labelButtonPrimary, true,
                    if (profileModel.emptyEmail || !profileModel.verifyEmail) getString(R.string.label_change_data) else secondaryText
                )
                return
            }
        }
        // Reached only when the profile needs no prompt.
        viewModel.loadProfile()
    }

    /**
     * Shared by the four cancel-request observers. On success it dismisses the confirmation dialog
     * and maps viewModel.cancelAction to a success toast. An unknown action returns after the
     * dismiss, with no toast. On failure it shows viewModel.lastError instead.
     */
    fun handleCancelConfirmation(isSuccess: Boolean) {
        if (isSuccess) {
            confirmationDialog.dismiss()
            val message = when (viewModel.cancelAction) {
                "CANCEL_PHONE_VERIFICATION" -> R.string.message_mobile_verification_canceled_success
                "CANCEL_EMAIL_VALIDATION" -> R.string.message_email_validation_canceled_success
                "CANCEL_EMAIL_VERIFICATION" -> R.string.message_email_verification_canceled_success
                "CANCEL_PHONE_VALIDATION" -> R.string.message_mobile_validation_canceled_success
                else -> return
            }
            ErrorDialogHelper.showCustomToast(this, getString(message), "CUSTOM_TOAST_BLUE_LITE_OVAL")
        } else {
            ErrorDialogHelper.showThrowableError(this, viewModel.lastError)
        }
    }

    fun openDeliveryInput() {
        // Nothing happens while shipmentMutable holds no value. Otherwise the stored shipment is
        // turned into a DeliveryOrderInputDomain. Both paths save it to preferences under
        // EXTRA_DELIVERY_ORDER_INPUT instead of an intent extra, then open the input screen with
        // request code 229.
        viewModel.shipmentMutable.value?.let {
            val goInput = Intent(this, DeliveryOrderInputActivity::class.java)
            // INPUT status means a delivery is being entered against a sales order. The order's
            // date is set to today, and the shipment's own date goes into detailOrderData.
            if (it.status == "INPUT"){
                // If salesOrderDetailModel is present, its summary must be too, or the !! below
                // throws. A null model skips the copy and leaves the field null.
                val inputModel = DeliveryOrderInputDomain(
                    resultData = SalesOrderListUiModel(
                        id = it.salesOrderId,
                        number = it.salesOrderNumber,
                        date = LocalDate.now(),
                        warehouse = it.warehouse
                    ),
                    detailOrderData = ItemOrderDetailUiModel(
                        id = it.id,
                        no = it.salesOrderNumber,
                        shipment = it.shipment,
                        customer = VendorDetail(null, it.customerNo, it.customerName),
                        detail = it.itemList,
                        shipDate = it.transDate,
                        deliveryNotes = it.deliveryNotes,
                        attachment = it.attachment,
                        lastUpdateText = it.lastUpdateText,
                        draftNumber = it.draftNumber,
                        approvalStatus = it.approvalStatus,
                        deletedAttachmentId = it.deletedAttachmentId,
                        poNumber = it.poNumber
                    ),
                    fromDashboard = true,
                    salesOrderDetailModel = it.salesOrderDetailModel?.copy(
                        summary = it.salesOrderDetailModel?.summary?.copy(
                            transDate = it.transDate,
                            branch = GenericIdAndNameModel(
                                id = it.branch.id.orZero(),
                                name = it.branch.name.orEmpty()
                            ),
                            toAddress = it.shipmentAddress
                        )!!,
                    )
                )
                // The input screen must read this preference entry, since goInput carries no extra
                // for the delivery domain.
                PreferenceUtil.setPreferencesObject("EXTRA_DELIVERY_ORDER_INPUT", DeliveryOrderInputDomain::class.java, inputModel)
            }else {
                // Other statuses reopen an existing delivery. Its id is kept in deliveryId so that
                // openDeliveryOrder can pass it on after the input screen returns.
                val summary = it.deliveryDetailModel?.summary
                deliveryId = it.id
                // The delivery detail is copied with its summary rebuilt from the shipment. If
                // deliveryDetailModel exists but has no summary, the !! throws. Each shipment item
                // becomes a DeliveryDetailItem, and positional arguments follow the constructor
                // order. The BigDecimal.ZERO values and empty strings are fixed values, not read
                // from the source item.
                val inputModel = DeliveryOrderInputDomain(
                        branchSelection = BranchSelectionModel.getDefault().copy(
                                id = it.branch.id,
                                name = it.branch.name
                        ),
                        resultData = SalesOrderListUiModel(
                                id = summary?.id,
                                number = summary?.orderNumber,
                                date = summary?.transDate,
                                warehouse = ProductWarehouseListModel(
                                        summary?.firstWarehouse?.id.orZero(),
                                        summary?.firstWarehouse?.name.orEmpty(),
                                        false
                                )
                        ),
                        detailData = it.deliveryDetailModel?.copy(
                            summary = it.deliveryDetailModel?.summary?.copy(
                                transDate = it.transDate,
                                branch = GenericIdAndNameModel(
                                    id = it.branch.id.orZero(),
                                    name = it.branch.name.orEmpty()
                                ),
                                description = it.deliveryNotes,
                                shipment = it.shipment,
                                toAddress = it.shipmentAddress
                            )!!,
                            detailItem = it.itemList.map { item ->
                                DeliveryDetailItem(
                                    item.id,
                                    item.item?.let { source ->
                                        Item(
                                            source.id,
                                            source.name,
                                            source.no,
                                            source.upcNo,
                                            source.unit1,
                                            source.unit2,
                                            source.unit3,
                                            source.unit4,
                                            source.unit5,
                                            source.useWholesalePrice,
                                            source.manageSN,
                                            source.serialNumberType,
                                            source.groupId,
                                            source.parentGroupId,
                                            source.tax1,
                                            source.tax2,
                                            source.itemType,
                                            BigDecimal.ZERO,
                                            BigDecimal.ZERO,
                                            BigDecimal.ZERO,
                                            BigDecimal.ZERO,
                                            BigDecimal.ZERO,
                                            source.qty,
                                            source.unit1?.discount,
                                            source.unit2?.discount,
                                            source.unit3?.discount,
                                            source.unit4?.discount,
                                            source.unit5?.discount,
                                            source.serialNumberType,
                                            ""
                                        )
                                    },
                                    item.unitPrice.orZero(),
                                    item.unitPrice,
                                    item.unitPrice,
                                    item.currentQty,
                                    item.itemUnit,
                                    item.itemDiscPercent,
                                    item.itemDiscPercent,
                                    item.serialNumberType,
                                    "",
                                    false,
                                    item.detailSerialNumber.asDetailSerials(),
                                    item.department,
                                    item.detailNotes,
                                    item.qtyOrder,
                                    item.warehouse,
                                    item.project,
                                    item.closed,
                                    item.detailName,
                                    item.isDeleted,
                                    item.groupRatio,
                                    item.printChildGroup,
                                    item.ratio,
                                    BigDecimal.ZERO,
                                    item.salesman1,
                                    item.salesman2,
                                    item.salesman3,
                                    item.salesman4,
                                    item.salesman5,
                                    item.totalPrice,
                                    item.unitPrice,
                                    item.itemCashDiscount,
                                    item.unitPriceRule,
                                    item.discountRule,
                                    item.groupSeq,
                                    item.seq,
                                    item.childGroups
                                )
                            },
                            attachment = it.attachment.asAttachmentUi(),
                            deletedAttachmentId = it.deletedAttachmentId
                        )
                    )
                PreferenceUtil.setPreferencesObject("EXTRA_DELIVERY_ORDER_INPUT", DeliveryOrderInputDomain::class.java, inputModel)
            }
            // Request code 229 is one that handleResult checks, both for its visibility triggers
            // and for saved results.
            launchForResult(goInput, 229)
        }
    }

    fun openHppHome(list: List<Any>?) {
        // A null or empty list opens nothing. Both the navigation observer and the HPP
        // notification path rely on this guard.
        if ((list ?: emptyList()).isEmpty()) return
        val intentScanner = Intent(this, HppHomeActivity::class.java)
        intentScanner.putExtra("EXTRA_LIST_DOMAIN", HppHomeDomain(list ?: emptyList<Any>()))
        startActivity(intentScanner)
    }

    fun openItemReceiveInput() {
        // The item receive counterpart of openDeliveryInput. Here the domain travels as the intent
        // extra EXTRA_ITEM_RECEIVE_INPUT rather than through preferences, and the screen opens
        // with request code 228.
        viewModel.receiveInputMutable.value?.let {
            val goInput = Intent(this, ItemReceiveInputActivity::class.java)
            // INPUT status builds the scanner result from the stored purchase order. The branch id
            // and name are wrapped as a GenericIdAndNameModel in the last positional argument.
            if (it.status == "INPUT"){
                val inputModel = ItemReceiveInputDomain(
                        resultData = ItemReceiveScannerResultModel(
                                id = it.poId,
                                number = it.poNumber,
                                date = it.poDate,
                                warehouse = it.warehouse,
                                receiveNumber = it.receiveNumber
                        ),
                        detailOrderData = com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel(
                            it.id,
                            it.poNumber,
                            it.shipment,
                            com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail(null, it.vendorNo, it.vendorName),
                            it.itemList,
                            it.shipmentDate,
                            it.receiveNumber,
                            it.receiveNotes,
                            it.attachment,
                            it.lastUpdateText,
                            it.draftNumber,
                            it.approvalStatus,
                            it.deletedAttachmentId,
                            GenericIdAndNameModel(
                                id = it.branch.id,
                                name = it.branch.name.orEmpty()
                            )
                        ),
                        fromDashboard = true
                )
                goInput.putExtra("EXTRA_ITEM_RECEIVE_INPUT", inputModel)
            }else {
                val summary = it.receiveDetailModel?.summary
                // Remembered for openItemReceive's EXTRA_RECEIVE_ID once the input screen returns.
                receiveId = it.id
                // Only detailItem, attachment and deletedAttachmentId are replaced in the copied
                // receive detail, and its summary is kept as stored. Each item gets three
                // BigDecimal.ZERO values, four empty strings and false in fixed positions.
                val inputModel = ItemReceiveInputDomain(
                        branhSelection = BranchSelectionModel.getDefault().copy(
                                id = it.branch.id,
                                name = it.branch.name
                        ),
                        resultData = ItemReceiveScannerResultModel(
                                id = summary?.id,
                                number = summary?.orderNumber,
                                date = summary?.transDate,
                                warehouse = ProductWarehouseListModel(
                                        summary?.firstWarehouse?.id.orZero(),
                                        summary?.firstWarehouse?.name.orEmpty(),
                                        false
                                ),
                                receiveNumber = summary?.receiveNumber
                        ),
                        detailData = it.receiveDetailModel?.copy(
                            detailItem = it.itemList.map { item ->
                                ReceiveDetailItem(
                                    item.id,
                                    item.item?.let { source ->
                                        com.velsalia.mobile.alpha.itemreceive.domain.models.Item(
                                            source.id,
                                            source.name,
                                            source.no,
                                            source.upcNo,
                                            source.unit1,
                                            source.unit2,
                                            source.unit3,
                                            source.unit4,
                                            source.unit5,
                                            false,
                                            source.manageSN,
                                            source.serialNumberType
                                        )
                                    },
                                    BigDecimal.ZERO,
                                    BigDecimal.ZERO,
                                    BigDecimal.ZERO,
                                    item.currentQty,
                                    item.itemUnit,
                                    "",
                                    "",
                                    "",
                                    "",
                                    false,
                                    item.detailSerialNumber.asDetailSerials(),
                                    item.department,
                                    item.detailNotes,
                                    item.qtyOrder,
                                    item.warehouse,
                                    item.project,
                                    item.closed,
                                    item.detailName,
                                    item.isDeleted
                                )
                            },
                            attachment = it.attachment.asAttachmentUi(),
                            deletedAttachmentId = it.deletedAttachmentId
                        )
                    )
                goInput.putExtra("EXTRA_ITEM_RECEIVE_INPUT", inputModel)
            }
            // Request code 228 is the one handleResult checks for item receive returns and saved
            // results.
            launchForResult(goInput, 228)
        }
    }

    /**
     * Called from onResume, the branchSelected observer, the swipe refresh, both broadcast
     * listeners, the COA dialog and activityResultLauncher3. Each call starts its own independent
     * chain. Steps run in order: repository fetch, mapDashboard, loadReport, loadChart, the widget
     * steps, applyMenu, and finally onDashboardLoaded with isRefresh.
     */
    fun loadDashboard(branchId: Long?, isRefresh: Boolean) {
        val model = viewModel
        // Both lists are new for every call, so a load never picks up menu or widget entries left
        // by an earlier one. All steps of one chain share the same menuList.
        val menuList = MutableLiveData(ArrayList<Any>())
        val widgets = MutableLiveData(ArrayList<Any>())
        // An error at any step skips the remaining steps and shows the error dialog. doFinally
        // clears the swipe spinner after success or error alike.
        val disposable = DashboardRepository.getDashboard(branchId)
            .map { model.mapDashboard(it) }
            .flatMap { model.loadReport(it, menuList) }
            .flatMap { model.loadChart(it, menuList) }
            // The widgets: the approval and cost-of-goods counts (DashboardFunction 0, 1) on their
            // own list, published to the widget rows (2).
            .flatMap { home ->
                Single.concat((0..1).map { DashboardFunction(model, widgets, it).invoke(home) as Single<*> })
                    .ignoreElements().andThen(Observable.just(home))
            }
            .doOnNext { DashboardFunction(model, widgets, 2).invoke(it) }
            .map { model.applyMenu(it, menuList) }
            .doFinally { binding.swipeRefresh.isRefreshing = false }
            .subscribe(
                { result -> viewModel.onDashboardLoaded(result, isRefresh) },
                { error -> ErrorDialogHelper.showThrowableError(this, error) }
            )
        // Added to BaseActivity's compositeDisposable instead of being kept here.
        compositeDisposable.add(disposable)
    }

    fun showRatingIfNeeded() {
        if (RatingHelper.isShow()) {
            // ratingDialog is one lazy instance, so the isAdded check stops a second show while
            // it is on screen.
            if (!ratingDialog.isAdded) {
                // showNow commits at once, so isAdded is already true when the next call arrives.
                ratingDialog.showNow(supportFragmentManager, ratingDialog.tag)
            }
        }
    }


    /**
     * The new dialog replaces the one held in confirmationDialog, so later dismiss calls reach
     * only the most recent dialog. mCode is the action ProfileVerificationCallback runs when a
     * button is pressed.
     */
    fun showConfirmationDialog(mCode: String, title: String, message: String, isButtonCloseVisible: Boolean, isButtonPrimaryVisible: Boolean, labelButtonPrimary: String, isButtonSecondaryVisible: Boolean, secondaryText: String) {
        // The dialog always uses the ic_confirmation icon. The visibility flags and labels pass
        // straight into ConfirmationDialogModel.
        val dialog = ConfirmationDialogFragment.newInstance(
            ConfirmationDialogModel(title, R.drawable.ic_confirmation, message, isButtonCloseVisible, isButtonPrimaryVisible, labelButtonPrimary, isButtonSecondaryVisible, secondaryText)
        )
        confirmationDialog = dialog
        dialog.callback = ProfileVerificationCallback(this, mCode, 0)
        dialog.show(supportFragmentManager, confirmationDialog.tag)
    }

    /**
     * Shown when emailMutable emits true or garreDexMutable fires an event.
     */
    fun showEmailVerificationError() {
        val title = getString(R.string.message_have_not_set_email)
        val message = getString(R.string.message_need_email_for_verification)
        showInfoAlert(title, message)
    }

    /**
     * Shown when emailMutable emits false or trialState fires. The title uses the same string as
     * showEmailVerificationError, and only the message differs.
     */
    fun showPhoneVerificationError() {
        val title = getString(R.string.message_have_not_set_email)
        val message = getString(R.string.message_need_phone_for_verification)
        showInfoAlert(title, message)
    }


    /**
     * The image id travels in the arguments Bundle under EXTRA_BANNER. The click handler is a
     * plain property set on the new instance. The verification-state observer uses it to refresh
     * the profile.
     */
    fun showBannerDialog(imgResourceId: Int, onClick: () -> Unit) {
        val bannerDialog = BannerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("EXTRA_BANNER", imgResourceId)
            }
            onPrimaryClick = onClick
        }
        bannerDialog.show(supportFragmentManager, bannerDialog.tag)
    }

    /** Salesman or warehouse access lets the extra menus through the menu filter (extraVisibity). */
    private fun updateMenuVisibility(visible: Boolean) {
        viewModel.extraVisibity.value = visible
    }

    /**
     * Always uses the error-access icon. It is used for the verification errors and for the widget
     * view model's firstEvent title and message pairs.
     */
    fun showInfoAlert(title: String, message: String) {
        val dialog = DialogFactory.newInstance(R.drawable.ic_error_access, title, message)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    fun showApprovalResult(it: ResultSave) {
        // A PPY result still OUTSTANDING is shown as a new UNAPPROVED PPY result with the same
        // name. Every other result is shown unchanged.
        val newData = if (it.transactionType == "PPY" && it.approvalStatus == "OUTSTANDING"){
            ResultSave("UNAPPROVED", "PPY", it.name)
        }else it
        val bottomSheet = SaveSuccessBottomSheet(newData) {

        }
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    fun checkSurvey() {
        // A missing last-login user becomes an empty string, so the key still has the form
        // version_user. Example: version V and user U give the key V_U.
        val nik = PreferenceUtil.getPreferences("LOGIN_LAST_USER", true) ?: ""
        val keyValue = "${composeVersion()}_$nik"
        // The stored list is read from preferences on every call. addSurvey receives it as a
        // mutable copy.
        val surveyList = PreferenceUtil.getPreferencesList("SURVEI_USER_EMAIL", SurveyDomain::class.java).toMutableList()
        val hashSurvey = surveyList.firstOrNull { it.id == keyValue }

        // Three outcomes. A due, unanswered survey shows the survey dialog and skips the rating
        // check. An entry that is not due goes straight to the rating check. No entry registers
        // one for this key, then goes to the rating check.
        if (hashSurvey != null) {
            if (DateUtils.isDatePassed(hashSurvey.endDate) && !hashSurvey.surveyed) {
                val dialog = surveyDialog
                // This can run from the delayed post, profileLoaded and syncState. The isAdded
                // check keeps the single lazy dialog from being added twice.
                if (!dialog.isAdded) {
                    // Apply and dismiss each run a SurveyActionHandler for the same user, with
                    // codes 1 and 0. Closing has no action of its own.
                    dialog.setCallbacks(
                        onApplyClicked = { SurveyActionHandler(nik, this, 1).invoke() },
                        onCloseClicked = { },
                        dismissed = { SurveyActionHandler(nik, this, 0).invoke() }
                    )
                    // showNow commits at once, so isAdded guards the next call straight away.
                    dialog.showNow(supportFragmentManager, surveyDialog.tag)
                }
                return
            }
        }else{
            // A first visit for this version and user only records the entry. The survey dialog
            // can appear on a later call.
            SurveyHelper.addSurvey(surveyList, nik, false)
        }
        // Reached only when no survey dialog was shown.
        showRatingIfNeeded()
    }

    /**
     * Order matters here. Edge-to-edge is applied before super.onCreate, and the binding must
     * exist before adapters, spans and observers use it. All observers are attached before the
     * delayed licence check and the notification routing at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // Paired with SessionWatcher.unregister in onDestroy.
        SessionWatcher.register()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        binding.root.setFitToSystemBar()
        // With a lifecycle owner set, data binding expressions in the layout follow the view
        // model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        /*
         *SETUP ADAPTER DASHBOARD
         */

        val adapterMainMenu = TopSalesDashboardAdapter(TopSalesDashboardAdapter.DIFF_CALLBACK)
        mainAdapter = adapterMainMenu
        binding.listPurchases.apply {
            adapter = adapterMainMenu
            c0_2().a(this)
            // With no item animator, submitted lists redraw without change animations.
            itemAnimator = null
            addItemDecoration(PageIndicatorDecoration())
        }
        val swipeLayout = binding.swipeRefresh
        // The spinner is cleared at once, then loadDashboard reloads for the current branch. The
        // widget view model's loading observer can turn it back on.
        swipeLayout.setOnRefreshListener {
            swipeLayout.isRefreshing = false
            loadDashboard(viewModel.branchSelected.value?.id, true)
        }
        /*
        * SETUP REPORT SALES
        * */
        binding.listSales.apply {
            c0_2().a(this)
            itemAnimator = null
            addItemDecoration(PageIndicatorDecoration())
            // The StaticData flags are read once, here. The adapter takes the sales and purchase
            // widget permissions. listOwing gets top margin 0 when neither HPP nor approval
            // widgets are active, and 8 otherwise.
            StaticData.apply {
                adapter = SalesPurchaseAdapter(salesPurchaseListener,
                        canSeeSalesDashboardWidget,
                        canSeePurchaseDashboardWidget)
                if (!isWidgetHppActive && !isWidgetApprovalActive) {
                    binding.listOwing.setMarginTopView(0)
                } else {
                    binding.listOwing.setMarginTopView(8)
                }
            }
        }
        /*
        *LOAD ANIMATION SOURCE
        * */
        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.animate_slide_in_right)
        AnimationUtils.loadAnimation(this, R.anim.animate_slide_out_left)
        /*
        *REGISTER ACTION BROADCAST FROM HPP / APPROVEL
        * */
        ApprovalBroadcastUtil.register()
        // Both approval and HPP broadcasts reload the dashboard for the current branch. The
        // receivers are unregistered in onDestroy.
        ApprovalBroadcastUtil.addListener {
            loadDashboard(viewModel.branchSelected.value?.id, true)
        }
        HppBroadcastUtil.register()
        HppBroadcastUtil.addListener {
            loadDashboard(viewModel.branchSelected.value?.id, true)
        }

        ExtScanTextWatcher(binding.searchInput)
        val boldWelcome = getString(R.string.header_dashboard_sub)
        val spannableString = SpannableString(boldWelcome)
        val blueColor = ContextCompat.getColor(this, R.color.blue_lite)
        val colorSpanBlue = ForegroundColorSpan(blueColor)
        // The span range comes from the text the view already holds, which runs from just after
        // its first newline to its end. That length must fit header_dashboard_sub, or setSpan
        // throws. Example: "Hi\nthere" starts at 3. With no newline, indexOf gives -1, so the
        // range starts at 0.
        spannableString.setSpan(colorSpanBlue, binding.subtitleText.text.indexOf("\n") + 1, binding.subtitleText.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.subtitleText.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpan added below receive taps.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        val myTextView = binding.subtitleText
        val click = ActionClickableSpan(this, 1)
        val textToClick = myTextView.text
        // SpannableString copies the spans of the text it is given, so the blue colour stays while
        // bold and the clickable span cover the same range.
        val spannableStringClick = SpannableString(textToClick)
        val boldStyle = StyleSpan(Typeface.BOLD)
        spannableStringClick.setSpan(boldStyle, myTextView.text.indexOf("\n") + 1, myTextView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringClick.setSpan(click, myTextView.text.indexOf("\n") + 1, myTextView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        myTextView.text = spannableStringClick
        // Each header control runs DashboardActions with its own code. The summary card instead
        // calls viewModel.onHeadlineClicked.
        binding.firstIcon.clicks { DashboardActions(this, 3).invoke() }
        /*
        * Adapter menu di dalam hambuger menu
        * */
        val menuAdapter = SliderMenuAdapter(DashboardMenuHandler(this, 0))
        binding.listOverdue.apply {
            adapter = menuAdapter
            c0_2().a(this)
            itemAnimator = null
            // menuFinalLive is read only once, here. More than one entry adds the page indicator
            // decoration, exactly one adds dp2Px(21) bottom padding, and an empty or missing list
            // adds neither.
            val action = viewModel.menuFinalLive.value as? List<*>
            if (!action.isNullOrEmpty()){
                if (action.size.orZero() > 1){
                    addItemDecoration(PageIndicatorDecoration(true, true))
                }else{
                    setPadding(0, 0, 0, context.dp2Px(21))
                }
            }
            setHasFixedSize(true)

        }
        val widgetAdapter = DashboardMenuAdapter(DashboardMenuHandler(this, 1))

        binding.listReceivables.adapter = widgetAdapter
        binding.titleText.clicks { DashboardActions(this, 4).invoke() }
        binding.secondIcon.clicks { DashboardActions(this, 5).invoke() }
        binding.summaryCard.clicks { viewModel.onHeadlineClicked() }
        binding.fab.clicks { DashboardActions(this, 7).invoke() }
        binding.firstLabel.clicks { DashboardActions(this, 8).invoke() }
        binding.separator.clicks { DashboardActions(this, 9).invoke() }
        binding.secondLabel.clicks { DashboardActions(this, 2).invoke() }
        binding.divider.clicks { DashboardActions(this, 10).invoke() }
        // Created before the observers below, several of which notify it or submit lists to it.
        // Its approval and HPP flags come from StaticData at this moment.
        widgetMenuAdapter = WidgetMenuAdapter(widgetMenuListener, StaticData.isWidgetApprovalActive, StaticData.isWidgetHppActive)
        binding.listOwing.itemAnimator = null
        binding.listOwing.adapter = widgetMenuAdapter

        viewModel.apply {
            // A true value lets the extra menus through. Null or false hides them.
            menuVisibilityLive.observe(this@DashboardActivity) { updateMenuVisibility(it == true) }
            // The chart list feeds mainAdapter. A new chart source scrolls listPurchases back to
            // the first page.
            chartItems.observe(this@DashboardActivity) { mainAdapter.submitList(it) }
            chartSourceMutable.observe(this@DashboardActivity) { binding.listPurchases.scrollToPosition(0) }
            reportMutable.observe(this@DashboardActivity) { binding.listSales.adapter?.notifyDataSetChanged() }
            // Each branch change reloads as a first load, not a refresh. When the LiveData already
            // holds a branch, this can add to the load onResume starts.
            branchSelected.observe(this@DashboardActivity) { branch -> loadDashboard(branch?.id, false) }
            companyMutable.observe(this@DashboardActivity) { company -> binding.titleText.text = company }
            // Every profile emission runs the verification checks again.
            profileMutable.observe(this@DashboardActivity) { checkProfileVerification(it) }
            // The licence check's answer (DashboardCallback2 26): in the grace period after the
            // licence ended its sheet shows, and closing it runs the survey check; else that check runs.
            accessibleUntilData.observe(this@DashboardActivity) { loaded ->
                if (loaded == true && DateUtils.isGracePeriod(accessibleUntil?.licenseEnd.orEmpty())) {
                    // isCancelable false means the sheet can only close through its own controls,
                    // and those run DashboardActions code 11.
                    val sheet = GracePeriodBottomSheet()
                    sheet.onClose = { DashboardActions(this@DashboardActivity, 11).invoke() }
                    sheet.isCancelable = false
                    sheet.show(supportFragmentManager, sheet.tag)
                } else if (loaded != null) checkSurvey()
            }
            // The verification cancel requests' results (DashboardCallback2 0-3) close the prompt or show the error.
            listOf(phoneValidationCancelled, phoneVerificationCancelled, emailValidationCancelled, emailVerificationCancelled).forEach { it.observe(this@DashboardActivity) { ok -> handleCancelConfirmation(ok) } }
            // true shows the missing-email alert, and false the missing-phone one.
            emailMutable.observe(this@DashboardActivity) { isEmail ->
                if (isEmail) showEmailVerificationError() else showPhoneVerificationError()
            }
            errorMutable.observe(this@DashboardActivity) { ErrorDialogHelper.showThrowableError(this@DashboardActivity, it) }
            navigationMutable.observe(this@DashboardActivity) { openHppHome(it) }
            toastMutable.observe(this@DashboardActivity) { ErrorDialogHelper.showCustomToast(this@DashboardActivity, it, "CUSTOM_TOAST_BLUE_LITE_OVAL") }
            // Both privilege and delivery-count changes redraw the whole widget menu, not single
            // rows.
            privilegeMutable.observe(this@DashboardActivity) { widgetMenuAdapter.notifyDataSetChanged() }
            verificationMutable.observe(this@DashboardActivity) { verified -> if (verified) refreshProfile() }
            // Whatever banner image the state carries is shown. Its primary button refreshes the
            // profile.
            verificationStateMutable.observe(this@DashboardActivity) { banner -> showBannerDialog(banner) { refreshProfile() } }
            // Item receive input can be opened from here, from widgetViewModel.receiveInput, and
            // delivery input also from dashboardToPurchaseInvoice. All of them read the stored
            // models at call time.
            receiveItemVisibleMutable.observe(this@DashboardActivity, EventObserver { openItemReceiveInput() })
            deliveryOrderVisibleMutable.observe(this@DashboardActivity, EventObserver { openDeliveryInput() })
            // menuSwitchLive and widgetViewModel.sourceResult both submit to widgetMenuAdapter, so
            // whichever emits last is what shows.
            menuSwitchLive.observe(this@DashboardActivity) { menuList -> widgetMenuAdapter.submitList(menuList) }
            // Each route string goes to the companion helper, which checks the module permission
            // first.
            salesInvoiceVisibility.observe(this@DashboardActivity, EventObserver { openSalesInvoiceModule(this@DashboardActivity, it) })
            salesQuotationVisibility.observe(this@DashboardActivity, EventObserver { openPurchaseModule(this@DashboardActivity, it) })
            profileLoaded.observe(this@DashboardActivity) { checkSurvey() }
            otherPaymentVisibility.observe(this@DashboardActivity, EventObserver { openSalesOrderModule(this@DashboardActivity, it) })
            customerMutable.observe(this@DashboardActivity, EventObserver { showRatingIfNeeded() })
            itemVisibility.observe(this@DashboardActivity, EventObserver { openItemReceive(this@DashboardActivity) })
            customerVisibility.observe(this@DashboardActivity, EventObserver { openDeliveryOrder(this@DashboardActivity) })
            // The Triple supplies key, title and message, in that order, to showInfoDialog.
            purchaseInvoiceVisibility.observe(this@DashboardActivity, EventObserver { showInfoDialog(this@DashboardActivity, it.first, it.second, it.third) })
            garreDexMutable.observe(this@DashboardActivity, EventObserver { showEmailVerificationError() })
            trialState.observe(this@DashboardActivity, EventObserver { showPhoneVerificationError() })
            cashBankMutable.observe(this@DashboardActivity, EventObserver { showApprovalResult(it) })
            // The add-menu clicks (DashboardMenuHandler) land here: a no-permission dialog or the
            // input screen the menu adds to.
            showNoPermissionDialog.observe(this@DashboardActivity, EventObserver { showEnterDialog() })
            dashboardToSellPriceAdjustment.observe(this@DashboardActivity, EventObserver { startActivityOf(PriceAdjustmentInputActivity::class.java) })
            dashboardToApproval.observe(this@DashboardActivity, EventObserver { startActivityOf(ApprovalListActivity::class.java) })
            dashboardToSettingWarehouse.observe(this@DashboardActivity, EventObserver { startActivityOf(RalraRenInputActivity::class.java) })
            dashboardToSettingSelectWarehouse.observe(this@DashboardActivity, EventObserver { startActivityOf(BrabeDexInputActivity::class.java) })
            dashboardToInputItemRequest.observe(this@DashboardActivity, EventObserver { startActivityOf(RequisitionInputActivity::class.java) })
            // A new item receive (no stored one to take up): the purchase orders to receive from.
            dashboardToCustomer.observe(this@DashboardActivity, EventObserver { DashboardNavigator(this@DashboardActivity, this@DashboardActivity, 4).invoke(it) })
            // Opens the same delivery input as deliveryOrderVisibleMutable.
            dashboardToPurchaseInvoice.observe(this@DashboardActivity, EventObserver { openDeliveryInput() })
        }

        widgetViewModel.apply {
            firstEvent.observe(this@DashboardActivity, EventObserver { showInfoAlert(it.first, it.second) })
            secondEvent.observe(this@DashboardActivity, EventObserver { ErrorDialogHelper.showCustomToast(this@DashboardActivity, it, "CUSTOM_TOAST_BLUE_LITE_OVAL") })
            sourceResult.observe(this@DashboardActivity) { widgetMenuAdapter.submitList(it) }
            // The widget view model's loading state drives the same swipe spinner that
            // loadDashboard clears.
            loading.observe(this@DashboardActivity) { isLoading -> binding.swipeRefresh.isRefreshing = isLoading }
            error.observe(this@DashboardActivity, EventObserver { ErrorDialogHelper.showThrowableError(this@DashboardActivity, it) })
            receiveInput.observe(this@DashboardActivity, EventObserver { openItemReceiveInput() })
            deliveryInput.observe(this@DashboardActivity, EventObserver { openDeliveryInput() })
            deliveryCount.observe(this@DashboardActivity) { widgetMenuAdapter.notifyDataSetChanged() }
            status.observe(this@DashboardActivity, EventObserver { openItemReceive(this@DashboardActivity) })
            // Another route into checkSurvey, beside the licence check and profileLoaded. The
            // isAdded guard there prevents a duplicate dialog.
            syncState.observe(this@DashboardActivity, EventObserver { checkSurvey() })
        }
        // Paired with unregisterRestoreConventions in onDestroy.
        FreshChatHelper.registerRestoreConventions()
        // The licence check, and after it the survey check, waits 200 ms after posting to the root view.
        binding.root.postDelayed({
            // Its result reaches the accessibleUntilData observer above, which is already
            // attached.
            viewModel.checkAccessibleUntil()
        }, 200L)
        // Notification routing runs after setup. An approval notification opens the approval list
        // on top of the dashboard.
        if (fromNotification){
            startActivity(Intent(this, ApprovalListActivity::class.java))
        }else if (fromHppNotification){
            val getFromList = intent.getParcelableArrayListExtra<ApprovalRemoteMessage>("exta_hpp_notification")
            // A missing list becomes null and orFalse turns that into false. Only a non-empty list
            // sends the first message's widgetList on, and openHppHome ignores it if null or
            // empty.
            val isNotEmptyList = if (getFromList != null) !getFromList.isEmpty() else null
            if (isNotEmptyList.orFalse()) {
                openHppHome(list = getFromList?.firstOrNull()?.widgetList)
            }
        }
    }

    override fun onDestroy() {
        // Undoes the onCreate and onResume registrations before super.onDestroy.
        FreshChatHelper.unregisterRestoreConventions()
        ApprovalBroadcastUtil.unregister()
        HppBroadcastUtil.unregister()
        val updateManager = broadcastHelper
        val appUpdateManager = updateManager.appUpdateManager
        val installListener = updateManager.installStateListener
        // Unregistering is synchronized on the AppUpdateManager object itself. The launcher is
        // unregistered only if one was created.
        synchronized(appUpdateManager) {
            appUpdateManager.unregisterListener(installListener)
        }
        updateManager.launcher?.unregister()
        SessionWatcher.unregister()
        super.onDestroy()
    }

    /*
    * on Resume For Refresh Data
    * */
    override fun onResume() {
        super.onResume()
        // An empty branch list means no database is chosen. The select-database deep link opens
        // with FLAG_ACTIVITY_CLEAR_TOP and this screen finishes without loading.
        if (StaticData.branchSelectionList.isEmpty()){
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase")).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            val branch = viewModel.branchSelected.value
            // The first resume after creation loads with isRefresh false, and later ones with
            // true. Every resume also checks for an app update.
            loadDashboard(branchId = branch?.id, isRefresh = dataLoaded)
            dataLoaded = true
            broadcastHelper.checkForUpdate(true)
        }
    }

    /*
    * Double back to Exit
    * */
    @JvmField var backPressedOnce = false
    override fun onBackPressed() {
        // A second press within two seconds of the first falls through to the default back
        // handling. Example: presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s just show the
        // toast twice.
        if (backPressedOnce) {
            // Close the app
            super.onBackPressed()
            return
        }

        // Set backPressedOnce to true
        backPressedOnce = true

        // Used as the toast's vertical offset from the bottom edge.
        val offset = resources.getDimensionPixelOffset(R.dimen.offset_dimen_82)

        // Show a toast or message
        val toast = Toast.makeText(this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM, 0, offset)
        toast.show()
        // Reset backPressedOnce after 2 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // The reset is posted on the main looper and is not cancelled by later presses.
            backPressedOnce = false
        }, 2000)}

    companion object{
        const val DEFAULT_REQUEST_CODE = 0
        const val stableFlag = 0

        /**
         * Requests with 229 when addItem is true, otherwise with 301. Null flags reach the intent
         * as null Boolean extras. deliveryId is read from the activity at call time.
         */
        @JvmStatic
        fun openDeliveryOrder(activity: DashboardActivity, nextPage: Boolean?=false, nextPageReceive: Boolean?=false, savedResult: ResultSave?=null, addItem: Boolean?=false){
            val openDO = Intent(activity, DeliveryOrderHomeActivity::class.java).apply {
                putExtra("EXTRA_NEXT_PAGE", nextPage)
                putExtra("EXTRA_NEXT_PAGE_DETAIL_DO", nextPageReceive)
                putExtra("EXTRA_DELIVERY_ID", activity.deliveryId)
                putExtra("EXTRA_DELIVERY_RESULT_SAVE", savedResult)
            }
            activity.launchForResult(openDO, if (addItem.orFalse()) 229 else 301)
        }

        /**
         * The item receive counterpart of openDeliveryOrder. It uses 228 when addItem is true,
         * otherwise 225, and sends the activity's receiveId.
         */
        @JvmStatic
        fun openItemReceive(activity: DashboardActivity, nextPageInput: Boolean?=false, nextPageReceive: Boolean?=false, savedResult: ResultSave?=null, addItem: Boolean?=false){
            val openRI = Intent(activity, ItemReceiveActivity::class.java).apply {
                putExtra("EXTRA_NEXT_PAGE", nextPageInput)
                putExtra("EXTRA_NEXT_PAGE_DETAIL_RI", nextPageReceive)
                putExtra("EXTRA_RECEIVE_ID", activity.receiveId)
                putExtra("EXTRA_RECEIVE_RESULT_SAVE", savedResult)
            }
            activity.launchForResult(openRI, if (addItem.orFalse()) 228 else 225)
        }

        /** openDeliveryOrder with Kotlin's default mask, as DashboardCallback2 calls it (bit i set: argument i after the activity defaults). */
        @JvmStatic
        fun `openDeliveryOrder$default`(activity: DashboardActivity, nextPage: Boolean?, nextPageReceive: Boolean?, savedResult: ResultSave?, addItem: Boolean?, mask: Int) =
            openDeliveryOrder(activity, if (mask and 1 != 0) false else nextPage, if (mask and 2 != 0) false else nextPageReceive,
                if (mask and 4 != 0) null else savedResult, if (mask and 8 != 0) false else addItem)

        /** openItemReceive with Kotlin's default mask, as DashboardCallback2 calls it. */
        @JvmStatic
        fun `openItemReceive$default`(activity: DashboardActivity, nextPageInput: Boolean?, nextPageReceive: Boolean?, savedResult: ResultSave?, addItem: Boolean?, mask: Int) =
            openItemReceive(activity, if (mask and 1 != 0) false else nextPageInput, if (mask and 2 != 0) false else nextPageReceive,
                if (mask and 4 != 0) null else savedResult, if (mask and 8 != 0) false else addItem)

        /**
         * Called from purchaseInvoiceVisibility with the Triple's key, title and message. The key
         * rides only on the listener, not on the dialog.
         */
        @JvmStatic
        fun showInfoDialog(activity: DashboardActivity, key: String, title: String, message: String) {
            val dialog = DialogConfirmDelete(activity, title, message)
            // Type 8 is the dashboard's verification prompt: a confirm sends the cancel request for key.
            dialog.listener = DialogActionListener(activity, key, dialog, 8)
            dialog.show()
        }

        /**
         * Opens the purchase-owing deep link without the flag the extension takes.
         * DashboardLaunchExtras applies the branch and both overdue flags inside the intent block.
         */
        @JvmStatic
        fun openPurchaseOwing(activity: DashboardActivity, branchData: BranchSelectionModel, fromSevenOverdue: Boolean?=false, fromOverdue: Boolean?=false){
            activity.startActivity("accurate-lite://purchaseowing", false) {
                DashboardLaunchExtras(branchData, fromOverdue, fromSevenOverdue).invoke(this)
            }
        }

        /**
         * Same as openPurchaseOwing for outstanding sales, but DashboardLaunchExtras takes the
         * values in another order: flags first, branch last.
         */
        @JvmStatic
        fun openOutstandingAll(activity: DashboardActivity, branchData: BranchSelectionModel, fromSevenOverdue: Boolean?=false, fromOverdue: Boolean?=false){
            activity.startActivity("accurate-lite://outstandingall", false) {
                DashboardLaunchExtras(fromOverdue, fromSevenOverdue, branchData).invoke(this)
            }
        }

        /**
         * Without sales order permission, the enter dialog shows instead. Every route opens
         * SalesOrderHomeActivity with the current branch, or a default BranchSelectionModel, plus
         * one boolean extra. ALL and WAITING have their own extras, and any other route counts as
         * partial.
         */
        @JvmStatic
        fun openSalesOrderModule(activity: DashboardActivity, selectedRoute: String) {
            if (isAllowSalesOrderModule()) {

                when (selectedRoute) {
                    "SALES_ORDER_ALL" -> {
                        val goSalesOrder = Intent(activity, SalesOrderHomeActivity::class.java)
                        goSalesOrder.putExtra("EXTRA_FROM_DASHBOARD_ALL", true)
                        goSalesOrder.putExtra("EXTRA_BRANCH_SELECTION", activity.viewModel.branchSelected.value ?: BranchSelectionModel())
                        activity.startActivity(goSalesOrder)
                    }
                    "SALES_ORDER_WAITING" -> {
                        val goSalesOrder = Intent(activity, SalesOrderHomeActivity::class.java)
                        goSalesOrder.putExtra("EXTRA_FROM_DASHBOARD_WAITING", true)
                        goSalesOrder.putExtra("EXTRA_BRANCH_SELECTION", activity.viewModel.branchSelected.value ?: BranchSelectionModel())
                        activity.startActivity(goSalesOrder)
                    }
                    else -> {
                        val goSalesOrder = Intent(activity, SalesOrderHomeActivity::class.java)
                        goSalesOrder.putExtra("EXTRA_FROM_DASHBOARD_PARTIAL", true)
                        goSalesOrder.putExtra("EXTRA_BRANCH_SELECTION", activity.viewModel.branchSelected.value ?: BranchSelectionModel())
                        activity.startActivity(goSalesOrder)
                    }
                }

            } else ErrorDialogHelper.showEnterDialog(activity)
        }

        /**
         * Routes only after the sales invoice permission check. SALES_SEVEN_OVERDUE sets
         * fromSevenOverdue and SALES_OVERDUE sets fromOverdue. Anything else opens the full
         * outstanding list with neither flag.
         */
        @JvmStatic
        fun openSalesInvoiceModule(activity: DashboardActivity, selectedRoute: String) {
            if (isAllowSalesInvoiceModule()) {
                when (selectedRoute) {
                    "SALES_SEVEN_OVERDUE" -> openOutstandingAll(activity, activity.viewModel.branchSelected.value ?: BranchSelectionModel(), fromSevenOverdue = true)
                    "SALES_OVERDUE" -> openOutstandingAll(activity, activity.viewModel.branchSelected.value ?: BranchSelectionModel(), fromOverdue = true)
                    else -> openOutstandingAll(activity, activity.viewModel.branchSelected.value ?: BranchSelectionModel())
                }
            } else ErrorDialogHelper.showEnterDialog(activity)
        }

        /**
         * The purchase counterpart. A null route falls to the else case and opens purchase owing
         * with neither overdue flag.
         */
        @JvmStatic
        fun openPurchaseModule(activity: DashboardActivity, selectedRoute: String?) {
            if (isAllowPurchaseModule()) {
                when (selectedRoute) {
                    "PURCHASE_SEVEN_OVERDUE" -> openPurchaseOwing(activity, activity.viewModel.branchSelected.value ?: BranchSelectionModel(), fromSevenOverdue = true)
                    "PURCHASE_OVERDUE" -> openPurchaseOwing(activity, activity.viewModel.branchSelected.value ?: BranchSelectionModel(), fromOverdue = true)
                    else -> openPurchaseOwing(activity, activity.viewModel.branchSelected.value ?: BranchSelectionModel())
                }
            } else ErrorDialogHelper.showEnterDialog(activity)
        }
    }
}
