// Stand-in: kotlin.Triple's components under the shrunk names (a, b, c) that decompiled callers read.
@file:JvmName("TripleFields")

package kotlin

val <A> Triple<A, *, *>.a: A get() = first
val <B> Triple<*, B, *>.b: B get() = second
val <C> Triple<*, *, C>.c: C get() = third
