/*
 * Holds seven untyped slots whose meaning depends on the role the builder was made for. Two
 * builders check that the required slots are set and throw IllegalStateException naming any that
 * are missing: one for a StreamConfig and one for an AudioEncoderConfig. As an annotation-argument
 * visitor, it converts each argument into a constant in the map held in second, and at visitEnd it
 * appends an AnnotationDescriptor to the list in sixth. As a Provider, get() resolves lazy
 * providers into a Storage, while the kind-0 path builds a Descriptor and from it an Encoder. Each
 * constructor fills the slots in the layout that one of these paths casts them to.
 */
package config

import adapters.ProviderAdapter
import android.content.Context
import android.util.Range
import android.util.Size
import annotations.AnnotationDescriptor
import appcontext.AppContext
import arrays.ArrayVisitor
import audio.AudioEncoderConfig
import builtins.SpecialAnnotations
import candidates.Candidate
import candidates.Layouts
import constants.ClassLiteral
import constants.ClassValue
import constants.ConstantValue
import constants.EnumValue
import constants.NormalClass
import delegation.DelegatingVisitor
import descriptor.Descriptor
import descriptor.DescriptorChecks
import descriptor.PropertySet
import descriptors.ClassDescriptor
import descriptors.SourceElement
import inject.LazyProvider
import inject.Provider
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import keys.ProfileKey
import layouts.CustomLayout
import loader.EventRecordBuilder
import app.media.DynamicRangeKey
import modules.ContextHolder
import names.ClassId
import names.Name
import props.PropertyBag
import records.RecordSource
import storage.Storage
import storage.StorageFormat
import storage.StorageMonitor
import storage.StoragePolicy
import storage.StorageScheduler
import stream.ImplementationOptions
import stream.StreamConfig
import stream.Timebase
import text.MessageFormat
import types.EncoderType
import values.ProfileValue
import visitors.AnnotationArgumentVisitor
import visitors.AnnotationArrayArgumentVisitor

// One holder shared by several builders; kind tells which role the slots play.
public class ConfigBuilder : AnnotationArgumentVisitor, Provider {
  /**
   * Each constructor fixes this value. Among the shown methods only toString reads it, and it
   * switches to the descriptor text only for kind 0.
   */
  @JvmField
  public val kind: Int
  /**
   * Slots are named by position only, and their type changes with the role. For example, third is
   * a DynamicRangeKey for describe(), a Timebase for buildAudioConfig, and the EventRecordBuilder
   * for visitEnd.
   */
  @JvmField
  public var third: Any? = null
  @JvmField
  public var first: Any? = null
  @JvmField
  public var second: Any? = null
  @JvmField
  public var fourth: Any? = null
  @JvmField
  public var fifth: Any? = null
  @JvmField
  public var sixth: Any? = null
  @JvmField
  public var seventh: Any? = null

  /**
   * This constructor leaves every slot null. Callers must assign the public fields before
   * describe() or buildAudioConfig, which otherwise throw.
   */
  public constructor(kind: Int) {
    this.kind = kind
  }

  /**
   * Converts the raw value through the loader in first and stores the result in the map in second.
   * A repeated name overwrites the earlier constant.
   */
  override fun visit(name: Name?, value: Any?) {
    val constant = EventRecordBuilder.createConstant(first as EventRecordBuilder?, name, value)
    (second as HashMap<Any?, Any?>).put(name, constant)
  }

  public fun describe(): StreamConfig {
    // Builds a space-prefixed list of missing names. If first and second are both null, missing
    // becomes " resolution originalConfiguredResolution", and the message reads "Missing required
    // properties: resolution originalConfiguredResolution".
    var missing: String
    if ((first as Size?) == null) {
      missing = " resolution"
    } else {
      missing = ""
    }
    if ((second as Size?) == null) {
      missing = missing + " originalConfiguredResolution"
    }
    if ((third as DynamicRangeKey?) == null) {
      missing = MessageFormat.concat(missing, " dynamicRange")
    }
    if ((fourth as Int?) == null) {
      missing = MessageFormat.concat(missing, " sessionType")
    }
    if ((fifth as Range<*>?) == null) {
      missing = MessageFormat.concat(missing, " expectedFrameRateRange")
    }
    if ((seventh as Boolean?) == null) {
      missing = MessageFormat.concat(missing, " zslDisabled")
    }
    // Any missing slot leaves missing non-empty. sixth, the ImplementationOptions, is never
    // checked and may be null.
    if (missing.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:" + missing)
    }
    // The cast to Range<Int> is unchecked for the element type.
    return StreamConfig(
      first as Size?,
      second as Size?,
      third as DynamicRangeKey?,
      fourth as Int?,
      fifth as Range<Int>?,
      sixth as ImplementationOptions?,
      seventh as Boolean?
    )
  }

  /**
   * All seven slots are required here, including sixth.
   */
  public fun buildAudioConfig(): AudioEncoderConfig {
    var missing: String
    if ((first as String?) == null) {
      missing = " mimeType"
    } else {
      missing = ""
    }
    if ((second as Int?) == null) {
      missing = MessageFormat.concat(missing, " profile")
    }
    if ((third as Timebase?) == null) {
      missing = MessageFormat.concat(missing, " inputTimebase")
    }
    if ((fourth as Int?) == null) {
      missing = MessageFormat.concat(missing, " bitrate")
    }
    if ((fifth as Int?) == null) {
      missing = MessageFormat.concat(missing, " captureSampleRate")
    }
    if ((sixth as Int?) == null) {
      missing = MessageFormat.concat(missing, " encodeSampleRate")
    }
    if ((seventh as Int?) == null) {
      missing = MessageFormat.concat(missing, " channelCount")
    }
    if (missing.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:" + missing)
    }
    // The cast to a non-null Int is allowed only because the null check above has already rejected
    // a null second.
    val mimeType = first as String?
    val profile = second as Int
    val config = AudioEncoderConfig(
      mimeType,
      profile,
      third as Timebase?,
      fourth as Int?,
      fifth as Int?,
      sixth as Int?,
      seventh as Int?
    )
    // This check runs after the config is built. With mime "audio/mp4a-latm" and profile -1 it
    // throws IllegalArgumentException, while any other profile, or any other mime with -1, passes.
    if (Objects.equals(mimeType, "audio/mp4a-latm") && profile == -1) {
      throw IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.")
    }
    return config
  }

  /**
   * Builds the descriptor first, then walks the registry in fourth. Each key's selector returns
   * candidates for that descriptor and the registry's options.
   */
  public fun createEncoder(toBuild: EncoderType): Encoder {
    val descriptor = createDescriptor()
    val registry = fourth as ProfileRegistry
    val profiles = ArrayList<Profile>()
    for (entry in (registry.profiles as Map<*, *>).entries) {
      val key = entry.key as ProfileKey
      val value = entry.value as ProfileValue
      for (candidate in key.selector.select(descriptor, registry.options) as List<Candidate>) {
        val format = candidate.format
        val layout = format.layout
        // A candidate with the standard layout is skipped and adds no profile.
        if (Layouts.standard !== layout) {
          val resolver = registry.settings.resolver
          DescriptorChecks.verify(format, candidate.variant, descriptor)
          val customLayout = layout as CustomLayout
          throw NullPointerException()
        }
      }
    }
    val profile: Profile
    // Exactly one collected profile is used as it is; zero or several are wrapped in a combined
    // Profile.
    if (profiles.size == 1) {
      profile = profiles[0]
    } else {
      profile = Profile(profiles)
    }
    val encoder: Encoder
    // Codes 2 to 6 each pick their own encoder class, and any other code gets DefaultEncoder.
    when (toBuild.code) {
      2 -> encoder = EncoderForTypeTwo(descriptor, profile)
      3 -> encoder = EncoderForTypeThree(descriptor, profile)
      4 -> encoder = EncoderForTypeFour(descriptor, profile)
      5 -> encoder = EncoderForTypeFive(descriptor, profile)
      6 -> encoder = EncoderForTypeSix(descriptor, profile)
      else -> encoder = DefaultEncoder(descriptor, profile)
    }
    return encoder
  }

  /**
   * Reads the kind-0 layout: first is the name, second the version, third the variant, sixth the
   * model, fifth the options, and seventh a PropertyBag. The non-null cast on seventh fails if
   * that slot was never set.
   */
  public fun createDescriptor(): Descriptor {
    val name = first as String?
    val version = second as String?
    val variant = third as String?
    val model = sixth as DescriptorModel?
    val options = fifth as DescriptorOptions?
    val attributes = seventh as PropertyBag
    val properties = PropertySet(attributes.values)
    return Descriptor(name, version, variant, model, options, properties)
  }

  /**
   * Resolves the lazy providers in first, second, third, fifth and seventh now, and takes the
   * Context from the holder in fourth. sixth is not resolved here; it is wrapped in a
   * ProviderAdapter and a new LazyProvider that is handed to Storage.
   */
  override fun get(): Any {
    val directoryName = (first as LazyProvider).get() as String?
    val format = (second as LazyProvider).get()
    val policy = (third as LazyProvider).get()
    val context: Context = ((fourth as ContextHolder).source as AppContext).context
    val scheduler = (fifth as LazyProvider).get()
    val monitorSource = sixth as LazyProvider
    val adapter = ProviderAdapter(22, monitorSource)
    val lazyMonitor = LazyProvider(adapter)
    val monitor = (seventh as LazyProvider).get()
    val storageFormat = format as StorageFormat?
    val storagePolicy = policy as StoragePolicy?
    val storageScheduler = scheduler as StorageScheduler?
    val storageMonitor = monitor as StorageMonitor?
    val file: File?
    if (directoryName != null) {
      val externalFilesDir = context.getExternalFilesDir(null)
      file = if (externalFilesDir != null) File(externalFilesDir, directoryName) else null
    } else {
      file = context.getExternalFilesDir(null)
    }
    return Storage(file, storageFormat, context, storageScheduler, lazyMonitor)
  }

  /**
   * Appends the descriptor's text and a closing brace to a builder started from className and
   * "{descriptor=". toString calls this only for kind 0.
   */
  public fun describe(className: String?): String {
    return MessageFormat.startBuilder(className, "{descriptor=").append(createDescriptor()).append("}").toString()
  }

  // Records the collected annotation unless the loader skips its class.
  override fun visitEnd() {
    // Reads the kind-3 layout. third is the loader, fifth the annotation's class id, and second
    // the argument map filled by visit, visitEnum and visitClassLiteral.
    val loader = third as EventRecordBuilder
    val classId = fifth as ClassId
    val arguments = second as HashMap<Any?, Any?>
    // For the marker annotation, its "value" argument is checked too when that argument is a
    // ClassValue wrapping a NormalClass. A marker that points at a skipped class is therefore
    // dropped even if the marker itself is not skipped.
    val isMarker = classId == SpecialAnnotations.marker
    var skip = false
    if (isMarker) {
      val argument = arguments.get(Name.identifier("value"))
      var normalClass: NormalClass? = null
      val constant: ConstantValue?
      if (argument is ClassValue) {
        constant = argument
      } else {
        constant = null
      }
      if (constant != null) {
        val value = constant.value
        if (value is NormalClass) {
          normalClass = value
        }
        if (normalClass != null) {
          skip = loader.shouldSkip(normalClass.literal.classId)
        }
      }
    }
    // On either skip nothing is recorded. Otherwise the default type of the class descriptor in
    // fourth, the arguments and the source in seventh go into the list in sixth.
    if (skip || loader.shouldSkip(classId)) {
      return
    }
    (sixth as MutableList<Any?>).add(
      AnnotationDescriptor((fourth as ClassDescriptor).defaultType(), arguments, seventh as SourceElement?)
    )
  }

  /**
   * Asks the loader in first for a visitor for the nested annotation, with no source and a fresh
   * argument list. It returns a DelegatingVisitor that holds that visitor, this builder as parent,
   * the argument name and the list.
   */
  override fun visitAnnotation(classId: ClassId?, name: Name?): AnnotationArgumentVisitor {
    val arguments = ArrayList<Any?>()
    val visitor = (first as EventRecordBuilder).loadAnnotation(classId, SourceElement.NO_SOURCE, arguments)
    val delegating = DelegatingVisitor()
    delegating.visitor = visitor
    delegating.parent = this
    delegating.name = name
    delegating.arguments = arguments
    delegating.delegate = visitor
    return delegating
  }

  /**
   * Only kind 0 prints the descriptor form; every other kind falls back to the default text.
   */
  override fun toString(): String {
    when (kind) {
      0 -> return describe(ConfigBuilder::class.java.simpleName)
      else -> return super.toString()
    }
  }

  /**
   * Produces the ClassValue-over-NormalClass shape that visitEnd tests for in the marker's "value"
   * argument.
   */
  override fun visitClassLiteral(name: Name?, literal: ClassLiteral?) {
    val classValue = ClassValue(NormalClass(literal))
    (second as HashMap<Any?, Any?>).put(name, classValue)
  }

  /**
   * Returns a new ArrayVisitor linked to this builder with an empty element list. Nothing is
   * stored in second at this point.
   */
  override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor {
    val loader = first as EventRecordBuilder?
    val arrayVisitor = ArrayVisitor()
    arrayVisitor.loader = loader
    arrayVisitor.name = name
    arrayVisitor.parent = this
    arrayVisitor.elements = ArrayList<Any?>()
    return arrayVisitor
  }

  /**
   * Stores the enum entry under the argument name, replacing any earlier value for that name.
   */
  override fun visitEnum(name: Name?, enumClassId: ClassId?, entryName: Name?) {
    val enumValue = EnumValue(enumClassId, entryName)
    (second as HashMap<Any?, Any?>).put(name, enumValue)
  }

  /**
   * Sets kind 1 and stores each argument in the slot of the same name, with the RecordSource in
   * third.
   */
  public constructor(
    third: RecordSource?,
    first: String?,
    second: String?,
    fourth: ArrayList<*>?,
    fifth: ArrayList<*>?,
    sixth: List<*>?,
    seventh: ArrayList<*>?
  ) {
    this.kind = 1
    this.third = third
    this.first = first
    this.second = second
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
  }

  /**
   * Sets kind 5 with the layout get() reads: lazy providers in every slot except fourth, which
   * holds the ContextHolder.
   */
  public constructor(
    first: LazyProvider?,
    second: LazyProvider?,
    third: LazyProvider?,
    fourth: ContextHolder?,
    fifth: LazyProvider?,
    sixth: LazyProvider?,
    seventh: LazyProvider?
  ) {
    this.kind = 5
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
  }

  /**
   * Sets kind 0. The version and variant become empty strings and seventh a fresh PropertyBag, so
   * createDescriptor finds every slot it casts.
   */
  public constructor(
    first: String?,
    sixth: DescriptorModel?,
    fifth: DescriptorOptions?,
    fourth: ProfileRegistry?
  ) {
    this.kind = 0
    this.seventh = PropertyBag()
    this.second = ""
    this.third = ""
    this.first = first
    this.sixth = sixth
    this.fifth = fifth
    this.fourth = fourth
  }

  /**
   * Sets kind 3. The same loader goes into both first and third because visit, visitAnnotation and
   * visitArray read first while visitEnd reads third. second starts as an empty argument map.
   */
  public constructor(
    third: EventRecordBuilder?,
    fourth: ClassDescriptor?,
    fifth: ClassId?,
    sixth: List<*>?,
    seventh: SourceElement?
  ) {
    this.kind = 3
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
    this.seventh = seventh
    this.first = third
    this.second = HashMap<Any?, Any?>()
  }
}
