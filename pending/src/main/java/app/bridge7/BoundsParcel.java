/*
 * Immutable Parcelable record of a label, a Rect, two lists, a tag and two floats; writeToParcel
 * emits them as numbered fields between beginHeader and finishHeader.
 */
package app.bridge7;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcel.AbstractParcel;
import app.ui.support.ParcelWriter;

public final class BoundsParcel extends AbstractParcel {

  public static final Parcelable.Creator<BoundsParcel> CREATOR = new ParcelCreator(6);
  public final String label;
  public final Rect bounds;
  public final List items;
  public final String tag;
  public final float width;
  public final float height;

  public final List extras;

  /**
   * The floats come first here but are written after label, bounds, items and tag; the lists are
   * stored as passed, not copied.
   */
  public BoundsParcel(float width, float height, Rect bounds, String label, String tag, ArrayList items, ArrayList extras) {
    this.label = label;
    this.bounds = bounds;
    this.items = items;
    this.tag = tag;
    this.width = width;
    this.height = height;
    this.extras = extras;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.label);
    ParcelWriter.writeParcelable(parcel, 2, this.bounds, flags);
    ParcelWriter.writeList(parcel, 3, this.items);
    ParcelWriter.writeString(parcel, 4, this.tag);
    // Each float gets a hand-written header whose 4 is the float's byte size; here width and
    // height are fields 5 and 6 and extras is 7, unlike BoundsParcelV2.
    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeFloat(this.width);
    ParcelWriter.writeHeader(parcel, 6, 4);
    parcel.writeFloat(this.height);
    ParcelWriter.writeList(parcel, 7, this.extras);
    ParcelWriter.finishHeader(parcel, headerPosition);
  }
}
