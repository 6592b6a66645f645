/*
 * Runs one of many small, unrelated callbacks as a single Runnable, choosing which by the integer
 * kind fixed at construction. Each branch of run casts first and second to the types that kind
 * expects, so a caller must pair the kind with matching operands or the cast throws
 * ClassCastException. The branches cover media player updates, camera capture and surface cleanup,
 * one-shot provider handoff, web view channel messages, analytics settings and thread setup. Kind
 * 22 delegates to shutdownExecutor. Any kind outside 0 to 23 falls into the status-listener
 * branch.
 */
package app.tasks;

import actions.ActionRunnable;

import analytics.AnalyticsKey;
import analytics.AnalyticsLogger;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageWriter;
import android.os.StrictMode;
import android.view.Surface;

import androidx.datastore.preferences.protobuf.FutureAdapter;

import api.ClientApi;

import camera.FrameSource;
import camera.ManagedExecutor;
import camera.Releasable;
import camera.StatusListener;
import camera.SurfaceStatus;
import camera.WorkerThread;

import capture.CameraControl;
import capture.CaptureFilter;
import capture.CaptureSession;
import capture.PendingCall;
import capture.RequestListener;
import capture.ResultHolder;

import channels.ChannelCall;

import internal.KotlinChecks;

import collections.ListEncoder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.MeasurementSource;
import com.google.android.gms.internal.measurement.SetCollectionEnabledTask;

import futures.CompleterCallback;
import completion.ResultCompleter;

import components.ProviderList;
import components.ProviderSlot;

import core.ResultListener;
import core.SurfaceResult;
import core.UpdateNotifier;
import core.UseCaseState;

import events.EventPayload;

import exposure.ExposureTask;

import fonts.TypefaceListener;

import futures.FutureBridge;

import images.ImageHolder;

import media.ChannelItem;

import media.PlaybackInfo;
import media.VideoSize;

import messaging.CodecHandle;
import messaging.MessageCodec;
import messaging.MessageSink;

import output.Controller;

import player.ExoHolder;
import player.ListenerCall;
import player.ListenerHolder;
import player.LockHolder;
import player.PlayerCore;

import preconditions.Guard;

import deferred.ProviderListener;
import deferred.ProviderHolder;

import records.ReplyRecord;

import relay.Relay;

import channel.MethodResult;

import threads.CompletableResult;
import threads.ThreadConfig;

import tracking.Event;
import tracking.EventCollector;
import tracking.Token;

import util.Util;

import webview.ChannelHost;
import webview.ReplyCallback;
import webview.WebViewClientHost;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run; set once and never changed.
     */
    public final int kind;
    /**
     * Primary operand whose type depends on kind, for example the listener or target object.
     */
    public final Object first;
    /**
     * Secondary operand whose type depends on kind, for example the value delivered to the first
     * operand.
     */
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 4 task, so run stores info on the controller's player and reports it.
     */
    public TaskRunner(Controller controller, PlaybackInfo info, ListenerHolder holder) {
        this.kind = 4;
        this.first = controller;
        this.second = info;
    }

    /**
     * Stops the worker's executor and handler thread, then completes the callback with null. With
     * no handler thread it only completes the callback. The shutdown runs under the executor's
     * lock and only when the delegate is still running, so repeated calls do not shut it down
     * twice.
     */
    private final void shutdownExecutor() {
        WorkerThread wt = (WorkerThread) this.first;
        CompleterCallback cc = (CompleterCallback) this.second;
        if (wt.handlerThread != null) {
            Executor e = wt.executor;
            if (e instanceof ManagedExecutor) {
                ManagedExecutor me = (ManagedExecutor) e;
                synchronized (me.lock) {
                    if (!me.delegate.isShutdown()) {
                        me.delegate.shutdown();
                    }
                }
            }
            wt.handlerThread.quit();
        }
        // Runs on both paths, so waiters are released whether or not a thread existed.
        cc.set(null);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            {
                PendingTask task = (PendingTask) this.first;
                MethodResult result = (MethodResult) this.second;
                // Only Exception is caught and turned into result.error, so an Error thrown by
                // perform propagates out of run instead.
                try {
                    task.perform();
                    result.success(null);
                } catch (Exception e) {
                    result.error(e);
                }
                return;
            }
            case 1:
            ((MessageSink) this.first).deliver((ArrayList) this.second);
            return;
            case 2:
            ((TypefaceListener) this.first).onTypeface((Typeface) this.second);
            return;
            case 3:
            {
                Controller controller = (Controller) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                ExoHolder holder = controller.holder;
                int sdkLevel = Util.sdkLevel;
                PlayerCore player = holder.player;
                // The new size is stored on the player before listeners are notified, so it is
                // already in place when the event is sent.
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new ListenerCall(videoSize));
                return;
            }
            case 4:
            {
                Controller controller = (Controller) this.first;
                PlaybackInfo info = (PlaybackInfo) this.second;
                ExoHolder holder = controller.holder;
                int sdkLevel = Util.sdkLevel;
                PlayerCore player = holder.player;
                player.playbackInfo = info;
                EventCollector collector = player.collector;
                collector.report(collector.currentToken(), 1017, new Event(20));
                return;
            }
            case 5:
            {
                Controller controller = (Controller) this.first;
                LockHolder lockHolder = (LockHolder) this.second;
                // The empty block waits until any other thread holding lockHolder's monitor
                // releases it before the report goes out.
                synchronized (lockHolder) {}
                ExoHolder holder = controller.holder;
                int sdkLevel = Util.sdkLevel;
                PlayerCore player = holder.player;
                EventCollector collector = player.collector;
                // The token is taken from the timeline's current item, so the report is tied to
                // whatever item is current when this runs.
                Token token = collector.tokenFor((ChannelItem) collector.timeline.currentItem);
                collector.report(token, 1020, new ActionRunnable(token, lockHolder, 22));
                // Playback info is cleared only after the report is made.
                player.playbackInfo = null;
                return;
            }
            case 6:
            {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters parameters = (JobParameters) this.second;
                int schedulerFlag = JobInfoSchedulerService.A;
                service.jobFinished(parameters, false);
                return;
            }
            case 7:
            {
                Relay relay = (Relay) this.first;
                Object value = this.second;
                ((Relay) relay.next).accept(value);
                return;
            }
            case 8:
            {
                Object[] objArr = new Object[2];
                ChannelHost channelHost = (ChannelHost) this.first;
                String message = (String) this.second;
                WebViewClientHost webViewClientHost = channelHost.host;
                // The outgoing arguments are exactly [channelHost, message], in that order.
                objArr[0] = channelHost;
                objArr[1] = message;
                ReplyRecord reply = new ReplyRecord(14);
                // A null message throws here, before any channel call is built or sent.
                KotlinChecks.checkNotNull(message, "messageArg");
                ClientApi clientApi = webViewClientHost.api;
                // Dereferences the API so that a missing one fails here rather than later in the
                // send.
                clientApi.getClass();
                MessageCodec messenger = (MessageCodec) clientApi.messenger;
                CodecHandle codec = clientApi.codec();
                // Sends the argument list over the JavaScript channel's postMessage method. The
                // reply is handled by a ReplyCallback that wraps the reply record.
                new ChannelCall(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec,
                        null, 15).send(ListEncoder.asList(objArr), new ReplyCallback(14, reply));
                return;
            }
            case 9:
            {
                CameraControl control = (CameraControl) this.first;
                CompleterCallback callback = (CompleterCallback) this.second;
                // A fresh request id is taken before the exposure task is built, so the task and
                // its future share that id.
                long requestId = control.nextRequestId();
                // The future's outcome, value or failure, is passed on to the caller's callback.
                FutureBridge.propagate(FutureAdapter.getFuture(new ExposureTask(control, requestId)), callback);
                return;
            }
            case 10:
            {
                ResultHolder holder = (ResultHolder) this.first;
                TotalCaptureResult result = (TotalCaptureResult) this.second;
                // Matches are collected first and removed after the loop, because removing from
                // the HashSet while iterating it would throw ConcurrentModificationException. For
                // example, with filters {A, B, C} where A and C match, filters ends as {B}.
                HashSet matched = new HashSet<>();
                HashSet filters = (HashSet) holder.filters;
                for (CaptureFilter filter : (HashSet<CaptureFilter>) filters) {
                    if (filter.matches(result)) {
                        matched.add(filter);
                    }
                }
                if (!matched.isEmpty()) {
                    filters.removeAll(matched);
                }
                return;
            }
            case 11:
            {
                CaptureSession session = (CaptureSession) this.first;
                String useCase = (String) this.second;
                // The log line is written even when the use case is not registered.
                session.log("Use case " + useCase + " INACTIVE", null);
                LinkedHashMap entries = (LinkedHashMap) session.registry.entries;
                if (entries.containsKey(useCase)) {
                    UseCaseState state = (UseCaseState) entries.get(useCase);
                    state.active = false;
                    // An entry is removed only when it is both inactive and detached. A use case
                    // that is still attached keeps its entry with active set to false.
                    if (!state.attached) {
                        entries.remove(useCase);
                    }
                }
                // Refreshes in every case, including when the name was not found.
                session.refreshState();
                return;
            }
            case 12:
            ((ResultListener) this.first).onResult((SurfaceResult) this.second);
            return;
            case 13:
            {
                Surface surface = (Surface) this.first;
                SurfaceTexture texture = (SurfaceTexture) this.second;
                // The surface is released before the texture that backs it.
                surface.release();
                texture.release();
                return;
            }
            case 14:
            ((CameraControl) this.first).handleRequest((RequestListener) this.second);
            return;
            case 15:
            {
                Releasable releasable = (Releasable) this.first;
                ImageHolder holder = (ImageHolder) this.second;
                // After releasing, the holder is marked inactive and its writer is closed if one
                // was set.
                releasable.release();
                ((AtomicBoolean) holder.active).set(false);
                ImageWriter writer = (ImageWriter) holder.writer;
                if (writer != null) {
                    writer.close();
                }
                return;
            }
            case 16:
            {
                ProviderSlot slot = (ProviderSlot) this.first;
                ProviderHolder provider = (ProviderHolder) this.second;
                // One-shot rule: a second provide on the same slot throws. This check is made
                // before taking the slot's lock.
                if (slot.provider != ProviderSlot.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderListener callback;
                // The callback swap and provider store happen together under the lock. The
                // callback is then invoked outside the lock with the new provider.
                synchronized (slot) {
                    callback = slot.callback;
                    slot.callback = null;
                    slot.provider = provider;
                }
                callback.handle(provider);
                return;
            }
            case 17:
            {
                ProviderList list = (ProviderList) this.first;
                ProviderHolder provider = (ProviderHolder) this.second;
                synchronized (list) {
                    // A null values list means values are not resolved yet, so the provider is
                    // queued in pending. Otherwise it is resolved right away with get and
                    // appended. The lock keeps that choice and the add together.
                    if (list.values == null) {
                        list.pending.add(provider);
                    } else {
                        list.values.add(provider.get());
                    }
                }
                return;
            }
            case 18:
            {
                Map.Entry entry = (Map.Entry) this.first;
                EventPayload payload = (EventPayload) this.second;
                ((AnalyticsKey) entry.getKey()).getClass();
                boolean enabled = payload.config.enabled;
                // The singleton is read and checked non-null under the class lock. It then queues
                // a task that applies the payload's enabled flag to collection.
                synchronized (AnalyticsLogger.class) {
                    AnalyticsLogger logger = AnalyticsLogger.instance;
                    Guard.checkNotNull(logger);
                    MeasurementClient dispatcher = (MeasurementClient) logger.client.dispatcher;
                    dispatcher.execute(new SetCollectionEnabledTask(dispatcher, enabled));
                }
                return;
            }
            case 19:
            {
                ThreadConfig config = (ThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                // Priority and the optional StrictMode policy apply to the current thread, so the
                // wrapped runnable runs under them. A null policy leaves the thread's existing
                // policy in place.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 20:
            {
                Callable callable = (Callable) this.first;
                ResultCompleter completer = (CompletableResult) ((PendingCall) this.second).result;
                try {
                    // The callable's return value completes the result, and any Exception it
                    // throws fails the result instead.
                    completer.complete(callable.call());
                } catch (Exception e) {
                    completer.fail(e);
                }
                return;
            }
            case 21:
            {
                MeasurementSource source = (MeasurementSource) this.first;
                UpdateNotifier notifier = (UpdateNotifier) this.second;
                // Dereferences the source so that a null source fails before dispatch.
                source.getClass();
                notifier.dispatch(source);
                return;
            }
            case 22:
            shutdownExecutor();
            return;
            case 23:
            {
                Releasable primary = (Releasable) this.first;
                Releasable secondary = (Releasable) this.second;
                // The primary releasable is required, and the secondary is released only when
                // present.
                primary.release();
                if (secondary != null) {
                    secondary.release();
                }
                return;
            }
            case 24:
            {
                FrameSource source = (FrameSource) this.first;
                UpdateNotifier notifier = (UpdateNotifier) this.second;
                // Dereferences the source so that a null source fails before the notifier is
                // called.
                source.getClass();
                notifier.dispatch(source);
                return;
            }
            // Reached for any kind not handled above. It delivers the surface status to the
            // listener.
            default:
            ((StatusListener) this.first).onStatus((SurfaceStatus) this.second);
            return;
        }
    }
}
