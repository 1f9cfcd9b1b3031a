package lang;

/** A failed result's value in its Java form (LoginResultCallback makes it): the exception it holds. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
