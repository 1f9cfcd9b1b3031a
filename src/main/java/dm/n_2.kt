/*
 * Acts as a two-argument function whose behaviour is chosen by a. Modes 0 and 1 search a character
 * sequence for the next delimiter from a start index, and any other mode adds a coroutine context
 * element to a context. In the search modes, c holds the delimiters (a CharArray for mode 0, a
 * list of strings otherwise) and b is the ignoreCase flag. A search returns a Pair of match
 * position and match length, or null when nothing matches.
 */
package dm

import kotlin.coroutines.CoroutineContext
import kotlin.Pair
import kotlin.jvm.internal.Lambda

class n_2(
    val a: Int,
    val c: Any,
    val b: Boolean
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Finds the first delimiter at or after the index and returns its position and length
    fun a(index: Int, inputCharArray: CharSequence) : Pair<Int, Int>? {


        return when(a) {

            0-> {

                val chars = c as CharArray
                val found = inputCharArray.indexOfAny(chars, index, b)

                // A single-character delimiter always gives length 1.
                return if (found >= 0) Pair(found, 1) else null
            }

            else -> {
                val list = c as List<String>

                // Plain indexOf is used only when case matters and there is exactly one delimiter;
                // for example, ["ab"] over "xxab" from 0 gives (2, 2).
                val oldMatch: Pair<Int, String>? = if (!b && list.size == 1) {
                    val single = list.single() as String
                    val found = inputCharArray.indexOf(single, index)
                    if (found >= 0) Pair(found, single) else null
                } else {
                    val start = if (index < 0) 0 else index
                    // The scan tests every position from the clamped start up to the length. At
                    // the lowest matching position, the first delimiter in list order wins.
                    val indices: IntProgression = IntRange(start, inputCharArray.length)
                    val step = indices.step
                    val last = indices.last
                    var result: Pair<Int, String>? = null
                    if (step > 0 && start <= last || step < 0 && last <= start) {
                        var current = start
                        while (true) {
                            val matching = if (inputCharArray is String) {
                                list.firstOrNull { it.regionMatches(0, inputCharArray, current, it.length, b) }
                            } else {
                                list.firstOrNull { it.regionMatches(0, inputCharArray, current, it.length, b) }
                            }
                            if (matching != null) {
                                result = Pair(current, matching)
                                break
                            }
                            if (current == last) {
                                break
                            }
                            current += step
                        }
                    }
                    result
                }

                if (oldMatch != null) (Pair(oldMatch.first, oldMatch.second.length)) else null

            }
        }



    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        return when(a) {

            0, 1 -> {

                val inputCharArray = p1 as CharSequence
                val index = p2 as Int

                a(index, inputCharArray)


            }

            else-> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }


    }
}
