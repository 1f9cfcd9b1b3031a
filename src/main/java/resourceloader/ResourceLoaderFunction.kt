/*
 * Gives a callable reference to ResourceLoader.loadResource that reports its name, owner and JVM
 * signature for reflection. Each call is forwarded to the receiver, which must be a
 * ResourceLoader.
 */
package resourceloader

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ResourceLoaderFunction(
    arity: Int,
    receiver: Any?
) : FunctionReference(arity, receiver), (String) -> InputStream {

    override val name: String
        get() = "loadResource"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)

    override fun getSignature(): String = "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(p0: String): InputStream = (receiver as ResourceLoader).loadResource(p0)
}
