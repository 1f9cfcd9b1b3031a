// Stands for a shrunk class of merged statics: b0 is the transport runtime's log tag (its other members,
// coroutines' launch, lazy, KClass lookup, HtmlCompat.fromHtml, data binding's setText, were pointed at their classes).
package Gm

object c_2 {
    @JvmStatic fun b0(name: String): String = "TransportRuntime.$name"
}
