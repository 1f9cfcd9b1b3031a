/*
 * Singleton callable reference to MemberDeserializer.loadFunction. Code that takes a
 * (MemberDeserializer, ProtoBufFunction) function can use it directly. Name, owner and JVM
 * signature describe the target for reflection, and invoke only delegates.
 */
package deserialization.ref

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import metadata.ProtoBufFunction
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

/**
 * Arity 2 matches the two invoke parameters.
 */
object LoadFunctionRef : FunctionReference(2), (MemberDeserializer, ProtoBufFunction) -> Any {

    override val name = "loadFunction"
    override fun getOwner() = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    override fun getSignature() =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(p1: MemberDeserializer, p2: ProtoBufFunction) = p1.loadFunction(p2)
}
