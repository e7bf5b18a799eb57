/*
 * Rebuilds many model types from a Parcel through one Parcelable.Creator, with the integer kind
 * choosing which branch runs; the companion CREATOR of each model shown here is an instance with
 * its own fixed kind, cast to that model's Creator type. Most branches read values in a fixed
 * order that has to mirror the matching writeToParcel, with a leading int of 0 standing for an
 * absent optional value. Kinds 5, 6, 23 and 24 instead walk a block of numbered fields through
 * ParcelReader until an end position. newArray uses the same kind numbers, and any unlisted kind
 * falls to FailedResult in both methods.
 */
package payment.model

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.core.LocaleUtils
import app.ui.support.ParcelReader
import badge.BadgeParams
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import common.Token
import common.TokenWithData
import config.RomType
import config.ServiceConfig
import elements.FormSettings
import elements.FormVisibility
import elements.PaymentOptionKind
import elements.ServiceAccount
import elements.WalletType
import errors.ErrorCode
import forms.FormPair
import java.util.Locale
import link.LinkAccountInfo
import options.DefaultOption
import options.EmptyOption
import options.ErrorCodeOption
import options.LinkAccountAction
import options.LinkAccountSection
import options.LinkAccountType
import options.NamedOption
import options.PaymentFlowArgs
import options.PaymentMethodList
import options.PaymentOptionList
import options.PaymentSheetArgs
import options.PlainTextOption
import options.RomTypeOption
import options.SheetMode
import options.UrlOption
import options.WalletTypeList
import outcome.CancelledResult
import outcome.DismissedResult
import outcome.FailedResult
import outcome.ServicePair
import payment.processing.ParcelableState
import payment.sheet.Event
import requests.RequestResult
import responses.PendingResult
import responses.TimedResult
import settings.PaymentSheetConfig

// One creator class serves many model types; kind selects which one is read.
public class ModelParcelCreator(public val kind: Int) : Parcelable.Creator<Any> {
  /**
   * A Parcel carries no field names, so reads must follow the writer's order exactly; one missing
   * or extra read shifts every later value. The !! reads and the enum valueOf calls throw on
   * mismatched data instead of returning a partly filled object.
   */
  override fun createFromParcel(parcel: Parcel): Any {
    when (kind) {
      0 -> {
        val amount: Long = parcel.readLong()
        val conversionMarkupBps: Int = parcel.readInt()
        val currency: String = parcel.readString()!!
        val presentmentExchangeRate: String = parcel.readString()!!
        // Example: 1500, 200, "EUR" and "1.08" come off the parcel in that order and are passed as
        // LocalCurrencyOption(1500, "EUR", "1.08", 200), following the constructor rather than the
        // read order.
        return LocalCurrencyOption(amount, currency, presentmentExchangeRate, conversionMarkupBps)
      }
      1 -> {
        // Booleans travel as ints, and any nonzero value reads as true, not only 1.
        val enabled: Boolean = if (parcel.readInt() != 0) true else false
        val statusName: String = parcel.readString()!!
        // The status is stored by its enum name, so renaming an OfferStatus constant makes valueOf
        // throw for parcels written under the old name.
        val status: OfferStatus = OfferStatus.valueOf(statusName)
        return SavedPaymentMethodsOfferSave(enabled, status)
      }
      2 -> {
        // ShippingRate writes id before amount, so these two reads are swapped relative to the
        // constructor, which takes amount first.
        val id: String = parcel.readString()!!
        val amount: Long = parcel.readLong()
        val displayName: String = parcel.readString()!!
        // readString gives null here when a null estimate was written, which the nullable type
        // allows.
        val deliveryEstimate: String? = parcel.readString()
        return ShippingRate(amount, id, displayName, deliveryEstimate)
      }
      3 -> {
        val amount: Long = parcel.readLong()
        val inclusive: Boolean = if (parcel.readInt() != 0) true else false
        val displayName: String = parcel.readString()!!
        val percentage: Double = parcel.readDouble()
        return TaxAmount(amount, inclusive, displayName, percentage)
      }
      4 -> {
        // The three leading longs are passed positionally to CollectionStateValue, so their order
        // is the only thing that tells them apart.
        val first: Long = parcel.readLong()
        val second: Long = parcel.readLong()
        val third: Long = parcel.readLong()
        val lineItemCount: Int = parcel.readInt()
        // A negative count makes the ArrayList constructor throw before the loop can run.
        val lineItems = ArrayList<LineItem>(lineItemCount)
        var lineItemIndex: Int = 0

        while (lineItemIndex != lineItemCount) {
          // The loop ends only once readIntoList hands back an index equal to the count; a count
          // of 0 skips it and leaves the list empty.
          lineItemIndex = LocaleUtils.readIntoList(LineItem.CREATOR, parcel, lineItems, lineItemIndex, 1)
        }

        // Tax amounts follow the line items directly, with their own count and the same loop
        // shape.
        val taxAmountCount: Int = parcel.readInt()
        val taxAmounts = ArrayList<TaxAmount>(taxAmountCount)
        var taxAmountIndex: Int = 0

        while (taxAmountIndex != taxAmountCount) {
          taxAmountIndex = LocaleUtils.readIntoList(TaxAmount.CREATOR, parcel, taxAmounts, taxAmountIndex, 1)
        }

        // An int flag comes before the optional shipping rate: 0 means null, and any other value
        // means a ShippingRate body follows, read without a flag of its own.
        val shippingRate: ShippingRate? = if (parcel.readInt() == 0) null else ShippingRate.CREATOR.createFromParcel(parcel)

        // Same flag scheme for the nullable long: flag 1 then 42 gives 42, while flag 0 consumes
        // nothing more and gives null.
        val trailingValue: Long? = if (parcel.readInt() != 0) parcel.readLong() else null

        return CollectionStateValue(first, second, third, lineItems, taxAmounts, shippingRate, trailingValue)
      }
      5 -> {
        // The value from beginHeader serves as the end position: fields are read while
        // dataPosition is below it, and the same value goes to finishHeader afterwards.
        val end: Int = ParcelReader.beginHeader(parcel)
        var bundle: Bundle? = null
        // Fields absent from the parcel keep these defaults, 0 for both ints and null for the
        // bundle.
        var firstField: Int = 0
        var secondField: Int = 0

        // Each field header carries its field id in the low bits.
        while (parcel.dataPosition() < end) {
          val header: Int = parcel.readInt()
          // Only ids 1, 2 and 3 are read; every other id is handed to skipField, and a repeated id
          // overwrites the earlier value.
          when (header.toChar()) {
            '\u0001' -> firstField = ParcelReader.readIntField(parcel, header)
            '\u0002' -> secondField = ParcelReader.readIntField(parcel, header)
            '\u0003' -> bundle = ParcelReader.readBundle(parcel, header)
            else -> ParcelReader.skipField(parcel, header)
          }
        }

        ParcelReader.finishHeader(parcel, end)
        return RequestResult(firstField, secondField, bundle)
      }
      6 -> {
        val end: Int = ParcelReader.beginHeader(parcel)
        var name: String? = null
        var options: GoogleSignInOptions? = null

        while (parcel.dataPosition() < end) {
          val header: Int = parcel.readInt()
          // Only ids 2 and 5 are read here; if either is missing, SignInConfiguration gets null
          // for it.
          when (header.toChar()) {
            '\u0002' -> name = ParcelReader.readString(parcel, header)
            '\u0005' -> options = ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR)
            else -> ParcelReader.skipField(parcel, header)
          }
        }

        ParcelReader.finishHeader(parcel, end)
        return SignInConfiguration(name, options)
      }
      7 -> {
        // The token is read through its own CREATOR with no null flag, unlike the data string
        // after it, which may be null.
        val token: Token = Token.CREATOR.createFromParcel(parcel)
        val data: String? = parcel.readString()
        return TokenWithData(token, data)
      }
      8 -> {
        val value: String? = parcel.readString()
        return Token(value)
      }
      9 -> {
        // Both values are read with FormPair's class loader and cast to non-null types, so a null
        // or a differently typed value makes the cast throw.
        val visibility: FormVisibility = parcel.readParcelable(FormPair::class.java.classLoader) as FormVisibility
        val settings: FormSettings = parcel.readParcelable(FormPair::class.java.classLoader) as FormSettings
        return FormPair(visibility, settings)
      }
      10 -> {
        // Each entry is a parcelable read with PaymentMethodList's class loader and may be null;
        // the label comes only after all entries.
        val count: Int = parcel.readInt()
        val methods = ArrayList<Parcelable?>(count)
        var index: Int = 0

        while (index != count) {
          methods.add(parcel.readParcelable<Parcelable>(PaymentMethodList::class.java.classLoader))
          index++
        }

        val label: String? = parcel.readString()
        return PaymentMethodList(methods, label)
      }
      11 -> {
        val count: Int = parcel.readInt()
        val kinds = ArrayList<PaymentOptionKind>(count)
        var index: Int = 0

        while (index != count) {
          // Each kind is stored by its enum name and rebuilt with valueOf, which throws on a name
          // the enum does not contain.
          kinds.add(PaymentOptionKind.valueOf(parcel.readString()!!))
          index++
        }

        return PaymentOptionList(kinds)
      }
      12 -> {
        // The int is read only to move past it; its value is ignored and the shared EmptyOption
        // object is returned.
        parcel.readInt()
        return EmptyOption
      }
      13 -> {
        val count: Int = parcel.readInt()
        val walletTypes = ArrayList<WalletType>(count)
        var index: Int = 0

        while (index != count) {
          // Same name-based scheme as kind 11, here for WalletType.
          walletTypes.add(WalletType.valueOf(parcel.readString()!!))
          index++
        }

        return WalletTypeList(walletTypes)
      }
      14 -> {
        val codeName: String = parcel.readString()!!
        // An error code name the enum does not contain makes valueOf throw.
        return ErrorCodeOption(ErrorCode.valueOf(codeName))
      }
      15 -> {
        // Three parts in fixed order: the account info through its CREATOR, the type by enum name,
        // then the action as a class-loaded parcelable cast to LinkAccountAction.
        val info: LinkAccountInfo = LinkAccountInfo.CREATOR.createFromParcel(parcel)
        val type: LinkAccountType = LinkAccountType.valueOf(parcel.readString()!!)
        val action: LinkAccountAction = parcel.readParcelable(LinkAccountSection::class.java.classLoader) as LinkAccountAction
        return LinkAccountSection(info, type, action)
      }
      16 -> {
        val name: String? = parcel.readString()
        // The name may be null, but the option after it is read through PaymentOption.CREATOR with
        // no null flag.
        val option: PaymentOption = PaymentOption.CREATOR.createFromParcel(parcel)
        return NamedOption(name, option)
      }
      17 -> {
        // As with kind 12, one int is consumed and ignored and the shared DefaultOption is
        // returned.
        parcel.readInt()
        return DefaultOption
      }
      18 -> {
        val romType: RomType = RomType.CREATOR.createFromParcel(parcel)
        return RomTypeOption(romType)
      }
      19 -> {
        val text: String? = parcel.readString()
        return PlainTextOption(text)
      }
      20 -> {
        val url: String? = parcel.readString()
        return UrlOption(url)
      }
      21 -> {
        // Layout: the config, a flagged optional method list, the state as a class-loaded
        // parcelable, the mode as a Serializable, then the event.
        val config: PaymentSheetConfig = PaymentSheetConfig.CREATOR.createFromParcel(parcel)

        val methods: PaymentMethodList?
        if (parcel.readInt() == 0) {
          methods = null
        } else {
          methods = PaymentMethodList.CREATOR.createFromParcel(parcel)
        }

        val state: ParcelableState = parcel.readParcelable(PaymentSheetArgs::class.java.classLoader) as ParcelableState
        val mode: SheetMode = parcel.readSerializable() as SheetMode
        val event: Event = Event.CREATOR.createFromParcel(parcel)

        return PaymentSheetArgs(config, methods, state, mode, event)
      }
      22 -> {
        // Same layout as kind 21; only the class loader for the state and the built type,
        // PaymentFlowArgs, differ.
        val config: PaymentSheetConfig = PaymentSheetConfig.CREATOR.createFromParcel(parcel)
        val methods: PaymentMethodList?

        if (parcel.readInt() == 0) {
          methods = null
        } else {
          methods = PaymentMethodList.CREATOR.createFromParcel(parcel)
        }

        val state: ParcelableState = parcel.readParcelable(PaymentFlowArgs::class.java.classLoader) as ParcelableState
        val mode: SheetMode = parcel.readSerializable() as SheetMode
        val event: Event = Event.CREATOR.createFromParcel(parcel)
        return PaymentFlowArgs(config, methods, state, mode, event)
      }
      23 -> {
        val end: Int = ParcelReader.beginHeader(parcel)
        var intent: PendingIntent? = null
        var text: String? = null
        var optionalValue: Int? = null
        // When missing, fields 1 and 2 stay 0 and fields 3 to 5 stay null.
        var firstField: Int = 0
        var secondField: Int = 0

        while (parcel.dataPosition() < end) {
          val header: Int = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> firstField = ParcelReader.readIntField(parcel, header)
            '\u0002' -> secondField = ParcelReader.readIntField(parcel, header)
            '\u0003' -> intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR)
            '\u0004' -> text = ParcelReader.readString(parcel, header)
            '\u0005' -> {
              // A zero size marks an absent optional integer.
              val size: Int = ParcelReader.readSizeHeader(parcel, header)
              if (size == 0) {
                optionalValue = null
              } else {
                // A nonzero size goes to validateSize together with 4, the byte width of the int
                // read next.
                ParcelReader.validateSize(parcel, size, 4)
                optionalValue = parcel.readInt()
              }
            }
            else -> ParcelReader.skipField(parcel, header)
          }
        }

        ParcelReader.finishHeader(parcel, end)
        return PendingResult(firstField, secondField, intent, text, optionalValue)
      }
      24 -> {
        val end: Int = ParcelReader.beginHeader(parcel)
        var flag: Boolean = false
        var intValue: Int = 0
        // Without field 3 the long stays -1, while the int stays 0, the flag false and the text
        // null.
        var longValue: Long = -1L
        var text: String? = null

        while (parcel.dataPosition() < end) {
          val header: Int = parcel.readInt()
          when (header.toChar()) {
            '\u0001' -> text = ParcelReader.readString(parcel, header)
            '\u0002' -> intValue = ParcelReader.readIntField(parcel, header)
            '\u0003' -> longValue = ParcelReader.readLongField(parcel, header)
            '\u0004' -> flag = ParcelReader.readBooleanField(parcel, header)
            else -> ParcelReader.skipField(parcel, header)
          }
        }

        ParcelReader.finishHeader(parcel, end)
        // Arguments follow the constructor order long, text, flag, int, which differs from the
        // field id order 3, 1, 4, 2.
        return TimedResult(longValue, text, flag, intValue)
      }
      25 -> {
        // Properties are read strictly in the order below, so inserting or dropping one read
        // shifts every later value.
        val params = BadgeParams(0)
        params.alpha = 255
        params.number = -2
        params.maxCharacterCount = -2
        params.maxNumber = -2
        params.visible = true
        params.badgeResId = parcel.readInt()

        // Nullable properties travel as Serializable objects: null comes back as null, and a value
        // of any type other than Int makes the cast throw.
        params.backgroundColor = parcel.readSerializable() as Int?
        params.textColor = parcel.readSerializable() as Int?
        params.textAppearanceResId = parcel.readSerializable() as Int?
        params.shapeAppearanceResId = parcel.readSerializable() as Int?
        params.shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
        params.textShapeAppearanceResId = parcel.readSerializable() as Int?
        params.textShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
        params.alpha = parcel.readInt()
        params.text = parcel.readString()
        params.number = parcel.readInt()
        params.maxCharacterCount = parcel.readInt()
        params.maxNumber = parcel.readInt()
        params.contentDescription = parcel.readString()
        params.contentDescriptionNumberless = parcel.readString()
        params.contentDescriptionPluralsResId = parcel.readInt()
        // The layout and offset values, then visible, locale, autoAdjustBounds and fixedEdge, all
        // come back as nullable Serializable values, so visible can end up null.
        params.gravity = parcel.readSerializable() as Int?
        params.horizontalOffset = parcel.readSerializable() as Int?
        params.verticalOffset = parcel.readSerializable() as Int?
        params.horizontalOffsetWithText = parcel.readSerializable() as Int?
        params.verticalOffsetWithText = parcel.readSerializable() as Int?
        params.additionalHorizontalOffset = parcel.readSerializable() as Int?
        params.additionalVerticalOffset = parcel.readSerializable() as Int?
        params.horizontalPadding = parcel.readSerializable() as Int?
        params.verticalPadding = parcel.readSerializable() as Int?
        params.edgeOffset = parcel.readSerializable() as Int?
        params.visible = parcel.readSerializable() as Boolean?
        params.locale = parcel.readSerializable() as Locale?
        params.autoAdjustBounds = parcel.readSerializable() as Boolean?
        params.fixedEdge = parcel.readSerializable() as Int?
        return params
      }
      26 -> {
        val config: ServiceConfig = ServiceConfig.CREATOR.createFromParcel(parcel)
        // The account is read with ServicePair's class loader and cast to ServiceAccount, so a
        // null or another type throws.
        val account: ServiceAccount = parcel.readParcelable(ServicePair::class.java.classLoader) as ServiceAccount
        return ServicePair(config, account)
      }
      27 -> {
        // As with kinds 12 and 17, one ignored int is consumed and a shared object is returned;
        // kind 28 below does the same.
        parcel.readInt()
        return CancelledResult
      }
      28 -> {
        parcel.readInt()
        return DismissedResult
      }
      else -> {
        // Any kind outside 0 to 28 lands here and reads a Serializable Throwable; a null or
        // non-Throwable value makes the cast throw.
        val error: Throwable = parcel.readSerializable() as Throwable
        return FailedResult(error)
      }
    }
  }

  /**
   * Returns an array typed to the model that kind selects, using the same numbers as
   * createFromParcel; JVM arrays keep their element type, so storing an object of another type
   * throws ArrayStoreException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> =
    when (kind) {
      0 -> arrayOfNulls<LocalCurrencyOption>(size) as Array<Any?>
      1 -> arrayOfNulls<SavedPaymentMethodsOfferSave>(size) as Array<Any?>
      2 -> arrayOfNulls<ShippingRate>(size) as Array<Any?>
      3 -> arrayOfNulls<TaxAmount>(size) as Array<Any?>
      4 -> arrayOfNulls<CollectionStateValue>(size) as Array<Any?>
      5 -> arrayOfNulls<RequestResult>(size) as Array<Any?>
      6 -> arrayOfNulls<SignInConfiguration>(size) as Array<Any?>
      7 -> arrayOfNulls<TokenWithData>(size) as Array<Any?>
      8 -> arrayOfNulls<Token>(size) as Array<Any?>
      9 -> arrayOfNulls<FormPair>(size) as Array<Any?>
      10 -> arrayOfNulls<PaymentMethodList>(size) as Array<Any?>
      11 -> arrayOfNulls<PaymentOptionList>(size) as Array<Any?>
      12 -> arrayOfNulls<EmptyOption>(size) as Array<Any?>
      13 -> arrayOfNulls<WalletTypeList>(size) as Array<Any?>
      14 -> arrayOfNulls<ErrorCodeOption>(size) as Array<Any?>
      15 -> arrayOfNulls<LinkAccountSection>(size) as Array<Any?>
      16 -> arrayOfNulls<NamedOption>(size) as Array<Any?>
      17 -> arrayOfNulls<DefaultOption>(size) as Array<Any?>
      18 -> arrayOfNulls<RomTypeOption>(size) as Array<Any?>
      19 -> arrayOfNulls<PlainTextOption>(size) as Array<Any?>
      20 -> arrayOfNulls<UrlOption>(size) as Array<Any?>
      21 -> arrayOfNulls<PaymentSheetArgs>(size) as Array<Any?>
      22 -> arrayOfNulls<PaymentFlowArgs>(size) as Array<Any?>
      23 -> arrayOfNulls<PendingResult>(size) as Array<Any?>
      24 -> arrayOfNulls<TimedResult>(size) as Array<Any?>
      25 -> arrayOfNulls<BadgeParams>(size) as Array<Any?>
      26 -> arrayOfNulls<ServicePair>(size) as Array<Any?>
      27 -> arrayOfNulls<CancelledResult>(size) as Array<Any?>
      28 -> arrayOfNulls<DismissedResult>(size) as Array<Any?>
      else -> arrayOfNulls<FailedResult>(size) as Array<Any?>
    }
}
