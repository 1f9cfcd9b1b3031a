/*
 * Glide decoder that accepts only animated WebP data and decodes it with the platform
 * ImageDecoder. Type 0 works on a ByteBuffer, and any other type works on an InputStream that is
 * first read fully into a buffer. handles checks the header with the parser list in decoder.first,
 * and stream types also use the ArrayPool in decoder.second. decode passes the source with the
 * requested width, height and options to DecoderConfig.decodeSource.
 */
package app.image.decode;

import app.reflect.ImageTypeUtils;
import app.task.DecoderConfig;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageSourceDecoder implements ResourceDecoder {
    public final int type;
    public final DecoderConfig decoder;

    public ImageSourceDecoder(DecoderConfig decoderConfig, int i) {
        this.type = i;
        this.decoder = decoderConfig;
    }

    @Override // ResourceDecoder
    public final Resource decode(Object obj, int i, int i10, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) obj);
                DecoderConfig decoderConfig = this.decoder;
                // getClass() only dereferences the config, so a null config fails with
                // NullPointerException; decodeSource itself is static.
                decoderConfig.getClass();
                return DecoderConfig.decodeSource(createSource, i, i10, options);
            default:
                // The whole stream is read into memory before a source can be built, so the
                // input's full size is held on the heap.
                ImageDecoder.Source createSource2 = ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj));
                DecoderConfig decoderConfig2 = this.decoder;
                decoderConfig2.getClass();
                return DecoderConfig.decodeSource(createSource2, i, i10, options);
        }
    }

    @Override // ResourceDecoder
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (this.type) {
            case 0:
                return ImageTypeUtils.getImageType((List) this.decoder.first, (ByteBuffer) obj) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            default:
                return ImageTypeUtils.getImageType((ArrayPool) this.decoder.second, (InputStream) obj, (List) this.decoder.first) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
