/*
 * Resume frame for fetch.Decoder.decodeUrl. It holds slots for BitmapFactory.Options, a URL and
 * three ints next to the result and label. When resumed, it re-enters decodeUrl with a null first
 * argument and zeros.
 */
package app.image;

import android.graphics.BitmapFactory;

import continuations.BaseContinuationImpl;

import fetch.Decoder;

import java.net.URL;

public final class UrlDecodeContinuation extends BaseContinuationImpl {
    /**
     * I$0, I$1, I$2, L$0 and L$1 are not written by this class itself.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public BitmapFactory.Options L$0;
    public URL L$1;
    public int label;
    public Object result;
    public final Decoder this$0;

    public UrlDecodeContinuation(Decoder c7Decoder, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = c7Decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The value from decodeUrl is returned unwrapped.
        return this.this$0.decodeUrl(null, 0, 0, this);
    }
}
