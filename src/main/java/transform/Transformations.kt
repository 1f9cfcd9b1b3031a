package transform

import androidx.core.widget.doAfterTextChanged
import app.databinding.internal.Runnable2Step
import app.receipt.TextElement
import attr.AttributeConverters
import com.bumptech.glide.d_2
import device.PrintCallback
import device.PrinterDevice
import device.PrinterServiceProxy
import helpers.BindingHelper
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.InputFieldAddress
import com.velsalia.mobile.component.ShimmerListTwoLine
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi
import com.velsalia.mobile.component.detail.DetailDesc

/**
 * Binding adapters the generated bindings call under this name: a detail row's description text,
 * an app bar's title, a list's loading shimmer, and the billing address field's inputs, each of
 * whose edits runs the binding's listener.
 */
object Transformations {

    @JvmStatic
    fun setDescription(view: DetailDesc, text: String?) {
        view.textDescription = text
    }

    @JvmStatic
    fun setCityListener(field: InputFieldAddress, listener: Runnable2Step?) {
        if (listener != null) field.getBinding().inputfieldAddressInputCity.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setCountryListener(field: InputFieldAddress, listener: Runnable2Step?) {
        if (listener != null) field.getBinding().inputfieldAddressInputCountry.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setProvinceListener(field: InputFieldAddress, listener: Runnable2Step?) {
        if (listener != null) field.getBinding().inputfieldAddressInputProvince.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setStreetListener(field: InputFieldAddress, listener: Runnable2Step?) {
        if (listener != null) field.getBinding().inputfieldAddressInputStreet.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setZipCodeListener(field: InputFieldAddress, listener: Runnable2Step?) {
        if (listener != null) field.getBinding().inputfieldAddressInputZipcode.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setTitle(appBar: AppBarBasic, title: String?) = appBar.setTitle(title)

    @JvmStatic
    fun setTitle(appBar: com.velsalia.mobile.component.AppBarWithOneButton, title: String?) = appBar.setTitle(title)

    /** The list's shimmer runs and shows while it loads, and stops and hides after. */
    @JvmStatic
    fun setShimmerVisible(shimmer: ShimmerListTwoLine, loading: Boolean?) {
        if (loading == true) shimmer.startShimmerAndShow() else shimmer.stopShimmerAndHide()
    }

    @JvmStatic
    fun bindShimmer(shimmer: ShimmerListTwoLine, loading: Boolean?) = setShimmerVisible(shimmer, loading)

    /** The same for the new-UI shimmer list. */
    @JvmStatic
    fun setShimmerVisible(shimmer: ShimmerListTwoLineNewUi, loading: Boolean?) {
        if (loading == true) shimmer.showShimmer() else shimmer.hideShimmer()
    }

    /** Prints a receipt text line on the built-in printer, placed as its alignment says. */
    @JvmStatic
    fun printElement(device: PrinterDevice, callback: PrintCallback, element: TextElement) {
        val attributes = BindingHelper.toAttributeMap(d_2.convertShape(element.align), AttributeConverters.DEFAULT)
        (device as PrinterServiceProxy).printText(element.getContent(), attributes, callback)
    }

    /** A stock correction's warehouse or branch as the detail's id-and-name pair (null stays null). */
    @JvmStatic
    fun toIdAndName(dto: com.velsalia.mobile.alpha.ralraren.data.models.detail.GenericIdAndNameDto?): app.model2.GenericIdAndName2? =
        dto?.let { app.model2.GenericIdAndName2(it.id, it.name) }

    /** The theme's motion duration and easing, or the given defaults (material's MotionUtils). */
    @JvmStatic
    fun resolveThemeDuration(context: android.content.Context, attr: Int, defaultDuration: Int): Int =
        com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attr, defaultDuration)

    @JvmStatic
    fun resolveThemeInterpolator(context: android.content.Context, attr: Int, defaultInterpolator: android.animation.TimeInterpolator): android.animation.TimeInterpolator =
        com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, attr, defaultInterpolator)

    /** A report row's bar: its length and its amount text; no amount leaves the bar as it is. */
    @JvmStatic
    fun bindBarValue(bar: com.velsalia.mobile.component.ContentWithHorizontalBar, value: java.math.BigDecimal?) {
        if (value == null) return
        bar.setBarProgress(value)
        bar.setBarProgressText(value)
    }
}
