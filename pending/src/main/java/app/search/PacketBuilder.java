/*
 * Serialises product name, version, key, device type, a timestamp and an optional payload into one
 * byte packet. The constructor and setPayload check their inputs and throw NetworkException on bad
 * values. buildPacket writes the fields in a fixed order, so a reader must parse them in that same
 * order.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class PacketBuilder {
    public final android.content.Context context;
    public final String productName;
    public final String productVersion;
    public final String key;
    public String payload;

    /**
     * Rejects a key that is empty or longer than 256 characters. It keeps the application context
     * rather than the context passed in.
     */
    public PacketBuilder(Context context, String productName, String productVersion, String key) throws NetworkException {
        if (android.text.TextUtils.isEmpty(key) || key.length() > 256) {
            throw new NetworkException("无效的参数 - IllegalArgumentException");
        } else {
            this.context = context.getApplicationContext();
            this.productName = productName;
            this.productVersion = productVersion;
            this.key = key;
        }
    }

    /**
     * Accepts payloads of 1 to 65536 characters. Any other value throws and leaves the previous
     * payload in place.
     */
    public final void setPayload(String payload) throws NetworkException {
        if (TextUtils.isEmpty(payload) || payload.length() > 65536) {
            throw new NetworkException("无效的参数 - IllegalArgumentException");
        } else {
            this.payload = payload;
        }
    }

    public final byte[] buildPacket() {
        byte[] packet = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();

            ByteUtil.writeField(byteArrayOutputStream, productName);
            ByteUtil.writeField(byteArrayOutputStream, productVersion);
            ByteUtil.writeField(byteArrayOutputStream, key);

            // Stays -1 if the device-type lookup throws, so the field is still written.
            int deviceType = -1;
            try {
                deviceType = SdkUtil.getDeviceType(context);
            } catch (Throwable e2) {
            }
            ByteUtil.writeField(byteArrayOutputStream, String.valueOf(deviceType));

            int time = 0;
            try {
                time = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable t) {
            }

            // seconds since epoch, big-endian
            byte[] timeBytes = new byte[4];
            // For example, 1,700,000,000 seconds is 0x6553F100 and goes out as bytes 0x65, 0x53,
            // 0xF1, 0x00. The int cast above keeps only the low 32 bits of the seconds value.
            timeBytes[0] = (byte) (time >> 24 & 0xFF);
            timeBytes[1] = (byte) (time >> 16 & 0xFF);
            timeBytes[2] = (byte) (time >> 8 & 0xFF);
            timeBytes[3] = (byte) (time & 0xFF);
            byteArrayOutputStream.write(timeBytes);

            // A missing payload, or one that ByteUtil.toBytes returns null for, gets a two-byte
            // zero length.
            if (TextUtils.isEmpty(payload)) {
                byte[] payloadLength = new byte[2];
                payloadLength[1] = (byte) (0 & 0xFF);
                payloadLength[0] = (byte) (0 >> 8 & 0xFF);
                byteArrayOutputStream.write(payloadLength);
            } else {
                byte[] payloadBytes = ByteUtil.toBytes(payload);
                if (payloadBytes == null) {
                    byte[] payloadLength = new byte[2];
                    payloadLength[1] = (byte) (0 & 0xFF);
                    payloadLength[0] = (byte) (0 >> 8 & 0xFF);
                    byteArrayOutputStream.write(payloadLength);
                } else {
                    int payloadLength = payloadBytes.length;
                    byteArrayOutputStream.write(ByteUtil.toLengthBytes(payloadLength));
                }
            }
            // The payload bytes follow the length. Any exception while building is reported, and
            // the method then returns the empty array it started with.
            byteArrayOutputStream.write(ByteUtil.toBytes(payload));

            packet = byteArrayOutputStream.toByteArray();
        } catch (Throwable e3) {
            ErrorReporter.reportException("se", "tds", e3);

        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        return packet;
    }
}
