package projectlist

/** The project list's paged adapter under the name the older list screen (ProjectActivity) uses. */
internal typealias ProjectAdapter = app.purchase.callbacks.ProjectListAdapter
