package com.velsalia.mobile.core.appmodule

import app.account.ApiSource
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.CostInputRepository
import com.velsalia.mobile.core.repository.cost.list.CostRepository
import com.velsalia.mobile.core.repository.feedback.FeedbackRepositoryImpl
import com.velsalia.mobile.core.repository.project.ProjectRepositoryImpl
import com.velsalia.mobile.core.repository.report.ReportRepositoryImpl
import com.velsalia.mobile.core.repository.setting.SettingRepositoryImpl
import com.velsalia.mobile.core.utlis.APIUtil
import app.useraccess.CreateUserAccessViewModel
import app.core.LoginViewModel
import app.notification.NotificationService
import notificationsource.NotificationSource
import org.koin.core.scope.Scope
import reportrepository.ReportProductRepository
import app.report.ReportProvider
import useraccess.UserAccessViewModel
import app.userprofile.UserProfileLoader
import app.wrappers.ModelWrapper

// Two-argument lambdas (mostly Koin definitions), selected by [arity].
@Suppress("UNCHECKED_CAST")
class DispatchFunction2(@JvmField val arity: Int) : (Any?, Any?) -> Any? {
  /**
   * arity selects the body. Arguments are cast without checks, so a wrong argument type throws
   * ClassCastException. An arity not listed gives null.
   */
  override fun invoke(first: Any?, second: Any?): Any? = when (arity) {
    1 -> ProjectRepositoryImpl()
    2 -> SettingRepositoryImpl()
    3 -> ReportRepositoryImpl()
    4 -> FeedbackRepositoryImpl()
    7 -> ReportProductRepository((first as Scope).get<ReportProvider>())
    8 -> NotificationService((first as Scope).get<NotificationSource>())
    11 -> CostInputRepository.isCategoryNotDuplicate(first as GenericIdAndNameModel,
        second as ArrayList<GenericIdAndNameModel>)
    12 -> CostRepository.fetchCostList(first as String,
        second as String)
    17 -> UserAccessViewModel((first as Scope).get<ModelWrapper>())
    18 -> CreateUserAccessViewModel((first as Scope).get<ModelWrapper>())
    19 -> LoginViewModel((first as Scope).get<NotificationService>())
    // New entries always pass. Otherwise the trimmed value must be exactly 6 characters, so "
    // 123456 " passes. A null value throws when not new.
    20 -> {
      val isNew = first as Boolean
      val v = second as String?
      if (isNew) true else if (v!!.trim().length == 6) true else false
    }
    // New entries always yield false. Otherwise the result is the flag itself.
    21 -> {
      val isNew = first as Boolean
      val v = second as Boolean
      if (isNew) false else if (v) true else false
    }
    // Returns the object instance itself, not a new one.
    22 -> AccurateModule
    23 -> APIUtil
    24 -> UserProfileLoader((first as Scope).get<ApiSource>())
    // The former else, a user-profile class of another version, stands in
    // DispatchFunction2OtherVersion; no file builds an arity outside those above.
    else -> null
  }
}
