package navigation

/** What an input form asks its screen to do: close is the app bar's close button. */
enum class InputAction {
    CLOSE
}
