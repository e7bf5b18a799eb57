/*
 * Describes a shipping choice by id, amount, display name and an optional delivery estimate, and
 * sends it through a Parcel that ModelParcelCreator kind 2 reads in the same field order. Kind 4
 * also reads one nested inside its data, behind an int null flag.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import app.core.LocaleUtils
import common.ParcelableModel
import util.ExceptionFactory

public class ShippingRate(
  public val amount: Long,
  public val id: String,
  public val displayName: String,
  public val deliveryEstimate: String?
) : ParcelableModel {

  public override fun describeContents(): Int {
    return 0;
  }

  public override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is ShippingRate) {
        return false;
      }

      if (!(id == other.id)) {
        return false;
      }

      if (amount != other.amount) {
        return false;
      }

      if (!(displayName == other.displayName)) {
        return false;
      }

      if (!(deliveryEstimate == other.deliveryEstimate)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Starts from id and amount, folds in the display name, then adds 0 for a null estimate,
   * matching equals, which treats two null estimates as equal.
   */
  public override fun hashCode(): Int {
    val combined: Int = LocaleUtils.combineHash(ExceptionFactory.combineLongHash(id.hashCode() * 31, 31, amount), 31, displayName);
    val estimate: String? = deliveryEstimate;
    val estimateHash: Int
    if (estimate == null)
      estimateHash = 0;
    else
      estimateHash = estimate.hashCode();

    return combined + estimateHash;
  }

  public override fun toString(): String {
    return "ShippingRate(id=" + id + ", amount=" + amount + ", displayName=" + displayName + ", deliveryEstimate=" + deliveryEstimate + ")";
  }

  /**
   * Id goes before amount here, although the constructor takes amount first; a null estimate is
   * written as a null string.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id);
    dest.writeLong(amount);
    dest.writeString(displayName);
    dest.writeString(deliveryEstimate);
  }

  public companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val CREATOR: Parcelable.Creator<ShippingRate> = ModelParcelCreator(2) as Parcelable.Creator<ShippingRate>
  }
}
