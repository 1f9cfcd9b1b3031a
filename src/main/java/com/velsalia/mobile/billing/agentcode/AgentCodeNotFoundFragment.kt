package com.velsalia.mobile.billing.agentcode

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.settings.R

/*
 * The agent-code screen's answers: plain dialogs with the screen's messages, each closed by its
 * button.
 */

/** The statuses the billing service gives an activation (ActivationCodeModel.status). */
const val STATUS_UNPAID = "UNPAID"
const val STATUS_WAITING_REFUND = "WAITING_REFUND"
const val STATUS_REGISTERED = "REGISTERED"
const val STATUS_PENDING_PAYMENT = "PENDING_PAYMENT"
const val STATUS_PENDING_NO_VA = "PENDING_NO_VA"
const val STATUS_NO_DATA = "NO_DATA"
const val STATUS_EXPIRED = "EXPIRED"
const val STATUS_UNREGISTERED = "UNREGISTERED"

/** The screen's input rules. */
object Prefs {
    val settings = AgentCodeInputRules
}

object AgentCodeInputRules {
    /** Whether the typed code is an e-mail address rather than a code. */
    fun emailValidator(text: String?): Boolean = !text.isNullOrBlank() && Utils.isEmail(text)
}

/** A message dialog with one button; [onClosed] runs when it closes. */
open class AgentCodeMessageFragment(
    private val message: () -> String,
    private val onClosed: () -> Unit = {}
) : DialogFragment() {

    /** The text shown; a subclass may choose it when the dialog is built. */
    open fun messageText(): String = message()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(messageText())
            .setPositiveButton(getString(R.string.dialog_button_understood)) { _, _ -> onClosed() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClosed()
    }
}

/** The call center's help for the agent code, with the screen's subtitle as its topic. */
class CallCenterFAQFragment(private val activity: FragmentActivity, private val subtitle: String) :
    AgentCodeMessageFragment({ activity.getString(R.string.agent_code_call_center, subtitle) }) {
    fun show() = show(activity.supportFragmentManager, "callCenter")
}

/** The typed code is an e-mail address: the screen asks for a code instead. */
class EmailSelectionFragment(activity: FragmentActivity, email: String) :
    AgentCodeMessageFragment({ activity.getString(R.string.agent_code_is_email, email) })

/**
 * The code found no packets; with [isPacketNull] (no connection while nothing was picked) the
 * dialog says the service could not be reached instead.
 */
class AgentCodeNotFoundFragment(private val activity: FragmentActivity, onClosed: () -> Unit = {}) :
    AgentCodeMessageFragment({ "" }, onClosed) {

    var isPacketNull: Boolean = false

    override fun messageText(): String =
        activity.getString(if (isPacketNull) R.string.toast_register_no_internet else R.string.agent_code_not_found)

    fun show() = show(activity.supportFragmentManager, "notFound")
}

/** No packet is picked yet. */
class NoButtonSelectionFragment(activity: FragmentActivity) :
    AgentCodeMessageFragment({ activity.getString(R.string.agent_code_pick_packet) })

/** The screen's general notice. */
class BaseDialog(private val activity: FragmentActivity) {
    /**
     * Shows [content] under the agent title, or an error title with [isError]; the missing-referral
     * notice ([isRefererHasEmpty]) reads the same. [onClosed] runs when it closes.
     */
    fun showGeneralDialog(content: String, isRefererHasEmpty: Boolean, isError: Boolean, onClosed: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(if (isError) R.string.agent_code_error_title else R.string.str_title_agent))
            .setMessage(content)
            .setPositiveButton(activity.getString(R.string.dialog_button_understood)) { _, _ -> onClosed() }
            .show()
    }
}
