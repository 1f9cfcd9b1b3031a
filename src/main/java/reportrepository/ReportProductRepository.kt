package reportrepository

import app.report.ReportProvider

/**
 * The report queries behind the product and cost report screens: the product view model reads
 * them as service, the cost view model as api; both are the one provider.
 */
class ReportProductRepository(@JvmField val service: ReportProvider) {
    @JvmField
    val api: ReportProvider = service
}
