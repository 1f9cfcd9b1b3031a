/*
 * Serializes a GroupHolder as a single field, storageMetrics with tag 1, holding the holder's
 * group. The static block builds the descriptor once, and the shared instance reuses it for every
 * call.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

import model.GroupHolder;

import protobuf.ProtoAnnotationBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("storageMetrics");
        ProtoAnnotationBuilder annotationBuilder = ProtoAnnotationBuilder.builder();
        annotationBuilder.tag = 1;
        storageMetricsDescriptor = GeneralHelper.buildDescriptor(annotationBuilder, builder);
    }

    /**
     * value must be a GroupHolder and context an ObjectEncoderContext; if either cast fails,
     * ClassCastException is thrown.
     */
    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(storageMetricsDescriptor, ((GroupHolder) value).group);
    }
}
