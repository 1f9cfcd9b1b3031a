package app.useraccess2

import com.velsalia.mobile.core.domain.model.setting.CreateAccessModel
import com.velsalia.mobile.core.domain.model.setting.StatusUserFreeModel
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.setting.SettingFilter
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessDetailModel
import io.reactivex.rxjava3.core.Single

/**
 * The user access calls of the account service (SettingRepositoryImpl): the company's users, whether
 * the user is on the free plan, and creating a user. ModelWrapper hands it to the user access screens.
 */
interface UserAccessService {
    fun getAlphaUserList(filter: SettingFilter): Single<List<UserAccessModel>>

    fun getStatusUserFree(): Single<StatusUserFreeModel>

    fun postAlphaUserCreate(userAccessDetailModel: UserAccessDetailModel): Single<CreateAccessModel>
}
