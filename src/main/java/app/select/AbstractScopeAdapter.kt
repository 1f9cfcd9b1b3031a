/*
 * Adapts a Scope by forwarding every lookup to the delegate given by a subclass. Name sets and
 * classifier lookup are final and can't be changed. Variable, function and descriptor lookups stay
 * open for subclasses to filter or add to. deepestDelegate unwraps chains of nested adapters.
 */
package app.select

import org.jetbrains.kotlin.descriptors.ClassifierDescriptor
import org.jetbrains.kotlin.incremental.components.LookupLocation
import org.jetbrains.kotlin.name.Name

abstract class AbstractScopeAdapter : Scope {

    abstract val delegate: Scope

    // Follows nested adapters down to the innermost wrapped scope.
    val deepestDelegate: Scope
        get() = if (delegate is AbstractScopeAdapter) {
            (delegate as AbstractScopeAdapter).deepestDelegate
        } else {
            delegate
        }

    /**
     * Final, so the names an adapter reports always match those of its delegate.
     */
    final override val functionNames: Set<Any>
        get() = delegate.functionNames

    final override val variableNames: Set<Any>
        get() = delegate.variableNames

    final override val classifierNames: Set<Any>
        get() = delegate.classifierNames

    final override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? {
        return delegate.getContributedClassifier(name, location)
    }

    /**
     * Open, so a subclass can narrow or extend the variables returned for a name.
     */
    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<Any> {
        return delegate.getContributedVariables(name, location)
    }

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<Any> {
        return delegate.getContributedFunctions(name, location)
    }

    /**
     * By default the filters are passed through untouched; AlwaysTrueFilter fits as a nameFilter
     * that keeps everything.
     */
    override fun getContributedDescriptors(
            kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean,
    ): Collection<Any> {
        return delegate.getContributedDescriptors(kindFilter, nameFilter)
    }

}
