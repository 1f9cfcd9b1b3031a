package dashboard

/** Margins (dp) of a dashboard card; the View extensions taking it are unsupported and throw. */
data class DashboardMargin(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)
