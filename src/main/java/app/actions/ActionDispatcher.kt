/*
 * Implements a single function object that bundles several unrelated callbacks, choosing its
 * behaviour from an integer selector and three values captured at construction. Each call casts
 * those values and its one argument to the types its branch expects. It then configures an
 * attachment view, turns a PDF response into a cached file, opens the dashboard after a database
 * is picked, shows a login error dialog, fills in saved attachment ids, or forwards a settings
 * click. A few branches write process-wide state in BillingStaticData, AccurateModule and
 * Constants.EDIT_DB. Results are Unit except for the two PDF branches and the attachment-save
 * branch.
 */
package app.actions

import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity
import com.velsalia.mobile.core.utlis.extension.getBoolean
import kotlin.jvm.lambda.BalanceInputViewModel
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import android.content.Intent
import android.util.Base64
import app.adjustment.TordaNiaViewModel as AdjustmentTordaNiaViewModel
import app.credentials.AccurateModuleCredentials
import app.dashboard.DashboardDomain
import app.database.DatabaseUiModel
import app.serialnumber.SwitchCallback
import app.ui.base.showDefaultDialog
import app.ui.base.showEnterDialog
import attachment2.ConstantProviderA
import attachment2.ConstantProviderB
import attachment2.ConstantProviderC
import app.data.remote.ModuleDependencies as RemoteModuleDependencies
import app.callbacks4.ModuleDependencies
import app.garredex.result.BrabeDexViewModel as ResultBrabeDexViewModel
import com.squareup.moshi.Types
import app.ui.callbacks.ItemSettingListener
import settings.adapter.SettingItemClickHandler
import settings.adapter.SettingModel
import settings.adapter.SettingsItemHolderAlt
import timber.log.Timber
import org.json.JSONException
import com.velsalia.mobile.R
import com.velsalia.mobile.alpha.tordania.presentation.input.PriceAdjustmentInputActivity
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.repository.attachment.AttachmentSaveResult
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.dashboard.DashboardActivity
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity

/**
 * Callback holding captured values in [boundState]/[boundArg2]/[boundArg3], dispatched by [selector].
 */
class ActionDispatcher(dispatchTag: Int, first: Any?, second: Any?, third: Any?) :
    (Any?) -> Any? {

    /**
     * Fixed per instance, so one object always runs the same branch; a value matching no case
     * falls into the settings-click branch rather than failing.
     */
    val selector: Int = dispatchTag
    /**
     * The types of the three captured values depend on the selector; each branch casts them, so a
     * mismatched construction throws ClassCastException only when invoked.
     */
    val boundState: Any? = first
    val boundArg2: Any? = second
    val boundArg3: Any? = third

    /**
     * The List casts on the input are unchecked, so a wrongly typed list passes here and fails
     * only when its elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (selector) {
            // Shares its shape with the next two cases: the input list, the activity and an id are
            // handed to the attachment view, and a provider is chosen by whether the screen is
            // new. Here, on first load the B provider is used, otherwise A.
            14 -> {
                val param = boundState as PriceAdjustmentInputActivity
                val param2 = boundArg2 as PriceAdjustmentInputActivity
                val param3 = boundArg3 as AdjustmentTordaNiaViewModel
                val param1 = input as List<AttachmentParam>
                param.binding.attachment.configure(
                    param1,
                    param2,
                    if (param.isFirstLoad) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    param3.adjustmentId,
                    "SPA"
                )
                return Unit
            }
            // The same as selector 14, but the provider is chosen by isCreateMode() and the id
            // comes from opnameId.
            16 -> {
                val param = boundState as BrabeDexInputActivity
                val param2 = boundArg2 as BrabeDexInputActivity
                val param3 = boundArg3 as ResultBrabeDexViewModel
                val param1 = input as List<AttachmentParam>
                param.binding.attachment.configure(
                    param1,
                    param2,
                    if (param.isCreateMode()) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    param3.opnameId,
                    "OPR"
                )
                return Unit
            }
            17 -> {
                val param = boundState as VendorInputActivity
                val param2 = boundArg2 as VendorInputActivity
                val param3 = boundArg3 as BalanceInputViewModel
                val param1 = input as List<AttachmentParam>
                // An existing vendor's attachments are edited; a new vendor's are added with it.
                param.binding.attachments.configure(
                    param1,
                    param2,
                    if (param3.stateLiveData.value?.vendorId.isZeroOrNull()) ConstantProviderB.INSTANCE else ConstantProviderA.INSTANCE,
                    param3.stateLiveData.value?.vendorId,
                    "VDR"
                )
                return Unit
            }
            // Parses a PDF-generation response and writes the decoded output to a temporary file,
            // returning whatever cachePDFFileTemp returns. Selector 9 repeats these steps and also
            // returns the raw bytes.
            7 -> {
                val param = boundState as RemoteModuleDependencies
                val param2 = boundArg2 as String
                val salesShareParamModel = boundArg3 as SalesShareParamModel
                val param1 = input as String
                val apiUtil = param.apiUtil
                // A JSONException from validateResponse or from parsing is rethrown as
                // DtoParsingException carrying the raw body. Any other exception propagates
                // unchanged.
                val response = try {
                    val jsonAdapter = app().moshi.adapter<BaseResponse<GeneratePDFModel>>(
                        Types.newParameterizedType(BaseResponse::class.java, GeneratePDFModel::class.java)
                    )
                    apiUtil.validateResponse(param1)
                    // A body that parses to null counts as malformed, just as a missing data field
                    // does two lines below.
                    jsonAdapter.fromJson(param1) ?: throw DtoParsingException(param1)
                } catch (e: JSONException) {
                    throw DtoParsingException(param1)
                } catch (e2: Exception) {
                    throw e2
                }
                val data = response.data ?: throw DtoParsingException(param1)
                val base64Output = Base64.decode(data.output, 0)
                // The file name joins the captured name and the model's output extension, e.g.
                // "INV-01" and "pdf" give "INV-01.pdf".
                val outputName = "$param2.${salesShareParamModel.output}"
                val context = app().context
                return SharePrintUtil.cachePDFFileTemp(context, outputName, base64Output)
            }
            // Runs after a database is selected: it stores the database id and logo globally, then
            // replaces the selection screen with the dashboard.
            19 -> {
                val param = boundState as DatabaseListModel
                val param2 = boundArg2 as SelectDatabaseActivity
                val param3 = boundArg3 as DatabaseUiModel
                BillingStaticData.databaseId = param.id
                AccurateModule.setProfileImageUrl(param.logoUrl)
                // Both branches pass the same DashboardDomain extra and finish this activity. They
                // differ only in the extra intent flag, which is added when EDIT_DB holds a value.
                if (Constants.EDIT_DB != "") {
                    val intent = Intent(param2, DashboardActivity::class.java)
                    intent.addFlags(67108864)
                    intent.putExtra("DASHBOARD_EXTRA_DOMAIN", DashboardDomain(param3.logoUrl, param3.expiryText, param3.colorRes, param3.textColorRes, param3.badgeRes, param3.iconRes, param3.alias))
                    param2.startActivity(intent)
                    param2.finish()
                } else {
                    val intent2 = Intent(param2, DashboardActivity::class.java)
                    intent2.putExtra("DASHBOARD_EXTRA_DOMAIN", DashboardDomain(param3.logoUrl, param3.expiryText, param3.colorRes, param3.textColorRes, param3.badgeRes, param3.iconRes, param3.alias))
                    param2.startActivity(intent2)
                    param2.finish()
                }
                // Cleared after either branch, so a later selection takes the branch without the
                // flag unless EDIT_DB is set again.
                Constants.EDIT_DB = ""
                return Unit
            }
            // The same parsing and caching as selector 7, but the result is a Pair of the cached
            // file and the decoded bytes, so the caller can reuse the bytes without reading the
            // file again.
            9 -> {
                val param = boundState as ModuleDependencies
                val param2 = boundArg2 as String
                val salesShareParamModel = boundArg3 as SalesShareParamModel
                val param1 = input as String
                val apiUtil = param.apiUtil
                val response = try {
                    val jsonAdapter = app().moshi.adapter<BaseResponse<GeneratePDFModel>>(
                        Types.newParameterizedType(BaseResponse::class.java, GeneratePDFModel::class.java)
                    )
                    apiUtil.validateResponse(param1)
                    jsonAdapter.fromJson(param1) ?: throw DtoParsingException(param1)
                } catch (e: JSONException) {
                    throw DtoParsingException(param1)
                } catch (e2: Exception) {
                    throw e2
                }
                val data = response.data ?: throw DtoParsingException(param1)
                val base64Output = Base64.decode(data.output, 0)
                val outputName = "$param2.${salesShareParamModel.output}"
                val context = app().context
                return Pair(SharePrintUtil.cachePDFFileTemp(context, outputName, base64Output), base64Output)
            }
            // Handles a failed login: it logs the error, re-applies the captured credentials, then
            // chooses a dialog by matching the message against localized strings.
            20 -> {
                val param = boundState as AccurateModuleCredentials
                val param2 = boundArg2 as SelectDatabaseActivity
                val param3 = boundArg3 as DatabaseListModel
                val param1 = input as Throwable
                Timber.e(param1.message)
                AccurateModule.setCredentials(param)
                val message = param1.message
                // The checks run in order: invalid email or password, then expired user or
                // password, then the switch-authentication error. Only the first match decides the
                // dialog.
                if (message == null || !message.contains(param2.getString(R.string.invalid_email_or_password))) {
                    val message2 = param1.message
                    if (message2 == null || !message2.contains(param2.getString(R.string.user_or_password_expired))) {
                        val message3 = param1.message
                        if (message3 == null || !message3.contains(param2.getString(R.string.switch_authentication_error_message))) {
                            // Reached for a null message or one matching none of the three
                            // strings; a null message shows an empty body.
                            param2.showDefaultDialog(param2.getString(R.string.error), param1.message ?: "")
                        } else if (param3.admin) {
                            param2.showDefaultDialog(
                                ErrorActionCategory.Enter().getMessage(param2),
                                param2.getString(R.string.switch_authentication_message, param3.alias),
                                buttonTitle = param2.getString(R.string.ok),
                                onApplyClick = { SwitchCallback(13, param2, param3).invoke() }
                            )
                        } else {
                            param2.showEnterDialog(ErrorActionCategory.Enter(), param2.getString(R.string.wrong_password_message, param3.alias))
                        }
                    } else {
                        param2.showErrorDialog(param1)
                    }
                } else {
                    param2.showDefaultDialog(param2.getString(R.string.authentication_failed), param1.message.toString())
                }
                return Unit
            }
            // Runs after attachments are saved. When either captured flag is true, attachments
            // without a transaction id take the id of the save result at the same position.
            18 -> {
                val param1 = boundState as Boolean?
                val param2 = boundArg2 as Boolean?
                val multiAttachment = boundArg3 as MultiAttachment
                val param3 = input as List<AttachmentSaveResult>
                if (param1.orFalse() || param2.orFalse()) {
                    val attachmentParams = multiAttachment.getAttachmentList
                    // Unsaved attachments take the id of the save result at the same position
                    val newParams = attachmentParams?.map {
                        // Example: an attachment at position 2 with id 0 and a result (position 2,
                        // id 55) becomes id 55. With no result at that position, orZero leaves it
                        // 0. Attachments that already have an id are kept as they are.
                        if (it.transactionId.isZeroOrNull()) it.copy(transactionId = (param3.find { r -> r.position == it.position })?.id.orZero()) else it
                    }
                    // A null attachment list is stored as an empty list.
                    multiAttachment.attachmentList.setValue(newParams ?: emptyList())
                }
                // Returns false when any result equals AttachmentSaveResult(0L, ""), and true
                // otherwise, including for an empty result list.
                return !param3.contains(AttachmentSaveResult(0L, ""))
            }
            else -> {
                // The captured listener must also be a SettingItemClickHandler, or the cast two
                // lines below throws ClassCastException.
                val model1 = boundState as ItemSettingListener
                val model = boundArg2 as SettingModel
                val param1 = boundArg3 as SettingsItemHolderAlt
                val absoluteAdapterPosition = param1.absoluteAdapterPosition
                val paramlistener = model1 as SettingItemClickHandler
                // Both paths make the same onSettingClicked call with the bound model, so the
                // handler's type does not change what happens here.
                if (paramlistener.type == 0) {
                    paramlistener.onSettingClicked(model)
                    return Unit
                }
                paramlistener.onSettingClicked(model)
                return Unit
            }
        }
    }
}
