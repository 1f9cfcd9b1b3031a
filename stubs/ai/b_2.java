// Stands for a shrunk class of merged statics: g1 is the image compressor's resolution constraint (its
// kotlin collection members were pointed at ArraysKt and CollectionsKt).
package ai;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.ResolutionConstraintKt;

public final class b_2 {
    public static void g1(int width, int height, Compression compression) {
        ResolutionConstraintKt.resolution(compression, width, height);
    }
}
