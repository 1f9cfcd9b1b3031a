package app.purchasereturn3

/** A project as the purchase return input's project sheet lists it (by its name). */
data class ProjectListModel(val name: String?)
