/*
 * Value holder with final fields for one telemetry event. It carries a transport name, an optional
 * code and product id, an encoded payload, wall-clock and uptime timestamps, a metadata map, a
 * pseudonymous id and two experiment-id byte arrays. Typed getters read string entries from the
 * metadata map with fallbacks, and toBuilder() copies all fields into a mutable
 * EventInternalBuilder. equals, hashCode and toString cover all ten fields and treat the byte
 * arrays by content.
 */
package app.telemetry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    /**
     * Values are read as Strings by the getters below, so an entry of another type fails there
     * with ClassCastException. The map must be non-null for the getters, equals and hashCode.
     */
    public final Map autoMetadata;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final Integer productId;
    public final String pseudonymousId;
    public final long uptimeMillis;
    public final String transportName;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    /**
     * A missing key, or a key mapped to null, yields an empty string rather than null.
     */
    public final String getMetadataString(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * A missing key gives 0; otherwise the string is parsed, so "42" gives 42 and "4x" throws
     * NumberFormatException.
     */
    public final int getMetadataInt(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    public final EventInternalBuilder toBuilder() {
        EventInternalBuilder eventInternalBuilder = new EventInternalBuilder();
        String transportName = this.transportName;
        // transportName is required: if it is null, toBuilder() throws NullPointerException("Null
        // transportName") before any field is copied.
        if (transportName != null) {
            eventInternalBuilder.transportName = transportName;
            eventInternalBuilder.code = this.code;
            eventInternalBuilder.productId = this.productId;
            eventInternalBuilder.pseudonymousId = this.pseudonymousId;
            // The byte arrays are passed by reference, so changing their contents through the
            // builder also changes this event's arrays.
            eventInternalBuilder.experimentIdsClear = this.experimentIdsClear;
            eventInternalBuilder.experimentIdsEncrypted = this.experimentIdsEncrypted;
            eventInternalBuilder.setEncodedPayload(this.encodedPayload);
            eventInternalBuilder.eventMillis = Long.valueOf(this.eventMillis);
            eventInternalBuilder.uptimeMillis = Long.valueOf(this.uptimeMillis);
            // The metadata map is copied into a new HashMap, so edits to the builder's map do not
            // reach this event.
            eventInternalBuilder.autoMetadata = new HashMap(this.autoMetadata);
            return eventInternalBuilder;
        }
        throw new NullPointerException("Null transportName");
    }

    public final boolean equals(Object obj) {
        boolean codeEquals;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventInternal)) {
            return false;
        }
        EventInternal eventInternal = (EventInternal) obj;
        // transportName, encodedPayload and autoMetadata are compared by calling equals() on this
        // side, so they must be non-null here. code, productId and pseudonymousId may be null, and
        // two nulls count as equal.
        if (this.transportName.equals(eventInternal.transportName)) {
            Integer otherCode = eventInternal.code;
            Integer code = this.code;
            // For example, codes null and null match, null and 5 do not, and 5 and 5 match through
            // Integer.equals.
            if (code == null) {
                if (otherCode != null) {
                    codeEquals = false;
                } else {
                    codeEquals = true;
                }
            } else {
                codeEquals = code.equals(otherCode);
            }
            if (codeEquals && this.encodedPayload.equals(eventInternal.encodedPayload) && this.eventMillis == eventInternal.eventMillis && this.uptimeMillis == eventInternal.uptimeMillis && this.autoMetadata.equals(eventInternal.autoMetadata)) {
                Integer otherProductId = eventInternal.productId;
                Integer productId = this.productId;
                if (productId == null) {
                    if (otherProductId != null) {
                        return false;
                    }
                } else if (!productId.equals(otherProductId)) {
                    return false;
                }
                String otherPseudonymousId = eventInternal.pseudonymousId;
                String pseudonymousId = this.pseudonymousId;
                if (pseudonymousId == null) {
                    if (otherPseudonymousId != null) {
                        return false;
                    }
                } else if (!pseudonymousId.equals(otherPseudonymousId)) {
                    return false;
                }
                // Arrays.equals compares the experiment ids by content, so two events built from
                // separate but identical arrays are equal.
                if (!Arrays.equals(this.experimentIdsClear, eventInternal.experimentIdsClear) || !Arrays.equals(this.experimentIdsEncrypted, eventInternal.experimentIdsEncrypted)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the fields in the same order as equals, applying XOR and then multiplication by
     * 1000003 at each step. Null nullable fields contribute 0, and arrays use content hashes,
     * which keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        int result = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        int result2 = ((result ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003;
        long eventMillis = this.eventMillis;
        // Each long is folded to an int by XORing its high 32 bits into its low bits. For example,
        // 4294967297 (2^32 + 1) becomes 4294967296 after the XOR, and casting that to int gives 0.
        int result3 = (result2 ^ ((int) (eventMillis ^ (eventMillis >>> 32)))) * 1000003;
        long uptimeMillis = this.uptimeMillis;
        int result4 = ((result3 ^ ((int) (uptimeMillis ^ (uptimeMillis >>> 32)))) * 1000003 ^ this.autoMetadata.hashCode()) * 1000003;
        Integer productId = this.productId;
        int result5 = (result4 ^ (productId == null ? 0 : productId.hashCode())) * 1000003;
        String pseudonymousId = this.pseudonymousId;
        return (((result5 ^ (pseudonymousId != null ? pseudonymousId.hashCode() : 0)) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003) ^ Arrays.hashCode(this.experimentIdsEncrypted);
    }

    public final String toString() {
        // The byte arrays are printed with Arrays.toString, so their contents appear rather than
        // identity hashes.
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + ", productId=" + this.productId + ", pseudonymousId=" + this.pseudonymousId + ", experimentIdsClear=" + Arrays.toString(this.experimentIdsClear) + ", experimentIdsEncrypted=" + Arrays.toString(this.experimentIdsEncrypted) + "}";
    }
}
