package createdatabase

import com.velsalia.mobile.core.repository.industrytype.IndustryTypeRepository
import com.velsalia.mobile.core.utlis.SwitchMapper

class IndustryTypeLoader(
    private val viewModel: CreateNewDatabaseViewModel
) : () -> Any {

    /**
     * Returns the mapped list's first answer as the Single the sheet's ResultSupplier takes,
     * without subscribing; nothing here starts the load.
     */
    override fun invoke(): Any {
        val mapper = SwitchMapper(22)

        return IndustryTypeRepository
            .loadIndustryTypeList()
            .map<Any> { mapper(it) as Any }
            .firstOrError()
    }
}
