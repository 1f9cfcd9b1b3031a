/*
 * Applies the zip64 extra field (id 0x0001) to an entry's sizes and local header offset, which are
 * held in the caller's refs. A 32-bit field equal to 0xffffffff in the regular header marks that
 * the real value is stored here as an 8-byte little-endian number, and fields without the marker
 * keep their value. A second zip64 field, or one shorter than minExtraLength, is rejected.
 */
package zip.extra

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

class Zip64ExtraReader(
  private val zip64Seen: Ref.BooleanRef,
  private val minExtraLength: Long,
  private val uncompressedSize: Ref.LongRef,
  private val source: BufferedSource,
  private val compressedSize: Ref.LongRef,
  private val localHeaderOffset: Ref.LongRef,
) : Function2<Int, Long, Unit> {
  override fun invoke(headerId: Int, dataSize: Long) {
    if (headerId == 0x0001) {
      if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
      zip64Seen.element = true
      if (dataSize < minExtraLength) throw IOException("bad zip: zip64 extra too short")
      // The format stores these values in this fixed order, and only for marked fields, so the
      // reads must keep it. With only compressedSize marked, the single long that is read goes to
      // it.
      uncompressedSize.element = if (uncompressedSize.element == 0xffffffffL) {
        source.readLongLe()
      } else {
        uncompressedSize.element
      }
      compressedSize.element = if (compressedSize.element == 0xffffffffL) {
        source.readLongLe()
      } else {
        compressedSize.element
      }
      localHeaderOffset.element = if (localHeaderOffset.element == 0xffffffffL) {
        source.readLongLe()
      } else {
        localHeaderOffset.element
      }
    }
  }
}
