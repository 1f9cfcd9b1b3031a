package app.customer.input

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.customer.model.CustomerOpenBalanceUiModel

/**
 * Click of an open balance row (kind 0, the only one): opens the open balance sheet on the
 * clicked entry, which the sheet reads from "extra_open_balance".
 */
class OpenBalanceItemClick(
    val kind: Int,
    private val holder: OpenBalanceViewHolder,
    private val item: CustomerOpenBalanceUiModel
) : () -> Unit {

    override fun invoke() {
        val activity = holder.itemView.context as? FragmentActivity ?: return
        OpenBalanceSheet().apply {
            arguments = Bundle().apply { putParcelable("extra_open_balance", item) }
        }.show(activity.supportFragmentManager, "OpenBalanceSheet")
    }
}
