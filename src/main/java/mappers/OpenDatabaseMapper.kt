package mappers

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.createnewdatabase.createnewdatabase.CreateNewDatabaseModel
import com.velsalia.mobile.core.repository.createnewdatabase.opendb.OpenDbModel
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity

/**
 * The created database's open answer (kind 16): its session and host become the data host's
 * credentials, as the database list keeps them for a database it opens.
 */
class OpenDatabaseMapper(
    private val kind: Int,
    private val activity: CreateNewDatabaseActivity,
    private val created: CreateNewDatabaseModel
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val opened = p1 as OpenDbModel
        AccurateModule.setCredentials(opened.session, opened.host, created.id.toLong(), created.alias)
        return opened
    }
}
