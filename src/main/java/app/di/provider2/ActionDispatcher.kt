/*
 * Implements one function object that serves as many different callbacks, with the integer case id
 * fixed at construction deciding which one runs. Each call casts its argument and the two captured
 * values to the types that branch needs. Depending on the branch, it parses a quotation page from
 * JSON, posts events on view models, or configures attachment views. Other branches store a
 * language preference, start input screens for a result, or build an Rx printing chain whose
 * subscription is handed to a view model. The caller alone decides which case id goes with which
 * captured values.
 */
package app.di.provider2

import android.content.Intent
import attachment2.ConstantProviderC
import belbelor.CallbackDispatcher
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.registration.RegisterActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity
import com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess.RequisitionSavedSuccessActivity
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.quotation.model.QuotationFilterModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import com.velsalia.mobile.core.token.TokenResponse
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.toLocalLang
import com.velsalia.mobile.paging.common.PagingResponse
import com.squareup.moshi.Types
import java.io.File
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import app.attachment.AttachmentMenu as LanguageOption
import app.menu.GenericMenuBottomSheet as LanguageDialog
import org.json.JSONException
import org.threeten.bp.LocalDate
import app.printer2.PrinterConnector
import device.PrinterDevice
import app.printer3.PrinterUiModel
import app.quotation.QuotationDetailViewModel
import app.presentation.ScreenViewModel
import content.ElementProvider as ReceiptComposer
import requisition3.ParcelableFlag
import requisition3.ParcelableFlagFour
import requisition3.ParcelableFlagThree
import requisition3.ParcelableFlagTwo
import app.requisition.ui.ArgumentFunction
import app.requisition.ui.RequisitionSaveViewModel
import requisition2.RequisitionViewModel
import app.model.ui.RequisitionDetailUiModel
import app.upload.VeltaRexCallback
import app.upload.RequisitionSavedSuccessViewModel
import app.requisition.ui.ArgumentFunction as SalesInvoiceConsumer
import salesinvoice.detail.SalesInvoiceDetailViewModel
import salesinvoice.detail.InvoiceDetailAction as SalesInvoiceHandler
import salesinvoice.detail.SalesInvoiceDetailSheet as SalesInvoicePrintSheet

/**
 * Shared callback body; [caseId] selects the action, [target] and [extra] are its captured values.
 */
class ActionDispatcher(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Parses one page of quotations from a raw JSON body. A null data list or null paging block is
     * rejected even when the body is otherwise valid. Every item's pageCategory is replaced by the
     * Queue or All category, whatever the server sent.
     */
    private fun mapQuotationPage(it: Any?): PagingResponse<SalesQuotationModel> {
        // target must be the provider whose apiUtil checks the body, and extra the filter whose
        // event category later decides the page category of every item.
        val provider = target as AccurateApiProvider
        val filterModel = extra as QuotationFilterModel
        val responseBody = it as String
        val response: BaseResponse<List<SalesQuotationModel>> = try {
            val moshi = app().moshi
            // The full generic type BaseResponse<MutableList<SalesQuotationModel>> is built by
            // hand because Moshi needs the element type at runtime. A plain class token would lose
            // the list's element type.
            val type: Type =
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(
                        MutableList::class.java,
                        SalesQuotationModel::class.java,
                    ),
                )
            val adapter = moshi.adapter<BaseResponse<List<SalesQuotationModel>>>(type)
            // The raw body goes to validateResponse before the adapter runs, so the adapter only
            // sees bodies that got past that call.
            provider.apiUtil.validateResponse(responseBody)
            // Moshi's fromJson returns null for a JSON null body, and that case is turned into
            // DtoParsingException carrying the raw body.
            adapter.fromJson(responseBody) ?: throw DtoParsingException(responseBody)
        } catch (json: JSONException) {
            // An org.json JSONException thrown inside the block is rewrapped as
            // DtoParsingException; every other exception propagates as it was thrown.
            throw DtoParsingException(responseBody)
        } catch (ex: Exception) {
            throw ex
        }

        val listItem = response.data ?: throw DtoParsingException(responseBody)
        val paging = response.paging ?: throw DtoParsingException(responseBody)
        val pagingResponse =
            com.velsalia.mobile.paging.common.PagingResponse(
                listItem,
                com.velsalia.mobile.paging.common.PagingPageData(
                    paging.page,
                    paging.pageCount,
                    paging.pageSize,
                    paging.rowCount,
                    paging.sort,
                ),
            )

        // A null event or null category is compared as an empty string instead. Only an exact
        // match with Queue().category selects the Queue category.
        val isQueue = (filterModel.event?.category ?: "") == QuotationStatusCategory.Queue().category
        val data =
            pagingResponse.data.map {
                // copy changes only pageCategory and keeps every other parsed field. The paging
                // metadata is passed to the returned response untouched.
                it.copy(
                    pageCategory = if (isQueue) QuotationStatusCategory.Queue().category else QuotationStatusCategory.All().category,
                )
            }
        return com.velsalia.mobile.paging.common.PagingResponse(data, pagingResponse.paging)
    }

    /**
     * Dispatches on caseId, with target and extra cast to the types each branch expects, so a
     * mismatched pairing fails with a cast exception. Only branches 0, 7 and 10 return a value;
     * every other branch returns Unit. Any other caseId does nothing (the kinds of another version
     * stand in ActionDispatcherOtherVersion, outside the build).
     */
    override fun invoke(it: Any?): Any? {
        when (caseId) {
            // Branch 0 expects the raw JSON body string as its argument and hands back the mapped
            // page instead of Unit.
            0 -> return mapQuotationPage(it)
            1 -> {
                // Both captured values are the same kind of activity. The first supplies the
                // binding and view model, and the second is passed to configure as the context
                // argument.
                val activity = target as QuotationDetailActivity
                val context = extra as QuotationDetailActivity
                val attachments = it as List<AttachmentParam>
                // The quotation id and last app key come from the current quotationDetail value
                // and are null until a detail has loaded. The "SQ" code and
                // ConstantProviderC.DETAIL are passed exactly as written.
                activity.binding.multiAttachment.configure(
                    attachments,
                    context,
                    ConstantProviderC.DETAIL,
                    activity.viewModel.quotationDetail.value?.summary?.id,
                    "SQ",
                    appKey = activity.viewModel.quotationDetail.value?.summary?.lastAppKey,
                )
            }

            2 -> {
                val vm = target as QuotationDetailViewModel
                val to = extra as String
                // The file may be null; the string is passed along unchanged as the target of the
                // PDF event.
                vm.pdfEventMutable.value = Event(Pair(it as File?, to))
            }

            3 -> {
                val vm = target as QuotationDetailViewModel
                // A null captured flag becomes false through orFalse before it is posted.
                val isDelete = extra as Boolean?
                vm.deleteEvent.value = Event(isDelete.orFalse())
                // refreshEvent is posted after deleteEvent on every call, whatever the flag, so
                // observers always receive both events in that order.
                vm.refreshEvent.value = Event(true)
            }

            4 -> {
                val activity = target as QuotationListActivity
                val owner = extra as QuotationListActivity
                // Starts QuotationInputActivity through the activity's launchForResult with
                // request code 10. The extra serves only as the Intent's context.
                activity.launchForResult(
                    Intent(
                        owner,
                        QuotationInputActivity::class.java,
                    ),
                    10,
                )
            }

            5 -> {
                val activity = target as QuotationAllActivity
                val vm = extra as ScreenViewModel
                val category = it as QuotationPageCategory
                val resultText =
                    activity.getString(R.string.quotation_list_by_date_result_text)
                // The date shown in the headline is read from the view model's message value as a
                // nullable String.
                val date = vm.message.value as String?
                val dateText =
                    when (date) {
                        // The message is compared with today and yesterday formatted by
                        // Utils.localDateToString. A message equal to LocalDate.now().minusDays(1)
                        // formatted that way gives the result text followed by the yesterday
                        // label. Any other value, including null, goes through
                        // DateUtils.formatDate.
                        Utils.localDateToString(LocalDate.now()) ->
                            "$resultText ${activity.getString(R.string.today)}"

                        Utils.localDateToString(LocalDate.now().minusDays(1)) ->
                            "$resultText ${activity.getString(R.string.yesterday)}"

                        else ->
                            "$resultText ${DateUtils.formatDate(vm.message.value as String?)}"
                    }
                // dateText is built before this when, so it is computed even for ALL and QUEUE.
                // The when has no else branch, so the compiler requires these three cases to cover
                // every QuotationPageCategory.
                activity.binding.dropSelect.textHeadline =
                    when (category) {
                        is QuotationPageCategory.ALL ->
                            activity.getString(R.string.quotation_list_all_title)
                        is QuotationPageCategory.BYDATE -> dateText
                        is QuotationPageCategory.QUEUE ->
                            activity.getString(R.string.quotation_list_status_queue_title_card)
                    }
            }

            7 -> {
                val attachment = target as MultiAttachment
                val v = extra as Boolean?
                val result = it as QuotationResultSaveModel
                // A null id is sent as 0. The draft flag is true only for an approvalStatus of
                // exactly "DRAFT", compared case-sensitively; the captured flag tells an update.
                return attachment.uploadAttachments(
                    result.id.orZero(),
                    result.approvalStatus == "DRAFT",
                    v,
                )
            }

            9 -> {
                // The dialog and the activity are captured, and the chosen LanguageOption arrives
                // as the argument. Only the option's id is read.
                val dialog = target as LanguageDialog
                val activity = extra as RegisterActivity
                val option = it as LanguageOption
                // Ids 1, 2 and 3 store "in", "en" and "zh" under LANGUAGE_KEY. Any other id
                // returns Unit at once and leaves the preference, the dialog and the activity
                // untouched.
                when (option.id) {
                    1L -> {
                        PreferenceUtil
                            .setPreferencesString(
                                "LANGUAGE_KEY",
                                "in",
                            )
                    }
                    2L -> {
                        PreferenceUtil
                            .setPreferencesString(
                                "LANGUAGE_KEY",
                                "en",
                            )
                    }
                    3L -> {
                        PreferenceUtil
                            .setPreferencesString(
                                "LANGUAGE_KEY",
                                "zh",
                            )
                    }

                    else -> return Unit
                }
                // Reached only after one of the three ids has stored a language. The dialog is
                // dismissed first, then the activity is recreated.
                dialog.dismiss()
                activity.recreate()
            }
            10 -> {
                // target is the current language string and extra the token response. The argument
                // must be a non-null Boolean, because a null fails this cast.
                val currentLang = target as String
                val tokenResponse = extra as TokenResponse
                val success = it as Boolean
                // On success the language, converted by toLocalLang, is stored, and on failure
                // nothing is written. Either way the captured token response is returned, so this
                // branch turns a success flag back into the token.
                if (success) {
                    PreferenceUtil
                        .setPreferencesString(
                            "LANGUAGE_KEY",
                            toLocalLang(currentLang),
                        )
                }
                return tokenResponse
            }
            19 -> {
                val activity = target as RequisitionHomeListActivity
                val owner = extra as RequisitionHomeListActivity
                val intent = Intent(
                    owner,
                    RequisitionInputActivity::class.java,
                )
                // This is the same launch as branch 4, but it targets RequisitionInputActivity and
                // also puts EXTRA_FROM_HOME_ACTIVITY = true on the Intent.
                intent.putExtra("EXTRA_FROM_HOME_ACTIVITY", true)
                activity.launchForResult(intent, 10)
            }

            20 -> {
                val activity = target as RequisitionListActivity
                val viewModel = extra as RequisitionViewModel
                // The category may be null. Null and any ParcelableFlag other than Four, Three or
                // Two fall to the else branch, which shows label_all.
                val category = it as ParcelableFlag?

                activity.binding.branchSelect.textHeadline =
                    when (category) {
                        is ParcelableFlagFour ->
                            activity.getString(
                                R
                                    .string
                                    .variant_status_draft,
                            )

                        is ParcelableFlagThree ->
                            activity.getString(
                                R
                                    .string
                                    .requisition_list_status_queue_title_card,
                            )

                        is ParcelableFlagTwo -> {
                            // This case mirrors branch 5 but compares transactionDateFrom. It
                            // reads its strings from app().contextLanguage rather than from the
                            // activity.
                            val date =
                                viewModel.transactionDateFrom.value
                            when (date) {
                                Utils.localDateToString(LocalDate.now()) -> " ${app().contextLanguage.getString(R.string.requisition_list_by_date_result_text)}  ${app().contextLanguage.getString(R.string.today)}"
                                Utils.localDateToString(LocalDate.now().minusDays(1)) -> " ${app().contextLanguage.getString(R.string.requisition_list_by_date_result_text)}  ${app().contextLanguage.getString(R.string.yesterday)}"
                                else -> " ${app().contextLanguage.getString(R.string.requisition_list_by_date_result_text)} ${DateUtils.formatDate(date)}"
                            }
                        }

                        else -> activity.getString(R.string.label_all)
                    }
            }

            21 -> {
                val activity = target as RequisitionListActivity
                val owner = extra as RequisitionListActivity
                // Unlike branch 19, this launch adds no extra to the Intent.
                activity.launchForResult(Intent(owner, RequisitionInputActivity::class.java), 10)
            }

            22 -> {
                val vm = target as RequisitionSaveViewModel
                val requisitionSaveResult = extra as Ref.ObjectRef<*>
                // The element is read from the shared ObjectRef when the callback runs, not when
                // it was built. Whatever was last assigned there, possibly null, is posted.
                vm.saveResult.setValue(requisitionSaveResult.element as RequisitionSaveResult?)
            }

            23 -> {
                val activity = target as RequisitionSavedSuccessActivity
                // The receipt composer and the chosen printer feed createConnection. Each later
                // stage of the chain gets its own wrapper built around the same activity view
                // model.
                val composer = extra as ReceiptComposer
                val printer = it as PrinterUiModel
                val uiData = activity.viewModel
                val disposable =
                    PrinterConnector
                        .createConnection(printer, composer)
                        .flatMap(
                            CallbackDispatcher(
                                12,
                                VeltaRexCallback(
                                    uiData,
                                    4,
                                ),
                            ),
                        ).threadIO()
                        .doOnSubscribe(ArgumentFunction(10, VeltaRexCallback(uiData, 5)))
                        .subscribe(
                            ArgumentFunction(11, VeltaRexCallback(uiData, 6)),
                            ArgumentFunction(12, VeltaRexCallback(uiData, 7)),
                        )
                // The subscription is kept only in the view model's disposables. This callback
                // holds no reference to it once it returns.
                uiData.disposables.add(disposable)
            }

            24 -> {
                val vm = target as RequisitionSavedSuccessViewModel
                val originData = extra as RequisitionDetailUiModel
                // The error is posted as a Share category, paired with the throwable and the
                // detail model captured as extra.
                val error = it as Throwable
                vm.shareErrorEvent.setValue(
                    Event(
                        Triple(ErrorActionCategory.Share(), error, originData),
                    ),
                )
            }

            25 -> {
                // This is the same printing chain as branch 23, built on the sheet's view model
                // with SalesInvoiceHandler and SalesInvoiceConsumer wrappers. Its subscription is
                // likewise stored in that view model's disposables.
                val sheet = target as SalesInvoicePrintSheet
                val composer = extra as ReceiptComposer
                val printer = it as PrinterUiModel
                val uiData = sheet.viewModel
                val disposable =
                    PrinterConnector
                        .createConnection(printer, composer)
                        .flatMap(
                            CallbackDispatcher(
                                19,
                                SalesInvoiceHandler(
                                    uiData,
                                    16,
                                ),
                            ),
                        ).threadIO()
                        .doOnSubscribe(SalesInvoiceConsumer(8, SalesInvoiceHandler(uiData, 17)))
                        .subscribe(
                            SalesInvoiceConsumer(9, SalesInvoiceHandler(uiData, 18)),
                            SalesInvoiceConsumer(10, SalesInvoiceHandler(uiData, 19)),
                        )
                uiData.disposables.add(disposable)
            }

            26 -> {
                val activity = target as SalesInvoiceDetailActivity
                val context = extra as SalesInvoiceDetailActivity
                val attachments = it as List<AttachmentParam>
                // This works like branch 1, but the id comes from invoiceId, the app key from
                // getLastAppKey(), and "SI" is passed in place of "SQ".
                activity.binding.attachmentView.configure(
                    attachments,
                    context,
                    ConstantProviderC.DETAIL,
                    activity.viewModel.invoiceId.value,
                    "SI",
                    appKey = activity.viewModel.getLastAppKey(),
                )
            }

            27 -> {
                val vm = target as SalesInvoiceDetailViewModel
                // The nullable Long from extra is passed through unchanged as the third element of
                // the posted Triple.
                val enabledOption = extra as Long?
                val error = it as Throwable
                vm.actionError.setValue(
                    Event(
                        Triple(
                            when {
                                // Only the message is lowercased; it is then searched for the
                                // localized value_option_approved text as stored, and a null
                                // message is searched as an empty string. For example, "Already
                                // Approved" becomes "already approved" and matches if that text is
                                // "approved", giving Process. Anything else gives Enter.
                                error
                                    .message
                                    .orEmpty()
                                    .lowercase()
                                    .contains(
                                        app()
                                            .contextLanguage
                                            .getString(
                                                R
                                                    .string
                                                    .value_option_approved,
                                            ),
                                    ) -> ErrorActionCategory.Process()
                                else -> ErrorActionCategory.Enter()
                            },
                            error,
                            enabledOption,
                        ),
                    ),
                )
            }

            28 -> {
                val vm = target as SalesInvoiceDetailViewModel
                val to = extra as String
                // This has the same shape as branch 2: a possibly null File paired with the
                // captured string, posted here on shareFile.
                vm.shareFile.setValue(Event(Pair(it as File?, to)))
            }
        }
        // Every branch that does not return early, and any caseId that matches no branch, ends
        // here and returns Unit.
        return Unit
    }
}
