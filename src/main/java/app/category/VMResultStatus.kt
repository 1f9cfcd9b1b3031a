package app.category

/** The state of the add-category dialog's save, as its view model posts it. */
enum class VMResultStatus {
    LOADING,
    SUCCESS,
    ERROR,
}
