/*
 * Runs one of three jobs chosen by mode. Mode 1 writes one entry's packet through
 * DeviceUtil.writeData. Mode 2 joins the packets of all non-null entries into one write. Both hold
 * the DeviceUtil class lock while writing. Mode 3 sets up the shared RequestInfo, building a
 * filter chain and a cache-backed store when they are missing, and hands it to SdkUtil.flush.
 * Failures in each mode are reported through ErrorReporter and not thrown.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import task.BaseTask;

public final class UpdateTask extends BaseTask {
    public PacketBuilder entry;
    public ArrayList entries;
    public final Context context;
    public final int mode;

    @Override
    public final void execute() {
        if (this.mode == 1) {
            try {
                // entry and context are public fields, so they are checked again once the
                // DeviceUtil lock is held.
                if (!(this.context == null || this.entry == null)) {
                    synchronized (DeviceUtil.class) {
                        if (!(this.context == null || this.entry == null)) {
                            DeviceUtil.writeData(this.context, this.entry.buildPacket());
                        }
                    }
                }
            } catch (Throwable th2) {
                ErrorReporter.report("stm", "as", th2);
            }
        } else if (this.mode == 2) {
            try {
                synchronized (DeviceUtil.class) {
                    if (!(this.entries == null || this.context == null)) {
                        byte[] bArr = new byte[0];
                        ByteArrayOutputStream byteArrayOutputStream = null;
                        try {
                            byteArrayOutputStream = new ByteArrayOutputStream();
                            Iterator it = this.entries.iterator();
                            while (it.hasNext()) {
                                PacketBuilder packetBuilder = (PacketBuilder) it.next();
                                // Null entries are skipped; example: entries [p1, null, p2] write
                                // p1's packet followed by p2's.
                                if (packetBuilder != null) {
                                    byteArrayOutputStream.write(packetBuilder.buildPacket());
                                }
                            }
                            bArr = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th) {
                            // If any packet fails, bArr stays empty, so writeData still runs with
                            // zero bytes.
                            ErrorReporter.report("stm", "aStB", th);
                        } finally {
                            if (byteArrayOutputStream != null) {
                                try {
                                    byteArrayOutputStream.close();
                                } catch (Throwable th3) {
                                    th3.printStackTrace();
                                }
                            }
                        }
                        DeviceUtil.writeData(this.context, bArr);
                    }
                }
            } catch (Throwable th6) {
                ErrorReporter.report("stm", "apb", th6);
            }
        } else if (this.mode == 3) {
            try {
                if (this.context != null) {
                    RequestInfo requestInfo = DeviceUtil.getRequestInfo();
                    Vector queued = RequestQueue.items;
                    DeviceUtil.prepareRequestInfo(this.context, requestInfo, "e", 307200, "2");
                    // The chain is built only while the RequestInfo has no connection; later runs
                    // reuse the stored one.
                    if (requestInfo.connection == null) {
                        // Chain: encode stage, then header stage, then buffering stage on top
                        StageChain chain = new StageChain(new StageChain());
                        CacheStage encodeStage = new CacheStage(chain, 1);
                        encodeStage.state = new BytesEncoder(4);
                        CacheStage headerStage = new CacheStage(encodeStage, 2);
                        headerStage.state = this.context;
                        CacheStage bufferStage = new CacheStage(headerStage, 0);
                        bufferStage.state = new ByteArrayOutputStream();
                        // The buffering stage is the outermost one, so data reaches the connection
                        // there first.
                        requestInfo.connection = bufferStage;
                    }
                    // retryCount is overwritten on every run and is also passed to UpdateStore
                    // below.
                    requestInfo.retryCount = 3600000;
                    if (TextUtils.isEmpty(requestInfo.message)) {
                        // An empty message defaults to cKey before the store is built from it.
                        requestInfo.message = "cKey";
                    }
                    if (requestInfo.encryption == null) {
                        // Built only while encryption is unset: a CacheStore sized 20480 under the
                        // name staticUpdate, given the request's current url.
                        CachePolicy cachePolicy = new CachePolicy(new CacheStore(20480, this.context, "staticUpdate"));
                        cachePolicy.url = requestInfo.url;
                        requestInfo.encryption = new UpdateStore(this.context, requestInfo.retryCount, requestInfo.message, cachePolicy);
                    }
                    SdkUtil.flush(requestInfo);
                }
            } catch (Throwable th62) {
                ErrorReporter.report("stm", "usd", th62);
            }
        }
    }

    public UpdateTask(Context context, int mode) {
        super(2);
        this.context = context;
        this.mode = mode;
    }
}
