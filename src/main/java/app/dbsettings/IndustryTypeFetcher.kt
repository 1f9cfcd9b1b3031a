/*
 * Supplies the industry-type list to DatabaseSettingsViewModel as a one-shot Single. Each emitted
 * list is wrapped in a PagingWrapper.
 */
package app.dbsettings

import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeRepository
import io.reactivex.rxjava3.core.Single

class IndustryTypeFetcher(private val receiver: DatabaseSettingsViewModel) : Function0<Single<PagingWrapper<IndustryTypeModel>>> {
    /** The bound-reference form EditDatabaseDialogLauncher builds (arity, receiver, owner, name, signature, flags). */
    constructor(arity: Int, receiver: DatabaseSettingsViewModel, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

    override fun invoke(): Single<PagingWrapper<IndustryTypeModel>> {
        // firstOrError keeps only the first list the repository emits. If the source completes
        // without emitting, the Single fails with NoSuchElementException.
        return IndustryTypeRepository.loadIndustryTypeList().map { PagingWrapper(it) }.firstOrError()
    }
}
