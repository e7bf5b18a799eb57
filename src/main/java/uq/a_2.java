package uq;

import io.opentelemetry.exporter.internal.marshal.ProtoEnumInfo;

/** An OTLP protobuf enum value: its number and its JSON name. */
public final class a_2 extends ProtoEnumInfo {
    private final int enumNumber;
    private final String jsonName;

    public a_2(int enumNumber, String jsonName) {
        this.enumNumber = enumNumber;
        this.jsonName = jsonName;
    }

    @Override
    public int getEnumNumber() {
        return enumNumber;
    }

    @Override
    public String getJsonName() {
        return jsonName;
    }
}
