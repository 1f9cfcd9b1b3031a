package com.velsalia.mobile.alpha.salesreturn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.utlis.Constants
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * The month filter that the sales-return home's drop select opens: the last twelve months, this
 * month first. A tapped month is handed back as "yyyy-MM" under [Constants.MONTH].
 */
class MonthlyPickerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monthly_picker)
        val thisMonth = YearMonth.now()
        val months = (0L until 12L).map { thisMonth.minusMonths(it) }
        val labels = months.map { it.format(DateTimeFormatter.ofPattern("MMMM yyyy")) }
        val list = findViewById<ListView>(R.id.monthList)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, labels)
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(Constants.MONTH, months[position].toString()))
            finish()
        }
    }
}
