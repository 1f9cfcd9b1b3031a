/*
 * Maps one argument to a result chosen by a case index fixed at construction. The cases cover
 * unrelated jobs: formatting dashboard amounts, computing menu and form flags, starting profile
 * requests, registering Koin definitions in a module, and turning a paging response into a
 * PagingSource load result. Most cases cast the input to the type they expect, so an input of
 * another type throws ClassCastException. Case 26 builds a CaseDispatcher(27) as its error
 * handler, so instances also feed each other. The mutable locals are created fresh on every call,
 * and no state outlives an invocation.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.amount

import inject.registration.ModuleFlags
import org.koin.core.module.Module as ModuleScope
import org.koin.core.qualifier.Qualifier
import app.di.RootQualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.FactoryInstanceFactory as FactoryWrapper
import androidx.paging.PagingSource
import app.purchase.detail3.CallbackAdapter
import app.deliveryorder.detail.PreferenceLambda
import operators.MappedSingle
import androidx.lifecycle.combined.Quadruple
import app.core.LoginViewModel
import app.config2.DefaultConfig
import config.presets.ConfigFilterPresets
import app.useraccess.CreateUserAccessViewModel
import useraccess.UserAccessViewModel
import dashboard.SliderMenu
import dashboard.Menu.chunkedMenus
import dashboard.Menu.numberedMenus
import render.ParcelHelper
import android.content.SharedPreferences
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.DispatchFunction2
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.repository.profile.model.ProfileModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.toServerLang
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.feedbackoptions.feedback.FeedbackActivity
import com.velsalia.mobile.login.LoginActivity
import com.velsalia.mobile.paging.common.PagingResponse
import java.math.BigDecimal
import java.util.Locale
import inject.registration.DefinitionRegistration

/** Single-argument function whose behaviour is selected by [caseIndex]. */
class CaseDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Selects one case by caseIndex and returns at once from it. Any index not listed from 0 to
     * 28, including negative ones, falls through to the paging conversion in the else branch.
     */
    override fun invoke(input: Any?): Any? {
        val unit = Unit
        // Every Koin definition built in cases 9 and 28 is registered under the root scope
        // qualifier.
        val rootQualifier: Qualifier = RootQualifier.rootScopeQualifier
        val index = caseIndex
        var flag = false
        var text = ""
        var id: Long? = null
        var count: Int? = null
        var notEmpty: Boolean? = null
        var lang: String? = null
        var amount: BigDecimal? = null
        // Cases store their last computed value here. The else branch never assigns it, so it is
        // still null when that branch reads it for the next key.
        var lastValue: Any? = null
        when (index) {
            0 -> {
                val outstandingSales = (input as HomePageModel).outstandingSales
                // When outstandingSales is null, amount stays null and formatCurrency is called on
                // null as is.
                if (outstandingSales != null) {
                    amount = outstandingSales.overdueInSevenDaysAmount
                    lastValue = amount
                }
                return amount.formatCurrency()
            }
            1 -> {
                val outstandingPurchase = (input as HomePageModel).outstandingPurchase
                if (outstandingPurchase != null) {
                    amount = outstandingPurchase.overdueInSevenDaysAmount
                    lastValue = amount
                }
                return amount.formatCurrency()
            }
            2 -> {
                val name = (input as BranchSelectionModel).name
                // Falls back to text, which is still the empty initial value at this point.
                return name ?: text
            }
            // A true input picks numberedMenus and a false input picks chunkedMenus.
            3 -> return if (input as Boolean) numberedMenus else chunkedMenus
            4 -> {
                val list = input as ArrayList<*>
                return list
            }
            5 -> {
                val pair = input as Pair<*, *>
                // A null first element leaves notEmpty null, so only the Boolean in second can
                // make the result true.
                val list = pair.first as List<*>?
                if (list != null) {
                    notEmpty = !list.isEmpty()
                    lastValue = notEmpty
                }
                // The result is true if the list has items or the second flag is set. Otherwise it
                // returns flag, which is still false. For example, (emptyList, true) gives true
                // and (null, null) gives false.
                return if (notEmpty.orFalse() || (pair.second as Boolean?).orFalse()) true else flag
            }
            6 -> {
                val pair = input as Pair<*, *>
                val items = pair.first as List<*>?
                if (items != null && items.size == 1) {
                    val menus = pair.first as List<*>?
                    if (menus != null) {
                        val sliderMenu = menus.firstOrNull() as SliderMenu?
                        if (sliderMenu != null) {
                            val menuList = sliderMenu.menuList
                            if (menuList != null) {
                                count = menuList.size
                                lastValue = count
                            }
                        }
                    }
                    // With one SliderMenu holding 3 menus and second false, 3 <= 4 gives true.
                    // With 5 menus, or with second true, the result stays false. A missing
                    // menuList leaves count null, which orZero turns into 0.
                    if (count.orZero() <= 4 && !(pair.second as Boolean?).orFalse()) {
                        flag = true
                    }
                }
                return flag
            }
            7 -> {
                val model = input as ProfileModel
                val useWhatsApp = model.useWhatsApp
                // Only the profile's useWhatsApp value is passed on. The repository call's return
                // value becomes this case's result.
                return ProfileRepository.resendValidationEmailNew(useWhatsApp)
            }
            8 -> {
                val model = input as ProfileModel
                val useWhatsApp = model.useWhatsApp
                return ProfileRepository.resendVerificationOtpNew(useWhatsApp)
            }
            9 -> {
                // Registers three Factory definitions in the module passed in. The first two go
                // through indexPrimaryType on a FactoryWrapper, and LoginViewModel goes through
                // DefinitionRegistration.factory. Factory kind means a new instance is created on
                // each request.
                val module = input as ModuleScope
                val moduleRef = DefaultConfig.defaults
                val firstDefinition = DispatchFunction2(17)
                val kind = DefinitionKind.Factory
                val firstType = UserAccessViewModel::class
                val firstBean = BeanDefinition(rootQualifier, firstType, null, firstDefinition, kind)
                module.indexPrimaryType(FactoryWrapper(firstBean))
                val secondDefinition = DispatchFunction2(18)
                val secondType = CreateUserAccessViewModel::class
                val secondBean = BeanDefinition(rootQualifier, secondType, null, secondDefinition, kind)
                module.indexPrimaryType(FactoryWrapper(secondBean))
                val thirdDefinition = DispatchFunction2(19)
                val thirdType = LoginViewModel::class
                DefinitionRegistration.factory(BeanDefinition(rootQualifier, thirdType, null, thirdDefinition, kind), module)
                return unit
            }
            10 -> {
                val model = input as GenericIdAndNameModel
                val lower = model.name.lowercase(Locale.ROOT)
                return lower.capitalizeEachWord()
            }
            11 -> {
                // A null model or a null description both yield the empty text.
                val model = input as IndustryTypeModel?
                if (model != null) {
                    val description = model.description
                    if (description != null) {
                        text = description
                    }
                }
                return text
            }
            12 -> {
                val lower = (input as GenericIdAndNameModel).name.lowercase(Locale.ROOT)
                return lower.capitalizeEachWord()
            }
            13 -> {
                // Returns true only when every check passes in order. The first text must be
                // non-blank. The industry type id must pass isNotZeroOrNull. The third field's id
                // must pass isNotZeroOrNull. The fourth text must be non-blank, with null read as
                // the empty text. Any failing step leaves flag false.
                val fields = input as Quadruple<*, *, *, *>
                val firstText = fields.first as String?
                if (!(firstText ?: "").isBlank()) {
                    val industryType = fields.second as IndustryTypeModel?
                    if (industryType?.id.isNotZeroOrNull()) {
                        val idAndName = fields.third as GenericIdAndNameModel?
                        if (idAndName != null) {
                            id = idAndName.id
                            lastValue = id
                        }
                        if (id.isNotZeroOrNull()) {
                            val lastText = fields.fourth as String?
                            if (!(lastText ?: text).isBlank()) {
                                flag = true
                            }
                        }
                    }
                }
                return flag
            }
            14 -> {
                val ignored = input as Unit
                return unit
            }
            15 -> {
                val list = input as List<*>
                return list
            }
            16 -> {
                val ignored = input as Unit
                val layoutOption = FeedbackActivity.NO_LAYOUT_OPTION
                return unit
            }
            17 -> {
                // The Throwable is accepted and dropped, and the case returns Unit.
                val e = input as Throwable
                return unit
            }
            18 -> {
                val e = input as Throwable
                return unit
            }
            // The safe call yields null for a missing amount, and null != 0 is true. So a null
            // couponAmount gives true, zero gives false, and any nonzero value gives true. Cases
            // 20 to 22 follow the same rule for their own fields.
            19 -> return (input as TopUpCashModel).couponAmount?.signum() != 0
            20 -> return (input as TopUpCashModel).amountBeforeTax?.signum() != 0
            21 -> return (input as TopUpCashModel).taxAmount?.signum() != 0
            22 -> return (input as TopUpCashModel).uniqueNumber?.signum() != 0
            23 -> {
                val checked = input as Boolean
                val trueText = ParcelHelper.getString(2132019462, "getString(...)")
                val falseText = ParcelHelper.getString(2132019433, "getString(...)")
                // Returns one of two string resources depending on the checked state.
                return if (!checked) falseText else trueText
            }
            24 -> {
                val editor = input as SharedPreferences.Editor
                // Clears the entries staged on the given editor. The editor is not committed or
                // applied here.
                editor.clear()
                return unit
            }
            25 -> {
                (input as Boolean).javaClass
                val value = LoginActivity.DEFAULT_VALUE
                return unit
            }
            26 -> {
                // Stored language if set, otherwise the device language
                val language = Constants.LANGUAGE
                // A non-empty stored language wins. Otherwise lastValue is still null and the
                // device locale's language is used instead.
                if (language.length > 0) {
                    lang = language
                    lastValue = lang
                }
                if (lastValue == null) {
                    lang = Locale.getDefault().language
                    lastValue = lang
                }
                // The language is converted with toServerLang before it goes to the repository and
                // the preference lambda.
                val serverLang = toServerLang(lang)
                val update = ProfileRepository.updateLanguage(serverLang)
                // CaseDispatcher(27) returns true for any input, and it is attached through the
                // wrapper made with mode 2.
                val errorHandler = CaseDispatcher(27)
                val errorAdapter = CallbackAdapter(12, errorHandler)
                update.javaClass
                // Builds the chain in order: the update request is wrapped first with the error
                // adapter, and that result is wrapped again with a mapper carrying serverLang.
                val recovered = MappedSingle(update, errorAdapter, 2)
                val languageLambda = PreferenceLambda(serverLang, 11)
                val mapper = CallbackAdapter(13, languageLambda)
                return MappedSingle(recovered, mapper, 1)
            }
            27 -> return true
            28 -> {
                val module = input as ModuleScope
                val modules = ConfigFilterPresets.filters
                val moduleDefinition = DispatchFunction2(22)
                val kind = DefinitionKind.Singleton
                val moduleType = AccurateModule::class
                // Registers AccurateModule and then APIUtil as singletons. Each returned factory
                // is added to eagerInstances only when the module's createdAtStart flag is set.
                val moduleFactory = DefinitionRegistration.single(BeanDefinition(rootQualifier, moduleType, null, moduleDefinition, kind), module)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(moduleFactory)
                }
                val apiDefinition = DispatchFunction2(23)
                val apiType = APIUtil::class
                val apiFactory = DefinitionRegistration.single(BeanDefinition(rootQualifier, apiType, null, apiDefinition, kind), module)
                if (createdAtStart) {
                    module.eagerInstances.add(apiFactory)
                }
                return unit
            }
            else -> {
                val response = input as PagingResponse<*>
                val error = response.error
                val result: PagingSource.LoadResult<Any, Any>
                // An error in the response becomes a LoadResult.Error, and its data and paging
                // fields are not read.
                if (error != null) {
                    result = PagingSource.LoadResult.Error(error)
                } else {
                    val paging = response.paging
                    val pageCount = paging.pageCount
                    val page = paging.page
                    // Next key only while more pages remain
                    val nextKey: Any? = if (page < pageCount) page + 1 else lastValue
                    @Suppress("UNCHECKED_CAST")
                    val data = response.data as List<Any>
                    // The previous key is null, so paging only moves forward. Int.MIN_VALUE is the
                    // Paging library's value for an unknown count of items before and after.
                    result = PagingSource.LoadResult.Page(data, null, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
                }
                return result
            }
        }
    }
}
