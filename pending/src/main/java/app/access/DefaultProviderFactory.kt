/*
 * Single Function0 whose invoke returns one of many unrelated defaults, chosen by the kind fixed
 * at construction. The results include new objects, mutable state flags, serializers, camera
 * surface combination lists, a size read from a system property, or an exception for kinds that
 * have no default. Any kind outside 0 to 28, negatives included, falls to the last branch. Kinds
 * that construct a value build a new one on each call.
 */
package app.access

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import app.animation.Animatable
import app.animation.FloatVectorConverter
import app.camera.SurfaceCombinations
import app.config.SurfaceConfigs
import app.consumer.AuthenticationLevel
import app.consumer.ElementSerializer
import app.consumer.EntrySerializer
import app.consumer.SessionState
import app.consumer.SessionType
import app.defaultlocals.DefaultLocals
import app.factory.FactoryBuilder
import app.flaglocals.FlagLocals
import app.holders.AnimatableHolder
import app.modules.ModuleProvider
import app.providerlocals.ProviderLocals
import app.runtime.mutableStateOf
import app.runtime.runtimeError
import app.serialization.CollectionSerializer
import app.serialization.enumSerializer
import app.statelocals.StateLocals
import app.surface.ConfigSize
import app.surface.ConfigType
import app.surface.SurfaceCombination
import app.surface.SurfaceConfigDefaults
import app.typed.TypedEntry
import app.unit.IndexedLambda
import app.viewmodels.InitializedViewModel
import com.facebook.react.bridge.ModuleSpec
import java.util.UUID

class DefaultProviderFactory(
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Each call yields a new random UUID, so a caller that needs a stable id has to keep the
        // first result.
        0 -> UUID.randomUUID()
        1 -> SavedStateHandle()
        2 -> {
            // The initializer for InitializedViewModel, created by InitializerLambda(3), has to be
            // registered before build() for it to be part of the result.
            val builder = FactoryBuilder(22)
            val creator = InitializerLambda(3)
            builder.addInitializer(InitializedViewModel::class, creator)
            builder.build()
        }
        3 -> {
            // Produces a one-entry map from that name to a view manager spec backed by
            // ModuleProvider(14).
            val spec = ModuleSpec.viewManagerSpec(ModuleProvider(14))
            mapOf("DebuggingOverlay" to spec)
        }
        // Kinds 4 and 17 give a new mutable state starting at false; kind 22 gives one starting at
        // true.
        4 -> mutableStateOf(false)
        5 -> {
            // HWUI texture allocation limit, at least 100 MiB; -1 when it cannot be read.
            val size: Int
            // The property is read through reflection only on API 29 and above, and earlier
            // versions return -1. A read value below the default passed to getInt is raised to
            // that default. Any throwable, such as a missing class or method or a failed access,
            // also yields -1.
            if (Build.VERSION.SDK_INT >= 29) {
                size = try {
                    val method = Class.forName("android.os.SystemProperties")
                        .getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
                    method.isAccessible = true
                    val value = method.invoke(null, "ro.hwui.max_texture_allocation_size", 104857600) as Int
                    if (value >= 104857600) value else 104857600
                } catch (e: Throwable) {
                    -1
                }
            } else {
                size = -1
            }
            size
        }
        // Kinds 6 to 9 and 16 throw IllegalStateException and kind 15 goes through runtimeError,
        // so callers of these kinds must supply their own value.
        6 -> throw IllegalStateException("No ImageOptimizer provided")
        7 -> throw IllegalStateException("No ImageLoader provided")
        8 -> throw IllegalStateException("KType is not available for introspected properties, should not be accessed")
        9 -> throw IllegalStateException("KType is not available for introspected properties, should not be accessed")
        // Wraps a new Animatable starting at 0 with the float converter.
        10 -> AnimatableHolder(Animatable(0f, FloatVectorConverter))
        11 -> {
            // Kinds 11, 18 and 19 evaluate a local, discard it and return null; kind 21 does the
            // same and returns false.
            ProviderLocals.local
            null
        }
        // Maps each entry's type code to the entry; if two entries shared a code, associateBy
        // would keep the last one.
        12 -> TypedEntry.entries.associateBy { it.type.code }
        13 -> {
            // The supported combinations are evaluated and discarded. The list then starts with
            // two single-surface PRIV combinations at 1080p and 720p 16:9, followed by the pairs
            // from combinationsOf in the order they are added.
            SurfaceCombinations.supported
            val list = ArrayList<SurfaceCombination>()
            val useCase = SurfaceConfigDefaults.DEFAULT_USE_CASE
            val priv = ConfigType.PRIV
            val s1080p = ConfigSize.S1080P_16_9
            val first = SurfaceCombination()
            first.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            list.add(first)
            val second = SurfaceCombination()
            val s720p = ConfigSize.S720P_16_9
            second.addSurfaceConfig(SurfaceConfigs.create(priv, s720p, useCase))
            list.add(second)
            val maximum = ConfigSize.MAXIMUM_16_9
            list.addAll(SurfaceCombinations.combinationsOf(s1080p, maximum))
            val uhd = ConfigSize.UHD
            list.addAll(SurfaceCombinations.combinationsOf(s1080p, uhd))
            list.addAll(SurfaceCombinations.combinationsOf(s1080p, ConfigSize.S1440P_16_9))
            list.addAll(SurfaceCombinations.combinationsOf(s1080p, s1080p))
            list.addAll(SurfaceCombinations.combinationsOf(s720p, maximum))
            list.addAll(SurfaceCombinations.combinationsOf(s720p, uhd))
            list.addAll(SurfaceCombinations.combinationsOf(s720p, s1080p))
            val xVga = ConfigSize.X_VGA
            val maximum4x3 = ConfigSize.MAXIMUM_4_3
            list.addAll(SurfaceCombinations.combinationsOf(xVga, maximum4x3))
            list.addAll(SurfaceCombinations.combinationsOf(ConfigSize.S1080P_4_3, maximum4x3))
            list
        }
        14 -> {
            // Four combinations are built by hand. The first three each hold two PRIV surfaces,
            // 1080p paired with 1080p, 1440p or UHD. The last holds PRIV, YUV and PRIV surfaces,
            // all at 1080p.
            val list = ArrayList<SurfaceCombination>()
            val useCase = SurfaceConfigDefaults.DEFAULT_USE_CASE
            val priv = ConfigType.PRIV
            val s1080p = ConfigSize.S1080P_16_9
            val first = SurfaceCombination()
            first.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            first.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            list.add(first)
            val second = SurfaceCombination()
            second.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            second.addSurfaceConfig(SurfaceConfigs.create(priv, ConfigSize.S1440P_16_9, useCase))
            list.add(second)
            val third = SurfaceCombination()
            third.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            third.addSurfaceConfig(SurfaceConfigs.create(priv, ConfigSize.UHD, useCase))
            list.add(third)
            val fourth = SurfaceCombination()
            fourth.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            fourth.addSurfaceConfig(SurfaceConfigs.create(ConfigType.YUV, s1080p, useCase))
            fourth.addSurfaceConfig(SurfaceConfigs.create(priv, s1080p, useCase))
            list.add(fourth)
            list
        }
        15 -> runtimeError("Unexpected call to default provider")
        16 -> throw IllegalStateException("CompositionLocal LocalHostDefaultProvider not present")
        17 -> mutableStateOf(false)
        18 -> {
            DefaultLocals.local
            null
        }
        19 -> {
            StateLocals.local
            null
        }
        20 -> IndexedLambda(0)
        21 -> {
            FlagLocals.local
            false
        }
        22 -> mutableStateOf(true)
        // Kinds 23 and 24 build collection serializers over different element serializers, each
        // with 0 as the second argument.
        23 -> CollectionSerializer(ElementSerializer, 0)
        24 -> CollectionSerializer(EntrySerializer, 0)
        // Kinds 25 and 26 return the same serializer.
        25 -> AuthenticationLevel.serializer()
        26 -> AuthenticationLevel.serializer()
        // Kinds 27 and 28 and the else branch build enum serializers from a serial name and every
        // value of the enum.
        27 -> enumSerializer(
            "com.stripe.android.model.ConsumerSession.AuthenticationLevel",
            AuthenticationLevel.values()
        )
        28 -> enumSerializer(
            "com.stripe.android.model.ConsumerSession.VerificationSession.SessionType",
            SessionType.values()
        )
        else -> enumSerializer(
            "com.stripe.android.model.ConsumerSession.VerificationSession.SessionState",
            SessionState.values()
        )
    }
}
