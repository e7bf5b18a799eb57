/*
 * Holds a string resource id as a parcelable label. The id alone decides equality and hash, and it
 * is the only value written to and read back from a parcel. It becomes text only when getLabel
 * runs, so the text follows the context's current resources.
 */
package app.session.label;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** A label that is a string resource, read from the context when it is shown. */
public final class LabelText implements LabelProvider {
    public final int id;

    public LabelText(int id) {
        this.id = id;
    }

    @Override
    public String getLabel(Context context) {
        // A context that lacks this resource id makes getString throw Resources.NotFoundException.
        return context.getString(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelText && ((LabelText) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "LabelText(id=" + id + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
    }

    public static final Parcelable.Creator<LabelText> CREATOR = new Parcelable.Creator<LabelText>() {
        @Override
        public LabelText createFromParcel(Parcel in) {
            return new LabelText(in.readInt());
        }

        @Override
        public LabelText[] newArray(int size) {
            return new LabelText[size];
        }
    };
}
