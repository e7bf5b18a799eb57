/* expo-clipboard's option records: the format a string is read in or written as, and the format and JPEG quality (0 to 1) an image is read in. */
package expo.modules.clipboard

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class GetStringOptions(@Field var preferredFormat: StringFormat = StringFormat.PLAIN) : Record

class SetStringOptions(@Field var inputFormat: StringFormat = StringFormat.PLAIN) : Record

class GetImageOptions(
    @Field var format: ImageFormat = ImageFormat.JPG,
    @Field var jpegQuality: Double = 1.0,
) : Record
