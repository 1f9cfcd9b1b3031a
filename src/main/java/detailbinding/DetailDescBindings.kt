package detailbinding

import com.velsalia.mobile.component.detail.DetailDesc

/**
 * Binding adapters of the DetailDesc view: the bound value is its description, the label its
 * title, and the colour the description's text colour.
 */
object DetailDescBindings {

    @JvmStatic
    fun setValue(view: DetailDesc, value: String?) {
        view.textDescription = value
    }

    @JvmStatic
    fun setLabel(view: DetailDesc, label: String?) {
        view.textTitle = label
    }

    @JvmStatic
    fun setValueColor(view: DetailDesc, color: Int) {
        view.setDetailDescriptionColor(color)
    }
}
