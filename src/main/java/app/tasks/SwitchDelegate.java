/*
 * Implements many callback interfaces in one class, using a variant number and two untyped
 * references set in the constructor. Each method casts first and second to the types that its use
 * expects, so a mismatched payload fails with ClassCastException only when the method is called.
 * Its behaviours include building track candidates under viewport limits and checking
 * capture-session surface results. It also loads event batches with their SQLite metadata, deletes
 * events or records drops, wraps work in trace sections, decrypts, schedules completers, fans out
 * to listeners and forwards task results. Methods without a switch ignore the variant.
 */
package app.tasks;

import app.dispatch.DispatchTask;
import app.dispatch.ResultHandler;
import app.dispatch.ResultSink;
import app.dispatch.SurfaceClosedException;
import app.dispatch.SurfaceHandle;
import app.dispatch.SurfaceRelease;

import media.TrackFormat;
import media.TrackGroup;

import async.FailedFuture;
import futures.Futures;
import futures.Resolver;
import futures.TimeoutCompleter;

import util.MathUtil;

import collect.ItemList;
import collect.ItemUtils;
import collect.PlaybackRequest;

import plugin.biometric.AuthResultCallback;

import media.ZoomStateHolder;

import androidx.datastore.preferences.protobuf.FutureAdapter;

import com.google.android.gms.internal.measurement.DebugLog;
import com.google.android.gms.tasks.Task;

import futures.CompleterCallback;
import concurrent.CompleterSource;
import concurrent.FutureHolder;

import selection.QueryCallable;
import selection.SelectionParams;
import selection.StringCandidate;
import selection.VideoCandidate;

import crypto.Decryptor;
import crypto.KeyHolder;

import components.CallableHandler;
import components.Query;
import components.TraceHolder;

import keys.EncryptedPayload;

import listeners.ResultMapper;

import sync.DatabaseFunction;

import store.EventMetadata;
import store.EventRecord;
import store.EventStore;
import store.QueryParams;
import store.TrackFactory;

import upload.EventBatch;

import origin.EventOrigin;

import transport.EventQuery;

import metadata.EncoderProfileBuilder;

import deferred.ProviderHolder;
import deferred.ProviderListener;

import results.RequestResult;

import core.CameraInitializer;
import core.InitTask;
import core.MeteringAction;
import core.ResultAdapter;
import core.SurfaceStatus;

import session.CaptureSession;
import control.MeteringController;
import control.ScreenFlashTask;
import session.SessionState;

import camerastate.ZoomSnapshot;

import executors.AudioExecutor;

import background.BackgroundExecutors;

import logging.FailureReason;

import outcome.AuthResult;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.SystemClock;
import android.os.Trace;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Callback shared by several call sites; {@link #variant} selects which behaviour runs. */
public final class SwitchDelegate implements ResultMapper, QueryCallable, CallableHandler, DatabaseFunction, TrackFactory, Resolver, CompleterSource, ProviderListener, ResultHandler {
    /**
     * Only create, apply, execute and attachCompleter switch on this; any unmatched value falls to
     * that method's default branch.
     */
    public final int variant;
    /**
     * Both references are read only through casts, and their meaning depends on the method and
     * variant. The object holds no other state.
     */
    public final Object first;
    public final Object second;

    public SwitchDelegate(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // selection.QueryCallable
    public final ItemList create(int groupIndex, TrackGroup trackGroup, int[] supports) {
        // Variant 1 builds video candidates flagged by how well they fit the viewport. Every other
        // variant builds text candidates tagged with the string held in second.
        switch (this.variant) {
            case 1:
                SelectionParams selectionParams = (SelectionParams) this.first;
                // second holds per-group support flags indexed by group position.
                int groupSupport = ((int[]) this.second)[groupIndex];
                int viewportWidth = selectionParams.viewportWidth;
                int viewportHeight = selectionParams.viewportHeight;
                boolean orientationMayChange = selectionParams.viewportOrientationMayChange;
                // Smallest pixel count among formats that still cover the viewport
                int maxPixels = Integer.MAX_VALUE;
                // If either viewport side is MAX_VALUE, the search is skipped and maxPixels stays
                // unbounded, so every format is later marked as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    for (int i = 0; i < trackGroup.length; i++) {
                        TrackFormat format = trackGroup.formats[i];
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int fitWidth;
                            int fitHeight;
                            // When orientation may change and the format's landscape state differs
                            // from the viewport's, the viewport sides are swapped before fitting.
                            if (orientationMayChange && ((width <= height ? 0 : 1) != (viewportWidth <= viewportHeight ? 0 : 1))) {
                                fitWidth = viewportHeight;
                                fitHeight = viewportWidth;
                            } else {
                                fitWidth = viewportWidth;
                                fitHeight = viewportHeight;
                            }
                            // Cross-multiplying compares aspect ratios without division. Example:
                            // a 1920x1080 format in a 1280x1280 box gives 2457600 >= 1382400, so
                            // the format is width-bound and the box becomes 1280 by
                            // ceil(1382400/1920) = 720.
                            int scaledByHeight = width * fitHeight;
                            int scaledByWidth = height * fitWidth;
                            Point point;
                            if (scaledByHeight >= scaledByWidth) {
                                point = new Point(fitWidth, MathUtil.ceilDivide(scaledByWidth, width));
                            } else {
                                point = new Point(MathUtil.ceilDivide(scaledByHeight, height), fitHeight);
                            }
                            int formatWidth = format.width;
                            int pixels = formatWidth * height;
                            // A format qualifies when each side is at least 98% of the fitted box,
                            // truncated to int, and the smallest qualifying pixel count is kept.
                            // Example: a 1280x720 box gives thresholds of 1254 and 705, so
                            // 1920x1080 (2073600 pixels) qualifies.
                            if (formatWidth >= ((int) (0.98f * point.x)) && height >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                }
                PlaybackRequest builder = ItemUtils.builder();
                for (int i = 0; i < trackGroup.length; i++) {
                    TrackFormat format = trackGroup.formats[i];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    // An unknown side (-1) gives pixelCount -1, which counts as outside the
                    // viewport unless no bound was found.
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // Formats up to the smallest covering size are marked within the viewport, and
                    // anything larger than needed is marked outside it.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
                    builder.add(new VideoCandidate(groupIndex, trackGroup, i, selectionParams, supports[i], groupSupport, withinViewport));
                }
                return builder.build();
            default:
                SelectionParams textParams = (SelectionParams) this.first;
                String text = (String) this.second;
                PlaybackRequest textBuilder = ItemUtils.builder();
                // Creates one candidate per format, each with its own support value and the shared
                // string.
                for (int i = 0; i < trackGroup.length; i++) {
                    textBuilder.add(new StringCandidate(groupIndex, trackGroup, i, textParams, supports[i], text));
                }
                return textBuilder.build();
        }
    }

    @Override // futures.Resolver
    public final RequestResult apply(Object input) {
        // Variant 9 closes a session and its surface and then returns the session's release
        // result. Variant 11 wraps the holder in a future with a timeout of three seconds on the
        // flash task's scheduler. Any other variant checks the surfaces resolved for a capture
        // session.
        switch (this.variant) {
            case 9:
                SessionState sessionState = (SessionState) this.first;
                SurfaceHandle surface = (SurfaceRelease) this.second;
                // The Void input only marks that the previous stage finished; its value is not
                // read.
                Void ignored = (Void) input;
                sessionState.close();
                surface.close();
                return sessionState.release();
            case 11:
                ScreenFlashTask screenFlashTask = (ScreenFlashTask) this.first;
                FutureHolder futureHolder = (FutureHolder) this.second;
                // Three seconds converts to 3000 ms.
                long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
                ScheduledExecutorService scheduler = screenFlashTask.scheduler;
                return FutureAdapter.getFuture(new TimeoutCompleter(futureHolder, scheduler, timeoutMillis, 1));
            default:
                CaptureSession captureSession = (CaptureSession) this.first;
                ArrayList<SurfaceHandle> surfaces = (ArrayList) this.second;
                List results = (List) input;
                DebugLog.debug("SyncCaptureSessionBase", "[" + captureSession + "] getSurface done with results: " + results);
                // A null entry means the surface at the same index was closed, so the failure
                // names the first such surface. An empty list fails with its own error. Otherwise
                // the results pass through as an already-completed future.
                return results.contains(null) ? new FailedFuture(1, new SurfaceClosedException("Surface closed", surfaces.get(results.indexOf(null)))) : results.isEmpty() ? new FailedFuture(1, new IllegalArgumentException("Unable to open capture session without surfaces")) : Futures.immediateFuture(results);
        }
    }

    @Override // store.TrackFactory
    public final Object applyToDatabase(Object input) {
        // Loads up to batchSize events, first for the query's own origin and then topping up from
        // each other origin in enum order. Every stored metadata row is then attached to its
        // event.
        EventStore eventStore = (EventStore) this.first;
        EventQuery eventQuery = (EventQuery) this.second;
        SQLiteDatabase database = (SQLiteDatabase) input;
        QueryParams queryParams = eventStore.queryParams;
        ArrayList events = eventStore.loadEvents(database, eventQuery, queryParams.batchSize);
        for (EventOrigin eventOrigin : EventOrigin.values()) {
            if (eventOrigin != eventQuery.origin) {
                // Example: with a batchSize of 100 and 70 events from the primary origin, 30
                // remain for the next origin, and the loop stops once none remain.
                int remaining = queryParams.batchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(database, eventQuery.withOrigin(eventOrigin), remaining));
            }
        }
        HashMap metadataById = new HashMap();
        // Builds a SQL filter such as event_id IN (3,7,9) by appending the long ids directly, with
        // commas between all but the last.
        StringBuilder sb = new StringBuilder("event_id IN (");
        int i = 0;
        while (i < events.size()) {
            sb.append(((EventRecord) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
            i++;
        }
        sb.append(')');
        // This column order fixes the indexes 0, 1 and 2 that are read below.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Each event id maps to one set, which is created on its first row.
                Set metadata = (Set) metadataById.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet();
                    metadataById.put(eventId, metadata);
                }
                metadata.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if a read throws.
            cursor.close();
        }
        // Events that have metadata are replaced in place through the iterator with a rebuilt
        // record that keeps the same id and query. Events without metadata stay as they were
        // loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            EventRecord eventRecord = (EventRecord) listIterator.next();
            long eventId = eventRecord.id;
            if (metadataById.containsKey(eventId)) {
                EncoderProfileBuilder builder = eventRecord.summary.toBuilder();
                for (EventMetadata eventMetadata : (Set<EventMetadata>) metadataById.get(eventId)) {
                    builder.addMetadata(eventMetadata.name, eventMetadata.value);
                }
                listIterator.set(new EventRecord(eventId, eventRecord.query, builder.build()));
            }
        }
        return events;
    }

    @Override // sync.DatabaseFunction
    public final Object execute() {
        // Variant 5 deletes the given event ids in one statement. Any other variant records a drop
        // count for each key of the map in second. Both return null.
        switch (this.variant) {
            case 5:
                EventBatch eventBatch = (EventBatch) this.first;
                Iterable iterable = (Iterable) this.second;
                EventStore eventStore = (EventStore) eventBatch.eventStore;
                // An empty iterable issues no statement.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable)).execute();
                }
                return null;
            default:
                EventBatch failedBatch = (EventBatch) this.first;
                // Each entry maps a string key to an integer count, which is passed to
                // recordDropped with one fixed reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((EventStore) failedBatch.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), FailureReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override // components.CallableHandler
    public final Object produce(Query query) {
        String sectionName = (String) this.first;
        TraceHolder traceHolder = (TraceHolder) this.second;
        // endSection runs in finally, so the trace section is closed even if produce throws; begin
        // and end stay paired on one thread.
        try {
            Trace.beginSection(sectionName);
            return traceHolder.factory.produce(query);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * first supplies the decryptor and second the key, and a GeneralSecurityException from the
     * decryptor passes to the caller.
     */
    public Object decrypt(EncryptedPayload encryptedPayload) throws GeneralSecurityException {
        return ((Decryptor) this.first).decrypt(encryptedPayload.getData(), ((KeyHolder) this.second).getKey());
    }

    @Override // app.dispatch.ResultHandler
    public void onAvailable(ResultSink sink) {
        ResultAdapter adapter = (ResultAdapter) this.first;
        ResultHandler handler = (ResultHandler) this.second;
        handler.onAvailable(adapter);
    }

    @Override // concurrent.CompleterSource
    public final Object attachCompleter(CompleterCallback completerCallback) {
        // Variants 10, 12, 14 and 17 each queue work that carries the completer on an executor and
        // return a label naming the operation. The default branch does not schedule anything; it
        // stores the completer in an AtomicReference for later completion.
        switch (this.variant) {
            case 10:
                ScreenFlashTask screenFlashTask = (ScreenFlashTask) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                BackgroundExecutors.executor().execute(new DispatchTask(screenFlashTask, atomicReference, completerCallback, 24));
                return "OnScreenFlashStart";
            case 12:
                MeteringController focusMeteringController = (MeteringController) this.first;
                MeteringAction meteringPointSet = (MeteringAction) this.second;
                focusMeteringController.executor.execute(new DispatchTask(focusMeteringController, completerCallback, meteringPointSet, 25));
                return "startFocusAndMetering";
            case 14:
                ZoomStateHolder zoomController = (ZoomStateHolder) this.first;
                ZoomSnapshot zoomRatioRequest = (ZoomSnapshot) this.second;
                ((AudioExecutor) zoomController.executor).execute(new DispatchTask(zoomController, completerCallback, zoomRatioRequest, 26));
                return "setZoomRatio";
            case 17:
                CameraInitializer cameraInitializer = (CameraInitializer) this.first;
                Context context = (Context) this.second;
                Executor executor = cameraInitializer.executor;
                // elapsedRealtime is captured here, at scheduling time, and passed into the task.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(cameraInitializer, context, executor, 1, completerCallback, elapsedRealtime));
                return "CameraX initInternal";
            default:
                SurfaceStatus surfaceStatus = (SurfaceStatus) this.first;
                ((AtomicReference) this.second).set(completerCallback);
                // The label includes the status object's hash code, for example
                // SurfaceRequest-surface-recreation(12345).
                return "SurfaceRequest-surface-recreation(" + surfaceStatus.hashCode() + ")";
        }
    }

    @Override // deferred.ProviderListener
    public final void handle(ProviderHolder providerHolder) {
        // Notifies the two listeners in order, first and then second; if the first throws, the
        // second is not called.
        ProviderListener firstListener = (ProviderListener) this.first;
        ProviderListener secondListener = (ProviderListener) this.second;
        firstListener.handle(providerHolder);
        secondListener.handle(providerHolder);
    }

    @Override // listeners.ResultMapper
    public final void onComplete(Task task) {
        AuthResultCallback authResultCallback = (AuthResultCallback) this.first;
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.second;
        // On success the task result is wrapped in an AuthResult for the callback. On failure the
        // task's exception goes through reportError with the same callback.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            authResultCallback.onResult(new AuthResult(result));
        } else {
            Exception exception = task.getException();
            RemoteConfigManager.reportError(authResultCallback, exception);
        }
    }
}
