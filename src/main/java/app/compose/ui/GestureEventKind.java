/*
 * Four gesture event kinds, with entries built once from values() when the enum loads.
 */
package app.compose.ui;

import kotlin.enums.EnumEntries;

import Ot.b_2;

public enum GestureEventKind {
    Up,
    Drag,
    Timeout,
    Cancel,;

    private static final EnumEntries entries = b_2.c(values());

}
