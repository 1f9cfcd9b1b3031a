/*
 * Ordered list of registered entries, searched under the instance lock. getEncoder reads the
 * entries as EncoderEntry, while getTranscoder and getTranscodeClasses read them as
 * TranscoderEntry. An instance therefore has to be queried only by the lookups that match the
 * entry type in its list, or the casts throw. Lookups scan in registration order and take the
 * first match.
 */
package app.transcode;

import com.bumptech.glide.load.ResourceEncoder;

import provider.EncoderEntry;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {
    public final ArrayList transcoders;

    public TranscoderRegistry(int i) {
        switch (i) {
            case 1:
                this.transcoders = new ArrayList();
                return;
            default:
                this.transcoders = new ArrayList();
                return;
        }
    }

    /**
     * Returns the encoder of the first entry whose dataClass equals the requested class or is a
     * supertype of it, or null when none matches. Registration order decides between overlapping
     * entries.
     */
    public final synchronized ResourceEncoder getEncoder(Class dataClass) {
        EncoderEntry encoderEntry;
        int size = this.transcoders.size();
        int i = 0;
        while (true) {
            if (i < size) {
                encoderEntry = (EncoderEntry) this.transcoders.get(i);
                if (encoderEntry.dataClass.isAssignableFrom(dataClass)) {
                    break;
                }
                i++;
            } else {
                encoderEntry = null;
                break;
            }
        }
        if (encoderEntry != null) {
            return encoderEntry.encoder;
        }
        return null;
    }

    public final synchronized Transcoder getTranscoder(Class resourceClass, Class transcodeClass) {
        // No conversion is needed when the resource already is the requested type; for example, a
        // BitmapDrawable resource requested as Drawable gets the passthrough instance.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return PassthroughTranscoder.instance;
        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            // An entry matches when it accepts the resource's class or one of its supertypes and
            // its output fits the requested class. The first match wins.
            if (transcoderEntry.resourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(transcoderEntry.transcodeClass)) {
                return transcoderEntry.transcoder;
            }
        }
        // Unlike getEncoder, a failed lookup throws instead of returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class resourceClass, Class transcodeClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Mirrors getTranscoder's shortcut: the result is a list holding just the requested class.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            arrayList.add(transcodeClass);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                // Collects the output class of every matching entry, skipping duplicates and
                // keeping first-seen order; an empty list means no conversion is possible.
                if (transcoderEntry.resourceClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(transcoderEntry.transcodeClass) && !arrayList.contains(transcoderEntry.transcodeClass)) {
                    arrayList.add(transcoderEntry.transcodeClass);
                }
            }
        }
        return arrayList;
    }
}
