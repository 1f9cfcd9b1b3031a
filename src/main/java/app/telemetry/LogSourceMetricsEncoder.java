/*
 * Serializes a NamedList as two tagged fields: its name under logSource (tag 1) and its values
 * under logEventDropped (tag 2). The static block builds the descriptors once, and the single
 * shared instance reuses them for every encode() call.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

import model.NamedList;

import protobuf.ProtoAnnotationBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.IOException;

public final class LogSourceMetricsEncoder implements ObjectEncoder {
    public static final LogSourceMetricsEncoder instance = new LogSourceMetricsEncoder();
    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("logSource");
        ProtoAnnotationBuilder annotationBuilder = ProtoAnnotationBuilder.builder();
        annotationBuilder.tag = 1;
        logSourceDescriptor = GeneralHelper.buildDescriptor(annotationBuilder, builder);
        FieldDescriptorBuilder builder2 = FieldDescriptor.builder("logEventDropped");
        ProtoAnnotationBuilder annotationBuilder2 = ProtoAnnotationBuilder.builder();
        annotationBuilder2.tag = 2;
        logEventDroppedDescriptor = GeneralHelper.buildDescriptor(annotationBuilder2, builder2);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // Both casts run before any write, so a wrong value or context type throws
        // ClassCastException and nothing is written.
        NamedList namedList = (NamedList) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(logSourceDescriptor, namedList.name);
        objectEncoderContext.add(logEventDroppedDescriptor, namedList.values);
    }
}
