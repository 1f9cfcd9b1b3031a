package style

import android.widget.TextView
import com.velsalia.mobile.component.R
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable

/** The new-UI field background that DropSelectDoubleNewUi gives a selectable side. */
fun TextView.applyEnabledStyle() {
    background = getCompatDrawable(R.drawable.bg_input_state_input)
}

/** The greyed background of a side that cannot be selected. */
fun TextView.applyDisabledStyle() {
    background = getCompatDrawable(R.drawable.disable_semi_background)
}
