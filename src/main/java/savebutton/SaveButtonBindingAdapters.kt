package savebutton

import com.velsalia.mobile.component.multi_save_button.MultiSaveButton

/**
 * Binding adapters of the multi save button: the bound flag enables the button and restyles it for
 * its approval state (a null flag disables it).
 */
object SaveButtonBindingAdapters {

    @JvmStatic
    fun setButtonEnabled(view: MultiSaveButton, enabled: Boolean?) = view.setButtonView(enabled ?: false)

    @JvmStatic
    fun setSaveState(view: MultiSaveButton, enabled: Boolean?) = setButtonEnabled(view, enabled)
}
