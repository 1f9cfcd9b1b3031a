/*
 * Wraps one of several jobs as a Callable, choosing the job by the integer kind and casting the
 * untyped target to the type that job needs. The jobs cache an image preview, run a status check,
 * create a database, load or rescale a bitmap, and build a printer profile save model from form
 * state. call returns the value of the chosen branch. Callers must pair each kind with its
 * matching target type, or the cast throws.
 */
package app.dispatch10

import android.graphics.Bitmap
import android.util.Base64
import app.printer5.PrinterSetupViewModel
import app.splash2.NavigationActivity
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaCreateModel
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileSaveDto
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.rescale
import com.velsalia.mobile.core.utlis.extension.toBase64Image
import com.velsalia.mobile.core.utlis.glidemodule.loadRemoteBitmap
import java.util.concurrent.Callable
import app.helpers.getString

/**
 * target is typed Any?, so nothing is checked until call runs; a null target fails at the cast in
 * every branch.
 */
class BackgroundTask(
  val target: Any?,
  val kind: Int,
) : Callable<Any?> {
  override fun call(): Any? = when (kind) {
    0 -> {
      // The approval pager's image attachment, held as its pending preview.
      val viewModel = target as ApprovalViewModel
      // Flag 0 is Base64.DEFAULT, so the stored text carries line breaks every 76 characters.
      val encodeToString = Base64.encodeToString(
        Utils.compressBitmap(viewModel.pendingNavigation.value as Bitmap),
        0,
      )
      // Mode 0 keeps the preferences file private to the app.
      val edit =
        app().context.getSharedPreferences("TempImgPreferences", 0).edit()
      edit.putString("EXTRA_ATTACHMENT_IMAGE_PREVIEW", encodeToString)
      // commit writes synchronously, and its Boolean success is this branch's result.
      edit.commit()
    }
    1 -> {
      val navigationActivity = target as NavigationActivity
      val fromNotification = navigationActivity.fromNotification
      // Either notification flag on its own marks the launch as coming from a notification.
      NucleusModule.accurateStatusCheck(
        navigationActivity.fromHppNotification || fromNotification,
        navigationActivity.pendingId,
        navigationActivity.pendingMessage,
      )
    }
    2 -> NucleusModule.executeCreateDb(target as CompanyAlphaCreateModel)
    3 -> loadRemoteBitmap(target as String)
    4 -> {
      val printerSetupViewModel = target as PrinterSetupViewModel
      // A null link becomes empty, which sends the logo down the clearing branch below.
      val obj = printerSetupViewModel.pendingShareLink.value as String? ?: ""
      // Logo is cleared when deleted or blank, re-encoded when edited, otherwise left out. The
      // form's texts are the view model's draft fields, in the save model's order.
      var logoImage: String? = null
      if (printerSetupViewModel.draftText != "delete_logo" && obj.trim().isNotEmpty()) {
        if (printerSetupViewModel.draftText == "EXTRA_EDIT_LOGO") {
          // Every literal "null" text in the encoded string is removed.
          logoImage = obj.toBase64Image().replace("null", "", false)
        }
      } else {
        logoImage = ""
      }
      // The logo goes under its picked file's name, or Logo.jpg when the link names none.
      val nameOrDefault = obj.substringAfterLast('/').ifBlank { null }.or("Logo.jpg")
      // Arguments are positional and nearly all String?, so their order must match the constructor
      // exactly; a swap still compiles but saves values under the wrong fields.
      CompanyProfileSaveDto(
        logoImage, 
        nameOrDefault, 
        printerSetupViewModel.salesInvoiceTemplate.value as String?, 
        printerSetupViewModel.salesReceiptTemplate.value as String?, 
        printerSetupViewModel.salesOwingTemplate.value as String?, 
        printerSetupViewModel.quotationTemplate.value as String?, 
        printerSetupViewModel.salesOrderTemplate.value as String?, 
        printerSetupViewModel.draftTextC0.value, 
        printerSetupViewModel.draftTextD0.value, 
        printerSetupViewModel.printerNameInput.value as String?, 
        printerSetupViewModel.draftTextE0.value, 
        printerSetupViewModel.draftTextF0.getString(), 
        printerSetupViewModel.draftTextG0.getString(), 
        printerSetupViewModel.draftTextH0.getString(), 
        printerSetupViewModel.draftTextI0.getString(), 
        printerSetupViewModel.salesReturnTemplate.value as String?, 
        printerSetupViewModel.draftTextJ0.getString(), 
        printerSetupViewModel.draftTextK0.getString(), 
        printerSetupViewModel.draftTextL0.getString(), 
        printerSetupViewModel.draftTextM0.getString(), 
        printerSetupViewModel.draftTextN0.getString(), 
        printerSetupViewModel.draftTextO0.getString(), 
        printerSetupViewModel.draftTextP0.getString(), 
        printerSetupViewModel.draftTextQ0.getString(), 
        printerSetupViewModel.deliveryOrderTemplate.value as String?, 
        printerSetupViewModel.draftTextR0.getString(), 
        printerSetupViewModel.draftTextS0.getString(), 
        printerSetupViewModel.purchaseOrderTemplate.value as String?, 
        printerSetupViewModel.draftTextT0.getString(), 
        printerSetupViewModel.draftTextU0.getString(), 
        printerSetupViewModel.purchaseReturnTemplate.value as String?
      )
    }
    else -> {
      // Reached for every kind other than 0 to 4, including negative ones.
      val bitmapClamped = target as Bitmap
      bitmapClamped.rescale()
    }
  }
}
