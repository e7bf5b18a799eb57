/*
 * Coroutine body that loads a Bitmap for source through Glide and returns it. invoke gets a fresh
 * instance from create and runs invokeSuspend with Unit in the same call. Failures from the future
 * therefore reach the caller as the InterruptedException or ExecutionException it threw. Glide's
 * future get() must not be called on the main thread.
 */
package app.expo.image;

import android.content.Context;

import java.util.concurrent.ExecutionException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.EmptySignature;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Blocks until the bitmap has been loaded at its original size
        Object bitmap;
        try {
            // DATA keeps only the unmodified source data on disk, and EmptySignature adds nothing
            // to the cache key. The two MIN_VALUE sizes are Glide's SIZE_ORIGINAL.
            bitmap = ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).asBitmap().load(this.source).diskCacheStrategy(DiskCacheStrategy.DATA))
                    .signature(EmptySignature.obtain())).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException | ExecutionException e) {
            // Java's form of Kotlin's unchecked throw: the same exception goes on unchanged.
            throw LoadBitmapCoroutine.<RuntimeException>rethrow(e);
        }
        return bitmap;
    }

    public LoadBitmapCoroutine(Context context, An.a_2 source, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.source = source;
    }

    /**
     * The scope argument is ignored; each instance holds the same context and source.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadBitmapCoroutine(this.context, this.source, completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((LoadBitmapCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Context context;
    public final An.a_2 source;

    /**
     * T is inferred as RuntimeException at the call site, so javac needs no throws clause; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
