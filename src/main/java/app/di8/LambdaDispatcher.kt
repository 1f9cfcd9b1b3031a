/*
 * Dispatches on a fixed index to one of many unrelated one-argument functions held by a single
 * class. Some indexes take a Koin module and register definitions in the root scope: singletons
 * join the module's eager set when the module is created at start, and factories build a new
 * instance per request. The other indexes map a value to a label, date text or flag, or pass
 * loaded billing, company and logo data, or an error, on to static holders. Direct use of
 * module.indexPrimaryType and module.eagerInstances is internal Koin API, hence the file-wide
 * opt-in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di8

import inject.registration.ModuleFlags
import android.graphics.Bitmap
import account.AccountApi
import app.chart.model.ChartModelHolder
import app.serialnumber.SerialNumberViewModel
import app.serialnumber.SerialNumberViewModel2
import app.serialnumber4.SerialNumberSelectViewModel
import refs.AccountApiHolder as RefHolderA
import refs.AccountApiWrapper as RefHolderB
import refs.AccountApiReference as RefHolderC
import scanner.callbacks.ScannerViewModel
import app.serialnumber3.SerialNumberViewModel as SerialNumberEntryViewModel
import app.di5.ModuleDefinitions
import app.nextbill.NextBillService
import app.pricecategory.PriceCategoryViewModel
import app.rating.RatingViewModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.BillingStaticData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.userprivilege.model.LogoModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.FactoryInstanceFactory as FactoryWrapper
import org.koin.core.module.Module as ModuleScope
import inject.registration.DefinitionRegistration
import app.di.RootQualifier
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/** Module definitions and small mapping lambdas, selected by [index]. */
class LambdaDispatcher(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Read on every call, even by the mapping branches that never use it; every definition
        // below is scoped to this root qualifier.
        val rootQualifier = RootQualifier.rootScopeQualifier
        return when (index) {
            0 -> {
                val module = p1 as ModuleScope
                // A singleton definition for NextBillService with no named qualifier;
                // ModuleDefinitions(3) supplies the function that builds it.
                val instance = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, NextBillService::class, null, ModuleDefinitions(3), DefinitionKind.Singleton),
                    module
                )
                // When the module is flagged created-at-start, Koin builds this singleton as soon
                // as the module loads rather than on first lookup.
                if (ModuleFlags.createdAtStart(module)) {
                    module.eagerInstances.add(instance)
                }
                Unit
            }
            1 -> {
                val module = p1 as ModuleScope
                // Factory kind: each request for PriceCategoryViewModel runs the definition again,
                // so no instance is shared between requests.
                DefinitionRegistration.factory(
                    BeanDefinition(rootQualifier, PriceCategoryViewModel::class, null, ModuleDefinitions(7), DefinitionKind.Factory),
                    module
                )
                Unit
            }
            3 -> {
                val module = p1 as ModuleScope
                DefinitionRegistration.factory(
                    BeanDefinition(rootQualifier, RatingViewModel::class, null, ModuleDefinitions(9), DefinitionKind.Factory),
                    module
                )
                Unit
            }
            4 -> (p1 as ProductWarehouseListModel).name
            5 -> {
                val module = p1 as ModuleScope
                val kind = DefinitionKind.Singleton
                val first = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, AccurateModule::class, null, ModuleDefinitions(13), kind),
                    module
                )
                // Read once and applied to both singletons, so they are either both eager or both
                // lazy. (A third, a report service of another version, stands in
                // LambdaDispatcherOtherVersion.)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(first)
                }
                val second = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, APIUtil::class, null, ModuleDefinitions(14), kind),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(second)
                }
                // Third singleton in this group; it reuses the createdAtStart value read above, so
                // all three share one eager setting.
                val third = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, AccountApi::class, null, ModuleDefinitions(15), kind),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(third)
                }
                Unit
            }
            6 -> {
                val module = p1 as ModuleScope
                val kind = DefinitionKind.Singleton
                val first = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, RefHolderA::class, null, ModuleDefinitions(10), kind),
                    module
                )
                // Three singletons with definitions 10 to 12 are all registered under the root
                // qualifier, and this one read of the flag makes them all eager or all lazy
                // together.
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(first)
                }
                val second = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, RefHolderC::class, null, ModuleDefinitions(11), kind),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(second)
                }
                val third = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, RefHolderB::class, null, ModuleDefinitions(12), kind),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(third)
                }
                Unit
            }
            7 -> {
                val module = p1 as ModuleScope
                DefinitionRegistration.factory(
                    BeanDefinition(rootQualifier, ScannerViewModel::class, null, ModuleDefinitions(16), DefinitionKind.Factory),
                    module
                )
                Unit
            }
            // Formats a LocalDate through DateUtils; indexes 12 and 15 do exactly the same, so all
            // three give the same text for the same date.
            8 -> DateUtils.getReadableDate(p1 as LocalDate)
            9 -> {
                val module = p1 as ModuleScope
                val kind = DefinitionKind.Singleton
                val first = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, AccurateModule::class, null, ModuleDefinitions(19), kind),
                    module
                )
                // Read once and applied to both singletons, so they are either both eager or both
                // lazy. (A third, a report service of another version, stands in
                // LambdaDispatcherOtherVersion.)
                val createdAtStart = ModuleFlags.createdAtStart(module)
                if (createdAtStart) {
                    module.eagerInstances.add(first)
                }
                // Index 9 registers only the first two of index 5's types, with definitions 19 and
                // 20 instead of 13 and 14.
                val second = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, APIUtil::class, null, ModuleDefinitions(20), kind),
                    module
                )
                if (createdAtStart) {
                    module.eagerInstances.add(second)
                }
                Unit
            }
            10 -> {
                val module = p1 as ModuleScope
                // Singleton ChartModelHolder with definition 18, eager under the same flag rule as
                // index 0.
                val instance = DefinitionRegistration.single(
                    BeanDefinition(rootQualifier, ChartModelHolder::class, null, ModuleDefinitions(18), DefinitionKind.Singleton),
                    module
                )
                if (ModuleFlags.createdAtStart(module)) {
                    module.eagerInstances.add(instance)
                }
                Unit
            }
            11 -> {
                val module = p1 as ModuleScope
                val kind = DefinitionKind.Factory
                // The first three serial-number view models are indexed straight into the module
                // through FactoryInstanceFactory under their primary type; only the fourth goes
                // through DefinitionRegistration.factory. All four are factory kind, with
                // definitions 22 to 25.
                module.indexPrimaryType(FactoryWrapper(BeanDefinition(rootQualifier, SerialNumberViewModel::class, null, ModuleDefinitions(22), kind)))
                module.indexPrimaryType(FactoryWrapper(BeanDefinition(rootQualifier, SerialNumberViewModel2::class, null, ModuleDefinitions(23), kind)))
                module.indexPrimaryType(FactoryWrapper(BeanDefinition(rootQualifier, SerialNumberEntryViewModel::class, null, ModuleDefinitions(24), kind)))
                DefinitionRegistration.factory(
                    BeanDefinition(rootQualifier, SerialNumberSelectViewModel::class, null, ModuleDefinitions(25), kind),
                    module
                )
                Unit
            }
            12 -> DateUtils.getReadableDate(p1 as LocalDate)
            // Null-accepting cast: a null BigDecimal reaches isNotZeroOrNull rather than failing
            // the cast.
            13 -> (p1 as BigDecimal?).isNotZeroOrNull()
            // Returns true for an empty list; a null p1 fails the non-null cast.
            14 -> (p1 as List<*>).isEmpty()
            15 -> DateUtils.getReadableDate(p1 as LocalDate)
            // True for any non-empty string, including one made only of spaces, unlike index 20.
            16 -> (p1 as String).length > 0
            // Example: 2.50 gives "2.50 Qty"; the cast allows null, which gives "null Qty".
            17 -> "${p1 as BigDecimal?} Qty"
            // A null number becomes the empty string, so the result is always a String.
            18 -> (p1 as SelectSerialNumberItemListUiModel).number ?: ""
            19 -> Utils.isPhoneNumber(p1 as String)
            20 -> {
                // Examples: "   " gives false through isBlank, a string that Utils.isPhoneNumber
                // accepts gives false, and any other text gives true.
                val text = (p1 as String)
                // True only when the input is not blank and is not a phone number.
                !(text.isBlank() || Utils.isPhoneNumber(text))
            }
            21 -> {
                // Only the cast runs: a non-String throws ClassCastException, otherwise the value
                // is dropped and Unit returned; index 22 does the same for Int.
                p1 as String
                Unit
            }
            22 -> {
                p1 as Int
                Unit
            }
            23 -> {
                // The Boolean is checked by the cast and then ignored; billing data is initialised
                // from AccurateModule's session, host and data id, and whatever init returns is
                // the result.
                p1 as Boolean
                BillingStaticData.init(AccurateModule.session, AccurateModule.host, AccurateModule.dataId)
            }
            // Indexes 24 to 28 forward a loaded model or bitmap to BillingStaticData or StaticData
            // and return that call's result.
            24 -> BillingStaticData.onBillingInfoLoaded(p1 as BillingInfoModel)
            25 -> BillingStaticData.onCompanyDetailLoaded(p1 as DetailCompanyModel)
            26 -> StaticData.onBillingInfoLoaded(p1 as BillingInfoModel)
            27 -> StaticData.onLogoLoaded(p1 as LogoModel)
            // After this branch, the else takes every other index, 2 and anything above 28
            // included, and casts p1 to Throwable for StaticData.onLoadError.
            28 -> StaticData.onLogoBitmapLoaded(p1 as Bitmap)
            else -> StaticData.onLoadError(p1 as Throwable)
        }
    }
}
