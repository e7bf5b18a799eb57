/*
 * Creates three ProtoField descriptors at class load; only the first, named attributes, is kept,
 * as attributesKey.
 */
package otel.schema;

import proto.ProtoField;

public abstract class SpanAttributeKeys {
    public static final ProtoField attributesKey = ProtoField.of(1, 10, "attributes");
    static {
        ProtoField.of(2, 16, "droppedAttributesCount");
        ProtoField.of(3, 26, "entityRefs");
    }
}
