package app.database

import app.di6.CoreDefinitions
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import coreservices.*
import coresupport.CoreSupport
import definitions.FeatureDefinitionsOne
import definitions.FeatureDefinitionsThree
import definitions.FeatureDefinitionsTwo
import eighthgateway.EighthGatewayImpl
import eighthgatewayapi.EighthGateway
import eighthrepository.*
import eighthrepositoryapi.*
import eighthui.EighthViewModel
import fifthgateway.FifthGatewayImpl
import fifthgatewayapi.FifthGateway
import fifthrepository.*
import fifthrepositoryapi.*
import fifthui.FifthViewModel
import firstgateway.FirstGatewayImpl
import firstgatewayapi.FirstGateway
import firstrepository.*
import firstrepositoryapi.*
import firstuifive.FirstViewModelSeven
import firstuifive.FirstViewModelSix
import firstuifour.FirstViewModelFive
import firstuione.FirstViewModelOne
import firstuisix.FirstViewModelEight
import firstuithree.FirstViewModelFour
import firstuithree.FirstViewModelThree
import firstuitwo.FirstViewModelTwo
import firstusecase.*
import firstusecaseapi.*
import fourthgateway.FourthGatewayImpl
import fourthgatewayapi.FourthGateway
import fourthrepository.*
import fourthrepositoryapi.*
import fourthuifour.FourthViewModelFive
import fourthuifour.FourthViewModelFour
import fourthuione.FourthViewModelOne
import fourthuithree.FourthViewModelThree
import fourthuitwo.FourthViewModelTwo
import kotlin.reflect.KClass
import app.di5.ModuleDefinitions
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import secondgateway.SecondGatewayImpl
import secondgatewayapi.SecondGateway
import secondrepository.*
import secondrepositoryapi.*
import seconduione.SecondViewModelOne
import seconduithree.SecondViewModelFour
import seconduithree.SecondViewModelThree
import seconduitwo.SecondViewModelTwo
import seventhgateway.SeventhGatewayImpl
import seventhgatewayapi.SeventhGateway
import seventhrepository.*
import seventhrepositoryapi.*
import seventhuifive.SeventhViewModelFive
import seventhuifour.SeventhViewModelFour
import seventhuione.SeventhViewModelOne
import seventhuithree.SeventhViewModelThree
import seventhuitwo.SeventhViewModelTwo
import sixthgateway.SixthGatewayImpl
import sixthgatewayapi.SixthGateway
import sixthrepository.*
import sixthrepositoryapi.*
import sixthuione.SixthViewModelOne
import sixthuithree.SixthViewModelThree
import sixthuitwo.SixthViewModelTwo
import sorting.SortLambdas
import thirdgateway.ThirdGatewayImpl
import thirdgatewayapi.ThirdGateway
import thirdrepository.*
import thirdrepositoryapi.*
import thirduifour.ThirdViewModelFive
import thirduifour.ThirdViewModelFour
import thirduifour.ThirdViewModelSix
import thirduione.ThirdViewModelOne
import thirduithree.ThirdViewModelThree
import thirduitwo.ThirdViewModelTwo

/**
 * One function object serving many callbacks, picked by i. Each branch casts p1 to the type it
 * needs, so a wrong argument type throws ClassCastException instead of being ignored. Branches
 * that only register definitions return Unit.
 */
class ModuleLambda(val i: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> sortList(p1)

            1 -> {
                // Copies the fields one to one into the UI model. The argument order must follow
                // DatabaseUiModel's constructor parameters.
                val model = p1 as DatabaseListModel
                DatabaseUiModel(
                    model.id,
                    model.alias,
                    model.logoUrl,
                    model.expired,
                    model.sample,
                    model.trial,
                    model.trialEnd,
                    model.licenseEnd,
                    model.admin,
                    model.accessibleUntil
                )
            }

            // The cast only checks that the argument is Unit. The result is always true.
            2 -> {
                p1 as Unit
                true
            }

            // The Boolean value is ignored once the cast succeeds. The result is always true.
            3 -> {
                p1 as Boolean
                true
            }

            // Stores the company detail before reporting success. A cast failure throws before
            // anything is stored.
            4 -> {
                val model = p1 as DetailCompanyModel
                StaticDataStore.setCompanyDetail(model)
                true
            }

            5 -> {
                declareCoreModule(p1)
                Unit
            }

            6 -> {
                declareCoreServicesModule(p1)
                Unit
            }

            // Registers only the database screen's view model, as a factory.
            7 -> {
                val module = p1 as Module
                module.factory(definition = ModuleDefinitions(6) as Definition<AccountViewModel>)
                Unit
            }

            // The throwable is accepted and dropped. Nothing is rethrown or logged here.
            8 -> {
                p1 as Throwable
                Unit
            }

            // The Boolean argument is ignored. The result comes only from
            // StaticData.getAlphaInit().
            9 -> {
                p1 as Boolean
                StaticData.getAlphaInit()
            }

            // Same as case 9: the argument is ignored and getAlphaInit() is returned.
            10 -> {
                p1 as Boolean
                StaticData.getAlphaInit()
            }

            11 -> (p1 as UserAccessModel).email != ""

            12 -> (p1 as UserAccessModel).mobile != ""

            13 -> {
                val triple = p1 as Triple<*, *, *>
                val first = triple.first as List<*>?
                if (first?.isNotEmpty().orFalse()) {
                    val second = triple.second as List<*>?
                    if (second?.isNotEmpty().orFalse()) {
                        return true
                    }
                }
                // Only reached when at least one list is null or empty, so this yields true only
                // for a non-empty first list with a true flag.
                if ((triple.third as Boolean?).orFalse()) {
                    (triple.first as List<*>?)?.isNotEmpty().orFalse()
                } else {
                    false
                }
            }

            14 -> {
                val pair = p1 as Pair<*, *>
                val flag = pair.first as Boolean?
                flag != null && !flag.orFalse() && (pair.second as List<*>?)?.isNotEmpty() == true
            }

            // Passes the update straight to UserAccessRepository and returns whatever the chained
            // call yields.
            15 -> {
                val model = p1 as UserAccessUpdateModel
                UserAccessRepository.updateUser(model).observeOn(kk.b_2.a())
            }

            16 -> Nm.a_2.a(p1 as KClass<*>)

            17 -> {
                declareFirstFeatureModule(p1)
                Unit
            }

            18 -> {
                declareSecondFeatureModule(p1)
                Unit
            }

            19 -> {
                val module = p1 as Module
                // The number given to each definitions class picks which definition it builds, and
                // it must match the type in the cast. The generic cast is unchecked, so a mismatch
                // shows up only when the instance is resolved. Gateway and repositories are
                // singletons bound to their interface so that lookups by interface find them.
                module.single(definition = FeatureDefinitionsOne(9) as Definition<ThirdGatewayImpl>) bind ThirdGateway::class
                module.single(definition = FeatureDefinitionsOne(19) as Definition<ThirdRepositoryOneImpl>) bind ThirdRepositoryOne::class
                module.single(definition = FeatureDefinitionsOne(20) as Definition<ThirdRepositoryTwoImpl>) bind ThirdRepositoryTwo::class
                module.single(definition = FeatureDefinitionsOne(21) as Definition<ThirdRepositoryThreeImpl>) bind ThirdRepositoryThree::class
                module.single(definition = FeatureDefinitionsOne(22) as Definition<ThirdRepositoryFourImpl>) bind ThirdRepositoryFour::class
                module.single(definition = FeatureDefinitionsOne(23) as Definition<ThirdRepositoryFiveImpl>) bind ThirdRepositoryFive::class
                module.single(definition = FeatureDefinitionsOne(24) as Definition<ThirdRepositorySixImpl>) bind ThirdRepositorySix::class
                module.single(definition = FeatureDefinitionsOne(25) as Definition<ThirdRepositorySevenImpl>) bind ThirdRepositorySeven::class
                module.single(definition = FeatureDefinitionsOne(26) as Definition<ThirdRepositoryEightImpl>) bind ThirdRepositoryEight::class
                module.single(definition = FeatureDefinitionsOne(27) as Definition<ThirdRepositoryNineImpl>) bind ThirdRepositoryNine::class
                module.single(definition = FeatureDefinitionsOne(10) as Definition<ThirdRepositoryTenImpl>) bind ThirdRepositoryTen::class
                module.single(definition = FeatureDefinitionsOne(11) as Definition<ThirdRepositoryElevenImpl>) bind ThirdRepositoryEleven::class
                module.single(definition = FeatureDefinitionsOne(12) as Definition<ThirdRepositoryTwelveImpl>) bind ThirdRepositoryTwelve::class
                // View models are factories, so every request creates a new instance and none is
                // shared between screens.
                module.factory(definition = FeatureDefinitionsOne(13) as Definition<ThirdViewModelOne>)
                module.factory(definition = FeatureDefinitionsOne(14) as Definition<ThirdViewModelTwo>)
                module.factory(definition = FeatureDefinitionsOne(15) as Definition<ThirdViewModelThree>)
                module.factory(definition = FeatureDefinitionsOne(16) as Definition<ThirdViewModelFour>)
                module.factory(definition = FeatureDefinitionsOne(17) as Definition<ThirdViewModelFive>)
                module.factory(definition = FeatureDefinitionsOne(18) as Definition<ThirdViewModelSix>)
                Unit
            }

            20 -> {
                val module = p1 as Module
                // The gateway and the tenth repository come from FeatureDefinitionsOne. Everything
                // else here comes from FeatureDefinitionsTwo.
                module.single(definition = FeatureDefinitionsOne(28) as Definition<FourthGatewayImpl>) bind FourthGateway::class
                module.single(definition = FeatureDefinitionsTwo(5) as Definition<FourthRepositoryOneImpl>) bind FourthRepositoryOne::class
                module.single(definition = FeatureDefinitionsTwo(6) as Definition<FourthRepositoryTwoImpl>) bind FourthRepositoryTwo::class
                module.single(definition = FeatureDefinitionsTwo(7) as Definition<FourthRepositoryThreeImpl>) bind FourthRepositoryThree::class
                module.single(definition = FeatureDefinitionsTwo(8) as Definition<FourthRepositoryFourImpl>) bind FourthRepositoryFour::class
                module.single(definition = FeatureDefinitionsTwo(9) as Definition<FourthRepositoryFiveImpl>) bind FourthRepositoryFive::class
                module.single(definition = FeatureDefinitionsTwo(10) as Definition<FourthRepositorySixImpl>) bind FourthRepositorySix::class
                module.single(definition = FeatureDefinitionsTwo(11) as Definition<FourthRepositorySevenImpl>) bind FourthRepositorySeven::class
                module.single(definition = FeatureDefinitionsTwo(12) as Definition<FourthRepositoryEightImpl>) bind FourthRepositoryEight::class
                module.single(definition = FeatureDefinitionsTwo(13) as Definition<FourthRepositoryNineImpl>) bind FourthRepositoryNine::class
                module.single(definition = FeatureDefinitionsOne(29) as Definition<FourthRepositoryTenImpl>) bind FourthRepositoryTen::class
                module.factory(definition = FeatureDefinitionsTwo(0) as Definition<FourthViewModelOne>)
                module.factory(definition = FeatureDefinitionsTwo(1) as Definition<FourthViewModelTwo>)
                module.factory(definition = FeatureDefinitionsTwo(2) as Definition<FourthViewModelThree>)
                module.factory(definition = FeatureDefinitionsTwo(3) as Definition<FourthViewModelFour>)
                module.factory(definition = FeatureDefinitionsTwo(4) as Definition<FourthViewModelFive>)
                Unit
            }

            21 -> {
                val module = p1 as Module
                // Three repositories and a single view model factory, all from
                // FeatureDefinitionsTwo.
                module.single(definition = FeatureDefinitionsTwo(14) as Definition<FifthGatewayImpl>) bind FifthGateway::class
                module.single(definition = FeatureDefinitionsTwo(15) as Definition<FifthRepositoryOneImpl>) bind FifthRepositoryOne::class
                module.single(definition = FeatureDefinitionsTwo(16) as Definition<FifthRepositoryTwoImpl>) bind FifthRepositoryTwo::class
                module.single(definition = FeatureDefinitionsTwo(17) as Definition<FifthRepositoryThreeImpl>) bind FifthRepositoryThree::class
                module.factory(definition = FeatureDefinitionsTwo(18) as Definition<FifthViewModel>)
                Unit
            }

            22 -> {
                val module = p1 as Module
                // Five repositories and three view model factories, all from
                // FeatureDefinitionsTwo.
                module.single(definition = FeatureDefinitionsTwo(19) as Definition<SixthGatewayImpl>) bind SixthGateway::class
                module.single(definition = FeatureDefinitionsTwo(20) as Definition<SixthRepositoryOneImpl>) bind SixthRepositoryOne::class
                module.single(definition = FeatureDefinitionsTwo(21) as Definition<SixthRepositoryTwoImpl>) bind SixthRepositoryTwo::class
                module.single(definition = FeatureDefinitionsTwo(22) as Definition<SixthRepositoryThreeImpl>) bind SixthRepositoryThree::class
                module.single(definition = FeatureDefinitionsTwo(23) as Definition<SixthRepositoryFourImpl>) bind SixthRepositoryFour::class
                module.single(definition = FeatureDefinitionsTwo(24) as Definition<SixthRepositoryFiveImpl>) bind SixthRepositoryFive::class
                module.factory(definition = FeatureDefinitionsTwo(25) as Definition<SixthViewModelOne>)
                module.factory(definition = FeatureDefinitionsTwo(26) as Definition<SixthViewModelTwo>)
                module.factory(definition = FeatureDefinitionsTwo(27) as Definition<SixthViewModelThree>)
                Unit
            }

            23 -> {
                val module = p1 as Module
                // The gateway and the tenth repository come from FeatureDefinitionsTwo. Everything
                // else here comes from FeatureDefinitionsThree.
                module.single(definition = FeatureDefinitionsTwo(28) as Definition<SeventhGatewayImpl>) bind SeventhGateway::class
                module.single(definition = FeatureDefinitionsThree(6) as Definition<SeventhRepositoryOneImpl>) bind SeventhRepositoryOne::class
                module.single(definition = FeatureDefinitionsThree(7) as Definition<SeventhRepositoryTwoImpl>) bind SeventhRepositoryTwo::class
                module.single(definition = FeatureDefinitionsThree(8) as Definition<SeventhRepositoryThreeImpl>) bind SeventhRepositoryThree::class
                module.single(definition = FeatureDefinitionsThree(9) as Definition<SeventhRepositoryFourImpl>) bind SeventhRepositoryFour::class
                module.single(definition = FeatureDefinitionsThree(10) as Definition<SeventhRepositoryFiveImpl>) bind SeventhRepositoryFive::class
                module.single(definition = FeatureDefinitionsThree(11) as Definition<SeventhRepositorySixImpl>) bind SeventhRepositorySix::class
                module.single(definition = FeatureDefinitionsThree(12) as Definition<SeventhRepositorySevenImpl>) bind SeventhRepositorySeven::class
                module.single(definition = FeatureDefinitionsThree(13) as Definition<SeventhRepositoryEightImpl>) bind SeventhRepositoryEight::class
                module.single(definition = FeatureDefinitionsThree(14) as Definition<SeventhRepositoryNineImpl>) bind SeventhRepositoryNine::class
                module.single(definition = FeatureDefinitionsTwo(29) as Definition<SeventhRepositoryTenImpl>) bind SeventhRepositoryTen::class
                module.single(definition = FeatureDefinitionsThree(0) as Definition<SeventhRepositoryElevenImpl>) bind SeventhRepositoryEleven::class
                module.factory(definition = FeatureDefinitionsThree(1) as Definition<SeventhViewModelOne>)
                module.factory(definition = FeatureDefinitionsThree(2) as Definition<SeventhViewModelTwo>)
                module.factory(definition = FeatureDefinitionsThree(3) as Definition<SeventhViewModelThree>)
                module.factory(definition = FeatureDefinitionsThree(4) as Definition<SeventhViewModelFour>)
                module.factory(definition = FeatureDefinitionsThree(5) as Definition<SeventhViewModelFive>)
                Unit
            }

            else -> {
                val module = p1 as Module
                module.single(definition = FeatureDefinitionsThree(15) as Definition<EighthGatewayImpl>) bind EighthGateway::class
                module.single(definition = FeatureDefinitionsThree(16) as Definition<EighthRepositoryOneImpl>) bind EighthRepositoryOne::class
                module.single(definition = FeatureDefinitionsThree(17) as Definition<EighthRepositoryTwoImpl>) bind EighthRepositoryTwo::class
                module.single(definition = FeatureDefinitionsThree(18) as Definition<EighthRepositoryThreeImpl>) bind EighthRepositoryThree::class
                module.factory(definition = FeatureDefinitionsThree(19) as Definition<EighthViewModel>)
                Unit
            }
        }
    }

    private companion object {

        /**
         * Throws ClassCastException if the argument is not a List. Ordering is delegated with
         * SortLambdas(11).
         */
        private fun sortList(p1: Any?): Any? {
            val list = p1 as List<*>
            return Ek.s_2.C2(SortLambdas(11), list)
        }

        // Core singletons: nucleus module, API helper and core support.
        private fun declareCoreModule(p1: Any?) {
            val module = p1 as Module
            module.single(definition = ModuleDefinitions(3) as Definition<NucleusModule>)
            module.single(definition = ModuleDefinitions(4) as Definition<APIUtil>)
            module.single(definition = ModuleDefinitions(5) as Definition<CoreSupport>)
        }

        /**
         * These singletons have no bind, so each can be resolved only by the exact type named in
         * its cast.
         */
        private fun declareCoreServicesModule(p1: Any?) {
            val module = p1 as Module
            module.single(definition = CoreDefinitions(24) as Definition<CoreServiceOne>)
            module.single(definition = CoreDefinitions(25) as Definition<CoreServiceSeven>)
            module.single(definition = CoreDefinitions(26) as Definition<CoreServiceSix>)
            module.single(definition = CoreDefinitions(27) as Definition<CoreServiceNine>)
            module.single(definition = CoreDefinitions(28) as Definition<CoreServiceEight>)
            module.single(definition = CoreDefinitions(29) as Definition<CoreServiceThree>)
            module.single(definition = ModuleDefinitions(0) as Definition<CoreServiceTwo>)
            module.single(definition = ModuleDefinitions(1) as Definition<CoreServiceFive>)
            module.single(definition = ModuleDefinitions(2) as Definition<CoreServiceFour>)
        }

        /**
         * Same layout as the other feature modules: the gateway and repositories are singletons
         * bound to their interfaces, and the use cases are singletons as well. View models are
         * factories.
         */
        private fun declareFirstFeatureModule(p1: Any?) {
            val module = p1 as Module
            module.single(definition = ModuleDefinitions(7) as Definition<FirstGatewayImpl>) bind FirstGateway::class
            module.single(definition = ModuleDefinitions(18) as Definition<FirstRepositoryOneImpl>) bind FirstRepositoryOne::class
            module.single(definition = ModuleDefinitions(21) as Definition<FirstRepositoryTwoImpl>) bind FirstRepositoryTwo::class
            module.single(definition = ModuleDefinitions(22) as Definition<FirstRepositoryThreeImpl>) bind FirstRepositoryThree::class
            module.single(definition = ModuleDefinitions(23) as Definition<FirstRepositoryFourImpl>) bind FirstRepositoryFour::class
            module.single(definition = ModuleDefinitions(24) as Definition<FirstRepositoryFiveImpl>) bind FirstRepositoryFive::class
            module.single(definition = ModuleDefinitions(25) as Definition<FirstRepositorySixImpl>) bind FirstRepositorySix::class
            module.single(definition = ModuleDefinitions(26) as Definition<FirstRepositorySevenImpl>) bind FirstRepositorySeven::class
            module.single(definition = ModuleDefinitions(27) as Definition<FirstRepositoryEightImpl>) bind FirstRepositoryEight::class
            module.single(definition = ModuleDefinitions(28) as Definition<FirstRepositoryNineImpl>) bind FirstRepositoryNine::class
            module.single(definition = ModuleDefinitions(8) as Definition<FirstRepositoryTenImpl>) bind FirstRepositoryTen::class
            module.single(definition = ModuleDefinitions(9) as Definition<FirstUseCaseOneImpl>) bind FirstUseCaseOne::class
            module.single(definition = ModuleDefinitions(10) as Definition<FirstUseCaseTwoImpl>) bind FirstUseCaseTwo::class
            module.single(definition = ModuleDefinitions(11) as Definition<FirstUseCaseThreeImpl>) bind FirstUseCaseThree::class
            module.factory(definition = ModuleDefinitions(12) as Definition<FirstViewModelOne>)
            module.factory(definition = ModuleDefinitions(13) as Definition<FirstViewModelTwo>)
            module.factory(definition = ModuleDefinitions(14) as Definition<FirstViewModelThree>)
            module.factory(definition = ModuleDefinitions(15) as Definition<FirstViewModelFour>)
            module.factory(definition = ModuleDefinitions(16) as Definition<FirstViewModelFive>)
            module.factory(definition = ModuleDefinitions(17) as Definition<FirstViewModelSix>)
            module.factory(definition = ModuleDefinitions(19) as Definition<FirstViewModelSeven>)
            module.factory(definition = ModuleDefinitions(20) as Definition<FirstViewModelEight>)
        }

        /**
         * Definition numbers continue from the first feature: the gateway uses
         * ModuleDefinitions(29) and the rest come from FeatureDefinitionsOne, starting at 0.
         */
        private fun declareSecondFeatureModule(p1: Any?) {
            val module = p1 as Module
            module.single(definition = ModuleDefinitions(29) as Definition<SecondGatewayImpl>) bind SecondGateway::class
            module.single(definition = FeatureDefinitionsOne(0) as Definition<SecondRepositoryOneImpl>) bind SecondRepositoryOne::class
            module.single(definition = FeatureDefinitionsOne(1) as Definition<SecondRepositoryTwoImpl>) bind SecondRepositoryTwo::class
            module.single(definition = FeatureDefinitionsOne(2) as Definition<SecondRepositoryThreeImpl>) bind SecondRepositoryThree::class
            module.single(definition = FeatureDefinitionsOne(3) as Definition<SecondRepositoryFourImpl>) bind SecondRepositoryFour::class
            module.single(definition = FeatureDefinitionsOne(4) as Definition<SecondRepositoryFiveImpl>) bind SecondRepositoryFive::class
            module.factory(definition = FeatureDefinitionsOne(5) as Definition<SecondViewModelOne>)
            module.factory(definition = FeatureDefinitionsOne(6) as Definition<SecondViewModelTwo>)
            module.factory(definition = FeatureDefinitionsOne(7) as Definition<SecondViewModelThree>)
            module.factory(definition = FeatureDefinitionsOne(8) as Definition<SecondViewModelFour>)
        }
    }
}
