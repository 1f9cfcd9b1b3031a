/*
 * Encoder registered under a shared instance for a clientMetrics value; its static block builds a
 * field descriptor named clientMetrics but does not keep it.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder instance = new ClientMetricsEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) {
        GeneralHelper.failIfNonNull(value);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
