/*
 * Packs two objects and a kind into one task, whose meaning depends on which interface method is
 * called and on the kind. It covers session steps (applying an entry update or a surface, or
 * chaining a CallStep with a follow-up forwarder), loading stored events with their metadata from
 * SQLite, and choosing extractors for a track format. It also handles database tasks that delete
 * events or record errors, and attaches completers to capture, surface or job completion. Each
 * method casts first and second to the types its branch expects, so the constructor arguments must
 * match the kind and the method that will later be called.
 */
package app.maps.bridge;

import Os.JobHandle;

import Qm.SessionResultConsumer;

import V6.EventRecordBuilder;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;

import app.account.ui.FutureResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ui.support.TaggedLogger;

import app.core4.MainExecutors;

import app.ui.bridge.ContinuationHandler;

public final class StageTask implements app.dispatch5.ConsumerHolder, CallStep, D4.ExtractorFactory, R2.Disposable, Aa.Listener, za.DatabaseStep {
    /**
     * Selects the branch in each method. The three-argument holder constructor fixes it to 6,
     * which attachCompleter handles.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The owner argument is not stored. Only the holder and the callback list are kept, for use by
     * attachCompleter.
     */
    public StageTask(N.EntryHolder holder, ArrayList callbacks, w0.CaptureRequestOwner owner) {
        this.kind = 6;
        this.first = holder;
        this.second = callbacks;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            // Kind 0 updates the entry only while the session reference resolves to a controller
            // that has not been released; otherwise it does nothing.
            case 0: {
                MediaSessionImpl mediaSession = (MediaSessionImpl) this.first;
                Payload request = (Payload) this.second;
                ControllerInfo controllerInfo = (ControllerInfo) mediaSession.sessionRef.get();
                if (controllerInfo != null && !controllerInfo.isReleased()) {
                    controllerInfo.updateEntry(request, false);
                }
                return;
            }
            // Kind 1 applies a surface without a size. A null surface clears both the callback's
            // holder and the session's holder. Otherwise one new holder is stored on the session
            // and given to the callback, so both share it.
            case 1: {
                MediaSessionImpl mediaSession = (MediaSessionImpl) this.first;
                Surface surface = (Surface) this.second;
                ControllerCallback controllerCallback = (ControllerCallback) object;
                Objects.requireNonNull((ControllerInfo) mediaSession.sessionRef.get());
                if (surface == null) {
                    controllerCallback.setSurfaceHolder(null);
                    mediaSession.surfaceHolder = null;
                } else {
                    controllerCallback.setSurfaceHolder(mediaSession.surfaceHolder = new FixedSurfaceHolder(surface));
                }
                return;
            }
            // Any other kind reads first as a pair and passes its two parts, with the event info,
            // to the visitor.
            default: {
                t0.Pair pair = (t0.Pair) this.first;
                v4.EventInfo eventInfo = (v4.EventInfo) this.second;
                ((v4.Visitor) object).visit(pair.first, (v4.Session) pair.second, eventInfo);
                return;
            }
        }
    }

    /**
     * Loads up to config.maxEvents events for the given transport context, then fills any
     * remaining room with events from the same backend at the other priorities, and finally
     * attaches metadata rows to each event.
     */
    @Override
    public final Object apply(Object object) {
        za.SqliteDatabase sqliteDatabase = (za.SqliteDatabase) this.first;
        sa.TransportContext transportContext = (sa.TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) object;
        za.Config config = sqliteDatabase.config;
        ArrayList events = sqliteDatabase.loadEvents(database, transportContext, config.maxEvents);
        // Priorities are visited in enum order, skipping the context's own priority. For example,
        // with maxEvents 100 and 70 already loaded, the next priority may add at most 30, and the
        // loop stops once the total reaches the limit.
        for (pa.Priority priority : pa.Priority.values()) {
            if (priority != transportContext.priority) {
                int remaining = config.maxEvents - events.size();
                if (remaining <= 0) {
                    break;
                }
                app.bridge4.ContextBuilder builder = sa.TransportContext.builder();
                builder.setBackendName(transportContext.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                builder.priority = priority;
                // The new context copies the backend name and extras, so it differs from the
                // original only in priority.
                builder.extras = transportContext.extras;
                events.addAll(sqliteDatabase.loadEvents(database, builder.build(), remaining));
            }
        }
        Map<Long, Set<za.EventMetadata>> metadataById = new HashMap<>();
        // Builds an IN list from every loaded id, for example event_id IN (4,7,9), writing the
        // numeric ids directly into the selection text.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((za.EventRecord) events.get(i)).id);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                selection.toString(), null, null, null, null);
        try {
            // Groups metadata rows by event id, creating each set the first time its id appears.
            // The finally block closes the cursor even if reading a row throws.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<za.EventMetadata> metadata = metadataById.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    metadataById.put(eventId, metadata);
                }
                metadata.add(new za.EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Each event that has metadata is replaced in place through the iterator with a rebuilt
        // record. The new record keeps the id and context but its event carries the metadata
        // entries. Events without metadata stay as they were loaded, so the list order is
        // unchanged.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            za.EventRecord eventRecord = (za.EventRecord) iterator.next();
            long id = eventRecord.id;
            if (!metadataById.containsKey(id)) {
                continue;
            }
            EventRecordBuilder recordBuilder = eventRecord.event.toBuilder();
            for (za.EventMetadata metadata : metadataById.get(id)) {
                recordBuilder.put(metadata.name, metadata.value);
            }
            sa.TransportContext context = eventRecord.context;
            sa.Task task = recordBuilder.build();
            iterator.set(new za.EventRecord(id, context, task));
        }
        return events;
    }

    /**
     * Returns exactly one extractor: a parser-backed one when the source's parser factory supports
     * the format, otherwise an asset loader for that format.
     */
    @Override
    public D4.Extractor[] createExtractors() {
        v4.Source source = (v4.Source) this.first;
        Z3.TrackFormat format = (Z3.TrackFormat) this.second;
        return new D4.Extractor[]{source.parserFactory.supportsFormat(format)
                ? new a5.ExtractorImpl(source.parserFactory.create(format), null)
                : new L4.AssetLoader(format)};
    }

    /**
     * Both kinds return an already-completed CommandResult -100 when the controller is released,
     * without running the inner step. Otherwise the inner step's future is transformed
     * asynchronously by a ResultForwarder, which gets the DispatchTask and 9 for kind 2, or the
     * Request and 10 for any other kind.
     */
    @Override
    public Object resolve(ControllerInfo controllerInfo, Payload payload, int sequence) {
        switch (this.kind) {
            case 2: {
                CallStep inner = (CallStep) this.first;
                DispatchTask dispatchTask = (DispatchTask) this.second;
                return controllerInfo.isReleased() ? FutureResults.immediate(new CommandResult(-100))
                        : app.dispatch5.FutureOps.transformAsync((Gc.ResultFuture) inner.resolve(controllerInfo, payload, sequence),
                        new E9.ResultForwarder(controllerInfo, payload, dispatchTask, 9));
            }
            default: {
                CallStep inner = (CallStep) this.first;
                Request request = (Request) this.second;
                return controllerInfo.isReleased() ? FutureResults.immediate(new CommandResult(-100))
                        : app.dispatch5.FutureOps.transformAsync((Gc.ResultFuture) inner.resolve(controllerInfo, payload, sequence),
                        new E9.ResultForwarder(controllerInfo, payload, request, 10));
            }
        }
    }

    @Override
    public Object runDatabaseTask() {
        switch (this.kind) {
            case 9: {
                Fd.PaymentSessionHelper helper = (Fd.PaymentSessionHelper) this.first;
                Iterable ids = (Iterable) this.second;
                za.SqliteDatabase sqliteDatabase = (za.SqliteDatabase) (za.DatabaseHelper) helper.repository;
                // An empty id collection skips the statement entirely. Otherwise all ids are
                // joined into the IN list of a single DELETE.
                if (ids.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + za.SqliteDatabase.joinIds(ids);
                    sqliteDatabase.getDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                Fd.PaymentSessionHelper helper = (Fd.PaymentSessionHelper) this.first;
                // Records one error per map entry, passing the entry's key, its Integer value
                // widened to long, and the fixed error code INVALID_PAYLOD.
                for (Object item : ((HashMap) this.second).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    za.Buffer buffer = (za.Buffer) helper.buffer;
                    long count = ((Integer) entry.getValue()).intValue();
                    va.ErrorCode errorCode = va.ErrorCode.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((za.SqliteDatabase) buffer).recordError(count, errorCode, key);
                }
                return null;
            }
        }
    }

    @Override
    public Object attachCompleter(R2.Completer completer) {
        switch (this.kind) {
            // Kind 6 adds the new capture callback to the shared list before registering it on the
            // main executor, so the list already holds it before any capture result can arrive.
            case 6: {
                N.EntryHolder holder = (N.EntryHolder) this.first;
                ArrayList callbacks = (ArrayList) this.second;
                w0.CaptureCallback captureCallback = new w0.CaptureCallback(completer, holder);
                callbacks.add(captureCallback);
                ((T.CaptureCallbackHost) holder).addCaptureCallback(MainExecutors.mainExecutor(), captureCallback);
                return "waitForCaptureResult";
            }
            // Kind 7 provides the surface to the request on the main executor, with a consumer
            // that completes the completer. The returned description names both the request and
            // the surface.
            case 7: {
                w0.TextureViewSurfaceHost surfaceHost = (w0.TextureViewSurfaceHost) this.first;
                Surface surface = (Surface) this.second;
                TaggedLogger.debug("TextureViewImpl", "Surface set on Preview.");
                surfaceHost.surfaceRequest.provideSurface(surface, MainExecutors.mainExecutor(),
                        new SessionResultConsumer(6, completer));
                return "provideSurface[request=" + surfaceHost.surfaceRequest + " surface=" + surface + "]";
            }
            // Any other kind attaches a completion handler to the job that completes the
            // completer, and returns the stored tag string.
            default: {
                JobHandle job = (Os.DeferredJob) this.first;
                String tag = (String) this.second;
                job.invokeOnCompletion(new ContinuationHandler(completer, 12, job));
                return tag;
            }
        }
    }

    /**
     * General constructor: the caller chooses the kind and must pass objects of the types that the
     * kind's branches cast to.
     */
    public StageTask(Object object, int kind, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }
}
