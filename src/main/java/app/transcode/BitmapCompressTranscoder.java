/*
 * Encodes a bitmap resource into bytes by compressing it as JPEG at quality 100 into memory. It
 * then recycles the input resource and returns the bytes wrapped in a new resource.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import bytes.ValueWrapper;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressTranscoder implements Transcoder {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Bitmap bitmap = (Bitmap) resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // The compressed bytes are already in the stream, so the source resource can be released
        // before the result is returned.
        resource.recycle();
        return new ValueWrapper(byteArrayOutputStream.toByteArray());
    }
}
