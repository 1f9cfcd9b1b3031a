/*
 * Produces the raw GIF bytes of a GIF drawable resource by reading the decoder's buffer. It works
 * on read-only views so that the decoder's own buffer is not moved or changed. The bytes come
 * either from the backing array or from a copy, and are returned wrapped in a new resource.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import bytes.ValueWrapper;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.gifdecoder.GifDecoder;

import util.ByteArraySlice;
import util.ByteBufferUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifBytesTranscoder implements Transcoder {
    @Override
    public final Resource transcode(Resource resource, Options options) {
        // Reaches through the drawable's state and frame loader to the decoder's buffer and takes
        // a read-only view of it.
        ByteBuffer asReadOnlyBuffer = ((GifDecoder) ((GifDrawable) resource.get()).state.frameLoader.decoder).buffer.asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtils.bufferRef;
        ByteArraySlice byteArraySlice;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byteArraySlice = new ByteArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            byteArraySlice = null;
        }
        byte[] bytes;
        // The backing array is used directly only when it spans exactly the whole buffer.
        if (byteArraySlice != null && byteArraySlice.offset == 0 && byteArraySlice.limit == byteArraySlice.data.length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // A second view is used so that moving its position leaves the first view alone.
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[asReadOnlyBuffer2.limit()];
            ((Buffer) asReadOnlyBuffer2).position(0);
            // The copy runs from position 0 up to the limit; for example, a limit of 1024 gives a
            // 1024-byte array.
            asReadOnlyBuffer2.get(bytes);
        }
        return new ValueWrapper(bytes);
    }
}
