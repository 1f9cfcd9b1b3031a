/*
 * A zero-argument function whose body is picked by kind, with its three captured values cast to
 * that kind's types. Kinds 0 to 3 post a PrinterDesignTask with a fixed code to an executor. Kind
 * 4 passes a view group and the third value to a call on the first. Kind 5 writes a state value
 * and raises a flag. Kind 6 finds a Java reflection type for a supertype, and any other kind reads
 * a byte stream. A captured value of the wrong type fails its cast.
 */
package app.functions

import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.common.DispatchPayload
import app.components.ReaderOptions
import app.descriptors.ClassDescriptorRef
import app.deserialization.StreamHolder
import app.dispatch.Dispatcher
import app.dispatch.ResultHolder
import app.errors.ReflectionError
import app.listener.ListenerHolder
import app.parser.BinaryReader
import app.reflect.ClassHolder
import app.reflect.ClassMapper
import app.state.StateHolder
import app.state.StateSlot
import app.state.StateValue
import app.lifecycle.PrinterDesignTask
import app.types.TypeHolder
import java.io.ByteArrayInputStream
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Each kind is the body of a separate lambda sharing this class.
internal class SwitchLambda(private val kind: Int, private val arg1: Any?, private val arg2: Any?, private val arg3: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke() : Any? = when (kind) {
        0 -> (arg1 as Executor).execute(PrinterDesignTask(9, arg2 as Dispatcher, arg3 as DispatchPayload))
        1 -> (arg1 as Executor).execute(PrinterDesignTask(10, arg2 as Dispatcher, arg3))
        2 -> (arg1 as Executor).execute(PrinterDesignTask(12, arg2 as Dispatcher, arg3 as ListenerHolder))
        3 -> (arg1 as Executor).execute(PrinterDesignTask(13, arg2 as Dispatcher, arg3 as ResultHolder))
        4 -> {
            (arg1 as o_2).f.e(arg2 as ViewGroup, arg3)
            Unit
        }
        5 -> {
            ((arg1 as StateHolder).state.current as StateSlot).slot.value = arg2 as StateValue
            (arg3 as Ref.BooleanRef).element = true
            Unit
        }
        6 -> {
            val classifier = (arg1 as TypeHolder).typeConstructor().declarationDescriptor()
            if (classifier !is ClassDescriptorRef) throw ReflectionError("Supertype not a class: $classifier")
            val superClass = ClassMapper.toJavaClass(classifier)
                ?: throw ReflectionError("Unsupported superclass of $arg2: $classifier")
            val jClass = (arg3 as ClassHolder).jClass
            // A direct superclass yields its generic form. Otherwise the supertype must be one of
            // the interfaces, and genericInterfaces is indexed in the same order as interfaces.
            if (jClass.superclass == superClass) {
                jClass.genericSuperclass
            } else {
                val index = jClass.interfaces.indexOf(superClass)
                if (index < 0) throw ReflectionError("No superclass of $arg2 in Java reflection for $classifier")
                jClass.genericInterfaces[index]
            }
        }
        else -> (arg1 as BinaryReader).read(arg2 as ByteArrayInputStream, ((arg3 as StreamHolder).components.configuration as ReaderOptions).extensionRegistry)
    }
}
