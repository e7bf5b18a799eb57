/*
 * Instances come only from the static factory a. Each getter returns its stored value, except the
 * tag size, which is worked out anew on each call.
 */
package uq;

import io.opentelemetry.exporter.internal.marshal.ProtoFieldInfo;

/** An OTLP protobuf field: its number, its tag and its JSON name. */
public final class b_2 extends ProtoFieldInfo {
    private final int fieldNumber;
    private final int tag;
    private final String jsonName;

    private b_2(int fieldNumber, int tag, String jsonName) {
        this.fieldNumber = fieldNumber;
        this.tag = tag;
        this.jsonName = jsonName;
    }

    public static b_2 a(int fieldNumber, int tag, String jsonName) {
        return new b_2(fieldNumber, tag, jsonName);
    }

    @Override
    public int getFieldNumber() {
        return fieldNumber;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public int getTagSize() {
        // Builds a fresh ProtoFieldInfo from the same three values on every call and reads its tag
        // size.
        return ProtoFieldInfo.create(fieldNumber, tag, jsonName).getTagSize();
    }

    @Override
    public String getJsonName() {
        return jsonName;
    }
}
