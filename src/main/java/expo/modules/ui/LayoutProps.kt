/*
 * Holds the layout options for a box, row or column. Every option but the modifiers is nullable,
 * so a field JavaScript omits stays null and whatever reads it must choose a default.
 */
package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import expo.modules.ui.convertibles.ContentAlignment
import expo.modules.ui.convertibles.HorizontalAlignment
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import expo.modules.ui.convertibles.VerticalArrangementCustom
import expo.modules.ui.convertibles.VerticalArrangementDefault

/** Expo UI's box, row and column props, as JavaScript sends them: arrangements (a name or `{spacedBy}`), alignments, a floating toolbar's exit edge, modifiers. */
class LayoutProps : Record {
  /**
   * Either keeps the two forms apart: the left side is a named default arrangement, the right a
   * custom one.
   */
  @Field var horizontalArrangement: Either<HorizontalArrangementDefault, HorizontalArrangementCustom>? = null

  /**
   * Same Either split as the horizontal arrangement, for the vertical axis.
   */
  @Field var verticalArrangement: Either<VerticalArrangementDefault, VerticalArrangementCustom>? = null

  @Field var horizontalAlignment: HorizontalAlignment? = null

  @Field var verticalAlignment: VerticalAlignment? = null

  @Field var contentAlignment: ContentAlignment? = null

  @Field var floatingToolbarExitAlwaysScrollBehavior: FloatingToolbarExitAlwaysScrollBehavior? = null

  /**
   * Raw maps, one per modifier, of the kind LazyColumnView hands to
   * ModifierRegistry.applyModifiers; empty means no modifiers.
   */
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
