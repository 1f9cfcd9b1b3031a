// Moved aside from MiscUtils.kt: copies of library internals (kotlin-reflect, coroutines, RxJava, Gson, protobuf, credentials, datastore, collection, image decoding) that nothing in the program calls, the program using the libraries themselves; and, at the end, mappers of another version for types that no file holds (customer and selection entities, saved-printer entity, requisition queries), which nothing can call; and a printer send of another version over connection and channel classes that no file holds, which nothing calls. Stays out of the build (README), in a package of its own so that nothing reaches it.
package com.bumptech.glide.aside

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.Camera
import android.os.Build
import android.os.Looper
import android.util.Log
import android.widget.EdgeEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import annotationmodel.AnnotationDescriptor
import annotationmodel.Annotations
import arraycollections.ArraySet
import arrayhelpers.ContainerHelpers
import completion.DeferredCompletionHandler
import kotlinx.coroutines.CompletedExceptionally
import coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import coroutines.HardwareBitmaps
import coroutines.SupervisorJob
import coroutines.suspendCancellableCoroutine
import coroutinescopes.CoroutineScope
import credentialparsing.FrameworkClassParsingException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import credentials.GetCredentialGenericException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.TypeParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import edgeeffect.EdgeEffectApi21
import edgeeffect.EdgeEffectApi31
import futureresolvers.FutureResolver
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.ResolvableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import gsonadapters.TypeAdapters
import com.google.gson.stream.JsonReader
import gsonstream.MalformedJsonException
import hexdigits.HexTables
import imageutils.Dimensions
import imageutils.LifecycleResumeObserver
import interpolation.FloatMath
import java.io.EOFException
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.zip.ZipException
import javatypes.JavaTypeAttributes
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.reflect.KProperty
import names.FqName
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import protobuf.ExtendableMessage
import protobuf.GeneratedExtension
import publickeycredentials.GetPublicKeyCredentialDomException
import json.types.Scheduler
import reflectprops.LazySoftVal
import reflectprops.LazyVal
import rxexceptions.CompositeException
import rxexceptions.MissingBackpressureException
import rxexceptions.OnErrorNotImplementedException
import rxexceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import rxhelpers.ObjectHelper
import errors.ExceptionHelper
import scaling.Scales
import schedulers.SchedulerCallable
import scopes.EmptyMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import sizing.Size
import smartcollections.SmartList
import storage.NotNullLazyValue
import reflection.TypeUtils
import types.AnnotationsTypeAttribute
import types.MapTypeConstructorSubstitution
import types.TypeAttribute
import types.TypeAttributes
import types.annotations
import types.annotationsAttributeAccessor
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import customerdata.ContactEntity
import customerdata.CustomerEntity
import customerui.ContactUiModel
import customerui.CustomerUiModel
import printerdata.PrinterEntity
import requisitionquery.RequisitionListQuery
import requisitionquery.RequisitionSearchQuery
import requisitionstatus.OnProcessStatus
import requisitionstatus.WaitingStatus
import selectiondata.SelectionEntity
import selectionui.SelectionUiModel
import android.content.Context
import java.net.ConnectException
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import printerchannels.PrinterChannel
import app.printerconnection.BluetoothPrinterConnection
import app.printerconnection.EthernetPrinterConnection
import printerconnections.UsbPrinterConnection
import printerexceptions.PrinterConnectionException
import printerexceptions.PrinterIOException
import connection.PrinterConnection
import device.PrintCallback

@JvmField
@Volatile
var errorHandler: Consumer<in Throwable>? = null

/**
 * Computes the binomial coefficient C(n, k) in Int arithmetic. It multiplies n, n-1, ... down to
 * the larger of k and n-k, dividing by 1, 2, ... along the way, so the running value stays a whole
 * number and smaller than the full product. Example binomial(5, 2): 5/1 = 5, then 5*4/2 = 10, and
 * the loop stops at 3. Int overflow is not checked, so large inputs wrap around.
 */
fun binomial(n: Int, k: Int): Int {
    var nSub = n
    var kSub = k
    // Uses the smaller of k and n-k as the count of divisors and the larger as the point where
    // multiplying stops, since C(n, k) equals C(n, n-k).
    var minDenom = n - k
    if (minDenom > kSub) {
        minDenom = k
        kSub = n - k
    }
    var r = 1
    var c = 1
    while (nSub > kSub){
        r *= nSub
        if (c <= minDenom) {
            r /= c
            c++
        }
        nSub--
    }
    while (c <= minDenom) {
        r /= c
        c++
    }
    return r
}

// Ranks the given element widths among all width combinations with the same total.
fun countCompositions(kArray: IntArray, m: Int, allNonNegative: Boolean): Int {
    // n is the sum of the widths still to be placed and shrinks by each element's width as the
    // outer loop moves on. r is the element count, and rSub stays equal to r.
    var n = kArray.sum()
    val r = kArray.size
    var rSub = r
    var rSubsetBits = 0
    var total = 0
    // Each element except the last adds the number of combinations in which it is narrower than
    // its actual width while the earlier elements keep theirs. The last element's width follows
    // from the total. Example with m = 2 and widths [2, 1]: only [1, 2] comes first, so the result
    // is 1.
    for (i in 0 until r - 1) {
        // Bit i is set before trying widths for element i and cleared after its first width j = 1
        // has been counted. Bits stay set for earlier elements of width 1, because their inner
        // loop never ran. The allNonNegative subtraction applies only while no bit is set.
        rSubsetBits = rSubsetBits or (1 shl i)
        var j = 1
        while (j < kArray[i]) {
            val nPrime = n - j
            val rPrime = r - i
            // Counts the ways to split the nPrime units left over, after giving this element width
            // j, into rPrime - 1 widths of at least 1 each. This is C(nPrime - 1, rPrime - 2).
            var sub = binomial(nPrime - 1, rPrime - 2)
            if (allNonNegative &&
                rSubsetBits == 0 &&
                nPrime - (rPrime - 1) >= (rPrime - 1)) {
                sub -= binomial(nPrime - rPrime, rPrime - 2)
            }
            // With more than one element remaining, this removes the splits in which some
            // remaining element is wider than m. t runs over that too-wide width, and the count is
            // multiplied by the number of remaining elements (rSub - 1 - i). With exactly one
            // element left it must take all of nPrime, so one split is dropped when nPrime exceeds
            // m.
            if (rPrime - 1 > 1) {
                var subSub = 0
                for (t in nPrime - (rPrime - 2) downTo m + 1) {
                    subSub += binomial(nPrime - t - 1, rPrime - 3)
                }
                sub -= (rSub - 1 - i) * subSub
            } else if (nPrime > m) {
                sub--
            }
            total += sub
            j++
            rSubsetBits = rSubsetBits and (1 shl i).inv()
        }
        // After the inner loop j equals this element's width when that width is at least 1, so n
        // drops by that width before the next element.
        n -= j
    }
    return total
}

// Interpolates the color channels in linear space and converts the result back to sRGB.
fun blendArgb(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors return early, which skips the conversions and any rounding drift.
    if (startColor == endColor) {
        return startColor
    }
    // Alpha is interpolated directly. Only red, green and blue go through srgbToLinear, so the
    // blend happens in linear light. Example: a channel of 0x80 becomes 0.502, which is about
    // 0.216 in linear.
    val startA = (startColor shr 24 and 0xff) / 255.0f
    val startR = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
    val startG = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
    val startB = srgbToLinear((startColor and 0xff) / 255.0f)
    val endR = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
    val endG = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
    val endB = srgbToLinear((endColor and 0xff) / 255.0f)
    val a = FloatMath.lerp((endColor shr 24 and 0xff) / 255.0f, startA, fraction, startA)
    val r = FloatMath.lerp(endR, startR, fraction, startR)
    val g = FloatMath.lerp(endG, startG, fraction, startG)
    val b = FloatMath.lerp(endB, startB, fraction, startB)
    // Converts the channels back to sRGB in the 0..1 range and scales them to 0..255. Math.round
    // then picks the nearest byte value before the channels are packed into ARGB order.
    val red = linearToSrgb(r) * 255.0f
    val green = linearToSrgb(g) * 255.0f
    val blue = linearToSrgb(b) * 255.0f
    val alphaBits = Math.round(a * 255.0f) shl 24
    val rgb = Math.round(red) shl 16 or alphaBits or (Math.round(green) shl 8)
    return Math.round(blue) or rgb
}

/**
 * Linear scan that returns the first annotation whose fqName equals the requested one, or null if
 * none matches or the collection is empty.
 */
fun findAnnotation(annotations: Annotations, fqName: FqName): AnnotationDescriptor? {
    val iterator = annotations.iterator()
    while (iterator.hasNext()) {
        val annotation = iterator.next()
        if (annotation.fqName == fqName) {
            return annotation
        }
    }
    return null
}

/**
 * Locates a zip file's central directory from the end-of-central-directory record. It scans
 * backward one byte at a time, starting 22 bytes before the end of the file. The search stops at
 * length - 65558, or at offset 0 for shorter files. Example: in a 100-byte file the positions
 * checked run from 78 down to 0. Files shorter than 22 bytes fail at once, and a ZipException is
 * thrown if no position holds the signature.
 */
@Throws(IOException::class)
fun findCentralDirectory(file: RandomAccessFile): CentralDirectory {
    val length = file.length()
    var position = length - 22L
    var limit = 0L
    if (position < 0L) {
        throw ZipException("File too short to be a zip file: " + file.length())
    }
    val searchStart = length - 65558L
    if (searchStart >= 0L) {
        limit = searchStart
    }
    // 0x06054b50 marks the end of central directory record.
    val signature = Integer.reverseBytes(101010256)
    do {
        file.seek(position)
        if (file.readInt() == signature) {
            // Skips four 2-byte fields of the record, which lie between the signature and the
            // directory size.
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            val directory = CentralDirectory()
            // Size and offset are 4-byte little-endian fields. Each is byte-reversed, widened to
            // Long and masked, so values of 2^31 and above stay positive.
            directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
            directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
            return directory
        }
        position -= 1L
    } while (position >= limit)
    throw ZipException("End Of Central Directory signature not found")
}

/**
 * Returns the element only when its own key is the requested key, so a single element acts as a
 * context that holds just itself.
 */
fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key != key) null else element

/**
 * Picks a camera index. A negative requestedId means "first camera with facing 0". If no camera
 * matches, it falls back to 0. A non-negative request is returned only if it is a valid index;
 * otherwise the result is -1. Example: with 2 cameras, requesting 5 gives -1, and requesting -1
 * when neither has facing 0 gives 0. No cameras at all gives -1 with a warning.
 */
fun resolveCameraId(requestedId: Int): Int {
    val numberOfCameras = Camera.getNumberOfCameras()
    if (numberOfCameras == 0) {
        Log.w("com.bumptech.glide.f", "No cameras!")
        return -1
    }
    var cameraId = requestedId
    val explicitRequest = cameraId >= 0
    if (!explicitRequest) {
        cameraId = 0
        while (cameraId < numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            // 0 is the back-facing camera
            if (info.facing == 0) {
                break
            }
            cameraId++
        }
    }
    if (cameraId < numberOfCameras) {
        return cameraId
    }
    if (explicitRequest) {
        return -1
    }
    return 0
}

/**
 * Only API 31 and later report a stored pull distance. Older versions always return 0.
 */
fun getEdgeEffectDistance(effect: EdgeEffect): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.getDistance(effect)
    }
    return 0.0f
}

/**
 * Returns the extension value only if the message has it set, so an absent extension gives null
 * and not a default value.
 */
fun <M : ExtendableMessage<M>, T> M.getExtensionOrNull(extension: GeneratedExtension<M, T>): T? =
    if (hasExtension(extension)) getExtension(extension) else null

/**
 * Returns element index of a repeated extension, or null when index is not below the list length.
 * A field that is not set counts as length 0. Non-repeated extensions throw
 * IllegalArgumentException before any lookup. The stored element is converted through
 * singularFromFieldSetType before the unchecked cast to T.
 */
@Suppress("UNCHECKED_CAST")
fun <M : ExtendableMessage<M>, T> M.getExtensionOrNull(extension: GeneratedExtension<M, List<T>>, index: Int): T? {
    verifyExtensionContainingType(extension)
    val extensions = this.extensions
    val descriptor = extension.descriptor
    if (!descriptor.isRepeated) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val fields = extensions.fields
    val value = fields.get(descriptor)
    return if (index < (if (value == null) 0 else (value as List<*>).size)) {
        verifyExtensionContainingType(extension)
        if (!descriptor.isRepeated) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        extension.singularFromFieldSetType((repeated as List<*>)[index]) as T
    } else {
        null
    }
}

/**
 * Builds a JSONPath-style location from the reader's scope stack. Array scopes add [index] from
 * pathIndices, and object scopes add .name from pathNames. Example: scopes [1, 3] with index 2 and
 * name "id" give "$[2].id". A null name adds only the dot, and any other scope value adds nothing.
 */
fun getJsonPath(stackSize: Int, stack: IntArray, pathIndices: IntArray, pathNames: Array<String?>): String {
    val builder = StringBuilder("\$")
    for (i in 0 until stackSize) {
        val scope = stack[i]
        // Scopes 1 and 2 are arrays, 3 to 5 are objects.
        if (scope != 1 && scope != 2) {
            if (scope == 3 || scope == 4 || scope == 5) {
                builder.append('.')
                val name = pathNames[i]
                if (name != null) {
                    builder.append(name)
                }
            }
        } else {
            builder.append('[')
            builder.append(pathIndices[i])
            builder.append(']')
        }
    }
    return builder.toString()
}

/**
 * Gives the lazy value property-style access by invoking it. The property argument is ignored.
 */
fun <T> NotNullLazyValue<T>.getValue(p: KProperty<*>): T = invoke()

/**
 * True when the Annotations member lookup finds an annotation with this fqName.
 */
fun hasAnnotation(annotations: Annotations, fqName: FqName): Boolean =
    annotations.findAnnotation(fqName) != null

/**
 * Finds key in an ArraySet whose hashes array is kept sorted and whose array holds the keys at
 * matching positions. A binary search finds some slot with an equal hash. Because several keys can
 * share a hash, it then checks that slot and scans the run of equal hashes forward and then
 * backward. A miss returns a negative value whose bitwise inverse is the insertion point. Example:
 * hashes [3, 5, 5, 9], with a key of hash 5 not present, returns inv(3) = -4.
 */
fun ArraySet<*>.indexOf(key: Any?, hash: Int): Int {
    val n = _size
    if (n == 0) {
        return -1
    }
    var index: Int
    // An out-of-range index during the search means _size and the arrays no longer agree, which is
    // treated as a change made during the lookup.
    try {
        val hashes = this.hashes
        index = ContainerHelpers.binarySearch(_size, hash, hashes)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    // A negative search result already encodes the insertion point for a hash that is not present.
    if (index < 0) {
        return index
    }
    if (key == array[index]) {
        return index
    }
    var end = index + 1
    while (end < n && hashes[end] == hash) {
        if (key == array[end]) {
            return end
        }
        end++
    }
    index--
    while (index >= 0 && hashes[index] == hash) {
        if (key == array[index]) {
            return index
        }
        index--
    }
    // Returns the inverse of the slot just after the run of equal hashes, so a caller that inserts
    // there keeps hashes sorted.
    return end.inv()
}

fun <T> reflectLazy(initializer: () -> T): LazyVal<T> = LazyVal(initializer)

/**
 * A null initializer goes to reportNullArgument with index 2, which throws an
 * IllegalArgumentException naming lazySoft. Otherwise the soft lazy value is created with no
 * initial value.
 */
fun <T> reflectLazySoft(initializer: (() -> T)?): LazySoftVal<T> {
    if (initializer == null) {
        reportNullArgument(2)
    }
    return LazySoftVal(null, initializer)
}

/**
 * Copies the non-null scopes that are not the shared EmptyMemberScope instance, compared by
 * identity, into a SmartList in the same order. A non-null item that is not a MemberScope makes
 * the cast throw ClassCastException.
 */
fun listOfNonEmptyScopes(scopes: ArrayList<*>): SmartList<Any?> {
    val result = SmartList<Any?>()
    for (item in scopes) {
        val scope = item as MemberScope?
        if (scope != null && scope !== EmptyMemberScope) {
            result.add(item)
        }
    }
    return result
}

/**
 * Turns an expected entry count into a hash map capacity that holds that many entries under a 0.75
 * load factor without resizing. Counts 0 to 2 get one extra slot. Example: 12 gives 12 / 0.75 + 1
 * = 17. From 2^30 up the result is Int.MAX_VALUE, and negative counts come back unchanged.
 */
fun mapCapacity(expectedSize: Int): Int {
    var capacity = expectedSize
    if (capacity >= 0) {
        if (capacity < 3) {
            capacity++
        } else if (capacity < 1073741824) {
            capacity = (capacity / 0.75f + 1.0f).toInt()
        } else {
            capacity = Int.MAX_VALUE
        }
    }
    return capacity
}

/**
 * Collections.singletonMap returns an immutable map, so callers cannot add or remove entries.
 */
fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> {
    val map = Collections.singletonMap(pair.first, pair.second)
    return map
}

/**
 * Removing the key from a one-element context leaves EmptyCoroutineContext. Any other key leaves
 * the element as it is.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

// Errors that cannot be delivered go to the global handler, or else to the thread's handler.
fun onError(error: Throwable?) {
    // Null becomes a NullPointerException. The listed exception types pass through unchanged.
    // Anything else is wrapped in UndeliverableException with the original as its cause, so
    // handlers can tell it came from an error with nowhere to go.
    var e = error
    val handler = errorHandler
    if (e == null) {
        e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (e !is OnErrorNotImplementedException && e !is MissingBackpressureException && e !is IllegalStateException
        && e !is NullPointerException && e !is IllegalArgumentException
        && e !is CompositeException) {
        e = UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                + e, e)
    }
    if (handler != null) {
        // A handler that accepts the error ends delivery. If the handler itself throws, that
        // failure goes to the thread's uncaught-exception handler. The code then falls through, so
        // the original error is also printed and reported there.
        try {
            handler.accept(e)
            return
        } catch (e1: Throwable) {
            e1.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, e1)
        }
    }
    e.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, e)
}

/**
 * On API 31 and later the platform returns how much of the pull it consumed. Older versions apply
 * the pull and report the whole delta as consumed.
 */
fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
    }
    EdgeEffectApi21.onPull(effect, deltaDistance, displacement)
    return deltaDistance
}

/**
 * Fails fast with "run is null" on a null runnable. Otherwise it returns the same runnable
 * unwrapped.
 */
fun onSchedule(runnable: Runnable): Runnable {
    ObjectHelper.requireNonNull(runnable, "run is null")
    return runnable
}

/**
 * peek either finds the first token or throws EOFException on empty input. isEmpty therefore tells
 * apart an empty document, which gives JsonNull, from one that ends midway, which is a syntax
 * error. Malformed input and bad numbers become JsonSyntaxException, and other I/O errors become
 * JsonIOException.
 */
fun parseJson(reader: JsonReader): JsonElement {
    var isEmpty = true
    try {
        reader.peek()
        isEmpty = false
        return TypeAdapters.JSON_ELEMENT.read(reader) as JsonElement
    } catch (e: EOFException) {
        if (!isEmpty) {
            throw JsonSyntaxException(e)
        }
        return JsonNull.INSTANCE
    } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonIOException(e)
    } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
    }
}

/**
 * Folds every element of context onto element with +, so keys in context replace a matching key of
 * element. An empty context returns the element alone without folding.
 */
fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    if (context !== EmptyCoroutineContext) {
        context.fold(element as CoroutineContext) { accumulated, item -> accumulated + item }
    } else {
        element
    }

fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler? = null
): PreferenceDataStoreSingletonDelegate {
    // The scope runs on Dispatchers.IO under a SupervisorJob, so one failing child coroutine does
    // not cancel the scope's other work. The delegate gets an empty migration list.
    val dispatcher = Dispatchers.IO
    val job = SupervisorJob()
    val scope = CoroutineScope(plusContext(dispatcher, job))
    return PreferenceDataStoreSingletonDelegate(name, corruptionHandler, { listOf() }, scope)
}

/**
 * Always throws. The message names the "initializer" parameter of the reflection lazy helpers,
 * choosing lazySoft for index 1 or 2 and lazy for any other index.
 */
fun reportNullArgument(index: Int): Nothing {
    val args = arrayOfNulls<Any>(3)
    args[0] = "initializer"
    args[1] = "kotlin/reflect/jvm/internal/ReflectProperties"
    if (index != 1 && index != 2) {
        args[2] = "lazy"
    } else {
        args[2] = "lazySoft"
    }
    val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    throw IllegalArgumentException(message)
}

/**
 * sRGB-to-linear transfer: a straight line at or below 0.04045, and a 2.4 power curve above it.
 * Both pieces meet at that threshold.
 */
fun srgbToLinear(value: Float): Float =
    if (value <= 0.04045f) value / 12.92f
    else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

/**
 * A CompletedExceptionally state becomes a failure carrying its cause. Any other state is cast
 * unchecked to T, so a wrong type only fails when the value is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> toResult(state: Any?): Result<T> =
    if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)

/**
 * Inverse of srgbToLinear: linear at or below 0.0031308, otherwise a power of about 1/2.4, scaled
 * and offset.
 */
fun linearToSrgb(value: Float): Float =
    if (value <= 0.0031308f) value * 12.92f
    else (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

/**
 * Returns attributes whose annotations attribute is newAnnotations. If the current annotations are
 * the same object, the receiver comes back unchanged. Otherwise any existing annotations attribute
 * is removed first. An empty newAnnotations leaves the result without one, and otherwise a fresh
 * AnnotationsTypeAttribute is added.
 */
fun TypeAttributes.replaceAnnotations(newAnnotations: Annotations): TypeAttributes {
    var attributes = this
    if (attributes.annotations === newAnnotations) {
        return attributes
    }
    val existing = attributes.arrayMap.get(annotationsAttributeAccessor.id) as AnnotationsTypeAttribute?
    if (existing != null) {
        // Rebuilds the attribute list without the existing annotations attribute, matched by
        // equals. If nothing was removed, it reuses the current instance instead of creating a new
        // one.
        val withoutExisting: TypeAttributes? = if (!attributes.isEmpty()) {
            val remaining = ArrayList<TypeAttribute<*>>()
            for (attribute in attributes.arrayMap) {
                if (attribute != existing) {
                    remaining.add(attribute)
                }
            }
            if (remaining.size != attributes.arrayMap.size) {
                TypeAttributes.create(remaining)
            } else {
                attributes
            }
        } else {
            attributes
        }
        if (withoutExisting != null) {
            attributes = withoutExisting
        }
    }
    if (!newAnnotations.iterator().hasNext() && newAnnotations.isEmpty()) {
        return attributes
    }
    val annotationsAttribute = AnnotationsTypeAttribute(newAnnotations)
    val id = TypeAttributes.getId(AnnotationsTypeAttribute::class)
    // Adds the new attribute only while its slot is free, which holds after the removal above. An
    // empty receiver gets a new single-attribute instance instead of going through create.
    if (attributes.arrayMap.get(id) == null) {
        attributes = if (attributes.isEmpty()) {
            TypeAttributes(listOf(annotationsAttribute))
        } else {
            TypeAttributes.create(attributes.toList() + annotationsAttribute)
        }
    }
    return attributes
}

// Each table entry holds two ASCII hex digits, the first one in the high byte.
fun writeHexDigits(value: Long, destination: ByteArray, offset: Int, byteCount: Int) {
    // Writes the low byteCount bytes of value as 2 * byteCount hex digits ending at offset + 2 *
    // byteCount, filling from the right. The least significant byte lands last. Example: value
    // 0x1A2B with byteCount 2 and offset 0 puts the digits for 0x1A at positions 0 and 1 and those
    // for 0x2B at 2 and 3.
    var remaining = value
    var position = byteCount * 2 + offset
    for (i in 0 until byteCount) {
        val digits = HexTables.byteToHexDigits[(0xffL and remaining).toInt()]
        destination[position - 1] = digits.toByte()
        position -= 2
        destination[position] = (digits shr 8).toByte()
        remaining = remaining shr 8
    }
}

// Reads a big-endian long starting at the offset.
fun readLong(offset: Int, bytes: ByteArray): Long {
    // Masking each byte with 0xff stops sign extension, so a byte of -1 adds 255 and not a run of
    // 1 bits. The eight bytes from offset to offset + 7 must exist, or indexing throws.
    val high = ((bytes[offset].toLong() and 0xffL) shl 56) or
        ((bytes[offset + 1].toLong() and 0xffL) shl 48) or
        ((bytes[offset + 2].toLong() and 0xffL) shl 40) or
        ((bytes[offset + 3].toLong() and 0xffL) shl 32) or
        ((bytes[offset + 4].toLong() and 0xffL) shl 24) or
        ((bytes[offset + 5].toLong() and 0xffL) shl 16) or
        ((bytes[offset + 6].toLong() and 0xffL) shl 8)
    return (bytes[offset + 7].toLong() and 0xffL) or high
}

/**
 * Replaces both backing arrays with new ones of the given size. Earlier contents are dropped, and
 * _size is not changed here.
 */
fun ArraySet<*>.allocArrays(size: Int) {
    hashes = IntArray(size)
    array = arrayOfNulls(size)
}

/**
 * Wraps a Deferred in a future. The completer and SafeFuture point at each other before a
 * completion handler is registered on the Deferred, so the handler can settle the future. If
 * registration throws, the future fails with that exception instead of staying pending. The tag
 * starts as the resolver class and is replaced with a descriptive string once registration
 * succeeds.
 */
fun asListenableFuture(deferred: Deferred<*>): SafeFuture<Any?> {
    val completer = Completer<Any?>()
    completer.cancellationFuture = ResolvableFuture()
    val future = SafeFuture(completer)
    completer.future = future
    completer.tag = FutureResolver::class.java
    try {
        deferred.invokeOnCompletion(DeferredCompletionHandler(4, completer, deferred))
        completer.tag = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        future.delegate.setException(e)
    }
    return future
}

fun toAttributes(
    usage: Int,
    isForAnnotationParameter: Boolean = false,
    isRaw: Boolean = false,
    upperBoundOfTypeParameter: TypeParameterDescriptorImpl? = null
): JavaTypeAttributes {
    // The visited set holds only the given type parameter, or is null when none is given.
    val visitedTypeParameters = if (upperBoundOfTypeParameter != null) setOf(upperBoundOfTypeParameter) else null
    return JavaTypeAttributes(
        usage,
        isRaw = isRaw,
        isForAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = visitedTypeParameters
    )
}

// Suspends until the lifecycle reaches STARTED.
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // Returns at once when the state is already STARTED or later, so nothing is registered.
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        // The observer is kept in an outer variable so the finally block can remove it whether the
        // coroutine resumed normally or was cancelled.
        suspendCancellableCoroutine<Unit> { continuation ->
            val resumeObserver = LifecycleResumeObserver(continuation, 0)
            observer = resumeObserver
            lifecycle.addObserver(resumeObserver)
        }
    } finally {
        val added = observer
        if (added != null) {
            lifecycle.removeObserver(added)
        }
    }
}

/**
 * Empty annotations map to the shared TypeAttributes.Empty. Anything else gets a one-attribute
 * instance.
 */
fun Annotations.toTypeAttributes(): TypeAttributes =
    if (isEmpty()) {
        TypeAttributes.Empty
    } else {
        TypeAttributes.create(listOf(AnnotationsTypeAttribute(this)))
    }

/**
 * Runs the callable and rejects a null result. Any Throwable, including that null check failing,
 * goes to ExceptionHelper.wrapOrThrow, and whatever it returns is thrown.
 */
fun callRequireNonNull(callable: SchedulerCallable): Scheduler {
    try {
        val result = callable.call()
        ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
        return result as Scheduler
    } catch (e: Throwable) {
        throw ExceptionHelper.wrapOrThrow(e)
    }
}

/**
 * Maps an error type string to a GetCredentialException subclass carrying message. Exact framework
 * and androidx types get their matching class, except TYPE_INTERRUPTED, which becomes the generic
 * exception. Types with the public-key DOM prefix are parsed by
 * GetPublicKeyCredentialDomException.createFrom, and a parse failure falls back to the generic
 * exception holding the type. Any other type string also becomes the generic exception with the
 * type.
 */
fun createGetCredentialException(message: CharSequence?, type: String): GetCredentialException {
    when (type) {
        "android.credentials.GetCredentialException.TYPE_UNKNOWN" ->
            return GetCredentialUnknownException(message)
        "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION" ->
            return GetCredentialUnsupportedException(message)
        "android.credentials.GetCredentialException.TYPE_INTERRUPTED" ->
            return GetCredentialGenericException(message)
        "android.credentials.GetCredentialException.TYPE_USER_CANCELED" ->
            return GetCredentialCancellationException(message)
        "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL" ->
            return NoCredentialException(message)
        "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION" ->
            return GetCredentialProviderConfigurationException(message)
    }
    val exception: GetCredentialException
    if (type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
        val errorMessage = message?.toString()
        exception = try {
            if (!type.startsWith("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                throw FrameworkClassParsingException()
            }
            GetPublicKeyCredentialDomException.createFrom(type, errorMessage)
        } catch (e: FrameworkClassParsingException) {
            GetCredentialGenericException(errorMessage, type)
        }
    } else {
        exception = GetCredentialGenericException(message, type)
    }
    return exception
}

/**
 * Copies the first entry into an immutable singleton map. Later entries are dropped, and an empty
 * map makes next throw NoSuchElementException.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> {
    val entry = entries.iterator().next()
    val map = Collections.singletonMap(entry.key, entry.value)
    return map
}

/**
 * Compares the main looper with this thread's looper. A thread without a looper has null here, so
 * it fails as well.
 */
fun assertMainThread() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException("Must be called from the main thread.")
    }
}

/**
 * Returns the factor that scales the source to the destination. Scale ordinal 0 takes the larger
 * ratio, so both destination sides are covered, and ordinal 1 takes the smaller, so the result
 * fits inside. Example: 200x100 into 100x100 gives 1.0 for ordinal 0 and 0.5 for ordinal 1.
 */
fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    val multiplier = when (Scales.ordinalOf(scale)) {
        0 -> Math.max(widthPercent, heightPercent)
        1 -> Math.min(widthPercent, heightPercent)
        else -> throw NoWhenBranchMatchedException()
    }
    return multiplier
}

/**
 * Merges collection into existing as an insertion-ordered set without duplicates. An existing
 * LinkedHashSet is changed in place. Other collections are copied first. An empty collection
 * returns existing as it is, and a null existing returns collection itself, not a copy.
 */
fun <T> mergeIntoLinkedSet(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
    if (collection.isEmpty()) {
        return existing
    }
    if (existing == null) {
        return collection
    }
    if (existing is LinkedHashSet<T>) {
        existing.addAll(collection)
        return existing
    }
    val merged = LinkedHashSet<T>(existing)
    merged.addAll(collection)
    return merged
}

fun convertToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Int,
    allowInexactSize: Boolean
): Bitmap {
    // The drawable's own bitmap is reused only if its config equals the requested one, with null
    // or hardware configs treated as ARGB_8888. The size must also be acceptable: either
    // allowInexactSize is set or the computed multiplier is exactly 1.0.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        if (bitmap.config == (if (config != null && !HardwareBitmaps.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            val original = Size.ORIGINAL
            if (computeSizeMultiplier(
                    width,
                    height,
                    if (size == original) bitmap.width else Dimensions.toPx(size.width, scale),
                    if (size == original) bitmap.height else Dimensions.toPx(size.height, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    // mutate gives the drawable its own state, so the setBounds calls below do not reach other
    // drawables that share its constant state.
    val mutated = drawable.mutate()
    val isBitmapDrawable = mutated is BitmapDrawable
    val widthSource = if (isBitmapDrawable) mutated as BitmapDrawable else null
    val bitmapWidth = widthSource?.bitmap?.width
    // Uses the bitmap's own size for bitmap drawables and the intrinsic size otherwise. A
    // non-positive width or height, as with drawables that have no intrinsic size, falls back to
    // 512.
    var width = bitmapWidth ?: mutated.intrinsicWidth
    var height = 512
    if (width <= 0) {
        width = 512
    }
    val heightSource = if (isBitmapDrawable) mutated as BitmapDrawable else null
    val bitmapHeight = heightSource?.bitmap?.height
    val intrinsicHeight = bitmapHeight ?: mutated.intrinsicHeight
    if (intrinsicHeight > 0) {
        height = intrinsicHeight
    }
    val original = Size.ORIGINAL
    // Size.ORIGINAL keeps the source size. Other sizes are converted with Dimensions.toPx.
    // Example: a 100x50 source into 200x200 with scale ordinal 1 gives multiplier 2 and a 200x100
    // bitmap.
    val multiplier = computeSizeMultiplier(
        width,
        height,
        if (size == original) width else Dimensions.toPx(size.width, scale),
        if (size == original) height else Dimensions.toPx(size.height, scale),
        scale
    )
    val targetWidth = (width * multiplier).roundToInt()
    val targetHeight = (multiplier * height).roundToInt()
    val bitmap = Bitmap.createBitmap(
        targetWidth, targetHeight,
        if (config == null || HardwareBitmaps.isHardware(config)) Bitmap.Config.ARGB_8888 else config
    )
    // Saves the bounds, draws at the target size onto the new bitmap, then restores the saved
    // bounds so the drawable keeps its earlier layout.
    val bounds = mutated.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutated.setBounds(0, 0, targetWidth, targetHeight)
    mutated.draw(Canvas(bitmap))
    mutated.setBounds(left, top, right, bottom)
    return bitmap
}

fun createMappedTypeParametersSubstitution(from: ClassDescriptor, to: ClassDescriptorImpl): MapTypeConstructorSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    // Pairs the type parameters of both classes by position. zip stops at the shorter list, so
    // extra parameters on either side are left out. Each source type constructor maps to the
    // target parameter's default type.
    val typeConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val projections = to.declaredTypeParameters.map { TypeUtils.asTypeProjection(it.defaultType) }
    val map = typeConstructors.zip(projections).toMap()
    return MapTypeConstructorSubstitution(map, false)
}


/**
 * Entries built from a stored entity are always marked as saved.
 */
fun PrinterEntity.toPrinterEntry(): PrinterEntry =
    PrinterEntry(system, uid, name, deviceName, deviceAddress, paperType, port = port, driver = driver, isSaved = true)

/**
 * Builds the query for one search page. A blank keyword is left out. With searchAllFields it goes
 * under "keywords"; otherwise it becomes a CONTAIN filter. The warehouse is added only when
 * non-null and non-zero. All six item-type slots are always added, and the page size is fixed at
 * 20.
 */
fun buildRequisitionSearchParam(query: RequisitionSearchQuery, page: Int): Param {
    val param = Param()
    val keyword = query.keyword
    if (keyword.trim().length > 0) {
        val key: String
        if (query.searchAllFields) {
            key = "keywords"
        } else {
            param.addString("filter.keywords.op", "CONTAIN")
            key = "filter.keywords.val"
        }
        param.addString(key, keyword)
    }
    val warehouseId = query.warehouseId
    if (warehouseId.isNotZeroOrNull()) {
        param.addLong("warehouseId", warehouseId)
    }
    param.addString("filter.itemType.op", query.itemTypeOperator)
    param.addString("filter.itemType.val[0]", query.firstItemType)
    param.addString("filter.itemType.val[1]", query.secondItemType)
    param.addString("filter.itemType.val[2]", query.thirdItemType)
    param.addString("filter.itemType.val[3]", query.fourthItemType)
    param.addString("filter.itemType.val[4]", query.fifthItemType)
    param.addString("filter.itemType.val[5]", query.sixthItemType)
    param.addString("fields", "id,number,transDate,statusName,requisitionDetailCount")
    param.addInt("sp.page", page)
    param.addInt("sp.pageSize", 20)
    return param
}

fun buildRequisitionListParam(query: RequisitionListQuery, page: Int): Param {
    val param = Param()
    val keyword = query.keyword
    if (keyword.trim().length > 0) {
        param.addString("filter.keywords.op", "CONTAIN")
        param.addString("filter.keywords.val", keyword)
    }
    val branchId = query.branchId
    val notZeroOrNull = branchId.isNotZeroOrNull()
    val status = query.status
    // Without a status the branch goes in as plain "branchId". With a status it becomes the filter
    // key "filter.branchId".
    if (notZeroOrNull) {
        param.addLong(if (status == null) "branchId" else "filter.branchId", branchId)
    }
    val transDate = query.transDate
    if (transDate != null && transDate.length > 0) {
        param.addString("filter.transDate.op", "EQUAL")
        param.addString("filter.transDate.val", transDate)
    }
    // Only the OnProcessStatus and WaitingStatus types map to a status filter. Other statuses and
    // null add no status value.
    val statusValue: String? = when (status) {
        is OnProcessStatus -> "ONPROCESS"
        is WaitingStatus -> "WAITING"
        else -> null
    }
    if (statusValue.isNotEmptyOrNull()) {
        param.addString("filter.status.val", statusValue)
    }
    val ids = query.ids
    // Parses a bracketed, comma-separated id string into indexed id filters. Example: "[3, 7]"
    // gives filter.id.val[0] = 3 and filter.id.val[1] = 7. "[]" and blank parts add nothing, and a
    // part that is not a number makes toLong throw NumberFormatException.
    if (ids.replace("[]", "", false).trim().length > 0) {
        val parts = ids.replace("[", "", false).replace("]", "", false).trim().split(",")
        val trimmed = parts.map { it.trim() }
        val nonBlank = trimmed.filter { !it.isBlank() }
        val idValues = nonBlank.map { it.toLong() }
        idValues.forEachIndexed { index, id ->
            param.addLong("filter.id.val[$index]", id)
        }
    }
    param.addString("fields", "id,number,transDate,statusName,requisitionDetailCount,approvalStatus")
    param.addInt("sp.page", page)
    // A page size is sent only when a status is present.
    if (status != null) {
        param.addInt("sp.pageSize", 20)
    }
    return param
}

/**
 * The isSaved flag of the entry is not carried into the entity.
 */
fun PrinterEntry.toPrinterEntity(): PrinterEntity =
    PrinterEntity(system, uid, name, deviceName, deviceAddress, paperType, port, driver)

fun ContactEntity.toUiModel(): ContactUiModel =
    ContactUiModel(id, name, position, phone, mobilePhone, email, notes)

/**
 * Pre-sizes the result and converts each customer's nested contact on the way, keeping list order.
 */
fun List<CustomerEntity>.toCustomerUiModels(): ArrayList<CustomerUiModel> {
    val result = ArrayList<CustomerUiModel>(size)
    for (entity in this) {
        val contact = entity.contact.toUiModel()
        result.add(
            CustomerUiModel(
                entity.id, entity.customerNo, entity.name, entity.address, entity.phone, entity.email, contact,
                entity.isActive, entity.location, entity.paymentTerm, entity.isTaxable, entity.taxNumber,
                entity.branch, entity.category, entity.priceCategory, entity.notes, entity.salesman, entity.warehouse
            )
        )
    }
    return result
}

/**
 * The list position of each entity is stored in its UI model, so the models record their original
 * order.
 */
fun List<SelectionEntity>.toSelectionUiModels(): ArrayList<SelectionUiModel> {
    val result = ArrayList<SelectionUiModel>(size)
    forEachIndexed { index, entity ->
        result.add(SelectionUiModel(entity.id, entity.name, index, entity.code, entity.description))
    }
    return result
}

@Throws(PrinterConnectionException::class, PrinterIOException::class, InterruptedException::class, ConnectException::class)
fun sendToPrinter(context: Context, entry: PrinterEntry, callback: PrintCallback): String {
    val system = entry.system
    // Picks the connection class from the printer system. A system with no branch throws
    // NoWhenBranchMatchedException.
    val connection: PrinterConnection = when (system) {
        PrinterSystem.BLUETOOTH -> BluetoothPrinterConnection(context, entry, callback, true)
        PrinterSystem.ETHERNET -> EthernetPrinterConnection(context, entry, callback)
        PrinterSystem.USB -> UsbPrinterConnection(context, entry, callback)
        else -> throw NoWhenBranchMatchedException()
    }
    // connect is called before openChannel. A null channel ends the send with ConnectException
    // before anything is printed.
    connection.connect()
    val channel: PrinterChannel = connection.openChannel() ?: throw ConnectException()
    // A broken-pipe failure, matched case-insensitively in the message, disconnects before the
    // exception is rethrown. Other PrinterIOExceptions are rethrown with the connection left as it
    // is.
    val result = try {
        connection.print(channel)
    } catch (e: PrinterIOException) {
        val message = e.message
        if (message != null && message.contains("broken pipe", true)) {
            connection.disconnect()
        }
        throw e
    }
    // After a successful print the connection is closed only when shouldDisconnect is set, so
    // otherwise it stays open.
    if (connection.shouldDisconnect) {
        connection.disconnect()
    }
    return result
}
