package app.payment.bridge;

/** The kinds of annotation a styled text carries: a span style, a string annotation, a link. */
public enum AnnotationType {
    SPAN_STYLE,
    STRING_ANNOTATION,
    LINK_ANNOTATION
}
