/*
 * Maps a callable declaration to its return type, and throws NullPointerException when returnType
 * is null.
 */
package app.kotlin.reflect

import descriptors.CallableDeclaration
import types.ContinuationImpl2

object ReturnTypeGetter : Function1<CallableDeclaration, ContinuationImpl2> {
    override fun invoke(p1: CallableDeclaration): ContinuationImpl2 {
        return p1.returnType!!
    }
}
