package option

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * A one-line sheet's row text for options that capture nothing. Kind 5 (the item receive input's
 * option list of GenericIdAndNameModel rows) shows the option's name.
 */
class OptionAction(private val kind: Int) : (GenericIdAndNameModel) -> Any? {
    override fun invoke(option: GenericIdAndNameModel): Any? = option.name
}
