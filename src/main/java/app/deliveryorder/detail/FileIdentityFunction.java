/*
 * Returns a captured File from a Function1 whose argument must be Unit. Every branch null-checks
 * the file and the argument, then returns the same file, so the variant changes only the parameter
 * name reported when the file is null.
 */
package app.deliveryorder.detail;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileIdentityFunction implements Function1 {
   /**
    * Only selects the branch. Every value, including those above 16 that reach default, yields the
    * same result.
    */
   public final int variant;
   /**
    * Not checked in the constructor, so a null file fails only when invoke runs.
    */
   public final File file;

   public FileIdentityFunction(File file, int variant) {
      this.variant = variant;
      this.file = file;
   }

   @Override // Function1
   public final Object invoke(Object obj) {
      // Read before the switch, so every branch returns this same reference.
      File file = this.file;
      // A non-Unit argument throws ClassCastException here, before any branch runs. A null
      // argument passes the cast and is rejected by the "it" check.
      Unit unit = (Unit) obj;
      switch (this.variant) {
         case 0:
            // The file is checked before the argument, so when both are null the exception names
            // the file.
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 1:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 2:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 3:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 4:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 5:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 6:
            // This branch and branch 15 report a null file as "$fileResult"; otherwise they behave
            // exactly like the others.
            Intrinsics.checkNotNullParameter(file, "$fileResult");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 7:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 8:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 9:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 10:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 11:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 12:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 13:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 14:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 15:
            // Uses the same "$fileResult" label as branch 6.
            Intrinsics.checkNotNullParameter(file, "$fileResult");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         case 16:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
         // Handles 17 and every value not listed, including negatives, with the usual "$file"
         // label.
         default:
            Intrinsics.checkNotNullParameter(file, "$file");
            Intrinsics.checkNotNullParameter(unit, "it");
            return file;
      }
   }
}
