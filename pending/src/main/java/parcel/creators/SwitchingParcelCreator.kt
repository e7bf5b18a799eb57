/*
 * Rebuilds parcelled values for many unrelated types through a single Parcelable.Creator whose
 * behavior is picked by the integer index given at construction. newArray and createFromParcel
 * both switch on that same index, so one instance pairs a typed array with the matching decoder.
 * Any index outside 0 to 28 falls through to SocketConfiguration. Most branches read values by
 * position, with an int flag before each optional value and an int count before each list, so the
 * read order must match the write order exactly. Branches 7 through 16 instead read a
 * length-bounded object of tagged fields through ParcelReader, skipping tags they do not handle
 * and checking the end position afterwards.
 */
package parcel.creators

import media.MediaPayload

import session.SessionConfig

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.auth.TokenData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.wobs.CommonWalletObject

import java.util.ArrayList

import app.ui.support.ParcelReader

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import payment.PaymentMethodPreview
import payment.PaymentMethodDetails
import payment.CheckoutConfig
import payment.PaymentMethodStyle
import payment.PaymentPlanOption
import payment.PaymentMethodOption
import payment.PaymentMethodType
import payment.MerchantConfig
import payment.IntentStatus

import app.address.BillingDetails
import model.CardBrand
import options.ClientOptions
import errors.ErrorDetails
import callbacks.PaymentCallbacks
import moments.MomentInfo
import socket.SocketConfiguration

import unnamed.Size2
import unnamed.ContentPosition2
import unnamed.HorizontalAlignment2

/**
 * The suppression covers the unchecked casts in newArray and in branch 6, where serialized objects
 * are cast to generic function types.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingParcelCreator(@JvmField val index: Int) : Parcelable.Creator<Any?> {
    /**
     * Builds a null-filled array whose runtime component type is the class chosen by index. A size
     * of 0 gives an empty array of that type.
     */
    override fun newArray(size: Int): Array<Any?> {
        // Each index here must name the same type that createFromParcel builds for that index,
        // because both methods of one instance serve the same parcelable type.
        val array: Array<*> = when (index) {
            0 -> arrayOfNulls<SignUtil>(size)
            1 -> arrayOfNulls<SocketIdleCheckResult>(size)
            2 -> arrayOfNulls<UserResponse>(size)
            3 -> arrayOfNulls<ButtonSettings>(size)
            4 -> arrayOfNulls<SessionArgs>(size)
            5 -> arrayOfNulls<ErrorDetails>(size)
            6 -> arrayOfNulls<PaymentCallbacks>(size)
            7 -> arrayOfNulls<TokenData>(size)
            8 -> arrayOfNulls<CommonWalletObject>(size)
            9 -> arrayOfNulls<wallet.LabeledValue>(size)
            10 -> arrayOfNulls<wallet.LabeledValueGroup>(size)
            11 -> arrayOfNulls<wallet.PointsBalance>(size)
            12 -> arrayOfNulls<wallet.PointsEntry>(size)
            13 -> arrayOfNulls<wallet.TextBlock>(size)
            14 -> arrayOfNulls<wallet.TimeRange>(size)
            15 -> arrayOfNulls<wallet.LinkData>(size)
            16 -> arrayOfNulls<wallet.WalletMessage>(size)
            17 -> arrayOfNulls<MomentInfo>(size)
            18 -> arrayOfNulls<unnamed.ItemList>(size)
            19 -> arrayOfNulls<unnamed.ActionButtonGroup>(size)
            20 -> arrayOfNulls<unnamed.ActionButton>(size)
            21 -> arrayOfNulls<unnamed.MediaHeader>(size)
            22 -> arrayOfNulls<unnamed.LinkButton>(size)
            23 -> arrayOfNulls<unnamed.AlertMessage>(size)
            24 -> arrayOfNulls<unnamed.ComponentPayload>(size)
            25 -> arrayOfNulls<unnamed.ContentBlock>(size)
            26 -> arrayOfNulls<unnamed.ImageText>(size)
            27 -> arrayOfNulls<unnamed.HeaderBlock>(size)
            28 -> arrayOfNulls<unnamed.ErrorSettings>(size)
            else -> arrayOfNulls<SocketConfiguration>(size)
        }
        // The cast changes only the static type. The array keeps its real component type, so
        // storing an element of another class into it would throw ArrayStoreException at run time.
        return array as Array<Any?>
    }

    /**
     * Each branch must consume exactly the bytes written for its type. Reading one int too many or
     * too few shifts every later field, including fields that nested creators read from the same
     * parcel afterwards.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (index) {
            0 -> {
                // The int is read and discarded so the position moves past it. The result is the
                // SignUtil object itself, with no per-instance data restored.
                parcel.readInt()
                SignUtil
            }

            1 -> {
                // Same pattern as branch 0: one int is consumed and the SocketIdleCheckResult
                // object is returned as is.
                parcel.readInt()
                SocketIdleCheckResult
            }

            2 -> {
                // The only payload is one string, which may be null.
                UserResponse(parcel.readString())
            }

            3 -> {
                // Named arguments are evaluated top to bottom, so these lines give the exact
                // parcel order. Each nullable object has an int flag before it, where non-zero
                // means present. defaultPaymentMethod, checkoutConfig and intentStatus are read
                // with no flag and must always be present.
                ButtonSettings(
                    useCase = parcel.readString(),
                    entryPoint = if (parcel.readInt() != 0) {
                        PaymentMethodType.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    merchantConfig = if (parcel.readInt() != 0) {
                        MerchantConfig.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    customStyle = if (parcel.readInt() != 0) {
                        PaymentMethodDetails.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    billingDetails = if (parcel.readInt() != 0) {
                        BillingDetails.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    showMerchantHeader = parcel.readInt() != 0,
                    showPaymentMethodChangeButton = parcel.readInt() != 0,
                    defaultPaymentMethod = PaymentMethodPreview.CREATOR.createFromParcel(parcel),
                    selectedPaymentMethodId = parcel.readString(),
                    checkoutConfig = CheckoutConfig.CREATOR.createFromParcel(parcel),
                    allowInlinePayLater = (0 until parcel.readInt()).map {
                        // Card brands arrive as enum names after a count. For example, a count of
                        // 2 followed by two names gives a two-element list. A null name or a name
                        // that matches no constant throws instead of being skipped.
                        CardBrand.valueOf(parcel.readString()!!)
                    },
                    allowVisibleShadow = parcel.readInt() != 0,
                    allowInlineTerms = parcel.createStringArrayList(),
                    allowInlineDisclaimer = parcel.createStringArrayList(),
                    customerInfo = parcel.readParcelable(ButtonSettings::class.java.classLoader),
                    allowInlinePaymentPlan = (0 until parcel.readInt()).map {
                        // Each plan option is decoded inline by its own creator, with no presence
                        // flag per element, so none of the elements can be null.
                        PaymentPlanOption.CREATOR.createFromParcel(parcel)
                    },
                    availablePaymentMethods = (0 until parcel.readInt()).map {
                        // Same count-then-elements layout as the plan options above.
                        PaymentMethodOption.CREATOR.createFromParcel(parcel)
                    },
                    showEmail = parcel.readInt() != 0,
                    intentStatus = IntentStatus.CREATOR.createFromParcel(parcel),
                    layout = ButtonLayout.valueOf(
                        parcel.readString()!!
                    ),
                    paymentMethodTypes = (0 until parcel.readInt()).associate {
                        // Each map entry is a parcelable key followed by a style name. If two
                        // entries share a key, associate keeps the later style, so a count of 3
                        // can yield a map of 2 entries.
                        parcel.readParcelable(ButtonSettings::class.java.classLoader) to
                            PaymentMethodStyle.valueOf(parcel.readString()!!)
                    },
                    isSPradInlineSignUpVisible = parcel.readInt() != 0,
                    cardBrandChoiceClientSecret = parcel.readString()
                )
            }

            4 -> {
                // SessionConfig is always present, ClientOptions has a flag before it where 0
                // means null, and the trailing Bundle is resolved with this class's loader.
                SessionArgs(
                    SessionConfig.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ClientOptions.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readBundle(SessionArgs::class.java.classLoader)
                )
            }

            5 -> {
                // When the flag int is 0, requestedHttpCode is null and only that one int is
                // consumed. Otherwise the next int is the value, so the ints 1 and 404 give
                // requestedHttpCode 404 before internalErrorCode is read.
                ErrorDetails(
                    code = parcel.readString(),
                    requestedHttpCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                    internalErrorCode = parcel.readInt(),
                    requestId = parcel.readInt(),
                    httpCode = parcel.readInt(),
                    message = parcel.readString(),
                    error = parcel.readString()
                )
            }

            6 -> {
                // Each callback is a serialized object cast to a function type. Generic arguments
                // are erased, so the cast checks only for Function0 or Function1, and a mismatched
                // parameter type is not caught here.
                PaymentCallbacks(
                    callbacks = parcel.readSerializable() as Function0<Unit>,
                    startPayment = parcel.readSerializable() as Function1<wallet.LabeledValue, Unit>,
                    validateForm = parcel.readSerializable() as (Function1<Map<String, String>?, wallet.LabeledValue>),
                )
            }

            // These locals hold the defaults used when the tagged object leaves a field out: 0,
            // false or null.
            7 -> {
                var version: Int = 0
                var accessToken: String? = null
                var expirationTimeSecs: Long? = null
                var isCacheable: Boolean = false
                var isGmsAccount: Boolean = false
                var grantedScopes: List<String>? = null
                var serverAuthCode: String? = null

                // The returned value acts as the end position of this object. It bounds the loop
                // below and is passed again to ensureAtEnd.
                val validateObjectHeader = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field starts with a header int. toChar keeps its low 16 bits as the tag
                    // matched below, and the whole int is handed to every reader call.
                    val i = parcel.readInt()
                    when (i.toChar()) {
                        '\u0001' -> version = ParcelReader.readInt(parcel, i)
                        '\u0002' -> accessToken = ParcelReader.createString(parcel, i)
                        '\u0003' -> {
                            // Tag 3 is read by hand so that an empty field gives null rather than
                            // 0. A size of 0 means absent, and any other size is checked against 8
                            // bytes before the long is read.
                            val readSize = ParcelReader.readSize(parcel, i)
                            if (readSize == 0) {
                                expirationTimeSecs = null
                            } else {
                                ParcelReader.checkSize(parcel, readSize, 8)
                                expirationTimeSecs = parcel.readLong()
                            }

                        }

                        '\u0004' -> isCacheable = ParcelReader.readBoolean(parcel, i)
                        '\u0005' -> isGmsAccount = ParcelReader.readBoolean(parcel, i)
                        '\u0006' -> grantedScopes = ParcelReader.createStringList(parcel, i)
                        '\u0007' -> serverAuthCode = ParcelReader.createString(parcel, i)
                        else -> ParcelReader.skipUnknownField(parcel, i)
                    }
                }
                // This check runs once the loop exits. The loop stops on any position at or past
                // the end, so it would not notice a last field that ran beyond the end.
                ParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Arguments are passed in tag order 1 to 7. Tags with no matching branch were
                // skipped and leave their defaults.
                TokenData(
                    version,
                    accessToken,
                    expirationTimeSecs,
                    isCacheable,
                    isGmsAccount,
                    grantedScopes,
                    serverAuthCode,
                )
            }

            // The lists start empty, so a missing list field yields an empty list rather than
            // null. Tags 2 to 20 are decoded, and any other tag, tag 1 included, is skipped.
            8 -> {
                var loyaltyPoints: String? = null
                var loyaltyPointsBalanceType: String? = null
                var loyaltyClass: String? = null
                var loyaltyId: String? = null
                var loyaltyObject: String? = null
                var loyaltyState: String? = null
                var title: String? = null
                var merchantId: String? = null
                var walletState: Int = 0
                var walletObjects: ArrayList<wallet.WalletMessage> =
                    ArrayList<wallet.WalletMessage>()
                var imageModuleDataMainImage: wallet.TimeRange? = null
                var textModulesData: ArrayList<LatLng> =
                    ArrayList<LatLng>()
                var linkModuleDataUri: String? = null
                var buyerName: String? = null
                var smartTaps: ArrayList<wallet.LabeledValueGroup> =
                    ArrayList<wallet.LabeledValueGroup>()
                var imageModuleDataVisible: Boolean = false
                var securityAnswers: ArrayList<wallet.LinkData> =
                    ArrayList<wallet.LinkData>()
                var textModuleDataContent: ArrayList<wallet.TextBlock> =
                    ArrayList<wallet.TextBlock>()
                var customData: ArrayList<wallet.LinkData> =
                    ArrayList<wallet.LinkData>()
                val validateObjectHeader = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    val i = parcel.readInt()
                    when (i.toChar()) {
                        '\u0002' -> loyaltyPoints = ParcelReader.createString(parcel, i)
                        '\u0003' -> loyaltyPointsBalanceType = ParcelReader.createString(parcel, i)
                        '\u0004' -> loyaltyClass = ParcelReader.createString(parcel, i)
                        '\u0005' -> loyaltyId = ParcelReader.createString(parcel, i)
                        '\u0006' -> loyaltyObject = ParcelReader.createString(parcel, i)
                        '\u0007' -> loyaltyState = ParcelReader.createString(parcel, i)
                        '\b' -> title = ParcelReader.createString(parcel, i)
                        '\t' -> merchantId = ParcelReader.createString(parcel, i)
                        '\n' -> walletState = ParcelReader.readInt(parcel, i)
                        '\u000b' -> walletObjects = ParcelReader.createTypedList(
                            parcel,
                            i,
                            wallet.WalletMessage.CREATOR
                        )

                        '\u000c' -> imageModuleDataMainImage =
                            ParcelReader.createParcelable(parcel, i, wallet.TimeRange.CREATOR)

                        '\r' -> textModulesData = ParcelReader.createTypedList(
                            parcel,
                            i,
                            LatLng.CREATOR
                        )

                        '\u000e' -> linkModuleDataUri = ParcelReader.createString(parcel, i)
                        '\u000f' -> buyerName = ParcelReader.createString(parcel, i)
                        '\u0010' -> smartTaps = ParcelReader.createTypedList(
                            parcel,
                            i,
                            wallet.LabeledValueGroup.CREATOR
                        )

                        '\u0011' -> imageModuleDataVisible = ParcelReader.readBoolean(parcel, i)
                        '\u0012' -> securityAnswers = ParcelReader.createTypedList(
                            parcel,
                            i,
                            wallet.LinkData.CREATOR
                        )

                        '\u0013' -> textModuleDataContent = ParcelReader.createTypedList(
                            parcel,
                            i,
                            wallet.TextBlock.CREATOR,
                        )

                        '\u0014' -> customData =
                            ParcelReader.createTypedList(parcel, i, wallet.LinkData.CREATOR)

                        else -> ParcelReader.skipUnknownField(parcel, i)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Arguments follow tag order 2 through 20 by position, so reordering these lines
                // would place values into the wrong constructor slots.
                CommonWalletObject(
                    loyaltyPoints,
                    loyaltyPointsBalanceType,
                    loyaltyClass,
                    loyaltyId,
                    loyaltyObject,
                    loyaltyState,
                    title,
                    merchantId,
                    walletState,
                    walletObjects,
                    imageModuleDataMainImage,
                    textModulesData,
                    linkModuleDataUri,
                    buyerName,
                    smartTaps,
                    imageModuleDataVisible,
                    securityAnswers,
                    textModuleDataContent,
                    customData
                )
            }


            9 -> {
                var value: String? = null
                var path: String? = null
                val validateObjectHeader: Int = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    val j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> value = ParcelReader.createString(parcel, j)
                        '\u0003' -> path = ParcelReader.createString(parcel, j)
                        else -> ParcelReader.skipUnknownField(parcel, j)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Tag 2 sets label and tag 3 sets value. A missing tag leaves that property null.
                wallet.LabeledValue().also {
                    it.label = value
                    it.value = path
                }
            }

            10 -> {
                var firstValue: String? = null
                var unwrappedType: String? = null
                // This list stays empty when tag 4 is absent.
                var second: ArrayList<wallet.LabeledValue> = ArrayList<wallet.LabeledValue>()
                val validateObjectHeader = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    val j = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> firstValue = ParcelReader.createString(parcel, j)
                        '\u0003' -> unwrappedType = ParcelReader.createString(parcel, j)
                        '\u0004' -> second = ParcelReader.createTypedList(
                            parcel,
                            j,
                            wallet.LabeledValue.CREATOR
                        )

                        else -> ParcelReader.skipUnknownField(parcel, j)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                // Tags 2, 3 and 4 map in that order to the three constructor arguments.
                wallet.LabeledValueGroup(
                    firstValue,
                    unwrappedType,
                    second,
                )
            }


            11 -> {
                var value: Int = 0
                var unwrappedValue: String? = null
                var number: Double = 0.0
                var code: String? = null
                var debt: Long = 0L
                // The type defaults to -1 rather than 0, so an object without tag 7 can be told
                // apart from one carrying type 0. The other fields default to zero or null.
                var typee: Int = -1
                // Here size holds the end position and is used the same way as in the other tagged
                // branches.
                val size = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < size) {
                    val i = parcel.readInt()
                    when (i.toChar()) {
                        '\u0002' -> value = ParcelReader.readInt(parcel, i)
                        '\u0003' -> unwrappedValue = ParcelReader.createString(parcel, i)
                        '\u0004' -> number = ParcelReader.readDouble(parcel, i)
                        '\u0005' -> code = ParcelReader.createString(parcel, i)
                        '\u0006' -> debt =
                            ParcelReader.readLong(parcel, i)

                        '\u0007' -> typee = ParcelReader.readInt(parcel, i)
                        else -> ParcelReader.skipUnknownField(parcel, i)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, size)
                // Tags 2 to 7 fill the int, string, double, code, long and type properties in that
                // order.
                wallet.PointsBalance().also {
                    it.intValue = value
                    it.stringValue = unwrappedValue
                    it.doubleValue = number
                    it.code = code
                    it.longValue = debt
                    it.type = typee
                }
            }

            // Tags 2, 3 and 5 are decoded. Tag 4 and any other tag go through skipUnknownField, so
            // their bytes are stepped over without being decoded.
            12 -> {
                var firstValue: String? = null
                var unwrappedType: wallet.PointsBalance? = null
                var value: wallet.TimeRange? = null
                val validateObjectHeader =
                    ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    val i = parcel.readInt()
                    when (i.toChar()) {
                        '\u0002' -> firstValue = ParcelReader.createString(parcel, i)
                        '\u0003' -> unwrappedType =
                            ParcelReader.createParcelable(parcel, i, wallet.PointsBalance.CREATOR)

                        '\u0005' -> value = ParcelReader.createParcelable(parcel, i, wallet.TimeRange.CREATOR)
                        else -> ParcelReader.skipUnknownField(parcel, i)
                    }
                }
                ParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader
                )
                wallet.PointsEntry().also {
                    it.label = firstValue
                    it.balance = unwrappedType
                    it.range = value
                }


            }

            // Same two-string layout as branches 9 and 15, with tag 2 becoming header and tag 3
            // becoming body.
            13 -> {
                var firstValue: String? = null
                var unwrappedType: String? = null
                val validateObjectHeader: Int = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    val j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> firstValue = ParcelReader.createString(parcel, j)
                        '\u0003' -> unwrappedType = ParcelReader.createString(parcel, j)
                        else -> ParcelReader.skipUnknownField(parcel, j)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                wallet.TextBlock().also {
                    it.header = firstValue
                    it.body = unwrappedType
                }


            }

            // Both longs default to 0, so an object with neither tag yields a range from 0 to 0.
            14 -> {
                var firstValue: Long = 0
                var unwrappedValue: Long = 0
                val validateObjectRef = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectRef) {
                    val j = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> firstValue = ParcelReader.readLong(parcel, j)
                        '\u0003' -> unwrappedValue = ParcelReader.readLong(parcel, j)
                        else -> ParcelReader.skipUnknownField(parcel, j)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, validateObjectRef)
                wallet.TimeRange().also {
                    it.start = firstValue
                    it.end = unwrappedValue
                }

            }

            // Tag 2 becomes uri and tag 3 becomes description. A missing tag leaves that property
            // null.
            15 -> {
                var firstValue: String? = null
                var unwrappedType: String? = null
                val validateObjectHeader: Int = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectHeader) {
                    val j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> firstValue = ParcelReader.createString(parcel, j)
                        '\u0003' -> unwrappedType = ParcelReader.createString(parcel, j)
                        else -> ParcelReader.skipUnknownField(parcel, j)
                    }
                }
                ParcelReader.ensureAtEnd(parcel, validateObjectHeader)
                wallet.LinkData().also {
                    it.uri = firstValue
                    it.description = unwrappedType
                }

            }

            // Tags 2 and 3 are strings and tags 4 to 6 are nested objects. Tags 5 and 6 both use
            // the LinkData creator and land in actionLink and imageLink respectively.
            16 -> {
                var smartTaps: String? = null
                var id: String? = null
                var image: wallet.TimeRange? = null
                var reviewStatus: wallet.LinkData? = null
                var reviewStatusColor: wallet.LinkData? = null
                val validateObjectRef: Int = ParcelReader.validateObjectHeader(parcel)
                while (parcel.dataPosition() < validateObjectRef) {
                    val j: Int = parcel.readInt()
                    when (j.toChar()) {
                        '\u0002' -> smartTaps = ParcelReader.createString(parcel, j)
                        '\u0003' -> id = ParcelReader.createString(parcel, j)
                        '\u0004' -> image =
                            ParcelReader.createParcelable(parcel, j, wallet.TimeRange.CREATOR)

                        '\u0005' -> reviewStatus =
                            ParcelReader.createParcelable(parcel, j, wallet.LinkData.CREATOR)

                        '\u0006' -> reviewStatusColor =
                            ParcelReader.createParcelable(parcel, j, wallet.LinkData.CREATOR)

                        else -> ParcelReader.skipUnknownField(parcel, j)
                    }
                }
                ParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectRef
                )
                wallet.WalletMessage().also {
                    it.header = smartTaps
                    it.body = id
                    it.displayRange = image
                    it.actionLink = reviewStatus
                    it.imageLink = reviewStatusColor
                }

            }

            17 -> {
                // The parcel holds three strings followed by the long, but the constructor takes
                // the long first. Reading into locals before the call keeps the reads in parcel
                // order.
                val momentConfirmed: String? = parcel.readString()
                val momentStarted: String? = parcel.readString()
                val nameInView: String? = parcel.readString()
                val totalOpportunitiesAllowed: Long = parcel.readLong()
                MomentInfo(
                    totalOpportunitiesAllowed,
                    momentConfirmed,
                    momentStarted,
                    nameInView
                )
            }

            18 -> {
                unnamed.ItemList(
                    items = (0 until parcel.readInt()).map {
                        // Items are read generically with readParcelable and this class's loader,
                        // so the parcel identifies each element's class itself and an element may
                        // be null.
                        parcel.readParcelable(unnamed.ItemList::class.java.classLoader)
                    }
                )
            }

            19 -> {
                unnamed.ActionButtonGroup(
                    type = parcel.readString(),
                    items = (0 until parcel.readInt()).map {
                        // Unlike branch 18, elements are decoded directly with ActionButton's
                        // creator, so no per-element class name is read.
                        unnamed.ActionButton.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            20 -> {
                // The image comes after a flag int, where 0 means null. The label and action
                // strings follow the image, so the image must be fully read before them.
                unnamed.ActionButton(
                    type = parcel.readString(),
                    image = if (parcel.readInt() == 0) {
                        null
                    } else {
                        MediaPayload.CREATOR.createFromParcel(parcel)
                    },
                    label = parcel.readString(),
                    action = parcel.readString()
                )
            }

            // The media object is read with no flag before it, so this layout expects it to be
            // present between the two strings.
            21 -> {
                // Named arguments are evaluated in call-site order, which follows the parcel layout
                unnamed.MediaHeader(
                    heading = parcel.readString(),
                    media = MediaPayload.CREATOR.createFromParcel(parcel),
                    subheading = parcel.readString()
                )
            }

            22 -> {
                // The style and size values are each a flag int followed, only when the flag is
                // non-zero, by an enum name. For example, the ints 0 then 1 followed by a name
                // give a null style and a size parsed from that name.
                unnamed.LinkButton(
                    referenceId = parcel.readString(),
                    title = parcel.readString(),
                    style = if (parcel.readInt() == 0) null else HorizontalAlignment2.valueOf(
                        parcel.readString()!!
                    ),
                    size = if (parcel.readInt() == 0) null else Size2.valueOf(
                        parcel.readString()!!
                    )
                )
            }

            23 -> {
                // The single string may be null.
                unnamed.AlertMessage(
                    alert = parcel.readString()
                )
            }

            24 -> {
                // Each of the four optional blocks is a flag int and then, if the flag is
                // non-zero, the block itself. A parcel with all four flags at 0 holds just the id
                // string and four zero ints.
                unnamed.ComponentPayload(
                    componentId = parcel.readString(),
                    header = if (parcel.readInt() == 0) null else unnamed.HeaderBlock.CREATOR.createFromParcel(
                        parcel
                    ),
                    horizontal = if (parcel.readInt() == 0) null else unnamed.ItemList.CREATOR.createFromParcel(
                        parcel
                    ),
                    content = if (parcel.readInt() == 0) null else unnamed.ContentBlock.CREATOR.createFromParcel(
                        parcel
                    ),
                    error = if (parcel.readInt() == 0) null else unnamed.ErrorSettings.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            25 -> {
                // text and subtext share the ImageText layout but each has its own flag. The link
                // string comes last, after both optional blocks.
                unnamed.ContentBlock(
                    componentId = parcel.readString(),
                    text = if (parcel.readInt() == 0) null else unnamed.ImageText.CREATOR.createFromParcel(
                        parcel
                    ),
                    subtext = if (parcel.readInt() == 0) null else unnamed.ImageText.CREATOR.createFromParcel(
                        parcel
                    ),
                    link = parcel.readString()
                )
            }

            26 -> {
                // The image flag and image come after both strings, so the two strings are always
                // read first even when the image is absent.
                unnamed.ImageText(
                    heading = parcel.readString(),
                    subheading = parcel.readString(),
                    image = if (parcel.readInt() == 0) null else MediaPayload.CREATOR.createFromParcel(
                        parcel
                    ),
                )
            }

            27 -> {
                // Same layout as ImageText, plus a trailing flagged enum name that is parsed as
                // HorizontalAlignment2 for imageSize.
                unnamed.HeaderBlock(
                    heading = parcel.readString(),
                    subheading = parcel.readString(),
                    image = if (parcel.readInt() == 0) null else MediaPayload.CREATOR.createFromParcel(
                        parcel
                    ),
                    imageSize = if (parcel.readInt() == 0) null else HorizontalAlignment2.valueOf(
                        parcel.readString()!!
                    )
                )
            }

            28 -> {
                // showGlobalErrorPayload has three values. A flag of 0 gives null, and otherwise
                // the next int decides, so the ints 1 then 0 give false and 1 then 5 give true.
                unnamed.ErrorSettings(
                    showGlobalErrorPayload = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    contentPosition = if (parcel.readInt() == 0) null else ContentPosition2.valueOf(
                        parcel.readString()!!
                    )
                )
            }

            else -> {
                // This branch is reached for every index outside 0 to 28, negative ones included.
                // eventHandler is read as a self-describing parcelable that may be null, and the
                // two booleans are ints where non-zero means true.
                SocketConfiguration(
                    organizationId = parcel.readString(),
                    eventHandler = parcel.readParcelable(SocketConfiguration::class.java.classLoader),
                    autoReconnectEnabled = parcel.readInt() != 0,
                    gzipEnabled = parcel.readInt() != 0
                )
            }
        }
    }
}
