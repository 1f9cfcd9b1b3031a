package eltevex

import fl.c_2

class ArgumentProvider(
    val index: Int,
    val kt: Int,
    val any: Any?
) : () -> Any? {

    // kt selects the result: 0 builds a MenuState, anything else reads the indexed value parameter.
    override fun invoke(): Any? {
        return when (kt) {
            0 -> {
                // When kt is 0, any must be a MenuArguments, or the cast throws.
                val arguments = this.any as MenuArguments
                MenuState(this.index, arguments.onAction, arguments.scope, arguments.flow, arguments.showTitle, arguments.enabled)
            }

            else -> {
                // For any other kt, any must be a c_2.
                val parameter = this.any as c_2
                parameter.w0().get(this.index)
            }
        }
    }
}
