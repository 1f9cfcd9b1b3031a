@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package inject.registration

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * The two steps that Koin's single { } and factory { } run once the bean definition is built: the
 * definition gets its instance factory, and the module indexes it under the definition's type.
 * The definition lambdas call these directly; an eager module adds the returned singleton to its
 * eagerInstances itself.
 */
object DefinitionRegistration {

    fun <T> single(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    fun <T> factory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
