/*
 * Returns one of many unrelated values chosen by the type fixed at construction, evaluating that
 * case's expression anew on each call. Types 3 and 14 always throw, and any type not listed,
 * negative ones included, falls to the last branch. Several cases read a static member and discard
 * it before returning a constant. Cases 4, 5 and 22 assemble insertion-ordered maps from standard
 * locale data or fixed media type strings.
 */
package app.signup

import A2.X_2
import N.E_2
import com.facebook.imageutils.BitmapUtil
import elements.AddressFieldConfiguration
import app.layout3.ParcelableMarker
import er.A_2
import er.B_2
import er.l_2
import er.o_2
import et.Q_2
import java.util.LinkedHashMap
import java.util.Locale
import app.ui.support.M4_2
import app.ui4.D1_2
import app.ui4.D2_2
import app.ui4.E2_2
import app.ui4.H0_2
import app.ui4.L1_2
import app.ui4.O0_2
import app.ui4.O1_2
import app.ui4.a0_2
import app.ui4.d0_2
import app.ui4.n0_2
import app.generated.B0_2
import app.generated.F1_2
import app.generated.a2_2
import app.compose.g_2

class ConfigFactory(val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(type) {
            // Types 0, 1, 2, 19, 20 and 28 all evaluate the same expression, g_2.y(false).
            0 -> { return g_2.y(false) }
            1 -> { return g_2.y(false) }
            2 -> { return g_2.y(false) }
            // Any caller passing type 3 gets this exception; there is no value for it.
            3 -> { throw IllegalStateException("Star projection doesn't have type") }
            4 -> {
                // For example, the two-letter code DE gives Locale("", "DE"), stored under DEU.
                // Order follows getISOCountries, a repeated key would keep the later locale, and
                // isO3Country throws MissingResourceException when no three-letter code is
                // available.
                val isoCountries = Locale.getISOCountries()
                // The initial capacity is B_2.a of the code count, but never below 16.
                val map = LinkedHashMap<String, Locale>(
                    B_2.a(isoCountries.size).coerceAtLeast(16)
                )
                for (country in isoCountries) {
                    // Keyed by the upper-case ISO 3166 alpha-3 country code
                    val locale = Locale("", country)
                    val iso3Country = locale.isO3Country
                    // The country locale has an empty language, so the upper-casing does not
                    // depend on the device's default locale.
                    val key = iso3Country.uppercase(locale)
                    map[key] = locale
                }
                return map
            }
            5 -> {
                // Same shape as type 4 but for languages: each code is stored under its ISO 639
                // alpha-3 code, for example en under eng. Unlike type 4, the key is used exactly
                // as isO3Language returns it, with no upper-casing.
                val isoLanguages = Locale.getISOLanguages()
                val map = LinkedHashMap<String, Locale>(
                    B_2.a(isoLanguages.size).coerceAtLeast(16)
                )
                for (language in isoLanguages) {
                    val locale = Locale(language)
                    map[locale.isO3Language] = locale
                }
                return map
            }
            6 -> { return a0_2.d(0L, 0L, 0L, 0L, 4095) }
            7 -> {
                // Types 7, 8, 10, 12, 25, 26 and the default branch read a static member and
                // discard it. On the JVM that read initializes the owning class if needed before
                // the result is returned.
                d0_2.a
                return 1.0f
            }
            8 -> {
                H0_2.a
                return n0_2.a
            }
            9 -> { return M2.f_2(0) }
            10 -> {
                O0_2.a
                return true
            }
            11 -> { return D1_2(V1.w_2.l, null) }
            12 -> {
                L1_2.a
                return null
            }
            13 -> { return O1_2(Y0.j_2.a(4f), Y0.j_2.a(4f), Y0.j_2.a(0f)) }
            14 -> { throw NullPointerException() }
            15 -> { return E2_2.a }
            // Thirteen entries are passed to D2_2 by position, each from the same base and family.
            // They differ only in the M4_2 values and the E2_2 member used; the first passes
            // M4_2.h(96), E2.u_2.k, M4_2.g(-1.5) and M4_2.h(112). Fractional and negative values
            // go through M4_2.g and whole ones through M4_2.h.
            16 -> {
                val base = E2_2.a
                val family = E2.j_2.a
                return D2_2(
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(96), E2.u_2.k, null, M4_2.g(-1.5), 0, M4_2.h(112), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(60), E2.u_2.k, null, M4_2.g(-0.5), 0, M4_2.h(72), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(48), E2.u_2.l, null, M4_2.h(0), 0, M4_2.h(56), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(34), E2.u_2.l, null, M4_2.g(0.25), 0, M4_2.h(36), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(24), E2.u_2.l, null, M4_2.h(0), 0, M4_2.h(24), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(20), E2.u_2.m, null, M4_2.g(0.15), 0, M4_2.h(24), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(16), E2.u_2.l, null, M4_2.g(0.15), 0, M4_2.h(24), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(14), E2.u_2.m, null, M4_2.g(0.1), 0, M4_2.h(24), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(16), E2.u_2.l, null, M4_2.g(0.5), 0, M4_2.h(24), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(14), E2.u_2.l, null, M4_2.g(0.25), 0, M4_2.h(20), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(14), E2.u_2.m, null, M4_2.g(1.25), 0, M4_2.h(16), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(12), E2.u_2.l, null, M4_2.g(0.4), 0, M4_2.h(16), null, null, 16646009),
                        family
                    ),
                    E2_2.a(
                        X_2.a(base, 0L, M4_2.h(10), E2.u_2.l, null, M4_2.g(1.5), 0, M4_2.h(16), null, null, 16646009),
                        family
                    )
                )
            }
            // The name array and the annotation array both have three entries and are positional,
            // so their order and length must stay in step with each other.
            17 -> { return Q_2.d(
                "com.stripe.android.uicore.elements.AddressFieldConfiguration", AddressFieldConfiguration.values(), arrayOf(
                    "hidden",
                    "optional",
                    "required"
                ), arrayOf<Array<Annotation>?>(
                    null,
                    null,
                    null
                )
            ) }
            18 -> { return at.d_2(ParcelableMarker::class, arrayOf<Annotation>()) }
            19 -> { return g_2.y(false) }
            20 -> { return g_2.y(false) }
            21 -> {
                BitmapUtil
                return r3.d_2(12)
            }
            // Four profile maps keyed by 0 and 1 are each wrapped by r0.d_2 and paired with an E_2
            // key. E_2.i and E_2.h get r0.b_2.a() instead. getOrPut on a fresh map always creates
            // the inner map, and insertion order keeps key 0 before key 1. The as List<*> casts
            // throw ClassCastException if r0.b_2.h or r0.b_2.i hold anything else.
            22 -> {
                val firstProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                Bt.u_2(0, firstProfiles.getOrPut(0) { LinkedHashMap() })
                    .A(
                        l_2.w(arrayOf("video/avc", "video/mp4v-es", "video/3gpp", r0.b_2.a, r0.b_2.d, r0.b_2.e, r0.b_2.f)),
                        r0.b_2.h.value as List<*>
                    )
                Bt.u_2(1, firstProfiles.getOrPut(1) { LinkedHashMap() })
                    .A(l_2.w(arrayOf("video/x-vnd.on2.vp8", r0.b_2.b)), r0.b_2.i.value as List<*>)
                val first = Pair(E_2.d, r0.d_2(firstProfiles))

                val secondProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                Bt.u_2(0, secondProfiles.getOrPut(0) { LinkedHashMap() })
                    .A(l_2.w(arrayOf(r0.b_2.a, r0.b_2.e, r0.b_2.f)), r0.b_2.h.value as List<*>)
                val second = Pair(E_2.e, r0.d_2(secondProfiles))

                val thirdProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                Bt.u_2(0, thirdProfiles.getOrPut(0) { LinkedHashMap() })
                    .A(l_2.w(arrayOf(r0.b_2.a, r0.b_2.e, r0.b_2.f)), r0.b_2.h.value as List<*>)
                Bt.u_2(1, thirdProfiles.getOrPut(1) { LinkedHashMap() })
                    .A(o_2.k(r0.b_2.b), r0.b_2.i.value as List<*>)
                val third = Pair(E_2.f, r0.d_2(thirdProfiles))

                val fourthProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                Bt.u_2(0, fourthProfiles.getOrPut(0) { LinkedHashMap() })
                    .A(l_2.w(arrayOf(r0.b_2.a, r0.b_2.e)), r0.b_2.h.value as List<*>)

                return A_2.g(
                    arrayOf(
                        first,
                        second,
                        third,
                        Pair(E_2.g, r0.d_2(fourthProfiles)),
                        Pair(E_2.i, r0.b_2.a()),
                        Pair(E_2.h, r0.b_2.a())
                    )
                )
            }
            // Types 23 and 24 return fixed audio MIME type lists; type 24 mixes a literal with
            // r0.b_2.c.
            23 -> { return l_2.w(arrayOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")) }
            24 -> { return l_2.w(arrayOf("audio/vorbis", r0.b_2.c)) }
            25 -> {
                s1.i_2.a
                return a2_2.a
            }
            26 -> {
                B0_2.a
                return true
            }
            27 -> { return g_2.y(F2.C_2(0L, 7, null)) }
            28 -> { return g_2.y(false) }
            else -> {
                // For example, type 29 or -1 ends here and yields 0.0f.
                F1_2.a
                return 0.0f
            }
        }
    }
}
