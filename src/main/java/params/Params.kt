package params

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData

/** The company's currency id (StaticData) under [key] of a request's parameters. */
fun putStaticValue(data: StaticData, param: Param, key: String) {
    param.addLong(key, data.currencyId)
}
