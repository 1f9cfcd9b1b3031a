/*
 * Lazily splits the character sequence held by f into index ranges. It uses f's finder to locate
 * each next delimiter, and f.c as an optional cap on how many ranges are produced. hasNext and
 * next share the a/d state, so each range is computed at most once and cleared once next returns
 * it.
 */
package dm


import kotlin.Pair
class b_2(private val f: c_2) :
    Iterator<IntRange> {
    // -1: not computed yet, 0: no more items, 1: next item is ready
    private var a = -1
    private var d: IntRange? = null
    private var b = com.bumptech.glide.f_2.r(f.b, f.a.length)
    private var e = 0
    private var c: Int = b

    private fun a() {
        if (c < 0) {
            a = 0
            d = null
            return
        }
        val limit = f.c
        // When the cap is reached (e counts ranges produced) or the search start has passed the
        // end, everything from b on becomes the final range, and c = -1 ends iteration on the
        // following call.
        if (limit > 0 && ++e >= limit || c > f.a.length) {
            d = IntRange(b, f.a.lastIndex)
            c = -1
        } else {
            val match = f.d.invoke(f.a, c) as Pair<*, *>?

            if (match == null) {
                d = IntRange(b, f.a.lastIndex)
                c = -1
            } else {
                val index = (match.a as Number).toInt()
                val length = (match.b as Number).toInt()
                d = com.bumptech.glide.f_2.s0(b, index)
                b = index + length

                // b moves past the delimiter. After a zero-length match the search starts one
                // further on so the same position is not matched forever: index 3 with length 0
                // gives b = 3 and c = 4.
                c = b + if (length == 0) 1 else 0
            }
        }
        a = 1
    }

    override fun hasNext(): Boolean {
        if (a == -1)
            a()
        return a == 1
    }

    override fun next(): IntRange {
        if (a == -1)
            a()

        if (a == 0)
            throw NoSuchElementException()
        val result = d as IntRange

        d = null
        a = -1
        return result
    }
}
