/*
 * Serializes a CacheSize into an encoder context as two fields. The static block builds both
 * descriptors once, each tagged with a field number. encode() writes them in tag order through the
 * context it is given. The single shared instance holds no per-call state, so it can be reused.
 */
package app.telemetry;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import common.GeneralHelper;

import model.CacheSize;

import protobuf.ProtoAnnotationBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
    public static final CacheSizeEncoder instance = new CacheSizeEncoder();
    public static final FieldDescriptor currentCacheSizeBytesDescriptor;
    public static final FieldDescriptor maxCacheSizeBytesDescriptor;

    static {
        FieldDescriptorBuilder builder = FieldDescriptor.builder("currentCacheSizeBytes");
        ProtoAnnotationBuilder annotationBuilder = ProtoAnnotationBuilder.builder();
        // Tags 1 and 2 identify currentCacheSizeBytes and maxCacheSizeBytes in the encoded output,
        // so changing them changes what readers see.
        annotationBuilder.tag = 1;
        currentCacheSizeBytesDescriptor = GeneralHelper.buildDescriptor(annotationBuilder, builder);
        FieldDescriptorBuilder builder2 = FieldDescriptor.builder("maxCacheSizeBytes");
        ProtoAnnotationBuilder annotationBuilder2 = ProtoAnnotationBuilder.builder();
        annotationBuilder2.tag = 2;
        maxCacheSizeBytesDescriptor = GeneralHelper.buildDescriptor(annotationBuilder2, builder2);
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // value must be a CacheSize and context an ObjectEncoderContext; any other type fails with
        // ClassCastException before any field is written.
        CacheSize cacheSize = (CacheSize) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        objectEncoderContext.add(currentCacheSizeBytesDescriptor, cacheSize.currentSizeBytes);
        objectEncoderContext.add(maxCacheSizeBytesDescriptor, cacheSize.maxSizeBytes);
    }
}
