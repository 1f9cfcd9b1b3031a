/*
 * Identity transcoder that returns its input unchanged. The registry returns its shared instance
 * when the resource class already satisfies the requested class.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class PassthroughTranscoder implements Transcoder {
    public static final PassthroughTranscoder instance = new PassthroughTranscoder();

    @Override
    public final Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
