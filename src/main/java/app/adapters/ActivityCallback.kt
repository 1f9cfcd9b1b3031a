package app.adapters

import app.ui.util.ClickThrottle
import app.helpers.postEvent
import com.velsalia.mobile.alpha.tordania.databinding.ActivityTordaNiaHomeBinding
import com.velsalia.mobile.alpha.tordania.presentation.home.TordaNiaHomeActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.orFalse

/** Click callbacks shared by several screens and list items; [kind] selects the action. */
class ActivityCallback(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Unit {

    /**
     * Each kind fixes the types of target and payload. A mismatch fails with ClassCastException
     * when the click fires, not when the callback is built.
     */
    override fun invoke() {
        when (kind) {
            28 -> {
                val binding = target as ActivityTordaNiaHomeBinding
                val activity = payload as TordaNiaHomeActivity
                if (!ClickThrottle.isThrottled(binding.root)) {
                    val viewModel = activity.viewModel
                    // A null tordaNia or a null create flag becomes false through
                    // orFalse, so both lead to the no-access event.
                    val tordaNia = StaticData.tordaNia
                    postEvent(
                        Unit,
                        if (!tordaNia?.create.orFalse()) viewModel.noAccessEvent else viewModel.openInputEvent
                    )
                }
            }
        }
    }
}
