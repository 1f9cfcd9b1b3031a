/*
 * Wraps a Sink so that write, flush and close never let an IOException escape. Instead, each
 * failure sets hasErrors and passes the exception to onError. All three methods share the flag, so
 * a failed flush or close also makes every later write discard its data.
 */
package app.cache.disk;

import java.io.IOException;

import fileio.Buffer;
import fileio.ForwardingSink;
import fileio.Sink;

import kotlin.jvm.functions.Function1;

import handlers.ErrorCallback;

/**
 * Sink that reports IOExceptions of the wrapped sink instead of throwing them;
 * after a failed write, later writes are skipped.
 */
public final class FaultTolerantSink extends ForwardingSink {

    public boolean hasErrors;
    /**
     * Receives each caught IOException. It is stored as a Function1, the type the ErrorCallback
     * argument is assigned to.
     */
    public final Function1 onError;

    public FaultTolerantSink(Sink delegate, ErrorCallback onError) {
        super(delegate);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (this.hasErrors) {
            // The bytes are still consumed from source, so the caller's buffer advances as if the
            // write had succeeded.
            source.skip(byteCount);
            return;
        }
        try {
            // Lets the compiler accept the IOException catch below.
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            // The flag is set before the callback, so a write made from inside onError is already
            // skipped.
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // A failing close is reported through onError but still returns normally to the
            // caller.
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
