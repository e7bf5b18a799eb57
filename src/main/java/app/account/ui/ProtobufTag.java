/*
 * Hand-written implementation of the Protobuf annotation interface carrying a field tag and an
 * integer encoding, so tag values can be created at run time. Equality and hashing both depend on
 * exactly these two fields, so equal instances always share a hash code.
 */
package app.account.ui;

public final class ProtobufTag implements Protobuf {
    public final int tag;
    public final Priority intEncoding;

    public ProtobufTag(int tag, Priority defaultInt) {
        this.tag = tag;
        this.intEncoding = defaultInt;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Protobuf) {
            ProtobufTag annotation = (ProtobufTag) obj;
            if (this.tag == annotation.tag && this.intEncoding.equals(annotation.intEncoding)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (this.intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
