package utils

import analytics.Analytics
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import listener.OnSelectionListener
import org.koin.core.module.Module

/**
 * A screen's Koin module loaded while it is open (handed on to Analytics, which keeps the
 * screens' modules), and the cost input's binding adapters.
 */
object AppUtils {

    @JvmStatic
    fun loadModule(module: Module) = Analytics.register(module)

    @JvmStatic
    fun unloadModule(module: Module) = Analytics.unregister(module)

    @JvmStatic
    fun setDropSelectText(view: DropSelectBasic, text: String?) = view.setText(text.orEmpty())

    /** The typed half of the combination field (the amount). */
    @JvmStatic
    fun setCombinationText(field: InputFieldCombination, text: String?) = field.setTextInput2(text)

    /** The select half of the combination field (the date). */
    @JvmStatic
    fun setCombinationSubText(field: InputFieldCombination, text: String?) = field.setTextInput1(text)

    /** A tap on the select half runs the listener. */
    @JvmStatic
    fun setCombinationListener(field: InputFieldCombination, listener: OnSelectionListener?) {
        field.selectionListener = listener
    }

    @JvmStatic
    fun setAttachmentEnabled(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    /**
     * The login's input handler (LoginInputHandler, any kind but 0) joins two binding-adapter
     * values; both are the one BindingAdapters object, so joining them leaves it as it is.
     */
    fun combine(first: adapters.BindingAdapters, second: adapters.BindingAdapters) = Unit
}
