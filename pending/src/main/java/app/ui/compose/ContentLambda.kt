/*
 * Runs one composable body for the Compose runtime, picking the behaviour by `kind`. `invoke`
 * casts its two arguments to a `y1.m` composer and an `Int` change mask, then dispatches. Most
 * kinds either skip through `impl.R()` or run `content`, directly or wrapped in theme, text-style,
 * ripple, scaffold or layout setup. Kinds 6, 7, 13 and 15 create a new `ContentLambda` for the
 * same `content` with a follow-on kind, so kind 6 leads to 7 and then 8, 13 leads to 14, and 15
 * leads to 16. Both fields are read-only, so an instance always does the same thing each time it
 * is invoked.
 */
package app.ui.compose

import A2.X_2
import H0.B_2
import Q0.K0_2
import Q0.M0_2
import Q2.P_2
import V1.F_2
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import app.ui.compose2.AnimationHelper
import payments.lambdas.ButtonHost
import com.tencent.mm.opensdk.modelbiz.a_2
import form.FormScaffold
import app.compose.ui.u0_2
import app.ui4.C2_2
import app.ui4.D1_2
import app.ui4.E1_2
import app.ui4.Z_2
import app.ui4.c0_2
import app.ui4.d0_2
import app.ui4.f0_2
import q2.p0
import app.generated.n6_2
import app.generated.o3_2
import app.generated.p5_2
import scaffold.ScaffoldHost
import theme.AppColors
import theme.SystemBarsEffect
import app.theme.Theme
import app.theme.ThemeApplier
import app.compose.H_2

/**
 * `content` is the body that every kind finally runs or hands on. `kind` chooses the branch: 0 to
 * 26 have explicit cases, and any other value, negative ones included, takes the default that
 * invokes `content` with 0.
 */
class ContentLambda(
    val content: I1.r_2,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle `Int` is ignored, so `ContentLambda(c, 99, 6)` behaves exactly like
     * `ContentLambda(c, 6)`.
     */
    constructor(content: I1.r_2, unused: Int, kindValue: Int) : this(content, kindValue)

    override fun invoke(o: Any?, o2: Any?): Any? {
        // A first argument that is not a `y1.m` throws `ClassCastException` before any kind runs.
        val composer = o as y1.m
        // A null or non-`Int` second argument also throws here. Its low two bits feed the skip
        // test in the guarded kinds.
        val changed = o2 as Int
        // Kinds 8 and above are dispatched again in the nested `when` under `else`, which gives
        // the same result as one flat `when`.
        when (kind) {
            0 -> {
                val impl = composer as H_2
                // The second argument to `O` is false only when the low two bits of `changed` are
                // exactly `10`. For example, `changed` = 2 gives false, while 0, 1 and 3 give
                // true. The first argument is bit 0 alone.
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    content.invoke(composer, 0)
                } else {
                    impl.R()
                }
            }

            1 -> {
                val impl = composer as H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    content.invoke(composer, 0)
                } else {
                    impl.R()
                }
            }

            2 -> {
                val impl = composer as H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    content.invoke(composer, 0)
                } else {
                    impl.R()
                }
            }

            3 -> {
                val impl = composer as H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    // Unlike kinds 0 to 2, this calls the three-argument form, passing `Q0.a0_2.a`
                    // as a receiver and 6 as the mask.
                    content.invoke(Q0.a0_2.a, composer, 6)
                } else {
                    impl.R()
                }
            }

            4 -> {
                val impl = composer as H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    content.invoke(composer, 0)
                } else {
                    impl.R()
                }
            }

            5 -> {
                // Kinds 5, 9, 10, 20, 25 and 26 never read `changed` or cast to `H_2`. They
                // forward straight to a helper with a mask from `y1.g_2.I`.
                ThemeApplier.apply(content, composer, y1.g_2.I(7))
            }

            6 -> {
                val impl = composer as H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    // The view is read three times from the same local `p0.f`: once for its window
                    // host, once for its parent and once for its context.
                    val localView = p0.f
                    val view = impl.j(localView) as View
                    val parent = (impl.j(localView) as View).parent
                    // A parent that is not a `P_2` gives a null `dialogWindow`, which sends
                    // control into the context walk below.
                    val presenter = parent as? P_2
                    val dialogWindow = presenter?.getWindow_2()
                    var window: Window? = null
                    if (dialogWindow == null) {
                        impl.X(-839731934)
                        // Walk the context chain up to the hosting Activity, if any
                        var context = (impl.j(localView) as View).context
                        // Only an `Activity` sets `window`, and a `ContextWrapper` is unwrapped
                        // one level per pass. For example, a wrapper around an activity takes one
                        // unwrap and then the activity window. Any other context leaves `window`
                        // null, and the effect below is still built with that null.
                        while (true) {
                            if (context is Activity) {
                                window = context.window
                            } else if (context is ContextWrapper) {
                                context = context.baseContext
                                continue
                            }
                            impl.p(false)
                            break
                        }
                    } else {
                        impl.X(-839734941)
                        impl.p(false)
                        window = dialogWindow
                    }
                    // The bar colour comes from the same `Theme.LocalAppColors` local that kind 7
                    // reads ripple colours from.
                    val barColor = (impl.j(Theme.LocalAppColors) as AppColors).systemBarColor
                    // In edit mode no effect is created or registered. Only the `X` call with a
                    // different key runs before the shared `p(false)`.
                    if (!view.isInEditMode) {
                        impl.X(1160592518)
                        val darkTheme = !B_2.s(impl)
                        // Kotlin's `or` on `Boolean` does not short-circuit, so `h`, `h`, `e` and
                        // `g` all run with their inputs on every pass, even after one returns
                        // true.
                        val invalid = impl.h(window) or impl.h(view) or impl.e(barColor) or impl.g(darkTheme)
                        var effect = impl.L()
                        // A stored value is reused unless an input reported a change or the slot
                        // still holds the `y1.l_2.a` object. In either of those cases a new
                        // `SystemBarsEffect` is stored with `h0` and used instead.
                        if (invalid || effect === y1.l_2.a) {
                            val created = SystemBarsEffect(window, view, barColor, darkTheme)
                            impl.h0(created)
                            effect = created
                        }
                        // The cast to `Function0` requires the stored value to be the
                        // `SystemBarsEffect` created above.
                        y1.g_2.i(effect as Function0<*>, impl)
                    } else {
                        impl.X(1152032674)
                    }
                    impl.p(false)
                    val transparent = V1.w_2.j
                    // Twelve copies of `transparent` followed by `true`. Kind 12 builds the same
                    // defaults.
                    val defaults = Z_2(
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        transparent,
                        true,
                    )
                    // The body passed here is a kind-7 `ContentLambda`, so this call starts the
                    // chain 6 to 7 to 8 that finally runs `content`.
                    c0_2.g(defaults, null, null, I1.x_2.e(1182787700, ContentLambda(content, 7), impl), impl, 0x0C00, 0x6)
                } else {
                    impl.R()
                }
            }

            7 -> {
                val impl = composer as H_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    // Three provided values are built in order: indication, then text style, then
                    // ripple. They are installed together by the array passed at the end of this
                    // branch.
                    val indication = u0_2.a.a(Theme.indication(composer))
                    val localTextStyle = C2_2.a
                    val textStyle = localTextStyle.a(Theme.adjustedTextStyle(impl.j(localTextStyle) as X_2, true))
                    val localRipple = E1_2.a
                    val localAppColors = Theme.LocalAppColors
                    val baseColor = (impl.j(localAppColors) as AppColors).rippleColor
                    val localColors = p1.a0_2.a
                    val isLight = (impl.j(localColors) as Z_2).k()
                    val luminance = F_2.D(baseColor)
                    // If `k()` is false and `luminance` is below 0.5, `V1.w_2.f` replaces the base
                    // colour. For example, a luminance of 0.2 with `k()` false gives `V1.w_2.f`,
                    // while a luminance of 0.2 with `k()` true keeps the base colour.
                    val rippleColor = if (!isLight && luminance < 0.5) V1.w_2.f else baseColor
                    val alphaColor = (impl.j(localAppColors) as AppColors).rippleColor
                    // `alphaColor` is read from the same `rippleColor` field as `baseColor`. With
                    // `k()` true, a luminance of 0.7 picks `E1_2.d` and 0.3 picks `E1_2.e`. With
                    // `k()` false, `E1_2.f` is used whatever the luminance.
                    val rippleAlpha = if ((impl.j(localColors) as Z_2).k()) {
                        if (F_2.D(alphaColor) > 0.5) E1_2.d else E1_2.e
                    } else {
                        E1_2.f
                    }
                    val composed = arrayOf(
                        indication,
                        textStyle,
                        localRipple.a(D1_2(rippleColor, rippleAlpha)),
                    )
                    // The composed values wrap a kind-8 instance, and kind 8 invokes `content`
                    // with mask 0 under the usual skip test.
                    y1.g_2.b(composed, I1.x_2.e(-2074616908, ContentLambda(content, 8), composer), composer, 56)
                } else {
                    impl.R()
                }
            }

            else -> when (kind) {
                8 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(composer, 0)
                    } else {
                        impl.R()
                    }
                }

                9 -> {
                    // These helpers receive `content` itself rather than a wrapping
                    // `ContentLambda`.
                    ButtonHost.content(content, composer, y1.g_2.I(7))
                }

                10 -> {
                    AnimationHelper.animated(content, composer, y1.g_2.I(7))
                }

                11 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(composer, 0)
                    } else {
                        impl.R()
                    }
                }

                // This matches the inner call of kind 6, but without the system-bar step. It
                // passes `content` directly and uses mask 0 instead of `0x0C00`.
                12 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        val transparent = V1.w_2.j
                        c0_2.g(
                            Z_2(
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                transparent,
                                true,
                            ),
                            null,
                            null,
                            content,
                            composer,
                            0x0,
                            0x6,
                        )
                    } else {
                        impl.R()
                    }
                }

                13 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        val localTextStyle = C2_2.a
                        val composed = localTextStyle.a(FormScaffold.textStyle(impl.j(localTextStyle) as X_2))
                        // The provided text style is applied to a kind-14 instance, which then
                        // runs `content` under the skip test.
                        y1.g_2.a(composed, I1.x_2.e(-1470040713, ContentLambda(content, 14), composer), composer, 56)
                    } else {
                        impl.R()
                    }
                }

                14 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(composer, 0)
                    } else {
                        impl.R()
                    }
                }

                15 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        // The host receives null as its first argument and a kind-16 instance as
                        // its body.
                        ScaffoldHost.host(null, I1.x_2.e(706719954, ContentLambda(content, 16), composer), composer, 0x30, 0x1)
                    } else {
                        impl.R()
                    }
                }

                16 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(composer, 0)
                    } else {
                        impl.R()
                    }
                }

                17 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(composer, 0)
                    } else {
                        impl.R()
                    }
                }

                18 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        val settings = d0_2.a
                        val contentColor = (impl.j(f0_2.a) as V1.w_2).a
                        // Full alpha when the content colour contrasts with the theme, else the medium emphasis
                        val highContrast = if ((impl.j(p1.a0_2.a) as Z_2).k()) {
                            F_2.D(contentColor) > 0.5
                        } else {
                            F_2.D(contentColor) < 0.5
                        }
                        // With `k()` true, a content colour luminance of 0.7 gives 1.0f and 0.3
                        // gives 0.87f. With `k()` false, the outcome is the reverse.
                        y1.g_2.a(settings.a(if (highContrast) 1.0f else 0.87f), content, impl, 0x8)
                    } else {
                        impl.R()
                    }
                }

                19 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        // Kind 19 makes this call only when the skip test passes, with mask 0.
                        // Kind 20 makes it unconditionally, with a mask from `y1.g_2.I(0x1)`.
                        c0_2.h(content, composer, 0x0)
                    } else {
                        impl.R()
                    }
                }

                20 -> {
                    c0_2.h(content, composer, y1.g_2.I(0x1))
                }

                21 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        // `policy`, the key hash, `localMap` and `materialized` are all computed
                        // before `a0` starts the node. The hash comes from `impl.T`.
                        val policy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0x0)
                        val currentCompositeKeyHash = impl.T.hashCode()
                        val localMap = impl.l()
                        val materialized = O1.a_2.c(O1.p_2.a, composer)
                        val constructor = p2.k_2.b
                        // After `a0`, `impl.S` decides between `k(constructor)` and `k0()`.
                        // Exactly one of them runs before the node's slots are written.
                        impl.a0()
                        if (impl.S) {
                            impl.k(constructor)
                        } else {
                            impl.k0()
                        }
                        // The writes go to `p2.k_2` slots in the order `f`, `e`, `g`, then `C`
                        // with `h`, then `d`. Kinds 23 and 24 use the same order.
                        y1.g_2.G(policy, p2.k_2.f, composer)
                        y1.g_2.G(localMap, p2.k_2.e, composer)
                        y1.g_2.G(currentCompositeKeyHash, p2.k_2.g, composer)
                        y1.g_2.C(composer, p2.k_2.h)
                        y1.g_2.G(materialized, p2.k_2.d, composer)
                        // The body runs between the node setup and `p(true)`, receiving `Q0.B_2.a`
                        // with mask 6.
                        content.invoke(Q0.B_2.a, composer, 0x6)
                        impl.p(true)
                    } else {
                        impl.R()
                    }
                }

                22 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(K0_2.a, composer, 0)
                    } else {
                        impl.R()
                    }
                }

                23 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        val companion = O1.p_2.a
                        // Kinds 23 and 24 are identical. Both chain `o3_2.c()` onto `O1.p_2.a` and
                        // build the measure value from `O1.b_2.e` and false.
                        val filled = M0_2.q(o3_2.c(), companion)
                        val measure = Q0.r_2.d(O1.b_2.e, false)
                        val currentCompositeKeyHash = impl.T.hashCode()
                        val localMap = impl.l()
                        val materialized = O1.a_2.c(filled, composer)
                        val constructor = p2.k_2.b
                        impl.a0()
                        if (impl.S) {
                            impl.k(constructor)
                        } else {
                            impl.k0()
                        }
                        y1.g_2.G(measure, p2.k_2.f, composer)
                        y1.g_2.G(localMap, p2.k_2.e, composer)
                        y1.g_2.G(currentCompositeKeyHash, p2.k_2.g, composer)
                        y1.g_2.C(composer, p2.k_2.h)
                        y1.g_2.G(materialized, p2.k_2.d, composer)
                        // Here `a_2.w` runs `content` and receives `true`, where kind 21 instead
                        // calls `content` directly and then `impl.p(true)`.
                        a_2.w(0x0, content, composer, impl, true)
                    } else {
                        impl.R()
                    }
                }

                24 -> {
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        val companion = O1.p_2.a
                        val filled = M0_2.q(o3_2.c(), companion)
                        val measure = Q0.r_2.d(O1.b_2.e, false)
                        val currentCompositeKeyHash = impl.T.hashCode()
                        val localMap = impl.l()
                        val materialized = O1.a_2.c(filled, composer)
                        val constructor = p2.k_2.b
                        impl.a0()
                        if (impl.S) {
                            impl.k(constructor)
                        } else {
                            impl.k0()
                        }
                        y1.g_2.G(measure, p2.k_2.f, composer)
                        y1.g_2.G(localMap, p2.k_2.e, composer)
                        y1.g_2.G(currentCompositeKeyHash, p2.k_2.g, composer)
                        y1.g_2.C(composer, p2.k_2.h)
                        y1.g_2.G(materialized, p2.k_2.d, composer)
                        a_2.w(0x0, content, composer, impl, true)
                    } else {
                        impl.R()
                    }
                }

                25 -> {
                    // Kinds 25 and 26 differ only in the helper they forward to, `p5_2.a` or
                    // `n6_2.b`. Both use the same mask.
                    p5_2.a(content, composer, y1.g_2.I(0x7))
                }

                26 -> {
                    n6_2.b(content, composer, y1.g_2.I(0x7))
                }

                else -> {
                    // Any unlisted `kind` behaves like kinds 0 to 2: skip through `R()`, or invoke
                    // `content` with mask 0.
                    val impl = composer as H_2
                    if (impl.O(changed and 1, (changed and 3) != 2)) {
                        content.invoke(composer, 0)
                    } else {
                        impl.R()
                    }
                }
            }
        }
        // Every kind returns `Unit`, so callers get no result from any branch.
        return Unit
    }
}
