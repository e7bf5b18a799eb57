/*
 * Maps an integer selector to one value per invoke: a compiled pattern, a serializer, a shared
 * instance, a fresh random value, or a set of bit indexes read from a system property. The
 * secondary constructors fix the selector at 3 for a FutureHolder and 4 for a config source and
 * target pair, and they keep neither argument. Each invoke recomputes its value, so a caller that
 * needs one shared result wraps the factory, as BytesRange does with lazy.
 */
package app.support

import android.os.Build

import app.config.ConfigSource
import app.config.ConfigTarget

import app.controllers.ControllerBinderInterface

import app.elements.ElementDefaults
import app.elements.ElementLocals
import app.elements.ElementState

import app.fields.FieldSpec
import app.fields.MediaSessionHandler

import app.holders.FutureHolder

import app.serialization.EnumSerializers
import app.serialization.ListSerializer
import app.serialization.MutableState

import app.sessions.MediaSessionImpl
import app.sessions.SessionConfig
import app.sessions.SessionDefaults
import app.sessions.SessionOptions
import app.sessions.SessionSettings

import app.signing.SignLocals
import app.signing.SignUtil

import app.compose.ChangedFlagsUtils

import com.facebook.react.bridge.UiThreadUtil

import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider

import java.security.SecureRandom
import java.util.BitSet
import java.util.UUID
import java.util.regex.Pattern

/**
 * Parameterless provider that creates the value selected by [kind] on each call.
 */
class ServiceFactory(val kind: Int) : () -> Any? {

    constructor(holder: FutureHolder) : this(3)

    constructor(first: ConfigSource, second: ConfigTarget) : this(4)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Pattern.compile("[-/ ]")
            1 -> ControllerBinderInterface()
            // The comparison is exact and case-sensitive.
            2 -> Build.BRAND == "google"
            3 -> {
                // Calls SystemProperties.get(key, default) by reflection with an empty default.
                // Any exception, such as the class or method being unavailable, also falls back to
                // an empty string.
                val prop = try {
                    val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    val getMethod = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
                    getMethod.invoke(
                        systemPropertiesClass,
                        "ro.build.backported_fixes.alias_bitset.long_list",
                        ""
                    ) as String
                } catch (e: Exception) {
                    ""
                }

                // Parsing stops at the first entry that is not a number.
                val longs = buildList {
                    // An empty property splits to one empty part, which fails toLong at once and
                    // leaves no numbers. An input of "5,x,1" keeps only 5.
                    for (part in prop.split(',')) {
                        try {
                            add(part.toLong())
                        } catch (e: NumberFormatException) {
                            break
                        }
                    }
                }.toLongArray()

                // Bit i of long k becomes index 64k+i, so the array [5] sets bits 0 and 2 and the
                // resulting set is {0, 2}.
                val bitSet = BitSet.valueOf(longs)
                // size() is the bit capacity, 64 per long. Here it serves only as the set's
                // capacity hint and as the test for an empty array.
                val size = bitSet.size()
                if (size != 0) {
                    buildSet(size) {
                        var index = 0
                        // Index 0 is tested directly, and later indexes come from nextSetBit,
                        // which returns -1 after the last set bit and so ends the loop. The
                        // MAX_VALUE check stops index + 1 from overflowing.
                        while (index >= 0) {
                            if (bitSet.get(index)) {
                                add(index)
                            }
                            if (index == Int.MAX_VALUE) {
                                break
                            }
                            index = bitSet.nextSetBit(index + 1)
                        }
                    }
                } else {
                    emptySet()
                }
            }
            // Selectors 4 and 5 both produce an empty read-only map.
            4, 5 -> emptyMap<Any?, Any?>()
            6 -> UiThreadUtil.a()
            7 -> {
                ElementLocals.local
                null
            }
            8 -> {
                ElementLocals.local
                ElementDefaults.instance
            }
            9 -> ElementState()
            10 -> Class.forName("com.stripe.android.stripecardscan.cardscan.CardScanActivity")
            11 -> ChangedFlagsUtils.stateOf(false)
            12 -> AndroidXNotificationsChannelsProvider.a()
            // A new random UUID string is made on every call.
            13 -> UUID.randomUUID().toString()
            14 -> Unit
            15 -> {
                SignUtil.local
                null
            }
            16 -> {
                SignLocals.local
                null
            }
            // A new SecureRandom instance is made on every call.
            17 -> SecureRandom()
            18 -> SessionDefaults.instance
            19 -> SessionConfig.instance
            20 -> SessionOptions.instance
            21 -> MediaSessionImpl.instance
            22 -> SessionSettings.instance
            // Selectors 23 and 27 build the same serializer setup from MutableState.instance.
            23 -> ListSerializer(MutableState.instance, 1)
            24 -> ListSerializer(FieldSpec.serializer(), 1)
            // Matches exactly six ASCII digits, so "123456" matches but "12345" and "1234567" do
            // not.
            25 -> Regex("^[0-9]{6}$")
            // Registers the four serial names in the order shown alongside
            // MediaSessionHandler.values(), with a null annotation entry for each name.
            26 -> EnumSerializers.create(
                "com.stripe.android.ui.core.elements.Capitalization",
                MediaSessionHandler.values(),
                arrayOf("none", "characters", "words", "sentences"),
                arrayOf<Array<Annotation>?>(null, null, null, null)
            )
            27 -> ListSerializer(MutableState.instance, 1)
            // This state starts as null, while selector 11 and any unlisted selector start with
            // false.
            28 -> ChangedFlagsUtils.stateOf(null)
            else -> ChangedFlagsUtils.stateOf(false)
        }
    }
}
