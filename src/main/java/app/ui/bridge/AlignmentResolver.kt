/*
 * Turns a raw property map into an `AlignParams` record and builds an alignment `Modifier` for the
 * layout scope the caller provides. The map is converted by a converter from `ConverterRegistry`.
 * The alignment is then tried against a box scope first, a row scope second and a column scope
 * last, and the first scope that yields an alignment wins. With no matching scope or no alignment,
 * the bare `Modifier` is returned.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.convert.types.TypeConverterWrapper as RecordConverter
import app.host.RuntimeContext as ModifierSet
import app.records.TypeConverterRegistry as ConverterRegistry
import app.reflect.TypeDescriptors
import app.reflect.classifierOf
import app.reflect.kTypeOf
import app.reflect.types.LazyKType as ConverterEntry
import app.ui.scope.ComposableScope
import expo.modules.ui.AlignParams


object AlignmentResolver : Function6<Map<String, Any?>, ComposableScope?, ModifierSet?, Function2<String, Map<String, Any?>, Unit>, Composer, Int, Modifier> {
    override fun invoke(
        raw: Map<String, Any?>,
        contentScope: ComposableScope?,
        modifiers: ModifierSet?,
        dispatch: Function2<String, Map<String, Any?>, Unit>,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Both exit paths below call endReplaceGroup once, including the early box return, so the
        // group stays balanced.
        composer.startReplaceGroup(-239508603)
        // Falls back to a class-based converter when the typed one cannot be created.
        val params = runCatching {
            ConverterEntry(
                classifierOf(TypeDescriptors.classType(AlignParams::class.java, false, AlignParamsDescriptor.descriptor)),
                AlignParamsClassProvider,
            )
        }.getOrNull()
        // The converter must be a RecordConverter, or this cast throws ClassCastException.
        val paramsProps = ConverterRegistry.obtainTypeConverter(params ?: kTypeOf(AlignParams::class)) as RecordConverter
        // convert gets the raw map with null and false as its other arguments, and its result must
        // be an AlignParams or the cast throws.
        val args = paramsProps.converter.convert(raw, null, false) as AlignParams

        // Starts as the empty Modifier, so when no scope applies the caller gets a modifier that
        // adds nothing.
        var alignedModifier: Modifier = Modifier
        val alignment = args.alignment

        if (contentScope != null) {
            // Box alignment is tried only when the scope is a CarouselParams with a non-null
            // boxScope and toAlignment gives a value. In that case the method returns at once and
            // skips the row and column checks.
            if (contentScope is CarouselParams) {
                val boxScope = contentScope.boxScope
                if (boxScope != null) {
                    val align = alignment?.toAlignment()
                    val boxModifier = if (align != null) with(boxScope) { alignedModifier.align(align) } else null
                    if (boxModifier != null) {
                        composer.endReplaceGroup()
                        return boxModifier
                    }
                }
            }
        }

        // Not aligned in a box: try the row (vertical) alignment, then the column (horizontal) one.
        val rowModifier = contentScope
            ?.rowScope
            ?.let { rowScope -> alignment?.toVerticalAlignment()?.let { align -> with(rowScope) { alignedModifier.align(align) } } }

        // The column check runs only when the row path gave nothing. For example, a scope with a
        // row scope but an alignment whose toVerticalAlignment is null falls through to here. Like
        // the box path, it needs a CarouselParams scope.
        if (rowModifier == null) {
            var colModifier: Modifier? = null
            if (contentScope != null) {
                if (contentScope is CarouselParams) {
                    val columnScope = contentScope.columnScope
                    if (columnScope != null) {
                        val align = alignment?.toHorizontalAlignment()
                        if (align != null) {
                            colModifier = with(columnScope) { alignedModifier.align(align) }
                        }
                    }
                }
            }
            if (colModifier != null) {
                alignedModifier = colModifier
            }
        } else {
            alignedModifier = rowModifier
        }
        composer.endReplaceGroup()
        return alignedModifier
    }
}
