/*
 * Pairs an enabled flag with an OfferStatus and passes both through a Parcel, with
 * ModelParcelCreator kind 1 reading them back.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import common.ParcelableModel

public class SavedPaymentMethodsOfferSave(public val enabled: Boolean, public val status: OfferStatus) : ParcelableModel {

  public override fun describeContents(): Int {
    return 0;
  }

  public override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is SavedPaymentMethodsOfferSave) {
        return false;
      }

      if (enabled != other.enabled) {
        return false;
      }

      if (!(status == other.status)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Equal flags and statuses give equal hashes; the status part uses the enum's identity-based
   * hash, so the value is meaningful only within one process.
   */
  public override fun hashCode(): Int {
    val enabledHash: Int = enabled.hashCode();
    return enabledHash * 31 + status.hashCode();
  }

  public override fun toString(): String {
    return "SavedPaymentMethodsOfferSave(enabled=" + enabled + ", status=" + status + ")";
  }

  /**
   * Writes the flag as 1 or 0 and the status by its name, which the reader turns back into a
   * constant with valueOf.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (enabled) 1 else 0);
    dest.writeString(status.name);
  }

  public companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val CREATOR: Parcelable.Creator<SavedPaymentMethodsOfferSave> = ModelParcelCreator(1) as Parcelable.Creator<SavedPaymentMethodsOfferSave>
  }
}
