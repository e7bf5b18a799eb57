/*
 * Dispatches one-argument calls on a fixed integer kind. invoke casts the argument to the type
 * that kind expects and forwards it to a private handler, so a wrong argument type fails with a
 * cast exception before any handler runs. The handlers range from single calls on x2 helpers and
 * property reads, through flow setup over lists, to flag-and-label strings built from a country
 * code. No state is kept beyond kind, so one instance always runs the same handler.
 */
package app.ui4

import java.util.Locale

import app.ui.support.N6_2
import app.ui4.C2_2

/**
 * Single function object whose [invoke] runs one of several small lambdas, selected by [kind].
 */
class SwitchFunction1(val kind: Int) : (Any?) -> Any? {
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> invokeP1(p1 as x2.a0_2)
        1 -> invokeP11(p1 as A2.T_2?)
        2 -> invokeP12(p1 as x2.a0_2)
        3 -> invokeP13(p1 as List<app.layout3.B1_2>)
        4 -> invokeP14(p1 as List<app.layout3.B1_2>)
        5 -> invokeP15(p1 as List<app.layout3.B1_2>)
        6 -> invokeP16(p1 as List<app.layout3.B1_2>)
        7 -> invokeP17(p1 as Boolean)
        8 -> invokeP18(p1 as String)
        9 -> invokeP19(p1 as pl.n)
        10 -> invokeP110(p1 as pl.n)
        11 -> invokeP111(p1 as pl.n)
        12 -> invokeP112(p1 as pl.d_2)
        13 -> invokeP113(p1 as Hh.c_2)
        14 -> invokeP114(p1 as Hh.c_2)
        15 -> invokeP115(p1 as Int?)
        16 -> invokeP116(p1 as T1.z_2)
        17 -> invokeP117(p1 as F2.C_2)
        18 -> invokeP118(p1 as x2.a0_2)
        19 -> invokeP119(p1 as pl.a1_2)
        20 -> invokeP120(p1 as Hh.c_2)
        21 -> invokeP121(p1 as pl.a1_2)
        22 -> invokeP122(p1 as Hh.c_2)
        23 -> invokeP123(p1 as Pair<*, *>)
        24 -> invokeP124(p1 as x2.a0_2)
        25 -> invokeP125(p1 as Boolean)
        26 -> invokeP126(p1 as String?)
        27 -> invokeP127(p1 as x2.a0_2)
        28 -> invokeP128(p1 as x2.a0_2)
        else -> invokeP129(p1 as app.layout3.U1_2?)
    }

    private fun invokeP1(p1: x2.a0_2) {
        x2.W_2.f(p1)
    }

    private fun invokeP11(p1: A2.T_2?) {
        C2_2.a
    }

    private fun invokeP12(p1: x2.a0_2) {
        x2.X_2.a(p1)
    }

    private fun invokeP13(p1: List<app.layout3.B1_2>): zl.b_2 {
        val flows = p1.map { it.i().h() }
        // An empty list takes the fallback branch, so b6.i_2 only receives a non-empty array. The
        // four list handlers differ in the accessor that supplies each flow, the tag (3 to 6) and
        // the pl type that wraps the flows.
        val combined: Rs.h_2 = if (flows.isEmpty()) {
            N6_2.i(er.n.M(er.n.I(er.u_2.a)) as pl.r0_2)
        } else {
            b6.i_2(er.n.s0(flows).toTypedArray(), 3)
        }
        return zl.b_2(combined, pl.c_2(flows))
    }

    private fun invokeP14(p1: List<app.layout3.B1_2>): zl.b_2 {
        val flows = p1.map { it.f() }
        val combined: Rs.h_2 = if (flows.isEmpty()) {
            N6_2.i(er.o_2.f(er.n.s0(er.u_2.a)))
        } else {
            b6.i_2(er.n.s0(flows).toTypedArray(), 4)
        }
        return zl.b_2(combined, pl.g_2(flows))
    }

    private fun invokeP15(p1: List<app.layout3.B1_2>): zl.b_2 {
        val flows = p1.map { it.f() }
        val combined: Rs.h_2 = if (flows.isEmpty()) {
            N6_2.i(er.o_2.f(er.n.s0(er.u_2.a)))
        } else {
            b6.i_2(er.n.s0(flows).toTypedArray(), 5)
        }
        return zl.b_2(combined, pl.j_2(flows))
    }

    private fun invokeP16(p1: List<app.layout3.B1_2>): zl.b_2 {
        val flows = p1.map { it.g() }
        val combined: Rs.h_2 = if (flows.isEmpty()) {
            N6_2.i(er.o_2.f(er.n.s0(er.u_2.a)))
        } else {
            b6.i_2(er.n.s0(flows).toTypedArray(), 6)
        }
        return zl.b_2(combined, pl.m(flows))
    }

    private fun invokeP17(p1: Boolean): pl.p0? {
        // The object is built on every call but returned only for true; false yields null.
        val error = pl.p0(2131952226, null)
        return if (p1) error else null
    }

    private fun invokeP18(p1: String) {
    }

    private fun invokeP19(p1: pl.n): Any? {
        return p1.f()
    }

    private fun invokeP110(p1: pl.n): Any? {
        return p1.g()
    }

    private fun invokeP111(p1: pl.n): Any? {
        return p1.r
    }

    private fun invokeP112(p1: pl.d_2): Any? {
        return p1.b
    }

    private fun invokeP113(p1: Hh.c_2): Any? {
        return p1.b
    }

    private fun invokeP114(p1: Hh.c_2): Any? {
        // This fallback string is kept when the code is not exactly two chars, for example empty
        // or three-letter codes.
        var flag = "\ud83c\udf10"
        val countryCode = p1.a.a
        // Example: for "US", 'U' is 85 and 85 + 127397 = 127482 (U+1F1FA), and 'S' gives 127480
        // (U+1F1F8). Each toChars returns a surrogate pair, and the four chars form one flag. Only
        // A to Z land in the regional indicator block, so lowercase codes give other symbols.
        if (countryCode.length == 2) {
            // Regional indicator symbols for the two letters of the country code
            val first = Character.toChars(Character.codePointAt(countryCode, 0) + 127397)
            val second = Character.toChars(Character.codePointAt(countryCode, 1) + 127397)
            flag = String(first + second)
        }
        return G3.a_2.l(flag, " ", p1.b)
    }

    private fun invokeP115(p1: Int?): Boolean {
        // Any non-null Int, including 0, gives true.
        return p1 != null
    }

    private fun invokeP116(p1: T1.z_2) {
        p1.a(false)
    }

    private fun invokeP117(p1: F2.C_2) {
    }

    private fun invokeP118(p1: x2.a0_2) {
        // Runs the same call as kind 2, preceded by W_2.i with P1.o_2.J; the i call runs first.
        x2.W_2.i(p1, P1.o_2.J)
        x2.X_2.a(p1)
    }

    private fun invokeP119(p1: pl.a1_2): Any? {
        return p1.b()
    }

    private fun invokeP120(p1: Hh.c_2): Any? {
        val country = p1.a
        var flag = "\ud83c\udf10"
        val countryCode = country.a
        if (countryCode.length == 2) {
            // Regional indicator symbols for the two letters of the country code
            val first = Character.toChars(Character.codePointAt(countryCode, 0) + 127397)
            val second = Character.toChars(Character.codePointAt(countryCode, 1) + 127397)
            flag = String(first + second)
        }
        // The map is keyed by the code uppercased with Locale.ROOT, so the lookup does not depend
        // on the device locale, while the flag above uses the code as given. A missing key gives
        // null metadata and a null prefix.
        val metadata = (pl.a1_2.b as Map<*, *>)[country.a.uppercase(Locale.ROOT)] as app.layout3.X0_2?
        val prefix = metadata?.a
        // With a null prefix the second array slot is null rather than a padded string. invokeP122
        // passes a single space where this passes an empty string, and it also puts name between
        // the flag and the metadata value.
        return er.n.S(
            er.l_2.w(arrayOf(flag, if (prefix != null) A.h_2.l("  ", prefix, "  ") else null)),
            "",
            null,
            null,
            null,
            62
        )
    }

    private fun invokeP121(p1: pl.a1_2): Any? {
        return p1.d()
    }

    private fun invokeP122(p1: Hh.c_2): Any? {
        val country = p1.a
        var flag = "\ud83c\udf10"
        val countryCode = country.a
        if (countryCode.length == 2) {
            // Regional indicator symbols for the two letters of the country code
            val first = Character.toChars(Character.codePointAt(countryCode, 0) + 127397)
            val second = Character.toChars(Character.codePointAt(countryCode, 1) + 127397)
            flag = String(first + second)
        }
        val name = p1.b
        val metadata = (pl.a1_2.b as Map<*, *>)[country.a.uppercase(Locale.ROOT)] as app.layout3.X0_2?
        return er.n.S(er.l_2.w(arrayOf(flag, name, metadata?.a)), " ", null, null, null, 62)
    }

    private fun invokeP123(p1: Pair<*, *>): Boolean {
        // The first component is ignored, and a null or non-Boolean second value makes the cast
        // throw.
        val (_, value) = p1
        return value as Boolean
    }

    private fun invokeP124(p1: x2.a0_2) {
        x2.W_2.i(p1, P1.o_2.D)
    }

    private fun invokeP125(p1: Boolean): String {
        return p1.toString()
    }

    private fun invokeP126(p1: String?): ul.a_2 {
        return ul.a_2(p1, true)
    }

    private fun invokeP127(p1: x2.a0_2) {
        p1.b(x2.P_2.h, Unit)
    }

    private fun invokeP128(p1: x2.a0_2) {
    }

    private fun invokeP129(p1: app.layout3.U1_2?) {
        pl.r2_2.a
    }
}
