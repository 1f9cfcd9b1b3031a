/*
 * Contract for converting one resource into another, given load options.
 */
package app.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
