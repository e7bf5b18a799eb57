/*
 * Builds two fixed annotation identifiers as ClassId values. annotationNames converts six
 * AnnotationFqNames constants into one set. repeatableAnnotationName converts
 * REPEATABLE_ANNOTATION the same way.
 */
package app.annotations

import fqnames.AnnotationFqNames
import names.ClassId
import java.util.LinkedHashSet

object AnnotationNames {
    /**
     * LinkedHashSet keeps the listing order when iterated, and any duplicate ClassId collapses
     * into one entry.
     */
    val annotationNames: LinkedHashSet<ClassId> =
        listOf(
            AnnotationFqNames.METADATA_FQ_NAME,
            AnnotationFqNames.NOT_NULL_ANNOTATION,
            AnnotationFqNames.NULLABLE_ANNOTATION,
            AnnotationFqNames.JAVA_LANG_ANNOTATION_TARGET_FQ_NAME,
            AnnotationFqNames.JAVA_LANG_ANNOTATION_RETENTION_FQ_NAME,
            AnnotationFqNames.JAVA_LANG_ANNOTATION_DOCUMENTED_FQ_NAME,
        ).mapTo(LinkedHashSet()) {
            // Each ClassId is made from the constant's parent() and the short name of its fqName.
            ClassId(it.parent(), it.fqName.shortName())
        }

    val repeatableAnnotationName: ClassId = AnnotationFqNames.REPEATABLE_ANNOTATION.let { ClassId(it.parent(), it.fqName.shortName()) }
}
