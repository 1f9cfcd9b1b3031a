package reportfilter

import report.domain.SalesOrderDetailSource

/**
 * The salesman report's hold on the sales-order detail source; its view model reads the
 * timeline and both detail views through [detailRepository].
 */
class ReportFilterInteractor(val detailRepository: SalesOrderDetailSource)
