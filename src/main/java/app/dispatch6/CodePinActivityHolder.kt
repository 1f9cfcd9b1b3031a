/*
 * Runs one of many unrelated zero-argument actions, picked by the integer kind, with first and
 * second cast to whatever that kind needs, so a kind paired with the wrong argument types fails
 * with ClassCastException. invoke is the entry point. Kinds 0–13 and 15 go through dispatch and
 * return Unit, kinds 22 and 25 go through builtIn, and every other kind builds its result inline.
 * dispatch posts result, failure or exception runnables to the owner's callback executor, or
 * starts a fragment transition. The other kinds build file paths, paging streams, resolved
 * reflection members, type projections, annotation strings and resolver objects.
 */
package app.dispatch6

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.fragment.app.o_2

import annotations.AnnotationList

import builtins.BuiltInsHost
import builtins.MemberScopeFactory
import builtins.SettingsProvider
import builtins.SyntheticClassProvider

import classimpl.SyntheticClass

import common.GeneralHelper

import descriptors.AnnotatedDescriptor
import descriptors.ClassSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

import failures.ResponseFailure
import failures.StartFailure

import fallback.FallbackDispatcher
import fallback.FallbackTask

import formatting.EntryFormatter

import java.io.File

import javanames.FqNameHolder

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lookup.Lookups

import app.state.BindingMarker

import naming.Name

import pageconfig.PageSettings

import pagedsource.PagedSource
import pagedsource.PagedSourceFactory

import pagination.PageStream

import preferences.StoreName

import primary.PrimaryController

import projection.TypeProjection
import projection.Variance

import qualifiers.DefaultQualifiers

import reflecterrors.ResolutionError

import reflection.ArgumentTypeLambda
import reflection.MemberRenderer
import reflection.ReflectedFunction
import reflection.ReflectedType
import reflection.ReflectedTypeLambda
import reflection.SignatureMapper

import resolution.ResolverComponents
import resolution.ResolverScope
import resolution.TypeParameterResolver

import resolvecontext.ResolverContext

import results.KindedLambda
import results.ResultValue

import runnables.KindedRunnable

import scopes.ClassMemberScope
import scopes.PackageScope
import scopes.ScopedClass

import secondary.SecondaryController

import sourcemodel.SourceClass

import storage.StorageManager

import types.ProgressState

/**
 * Zero-argument action whose behaviour is chosen by [kind]; [first] and [second] carry its inputs.
 */
class CodePinActivityHolder(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(0),
    () -> Any? {
    /**
     * Returns nothing. Each branch either hands work to an executor, reads a field only for its
     * side effect, or starts a transition.
     */
    fun dispatch() {
        when (kind) {
            // Kinds 0–3 feed a DispatchOwner and kinds 9–13 feed a FallbackDispatcher. Each kind
            // wraps second in a runnable and only queues it on that object's callback executor, so
            // the work runs later on that executor's thread, not inside this call.
            0 -> {
                val owner = first as DispatchOwner
                owner.callbackExecutor().execute(KindedRunnable(3, owner, second as ResultValue))
            }

            1 -> {
                val owner = first as DispatchOwner
                owner.callbackExecutor().execute(KindedRunnable(4, owner, second as Ref.ObjectRef<Any?>))
            }

            2 -> {
                val owner = first as DispatchOwner
                owner.callbackExecutor().execute(DispatchTask(owner, second as StartFailure, 1))
            }

            3 -> {
                val owner = first as DispatchOwner
                owner.callbackExecutor().execute(KindedRunnable(5, owner, second as ResponseFailure))
            }

            // Reading the unset lateinit executor throws.
            4 -> (first as PrimaryController).executor
            5 -> (first as SecondaryController).executor
            6 -> (first as SecondaryController).executor
            // Kinds 7 and 8 share one branch and pass only first on; second is ignored.
            7, 8 -> GeneralHelper.fail(first)
            9 -> {
                val dispatcher = first as FallbackDispatcher
                dispatcher.callbackExecutor().execute(KindedRunnable(14, dispatcher, second as ResultValue))
            }

            10 -> {
                val dispatcher = first as FallbackDispatcher
                dispatcher.callbackExecutor().execute(KindedRunnable(15, dispatcher, second as Ref.ObjectRef<Any?>))
            }

            11 -> {
                val dispatcher = first as FallbackDispatcher
                dispatcher.callbackExecutor().execute(FallbackTask(dispatcher, second as StartFailure, 1))
            }

            12 -> {
                val dispatcher = first as FallbackDispatcher
                dispatcher.callbackExecutor().execute(KindedRunnable(16, dispatcher, second as ResponseFailure))
            }

            13 -> {
                val dispatcher = first as FallbackDispatcher
                dispatcher.callbackExecutor().execute(KindedRunnable(17, dispatcher, second as Exception))
            }

            else -> {
                // Reached by kind 14 and by every kind above 13. Through invoke, kind 15 is the
                // one that lands here, because invoke's list sends 15 to dispatch.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val operation = first as o_2
                val transitionImpl = operation.f
                // The non-null assertion throws NullPointerException when the operation has no
                // transition set, before anything is started.
                val transition = operation.q!!
                transitionImpl.d(KindedRunnable(19, operation, second as ViewGroup), transition)
            }
        }
    }

    /**
     * Kind 22 looks up the class with SyntheticClassProvider.classId in the settings module. Any
     * other kind, in practice 25, looks up a built-in by the fully qualified name held in second.
     * Both return that class's default type.
     */
    fun builtIn(): ProgressState =
        when (kind) {
            22 -> {
                val provider = first as SettingsProvider
                val module = provider.settings().module
                Lookups.findClass(
                    module,
                    SyntheticClassProvider.classId,
                    BindingMarker(second as StorageManager, provider.settings().module),
                ).defaultType
            }

            else -> {
                (first as ResolverContext).module.builtIns
                    .getBuiltInByFqName((second as FqNameHolder).fqName).defaultType
            }
        }

    override fun invoke(): Any? =
        when (kind) {
            // Kind 14 is missing from this list on purpose of its own branch below, so the
            // dispatch-only kinds here never include it.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15 -> {
                dispatch()
                Unit
            }

            14 -> {
                val applicationContext = first as Context
                val name = (second as StoreName).name
                // For a store named "settings" this resolves to
                // filesDir/datastore/settings.preferences_pb. The file is not created here; only
                // the path is built.
                val fileName = "$name.preferences_pb"
                File(applicationContext.applicationContext.filesDir, "datastore/$fileName")
            }

            16 -> {
                val factory = first as PagedSourceFactory
                PageStream(
                    second as PageSettings,
                    if (factory.isRetryAllowed) {
                        PagedSource(factory.callback, factory.status, factory.paramModel, factory.disposable, 0)
                    } else {
                        PagedSource(factory.callback, factory.status, factory.paramModel, factory.disposable, 1)
                    },
                )
            }

            17 -> {
                val function = first as ReflectedFunction
                val container = function.container
                val name = second as String
                val signature = function.signature
                // The JVM name "<init>" means constructors, so every constructor is a candidate.
                // Any other string is looked up as a function name in the container.
                val members = if (name == "<init>") {
                    container.constructors().toList()
                } else {
                    container.functionsNamed(Name.of(name))
                }
                val matching = members.filter { SignatureMapper.mapSignature(it).asString() == signature }
                // Exactly one member must map to the requested JVM signature. Zero matches and two
                // overloads that map to the same signature both throw, and the message lists every
                // candidate member.
                if (matching.size != 1) {
                    val allMembers = members.joinToString("\n", transform = MemberRenderer.instance)
                    throw ResolutionError(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            if (allMembers.length == 0) " no members found" else "\n" + allMembers,
                    )
                }
                matching.single()
            }

            18 -> {
                val reflected = first as ReflectedType
                val arguments = reflected.type.argumentList()
                // A type with no arguments returns an empty list and never creates the lazy value
                // below.
                if (arguments.isEmpty()) {
                    emptyList()
                } else {
                    // The single lazy value is shared by every argument's type lambda. With
                    // PUBLICATION mode, concurrent first reads may each compute it, but only one
                    // result is kept.
                    val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectedTypeLambda(reflected, 0))
                    val computeJavaType = second as Function0<*>?
                    arguments.mapIndexed { index, typeProjection ->
                        if (typeProjection.isStarProjection()) {
                            TypeProjection.star
                        } else {
                            val type = ReflectedType(
                                typeProjection.type,
                                if (computeJavaType == null) null else ArgumentTypeLambda(reflected, index, parameterizedTypes),
                            )
                            // The projection kind's ordinal picks the variance: 0 is invariant, 1
                            // is in, and 2 is out. Any further ordinal throws.
                            when (typeProjection.projectionKind().ordinal) {
                                0 -> TypeProjection(Variance.INVARIANT, type)
                                1 -> TypeProjection(Variance.IN, type)
                                2 -> TypeProjection(Variance.OUT, type)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }

            19 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                // For example, the class Foo with an empty map gives "@Foo()". The entries are
                // formatted by EntryFormatter, joined by ", " and wrapped in parentheses.
                values.entries.joinTo(builder, ", ", "(", ")", transform = EntryFormatter.instance)
                builder.toString()
            }

            20 -> {
                val provider = first as SyntheticClassProvider
                val module = provider.module
                // The containing declaration is built from the provider's module. The class's only
                // supertype is that module's root built-in type.
                val owner = provider.containerFactory(module) as DeclarationDescriptor
                val supertypes = listOf(module.builtIns.rootType())
                val storageManager = second as StorageManager
                val descriptor = SyntheticClass(owner, SyntheticClassProvider.className, 4, 2, supertypes, storageManager)
                // initialize must follow construction, because the member scope factory needs the
                // descriptor it belongs to.
                descriptor.initialize(MemberScopeFactory(storageManager, descriptor), emptySet(), null)
                descriptor
            }

            21 -> {
                val host = first as BuiltInsHost
                // The settings provider receives the host and kind 22 through KindedLambda, so the
                // module settings are derived from this host later, not here.
                SettingsProvider(host.builtInsModule, second as StorageManager, KindedLambda(host, 22))
            }

            22 -> builtIn()
            23 -> {
                val scoped = first as ScopedClass
                val symbol = second as ClassSymbol
                val context = scoped.context
                // Each component is passed back in constructor order. Adding a field to
                // ResolverComponents means adding it here in the same position.
                val components = context.components as ResolverComponents
                val copied = ResolverComponents(
                    components.storageManager,
                    components.classFinder,
                    components.binaryClassFinder,
                    components.deserializedComponents,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.resolverCache,
                    components.propertyInitializer,
                    components.samConversion,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.packagePartProvider,
                    components.supertypeLoopChecker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.typeChecker,
                    components.classesTracker,
                    components.settings,
                    components.kotlinTypeChecker,
                    components.enhancementState,
                    components.moduleResolver,
                )
                // The new context keeps the original type resolver and qualifiers but uses the
                // rebuilt components.
                val copiedContext = ResolverContext(
                    copied,
                    context.typeResolver as TypeParameterResolver,
                    context.typeQualifiers as Lazy<*>,
                )
                // Only the class symbol changes. The containing declaration and source are taken
                // from the original scoped class.
                ScopedClass(copiedContext, scoped.containingDeclaration, scoped.source, symbol)
            }

            25 -> builtIn()
            26 -> {
                // Reading value forces the lazy default qualifiers, which may compute them at this
                // point. The annotations come from the descriptor in second.
                val context = first as ResolverContext
                (context.components as ResolverComponents).qualifierResolver.extractDefaults(
                    (context.defaultQualifiers as Lazy<*>).value as DefaultQualifiers,
                    (second as AnnotatedDescriptor).annotations,
                )
            }

            27 -> {
                // Same as kind 26, except second is already an annotation list rather than a
                // descriptor that holds one.
                val context = first as ResolverContext
                (context.components as ResolverComponents).qualifierResolver.extractDefaults(
                    (context.defaultQualifiers as Lazy<*>).value as DefaultQualifiers,
                    second as AnnotationList,
                )
            }

            28 -> ClassMemberScope((first as ResolverScope).context, second as SourceClass)
            else -> {
                // Kind 24 and any kind not listed above end here. It returns the class names the
                // class finder knows for the package held in second.
                val classFinder = ((first as ResolverContext).components as ResolverComponents).classFinder
                classFinder.knownClassNamesInPackage((second as PackageScope).packageInfo.packageFqName)
            }
        }
}
