/*
 * Glide resource for a decoded Drawable, where variant 0 covers any drawable and other variants
 * treat it as a GifDrawable. The variant decides the class getResourceClass reports, the getSize
 * estimate, how recycle releases memory and which bitmap initialize prepares. For GIFs, recycle
 * takes apart the frame loader and decoder and returns bitmaps and arrays to the pools in the
 * decoder's DecoderConfig: first is the BitmapPool and second is the ArrayPool.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.task.DecoderConfig;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;

public final class WrappedDrawableResource extends DrawableResource {
    /**
     * Nonzero values are handled as GIF in getResourceClass, getSize and recycle, which then cast
     * the drawable to GifDrawable; initialize treats only 1 as GIF.
     */
    public final int variant;

    public WrappedDrawableResource(Drawable drawable, int i) {
        super(drawable);
        this.variant = i;
    }

    @Override // Resource
    public final Class getResourceClass() {
        switch (this.variant) {
            case 0:
                break;
            default:
                return GifDrawable.class;
        }
        return this.drawable.getClass();
    }

    @Override // Resource
    public final int getSize() {
        switch (this.variant) {
            case 0:
                Drawable drawable = this.drawable;
                // Estimates four bytes per pixel of intrinsic size, never less than 1. A 100 by 50
                // drawable gives 20000, while a drawable reporting -1 for one side gives a
                // negative product that is raised to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                GifFrameLoader gifFrameLoader = ((GifDrawable) this.drawable).state.frameLoader;
                StandardGifDecoder gifDecoder = (StandardGifDecoder) gifFrameLoader.gifDecoder;
                // Adds up the decoder's buffers: scratch ints count four bytes each, plus the raw
                // data limit, the main pixel bytes and the loader's first frame size. For example,
                // 1000 scratch ints, a limit of 5000, 2000 pixels and a first frame of 8000 give
                // 4000 + 5000 + 2000 + 8000 = 19000.
                return gifDecoder.mainScratch.length * 4 + gifDecoder.rawData.limit() + gifDecoder.mainPixels.length + gifFrameLoader.firstFrameSize;
        }
    }

    @Override // Resource
    public final void recycle() {
        int i = this.variant;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                // A plain drawable holds nothing pooled, so recycle does nothing for it.
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                // The drawable is stopped and marked recycled before its frame loader is cleared.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameLoader gifFrameLoader = gifDrawable.state.frameLoader;
                gifFrameLoader.callbacks.clear();
                Bitmap bitmap = gifFrameLoader.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and the field is nulled so
                    // this loader no longer holds it.
                    gifFrameLoader.bitmapPool.put(bitmap);
                    gifFrameLoader.firstFrame = null;
                }
                gifFrameLoader.isRunning = false;
                GifFrameLoader.DelayTarget delayTarget = gifFrameLoader.current;
                RequestManager requestManager = gifFrameLoader.requestManager;
                // Each of the current, next and pending frame targets is cleared through the
                // request manager when present, then set to null.
                if (delayTarget != null) {
                    requestManager.clear(delayTarget);
                    gifFrameLoader.current = null;
                }
                GifFrameLoader.DelayTarget delayTarget2 = gifFrameLoader.next;
                if (delayTarget2 != null) {
                    requestManager.clear(delayTarget2);
                    gifFrameLoader.next = null;
                }
                GifFrameLoader.DelayTarget delayTarget3 = gifFrameLoader.pendingTarget;
                if (delayTarget3 != null) {
                    requestManager.clear(delayTarget3);
                    gifFrameLoader.pendingTarget = null;
                }
                StandardGifDecoder gifDecoder = (StandardGifDecoder) gifFrameLoader.gifDecoder;
                DecoderConfig decoderConfig = gifDecoder.bitmapProvider;
                gifDecoder.header = null;
                // Decoder arrays go back to the ArrayPool only when one is configured, and the
                // previous image is handed to the BitmapPool in decoderConfig.first.
                byte[] bArr = gifDecoder.mainPixels;
                if (bArr != null) {
                    ArrayPool arrayPool = (ArrayPool) decoderConfig.second;
                    if (arrayPool != null) {
                        arrayPool.put(bArr);
                    }
                }
                int[] iArr = gifDecoder.mainScratch;
                if (iArr != null) {
                    ArrayPool arrayPool2 = (ArrayPool) decoderConfig.second;
                    if (arrayPool2 != null) {
                        arrayPool2.put(iArr);
                    }
                }
                Bitmap bitmap2 = gifDecoder.previousImage;
                if (bitmap2 != null) {
                    ((BitmapPool) decoderConfig.first).put(bitmap2);
                }
                gifDecoder.previousImage = null;
                gifDecoder.rawData = null;
                gifDecoder.isFirstFrameTransparent = null;
                byte[] bArr2 = gifDecoder.block;
                if (bArr2 != null) {
                    ArrayPool arrayPool3 = (ArrayPool) decoderConfig.second;
                    if (arrayPool3 != null) {
                        arrayPool3.put(bArr2);
                    }
                }
                // isCleared is set last, after every buffer has been handed back and every
                // reference dropped.
                gifFrameLoader.isCleared = true;
                return;
        }
    }

    @Override // Initializable
    public final void initialize() {
        int i = this.variant;
        Drawable drawable = this.drawable;
        switch (i) {
            case 1:
                ((GifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                Bitmap bitmap;
                // Other variants prepare the bitmap behind a BitmapDrawable or a GifDrawable's
                // first frame, and return without work for any other drawable type.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    if (!(drawable instanceof GifDrawable)) {
                        return;
                    }
                    bitmap = ((GifDrawable) drawable).state.frameLoader.firstFrame;
                }
                bitmap.prepareToDraw();
                return;
        }
    }
}
