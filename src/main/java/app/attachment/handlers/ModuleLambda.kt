/*
 * Gathers many small callbacks into one Function1 whose arity picks the body. Some bodies map UI
 * models to labels or flags, one totals cost amounts, one converts GL accounts and one inserts
 * paging separators. Several fill a Koin module with singletons and factories for the branch,
 * search and delegate features. Every body casts the argument to the type it expects and throws
 * ClassCastException on any other, and arities with no branch, such as 12 or 17, fall to the last
 * case, which returns the argument cast to String.
 */
package app.attachment.handlers

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import app.branch.BranchDetailModelUi
import app.branch.UserAccessListModelUi
import app.branch.adapter.BranchViewModel
import app.branch.detail.BranchDetailViewModel
import com.velsalia.mobile.core.repository.branch.detail.BranchDetailRepository
import app.branch2.BranchSaveRepository
import app.branch2.SourceHolderD
import app.actions.AppServices
import app.source.Source
import branch.data.BranchApiProvider
import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import app.callbacks.CostDetailUiModel
import app.cashbank.search.SearchViewModel
import app.delegate.DelegateHolder
import app.listcost.ui.CostMonthlyLambda
import app.modules.ModuleHolder
import app.presentation.observers.BranchInputViewModel
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.glaccount.model.GLAccountModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.removeFormatCurrency
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// arity selects which of the merged lambda bodies runs.
@Suppress("UNCHECKED_CAST")
class ModuleLambda(
    val arity: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? = when (arity) {
        0 -> {
            val list = arg as List<CostDetailUiModel>
            // Adds every amount, then formats the total once; an empty list sums to zero before
            // formatting.
            list.sumOf { it.amount }.formatCurrency()
        }
        1 -> {
            val isEdit = arg as Boolean
            // True picks the edit title and false the add label, both turned into text by the
            // localized-string helper.
            app.helpers.getLocalizedString(if (isEdit) R.string.title_edit else R.string.button_add)
        }
        2 -> {
            val category = arg as CostDetailUiModel
            category.categoryName
        }
        3 -> {
            val it = arg as CostDetailUiModel
            it.categoryName
        }
        4 -> {
            val s = arg as String
            s.isBlank().not()
        }
        5 -> {
            val category = arg as CostDetailUiModel
            // Compares with equals, so the EMPTY placeholder itself and any model equal to it give
            // false.
            category != CostDetailUiModel.EMPTY
        }
        6 -> {
            val it = arg as BranchSelectionModel
            it.name
        }
        7 -> {
            val pagingData = arg as PagingData<Any>
            // Separators come from a cost-monthly generator built with 0 and null; the call
            // returns a transformed PagingData rather than changing this one.
            pagingData.insertSeparators(generator = CostMonthlyLambda(0, null))
        }
        8 -> {
            val b = arg as Boolean
            b.not()
        }
        9 -> {
            // The flag is only cast, never read, so true and false give the same init value.
            arg as Boolean
            StaticData.getAlphaInit()
        }
        10 -> {
            val branchDetail = arg as BranchDetailModelUi
            branchDetail.useUserRoleAccessSummary.isNotEmptyOrNull()
        }
        11 -> {
            arg as Unit
            StaticData.getAlphaInit()
        }
        13 -> {
            val module = arg as Module
            // Registers shared singletons: each is built on first request, and get() inside a
            // definition pulls its arguments from the same container, so those types must be
            // registered in a loaded module.
            module.single<AccurateModule> { AccurateModule }
            module.single<APIUtil> { APIUtil }
            // The branch gateways: the detail's API provider and the data source the input holds.
            module.single<BranchApiProvider> { BranchApiProvider(get(), get()) }
            module.single<Source> { AppServices(get(), get()) }
            module.single<SearchUtil> { SearchUtil() }
            Unit
        }
        14 -> {
            val module = arg as Module
            module.single<BranchRepository> { BranchRepository }
            module.single<SourceHolderD> { SourceHolderD(get()) }
            module.single<BranchDetailRepository> { BranchDetailRepository }
            module.single<BranchSaveRepository> { BranchSaveRepository(get()) }
            Unit
        }
        15 -> {
            val module = arg as Module
            // Factories, unlike the singletons above, build a new view model on every request,
            // each with its dependencies resolved by get().
            module.factory<BranchViewModel> { BranchViewModel(get()) }
            module.factory<BranchInputViewModel> { BranchInputViewModel(get(), get()) }
            module.factory<BranchDetailViewModel> { BranchDetailViewModel(get(), get(), get()) }
            Unit
        }
        16 -> {
            arg as Boolean
            StaticData.getAlphaInit()
        }
        18 -> {
            val it = arg as GenericIdAndNameModel
            it.name
        }
        19 -> {
            val it = arg as UserAccessListModelUi
            it.fullName.orEmpty()
        }
        20 -> {
            val pair = arg as Pair<String?, String>
            // True only when first is present and differs in amount from second once the currency
            // formatting is stripped. A formatted copy of the same amount therefore gives false.
            pair.first != null &&
                pair.first.removeFormatCurrency().compareTo(pair.second.removeFormatCurrency()) != 0
        }
        21 -> {
            arg as Boolean
            // The request code is read and discarded, and the body returns Unit whatever the flag.
            HistoryTransactionActivity.DEFAULT_REQUEST_CODE
            Unit
        }
        22 -> {
            val it = arg as BranchSelectionModel
            it.name
        }
        23 -> {
            // Accepts only Unit and returns it, so the call has no effect.
            arg as Unit
            Unit
        }
        25 -> {
            val data = arg as List<GLAccountModel>
            data.map {
                // A null id becomes 0 and a null suspended flag becomes false, while number and
                // name are copied through unchanged.
                GlAccountCashList(
                    id = it.id ?: 0L,
                    no = it.no,
                    name = it.name,
                    suspended = it.suspended ?: false
                )
            }
        }
        26 -> {
            val module = arg as Module
            module.single<AccurateModule> { AccurateModule }
            module.single<APIUtil> { APIUtil }
            // Registers the same shared helpers as arity 13, but with ModuleHolder in place of the
            // branch gateways; its two arguments come from the container.
            module.single<ModuleHolder> { ModuleHolder(get(), get()) }
            module.single<SearchUtil> { SearchUtil() }
            Unit
        }
        27 -> {
            val module = arg as Module
            module.single<DelegateHolder> { DelegateHolder(get()) }
            Unit
        }
        28 -> {
            val module = arg as Module
            module.factory<SearchViewModel> { SearchViewModel(get(), get()) }
            Unit
        }
        else -> arg as String

    }
}
