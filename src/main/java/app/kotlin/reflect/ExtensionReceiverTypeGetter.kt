/*
 * Maps a callable declaration to its extension receiver's type, and throws NullPointerException if
 * the declaration has no extension receiver.
 */
package app.kotlin.reflect

import descriptors.CallableDeclaration
import types.ContinuationImpl2

object ExtensionReceiverTypeGetter : Function1<CallableDeclaration, ContinuationImpl2> {
    override fun invoke(p1: CallableDeclaration): ContinuationImpl2 {
        return p1.extensionReceiverParameter!!.type
    }
}
