/*
 * Parcelable record of flags, width, height, timestamp and count, read back through its
 * ParcelCreator. Each value is written after a header carrying its field id (2 to 6) and a length
 * matching the int or long that follows. flags is the only field that is not final.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class DimensionInfo extends AbstractParcel {
    public static final Parcelable.Creator<DimensionInfo> CREATOR = new ParcelCreator(8);
    public int flags;
    public final int width;
    public final int height;
    public final long timestamp;
    public final int count;

    public DimensionInfo(int flags, int width, int height, int count, long timestamp) {
        this.flags = flags;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // endObject takes back the position returned here, so every field write must stay between
        // these two calls.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int flags = this.flags;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(flags);
        int width = this.width;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(width);
        int height = this.height;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(height);
        long timestamp = this.timestamp;
        // timestamp is the only 8-byte field. The constructor takes count before timestamp, but
        // the parcel writes timestamp as id 5 before count as id 6.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        int count = this.count;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(count);
        ParcelWriter.endObject(parcel, headerStart);
    }
}
