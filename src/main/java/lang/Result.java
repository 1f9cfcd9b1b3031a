package lang;

/**
 * kotlin.Result's failure check for Java callers, which cannot name the inline class's own
 * methods: the exception a caught result holds, or null for a success.
 */
public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
