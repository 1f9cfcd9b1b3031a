/*
 * Fills a FunctionSpecBuilder with one of six fixed signatures, chosen by variant, built from the
 * two names it was given. Each branch declares its parameters in order and ends with one returns
 * call, and every call passes one or more KnownTypes markers after the name.
 */
package app.kotlin.reflect

class FunctionSpecLambda(
    private val variant: Int,
    private val primaryName: String,
    private val secondaryName: String
) : Function1<FunctionSpecBuilder, Unit> {
    /**
     * Variants 0 to 3 take primaryName and then secondaryName and return primaryName. Variant 4
     * and any other variant take only primaryName and return secondaryName, and differ only in the
     * parameter's marker: NOT_NULL for 4, NULLABLE otherwise.
     */
    override fun invoke(p1: FunctionSpecBuilder) = when (variant) {
        0 -> {
            p1.parameter(primaryName, KnownTypes.NOT_PLATFORM)
            p1.parameter(secondaryName, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_PLATFORM, KnownTypes.NULLABLE, KnownTypes.NULLABLE)
            p1.returns(primaryName, KnownTypes.NULLABLE)
        }
        1 -> {
            p1.parameter(primaryName, KnownTypes.NOT_PLATFORM)
            p1.parameter(secondaryName, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_PLATFORM)
            p1.returns(primaryName, KnownTypes.NOT_PLATFORM)
        }
        2 -> {
            p1.parameter(primaryName, KnownTypes.NOT_PLATFORM)
            p1.parameter(secondaryName, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_NULL, KnownTypes.NULLABLE)
            p1.returns(primaryName, KnownTypes.NULLABLE)
        }
        3 -> {
            p1.parameter(primaryName, KnownTypes.NOT_PLATFORM)
            // Here primaryName is declared twice, first with NOT_PLATFORM and then with NOT_NULL,
            // so this signature has three parameters.
            p1.parameter(primaryName, KnownTypes.NOT_NULL)
            p1.parameter(secondaryName, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_NULL, KnownTypes.NOT_NULL, KnownTypes.NULLABLE)
            p1.returns(primaryName, KnownTypes.NULLABLE)
        }
        4 -> {
            p1.parameter(primaryName, KnownTypes.NOT_NULL)
            p1.returns(secondaryName, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_NULL)
        }
        else -> {
            p1.parameter(primaryName, KnownTypes.NULLABLE)
            p1.returns(secondaryName, KnownTypes.NOT_PLATFORM, KnownTypes.NOT_NULL)
        }
    }
}
