package lambdas

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import org.threeten.bp.LocalDate

/**
 * The approval list filter's date texts (kind 13 the start, 14 the end date): a picked date in the
 * form the view model's default dates use, and "" for the empty placeholder date or none.
 */
class MapperLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val date = p1 as LocalDate?
        return if (date == null || date == DateUtils.emptyDateFake()) "" else Utils.localDateToString(date)
    }
}
