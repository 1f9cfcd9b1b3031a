package com.velsalia.mobile.preference

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import adapters.BindingAdapters
import app.ui.base.BaseActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.veltarex.attributes.PrinterDriver

/**
 * The printer type (driver) picker that the preference screen opens with request code 2: one row
 * a driver; the picked one goes back as RESULT_OK with its name under INTENT_KEY.
 */
class PrinterTypeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.selectPrinterType)
        val drivers = PrinterDriver.values()
        val list = ListView(this)
        list.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            drivers.map { getString(BindingAdapters.driverNameResId(it)) }
        )
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY", drivers[position].name))
            finish()
        }
        setContentView(list)
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, PrinterTypeActivity::class.java)
    }
}
