/*
 * Maps a kind number to one small behaviour on the single argument. Depending on the kind, it
 * throws, reads a field, formats a string, applies semantics, draws a rounded rectangle, forwards
 * camera events, builds value pairs from lists, or returns a constant. The result type varies with
 * the kind, and any kind not listed returns whether the argument is non-null.
 */
package app.layout

import collections.EmptyItems
import drawing.RecordReceiver
import entries.ExpoCameraViewHelper
import errors.ErrorHelper
import payment.sheet.Event
import graphics.ColorMatrix
import lists.SavedPosition
import payment.sheet.PaymentOptionsState
import app.compose.ComposerEmpty
import saved.ListLambda
import semantics.SemanticsNode
import semantics.SemanticsSetters
import app.theme.ColorTokens
import widgets.ControllerHolder
import widgets.WidgetState
import expo.modules.camera.ExpoCameraView
import expo.modules.camera.common.BarcodeScannedEvent
import expo.modules.camera.common.PictureSavedEvent

/**
 * Function1 whose behaviour is selected by [kind].
 */
class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Both arguments are ignored and kind becomes 16, so invoke on such an instance just returns
     * Unit.
     */
    constructor(kind: Int, state: WidgetState) : this(16)

    override fun invoke(p1: Any?): Any? {
        val unit = Unit

        return when (kind) {
            0 -> throw ErrorHelper.create(p1)
            1 -> throw ErrorHelper.create(p1)
            2 -> throw ErrorHelper.create(p1)
            3 -> (p1 as BillingFormMode).quaternary
            4 -> (p1 as BillingFormMode).tertiary
            5 -> (p1 as BillingFormMode).primary
            6 -> (p1 as BillingFormMode).secondary
            7 -> {
                val b = p1 as ColorMatrix
                "[$b]"

            }

            8 -> {
                val a0 = p1 as SemanticsNode
                SemanticsSetters.applyTo(a0)
                unit
            }

            9 -> {
                val a0 = p1 as SemanticsNode
                SemanticsSetters.applyTo(a0)
                unit
            }

            10 -> {
                val f = p1 as RecordReceiver
                // The packed Long holds the raw bits of 8.0f in both its high and low 32 bits, so
                // the same value goes in each half.
                RecordReceiver.drawRoundRect(
                    f,
                    ColorTokens.fillColor,
                    0L,
                    0L,
                    (java.lang.Float.floatToRawIntBits(8.0f).toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(
                        8.0f
                    ).toLong()),
                    null,
                    246
                )
                unit
            }

            11 -> 0f
            12 -> {
                ExpoCameraView.c(p1 as BarcodeScannedEvent)

            }

            13 -> {
                ExpoCameraView.i(p1 as PictureSavedEvent)
            }

            14 -> {
                // The argument is still cast, so a non-Int throws, but the result is always null.
                val i = p1 as Int
                null
            }

            15 -> {
                val list = p1 as List<*>
                // Needs at least two list elements; toInt truncates any Number, so 3.7 becomes 3.
                val firstValue = (list[0] as Number).toInt()
                ControllerHolder(firstValue, (list[1] as Number).toInt())
            }

            16 -> unit
            17 -> unit
            18 -> {
                val list = p1 as List<*>
                val firstValue = (list[0] as Number).toInt()
                SavedPosition(firstValue, (list[1] as Number).toInt())
            }

            19 -> EmptyItems
            20 -> -1
            21 -> (p1 as ExpoCameraViewHelper).first
            22 -> -(p1 as ExpoCameraViewHelper).second
            23 -> p1
            24 -> {
                val g = p1 as Event?
                g?.details
            }

            25 -> "?"
            26 -> {
                val list = p1 as List<*>
                // Unlike kinds 15 and 18, these casts are exact, so a Long or Double element
                // throws ClassCastException.
                val i = list[0] as Int
                val f = list[1] as Float
                ComposerEmpty(i, f, ListLambda(0, list))
            }

            27 -> throw IllegalStateException("onCurrencySelected not supported.")
            // A null argument gives false here, since an is check fails on null.
            28 -> (p1 is PaymentOptionsState)
            else -> p1 != null
        }
    }
}
