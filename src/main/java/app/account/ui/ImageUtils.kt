/*
 * Picks a bitmap sample size for decoding an image and turns payment error codes into localized
 * messages. computeSampleSize derives a scale ratio from the requested size and the image's
 * dimensions after rotation. It converts that ratio to a power of two for JPEG or to an integer
 * divisor otherwise, then raises it until the largest side fits a cap. getErrorMessage tries
 * candidate messages in a fixed order, and getDeclineMessage maps known codes to string resources.
 */
package app.account.ui

import android.content.Context
import options.RotationOptions
import options.ResizeOptions
import image.CacheEditor
import format.ImageFormat
import logging.AppLogger
import logging.LoggerFacade
import kotlin.math.pow

/**
 * Returns 1 for an invalid image, and calls parseMetadata before each read of width, height,
 * rotation or type.
 */
fun computeSampleSize(
    rotationOptions: RotationOptions,
    resizeOptions: ResizeOptions?,
    encodedImage: CacheEditor,
    maxBitmapHeight: Int
): Int {
    var sampleSize = 1

    if (!CacheEditor.isValid(encodedImage)) {
        return sampleSize
    }

    check(CacheEditor.isValid(encodedImage))

    val rotationAngle = rotationOptions.rotation
    // The ratio is 1.0 when there are no resize options, when a resize side is not positive, or
    // when the image has zero width or height.
    val ratio = if (resizeOptions != null) {
        val resizeWidth = resizeOptions.width
        val resizeHeight = resizeOptions.height
        if (resizeHeight <= 0 || resizeWidth <= 0) {
            1.0f
        } else {

            encodedImage.parseMetadata()
            if (encodedImage.width == 0) {
                1.0f
            } else {

                encodedImage.parseMetadata()
                if (encodedImage.height == 0) {
                    1.0f
                } else {
                    // When rotationOptions gives any rotation other than -1, the dimensions are
                    // used as stored. With -1, the image's own angle decides, and that angle must
                    // be 0, 90, 180 or 270.
                    val appliedRotationAngle = if (rotationAngle != -1) {
                        0
                    } else {

                        encodedImage.parseMetadata()
                        encodedImage.rotationAngle
                            .also {
                                check(it == 0 || it == 90 || it == 180 || it == 270)
                            }
                    }

                    val isRotated =
                        appliedRotationAngle == 90 || appliedRotationAngle == 270
                    // A 90 or 270 rotation swaps the sides, so a 4000x3000 image is compared as
                    // 3000x4000.
                    val widthAfterRotation = if (isRotated) {
                        encodedImage.parseMetadata()
                        encodedImage.height
                    } else {
                        encodedImage.parseMetadata()
                        encodedImage.width
                    }

                    val heightAfterRotation = if (isRotated) {
                        encodedImage.parseMetadata()
                        encodedImage.width
                    } else {
                        encodedImage.parseMetadata()
                        encodedImage.height
                    }

                    val widthRatio =
                        resizeWidth.toFloat() / widthAfterRotation.toFloat()
                    val heightRatio =
                        resizeHeight.toFloat() / heightAfterRotation.toFloat()
                    // Taking the larger ratio keeps both sides at least the requested size. For
                    // example, resizing a 4000x3000 image to 1000x500 gives 0.25 and about 0.167,
                    // so the ratio is 0.25.
                    val maxRatio = if (widthRatio < heightRatio) {
                        heightRatio
                    } else {
                        widthRatio
                    }
                    if (AppLogger.instance.isLoggable(2)) {
                        LoggerFacade.log(
                            /* logLevel = */ 2,
                            /* tag = */ "DownsampleUtil",
                            /* message = */ String.format(
                            null,
                            "Downsample - Specified size: %dx%d, image size: %dx%d ratio: %.1f x %.1f, ratio: %.3f",
                            *arrayOf<Any>(
                                resizeWidth,
                                resizeHeight,
                                widthAfterRotation,
                                heightAfterRotation,
                                widthRatio,
                                heightRatio,
                                maxRatio
                            )
                        )
                        )
                    }
                    maxRatio
                }
            }
        }
    } else {
        1.0f
    }

    encodedImage.parseMetadata()
    sampleSize = if (encodedImage.imageType == ImageFormat.JPEG) {
        // Ratios above 2/3 need no downsampling.
        if (ratio > (2.0f.div(3))) {
            1
        } else {
            // Doubles the sample size until the next step would scale below the ratio.
            var n = 2
            while (true) {
                val next = n * 2
                val scale = 1.0 / next
                // With ratio 0.25, next = 4 tests about 0.333 and fails, then next = 8 tests about
                // 0.167 and passes, so n stays 4.
                if (0.33333334f * scale + scale <= ratio) {
                    break
                }
                n = next
            }
            n
        }
    } else if (ratio > (2.0f.div(3))) {
        1
    } else {
        // Grows the divisor one by one until its scale fits the ratio.
        var n = 2
        while (true) {
            val d = n.toDouble()
            if (1.0 / (d.pow(2.0) - d) * 0.33333334f + 1.0 / d <= ratio) {
                break
            }
            n += 1
        }
        // The loop stops one past the answer. For ratio 0.25, the test first passes at n = 5
        // (about 0.217), so 4 is returned.
        n - 1
    }

    encodedImage.parseMetadata()
    val imageHeight = encodedImage.height
    encodedImage.parseMetadata()
    val maxDimension = maxOf(imageHeight, encodedImage.width)

    // With a resize request the cap is 2048; otherwise it is maxBitmapHeight.
    val maxSize = if (resizeOptions != null) 2048.0f else maxBitmapHeight.toFloat()

    // This uses integer division. Example: a 9000-pixel side starting at sample 2 with cap 2048
    // ends at 8 for JPEG (4500, 2250, 1125) and at 5 otherwise (1800).
    while (maxDimension / sampleSize > maxSize) {
        encodedImage.parseMetadata()
        sampleSize = if (encodedImage.imageType == ImageFormat.JPEG) {
            sampleSize.times(2)
        } else {
            sampleSize + 1
        }
    }

    return sampleSize
}

/**
 * Each fallback is tried only when the previous one yields null. The order is: a known code, then
 * declineCode when errorType is card_error, then message unless suppressMessage is set, then the
 * error-state string with detail or its fallback.
 */
fun getErrorMessage(
    message: String?,
    errorType: String?,
    declineCode: String?,
    code: String?,
    suppressMessage: Boolean,
    detail: String?,
    context: Context
): String {
    return getDeclineMessage(context, code) ?: 
        getDeclineMessage(
            context,
            when (errorType) {
                "card_error" -> declineCode
                else -> null
            }
        ) ?: when (!suppressMessage) {
      true -> message
      else -> null
    } ?: if (detail != null) {
          context.getString(R.string.stripe_google_pay_error_state, detail)
      } else {
          context.getString(R.string.stripe_google_pay_error_state_fallback)
      }
}

/**
 * Null and unknown codes give null, and some pairs share one resource, such as invalid_cvc and
 * incorrect_cvc.
 */
fun getDeclineMessage(context: Context, s: String?) = when(s) {
    "processing_error" -> R.string.stripe_decline_message_processing_error
    "generic_decline" -> R.string.stripe_decline_message_generic_decline
    "invalid_cvc" -> R.string.stripe_decline_message_invalid_cvc
    "incorrect_cvc" -> R.string.stripe_decline_message_invalid_cvc
    "invalid_expiry_month" -> R.string.stripe_decline_message_invalid_expiry_month
    "invalid_expiry_year" -> R.string.stripe_decline_message_invalid_expiry_year
    "incorrect_number" -> R.string.stripe_decline_message_invalid_number
    "invalid_number" -> R.string.stripe_decline_message_invalid_number
    "expired_card" -> R.string.stripe_decline_message_expired_card
    "card_declined" -> R.string.stripe_decline_message_card_declined
    "insufficient_funds" -> R.string.stripe_decline_message_insufficient_funds
    "invalid_bank_account_iban" -> R.string.stripe_decline_message_invalid_bank_account_iban
    "invalid_owner_name" -> R.string.stripe_decline_message_invalid_owner_name
    else -> null
}.run {
    // Resolves the chosen resource id to text, or passes null through.
    when {
        this != null -> context.getString(this)
        else -> null
    }
}
