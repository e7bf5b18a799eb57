/*
 * Lays out a panel of items as a Compose Row or Column through layoutOriented, with three entry
 * points that each build and remember a measure-policy function before delegating to it. Every
 * composable here follows the Compose changed-flags protocol: each argument gets a three-bit slot
 * starting at bit 1, where 01 means unchanged, 10 changed and 11 static, and bit 0 forces
 * execution. The entry points regroup their own flags into layoutOriented's slot order, and
 * layoutOriented forwards a subset to PanelLayouts. getOrCreateDatabaseHelper is separate and
 * caches one DatabaseHelper in a RefHolder.
 */
package app.account.ui

import android.database.sqlite.SQLiteDatabase
import app.ui.animation.ViewSlotLambda
import database.DatabaseHelper
import app.layout.Insets
import items.ItemsSource
import app.screen.ComposableLambda
import lambda.ComposableLambdas
import app.layout.PaddingValues
import layout.PaddingValuesHelper
import modifier.ComposeModifier
import pager.PanelLayouts
import panel.CompactPanelRestart
import panel.HorizontalPanelRestart
import panel.OrientedPanelRestart
import panel.PanelItemContent
import panel.PanelMeasurePolicy
import panel.PanelOffsetFunction
import panel.PanelScope
import platform.LocalDensityHolder
import ref.RefHolder
import androidx.compose.runtime.Composer
import ui.scroll.LayoutOrientation
import semantics.SemanticsModifiers
import sizing.CompactFunction
import unit.DensityScope
import unit.LayoutDirection

object LayoutHelpers {
    /**
     * Turns the main-axis padding into pixel offsets held by a remembered PanelMeasurePolicy, then
     * emits a Row for Horizontal or a Column for Vertical. changedFlags carries the caller's slot
     * states in this order: panelScope, orientation, measurePolicy, padding, minItems, modifier,
     * maxItems, tailPadding, isCompact, content.
     */
    @JvmStatic
    fun layoutOriented(
        panelScope: PanelScope,
        orientation: LayoutOrientation,
        measurePolicy: Function2<*, *, *>,
        padding: PaddingValues,
        minItems: Int,
        modifier: ComposeModifier,
        maxItems: Float,
        tailPadding: Insets?,
        isCompact: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changedFlags: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-2077912500)
        // Each argument owns a group of bits recording whether it changed since the last composition.
        var dirty: Int
        // A slot whose two state bits are zero is uncertain, so the composer is asked directly.
        // For panelScope a changed instance yields 4 (10 in slot 0) and an unchanged one 2 (01).
        // Slots the caller already settled are kept from changedFlags as they are.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(panelScope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(orientation.ordinal)) 32 else 16)
        }
        if ((changedFlags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(measurePolicy)) 256 else 128)
        }
        if ((changedFlags and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(padding)) 2048 else 1024)
        }
        if ((changedFlags and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(minItems)) 16384 else 8192)
        }
        if ((0x30000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 131072 else 65536)
        }
        if ((0x180000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(maxItems)) 1048576 else 524288)
        }
        if ((0xc00000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(tailPadding)) 8388608 else 4194304)
        }
        if ((0x6000000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changed(isCompact)) 67108864 else 33554432)
        }
        if ((0x30000000 and changedFlags) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
        }
        // 0x12492493 selects bit 0 and the low bit of all ten slots. The masked value equals
        // 0x12492492 only when every slot has its low bit set (unchanged or static) and bit 0 is
        // clear; in that case the body is skipped.
        if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            composerImpl.startDefaults()
            // No default expressions sit between startDefaults and endDefaults, so this group
            // stays empty whichever branch is taken.
            if ((changedFlags and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val vertical = LayoutOrientation.Vertical
            val startPadding: Float
            // The vertical branch still opens an empty replace group with its own key, so both
            // branches emit a distinct group and the composer can tell them apart when orientation
            // flips.
            if (orientation == vertical) {
                composerImpl.startReplaceGroup(-143576798)
                composerImpl.endReplaceGroup()
                startPadding = padding.top()
            } else {
                composerImpl.startReplaceGroup(-143525276)
                // Horizontal start padding depends on layout direction, so it is resolved against
                // the current LayoutDirection; vertical start is simply the top.
                startPadding = PaddingValuesHelper.startPadding(
                    padding,
                    composerImpl.consume(LocalDensityHolder.layoutDirection) as LayoutDirection
                )
                composerImpl.endReplaceGroup()
            }
            val densityLocal = LocalDensityHolder.density
            // The value is converted to pixels with the current density before it goes into the
            // measure policy; the same happens to the end padding below.
            val startPaddingDp = (composerImpl.consume(densityLocal) as DensityScope).toPx(startPadding)
            val endPadding: Float
            if (orientation == vertical) {
                composerImpl.startReplaceGroup(-1908011422)
                composerImpl.endReplaceGroup()
                endPadding = padding.bottom()
            } else {
                composerImpl.startReplaceGroup(-1907957079)
                endPadding = PaddingValuesHelper.endPadding(
                    padding,
                    composerImpl.consume(LocalDensityHolder.layoutDirection) as LayoutDirection
                )
                composerImpl.endReplaceGroup()
            }
            val endPaddingDp = (composerImpl.consume(densityLocal) as DensityScope).toPx(endPadding)
            // Slot 2 (bits 7 to 9) holds measurePolicy's state, and 256 is the pattern 10 there,
            // meaning a new instance was reported.
            val measurePolicyChanged = (dirty and 0x380) == 256
            var remembered = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The PanelMeasurePolicy is built on first composition or when measurePolicy is new;
            // otherwise the remembered one is reused.
            if (measurePolicyChanged || remembered === empty) {
                remembered = PanelMeasurePolicy(measurePolicy, startPaddingDp, endPaddingDp)
                composerImpl.updateRememberedValue(remembered)
            }
            val measurePolicy2 = remembered as PanelMeasurePolicy
            val itemContent = ItemsSource(24, measurePolicy2)
            // The main-axis padding already lives in measurePolicy2, so the Row receives only top
            // and bottom as contentPadding and the Column only start and end.
            if (orientation == LayoutOrientation.Horizontal) {
                composerImpl.startReplaceGroup(273336201)
                val slots = panelScope.slots
                val contentPadding = PaddingValuesHelper.paddingValues(0.0f, padding.top(), 0.0f, padding.bottom(), 5)
                // The semantics lambda is created on first composition and read back from the slot
                // table afterwards.
                var onIndex = composerImpl.rememberedValue()
                if (onIndex === empty) {
                    onIndex = ViewSlotLambda(8)
                    composerImpl.updateRememberedValue(onIndex)
                }
                // Only four slot states are passed on, and Row checks the rest itself. minItems,
                // tailPadding and isCompact stay in place. maxItems shifts down one slot, from
                // bits 19-21 to 16-18, because it is Row's sixth argument but this method's
                // seventh. For example, a changed maxItems, 0x100000, becomes 0x20000.
                PanelLayouts.Row(
                    slots,
                    SemanticsModifiers.semantics(modifier, false, onIndex as Function1<*, *>),
                    contentPadding,
                    measurePolicy2,
                    minItems,
                    maxItems,
                    null,
                    tailPadding,
                    isCompact,
                    false,
                    null,
                    itemContent,
                    null,
                    ComposableLambdas.remember(-1817116752, PanelItemContent(panelScope, measurePolicy2, content, 0), composerImpl),
                    composerImpl,
                    (dirty and 0xe000) or ((dirty shr 3) and 0x70000) or (dirty and 0x1c00000) or (dirty and 0xe000000),
                    11840
                )
                composerImpl.endReplaceGroup()
            } else if (orientation == vertical) {
                composerImpl.startReplaceGroup(275127381)
                val panelScope2 = panelScope.slots
                val layoutDirectionLocal = LocalDensityHolder.layoutDirection
                val contentPadding = PaddingValuesHelper.paddingValues(
                    PaddingValuesHelper.startPadding(padding, composerImpl.consume(layoutDirectionLocal) as LayoutDirection),
                    0.0f,
                    PaddingValuesHelper.endPadding(padding, composerImpl.consume(layoutDirectionLocal) as LayoutDirection),
                    0.0f,
                    10
                )
                var onIndex = composerImpl.rememberedValue()
                if (onIndex === empty) {
                    onIndex = ViewSlotLambda(9)
                    composerImpl.updateRememberedValue(onIndex)
                }
                // The Column receives the same four slot states, remapped exactly as for the Row.
                PanelLayouts.Column(
                    panelScope2,
                    SemanticsModifiers.semantics(modifier, false, onIndex as Function1<*, *>),
                    contentPadding,
                    measurePolicy2,
                    minItems,
                    maxItems,
                    null,
                    tailPadding,
                    isCompact,
                    null,
                    itemContent,
                    null,
                    ComposableLambdas.remember(-1042567175, PanelItemContent(panelScope, measurePolicy2, content, 1), composerImpl),
                    composerImpl,
                    (dirty and 0xe000) or ((dirty shr 3) and 0x70000) or (dirty and 0x1c00000) or (dirty and 0xe000000)
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(276856406)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A non-null scope means the body read state. updateScope stores an OrientedPanelRestart
        // built from the original arguments and changedFlags as the code to run when that scope is
        // invalidated.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(OrientedPanelRestart(
                panelScope, orientation, measurePolicy, padding, minItems, modifier, maxItems, tailPadding,
                isCompact, content, changedFlags
            ))
        }
    }

    /**
     * Remembers a PanelOffsetFunction built with variant 0 from density, spacingPx,
     * autoOrientation, itemSpacing and positionOffset, then calls layoutOriented horizontally with
     * minItems fixed at 2 and offsetX in the maxItems position. minItemWidth is ORed into the
     * flags as the caller's changed bits, and its bit 0 acts as the force flag.
     */
    @JvmStatic
    fun horizontalPanel(
        spacingPx: Float,
        offsetX: Float,
        itemSpacing: Float,
        positionOffset: Float,
        minItemWidth: Int,
        innerContent: ComposableLambda,
        snapPosition: Insets?,
        modifier: ComposeModifier,
        padding: PaddingValues,
        autoOrientation: PanelScope,
        composer: Composer,
        isCompact: Boolean
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1493031269)
        // Every argument is checked on each call whatever minItemWidth says. The slots run
        // autoOrientation, modifier, spacingPx, offsetX, snapPosition, isCompact, itemSpacing,
        // positionOffset, and then padding in slot 8, where 67108864 is the changed pattern.
        // innerContent gets no slot.
        val changedArgs = minItemWidth or (if (composerImpl.changedInstance(autoOrientation)) 4 else 2) or
            (if (composerImpl.changed(modifier)) 32 else 16) or
            (if (composerImpl.changed(spacingPx)) 256 else 128) or
            (if (composerImpl.changed(offsetX)) 2048 else 1024) or
            (if (composerImpl.changed(snapPosition)) 16384 else 8192) or
            (if (composerImpl.changed(isCompact)) 131072 else 65536) or
            (if (composerImpl.changed(itemSpacing)) 1048576 else 524288) or
            (if (composerImpl.changed(positionOffset)) 8388608 else 4194304)
        val dirty = (if (composerImpl.changed(padding)) 67108864 else 33554432) or changedArgs
        if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            composerImpl.startDefaults()
            if ((minItemWidth and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val currentDensity = composerImpl.consume(LocalDensityHolder.density) as DensityScope
            val orientation = LayoutOrientation.Horizontal
            // The offset function is rebuilt when density changes, when autoOrientation is a new
            // instance, or when spacingPx (slot 2 reading 256), itemSpacing (slot 6, 1048576) or
            // positionOffset (slot 7, 8388608) reads as changed.
            val invalid = composerImpl.changed(currentDensity) or ((dirty and 0x380) == 256) or
                composerImpl.changedInstance(autoOrientation) or ((dirty and 0x380000) == 1048576) or
                ((dirty and 0x1c00000) == 8388608)
            var measurePolicy = composerImpl.rememberedValue()
            if (invalid || measurePolicy === androidx.compose.runtime.Composer.Empty) {
                val offsetFunction = PanelOffsetFunction(currentDensity, spacingPx, autoOrientation, itemSpacing, positionOffset, 0)
                composerImpl.updateRememberedValue(offsetFunction)
                measurePolicy = offsetFunction
            }
            val shifted = dirty shl 9
            // The flags are regrouped into layoutOriented's order. autoOrientation stays in slot
            // 0, and 0x6030 marks orientation and the literal 2 as static. padding moves from slot
            // 8 to 3 (shift right 15) and modifier from slot 1 to 5 (shift left 12). offsetX,
            // snapPosition and isCompact each move up three slots (shift left 9), landing in
            // maxItems, tailPadding and isCompact. 0x30000000 marks content static.
            // measurePolicy's slot stays zero, so layoutOriented checks that instance itself.
            layoutOriented(
                autoOrientation,
                orientation,
                measurePolicy as Function2<*, *, *>,
                padding,
                2,
                modifier,
                offsetX,
                snapPosition,
                isCompact,
                innerContent,
                composerImpl,
                (dirty and 0xe) or 0x6030 or ((dirty shr 15) and 0x1c00) or ((dirty shl 12) and 0x70000) or
                    (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000) or 0x30000000
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(HorizontalPanelRestart(
                autoOrientation, modifier, spacingPx, offsetX, snapPosition, isCompact, itemSpacing,
                positionOffset, padding, innerContent, minItemWidth
            ))
        }
    }

    /**
     * Same flow as horizontalPanel, except that the slots list spacingPx before modifier and the
     * PanelOffsetFunction is built with variant 1. The rebuild test therefore reads spacingPx from
     * slot 1 (0x70 equal to 32), and the shift of 9 carries modifier from slot 2 to slot 5.
     */
    @JvmStatic
    fun horizontalPanelAlt(
        spacingPx: Float,
        offsetX: Float,
        itemSpacing: Float,
        positionOffset: Float,
        minItemWidth: Int,
        innerContent: ComposableLambda,
        snapPosition: Insets?,
        modifier: ComposeModifier,
        padding: PaddingValues,
        autoOrientation: PanelScope,
        composer: Composer,
        isCompact: Boolean
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-221490402)
        val changedArgs = minItemWidth or (if (composerImpl.changedInstance(autoOrientation)) 4 else 2) or
            (if (composerImpl.changed(spacingPx)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128) or
            (if (composerImpl.changed(offsetX)) 2048 else 1024) or
            (if (composerImpl.changed(snapPosition)) 16384 else 8192) or
            (if (composerImpl.changed(isCompact)) 131072 else 65536) or
            (if (composerImpl.changed(itemSpacing)) 1048576 else 524288) or
            (if (composerImpl.changed(positionOffset)) 8388608 else 4194304)
        val dirty = (if (composerImpl.changed(padding)) 67108864 else 33554432) or changedArgs
        if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            composerImpl.startDefaults()
            if ((minItemWidth and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val currentDensity = composerImpl.consume(LocalDensityHolder.density) as DensityScope
            val orientation = LayoutOrientation.Horizontal
            val invalid = composerImpl.changed(currentDensity) or ((dirty and 0x70) == 32) or
                composerImpl.changedInstance(autoOrientation) or ((dirty and 0x380000) == 1048576) or
                ((dirty and 0x1c00000) == 8388608)
            var measurePolicy = composerImpl.rememberedValue()
            if (invalid || measurePolicy === androidx.compose.runtime.Composer.Empty) {
                val offsetFunction = PanelOffsetFunction(currentDensity, spacingPx, autoOrientation, itemSpacing, positionOffset, 1)
                composerImpl.updateRememberedValue(offsetFunction)
                measurePolicy = offsetFunction
            }
            val shifted = dirty shl 9
            layoutOriented(
                autoOrientation,
                orientation,
                measurePolicy as Function2<*, *, *>,
                padding,
                2,
                modifier,
                offsetX,
                snapPosition,
                isCompact,
                innerContent,
                composerImpl,
                (dirty and 0xe) or 0x6030 or ((dirty shr 15) and 0x1c00) or (0x70000 and shifted) or
                    (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000) or 0x30000000
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart arguments follow this method's slot order, with spacingPx before
            // modifier.
            restartScope.updateScope(HorizontalPanelRestart(
                autoOrientation, spacingPx, modifier, offsetX, snapPosition, isCompact, itemSpacing,
                positionOffset, padding, innerContent, minItemWidth
            ))
        }
    }

    /**
     * Remembers a CompactFunction built from density and maxItems, then lays out horizontally
     * through layoutOriented with minItems fixed at 0. The tailPadding Float fills
     * layoutOriented's maxItems position and snapPosition fills its tailPadding position. minItems
     * is ORed in as the caller's changed bits.
     */
    @JvmStatic
    fun compactPanel(
        autoOrientation: PanelScope,
        maxItems: Float,
        modifier: ComposeModifier,
        tailPadding: Float,
        snapPosition: Insets?,
        isCompact: Boolean,
        padding: PaddingValues,
        innerContent: ComposableLambda,
        composer: Composer,
        minItems: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(534621863)
        val dirty = minItems or (if (composerImpl.changedInstance(autoOrientation)) 4 else 2) or
            (if (composerImpl.changed(maxItems)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128) or
            (if (composerImpl.changed(tailPadding)) 2048 else 1024) or
            (if (composerImpl.changed(snapPosition)) 16384 else 8192) or
            (if (composerImpl.changed(isCompact)) 131072 else 65536) or
            (if (composerImpl.changed(padding)) 1048576 else 524288)
        // Only seven slots are in use, so the mask 0x492493 covers bit 0 and slots 0 to 6 and is
        // compared with 0x492492.
        if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            composerImpl.startDefaults()
            if ((minItems and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.endDefaults()
            val currentDensity = composerImpl.consume(LocalDensityHolder.density) as DensityScope
            val orientation = LayoutOrientation.Horizontal
            // The function is rebuilt only on a density change or when maxItems in slot 1 reads
            // 32, meaning changed.
            val invalid = composerImpl.changed(currentDensity) or ((dirty and 0x70) == 32)
            var measurePolicy = composerImpl.rememberedValue()
            if (invalid || measurePolicy === androidx.compose.runtime.Composer.Empty) {
                measurePolicy = CompactFunction(currentDensity, maxItems)
                composerImpl.updateRememberedValue(measurePolicy)
            }
            val shifted = dirty shl 9
            // padding moves from slot 6 to 3 (shift right 9). modifier, tailPadding, snapPosition
            // and isCompact move up three slots from 2 to 5, landing in modifier, maxItems,
            // tailPadding and isCompact. Orientation, the literal 0 and content are marked static.
            layoutOriented(
                autoOrientation,
                orientation,
                measurePolicy as Function2<*, *, *>,
                padding,
                0,
                modifier,
                tailPadding,
                snapPosition,
                isCompact,
                innerContent,
                composerImpl,
                (shifted and 0xe000000) or
                    ((dirty and 0xe) or 0x6030 or ((dirty shr 9) and 0x1c00) or (0x70000 and shifted) or
                        (0x380000 and shifted) or (0x1c00000 and shifted)) or
                    0x30000000
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(CompactPanelRestart(
                autoOrientation, maxItems, modifier, tailPadding, snapPosition, isCompact, padding,
                innerContent, minItems
            ))
        }
    }

    /**
     * Returns the helper already held in refHolder when its db equals the given one, which
     * includes both being null. Otherwise it builds a new DatabaseHelper for db, stores it in
     * refHolder in place of any previous helper, and returns it.
     */
    @JvmStatic
    fun getOrCreateDatabaseHelper(refHolder: RefHolder, db: SQLiteDatabase?): DatabaseHelper {
        val existing = refHolder.value as DatabaseHelper?
        return if (existing != null && existing.db == db) {
            existing
        } else {
            val helper = DatabaseHelper(db)
            refHolder.value = helper
            helper
        }
    }
}
