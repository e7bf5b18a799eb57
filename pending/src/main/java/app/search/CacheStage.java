/*
 * Implements a Filter stage whose behaviour is chosen by kind, with state holding whatever that
 * kind needs. Kind 0 collects fed bytes in a ByteArrayOutputStream and hands the whole batch back
 * on transform, then starts a new buffer. Kind 1 passes its input through a BytesEncoder. Any
 * other kind puts a header of version, platform, app and device fields, read through a Context, in
 * front of its input. UpdateTask stacks all three kinds into one chain.
 */
package app.search;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.coroutine.Filter;

public final class CacheStage extends Filter {
    public final int kind;
    /**
     * Holds a ByteArrayOutputStream for kind 0, a BytesEncoder for kind 1 and a Context for other
     * kinds; each cast in feed and transform assumes the matching type.
     */
    public Object state;

    public CacheStage(Filter filter, int kind) {
        super(filter, false);
        this.kind = kind;
    }

    @Override
    public void feed(byte[] bArr) {
        // Only kind 0 collects input; other kinds ignore fed bytes and act only in transform.
        switch (this.kind) {
            case 0:
                try {
                    ((ByteArrayOutputStream) this.state).write(bArr);
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final byte[] transform(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bArr3;
        switch (this.kind) {
            case 0:
                // The bArr argument is ignored for kind 0: the result is everything fed since the
                // last transform.
                bArr3 = ((ByteArrayOutputStream) this.state).toByteArray();
                try {
                    ((ByteArrayOutputStream) this.state).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A new buffer replaces the closed one, so the next feed does not write into the
                // batch just returned.
                this.state = new ByteArrayOutputStream();
                return bArr3;
            case 1:
                return ((BytesEncoder) this.state).encode(bArr);
            default:
                Context context = (Context) this.state;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Stays empty if any field write fails, so the payload is then returned with no
                // header.
                byte[] bArr4 = new byte[0];
                try {
                    ByteUtil.writeField(byteArrayOutputStream, "1.2.13.6");
                    ByteUtil.writeField(byteArrayOutputStream, "Android");
                    ByteUtil.writeField(byteArrayOutputStream, "");
                    ByteUtil.writeField(byteArrayOutputStream, "");
                    ByteUtil.writeField(byteArrayOutputStream, SdkUtil.getAppVersion(context));
                    ByteUtil.writeField(byteArrayOutputStream, Build.MANUFACTURER);
                    ByteUtil.writeField(byteArrayOutputStream, Build.MODEL);
                    ByteUtil.writeField(byteArrayOutputStream, Build.DEVICE);
                    ByteUtil.writeField(byteArrayOutputStream, "");
                    ByteUtil.writeField(byteArrayOutputStream, DeviceUtil.getDeviceId(context));
                    ByteUtil.writeField(byteArrayOutputStream, DeviceUtil.getAndroidId(context));
                    ByteUtil.writeField(byteArrayOutputStream, DeviceUtil.getNetworkType(context));
                    // A single zero byte ends the header fields.
                    byteArrayOutputStream.write(new byte[]{(byte) 0});
                    bArr4 = byteArrayOutputStream.toByteArray();
                } catch (Throwable th) {
                    ErrorReporter.report("sm", "gh", th);
                } finally {
                    try {
                        byteArrayOutputStream.close();
                    } catch (Throwable th3) {
                        th3.printStackTrace();
                    }
                }
                // Device header followed by the payload
                byte[] result = new byte[(bArr4.length + bArr.length)];
                // Example: a 40-byte header and a 10-byte payload give a 50-byte array with the
                // payload starting at offset 40.
                System.arraycopy(bArr4, 0, result, 0, bArr4.length);
                System.arraycopy(bArr, 0, result, bArr4.length, bArr.length);
                return result;
        }
    }
}
