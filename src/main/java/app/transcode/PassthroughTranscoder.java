package app.transcode;

import load.Options;

import engine.Resource;

/**
 * A shared stateless instance that returns its input unchanged, used when no conversion is needed.
 */
public final class PassthroughTranscoder implements Transcoder {
    public static final PassthroughTranscoder instance = new PassthroughTranscoder();

    @Override
    public final Resource transcode(Resource resource, Options options) {
        return resource;
    }
}
