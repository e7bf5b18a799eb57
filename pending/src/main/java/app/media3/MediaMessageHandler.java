/*
 * Sends each Handler message to one of several targets, choosing the branch by the type fixed at
 * construction. The branches cover animation listener calls, key-session setup and key responses,
 * finding a session by id, a config flag report, payload removal, frame delivery to a session
 * host, and by default codec input queuing. Each branch casts target and msg.obj to the types it
 * expects, so a handler must be built with a target that matches its type. Messages run on the
 * Looper given to the constructor, and codec failures are stored in the queue's pendingError
 * instead of being thrown.
 */
package app.media3;

import collect.CollectionBuilder;
import collect.CollectionUtil;
import collect.SnapshotIterator;

import ui.scroll.SessionCallback;

import app.capture.FutureCallbackHolder;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.core.view.B_2;

import anim.AnimationCallback;

import app.dispatch5.Constants;
import app.dispatch5.ListenerSet;

import app.dispatch6.AnnotationEntry;
import app.dispatch6.MultiRoleHolder;

import pointer.PointerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import session.KeyResponse;
import session.KeySession;
import session.SessionListener;
import session.SessionManager;

import app.search.SdkUtil;
import app.search.LogUtil;
import app.search.ConfigFlag;
import app.search.ErrorReporter;

import app.maps.bridge.Scene;
import app.maps.bridge.Payload;

import playback.CallerInfo;
import playback.SessionHost;

import codec.BufferParams;
import codec.CodecQueue;

/**
 * Handler whose message handling depends on {@code type}; {@code target} holds the object
 * the messages act on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MediaMessageHandler extends Handler {
    // 0 means animation listeners, 1 a key session, 2 a session manager, 3 a config flag, 4
    // payload removal and 5 frame dispatch; any other value treats target as a CodecQueue.
    public final int type;
    // The Looper-only constructor leaves it null; case 3 passes it as the second argument to
    // LogUtil.error.
    public Object target;

    // Builds a type 3 handler, which acts only on messages whose what is 3.
    public MediaMessageHandler(Looper looper) {
        super(looper);
        this.type=3;
    }

    // Acts only on what 1. The host and handler are read under the callback's lock, and the host's
    // current callback under the host's lock. Each lock is released before the next is taken, so
    // the two are never held together. Delivery happens only when the weakly held host is still
    // alive, still points at this same callback, and a handler is set.
    private void dispatchFrame(Message message) {
        if (message.what == 1) {
            SessionHost decoder = null;
            SessionCallback codec = (SessionCallback) target;
            SessionCallback state;
            MediaMessageHandler handler;
            synchronized(((SessionCallback)target).lock) {
                decoder = (SessionHost)((WeakReference)((SessionCallback)target).sessionRef).get();
                state = ((SessionCallback)target);
                handler = (MediaMessageHandler)state.handler;
            }

            if (decoder != null) {
                SessionCallback current;
                synchronized(decoder.lock) {
                    current = decoder.callback;
                }
                // Identity check: a callback that the host has replaced since the message was
                // posted receives nothing.
                if (codec == current) {
                    if (handler != null) {
                        // The CallerInfo from msg.obj is set on the host only while deliver runs,
                        // then reset to null.
                        decoder.setCallerInfo((CallerInfo) message.obj);
                        state.deliver(decoder, handler);
                        decoder.setCallerInfo(null);
                    }
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        int idx;
        int type = this.type;
        switch (type) {
            // Listener sets are copied into a new ArrayList before notifying, so a callback that
            // adds or removes a listener does not disturb the loop; what values other than 1 and 2
            // are ignored.
            case 0: {
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                HashSet<AnimationCallback> callbacks = drawable.listeners;
                int msgType = msg.what;

                if (msgType == 1) {
                    for (AnimationCallback callback : new ArrayList<AnimationCallback>(callbacks)) {
                        callback.onAnimationStart(drawable);
                    }
                } else if (msgType == 2) {
                    for (AnimationCallback callback : new ArrayList<AnimationCallback>(callbacks)) {
                        callback.onAnimationEnd(drawable);
                    }
                }
                break;
            }
            case 1: {
                // msg.obj pairs the request the reply belongs to with either a KeyResponse or an
                // Exception; what 1 carries a setup reply and what 2 a key reply.
                Pair<?, ?> result = (Pair<?, ?>) msg.obj;
                Object tag = result.first;
                Object value = result.second;
                int msgType = msg.what;
                if (msgType == 1) {
                    KeySession task = (KeySession) this.target;
                    // Comparing by identity with the outstanding setupRequest drops stale or
                    // repeated replies; the session must also be in state 2 or open.
                    if (tag == task.setupRequest && (task.state == 2 || task.isOpen())) {
                        // Cleared before handling, so a second delivery of the same pair fails the
                        // check above.
                        task.setupRequest = null;
                        if (value instanceof Exception) {
                            task.setupManager.onSetupError((Exception) value, false);
                        } else {
                            try {
                                task.backend.provideSetupResponse(((KeyResponse) value).data);
                            } catch (Exception e) {
                                task.setupManager.onSetupError(e, true);
                                break;
                            }
                            // On success the setup manager drops its pending session and retries
                            // every waiting session. The set is copied and then cleared, so
                            // sessions queued again during the loop wait for a later round. Each
                            // session whose tryOpen succeeds requests keys with true.
                            AnnotationEntry listenerHolder = task.setupManager;
                            listenerHolder.pendingSession = null;
                            HashSet queued = (HashSet) listenerHolder.waitingSessions;
                            CollectionUtil snapshot = CollectionUtil.copyOf(queued);
                            queued.clear();
                            SnapshotIterator iterator = snapshot.listIterator(0);
                            while (iterator.hasNext()) {
                                KeySession pending = (KeySession) iterator.next();
                                if (pending.tryOpen()) {
                                    pending.requestKeys(true);
                                }
                            }
                        }
                    }
                } else if (msgType == 2) {
                    KeySession task = (KeySession) this.target;
                    // Same stale-reply guard as for setup, but only an open session qualifies.
                    if (tag == task.keyRequest && task.isOpen()) {
                        task.keyRequest = null;
                        PointerUtils ex;
                        // The pending call's builder is released and pendingCall cleared under
                        // task.lock; ex is created here and later given to every listener on
                        // success.
                        synchronized (task.lock) {
                            B_2 call = task.pendingCall;
                            ex = new PointerUtils(18);
                            ((CollectionBuilder) call.b).release();
                            task.pendingCall = null;
                        }
                        // A NoSuchMethodError value also skips this block and reaches onError
                        // below with false.
                        if (!(value instanceof Exception) && !(value instanceof NoSuchMethodError)) {
                            try {
                                final byte[] bytes = ((KeyResponse) value).data;
                                byte[] keySetId = task.backend.provideKeyResponse(task.sessionId, bytes);
                                // The returned key set id replaces the stored one only when one is
                                // already stored and the new one is non-empty; a stored null stays
                                // null.
                                if (task.keySetId != null && keySetId != null && keySetId.length != 0) {
                                    task.keySetId = keySetId;
                                }
                                // State 4 is set before the listeners run, and it is the state the
                                // session-manager branch requires before asking for keys again.
                                task.state = 4;
                                ListenerSet listenerSet = task.listeners;
                                Set elements;
                                // Only the set reference is read under listenerSet.lock; the loop
                                // runs after the lock is released.
                                synchronized (listenerSet.lock) {
                                    elements = listenerSet.elements;
                                }
                                for (SessionListener listener : (Set<SessionListener>) elements) {
                                    listener.dispatch(ex);
                                }
                                break;
                            } catch (Exception e) {
                                task.onError(e, true);
                                break;
                            } catch (NoSuchMethodError error) {
                                task.onError(error, true);
                                break;
                            }
                        }
                        // Reached when value is an Exception or a NoSuchMethodError.
                        task.onError((Throwable) value, false);
                    }

                }
                break;
            }
            case 2: {
                // msg.obj is a session id, and a null id is ignored. Sessions are walked in order,
                // validate runs on each one visited, and the walk stops at the first whose
                // sessionId matches by content (Arrays.equals, not identity). Keys are asked for
                // again with false only for what 2 and a session in state 4; for example, what 1
                // for a matching session only ends the walk.
                byte[] obEnqueueFrame = (byte[]) msg.obj;
                if (obEnqueueFrame != null) {
                    Iterator it = ((SessionManager) this.target).sessions.iterator();
                    while (it.hasNext()) {
                        KeySession next = (KeySession) it.next();
                        next.validate();
                        if (Arrays.equals(next.sessionId, obEnqueueFrame)) {
                            if (msg.what == 2 && next.state == 4) {
                                String str2 = Constants.TAG;
                                next.requestKeys(false);
                            }
                            break;
                        }
                    }
                }
                break;
            }
            case 3:
                // Acts only on what 3. A null msg.obj counts as a false flag; its value is wrapped
                // by SdkUtil and recorded against FutureCallbackHolder.current, and any Throwable
                // is logged under ManifestConfig with target as the second argument.
                if (msg != null && msg.what == 3) {
                    try {
                        Object obEnqueueFrame2 = msg.obj;
                        ConfigFlag flag = (ConfigFlag) obEnqueueFrame2;
                        if (flag == null) {
                            flag = new ConfigFlag(false);
                        }
                        boolean isAutomation = flag.value;
                        ErrorReporter.record(FutureCallbackHolder.current, SdkUtil.wrap(isAutomation));
                        SdkUtil.wrap(isAutomation);
                    } catch (Throwable th) {
                        LogUtil.error("ManifestConfig", (String) this.target, th);
                    }
                }
                return;
            case 4: {
                Payload payload = (Payload) msg.obj;
                MultiRoleHolder multiSource = (MultiRoleHolder) this.target;

                // The scene is detached before the payload is removed, and only while the holder
                // still has the payload, so a repeated removal message does nothing.
                if (multiSource.hasSession(payload)) {
                    Scene scene = payload.scene;
                    scene.detach();
                    multiSource.removeSession(payload);
                }
                break;
            }
            case 5:
                dispatchFrame(msg);
                return;
            default: {
                // target is a CodecQueue: what 1 queues a plain input buffer, 2 a secure one, 3
                // opens flushBarrier, 4 sets codec parameters, and any other what is recorded as
                // an IllegalStateException whose message is that number.
                CodecQueue codec = (CodecQueue) this.target;
                BufferParams bufferInfo = null;

                int msgType = msg.what;
                if (msgType == 1) {
                    bufferInfo = (BufferParams) msg.obj;
                    idx = bufferInfo.index;
                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                    int flags = bufferInfo.flags;
                    try {
                        // Offset is always 0; size, timestamp and flags come from the params
                        // object.
                        codec.mediaCodec.queueInputBuffer(
                                idx, 0, bufferInfo.size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        // Keeps only the first failure: compareAndSet stores e while no error is
                        // pending, and the loop exits once any error is present, so later failures
                        // are dropped instead of overwriting it.
                        AtomicReference<Throwable> errorRef = codec.pendingError;
                        while (!errorRef.compareAndSet(null, e)) {
                            if (errorRef.get() != null) {
                                break;
                            }
                        }
                    }

                } else if (msgType == 2) {
                    bufferInfo = (BufferParams) msg.obj;
                    idx = bufferInfo.index;
                    MediaCodec.CryptoInfo cryptoInfo = bufferInfo.cryptoInfo;
                    long presentationTimeUs = bufferInfo.presentationTimeUs;
                    int flags = bufferInfo.flags;
                    try {
                        // Secure queuing is serialized across every CodecQueue through the static
                        // cryptoLock, which plain queuing does not use.
                        synchronized (CodecQueue.cryptoLock) {
                            codec.mediaCodec.queueSecureInputBuffer(
                                    idx, 0, cryptoInfo, presentationTimeUs, flags);
                        }

                    } catch (RuntimeException e) {
                        AtomicReference<Throwable> errorRef = codec.pendingError;
                        while (!errorRef.compareAndSet(null, e)) {
                            if (errorRef.get() != null) {
                                break;
                            }
                        }
                    }

                } else if (msgType == 3) {
                    // No params object is involved, so nothing goes back to the pool.
                    codec.flushBarrier.open();

                } else if (msgType == 4) {
                    Bundle params = (Bundle) msg.obj;
                    try {
                        codec.mediaCodec.setParameters(params);
                    } catch (RuntimeException e) {
                        AtomicReference<Throwable> errorRef = codec.pendingError;
                        while (!errorRef.compareAndSet(null, e)) {
                            if (errorRef.get() != null) {
                                break;
                            }
                        }
                    }

                } else {
                    AtomicReference<Throwable> errorRef = codec.pendingError;
                    RuntimeException exception = new IllegalStateException(String.valueOf(msg.what));
                    while (!errorRef.compareAndSet(null, exception)) {
                        if (errorRef.get() != null) {
                            break;
                        }
                    }
                }
                // Only what 1 and 2 set bufferInfo, so only they return their params object to the
                // shared pool. It is returned under the pool's lock after the codec call, even
                // when that call failed.
                if (bufferInfo != null) {
                    ArrayDeque<BufferParams> pool = CodecQueue.paramsPool;
                    synchronized (pool) {
                        pool.add(bufferInfo);
                    }
                }

                return;
            }
        }
    }

    // Type 4 handler for removing payloads from the given holder.
    public MediaMessageHandler(final Looper looper, MultiRoleHolder session) {
        super(looper);
        this.type=4;
        this.target = session;
    }

    // The caller picks the type, and target must be the object that type's branch casts to;
    // AnimatedDrawable builds one with type 0 on the main looper.
    public MediaMessageHandler(Object target, Looper looper, int obType) {
        super(looper);
        this.type = obType;
        this.target = target;
    }
}
