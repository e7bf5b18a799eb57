/*
 * A Parcelable holding a title, a subtitle and a count. writeToParcel writes them inside a header
 * frame as field ids 2, 3 and 4.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcel;

public final class ParcelablePayload extends AbstractParcel {
   public static final Parcelable.Creator<ParcelablePayload> CREATOR = new ParcelCreator(6);
   public String title;
   public String subtitle;
   public int count;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // endHeader needs the position returned here to close the frame, so every field write must
      // come between the two calls.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.title);
      ParcelWriter.writeString(parcel, 3, this.subtitle);
      int count = this.count;
      // The count needs its own field header, id 4 with size 4, written just before the raw int.
      ParcelWriter.writeFieldHeader(parcel, 4, 4);
      parcel.writeInt(count);
      ParcelWriter.endHeader(parcel, header);
   }
}
