package app.dispatch10

import app.cache.disk.CacheState
import app.filestore.FileStore
import app.filestore.SnapshotParser
import app.loader.Loader
import java.io.FileInputStream
import java.io.FileNotFoundException
import org.json.JSONException
import org.json.JSONObject

/**
 * Kinds 6, 7 and the former else of BackgroundTask moved aside: a disk cache's snapshot save, a
 * loader's load and a file store's snapshot read of another version, whose classes (CacheState,
 * Loader, FileStore, SnapshotParser) no file holds; no file builds a BackgroundTask of these kinds
 * (kind 5, the bitmap rescale, is now the last branch). Stays out of the build (README, What stays out).
 */
internal class BackgroundTaskOtherVersion(val target: Any?, val kind: Int) {
  fun call(): Any? = when (kind) {
    6 -> {
      val cacheState = target as CacheState
      cacheState.pendingRef.set(null)
      var mediaRootDelegate: Map<String?, Any?>? = null
      // Copying the map and resetting the mark happen together under the lock, while the disk
      // write runs after it, outside the lock.
      synchronized(cacheState) {
        if (cacheState.snapshotRef.isMarked) {
          // toMap takes a copy, so later changes to the live map do not alter what gets saved.
          mediaRootDelegate = cacheState.snapshotRef.reference.toMap()
          // The mark is cleared but the reference is kept, so an unchanged map is not saved again
          // on the next run.
          cacheState.snapshotRef.set(cacheState.snapshotRef.reference, false)
        }
      }
      if (mediaRootDelegate != null) {
        val containerComponent2 = cacheState.entry
        containerComponent2.store.saveSnapshot(
          containerComponent2.key,
          mediaRootDelegate!!,
          cacheState.cacheKey,
        )
      }
      // This kind always returns null.
      null
    }
    7 -> {
      (target as Loader).load()
    }
    else -> {
      val fileStore = target as FileStore
      var fileInputStream: FileInputStream? = null
      synchronized(fileStore) {
        try {
          fileInputStream = fileStore.context.openFileInput(fileStore.fileName)
          // The buffer is sized from available(), and the bytes are decoded as UTF-8 JSON.
          val str = ByteArray(fileInputStream!!.available())
          fileInputStream!!.read(str, 0, str.size)
          SnapshotParser.parse(JSONObject(String(str, Charsets.UTF_8)))
        } catch (_: JSONException) {
          null
        } catch (_: FileNotFoundException) {
          null
        } finally {
          // Closes the stream on every path; it stays null if opening the file failed.
          fileInputStream?.close()
        }
      }
    }
  }
}
