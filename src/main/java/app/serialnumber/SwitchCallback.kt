package app.serialnumber

import android.content.Context
import app.login.InputAuthBottomSheet
import app.login.LoginViewModel
import app.serialnumber2.ComponentViewHolder
import app.splash2.NavigationActivity
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.repository.billing.model.PendingInvoiceModel
import com.velsalia.mobile.core.repository.dashboard.model.HppCountModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.selectdatabase.SelectDatabaseActivity
import dashboard.adapter.WidgetHppMenuViewHolder

/**
 * Callback whose behaviour is selected by [caseId]; [first] and [second]
 * are the values the selected behaviour works on.
 */
class SwitchCallback(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Each case casts first and second to fixed types, so pairing a caseId with other types throws
     * ClassCastException. Every case returns Unit, and any other caseId does nothing (the kinds of
     * library code and of another version stand in SwitchCallbackOtherVersion, outside the build).
     */
    override fun invoke(): Any? {
        when (caseId) {
            1 -> {
                val holder = first as ComponentViewHolder
                val item = second as SerialNumberModel
                holder.run {
                    // The position is read at click time, so the copy carries the row's current
                    // adapter position.
                    onClicked(item.copy(position = adapterPosition))
                }
            }

            3 -> {
                val activity = first as NavigationActivity
                val context = second as Context
                activity.refreshStaticData(context)
            }

            5 -> {
                val viewHolder = first as WidgetHppMenuViewHolder
                val model = second as HppCountModel
                viewHolder.listener.activity.openHppHome(model.widgetList)
            }

            8 -> {
                val listener = first as GenericItemClickListener<PendingInvoiceModel>
                val model = second as PendingInvoiceModel
                listener.onItemClicked(model)
            }

            9 -> {
                val fragment = first as InputAuthBottomSheet
                val viewModel = second as LoginViewModel
                val pm = fragment.requireActivity().packageManager
                // Null when the package has no launch intent, and then nothing happens.
                val intent = pm.getLaunchIntentForPackage("com.google.android.apps.authenticator2")
                intent?.let {
                    it.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A failure to start the activity is caught and ignored.
                    runCatching { fragment.requireActivity().startActivity(it) }
                }
            }

            13 -> {
                val activity = first as SelectDatabaseActivity
                val database = second as DatabaseListModel
                activity.handleDatabaseSelection(database)
            }
        }
        return Unit
    }
}
