package params

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.report.ReportRepository
import com.velsalia.mobile.core.repository.report.model.ReportFilterModel

/** The company's currency id (StaticData) under [key] of a request's parameters. */
fun putStaticValue(data: StaticData, param: Param, key: String) {
    param.addLong(key, data.currencyId)
}

/** A report filter as request parameters: the report range and keys, and the reportBy view. */
fun ReportFilterModel.toParam(): Param = Param().apply {
    ReportRepository.createParam(this@toParam, this)
    if (hasReportBy) addString("reportBy", reportBy)
}
