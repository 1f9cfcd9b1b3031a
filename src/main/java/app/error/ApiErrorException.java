/*
 * A Throwable that carries only a message, kept in its own field and returned by getMessage.
 */
package app.error;

public final class ApiErrorException extends Throwable {

    public final String message;

    public ApiErrorException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
