package activityext

import android.content.Intent
import app.ui.base.BaseActivity
import com.velsalia.mobile.preference.PrinterTypeActivity
import dialog.DialogFactory

/** A notice sheet with an icon, a title and a description; [cancelable] lets back or a tap outside close it. */
fun BaseActivity.showNotification(title: String, description: String, icon: Int, cancelable: Boolean) {
    val sheet = DialogFactory.newInstance(icon, title, description)
    sheet.isCancelable = cancelable
    sheet.show(supportFragmentManager, sheet.tag)
}

/** Opens the printer settings (the printer type screen), where the printer is chosen and set up. */
fun BaseActivity.showSettingPrinterDialog() = startActivity(Intent(this, PrinterTypeActivity::class.java))
