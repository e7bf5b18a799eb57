/*
 * Picks a style for a text Annotation. The annotation key selects an AnnotationTag, whose entry in
 * styles is returned. When the annotation value equals the state's current value, that style is
 * first passed through M_2.a with flags.
 */
package app.checkout.util

import A2.M_2
import android.text.Annotation
import app.compose.d0_2

class AnnotationMapper(
    private val styles: Map<AnnotationTag, M_2>,
    private val flags: Long,
    private val valueState: d0_2<String?>,
) : (Annotation) -> M_2? {
    override fun invoke(annotation: Annotation): M_2? {
        val tag: AnnotationTag? = AnnotationTag.entries.firstOrNull { tag -> tag.key == annotation.key }

        val style: M_2? = styles[tag]
        return if (valueState.value == annotation.value) {
            style?.let { style -> M_2.a(style, flags, 65534) }
        } else {
            style
        }
    }
}
