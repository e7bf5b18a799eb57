/* expo-camera's event records: a scanned barcode, a camera that failed to mount, a saved picture. */
package expo.modules.camera.common

import android.os.Bundle
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class BarcodeScannedEvent(
    @Field var target: Int,
    @Field var data: String,
    @Field var raw: String,
    @Field var type: String,
    @Field var cornerPoints: ArrayList<Bundle>,
    @Field var bounds: Bundle,
    @Field var extra: Bundle?,
) : Record

class CameraMountErrorEvent(@Field var message: String) : Record

class PictureSavedEvent(
    @Field var id: Int,
    @Field var data: Bundle,
) : Record
