/*
 * Serializes a Snapshot as four tagged fields, numbered 1 to 4: window, logSourceMetrics,
 * globalMetrics and appNamespace. The static block builds each descriptor once when the class
 * loads. encode() then writes the snapshot's source, items, options and key, in that order,
 * through the context it is given.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

import model.Snapshot;

import protobuf.ProtoAnnotationBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder instance = new LogEventEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("window");
        ProtoAnnotationBuilder annotationBuilder = ProtoAnnotationBuilder.builder();
        // Tags 1 to 4 follow declaration order. Each field is identified by its tag in the encoded
        // form, so renumbering breaks compatibility with existing readers.
        annotationBuilder.tag = 1;
        windowDescriptor = GeneralHelper.buildDescriptor(annotationBuilder, builder);
        FieldDescriptorBuilder builder2 = FieldDescriptor.builder("logSourceMetrics");
        ProtoAnnotationBuilder annotationBuilder2 = ProtoAnnotationBuilder.builder();
        annotationBuilder2.tag = 2;
        logSourceMetricsDescriptor = GeneralHelper.buildDescriptor(annotationBuilder2, builder2);
        FieldDescriptorBuilder builder3 = FieldDescriptor.builder("globalMetrics");
        ProtoAnnotationBuilder annotationBuilder3 = ProtoAnnotationBuilder.builder();
        annotationBuilder3.tag = 3;
        globalMetricsDescriptor = GeneralHelper.buildDescriptor(annotationBuilder3, builder3);
        FieldDescriptorBuilder builder4 = FieldDescriptor.builder("appNamespace");
        ProtoAnnotationBuilder annotationBuilder4 = ProtoAnnotationBuilder.builder();
        annotationBuilder4.tag = 4;
        appNamespaceDescriptor = GeneralHelper.buildDescriptor(annotationBuilder4, builder4);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // The Snapshot fields map as follows: source to window, items to logSourceMetrics, options
        // to globalMetrics, and key to appNamespace.
        Snapshot snapshot = (Snapshot) value;
        // A value that is not a Snapshot, or a context of another type, throws ClassCastException
        // before anything is written.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(windowDescriptor, snapshot.source);
        objectEncoderContext.add(logSourceMetricsDescriptor, snapshot.items);
        objectEncoderContext.add(globalMetricsDescriptor, snapshot.options);
        objectEncoderContext.add(appNamespaceDescriptor, snapshot.key);
    }
}
