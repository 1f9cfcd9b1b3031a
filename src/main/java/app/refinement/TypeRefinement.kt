package app.refinement

import app.descriptors.ClassDescriptorRef
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

object TypeRefinement {
    // kotlin-reflect's default refiner: a class descriptor that needs no refinement gives none.
    fun refine(descriptor: ClassDescriptorRef): ClassifierDescriptor? = KotlinTypeRefiner.Default.INSTANCE.refineDescriptor(descriptor)
}
