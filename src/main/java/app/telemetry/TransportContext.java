/*
 * Value type that says where events go: a backend name, optional extras bytes and a priority.
 * describe() renders it for toString. withPriority() returns a copy with another priority, built
 * with the builder from defaultBuilder(). equals and hashCode compare the extras by content.
 */
package app.telemetry;

import transport.Priority;

import facebook.token.IncludedLayouts;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * Each builder returned here starts with Priority.DEFAULT already set.
     */
    public static IncludedLayouts defaultBuilder() {
        IncludedLayouts includedLayouts = new IncludedLayouts(25, 0);
        includedLayouts.setPriority(Priority.DEFAULT);
        return includedLayouts;
    }

    public final String describe() {
        String encodedExtras;
        byte[] extras = this.extras;
        // Null extras print as an empty string; otherwise they are Base64-encoded with flag 2, so
        // binary data prints as text.
        if (extras == null) {
            encodedExtras = "";
        } else {
            encodedExtras = Base64.encodeToString(extras, 2);
        }
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + encodedExtras + ")";
    }

    /**
     * Only the priority changes; the new context shares this extras array rather than copying it.
     */
    public final TransportContext withPriority(Priority priority) {
        IncludedLayouts defaultBuilder = defaultBuilder();
        defaultBuilder.setBackendName(this.backendName);
        defaultBuilder.setPriority(priority);
        defaultBuilder.extras = this.extras;
        return defaultBuilder.build();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext transportContext = (TransportContext) obj;
        // backendName and priority must be non-null, because equals is called on this side.
        if (!this.backendName.equals(transportContext.backendName) || !Arrays.equals(this.extras, transportContext.extras) || !this.priority.equals(transportContext.priority)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        return describe();
    }
}
