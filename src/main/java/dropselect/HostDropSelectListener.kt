package dropselect

import app.ui.callbacks.AttachmentImageHolder
import app.ui.callbacks.DropSelectClickHandler
import com.velsalia.mobile.component.DropSelectWithButtonNewUi

/**
 * A list screen's drop select listener: [DropSelectClickHandler] routes its buttons by [kind] on
 * [host]. A screen that passes [onDrop] keeps its own action for a tap on the select.
 */
open class HostDropSelectListener(
    val host: Any,
    val kind: Int,
    private val onDrop: (() -> Unit)? = null
) : AttachmentImageHolder {

    /** The drop select it listens to, set when the drop select takes it. */
    lateinit var owner: DropSelectWithButtonNewUi

    override fun OnClickBackButton() {
        DropSelectClickHandler(owner, 0).invoke()
    }

    override fun OnClickFirstButton() {
        DropSelectClickHandler(owner, 1).invoke()
    }

    override fun OnClickOtherBtnListener() {
        DropSelectClickHandler(owner, 2).invoke()
    }

    override fun OnClickDropListener() {
        onDrop?.invoke() ?: DropSelectClickHandler(owner, 3).invoke()
    }
}
