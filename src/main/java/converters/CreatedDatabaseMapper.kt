package converters

import com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase.CreateNewDatabaseModel

/** The create chain's step after the open (kind 12): the created database goes on to the company update. */
class CreatedDatabaseMapper(private val created: CreateNewDatabaseModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = created
}
