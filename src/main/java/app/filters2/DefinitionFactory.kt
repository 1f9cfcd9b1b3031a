/*
 * Dispatches on a fixed integer so that one class can act as many different two-argument
 * functions. Most branches are dependency definitions: they take a Koin Scope and a
 * ParametersHolder and build or return one object. The other branches are predicates over ids,
 * flags, strings and view states, plus one branch that merges vendor detail data. The building
 * branches resolve their dependencies from the scope, so Repository, OpnameDataSource, the
 * holders, AccurateModule, APIUtil and SearchUtil must be resolvable there before the objects that
 * need them are built. The only state is kind, so an instance can be invoked any number of times.
 */
package app.filters2

import kotlin.jvm.lambda.BalanceInputViewModel
import com.velsalia.mobile.alpha.vendor.data.models.VendorListDto
import com.velsalia.mobile.alpha.vendor.domain.models.VendorDetailExtra
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import datasource.OpnameDataSource
import app.vendor.payment.VendorPaymentViewModel
import app.garredex.CacheHolder
import app.garredex.ConfigHolder
import app.garredex.RequestHolder
import app.garredex.SessionHolder
import app.garredex.TokenHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.Repository
import app.vendor.remote.VendorRepository2
import app.holder.ThirdReferenceHolder
import app.holder.ReferenceHolder
import app.holder.SecondReferenceHolder
import app.holder.VendorSaver
import app.state2.ViewState
import app.repository.holder.RepositoryHolderB
import app.repository.holder.RepositoryHolderC
import app.repository.holder.RepositoryHolder
import app.vendor.VendorDetail2
import app.vendor.VendorSummary
import rx.functions.VendorDetailViewModel
import app.vendor.callbacks.VendorListViewModel
import app.vendor.search.VendorSearchViewModel

/**
 * Shared two-argument lambda body; [kind] selects which definition or predicate runs.
 */
class DefinitionFactory(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The meaning of p1 and p2 depends on kind, and each branch casts them. An argument of the
     * wrong type throws ClassCastException instead of returning a value, and the caller must cast
     * the Any? result back to the expected type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Any other value, including a negative one, falls
        // to the else branch.
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Kinds 0 to 4 each wrap the scope's OpnameDataSource in a different holder and
                // build a new holder on every call.
                CacheHolder(scope.get<OpnameDataSource>())
            }
            1 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                TokenHolder(scope.get<OpnameDataSource>())
            }
            2 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                RequestHolder(scope.get<OpnameDataSource>())
            }
            3 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                ConfigHolder(scope.get<OpnameDataSource>())
            }
            4 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                SessionHolder(scope.get<OpnameDataSource>())
            }
            5 -> {
                val id = p1 as Long
                val output = p2 as VendorListDto
                val outputId = output.id
                // Matches only when the DTO has an id equal to the given one. For example, id 42
                // with output.id 42 gives true, and output.id null gives false.
                outputId != null && id == outputId
            }
            6 -> {
                val id = p1 as Long
                val output = p2 as VendorListDto
                val outputId = output.id
                // Same test as kind 5: a null DTO id never matches.
                outputId != null && id == outputId
            }
            7 -> {
                val transformState = p1 as Boolean
                val _isSaving = p2 as Boolean
                // True if either flag is set. For example, true and false gives true, and only
                // false and false gives false.
                transformState || _isSaving
            }
            8 -> {
                val overview = p1 as VendorDetail2
                val detailExtra = p2 as VendorDetailExtra
                // Takes branchId, detailOpenBalance and term from the extra data and clears
                // suspendedStatusUpdate. Every other summary field keeps its overview value.
                val updatedSummary = VendorSummary.copy(overview.summary, detailExtra.branchId, false,
                    detailExtra.detailOpenBalance, detailExtra.term, 0)
                // Builds a new VendorDetail2 from the updated summary, keeping the overview's
                // outstanding and attachment values.
                VendorDetail2(updatedSummary, overview.outstanding, overview.attachment)
            }
            9 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Returns the AccurateModule object itself, so every call yields the same
                // instance.
                AccurateModule
            }
            10 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                APIUtil
            }
            11 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Both dependencies come from the scope. If the scope cannot provide either one,
                // Koin's get throws and no repository is built.
                VendorRepository2(scope.get<AccurateModule>(), scope.get<APIUtil>())
            }
            12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Unlike AccurateModule and APIUtil, SearchUtil is constructed anew on each call.
                SearchUtil()
            }
            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Kinds 13 to 17 build view models from holders and utilities in the scope, so the
                // holders from kinds 18 to 24 must be resolvable first.
                VendorListViewModel(scope.get<ThirdReferenceHolder>())
            }
            14 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                VendorDetailViewModel(scope.get<RepositoryHolder>(), scope.get<VendorSaver>(), scope.get<ReferenceHolder>())
            }
            15 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                VendorPaymentViewModel(scope.get<RepositoryHolderB>(), scope.get<RepositoryHolderC>())
            }
            16 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                BalanceInputViewModel(scope.get<VendorSaver>())
            }
            17 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                VendorSearchViewModel(scope.get<SecondReferenceHolder>(), scope.get<SearchUtil>())
            }
            18 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Kinds 18 to 24 each wrap the scope's Repository in a different holder type.
                SecondReferenceHolder(scope.get<Repository>())
            }
            19 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                ThirdReferenceHolder(scope.get<Repository>())
            }
            20 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                RepositoryHolder(scope.get<Repository>())
            }
            21 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                RepositoryHolderB(scope.get<Repository>())
            }
            22 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                RepositoryHolderC(scope.get<Repository>())
            }
            23 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                VendorSaver(scope.get<Repository>())
            }
            24 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                ReferenceHolder(scope.get<Repository>())
            }
            25 -> {
                val previous = p1 as ViewState
                val current = p2 as ViewState
                // Accepts every pair of states, so it never rejects a transition whatever previous
                // and current hold.
                true
            }
            26 -> {
                val dropDownTransform = p1 as CharSequence
                val inputFieldTransform = p2 as CharSequence
                // True only when both texts have at least one character. For example, "abc" and ""
                // gives false.
                dropDownTransform.isNotEmpty() && inputFieldTransform.isNotEmpty()
            }
            27 -> {
                val dropDownTransform = p1 as CharSequence
                val inputFieldTransform = p2 as CharSequence
                // Same check as kind 26.
                dropDownTransform.isNotEmpty() && inputFieldTransform.isNotEmpty()
            }
            28 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Returns the same AccurateModule object as kind 9.
                AccurateModule
            }
            else -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Returns the APIUtil object for any kind not matched above, as kind 10 does.
                APIUtil
            }
        }
    }

}
