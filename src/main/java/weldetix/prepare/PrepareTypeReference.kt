/*
 * Wraps a one-argument call named `prepareType` as a function value. It takes a `KotlinTypeMarker`
 * and forwards it to method `a` of its receiver. It also reports the name, owner and JVM signature
 * that reflection reads.
 */
package weldetix.prepare

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.types.model.KotlinTypeMarker

class PrepareTypeReference(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), (KotlinTypeMarker) -> Any? {

    override val name: String
        get() = "prepareType"

    /**
     * The owner is the class of `Vl.g_2`, the same type `invoke` casts the receiver to.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Vl.g_2::class.java)

    /**
     * This JVM descriptor takes a `KotlinTypeMarker` and returns an `UnwrappedType`, while
     * `invoke` is typed `Any?`.
     */
    override fun getSignature(): String =
        "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;"

    override fun invoke(p0: KotlinTypeMarker): Any? {
        // A receiver that is not a `Vl.g_2` makes this cast throw `ClassCastException`.
        return (receiver as Vl.g_2).a(p0)
    }
}
