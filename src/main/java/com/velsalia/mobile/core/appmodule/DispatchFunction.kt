/*
 * Sends one untyped argument to one of several fixed operations, chosen by the integer given at
 * construction. The operations are: convert company, privilege or setting models through
 * StaticData, check a string, register Koin bindings on a Module, or parse raw response strings
 * through the password, history and billing repositories. Because the index is a private val, each
 * instance stays bound to one branch. The caller must pass an argument of the type that branch
 * casts to, or invoke throws ClassCastException.
 */
package com.velsalia.mobile.core.appmodule

import feedback.FeedbackApi
import app.report.ReportProvider
import app.useraccess2.UserAccessService
import app.notification.NotificationService
import reportrepository.ReportProductRepository
import app.wrappers.ModelWrapper
import com.velsalia.mobile.core.repository.account.ForgotPasswordRepository
import com.velsalia.mobile.core.repository.billing.historydatabase.HistoryDatabaseRepository
import com.velsalia.mobile.core.repository.billing.profilebilling.ProfileBillingRepository
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.project.ProjectRepositoryImpl
import com.velsalia.mobile.core.repository.feedback.FeedbackRepositoryImpl
import com.velsalia.mobile.core.repository.report.ReportRepositoryImpl
import com.velsalia.mobile.core.repository.setting.SettingRepositoryImpl
import com.velsalia.mobile.core.repository.useraccess.model.DataSettingModel
import com.velsalia.mobile.core.repository.userprivilege.model.UserPrivilegeModel
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import org.koin.core.module.Module

// Shared function object; the index selects which mapping or Koin module body runs.
class DispatchFunction(private val index: Int) : Function1<Any?, Any?> {
    /**
     * The result is Any?, so callers cast it back to the chosen branch's type: Boolean for indexes
     * 3 and 8, and Unit for indexes 4 to 6.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> return StaticData.fromDetailCompany(p1 as DetailCompanyModel)
            1 -> return StaticData.fromUserPrivilege(p1 as UserPrivilegeModel)
            2 -> return StaticData.fromDataSetting(p1 as DataSettingModel)
            // Casting to a nullable String lets a null argument reach the emptiness check instead
            // of failing the cast.
            3 -> return (p1 as String?).isNotEmptyOrNull()
            4 -> {
                return Unit
            }
            5 -> {
                val module = p1 as Module
                // These are singletons, so Koin builds each repository once, on first request, and
                // hands that same instance to every later caller of the container.
                module.single<ProjectRepositoryImpl> {
                    ProjectRepositoryImpl()
                }
                // Callers must request the type in angle brackets; asking Koin for
                // SettingRepositoryImpl itself does not match this binding.
                module.single<UserAccessService> {
                    SettingRepositoryImpl()
                }
                module.single<ReportProvider> {
                    ReportRepositoryImpl()
                }
                module.single<FeedbackApi> {
                    FeedbackRepositoryImpl()
                }
                return Unit
            }
            6 -> {
                val module = p1 as Module
                // These are factories: every request builds a new instance, so no state is shared
                // between callers. (A settings store of another version stands in
                // DispatchFunctionOtherVersion.)
                module.factory<ModelWrapper> {
                    ModelWrapper(
                        get()
                    )
                }
                module.factory<ReportProductRepository> {
                    ReportProductRepository(get())
                }
                module.factory<NotificationService> { NotificationService(get()) }
                return Unit
            }
            7 -> return StaticData.getAlphaInit()
            // Returns true whatever the argument is.
            8 -> return true
            9 -> {
                // Unlike index 3, the parsing branches cast to non-null String, so a null argument
                // throws instead of reaching the parser.
                return ForgotPasswordRepository.parseReSendOtpResponse(p1 as String)
            }
            10 -> {
                return ForgotPasswordRepository.parseCodeOtpResponse(p1 as String)
            }
            11 -> {
                return ForgotPasswordRepository.parseSavePasswordResponse(p1 as String)
            }
            12 -> {
                return ForgotPasswordRepository.parseForgotPasswordResponse(p1 as String)
            }
            13 -> {
                return ForgotPasswordRepository.parseSwitchOtpResponse(p1 as String)
            }
            14 -> {
                return ForgotPasswordRepository.parseSwitchOtpPhoneResponse(p1 as String)
            }
            26 -> {
                return HistoryDatabaseRepository.parseHistoryDatabase(p1 as String)
            }
            27 -> {
                return ProfileBillingRepository.validateProfileBillingUpdate(p1 as String)
            }
            28 -> {
                return ProfileBillingRepository.parseProfileBilling(p1 as String)
            }
            else -> {
                // Indexes 15 to 25 have no branch of their own, so they, along with negative
                // indexes and anything above 28 such as 29, land here and are parsed as a billing
                // auto-charge response.
                return ProfileBillingRepository.parseBillingAutoCharge(p1 as String)
            }
        }
    }
}
