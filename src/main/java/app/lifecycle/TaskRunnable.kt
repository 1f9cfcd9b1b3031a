/*
 * Runs one of several deferred UI actions on a single target object, chosen by kind. Each case
 * casts the target to the type it expects, so kind and target must be paired; a mismatch throws
 * ClassCastException when run is called. Any kind not listed goes to the final branch, which
 * expects a CreateNewDatabaseActivity. The actions show the keyboard, run a cancel callback held
 * in a reference, fill a field with the today label, close loading dialogs and a sheet, start
 * animations, hide an overlay, and open the dashboard once a database has been created.
 */
package app.lifecycle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity
import com.leinardi.android.speeddial.SpeedDialOverlayLayout
import app.dashboard.DashboardDomain
import app.sales.dispatch.ReceiptDetailBottomSheet
import kotlin.jvm.internal.Ref
import app.dispatch5.BluetoothPickerSheet
import java.util.ArrayList
import app.helpers.getString

public class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val i = kind
        val targetObj = target
        when (i) {
            // Asks the input method to show the soft keyboard for this view with no flags; the
            // view usually needs focus for the request to take effect.
            4 -> {
                val view = targetObj as View
                val inputMethodManager =
                    view.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }

            // The callback is read from the reference when the runnable runs, not when it is
            // built, so whatever value is set at that moment is what runs; a null element does
            // nothing.
            9 -> {
                val cancelLoad = targetObj as Ref.ObjectRef<*>
                val function0 = cancelLoad.element as Function0<*>?
                function0?.invoke()
            }

            // Kinds 14 to 17 each write the today label into one text field of their own
            // activity's binding.
            14 -> {
                val this0 = targetObj as BalanceAdjustmentActivity
                this0.binding.dateSelect.setText(this0.getString(R.string.label_today))
            }

            15 -> {
                val this0 = targetObj as TopUpCashBankActivity
                this0.binding.toBranchSelect.setText(this0.getString(R.string.label_today))
            }

            16 -> {
                val this0 = targetObj as TransferActivity
                this0.binding.dateDropSelect.setText(this0.getString(R.string.label_today))
            }

            17 -> {
                val this0 = targetObj as WithdrawalActivity
                this0.binding.toDropSelect.setText(this0.getString(R.string.label_today))
            }

            // Shows a custom toast through the sheet's base activity, using a string resource, a
            // style key and a numeric argument as given.
            19 -> {
                val this0 = targetObj as BluetoothPickerSheet
                ErrorDialogHelper.showCustomToast(
                    this0.requireBaseActivity(),
                    this0.getString(2132019659),
                    "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                    12
                )
            }

            // Kinds 20 and 25 only close their activity's loading dialog, called through
            // BaseActivity.
            20 -> {
                val this0: BaseActivity = targetObj as PurchasePaymentReceiptActivity
                this0.dismissLoading()
            }

            21 -> {
                val this0 = targetObj as ReceiptDetailBottomSheet
                // The loading dialog shown before the delay is closed before dismiss(), while the
                // sheet is still showing.
                this0.hideLoading()
                this0.dismiss()
            }

            // The drawable starts only when the held value is non-null; a value of any other type
            // fails the cast.
            22 -> {
                val this0 = targetObj as SalesProductEditActivity
                val value = this0.deferredValue as AnimatedVectorDrawableCompat?
                value?.start()
            }

            23 -> {
                val this0 = targetObj as SalesProductInputActivity
                val value = this0.callback as AnimatedVectorDrawableCompat?
                value?.start()
            }

            25 -> {
                val this0: BaseActivity = targetObj as SalesSavedSuccessActivity
                this0.dismissLoading()
            }

            // Hides the speed-dial overlay.
            27 -> (targetObj as SpeedDialOverlayLayout).gone()
            else -> {
                // Every kind not matched above, unused numbers included, lands here.
                val this0 = targetObj as CreateNewDatabaseActivity
                this0.dismissLoading()
                // The dashboard is opened through a view intent on the app's own URI scheme, not
                // by naming the activity class.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://dashboard"))
                // colour and drawable resources picked by billing status
                val billingStatus = StaticData.billingStatus
                // Text colour uses one resource for EXPIRED, another for TRIAL and a third for any
                // other status, null included.
                val textColor = if (billingStatus == "EXPIRED") 2131100724
                else if (billingStatus == "TRIAL") 2131099997 else 2131099711
                // EXPIRED, OVERDUE and ACTIVE share one name colour. TRIAL and any other status
                // get the other resource, which is the same one used as the TRIAL text colour.
                val surfaceNameColor = when (StaticData.billingStatus) {
                    "EXPIRED", "OVERDUE", "ACTIVE" -> 2131100754
                    else -> 2131099997
                }
                val billingStatus2 = StaticData.billingStatus
                // The badge background and the surface image follow the same three-way split as
                // the text colour: EXPIRED, TRIAL, then everything else.
                val badgeBackground = if (billingStatus2 == "EXPIRED") 2131230931
                else if (billingStatus2 == "TRIAL") 2131230929 else 2131230928
                val logoUrl = StaticDataStore.getUserPrivilegesLogo().logoUrl
                // Joins the status text and the converted licence end with one space; for example,
                // "A" and "B" give "A B".
                val status = StaticData.strStatus + " " + StaticData.company.getLicenseEndConverted()
                val alias = StaticData.dataAlias.getString()
                val billingStatus3 = StaticData.billingStatus
                val surfaceImage = if (billingStatus3 == "EXPIRED") 2131231443
                else if (billingStatus3 == "TRIAL") 2131231444 else 2131231442
                // All seven values travel in one DashboardDomain extra, so the receiver reads them
                // from that single key.
                intent.putExtra(
                    "DASHBOARD_EXTRA_DOMAIN",
                    DashboardDomain(
                        logoUrl,
                        status,
                        textColor,
                        surfaceNameColor,
                        badgeBackground,
                        surfaceImage,
                        alias
                    )
                )
                this0.startActivity(intent)
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so going back from the dashboard does not return to database
                // creation.
                this0.finishAffinity()
            }
        }
    }
}
