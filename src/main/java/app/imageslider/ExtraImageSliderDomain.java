/*
 * Carries an image list and a starting position as one Serializable value, with equals, hashCode
 * and toString based on both fields.
 */
package app.imageslider;

import common.GeneralHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraImageSliderDomain implements Serializable {
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list also change
     * equals and hashCode here.
     */
    public final List imageList;
    public final int imagePos;

    public ExtraImageSliderDomain(int imagePos, ArrayList arrayList) {
        this.imageList = arrayList;
        this.imagePos = imagePos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExtraImageSliderDomain) {
            ExtraImageSliderDomain extraImageSliderDomain = (ExtraImageSliderDomain) obj;
            List list = extraImageSliderDomain.imageList;
            if (Intrinsics.areEqual(this.imageList, list)) {
                return this.imagePos == extraImageSliderDomain.imagePos;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list (List hash 1) with imagePos 2 gives 1*31+2 = 33.
        return (this.imageList.hashCode() * 31) + this.imagePos;
    }

    @Override
    public final String toString() {
        return GeneralHelper.appendIntAndChar(new StringBuilder("ExtraImageSliderDomain(imageList=").append(this.imageList).append(", imagePos="), this.imagePos, ')');
    }

    /** The images, under the name the image slider's page change dispatcher reads. */
    public final List getImages() {
        return this.imageList;
    }
}
