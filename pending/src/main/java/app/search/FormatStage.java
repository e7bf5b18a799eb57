/*
 * Wraps its input in a JSON envelope. The input text becomes the contents of an els array. A pinfo
 * field carries a string built from the stored format and args, then encoded by the BytesEncoder.
 */
package app.search;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.coroutine.Filter;

public final class FormatStage extends Filter {
    public final Object[] args;
    public final BytesEncoder encoder;
    public final String format;

    public FormatStage(StageChain chain, BytesEncoder encoder, String format, Object... args) {
        super(chain, false);
        this.format = format;
        this.encoder = encoder;
        this.args = args;
    }

    @Override
    public final byte[] transform(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String utf8 = ByteUtil.toUtf8(bArr);
        // Empty or undecodable input yields null, so no envelope is built.
        if (TextUtils.isEmpty(utf8)) {
            return null;
        }
        String formatted;
        try {
            formatted = String.format(ByteUtil.decode(this.format), this.args);
        } catch (Throwable th) {
            th.printStackTrace();
            ErrorReporter.report("ofm", "gpj", th);
            // A bad format or argument mismatch is reported, and pinfo is then built from an empty
            // string, so the stage still returns output.
            formatted = "";
        }
        String pinfo = ByteUtil.toUtf8(this.encoder.encode(ByteUtil.encode(formatted)));
        // Example: input {"log":"a"} gives {"pinfo":"<encoded>","els":[{"log":"a"}]}. The input is
        // inserted without escaping, so it must already be valid JSON elements.
        return ByteUtil.encode("{\"pinfo\":\"" + pinfo + "\",\"els\":[" + utf8 + "]}");
    }
}
