/*
 * Serializes a RangePair as a time window of two tagged fields: start under startMs (tag 1) and
 * end under endMs (tag 2). Both descriptors are built once when the class loads, and encode()
 * writes them in tag order through the context it is given.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

import model.RangePair;

import protobuf.ProtoAnnotationBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.IOException;

public final class TimeWindowEncoder implements ObjectEncoder {
    public static final TimeWindowEncoder instance = new TimeWindowEncoder();
    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("startMs");
        ProtoAnnotationBuilder annotationBuilder = ProtoAnnotationBuilder.builder();
        annotationBuilder.tag = 1;
        startMsDescriptor = GeneralHelper.buildDescriptor(annotationBuilder, builder);
        FieldDescriptorBuilder builder2 = FieldDescriptor.builder("endMs");
        ProtoAnnotationBuilder annotationBuilder2 = ProtoAnnotationBuilder.builder();
        annotationBuilder2.tag = 2;
        endMsDescriptor = GeneralHelper.buildDescriptor(annotationBuilder2, builder2);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // The order of start and end is not checked, so a pair whose start is after its end is
        // written as it is.
        RangePair rangePair = (RangePair) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(startMsDescriptor, rangePair.start);
        objectEncoderContext.add(endMsDescriptor, rangePair.end);
    }
}
