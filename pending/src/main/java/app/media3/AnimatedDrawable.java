/*
 * Draws an animated image whose frames come from a decoder. The drawable keeps one frame bitmap,
 * scales it with a matrix to its bounds, and forwards start, stop and visibility changes to the
 * decoder, mostly by posting work on the decoder's Handler, decoder.b. setBounds creates the frame
 * bitmap and the scale matrix whenever the sample size changes, and draw paints nothing while
 * frame is null. Start and end notifications reach listeners through a type 0 MediaMessageHandler
 * on the main looper. Invalidation goes to every Drawable.Callback recorded in callbackRefs, not
 * only the current callback.
 */
package app.media3;

import actions.SelfAction;

import jobs.QueuedAction;

import resize.SampleSizeUpdate;

import tasks.PostedAction;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.github.penfeizhou.animation.decode.c_2;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class AnimatedDrawable extends Drawable implements Animatable, c_2 {
    /**
     * Current frame at sampled size, which is the full size divided by the sample size; draw skips
     * it while it is null or recycled.
     */
    public Bitmap frame;
    public final Paint paint = new Paint();
    /**
     * Flags 3 turn on anti-aliasing (1) and bitmap filtering (2) for the canvas, so the scaled
     * frame is smoothed.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 3);
    /**
     * Maps the sampled frame onto the bounds; setBounds sets it.
     */
    public final Matrix matrix = new Matrix();
    public final HashSet listeners = new HashSet();
    /**
     * Type 0 on the main looper: what 1 notifies listeners of a start and what 2 of an end.
     */
    public final MediaMessageHandler handler = new MediaMessageHandler(this, Looper.getMainLooper(), 0);
    public final SelfAction decodeRunnable = new SelfAction(18, this);
    /**
     * When true, setVisible starts and stops playback to follow visibility.
     */
    public boolean autoPlay = true;
    /**
     * Weak references to each Drawable.Callback seen in setVisible, so several hosts can be
     * invalidated without keeping them alive.
     */
    public final HashSet callbackRefs = new HashSet();
    /**
     * When true, both intrinsic sizes report -1 (no intrinsic size) without asking the decoder.
     */
    public boolean sizeUnknown = false;
    public final com.github.penfeizhou.animation.decode.e_2 decoder;

    public AnimatedDrawable(com.github.penfeizhou.animation.decode.e_2 decoder) {
        this.paint.setAntiAlias(true);
        this.decoder = decoder;
    }

    /**
     * Adds up the bytes of the decoder's bitmaps in j that are not recycled, read under its k
     * lock, plus the capacity of buffer m if there is one, then adds the frame when it exists and
     * is not recycled. For example, two 40000-byte bitmaps, a 1024 buffer and a 40000-byte frame
     * give 121024. The result is at least 1, so an empty decoder with no frame reports 1.
     */
    public final int getMemoryUsage() {
        com.github.penfeizhou.animation.decode.e_2 decoder = this.decoder;
        int size;
        synchronized (decoder.k) {
            size = 0;
            for (Bitmap bitmap : (HashSet<Bitmap>) decoder.j) {
                if (bitmap.isRecycled()) {
                    continue;
                }
                size += bitmap.getAllocationByteCount();
            }
            Buffer buffer = decoder.m;
            if (buffer != null) {
                size += buffer.capacity();
            }
        }
        Bitmap bitmap = this.frame;
        return Math.max(1, bitmap != null && !bitmap.isRecycled() ? size + this.frame.getAllocationByteCount() : size);
    }

    /**
     * Posts PostedAction with code 11 to the decoder's handler, then calls t(). With autoPlay set
     * it always calls t(); otherwise it calls t() only when n() reports false.
     */
    public final void startPlayback() {
        com.github.penfeizhou.animation.decode.e_2 decoder = this.decoder;
        decoder.b.post(new PostedAction(decoder, this, false, 11));
        if (this.autoPlay) {
            decoder.t();
        } else if (!decoder.n()) {
            decoder.t();
        }
    }

    /**
     * Posts QueuedAction with code 14. With autoPlay, v() is called directly on the calling
     * thread; otherwise b_2 with code 1 is posted behind QueuedAction on the decoder's handler.
     */
    public final void stopPlayback() {
        com.github.penfeizhou.animation.decode.e_2 decoder = this.decoder;
        decoder.b.post(new QueuedAction(decoder, this, false, 14));
        if (this.autoPlay) {
            decoder.v();
        } else {
            decoder.b.post(new com.github.penfeizhou.animation.decode.b_2(decoder, 1));
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // The frame is drawn through the matrix with the shared paint, so alpha and the color
        // filter set on this drawable apply to it.
        Bitmap bitmap = this.frame;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.setDrawFilter(this.drawFilter);
            canvas.drawBitmap(this.frame, this.matrix, this.paint);
        }
    }

    /**
     * Returns -1 when sizeUnknown is set, and 0 when reading the decoder's size throws, so a
     * failing decoder reports an empty size instead of propagating the error.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        if (this.sizeUnknown) {
            return -1;
        }
        try {
            return this.decoder.b().height();
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Same rules as getIntrinsicHeight, applied to the width.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        if (this.sizeUnknown) {
            return -1;
        }
        try {
            return this.decoder.b().width();
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * -3 is PixelFormat.TRANSLUCENT, so callers treat the drawable as possibly partly transparent.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return -3;
    }

    /**
     * After the usual invalidation of the current callback, every other live callback in
     * callbackRefs is invalidated too. The current one is skipped so it is not invalidated twice,
     * and the set is copied first so changes to it during the loop do no harm.
     */
    @Override // android.graphics.drawable.Drawable
    public final void invalidateSelf() {
        super.invalidateSelf();
        for (WeakReference weakReference : new HashSet<WeakReference>(this.callbackRefs)) {
            Drawable.Callback callback = (Drawable.Callback) weakReference.get();
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    public final boolean isRunning() {
        return this.decoder.n();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    /**
     * Asks decoder.c for a sample size for the new bounds. When it differs from decoder.i(),
     * pending decoder.h runnables are removed and a SampleSizeUpdate carrying the size and the n()
     * state is posted. Scale is bounds times sample size over full size: bounds of 200x100 on a
     * 400x200 image with sample size 2 give a 200x100 frame and a scale of 1.0. The frame is
     * recreated only when the sample size differs from the value read on entry.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setBounds(int left, int top, int right, int bottom) {
        float scaleX;
        float scaleY;
        super.setBounds(left, top, right, bottom);
        com.github.penfeizhou.animation.decode.e_2 decoder = this.decoder;
        int previousSampleSize = decoder.i();
        int width = getBounds().width();
        int height = getBounds().height();
        Handler handler = decoder.b;
        int sampleSize = decoder.c(width, height);
        if (sampleSize != decoder.i()) {
            boolean running = decoder.n();
            handler.removeCallbacks(decoder.h);
            handler.post(new SampleSizeUpdate(decoder, sampleSize, running));
        }
        scaleX = (getBounds().width() * 1.0f) * sampleSize / decoder.b().width();
        scaleY = (getBounds().height() * 1.0f) * sampleSize / decoder.b().height();
        this.matrix.setScale(scaleX, scaleY);
        if (sampleSize != previousSampleSize) {
            this.frame = Bitmap.createBitmap(decoder.b().width() / sampleSize, decoder.b().height() / sampleSize, Bitmap.Config.ARGB_8888);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * Walks a copy of callbackRefs: cleared references are collected and removed afterwards, other
     * live callbacks are invalidated, and the current callback is added once if it is missing.
     * With autoPlay, becoming visible starts playback when n() reports not running, and becoming
     * hidden stops it when running, so repeated calls with the same visibility do nothing more.
     * The result comes from Drawable.setVisible.
     */
    @Override // android.graphics.drawable.Drawable
    public final boolean setVisible(boolean visible, boolean restart) {
        ArrayList staleRefs = new ArrayList();
        boolean found = false;
        Drawable.Callback callback = super.getCallback();
        for (WeakReference weakReference : new HashSet<WeakReference>(this.callbackRefs)) {
            Drawable.Callback other = (Drawable.Callback) weakReference.get();
            if (other == null) {
                staleRefs.add(weakReference);
            } else if (other == callback) {
                found = true;
            } else {
                other.invalidateDrawable(this);
            }
        }
        Iterator it = staleRefs.iterator();
        while (it.hasNext()) {
            this.callbackRefs.remove((WeakReference) it.next());
        }
        if (!found) {
            this.callbackRefs.add(new WeakReference(callback));
        }
        if (this.autoPlay) {
            com.github.penfeizhou.animation.decode.e_2 decoder = this.decoder;
            if (visible) {
                if (!decoder.n()) {
                    startPlayback();
                }
            } else if (decoder.n()) {
                stopPlayback();
            }
        }
        return super.setVisible(visible, restart);
    }

    /**
     * Unlike startPlayback alone, this calls v() first when n() reports running. It also posts b_2
     * with code 4 before startPlayback posts its own action, so the b_2 item runs first on the
     * decoder's handler.
     */
    @Override // android.graphics.drawable.Animatable
    public final void start() {
        com.github.penfeizhou.animation.decode.e_2 decoder = this.decoder;
        if (decoder.n()) {
            decoder.v();
        }
        decoder.b.post(new com.github.penfeizhou.animation.decode.b_2(decoder, 4));
        startPlayback();
    }

    /**
     * Same as stopPlayback; with autoPlay on, a later setVisible(true) can start playback again.
     */
    @Override // android.graphics.drawable.Animatable
    public final void stop() {
        stopPlayback();
    }
}
