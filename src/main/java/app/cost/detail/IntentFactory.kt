package app.cost.detail

import android.content.Context
import android.content.Intent
import app.cashbank.history.HistoryModel2

/** A screen's companion that builds the intent opening it for a cash/bank account (the history options call it). */
interface IntentFactory {
    fun create(context: Context, model: HistoryModel2?): Intent
}
