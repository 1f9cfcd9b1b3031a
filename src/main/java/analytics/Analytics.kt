package analytics

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputfieldAddressNewUi
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import screen.Screen as FeatureScreen

/**
 * Screens load the Koin modules of their view models and repositories when they open and unload
 * them when they close, so definitions live only as long as the screen that uses them.
 */
object Analytics {

    @JvmStatic
    fun register(module: Module) = loadKoinModules(module)

    /** A list built in Java comes through untyped; everything in it is a module. */
    @JvmStatic
    fun register(modules: List<*>) = loadKoinModules(modules.filterIsInstance<Module>())

    @JvmStatic
    fun unregister(module: Module) = unloadKoinModules(module)

    @JvmStatic
    fun unregister(modules: List<*>) = unloadKoinModules(modules.filterIsInstance<Module>())

    @JvmStatic
    fun load(modules: List<*>) = register(modules)

    /** A feature's screen opens: its modules are loaded. */
    @JvmStatic
    fun record(screen: FeatureScreen) = register(screen.modules)

    /** The screen closes: its modules are unloaded. */
    @JvmStatic
    fun reset(screen: FeatureScreen) = unregister(screen.modules)

    @JvmStatic
    fun unload(modules: List<*>) = unregister(modules)

    /** A drop-select's chosen text, as the bindings set it from the view model (an empty text shows the hint). */
    @JvmStatic
    fun setSelectedName(view: DropSelectBasic, name: String?) = view.setText(name.orEmpty())

    @JvmStatic
    fun setDropSelectValue(view: DropSelectBasic, value: String?) = setSelectedName(view, value)

    @JvmStatic
    fun bindSelectedText(view: DropSelectBasic, text: String?) = setSelectedName(view, text)

    @JvmStatic
    fun setSelectedName(view: DropSelectBasicNewUi, name: String?) = view.setText(name.orEmpty())

    @JvmStatic
    fun setDropSelectValue(view: DropSelectBasicNewUi, value: String?) = setSelectedName(view, value)

    @JvmStatic
    fun bindSelectedText(view: DropSelectBasicNewUi, text: String?) = setSelectedName(view, text)

    @JvmStatic
    fun bindSelectedValue(view: DropSelectBasic, text: String?) = setSelectedName(view, text)

    /** The attachments block shows with the screen's other optional fields. */
    @JvmStatic
    fun bindEnabled(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    @JvmStatic
    fun setAttachmentEnabled(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    @JvmStatic
    fun setEditable(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    /** The select half and the typed half of a combination field. */
    @JvmStatic
    fun bindValue(field: InputFieldCombination, text: String?) = field.setTextInput1(text)

    @JvmStatic
    fun bindSecondValue(field: InputFieldCombination, text: String?) = field.setTextInput2(text)

    /** Typing in the field writes back to the view model (two-way binding). */
    @JvmStatic
    fun setOnValueChange(field: InputFieldCombination, listener: InverseBindingListener?) {
        if (listener != null) field.editText.doAfterTextChanged { listener.onChange() }
    }

    /** The address field's inputs as the two-way listeners read them back. */
    @JvmStatic
    fun getAddressStreet(view: InputfieldAddressNewUi): String = view.getTextInputStreet()

    @JvmStatic
    fun getAddressCity(view: InputfieldAddressNewUi): String = view.getTextInputCity()

    @JvmStatic
    fun getAddressCountry(view: InputfieldAddressNewUi): String = view.getTextInputCountry()

    @JvmStatic
    fun getAddressProvince(view: InputfieldAddressNewUi): String = view.getTextInputProvince()

    @JvmStatic
    fun getAddressZipCode(view: InputfieldAddressNewUi): String = view.getTextInputZipCode()

    /** The screens whose opening is logged to the analytics tracker (BaseActivity.markScreen). */
    enum class Screen(val logName: String) {
        ADJUSTMENT_STOCK_SCREEN("adjustment_stock_screen")
    }
}
