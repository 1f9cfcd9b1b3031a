/*
 * Pairs a transcoder with the resource class it accepts and the class it produces.
 * TranscoderRegistry matches entries against requests by class assignability.
 */
package app.transcode;

public final class TranscoderEntry {
    public final Class resourceClass;
    public final Class transcodeClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class resourceClass, Class transcodeClass, Transcoder transcoder) {
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.transcoder = transcoder;
    }
}
