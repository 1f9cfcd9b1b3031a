package com.velsalia.mobile.core.appmodule

import userprofile.UserProfileManager
import android.webkit.WebView
import app.account.ApiSource
import app.wrappers.ModelWrapper
import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.project.ProjectRepositoryImpl
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.Utils
import org.koin.core.scope.Scope
import project.ProjectPresenter
import userprofile.UserProfileClient
import userprofile.UserProfileService
import userprofile.UserProfileSource
import userprofile.UserProfileStore
import wrappersource.ModelSource

/**
 * Kinds of DispatchFunction2's merged invoke, moved aside: helpers and definitions of another
 * version (BillingStaticData.initPrefix, the branch-id matchers, latest-price parsing, the search
 * history checks, the web link loader, a project presenter, a model source and user-profile
 * classes) that no file holds; nothing builds a DispatchFunction2 of these kinds. Stays out of the
 * build (README, What stays out).
 */
internal class DispatchFunction2OtherVersion(val arity: Int) : (Any?, Any?) -> Any? {
  override fun invoke(first: Any?, second: Any?): Any? = when (arity) {
    0 -> BillingStaticData.initPrefix(first as Unit?, second as Unit?)
    5 -> {
      (first as Scope).get<ProjectRepositoryImpl>()
      ProjectPresenter()
    }
    6 -> ModelWrapper((first as Scope).get<ModelSource>())
    9 -> BranchRepository.matchesListBranchId(first as String?,
        second as BranchSelectionModel?)
    10 -> BranchRepository.matchesBranchlistId(first as String?,
        second as BranchSelectionModel?)
    13 -> ProductDetailRepository.parseLatestPrices(first as String?,
        second as String?)
    14 -> SearchUtil.isNewSearchValue(first,
        second as ArrayList<*>?)
    15 -> SearchUtil.isNewTripleValue(first,
        second as ArrayList<*>?)
    16 -> Utils.loadLink(first as WebView?,
        second as String?)
    25 -> UserProfileClient((first as Scope).get<ApiSource>())
    26 -> UserProfileSource((first as Scope).get<ApiSource>())
    27 -> UserProfileService((first as Scope).get<ApiSource>())
    28 -> UserProfileStore((first as Scope).get<ApiSource>())
    else -> UserProfileManager((first as Scope).get<ApiSource>())
  }
}
