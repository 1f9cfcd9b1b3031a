package analytics

import android.content.ContextWrapper
import android.graphics.Canvas
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import app.attachments.ChooseImageBottomSheet
import app.ui.callbacks.Action2
import app.ui.callbacks.DatePickerBottomSheet
import app.ui.callbacks.DateSelectionCallback
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDate
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputfieldAddressNewUi
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import modules.loadKoinModules
import modules.unloadKoinModules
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

    /** A drop-select's shown text under the other bindings' names. */

    @JvmStatic
    fun setSelectedText(view: DropSelectBasic, text: String?) = setSelectedName(view, text)

    @JvmStatic
    fun setTextIfChanged(view: DropSelectBasic, text: String?) = setSelectedName(view, text)

    @JvmStatic
    fun setDropSelectText(view: DropSelectBasic, text: String?) = setSelectedName(view, text)

    @JvmStatic
    fun setDropText(view: DropSelectBasic, text: String?) = setSelectedName(view, text)

    /** A date drop-select keeps its date (read back by [getDate]) and shows it written out. */
    @JvmStatic
    fun setDate(view: DropSelectBasic, date: LocalDate?) {
        view.tag = date
        view.setText(DateUtils.formatDate(date))
    }


    @JvmStatic
    fun setDropDate(view: DropSelectBasic, date: LocalDate?) = setDate(view, date)

    @JvmStatic
    fun setDateValue(view: DropSelectBasic, date: LocalDate?) = setDate(view, date)

    @JvmStatic
    fun getDate(view: DropSelectBasic): LocalDate? = view.tag as? LocalDate

    /**
     * A tap on a date drop-select opens the date picker at its date; the picked date is shown and
     * the two-way listener writes it back to the view model.
     */
    @JvmStatic
    fun setOnDropClick(view: DropSelectBasic, listener: InverseBindingListener?) {
        if (listener == null || view.selectListener != null) return
        view.setOnSelectListener(Action2 {
            var context = view.context
            while (context !is FragmentActivity && context is ContextWrapper) context = context.baseContext
            val activity = context as? FragmentActivity ?: return@Action2
            val picker = DatePickerBottomSheet(null, null, false, 7)
            val date = getDate(view) ?: LocalDate.now()
            picker.selectedYear = date.year
            picker.selectedMonth = date.monthValue - 1
            picker.selectedDay = date.dayOfMonth
            picker.observer = DateSelectionCallback { picked ->
                setDate(view, picked)
                listener.onChange()
            }
            picker.show(activity.supportFragmentManager, picker.tag)
        })
    }


    @JvmStatic
    fun setDateClickListener(view: DropSelectBasic, listener: InverseBindingListener?) = setOnDropClick(view, listener)

    /**
     * A tap on a drop-select runs the screen's own opener (a picker of its choices). A binding's
     * listeners arrive after the screen's onCreate (its first executeBindings runs at the next frame
     * or ON_START), so an opener the screen has already set is kept, here and in the date form above.
     */
    private fun setIfNone(view: DropSelectBasic, listener: Action2) {
        if (view.selectListener == null) view.setOnSelectListener(listener)
    }

    @JvmStatic
    fun setOnDropClick(view: DropSelectBasic, listener: Action2) = setIfNone(view, listener)

    @JvmStatic
    fun setOnClickListener(view: DropSelectBasic, listener: Action2) = setIfNone(view, listener)

    @JvmStatic
    fun setSelectListener(view: DropSelectBasic, listener: Action2) = setIfNone(view, listener)

    @JvmStatic
    fun setOnDateSelected(view: DropSelectBasic, listener: Action2) = setIfNone(view, listener)

    /** The typed half of a combination field, set only when different so that typing keeps its cursor. */
    @JvmStatic
    fun setTypedValue(field: InputFieldCombination, text: String?) {
        if (field.textInput2 != text.orEmpty()) field.setTextInput2(text)
    }

    /** The combination field's halves under the other bindings' names: the select half (a date or title) and the typed half. */

    @JvmStatic
    fun setDateText(field: InputFieldCombination, text: String?) = bindValue(field, text)

    @JvmStatic
    fun setFirstText(field: InputFieldCombination, text: String?) = bindValue(field, text)

    @JvmStatic
    fun setTitleText(field: InputFieldCombination, text: String?) = bindValue(field, text)

    @JvmStatic
    fun setCombinationFirstText(field: InputFieldCombination, text: String?) = bindValue(field, text)

    @JvmStatic
    fun setInputText(field: InputFieldCombination, text: String?) = setTypedValue(field, text)

    @JvmStatic
    fun setSecondText(field: InputFieldCombination, text: String?) = setTypedValue(field, text)

    @JvmStatic
    fun setValueText(field: InputFieldCombination, text: String?) = setTypedValue(field, text)

    @JvmStatic
    fun setCombinationSecondText(field: InputFieldCombination, text: String?) = setTypedValue(field, text)

    @JvmStatic
    fun setCombinationValue(field: InputFieldCombination, text: String?) = setTypedValue(field, text)

    @JvmStatic
    fun setCombinationHint(field: InputFieldCombination, hint: String?) {
        field.editText.hint = hint.orEmpty()
    }


    @JvmStatic
    fun getCombinationText(field: InputFieldCombination) = field.textInput2

    @JvmStatic
    fun getInputText(field: InputFieldCombination) = field.textInput2

    @JvmStatic
    fun getInputValue(field: InputFieldCombination) = field.textInput2

    @JvmStatic
    fun setCombinationListener(field: InputFieldCombination, listener: InverseBindingListener?) = setOnValueChange(field, listener)

    @JvmStatic
    fun setTextChangedListener(field: InputFieldCombination, listener: InverseBindingListener?) = setOnValueChange(field, listener)

    @JvmStatic
    fun setValueChangedListener(field: InputFieldCombination, listener: InverseBindingListener?) = setOnValueChange(field, listener)

    /** Whether the attachments section shows. */

    @JvmStatic
    fun setBusy(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    @JvmStatic
    fun setExpanded(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    @JvmStatic
    fun setAttachmentVisible(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    @JvmStatic
    fun bindAttachmentState(view: MultiAttachment, visible: Boolean) = view.setVisibility(visible)

    /**
     * The address field's five inputs in order (street, city, country, province, zip code) under
     * the names the bindings give them; the project form uses the same five for its address,
     * e-mail, phone, description and note. Texts are set only when different, so typing keeps its cursor.
     */
    private fun EditText.setIfChanged(text: String?) {
        if (this.text.toString() != text.orEmpty()) setText(text)
    }

    private fun EditText.tellChanges(listener: InverseBindingListener?) {
        if (listener != null) doAfterTextChanged { listener.onChange() }
    }


    @JvmStatic
    fun setAddress(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputStreet.setIfChanged(text)

    @JvmStatic
    fun setAddressLine(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputStreet.setIfChanged(text)

    @JvmStatic
    fun bindStreetText(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputStreet.setIfChanged(text)

    @JvmStatic
    fun setAddressListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputStreet.tellChanges(listener)

    @JvmStatic
    fun setAddressLineListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputStreet.tellChanges(listener)

    @JvmStatic
    fun bindStreetListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputStreet.tellChanges(listener)

    @JvmStatic
    fun getAddressText(view: InputfieldAddressNewUi) = getAddressStreet(view)

    @JvmStatic
    fun readAddressFirst(view: InputfieldAddressNewUi) = getAddressStreet(view)

    @JvmStatic
    fun setEmail(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputCity.setIfChanged(text)

    @JvmStatic
    fun setAddressCity(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputCity.setIfChanged(text)

    @JvmStatic
    fun bindCityText(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputCity.setIfChanged(text)

    @JvmStatic
    fun setEmailListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputCity.tellChanges(listener)

    @JvmStatic
    fun setAddressCityListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputCity.tellChanges(listener)

    @JvmStatic
    fun bindCityListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputCity.tellChanges(listener)

    @JvmStatic
    fun getEmailText(view: InputfieldAddressNewUi) = getAddressCity(view)

    @JvmStatic
    fun readAddressSecond(view: InputfieldAddressNewUi) = getAddressCity(view)

    @JvmStatic
    fun setPhone(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputCountry.setIfChanged(text)

    @JvmStatic
    fun setAddressCountry(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputCountry.setIfChanged(text)

    @JvmStatic
    fun bindCountryText(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputCountry.setIfChanged(text)

    @JvmStatic
    fun setPhoneListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputCountry.tellChanges(listener)

    @JvmStatic
    fun setAddressCountryListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputCountry.tellChanges(listener)

    @JvmStatic
    fun bindCountryListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputCountry.tellChanges(listener)

    @JvmStatic
    fun getPhoneText(view: InputfieldAddressNewUi) = getAddressCountry(view)

    @JvmStatic
    fun readAddressThird(view: InputfieldAddressNewUi) = getAddressCountry(view)

    @JvmStatic
    fun setDescription(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputProvince.setIfChanged(text)

    @JvmStatic
    fun setAddressState(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputProvince.setIfChanged(text)

    @JvmStatic
    fun bindProvinceText(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputProvince.setIfChanged(text)

    @JvmStatic
    fun setDescriptionListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputProvince.tellChanges(listener)

    @JvmStatic
    fun setAddressStateListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputProvince.tellChanges(listener)

    @JvmStatic
    fun bindProvinceListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputProvince.tellChanges(listener)

    @JvmStatic
    fun getDescriptionText(view: InputfieldAddressNewUi) = getAddressProvince(view)

    @JvmStatic
    fun readAddressFourth(view: InputfieldAddressNewUi) = getAddressProvince(view)

    @JvmStatic
    fun setNote(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputZipcode.setIfChanged(text)

    @JvmStatic
    fun setAddressZip(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputZipcode.setIfChanged(text)

    @JvmStatic
    fun bindZipCodeText(view: InputfieldAddressNewUi, text: String?) = view.binding.inputfieldAddressNewUiInputZipcode.setIfChanged(text)

    @JvmStatic
    fun setNoteListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputZipcode.tellChanges(listener)

    @JvmStatic
    fun setAddressZipListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputZipcode.tellChanges(listener)

    @JvmStatic
    fun bindZipCodeListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) = view.binding.inputfieldAddressNewUiInputZipcode.tellChanges(listener)

    @JvmStatic
    fun getNoteText(view: InputfieldAddressNewUi) = getAddressZipCode(view)

    @JvmStatic
    fun readAddressFifth(view: InputfieldAddressNewUi) = getAddressZipCode(view)

    @JvmStatic
    fun getInputText(view: InputfieldAddressNewUi) = getAddressZipCode(view)

    /**
     * A PDF text block: the text laid out [width] wide in [alignment] (left when none) and drawn at
     * ([x], [y]); the caller advances by its height. [mask] is the generated default-argument mask.
     */
    @JvmStatic
    fun createLayout(canvas: Canvas, text: CharSequence, paint: TextPaint, width: Int, x: Float, y: Float,
                     alignment: Layout.Alignment?, mask: Int): StaticLayout {
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(alignment ?: Layout.Alignment.ALIGN_NORMAL)
            .build()
        canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
        return layout
    }

    /** The picked image goes back to whoever listens under the sheet's image type. */
    @JvmStatic
    fun logBundle(bundle: Bundle, sheet: ChooseImageBottomSheet) = sheet.parentFragmentManager.setFragmentResult(sheet.imageType, bundle)

    /** The screens whose opening is logged to the analytics tracker (BaseActivity.markScreen). */
    enum class Screen(val logName: String) {
        ADJUSTMENT_STOCK_SCREEN("adjustment_stock_screen")
    }
}
