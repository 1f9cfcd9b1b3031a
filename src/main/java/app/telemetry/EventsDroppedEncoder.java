/*
 * Serializes a TimedRecord as two tagged fields, eventsDroppedCount and reason. The descriptors
 * are built once in the static block. encode() writes the record's timestamp under the first field
 * and its entry under the second, through the context it is given.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

import model.TimedRecord;

import protobuf.ProtoAnnotationBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.IOException;

public final class EventsDroppedEncoder implements ObjectEncoder {
    public static final EventsDroppedEncoder instance = new EventsDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("eventsDroppedCount");
        ProtoAnnotationBuilder annotationBuilder = ProtoAnnotationBuilder.builder();
        // The two descriptors carry tags 1 and 3. Readers match fields by these numbers, so the
        // numbers must stay aligned with the schema that consumers expect.
        annotationBuilder.tag = 1;
        eventsDroppedCountDescriptor = GeneralHelper.buildDescriptor(annotationBuilder, builder);
        FieldDescriptorBuilder builder2 = FieldDescriptor.builder("reason");
        ProtoAnnotationBuilder annotationBuilder2 = ProtoAnnotationBuilder.builder();
        annotationBuilder2.tag = 3;
        reasonDescriptor = GeneralHelper.buildDescriptor(annotationBuilder2, builder2);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException if value is not a TimedRecord or context is not an
        // ObjectEncoderContext.
        TimedRecord timedRecord = (TimedRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(eventsDroppedCountDescriptor, timedRecord.timestamp);
        objectEncoderContext.add(reasonDescriptor, timedRecord.entry);
    }
}
