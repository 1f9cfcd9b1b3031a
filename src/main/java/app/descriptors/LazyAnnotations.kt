/*
 * Wraps an annotation list so that it is computed on first use through a LazyValue built on the
 * storage manager. Iteration and emptiness checks read that list, while lookups hand this group to
 * f_2.
 */
package app.descriptors

import annotations.AnnotationEntry
import annotations.AnnotationGroup
import com.bumptech.glide.f_2
import names.BuiltInsResult
import storage.LazyValue
import storage.LockStorage
import storage.StorageManager

open class LazyAnnotations(
    storageManager: StorageManager,
    computeAnnotations: () -> List<AnnotationEntry>
) : AnnotationGroup  {
    /**
     * The cast fails with ClassCastException at construction if the storage manager is not a
     * LockStorage.
     */
    private val annotationsLock= LazyValue(storageManager as LockStorage, computeAnnotations)
    private val annotations by annotationsLock

    final override fun iterator(): Iterator<AnnotationEntry> = annotations.iterator()

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun findAnnotation(fqName: BuiltInsResult): AnnotationEntry? = f_2.B(this, fqName)

    final override fun hasAnnotation(fqName: BuiltInsResult): Boolean = f_2.M(this, fqName)
}
