package combiners

/**
 * Two form values combined into one, picked by kind: 8 is the check-in form's store, valid once a
 * customer is picked (the flag) or a store name is typed.
 */
class CombinerLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(text: Any?, picked: Any?): Any? =
        picked == true || !(text as String?).isNullOrBlank()
}
