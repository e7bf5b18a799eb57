/*
 * Carries a tax amount, whether it is inclusive, a display name and a percentage, and writes them
 * to a Parcel that ModelParcelCreator kind 3 reads back in the same order; kind 4 reads counted
 * lists of these.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import app.core.LocaleUtils
import common.ParcelableModel
import hashing.BooleanHashUtil

public class TaxAmount(
  public val amount: Long,
  public val inclusive: Boolean,
  public val displayName: String,
  public val percentage: Double
) : ParcelableModel {

  public override fun describeContents(): Int {
    return 0;
  }

  public override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is TaxAmount) {
        return false;
      }

      if (amount != other.amount) {
        return false;
      }

      if (inclusive != other.inclusive) {
        return false;
      }

      if (!(displayName == other.displayName)) {
        return false;
      }

      // compareTo treats NaN as equal to itself and keeps 0.0 apart from -0.0, unlike ==, which
      // keeps equals in step with percentage.hashCode().
      if (percentage.compareTo(other.percentage) != 0) {
        return false;
      }
    }

    return true;
  }

  public override fun hashCode(): Int {
    val combined: Int = LocaleUtils.combineHash(BooleanHashUtil.combineBoolean(amount.hashCode() * 31, 31, inclusive), 31, displayName);
    return combined + percentage.hashCode();
  }

  public override fun toString(): String {
    return "TaxAmount(amount=" + amount + ", inclusive=" + inclusive + ", displayName=" + displayName + ", percentage=" + percentage + ")";
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(amount);
    // The flag goes out as 1 or 0; the reader accepts any nonzero int as true.
    dest.writeInt(if (inclusive) 1 else 0);
    dest.writeString(displayName);
    dest.writeDouble(percentage);
  }

  public companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val CREATOR: Parcelable.Creator<TaxAmount> = ModelParcelCreator(3) as Parcelable.Creator<TaxAmount>
  }
}
