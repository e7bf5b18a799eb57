/*
 * Renders compiler descriptors as text, handles recorder encoding callbacks, reads metadata header
 * arguments, relays action menu events, completes tasks with an error, transcodes encoded images,
 * starts bank account sessions, attaches linked accounts to intents, and builds a places view
 * model. One class serves all of these: the `target` field holds the object each method works on,
 * and each method casts it to the type it needs, so a call made on an instance whose target has
 * another type fails with ClassCastException. The visitor methods expect a StringBuilder as
 * `data`, append to it, and return Unit. The function and accessor paths share `renderFunction`,
 * and the account attach paths share `toAttachParams`.
 */
package app.bridge5

import builtins.BuiltInNames
import builtins.BuiltIns
import descriptors.ClassKind
import descriptors.DeclarationDescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.TypeAliasDescriptor
import descriptors.impl.ClassDescriptor
import descriptors.impl.ConstructorDescriptorImpl
import descriptors.impl.FunctionDescriptorImpl
import descriptors.impl.ModuleDescriptor
import descriptors.impl.PackageFragmentDescriptor
import descriptors.impl.PackageViewDescriptor
import descriptors.impl.PropertyAccessorDescriptor
import descriptors.impl.PropertyDescriptorImpl
import descriptors.impl.PropertyGetterDescriptor
import descriptors.impl.PropertySetterDescriptor
import descriptors.impl.ReceiverParameterDescriptor
import descriptors.impl.TypeAliasDescriptorImpl
import descriptors.impl.TypeParameterDescriptor
import descriptors.impl.ValueParameterDescriptorImpl
import errors.NoWhenBranchException
import futures.Callback2
import helpers.Logger
import names.FqNameUnsafe
import names.SpecialNames
import renderer.AccessorRenderingPolicy
import renderer.DescriptorRenderer
import renderer.RendererModifier
import resolve.DescriptorChecks
import serialization.AbstractTypeAlias
import support.StateChecks
import types.KotlinType
import utils.RenderingUtils
import video.Recorder
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationArrayArgumentVisitor
import menu.MenuBuilder
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import widget.ActionMenuPresenter
import constants.ClassLiteralValue
import names.ClassId
import names.Name
import android.util.SparseArray
import com.facebook.imagepipeline.producers.B_2
import com.facebook.imagepipeline.producers.V_2
import com.facebook.imagepipeline.producers.c_2
import com.facebook.imagepipeline.producers.d_2
import common.ExtraDataMap
import formats.OutputFormats
import image.EncodedFrame
import errors.NoWhenBranchException
import intents.AccountAttachParams
import intents.AccountHolderDetails
import intents.AttachParams
import intents.AttachResult
import intents.LinkAttachParams
import intents.PaymentIntentSecret
import intents.SessionRequest
import intents.SetupIntentSecret
import intents.VerificationMode
import linking.InstantAccountResult
import linking.LinkResult
import linking.LinkedAccountResult
import linking.ManualAccountResult
import network.RequestOptions
import services.IntentRepository
import pooling.BufferPool
import pooling.PooledOutputStream
import references.CloseableRef
import tasks.TaskState
import android.app.Application
import services.ServiceFactory
import app.address.ViewModelFactory
import screens.PlacesViewModel
import screens.PlacesScreenArgs
import screens.PlacesConfig
import providers.ProviderFactory
import providers.FetcherFactory
import pooling.PoolModule
import placesgraph.PairedProviderFactory
import places.fetch.PlacesFetchOperations
import placesdata.PlacesRepository
import modules.TripleFactory
import modules.SingleFactory
import modules.BindingFactory
import lifecycle.ViewModelExtras
import dagger.internal.InstanceFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider as DaggerProvider
import dagger.internal.Factory as DaggerFactory
import helpers.ExtrasSupport
import defaults.DefaultBindings
import combined.CombinedFactory
import codec.SerializationModule
import appgraph.InstanceProviderFactory
import api.ApiModule

// More of MultiplexHandler (MultiplexHandler.kt): the descriptor renderer's visitor and its
// function and accessor rendering, the recorder's encodings callback, the Kotlin class header's
// argument visitor (visit, visitEnd, visitAnnotation, visitClassLiteral, visitArray, visitEnum)
// and the action menu's popup presenter callback (onOpenSubMenu, onCloseMenu); the task completion
// source's constructor(kind) and setException, the image transcoding job t (supertype B_2), and
// the bank account session's start and attach (startSession, linkPaymentIntentAccount,
// linkSetupIntentAccount, toAttachParams); the address autocomplete view model factory's create
// (supertype ViewModelFactory).
class MultiplexHandler(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : DeclarationDescriptorVisitor,
    Callback2,
    AnnotationArgumentVisitor,
    MenuPresenterCallback,
    B_2,
    ViewModelFactory {

    /**
     * Writes a class-like declaration header in three stages. The first stage is the prefix before
     * the name, which is skipped entirely under startFromName. Then comes the name or the
     * companion object text. Last come type parameters, the primary constructor, supertypes and
     * the where clause, all skipped for enum entries. For example, a public final class Foo whose
     * only supertype is Any and whose constructor rendering is off comes out as roughly "public
     * final class Foo", with no ": Any".
     */
    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? {
        // The caller must pass a StringBuilder as data, and the renderer must be the target;
        // either cast throws otherwise.
        val builder = data as StringBuilder
        val renderer = target as DescriptorRenderer
        val options = renderer.options
        val isEnumEntry = descriptor.kind == ClassKind.ENUM_ENTRY
        if (!renderer.startFromName) {
            renderer.renderContextReceivers(builder, descriptor.contextReceivers)
            renderer.renderAnnotations(builder, descriptor, null)
            // Enum entries render no visibility. They also skip type parameters, the constructor
            // and supertypes below.
            if (!isEnumEntry) {
                renderer.renderVisibility(descriptor.visibility, builder)
            }
            // Modality is left out when it is implied: abstract on an interface, or final on an
            // object-like singleton.
            if ((descriptor.kind != ClassKind.INTERFACE || descriptor.modality != Modality.ABSTRACT) &&
                (!descriptor.kind.isSingleton || descriptor.modality != Modality.FINAL)
            ) {
                renderer.renderModality(descriptor.modality, builder, DescriptorRenderer.implicitModality(descriptor))
            }
            renderer.renderMultiplatformModifiers(descriptor, builder)
            // Each of these five modifiers needs two things: the renderer's modifier set must
            // enable it, and the descriptor must have the property. A data class rendered with a
            // set lacking DATA gets no "data".
            renderer.renderModifier(builder, renderer.modifiers.contains(RendererModifier.INNER) && descriptor.isInner, "inner")
            renderer.renderModifier(builder, renderer.modifiers.contains(RendererModifier.DATA) && descriptor.isData, "data")
            renderer.renderModifier(builder, renderer.modifiers.contains(RendererModifier.INLINE) && descriptor.isInline, "inline")
            renderer.renderModifier(builder, renderer.modifiers.contains(RendererModifier.VALUE) && descriptor.isValue, "value")
            renderer.renderModifier(builder, renderer.modifiers.contains(RendererModifier.FUN) && descriptor.isFun, "fun")
            // The type alias check and the companion check come before the kind switch. A
            // companion object therefore gets "companion object" instead of the keyword for its
            // kind.
            val keyword = if (descriptor is TypeAliasDescriptor) {
                "typealias"
            } else if (descriptor.isCompanionObject) {
                "companion object"
            } else {
                // Any kind outside these six throws NoWhenBranchException.
                when (descriptor.kind) {
                    ClassKind.CLASS -> "class"
                    ClassKind.INTERFACE -> "interface"
                    ClassKind.ENUM_CLASS -> "enum class"
                    ClassKind.OBJECT -> "object"
                    ClassKind.ANNOTATION_CLASS -> "annotation class"
                    ClassKind.ENUM_ENTRY -> "enum entry"
                    else -> throw NoWhenBranchException()
                }
            }
            builder.append(renderer.renderKeyword(keyword))
        }
        // Ordinary classes write a separating space, unless startFromName left the builder without
        // a prefix, and then the name.
        if (!DescriptorChecks.isCompanionObject(descriptor)) {
            if (!renderer.startFromName) {
                DescriptorRenderer.appendSpaceIfNeeded(builder)
            }
            renderer.renderName(descriptor, builder, true)
        } else {
            // With renderCompanionObjectName, "companion object" is written here only when
            // startFromName skipped the keyword earlier. The name of the containing declaration
            // follows. For example, a default-named companion inside Outer rendered from the name
            // gives "companion object of Outer".
            if (options.renderCompanionObjectName) {
                if (renderer.startFromName) {
                    builder.append("companion object")
                }
                DescriptorRenderer.appendSpaceIfNeeded(builder)
                val container = descriptor.containingDeclaration
                if (container != null) {
                    builder.append("of ")
                    builder.append(renderer.renderIdentifier(container.name, false))
                }
            }
            // A companion's own name is printed only when verbose, or when the companion has a
            // non-default name.
            if (renderer.verbose || descriptor.name != SpecialNames.defaultCompanionName) {
                if (!renderer.startFromName) {
                    DescriptorRenderer.appendSpaceIfNeeded(builder)
                }
                builder.append(renderer.renderIdentifier(descriptor.name, true))
            }
        }
        // Enum entries end after their name.
        if (!isEnumEntry) {
            val typeParameters = descriptor.declaredTypeParameters
            renderer.renderTypeParameters(builder, typeParameters, false)
            renderer.renderCapturedTypeParameters(descriptor, builder)
            // Singleton kinds never show a primary constructor. Other kinds show it only when
            // renderPrimaryConstructor is set and the constructor exists.
            if (!descriptor.kind.isSingleton && options.renderPrimaryConstructor) {
                val constructor = descriptor.unsubstitutedPrimaryConstructor
                if (constructor != null) {
                    builder.append(" ")
                    renderer.renderAnnotations(builder, constructor, null)
                    // The constructor is cast to FunctionDescriptorImpl to read its visibility and
                    // value parameters, so other implementations throw here.
                    val constructorImpl = constructor as FunctionDescriptorImpl
                    renderer.renderVisibility(constructorImpl.visibility, builder)
                    builder.append(renderer.renderKeyword("constructor"))
                    renderer.renderValueParameters(
                        builder,
                        constructorImpl.valueParameters,
                        constructor.hasSynthesizedParameterNames()
                    )
                }
            }
            // Supertypes are skipped when withoutSuperTypes is set or when the class's default
            // type is Nothing.
            if (!options.withoutSuperTypes && !BuiltIns.isNothing(descriptor.defaultType)) {
                val supertypes = descriptor.typeConstructor.supertypes
                // The supertype list is left out when it is empty or consists of Any or Any?
                // alone.
                if (!supertypes.isEmpty() &&
                    (supertypes.size != 1 || !BuiltIns.isAnyOrNullableAny(supertypes.iterator().next() as KotlinType))
                ) {
                    DescriptorRenderer.appendSpaceIfNeeded(builder)
                    builder.append(": ")
                    // Each supertype goes through renderType and is joined straight into the
                    // builder, with no intermediate string.
                    supertypes.joinTo(builder, ", ") { renderer.renderType(it as KotlinType) }
                }
            }
            // The where clause comes last and uses the same declared type parameters printed
            // above.
            renderer.renderWhereSuffix(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Delegates to the renderer. The extra boolean argument is passed as true.
     */
    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        (target as DescriptorRenderer).renderTypeParameter(descriptor, builder, true)
        return Unit
    }

    /**
     * The receiver's name is appended as is, with no escaping or keyword rendering by the
     * renderer.
     */
    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        (data as StringBuilder).append(descriptor.name)
        return Unit
    }

    /**
     * Writes a constructor as annotations, optional visibility, member kind, optional keyword,
     * optional class name with type parameters, value parameters, optional delegation call, and
     * optional where clause. For example, a secondary constructor whose class has the primary (a:
     * Int, b: String = "") gets " : this()", because only a is required. When no primary parameter
     * is required, nothing is appended at all.
     */
    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptorImpl, data: Any?): Any? {
        val isPrimary = descriptor.isPrimary
        val builder = data as StringBuilder
        val renderer = target as DescriptorRenderer
        renderer.renderAnnotations(builder, descriptor, null)
        val options = renderer.options
        val visibilityRendered =
            if (options.renderSealedConstructorVisibility || descriptor.constructedClass.modality != Modality.SEALED) {
                renderer.renderVisibility(descriptor.visibility, builder)
            } else {
                false
            }
        renderer.renderMemberKind(descriptor, builder)
        // The constructor keyword is needed whenever a visibility was printed in front of it. It
        // is also needed for secondary constructors.
        val renderKeyword = options.renderConstructorKeyword || !isPrimary || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.renderKeyword("constructor"))
        }
        val owner = descriptor.containingDeclaration
        // The class name form separates name and keyword with a space only when the keyword was
        // actually printed.
        if (options.renderConstructorWithClassName) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.renderName(owner, builder, true)
            renderer.renderTypeParameters(builder, descriptor.typeParameters, false)
        }
        renderer.renderValueParameters(builder, descriptor.valueParameters, descriptor.hasSynthesizedParameterNames())
        // The delegation call is shown only for secondary constructors, and only when the owner
        // has a primary constructor.
        if (options.renderConstructorDelegation && !isPrimary) {
            val primaryConstructor = owner.unsubstitutedPrimaryConstructor
            if (primaryConstructor != null) {
                // Only parameters without defaults or varargs must be passed to the primary constructor.
                val requiredParameters = (primaryConstructor as FunctionDescriptorImpl).valueParameters.filter {
                    // Each primary parameter must be a ValueParameterDescriptorImpl, or this cast
                    // throws.
                    val parameter = (it as ValueParameterDescriptorImpl)
                    !parameter.declaresDefaultValue() && parameter.varargElementType == null
                }
                if (requiredParameters.isNotEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.renderKeyword("this"))
                    // Each required parameter becomes an empty slot. Two required parameters give
                    // " : this(, )".
                    builder.append(requiredParameters.joinToString(", ", "(", ")") { "" })
                }
            }
        }
        // The where clause is written only in the class name form, because only that form printed
        // the type parameters it constrains.
        if (options.renderConstructorWithClassName) {
            renderer.renderWhereSuffix(builder, descriptor.typeParameters)
        }
        return Unit
    }

    /**
     * Writes "package-fragment" followed by the escaped fully qualified name.
     */
    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRenderer
        val fqName = descriptor.fqName
        builder.append(renderer.renderKeyword("package-fragment"))
        val unsafeName = fqName.unsafeName
        // The unsafe name is split into path segments and rejoined by renderFqName, and the result
        // is then escaped by the renderer.
        val rendered = renderer.escape(RenderingUtils.renderFqName(FqNameUnsafe.pathSegments(unsafeName)))
        // The root package renders as an empty name, so only the keyword is written.
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        // Debug mode appends the containing declaration after the fragment name.
        if (renderer.options.debugMode) {
            // append returns the same builder, so the suffix is written into the same output.
            val suffixBuilder = builder.append(" in ")
            renderer.renderName(descriptor.containingDeclaration, suffixBuilder, false)
        }
        return Unit
    }

    /**
     * Shared by visitFunctionDescriptor and by the DEBUG accessor policy, which passes accessors
     * in as functions. The name and value parameters are always written. The prefix, the keyword,
     * the type parameters and the receiver depend on the start options.
     */
    fun renderFunction(function: FunctionDescriptor, builder: StringBuilder) {
        val renderer = target as DescriptorRenderer
        val options = renderer.options
        if (!renderer.startFromName) {
            // startFromDeclarationKeyword skips annotations and modifiers but still prints "fun".
            // startFromName skips the keyword, the type parameters and the receiver as well.
            if (!options.startFromDeclarationKeyword) {
                renderer.renderContextReceivers(builder, function.contextReceiverParameters)
                renderer.renderAnnotations(builder, function, null)
                renderer.renderVisibility(function.visibility, builder)
                renderer.renderModalityForCallable(function, builder)
                if (options.renderFunctionModifiers) {
                    renderer.renderMultiplatformModifiers(function, builder)
                }
                renderer.renderOverride(function, builder)
                if (options.renderFunctionModifiers) {
                    // Operator and infix are shown when no overridden function already carries them, or always if requested.
                    val isOperator = if (function.isOperator) {
                        // For example, an operator function that overrides an operator function
                        // has no "operator" printed, unless alwaysRenderModifiers is set. One that
                        // overrides nothing always shows it.
                        val overridden = function.overriddenDescriptors
                        overridden.isEmpty() ||
                            overridden.none { (it as FunctionDescriptor).isOperator } ||
                            options.alwaysRenderModifiers
                    } else {
                        false
                    }
                    val isInfix = if (function.isInfix) {
                        val overridden = function.overriddenDescriptors
                        overridden.isEmpty() ||
                            overridden.none { (it as FunctionDescriptor).isInfix } ||
                            options.alwaysRenderModifiers
                    } else {
                        false
                    }
                    // Modifiers are printed in this order: tailrec, suspend, inline, infix,
                    // operator.
                    renderer.renderModifier(builder, function.isTailrec, "tailrec")
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                    renderer.renderModifier(builder, function.isInline, "inline")
                    renderer.renderModifier(builder, isInfix, "infix")
                    renderer.renderModifier(builder, isOperator, "operator")
                } else {
                    // Even with function modifiers turned off, suspend is still printed.
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                }
                renderer.renderMemberKind(function, builder)
                // Verbose mode adds marker comments for the two hidden states after the member
                // kind.
                if (renderer.verbose) {
                    if (function.isHiddenToOvercomeSignatureClash) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            // The type parameters sit between "fun " and the receiver, so the output reads like
            // "fun <T> T.name".
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(builder, function.typeParameters, true)
            renderer.renderReceiver(function, builder)
        }
        renderer.renderName(function, builder, true)
        renderer.renderValueParameters(builder, function.valueParameters, function.hasSynthesizedParameterNames())
        // renderReceiverAfterName runs after the value parameters.
        renderer.renderReceiverAfterName(function, builder)
        val returnType = function.returnType
        // A null return type always prints ": [NULL]". A Unit return type is dropped unless
        // unitReturnType is set.
        if (!options.withoutReturnType) {
            // When unitReturnType is off and the type is present, only non-Unit types are shown.
            // The else branch covers unitReturnType being on, or the type being null. For example,
            // a null type with unitReturnType off gives ": [NULL]", and Unit with unitReturnType
            // on gives ": Unit" as rendered by renderType.
            if (!options.unitReturnType && returnType != null) {
                if (!BuiltIns.isConstructedFrom(returnType, BuiltInNames.unit)) {
                    builder.append(": ")
                    builder.append(renderer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        // The where clause follows the return type and uses the function's type parameters.
        renderer.renderWhereSuffix(builder, function.typeParameters)
    }

    /**
     * accessorKind is the word written before " for ". The visit methods pass "getter" or
     * "setter".
     */
    fun renderAccessor(accessor: PropertyAccessorDescriptor, builder: StringBuilder, accessorKind: String) {
        val renderer = target as DescriptorRenderer
        // PRETTY prints, for example, "getter for " followed by the property. DEBUG renders the
        // accessor as a function, and NONE writes nothing.
        when (renderer.options.propertyAccessorRenderingPolicy) {
            AccessorRenderingPolicy.PRETTY -> {
                renderer.renderMultiplatformModifiers(accessor, builder)
                builder.append("$accessorKind for ")
                // PRETTY renders the whole corresponding property, not the accessor's own
                // signature.
                DescriptorRenderer.renderProperty(renderer, accessor.correspondingProperty, builder)
            }
            AccessorRenderingPolicy.DEBUG -> renderFunction(accessor, builder)
            AccessorRenderingPolicy.NONE -> return
            else -> throw NoWhenBranchException()
        }
    }

    /**
     * Recorder success callback. The result value is ignored, and finalization uses the stop error
     * fields already on the recorder.
     */
    override fun onSuccess(result: Any?) {
        Logger.d("Recorder", "Encodings end successfully.")
        val recorder = target as Recorder
        // The stop error and its cause recorded earlier are passed through to finalize the
        // recording.
        recorder.finalizeInProgressRecording(recorder.recordingStopError, recorder.recordingStopErrorCause)
    }

    /**
     * Setter accessors follow the accessor policy with the word "setter".
     */
    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        renderAccessor(descriptor, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Recorder failure callback. It logs the error and finalizes the in-progress recording with a
     * code chosen by whether a video encoder is present, passing the error as the cause.
     */
    override fun onFailure(error: Throwable) {
        val recorder = target as Recorder
        // This fails fast when no recording is in progress. The code passed on depends on whether
        // a video encoder exists.
        StateChecks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
        recorder.inProgressRecording!!
        Logger.d("Recorder", "Encodings end with error: $error")
        // The numeric code is 8 when videoEncoder is null and 6 otherwise.
        recorder.finalizeInProgressRecording(if (recorder.videoEncoder == null) 8 else 6, error)
    }

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        renderFunction(descriptor, data as StringBuilder)
        return Unit
    }

    /**
     * Properties are rendered entirely by the renderer's static renderProperty, the same path used
     * by the PRETTY accessor policy.
     */
    override fun visitPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Any?): Any? {
        val builder = data as StringBuilder
        DescriptorRenderer.renderProperty(target as DescriptorRenderer, descriptor, builder)
        return Unit
    }

    /**
     * Getter accessors follow the accessor policy with the word "getter".
     */
    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        renderAccessor(descriptor, data as StringBuilder, "getter")
        return Unit
    }

    /**
     * Writes "typealias Name<T> = Underlying" after annotations, visibility and multiplatform
     * modifiers. The descriptor must also be an AbstractTypeAlias for the underlying type to be
     * read.
     */
    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptorImpl, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRenderer
        renderer.renderAnnotations(builder, descriptor, null)
        renderer.renderVisibility(descriptor.visibility, builder)
        renderer.renderMultiplatformModifiers(descriptor, builder)
        builder.append(renderer.renderKeyword("typealias"))
        builder.append(" ")
        renderer.renderName(descriptor, builder, true)
        renderer.renderTypeParameters(builder, descriptor.declaredTypeParameters, false)
        renderer.renderCapturedTypeParameters(descriptor, builder)
        builder.append(" = ").append(renderer.renderType((descriptor as AbstractTypeAlias).underlyingType))
        return Unit
    }

    /**
     * Modules render as their name alone.
     */
    override fun visitModuleDeclaration(descriptor: ModuleDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        (target as DescriptorRenderer).renderName(descriptor, builder, true)
        return Unit
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptorImpl, data: Any?): Any? {
        val builder = data as StringBuilder
        (target as DescriptorRenderer).renderValueParameter(descriptor, true, builder, true)
        return Unit
    }

    /**
     * Same steps as the package fragment case, but with the keyword "package". In debug mode the
     * owning module follows " in context of ".
     */
    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        val builder = data as StringBuilder
        val renderer = target as DescriptorRenderer
        val fqName = descriptor.fqName
        builder.append(renderer.renderKeyword("package"))
        val unsafeName = fqName.unsafeName
        val rendered = renderer.escape(RenderingUtils.renderFqName(FqNameUnsafe.pathSegments(unsafeName)))
        if (rendered.length > 0) {
            builder.append(" ")
            builder.append(rendered)
        }
        if (renderer.options.debugMode) {
            // Debug mode appends the owning module after the package name.
            val suffixBuilder = builder.append(" in context of ")
            renderer.renderName(descriptor.module, suffixBuilder, false)
        }
        return Unit
    }

    /**
     * Action menu open callback. It returns true only when the presenter's callback exists and
     * accepts the submenu.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = target as ActionMenuPresenter
        // Opening the presenter's own menu is refused. For submenus, the item id is recorded
        // before the callback is asked.
        if (menu === presenter.menu) {
            return false
        }
        // Any menu other than the presenter's own must be a SubMenuBuilder, or this cast throws.
        // The id is stored even when no callback is set.
        presenter.openSubMenuId = (menu as SubMenuBuilder).item.itemId
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(menu)
        }
        return false
    }

    /**
     * Action menu close callback. The presenter's callback, if any, is told after the root has
     * been closed.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its whole root menu before the callback is told.
        if (menu is SubMenuBuilder) {
            // The submenu's parent's root menu is closed with false, so the whole menu tree shuts
            // down when any submenu closes.
            menu.parentMenu.rootMenu.close(false)
        }
        val callback = (target as ActionMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Stores header values on the target reader by argument name. Names other than "version" and
     * "multifileClassName" are ignored.
     */
    override fun visit(name: Name, value: Any?) {
        val reader = target as MetadataHeaderReader
        val key = name.asString()
        // A "version" value that is not an IntArray is ignored. A non-String "multifileClassName"
        // clears the stored name.
        if ("version" == key) {
            if (value is IntArray) {
                reader.metadataVersion = value
                return
            }
        } else if ("multifileClassName" == key) {
            reader.multifileClassName = if (value is String) value else null
        }
    }

    /**
     * End of arguments needs no action here.
     */
    override fun visitEnd() {
    }

    /**
     * Returning null means nested annotation arguments are not visited.
     */
    override fun visitAnnotation(classId: ClassId, name: Name): AnnotationArgumentVisitor? {
        return null
    }

    /**
     * Class literal arguments are ignored.
     */
    override fun visitClassLiteral(name: Name, value: ClassLiteralValue) {
    }

    /**
     * Hands array arguments to an ArrayArgumentCollector bound to this handler. The second
     * argument separates the "strings" array from the other two collected names.
     */
    override fun visitArray(name: Name): AnnotationArrayArgumentVisitor? {
        val key = name.asString()
        // "data" and "filePartClassNames" are collected with mode 0, "strings" with mode 1. Any
        // other array argument is not collected.
        if ("data" != key && "filePartClassNames" != key) {
            if ("strings" == key) {
                return ArrayArgumentCollector(this, 1)
            }
            return null
        }
        return ArrayArgumentCollector(this, 0)
    }

    /**
     * Enum arguments are ignored.
     */
    override fun visitEnum(name: Name, enumClassId: ClassId, entryName: Name) {
    }

    /**
     * Kinds 9 and 13 get a fresh TaskState and SparseArray. Every other kind gets an e_2 built
     * with 0.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            // Both the kind and the chosen target are stored, so a given kind always gets a target
            // of the same type.
            9 -> TaskState()
            13 -> SparseArray<Any>()
            else -> androidx.core.view.e_2(0)
        }
    )

    /**
     * Completes the target task with an error, at most once. The first call marks it complete,
     * stores the exception, wakes threads waiting on the lock, and dispatches callbacks. A second
     * call throws IllegalStateException.
     */
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun setException(exception: Exception) {
        val task = target as TaskState
        // The completed check and the update happen under the task's lock, so two racing calls
        // cannot both complete the task.
        synchronized(task.lock) {
            if (!task.complete) {
                task.complete = true
                task.error = exception
                (task.lock as java.lang.Object).notifyAll()
                // Callbacks are dispatched while the lock is still held.
                task.dispatchCallbacks()
                return
            }
        }
        // This is reached only when the task was already complete. The exception is thrown after
        // the lock has been released.
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    /**
     * Null input is passed straight to the consumer with the flags unchanged. Otherwise the image
     * is transcoded into a pooled stream, and the result is handed on as a new EncodedFrame.
     */
    override fun t(encodedImage: EncodedFrame?, status: Int) {
        var flags = status
        val transformer = target as V_2
        val consumer = transformer.b
        var extraMap: ExtraDataMap? = null
        if (encodedImage != null) {
            val transcoderFactory = transformer.d
            // Metadata must be present before the image format is read to pick a transcoder.
            encodedImage.ensureMetadata()
            // The factory's result is asserted non-null, so a missing transcoder throws here. This
            // happens before the try, so the catch below does not report it.
            val transcoder = transcoderFactory.createImageTranscoder(encodedImage.format, transformer.c)!!
            val producerContext = transformer.e
            val baseContext = producerContext as d_2
            baseContext.c.c(producerContext, "ResizeAndRotateProducer")
            val request = baseContext.a
            val poolHolder = transformer.h.b!!
            val pool = poolHolder.pool as BufferPool
            // This stream is closed in the finally below on every path, including failures.
            val outputStream = PooledOutputStream(pool, pool.bucketSizes[0])
            try {
                val rotationOptions = request.rotationOptions
                val resizeOptions = request.resizeOptions
                encodedImage.ensureMetadata()
                val result = transcoder.transcode(
                    encodedImage,
                    outputStream,
                    rotationOptions,
                    resizeOptions,
                    encodedImage.exifOrientation
                )
                // Status 1 is the only value that leaves the flags unchanged further down.
                val transcodeStatus = result.status
                // Status 2 is turned into an exception so that it goes through the same catch as
                // any other transcoding failure. That catch reports it to the producer listener.
                if (transcodeStatus == 2) {
                    throw RuntimeException("Error while transcoding the image")
                }
                // extraMap is assigned before the buffer is taken. A failure from here on
                // therefore reports the map, while an earlier failure reports null.
                extraMap = transformer.m(encodedImage, request.resizeOptions, result, transcoder.identifier())
                // bufferRef is released exactly once: closeSafely on any failure after this point,
                // or close after the consumer has received the frame.
                val bufferRef = CloseableRef.of(outputStream.toByteBuffer())
                try {
                    val transcoded = EncodedFrame(bufferRef)
                    transcoded.format = OutputFormats.TRANSCODED
                    try {
                        transcoded.parseMetadata()
                        (producerContext as d_2).c.i(producerContext, "ResizeAndRotateProducer", extraMap)
                        // Any status other than 1 adds the 0x10 bit to the flags passed on with
                        // the frame.
                        if (transcodeStatus != 1) {
                            // For example, incoming flags 0x1 with status 0 become 0x11.
                            flags = flags or 0x10
                        }
                        // The consumer gets the transcoded frame together with the possibly
                        // updated flags.
                        consumer.g(flags, transcoded)
                    } finally {
                        // The frame is closed once the consumer call returns, even when that call
                        // throws.
                        transcoded.close()
                    }
                } catch (failure: Throwable) {
                    CloseableRef.closeSafely(bufferRef)
                    // The failure is rethrown after the reference is released, so the outer catch
                    // still reports it.
                    throw failure
                }
                // On success the reference is closed only after the consumer call has returned.
                bufferRef.close()
            } catch (e: Exception) {
                (producerContext as d_2).c.k(producerContext, "ResizeAndRotateProducer", e, extraMap)
                // The error is passed to the consumer only when c_2.a accepts the current flags.
                // Otherwise it is only reported to the context. The flags may already include 0x10
                // if the failure came after that point.
                if (c_2.a(flags)) {
                    consumer.e(e)
                }
            } finally {
                outputStream.close()
            }
            return
        }
        consumer.g(flags, null)
    }

    /**
     * Builds a session request with automatic verification and sends it through the target
     * repository. Its constructor argument order differs from this method's parameters:
     * hostedSurface comes before amount and currency. No runCatching is used, so exceptions thrown
     * by the repository call reach the caller, while failures it returns as a Result pass through.
     */
    suspend fun startSession(
        apiKey: String,
        accountId: String?,
        clientSecret: String,
        customerName: String?,
        customerEmail: String?,
        returnUrl: String?,
        holderDetails: AccountHolderDetails?,
        amount: Int?,
        currency: String?,
        hostedSurface: String?
    ): Result<Any?> {
        val repository = target as IntentRepository
        val request = SessionRequest(
            clientSecret,
            VerificationMode.Automatic,
            returnUrl,
            customerName,
            customerEmail,
            holderDetails,
            hostedSurface,
            amount,
            currency
        )
        // Every request in this class builds its options from the key and account id, with the
        // same third argument 4.
        val requestOptions = RequestOptions(apiKey, accountId, 4)
        return repository.requestSession(request, requestOptions)
    }

    suspend fun linkPaymentIntentAccount(
        apiKey: String,
        clientSecret: String,
        accountId: String?,
        sessionId: String,
        result: LinkResult
    ): Result<AttachResult> {
        // A malformed client secret becomes a failed Result before any request is made. Failures
        // from the repository are rethrown by getOrThrow, so they land in the returned Result.
        val secret = runCatching { PaymentIntentSecret(clientSecret) }.getOrElse { return Result.failure(it) }
        // Building the params and making the repository call both run inside runCatching, so an
        // unknown LinkResult subtype also becomes a failed Result.
        return runCatching {
            val repository = target as IntentRepository
            val intentId = secret.intentId
            val params = toAttachParams(result, clientSecret, sessionId)
            val requestOptions = RequestOptions(apiKey, accountId, 4)
            // getOrThrow turns a failed repository Result into an exception, which runCatching
            // turns back into a failure. A success passes its value through.
            repository.attachToPaymentIntent(intentId, params, requestOptions).getOrThrow()
        }
    }

    /**
     * Mirrors linkPaymentIntentAccount. The secret is parsed as a SetupIntentSecret and the attach
     * call goes to the setup intent endpoint.
     */
    suspend fun linkSetupIntentAccount(
        apiKey: String,
        clientSecret: String,
        accountId: String?,
        sessionId: String,
        result: LinkResult
    ): Result<AttachResult> {
        // Same flow as the payment intent variant, but against a setup intent.
        val secret = runCatching { SetupIntentSecret(clientSecret) }.getOrElse { return Result.failure(it) }
        return runCatching {
            val repository = target as IntentRepository
            val intentId = secret.intentId
            val params = toAttachParams(result, clientSecret, sessionId)
            val requestOptions = RequestOptions(apiKey, accountId, 4)
            // Repository failures become a failed Result in the same way as in the payment intent
            // variant.
            repository.attachToSetupIntent(intentId, params, requestOptions).getOrThrow()
        }
    }

    /**
     * A new object graph is built for each call, so no instance is shared between view models.
     * DoubleCheck makes each provider inside this graph return a single instance.
     */
    override fun create(modelClass: Class<*>, extras: ViewModelExtras): PlacesViewModel {
        // The Application is taken from the extras, and a failure here throws before any graph is
        // built.
        val application: Application = ExtrasSupport.requireApplication(extras)
        val arguments = target as PlacesScreenArgs
        val poolModule = PoolModule(3)
        val serializationModule = SerializationModule(3)
        val apiModule = ApiModule()
        val applicationInstance = InstanceFactory.create(application)
        // This single application provider feeds the fetch operations, the client factory and the
        // service factory.
        val applicationProvider = DoubleCheck.provider(InstanceProviderFactory(applicationInstance, 23))
        val argumentsInstance = InstanceFactory.create(arguments)
        val fetchOperationsProvider: javax.inject.Provider<*> =
            DoubleCheck.provider(PairedProviderFactory(applicationProvider, argumentsInstance, 5))
        val configProvider: javax.inject.Provider<*> =
            DoubleCheck.provider(InstanceProviderFactory(argumentsInstance, 22))
        val binding = DefaultBindings.binding
        val bindingFactory = BindingFactory(poolModule, binding, 0)
        val singleFactory = SingleFactory(serializationModule, 1)
        // The binding and single factories are combined first, and this combination then feeds the
        // service triple.
        val combinedFactory = CombinedFactory(bindingFactory, singleFactory, 2)
        val clientFactory = ProviderFactory(apiModule, applicationProvider, 0)
        // The client factory is wrapped by a second ProviderFactory on the same api module. This
        // wrapped factory, not the inner one, is what goes into the service factory.
        val wrappedClientFactory = ProviderFactory(apiModule, clientFactory, 1)
        val defaultProvider = DoubleCheck.provider(DefaultBindings.factory)
        val serviceFactory = ServiceFactory(applicationProvider, wrappedClientFactory, defaultProvider, 0)
        // singleFactory is used twice: inside combinedFactory and directly as the triple's third
        // member.
        val serviceProvider = DoubleCheck.provider(
            TripleFactory(
                combinedFactory as DaggerProvider,
                serviceFactory as DaggerFactory,
                singleFactory as DaggerProvider,
                13
            )
        )
        // The repository is built from the service provider, so its whole chain is created on the
        // first get.
        val repositoryProvider: javax.inject.Provider<*> = DoubleCheck.provider(FetcherFactory(serviceProvider, 7))
        // Each get builds its object inside this graph. The results are cast to the types the view
        // model constructor expects, and a wrong type throws ClassCastException.
        return PlacesViewModel(
            fetchOperationsProvider.get() as PlacesFetchOperations,
            configProvider.get() as PlacesConfig,
            repositoryProvider.get() as PlacesRepository,
            application
        )
    }

    companion object {
        /**
         * Maps a link result to attach params in a fixed check order: manual, linked, instant. For
         * example, a LinkedAccountResult with no holder gives AccountAttachParams with null
         * details. An InstantAccountResult gives LinkAttachParams carrying its account id and the
         * session id.
         */
        @JvmStatic
        fun toAttachParams(result: LinkResult, clientSecret: String, sessionId: String): AttachParams {
            // Manual results never carry holder details. Linked results carry them only when a
            // holder is present.
            if (result is ManualAccountResult) {
                // The manual case passes both the account id and the linked account id.
                return AccountAttachParams(clientSecret, result.accountId, result.linkedAccountId, sessionId, null)
            }
            if (result is LinkedAccountResult) {
                val holder = result.holder
                return AccountAttachParams(
                    clientSecret,
                    result.accountId,
                    result.linkedAccountId,
                    sessionId,
                    if (holder != null) holder.details else null
                )
            }
            // Instant results go to LinkAttachParams, which takes no linked account id. Any other
            // LinkResult subtype throws.
            if (result !is InstantAccountResult) {
                throw NoWhenBranchException()
            }
            val holder = result.holder
            // Holder details are included only when the instant result has a holder.
            return LinkAttachParams(clientSecret, result.accountId, sessionId, if (holder != null) holder.details else null)
        }
    }
}
