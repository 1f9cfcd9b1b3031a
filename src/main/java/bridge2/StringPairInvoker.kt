/*
 * Passes both strings unchanged to StringPairHelper.combine and returns its result.
 */
package bridge2

import util.deferred.StringPairHelper

class StringPairInvoker : (String, String?) -> String? {
	override fun invoke(first: String, second: String?): String? {
		return StringPairHelper.combine(first, second)
	}
}
