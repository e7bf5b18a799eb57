/*
 * Reads a size-prefixed body of fields, keeping one int and two strings by field id, then builds
 * the class that kind names; newArray also picks its element type by kind.
 */
package app.account.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back the parcelables of this package that ParcelWriter wrote, told apart by the number
 * each one's CREATOR was made with.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = fieldEnd(parcel, parcel.readInt());
        int code = 0;
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            int id = header & 0xFFFF;
            // Ints are written with a short header, strings as variable-size fields.
            if ((header & 0xFFFF0000) != 0xFFFF0000) {
                // Any short-header field lands here whatever its id, so a later one overwrites
                // code.
                code = parcel.readInt();
            } else if (id == 1) {
                first = parcel.readString();
            } else if (id == 2) {
                second = parcel.readString();
            }
            // Jumping to the field's end skips unknown ids and any bytes a read left unread.
            parcel.setDataPosition(fieldEnd);
        }
        // A field whose size runs past end leaves the position beyond it, which this check
        // rejects.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        // Fields absent from the parcel keep 0 or null, and the constructors receive them as they
        // are.
        switch (kind) {
            case 9:
                return new IntStringParcel(code, second);
            case 10:
                return new StringPairParcel(first, second);
            case 11:
                return new NamedStringParcel(first, second);
            case 12:
                return new TextPairCode(first, second, code);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new IntStringParcel[size];
            case 10:
                return new StringPairParcel[size];
            case 11:
                return new NamedStringParcel[size];
            case 12:
                return new TextPairCode[size];
            default:
                // Unknown kinds get a plain Object array here, whereas createFromParcel throws for
                // them.
                return new Object[size];
        }
    }

    // The position the field whose header was just read ends at.
    private static int fieldEnd(Parcel parcel, int header) {
        // Example: header 0x00040003 has high bits 4, so the field is 4 bytes long with id 3;
        // header 0xFFFF0002 takes its size from the next int.
        int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
        return parcel.dataPosition() + size;
    }
}
