package lang;

/**
 * kotlin.Result's failure check for Java callers, which cannot name the inline class's own
 * methods: the exception a caught result holds, or null for a success.
 */
public final class Result {
    /** The answer: the value itself, or a Failure. */
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) return ((Failure) result).exception;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
