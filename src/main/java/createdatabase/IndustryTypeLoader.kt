package createdatabase

import com.velsalia.mobile.core.repository.industrytype.IndustryTypeRepository
import com.velsalia.mobile.core.utlis.SwitchMapper

class IndustryTypeLoader(
    private val viewModel: CreateNewDatabaseViewModel
) : () -> Any {

    /**
     * Returns the mapped stream without subscribing; nothing here starts the load.
     */
    override fun invoke(): Any {
        val mapper = SwitchMapper(22)

        return IndustryTypeRepository
            .loadIndustryTypeList()
            .map<Any> { mapper(it) as Any }
    }
}
