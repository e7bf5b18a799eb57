@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("a_2")

package Ls

import kotlin.time.Duration
import kotlin.time.DurationUnit

// R8's name of Kotlin's Duration, whose raw long app.duration.DurationInSecondsSerializer (Java)
// holds: the value class's members that Java can't name, handed on (its private raw value and
// internal constructor reached under the suppression, compiled to unbox-impl and box-impl).

/** The raw value of the [Duration] [value]. */
fun a(value: Any): Long = (value as Duration).rawValue

/** `Duration.toLong-impl`: the duration of [raw] in whole [unit]s. */
fun j(raw: Long, unit: DurationUnit): Long = Duration(raw).toLong(unit)

/** The [Duration] of [raw], boxed. */
fun box(raw: Long): Any = Duration(raw)
