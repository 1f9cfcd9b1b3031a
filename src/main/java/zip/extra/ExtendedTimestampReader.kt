/*
 * Reads the extended timestamp extra field of a zip entry and writes the times it holds into the
 * caller's refs. It is invoked once per extra field with the field's id and size, and it reads
 * nothing for other ids. Each time that is present is stored as Unix epoch milliseconds.
 */
package zip.extra

import java.io.IOException
import kotlin.jvm.internal.Ref
import okio.BufferedSource

/** Populates times from time-related extra fields. */
class ExtendedTimestampReader(
  private val source: BufferedSource,
  private val mtime: Ref.ObjectRef<Long?>,
  private val atime: Ref.ObjectRef<Long?>,
  private val ctime: Ref.ObjectRef<Long?>
) : Function2<Int, Long, Unit> {

  override fun invoke(headerId: Int, dataSize: Long) {
    if (headerId == 0x5455) {
      var bytesRemaining = dataSize
      if (bytesRemaining < 1L) throw IOException("bad zip: extended timestamp extra too short")

      // Bit 0 marks mtime, bit 1 atime and bit 2 ctime. For flags 3, 8 bytes must follow the flag
      // byte.
      val flags = source.readByte().toInt()
      bytesRemaining--
      val mtimePresent = flags and 1 == 1
      val atimePresent = flags and 2 == 2
      val ctimePresent = flags and 4 == 4

      var requiredSize = 0L
      if (mtimePresent) requiredSize += 4L
      if (atimePresent) requiredSize += 4L
      if (ctimePresent) requiredSize += 4L

      if (bytesRemaining < requiredSize) throw IOException("bad zip: extended timestamp extra too short")

      // Seconds are read as a signed 32-bit value and widened before multiplying, so 1000 seconds
      // becomes 1000000 ms without overflow.
      if (mtimePresent) mtime.element = source.readIntLe() * 1000L
      if (atimePresent) atime.element = source.readIntLe() * 1000L
      if (ctimePresent) ctime.element = source.readIntLe() * 1000L
    }
  }
}
