/*
 * Handles the results handed to onResult for an InformationServiceActivity, choosing its behaviour
 * by the code fixed at construction. Code 0 receives a status string and maps each known value to
 * a toast, a billing refresh, a voucher dialog or a loading state. Any other code receives a
 * TopUpCashModel, and its autoCharge flag picks the path. With auto charge on, a confirmation
 * dialog hands the model to DialogAction; otherwise the model and the current billing info go to
 * DetailPaymentActivity.
 */
package billing

import android.content.Intent
import app.amount.CaseDispatcher
import app.callbacks7.DialogAction
import app.dbsettings.DelegatingCallback
import app.dialog2.ConfirmDeleteDialog
import dialog.DialogFactory
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.listener.BottomSheetListener
import com.velsalia.mobile.informationservice.InformationServiceActivity
import com.velsalia.mobile.informationservice.detailpayment.detailpayment.DetailPaymentActivity
import com.velsalia.mobile.settings.R
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

class TopUpResultListener(
    val informationServiceActivity: InformationServiceActivity,
    val code: Int
) : BottomSheetListener<Any?> {

    override fun onResult(result: Any?) {
        when (code) {
            0 -> {
                // The result is cast to String, so null or any other type throws here. Strings not
                // listed fall into the empty else and are ignored.
                when (result as String) {
                    "SUCCESS_PROMOTION_CODE" -> {
                        // Each outcome becomes a toast: the blue-lite style marks success, and the
                        // red style marks the failures below.
                        ErrorDialogHelper.showCustomToast(
                            informationServiceActivity,
                            "Kode Promosi berhasil digunakan",
                            "CUSTOM_TOAST_BLUE_LITE_OVAL",
                            12
                        )
                    }
                    "ERROR_MINIMUM_NOMINAL" -> {
                        ErrorDialogHelper.showCustomToast(
                            informationServiceActivity,
                            "Minimum topup sebesar Rp. 10.000",
                            "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                            12
                        )
                    }
                    "FAILED_CHECK_PROMOTION_CODE" -> {
                        ErrorDialogHelper.showCustomToast(
                            informationServiceActivity,
                            "Kode promosi tidak valid",
                            "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                            12
                        )
                    }
                    "FAILED_TOPUP_FROM_VOUCHER" -> {
                        // The voucher's own reason, as the sheet leaves it in the view model; the
                        // plain failure text when it gives none.
                        ErrorDialogHelper.showCustomToast(
                            informationServiceActivity,
                            informationServiceActivity.viewModel.topUpVoucher.value?.message.orEmpty()
                                .ifBlank { informationServiceActivity.resources.getString(R.string.error_message) },
                            "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                            12
                        )
                    }
                    "SUCCESS_TOPUP_DEPOSIT_CASH" -> {
                        // Fetches billing info once. firstOrError turns the stream into a Single
                        // that errors if it completes without a value. The value goes to the first
                        // callback, which wraps an InformationServiceObserver with code 3 that
                        // stores it as billingInfo. Errors go to the second callback.
                        BillingRepository.getInformationBilling().firstOrError().subscribe(
                            ConsumerSingleObserver(
                                DelegatingCallback(13, InformationServiceObserver(informationServiceActivity, 3)),
                                DelegatingCallback(14, CaseDispatcher(17))
                            )
                        )
                    }
                    "SUCCESS_TOPUP_FROM_VOUCHER" -> {
                        // Billing is reloaded, and the dialog is built from the voucher model left
                        // in topUpVoucher. Its value is formatted as currency, wrapped by
                        // HtmlTextUtil with title and black, and put into the body string
                        // resource.
                        informationServiceActivity.viewModel.loadInformationBilling(AccurateModule.dataId)

                        val topUpModel = informationServiceActivity.viewModel.topUpVoucher.value
                        val nominal = (topUpModel?.value).formatCurrency()
                        val textNominal = HtmlTextUtil.encode(
                            text = nominal,
                            "title",
                            "black"
                        )

                        val dialog = DialogFactory.newInstance(
                            icon = R.drawable.setting_promation,
                            title = informationServiceActivity.resources.getString(R.string.top_up_deposit_title),
                            message =  informationServiceActivity.resources.getString(
                                R.string.top_up_deposit_body_message,
                                textNominal
                            )
                        )
                        // The dialog's own tag serves as the fragment tag.
                        dialog.show(informationServiceActivity.supportFragmentManager, dialog.tag)
                    }
                    "PROCESSING" -> {
                        // PROCESSING opens a loading.json dialog with an empty title. PROCEED is
                        // what clears it, through resetDialogs.
                        informationServiceActivity.createLottieDialog("", "loading.json")
                    }
                    "PROCEED" -> {
                        informationServiceActivity.resetDialogs()
                    }
                    else -> {}
                }
            }
            else -> {
                // Any other code reads the result as a TopUpCashModel. A null model or a null
                // autoCharge throws at the check below.
                val topUpModel = result as TopUpCashModel?
                if (topUpModel?.autoCharge!!) {
                    // The message names the masked card and the amount formatted as currency, in
                    // HTML font tags.
                    val dialog = ConfirmDeleteDialog(
                        informationServiceActivity,
                        "Konfirmasi Charge Kartu Kredit",
                        "Kami akan melakukan charge otomatis ke " +
                                "<b><font color='#484848'>Kartu Kredit ${topUpModel?.maskedCard}</font></b> " +
                                "Anda Sebesar <b><font color='#484848'>" +
                                "${(topUpModel?.amount).formatCurrency()}</font></b>"
                    )

                    // The listener is set before show, so confirm or cancel reaches DialogAction
                    // with code 11, the activity and the model. The button texts are set after
                    // show.
                    dialog.apply {
                        listener = DialogAction(11, informationServiceActivity, topUpModel)
                        show()
                        setCancelText("Pakai Cara Lain")
                        setConfirmText("Lanjutkan")
                    }
                } else {
                    // Without auto charge, the model goes under INTENT_KEY and the billing info
                    // under billing-info. These are the same keys InformationServiceObserver uses
                    // when an auto charge fails.
                    val intent = Intent(informationServiceActivity, DetailPaymentActivity::class.java)
                    intent.putExtra("INTENT_KEY", topUpModel)
                    intent.putExtra("billing-info", informationServiceActivity.viewModel.billingInfo.value)
                    informationServiceActivity.startActivity(intent)
                }
            }
        }
    }
}
