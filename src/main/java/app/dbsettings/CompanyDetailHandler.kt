/*
 * Routes the callbacks of one DatabaseSettingsViewModel through a single Function1, with caseId
 * choosing the branch. Case 1 copies a loaded DetailCompanyModel into the view model's labels and
 * inputs. Case 3 returns a save stream. Case 5 writes the edited labels back into the shared
 * StaticData and StaticDataStore. The other cases set loading, error or modified state. Every
 * branch except case 3 returns Unit, so only case 3's result is meant to be used as a stream.
 */
package app.dbsettings

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.database.DatabaseRepository
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.string
import io.reactivex.rxjava3.core.Single

// caseId selects which of the view model's callbacks this instance runs
class CompanyDetailHandler(
    private val receiver: DatabaseSettingsViewModel,
    private val caseId: Int
) : Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        when (caseId) {
            0 -> receiver.loading.value = true
            1 -> {
                // The argument is cast without a check, so this branch must only be handed a
                // DetailCompanyModel, or the cast throws.
                val result = it as DetailCompanyModel
                receiver.result.value = result
                // Each nullable field falls back to an empty string, so the labels never hold
                // null; name is copied as it is.
                receiver.title.value = result.alias ?: ""
                receiver.hostLabel.value = result.alias ?: ""
                receiver.sessionLabel.value = result.name
                receiver.databaseLabel.value = result.address ?: ""
                receiver.portLabel.value = result.city ?: ""
                receiver.userLabel.value = result.province ?: ""
                receiver.passwordLabel.value = result.country ?: ""
                receiver.nameLabel.value = result.zipCode ?: ""
                // The distributor is matched by name with case ignored, and a null name is
                // compared as empty. If nothing matches, sessionInput keeps its earlier value.
                StaticData.distributorList.firstOrNull {
                    it.name.lowercase() == (result.levelDistributionName ?: "").lowercase()
                }?.let { receiver.sessionInput.value = it }
                // A missing industry type becomes an IndustryTypeModel with both fields null, so
                // hostState is never null after a load.
                receiver.hostState.value = result.industryType ?: IndustryTypeModel(null, null)
                receiver.hostInput.value = Utils.stringToLocalDate(result.startDate)
            }
            2 -> receiver.errorMessage.value = it as Throwable
            3 -> {
                // Saves only after a change; otherwise the stream never emits
                return if (receiver.modified) {
                    // The save sends the current hostLabel text and the chosen type's id. A
                    // missing id is sent as zero through orZero.
                    DatabaseRepository.edit(
                        receiver.dataId,
                        receiver.hostLabel.string,
                        receiver.hostState.value?.id.orZero()
                    )
                } else {
                    Single.never<Any>()
                }
            }
            4 -> receiver.loading.value = true
            5 -> {
                // The shared company data is only changed when ready is true. Otherwise this
                // branch only sets busy.
                if (receiver.ready) {
                    StaticData.detailCompany.subscribe { _ -> }.also {
                        receiver.disposables.add(it)
                        receiver.disposables.delete(it)
                    }
                    AccurateModule.dataAlias = receiver.hostLabel.string
                    StaticData.dataAlias.postValue(receiver.hostLabel.string)
                    // The stored company is copied, so any field not listed here keeps its current
                    // value; the six listed fields take the label texts.
                    val company = StaticData.company.copy(
                        name = receiver.sessionLabel.string,
                        address = receiver.databaseLabel.string,
                        city = receiver.portLabel.string,
                        province = receiver.userLabel.string,
                        country = receiver.passwordLabel.string,
                        zipCode = receiver.nameLabel.string
                    )
                    StaticDataStore.setCompanyDetail(company)
                }
                // busy is set to true whether or not ready was true.
                receiver.busy.value = true
            }
            6 -> receiver.errorMessage.value = it as Throwable
            else -> receiver.modified = it as Boolean
        }
        // Reached by every case except 3. A caseId outside 0 to 6 casts its argument to Boolean
        // and stores it in modified.
        return Unit
    }
}
