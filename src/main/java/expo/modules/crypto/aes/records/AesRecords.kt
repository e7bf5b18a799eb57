/* expo-crypto's AES option records: what JavaScript passes to encrypt and decrypt. */
package expo.modules.crypto.aes.records

import expo.modules.crypto.aes.enums.DataFormat
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import expo.modules.kotlin.types.EitherOfThree

/**
 * Every field defaults to null, so JavaScript may leave any of them out; nonce comes in one of
 * three value forms and additionalData in one of two.
 */
class EncryptOptions(
    @Field var nonce: EitherOfThree<*, *, *>? = null,
    @Field var tagLength: Int? = null,
    @Field var additionalData: Either<*, *>? = null,
) : Record

/**
 * Without output, decrypted data is given as BYTES.
 */
class DecryptOptions(
    @Field var output: DataFormat = DataFormat.BYTES,
    @Field var additionalData: Either<*, *>? = null,
) : Record

class CiphertextOptions(
    @Field var includeTag: Boolean = false,
    @Field var outputFormat: DataFormat = DataFormat.BYTES,
) : Record

/**
 * Omitted lengths fall back to 12 for ivLength and 16 for tagLength.
 */
class SealedDataConfig(
    @Field var ivLength: Int = 12,
    @Field var tagLength: Int = 16,
) : Record
