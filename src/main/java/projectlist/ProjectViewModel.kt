package projectlist

/** The project list's view model under the name the older list screen (ProjectActivity) uses. */
typealias ProjectViewModel = app.purchase.callbacks.ProjectViewModel
