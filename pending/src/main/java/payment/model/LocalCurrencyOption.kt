/*
 * Holds an amount in a currency together with an exchange rate string and a markup in basis
 * points, and passes them through a Parcel. writeToParcel fixes the value order and
 * ModelParcelCreator kind 0 reads it back, so the two must change together.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import app.core.LocaleUtils
import app.ui4.ValueHelpers
import common.ParcelableModel

public class LocalCurrencyOption(
  public val amount: Long,
  public val currency: String,
  public val presentmentExchangeRate: String,
  public val conversionMarkupBps: Int
) : ParcelableModel {
  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is LocalCurrencyOption) {
      return false;
    } else if (amount != other.amount) {
      return false;
    } else if (conversionMarkupBps != other.conversionMarkupBps) {
      return false;
    } else if (currency.equals(other.currency) != true) {
      return false;
    } else {
      return presentmentExchangeRate.equals(other.presentmentExchangeRate);
    }
  }

  /**
   * Mixes the same four fields that equals compares, so equal options give equal hashes.
   */
  public override fun hashCode(): Int = LocaleUtils.combineHash(ValueHelpers.combineIntHash(conversionMarkupBps, amount.hashCode() * 31, 31), 31, currency) + presentmentExchangeRate.hashCode()

  public override fun toString(): String = "LocalCurrencyOption(amount=${amount}, conversionMarkupBps=${conversionMarkupBps}, currency=${currency}, presentmentExchangeRate=${presentmentExchangeRate})"

  /**
   * The order is amount, markup, currency, rate, which is not the constructor order; kind 0 reads
   * in this order and then reorders the arguments.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(amount);
    dest.writeInt(conversionMarkupBps);
    dest.writeString(currency);
    dest.writeString(presentmentExchangeRate);
  }

  public companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public val CREATOR: Parcelable.Creator<LocalCurrencyOption> = ModelParcelCreator(0) as Parcelable.Creator<LocalCurrencyOption>
  }
}
