/*
 * One Function1 whose behaviour is picked by caseIndex. Many cases only cast the argument and
 * return Unit. Others are predicates on strings or lists, 12 and 13 set up an image Compression,
 * and 24, 26 and else register Koin definitions on a Module. Each cast throws ClassCastException
 * for a wrong type, and non-null casts also reject null. Indexes 19 and 23 and any unlisted value
 * fall to else, which expects a Module.
 */
package app.ui.callbacks

import android.graphics.Bitmap
import app.address.input.OtherAddressInputViewModel as AddressInputViewModel
import app.api.NextBillApi
import app.di5.ModuleDefinitions
import org.koin.core.definition.Definition
import app.filters2.DefinitionFactory
import id.zelory.compressor.constraint.Compression as ImageCompression
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import app.otheraddress.OtherAddressInputViewModel
import app.otheraddress.OtherAddressViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.attachment.AttachmentSaveResult
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import org.koin.core.module.Module
import java.math.BigDecimal

/**
 * caseIndex is fixed at construction, so each instance always runs the same branch.
 */
class LambdaAction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The cast only checks the argument's type; the value itself is ignored and the
                // result is Unit.
                p0 as Boolean
                return Unit
            }

            1 -> {
                p0 as Boolean
                return Unit
            }

            2 -> {
                p0 as Boolean
                return Unit
            }

            // Indexes 3 (a value holder's text, "" when null) and 21 (a list row, answered with
            // Unit) are constructed nowhere, and their argument types are in no file.
            3, 21 -> throw UnsupportedOperationException("LambdaAction $caseIndex has no argument type")

            4 -> {
                // Any CharSequence is accepted and returned as a String copy of its text.
                val sequence: CharSequence = p0 as CharSequence
                return sequence.toString()
            }

            5 -> {
                p0 as BigDecimal
                return Unit
            }

            6 -> {
                p0 as String
                return Unit
            }

            7 -> {
                p0 as Boolean
                return Unit
            }

            8 -> {
                p0 as BigDecimal
                return Unit
            }

            9 -> {
                p0 as String
                return Unit
            }

            10 -> {
                p0 as Boolean
                return Unit
            }

            11 -> {
                // After the type check, the same list is returned unchanged.
                return p0 as List<*>
            }

            12 -> {
                val compression: ImageCompression = p0 as ImageCompression
                // Both branches set 612 by 816 resolution, quality 80 and JPEG format in this
                // order, then pass the configured compression to f_2.m0.
                compression.resolution(612, 816)
                compression.quality(80)
                compression.format(Bitmap.CompressFormat.JPEG)
                com.bumptech.glide.f_2.m0(compression)
                return Unit
            }

            13 -> {
                val compression: ImageCompression = p0 as ImageCompression
                compression.resolution(612, 816)
                compression.quality(80)
                compression.format(Bitmap.CompressFormat.JPEG)
                com.bumptech.glide.f_2.m0(compression)
                return Unit
            }

            14 -> {
                // The nullable cast lets null through, so the answer comes from isNotBlankOrNull
                // instead of a cast failure.
                return (p0 as String?).isNotBlankOrNull()
            }

            15 -> {
                p0 as List<*>
                return Unit
            }

            16 -> {
                val list: List<*> = p0 as List<*>
                // The result is true when no element equals AttachmentSaveResult(0L, ""), compared
                // by that class's equals. An empty list gives true.
                return !list.contains(AttachmentSaveResult(0L, ""))
            }

            17 -> {
                val list: List<*> = p0 as List<*>
                // The result is true unless some element equals false, so an empty list or one
                // with only true or null elements gives true.
                return !list.contains(false)
            }

            18 -> {
                // Unlike the Boolean cases above, this cast also accepts null.
                p0 as Boolean?
                return Unit
            }

            20 -> {
                p0 as String
                return Unit
            }

            22 -> {
                return p0 as List<*>
            }

            24 -> {
                val module: Module = p0 as Module
                // single keeps one instance per container. AccurateModule and APIUtil are objects,
                // so the lambdas return the same object every time.
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                return Unit
            }

            25 -> {
                // The module is only type-checked; nothing is registered on it.
                p0 as Module
                return Unit
            }

            26 -> {
                val module: Module = p0 as Module
                // factory makes a new view model on each request. The import alias keeps apart the
                // two classes both named OtherAddressInputViewModel.
                module.factory<OtherAddressInputViewModel> { OtherAddressInputViewModel() }
                module.factory<AddressInputViewModel> { AddressInputViewModel() }
                module.factory<OtherAddressViewModel> { OtherAddressViewModel() }
                return Unit
            }

            27 -> {
                val list: List<*> = p0 as List<*>
                // An empty list gives true, and any element at all gives false.
                return list.isEmpty()
            }

            28 -> {
                // A null string is accepted and passed to isNotEmptyOrNull rather than failing the
                // cast.
                return (p0 as String?).isNotEmptyOrNull()
            }

            else -> {
                val module: Module = p0 as Module
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                // Both constructor arguments are resolved with get() when NextBillApi is first
                // built, so their types must already be registered in the same container by then.
                module.single<NextBillApi> { app.di7.AppDependencies(get(), get()) }
                return Unit
            }
        }
    }
}
