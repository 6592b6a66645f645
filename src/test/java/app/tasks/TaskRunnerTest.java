/*
 * Robolectric tests for TaskRunner, whose integer kind and two constructor arguments choose what a
 * single synchronous run() does: report a task's outcome, forward values to listeners, update
 * player state, finish jobs, send channel messages, filter capture results, release surfaces and
 * resources, hand providers to waiting callbacks, apply thread settings and shut down workers.
 * Most tests record callback output in the shared seen list and compare its exact order. Channel
 * tests decode the messages that were sent and reply from a queue, so each send takes the next
 * prepared reply.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.Surface;
import api.ClientApi;
import camera.*;
import capture.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.MeasurementSource;
import com.google.android.gms.internal.measurement.MeasurementClient;
import components.*;
import core.*;
import java.util.*;
import java.util.concurrent.Executors;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import output.Controller;
import player.*;
import records.ReplyRecord;
import tracking.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time.
     */
    private final List<Object> seen = new ArrayList<>();

    private void run(int kind, Object first, Object second) {
        // Each call builds a fresh runner and runs it on the test thread, so its effects are
        // visible as soon as it returns.
        new TaskRunner(kind, first, second).run();
    }

    @Test
    public void reportsSuccessOrError() {
        Exception boom = new Exception("boom");
        channel.MethodResult result = new channel.MethodResult() {
            public void success(Object value) { seen.add("ok"); }
            public void error(Exception e) { seen.add(e); }
        };
        run(0, (PendingTask) () -> { }, result);
        // Kind 0 reports success when the task returns and passes the thrown exception itself to
        // error.
        run(0, (PendingTask) () -> { throw boom; }, result);
        assertEquals(List.of("ok", boom), seen);
    }

    @Test
    public void configUpdatesAndErrorsReachTheSink() {
        channel.AnalyticsLogger sink = new channel.AnalyticsLogger() {
            public void deliver(ArrayList event) { seen.add(event); }
            public void error(String code, String message, Object details) { seen.addAll(Arrays.asList(code, message, details)); }
        };
        ConfigUpdateListener listener = new ConfigUpdateListener(new RemoteConfigManager(), sink);
        Set<String> keys = new HashSet<>(Set.of("k"));
        listener.onUpdate(new config.UpdateEvent(keys));
        keys.add("later");
        // The update is posted to the main looper rather than delivered during onUpdate.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // No further idle follows, so the error reaches the sink on the calling thread.
        listener.onError(new config.ConfigError("failed"));
        // The key added after onUpdate is missing from the delivered event, so the event reflects
        // the keys at the time of the call; the error carries a fixed domain code, the message and
        // null details.
        assertEquals(Arrays.asList(List.of("k"), "firebase_remote_config", "failed", null), seen);
    }

    @Test
    public void handsValuesToListeners() {
        SurfaceResult result = new SurfaceResult();
        camera.SurfaceStatus status = new camera.SurfaceStatus();
        run(2, (fonts.TypefaceListener) seen::add, Typeface.DEFAULT);
        run(12, (ResultListener) seen::add, result);
        // Kinds 2, 12 and 99 each pass the second argument straight to the listener given first.
        run(99, (StatusListener) seen::add, status);
        assertEquals(List.of(Typeface.DEFAULT, result, status), seen);
    }

    @Test
    public void playerStoresStateAndReportsEvents() {
        PlayerCore player = new PlayerCore();
        Controller controller = new Controller(new ExoHolder(player));
        ChannelItem item = new ChannelItem();
        player.collector.timeline.currentItem = item;
        player.listeners.listeners.add((id, value) -> seen.add(id + ":" + (value instanceof VideoSize)));
        player.collector.listeners.add((token, id, event) -> seen.add(id + ":" + event.kind + ":" + (token.item == item)));
        VideoSize size = new VideoSize();
        PlaybackInfo info = new PlaybackInfo();
        run(3, controller, size);
        // The constructor without a kind stores the playback info on the player.
        new TaskRunner(controller, info, null).run();
        assertSame(size, player.videoSize);
        assertSame(info, player.playbackInfo);
        run(5, controller, new LockHolder());
        // Kind 5 clears the stored playback info.
        assertNull(player.playbackInfo);
        // The listener gets id 25 with a VideoSize, and the collector gets two events, ids 1017
        // and 1020, whose token item is the timeline's current item.
        assertEquals(List.of("25:true", "1017:20:true", "1020:22:true"), seen);
    }

    @Test
    public void finishesTheJob() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(6, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        // Kind 6 marks the job finished and asks for no reschedule.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void passesToTheNextRelay() {
        relay.Relay next = new relay.Relay(null);
        run(7, new relay.Relay(next), "v");
        // The value goes to the next relay in the chain, not to the one passed in.
        assertEquals("v", next.value);
    }

    @Test
    public void postsMessageAndDecodesReplies() {
        List<Object> replies = new ArrayList<>(List.of(List.of(), List.of("r"), List.of("code", "bad", "why")));
        // Replies are consumed in order: an empty list for the postMessage call, then a
        // one-element success, an error triple, and a null standing for no reply.
        replies.add(null);
        ClientApi[] api = new ClientApi[1];
        api[0] = new ClientApi((messaging.MessageCodec) (name, bytes, reply) -> {
            seen.add(name);
            seen.add(api[0].codec().decode(bytes));
            // The messenger records the channel name and the decoded arguments, then answers with
            // the next queued reply, encoded.
            reply.accept(api[0].codec().encode(replies.remove(0)));
        });
        webview.ChannelHost host = new webview.ChannelHost(new webview.WebViewClientHost(api[0]));
        // 70000 characters is more than 65535, so the message must encode a long string.
        String hi = "h".repeat(70000);
        run(8, host, hi);
        // A null message throws before anything is sent, since seen holds only the first call's
        // two entries afterwards.
        assertThrows(NullPointerException.class, () -> run(8, host, null));
        // The message arguments are the host instance and the text.
        assertEquals(List.of("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", List.of(host, hi)), seen);
        ReplyRecord ok = new ReplyRecord(14), bad = new ReplyRecord(14), gone = new ReplyRecord(14);
        for (ReplyRecord r : List.of(ok, bad, gone)) {
            // Each call sends the same arguments and takes the next reply from the queue: success
            // for ok, the error triple for bad, null for gone.
            new channels.ChannelCall((messaging.MessageCodec) api[0].messenger, "c", api[0].codec(), null, 15).send(List.of(1L, 2.5, true), new webview.ReplyCallback(14, r));
        }
        // The long, double and boolean come back from the codec with their types intact.
        assertEquals(Arrays.asList("c", List.of(1L, 2.5, true)), seen.subList(2, 4));
        assertEquals(Arrays.asList(true, "r", null), Arrays.asList(ok.done, ok.value, ok.code));
        assertEquals(List.of("code", "bad", "why"), Arrays.asList(bad.code, bad.message, bad.details));
        // A null reply becomes a connection error that names the channel.
        assertEquals(List.of("channel-error", "Unable to establish connection on channel: 'c'."), Arrays.asList(gone.code, gone.message));
    }

    @Test
    public void exposureTaskCompletesOnItsCaptureResult() throws Exception {
        CameraControl control = new CameraControl();
        futures.CompleterCallback callback = new futures.CompleterCallback();
        run(9, control, callback);
        // Kind 9 registers a filter that waits for a result; a result with sequence id 0 leaves
        // the task pending.
        run(10, control.results, TotalCaptureResultBuilder.newBuilder().setSequenceId(0).build());
        assertFalse(callback.future.isDone());
        run(10, control.results, TotalCaptureResultBuilder.newBuilder().setSequenceId(1).build());
        // Sequence id 1 completes the task and removes its filter.
        assertTrue(callback.future.isDone() && control.results.filters.isEmpty());
        assertNull(callback.future.get());
    }

    @Test
    public void removesMatchingFilters() {
        ResultHolder holder = new ResultHolder();
        CameraControl control = new CameraControl();
        RequestListener keep = r -> false;
        // This filter accepts every result, so it is removed on the first result.
        control.handleRequest(r -> true);
        run(14, control, keep);
        holder.filters.addAll(control.results.filters);
        run(10, holder, TotalCaptureResultBuilder.newBuilder().build());
        // Running a result through the holder removes filters that return true and keeps those
        // that return false.
        assertEquals(Set.of(keep), holder.filters);
    }

    @Test
    public void dropsInactiveUseCaseUnlessAttached() {
        CaptureSession session = new CaptureSession();
        session.registry.entries.put("a", new UseCaseState(true, false));
        session.registry.entries.put("b", new UseCaseState(true, true));
        session.registry.entries.put("c", new UseCaseState(true, true));
        // "a" is removed outright.
        run(11, session, "a");
        run(11, session, "b");
        // An unknown id has no effect.
        run(11, session, "x");
        assertEquals(List.of("b", "c"), new ArrayList<>(session.registry.entries.keySet()));
        assertFalse(session.registry.entries.get("b").active);
        // "b" stays in the registry but is marked inactive, so only "c" remains among the active
        // use cases.
        assertEquals(List.of("c"), session.activeUseCases);
    }

    @Test
    public void releasesSurfaceAndTexture() {
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        run(13, surface, texture);
        // Kind 13 releases the surface and its texture, so the surface is no longer valid.
        assertFalse(surface.isValid());
    }

    @Test
    public void releasesResources() {
        images.ImageHolder holder = new images.ImageHolder(null);
        // Kind 15 releases the resource and deactivates the image holder.
        run(15, (Releasable) () -> seen.add("r"), holder);
        run(23, (Releasable) () -> seen.add("p"), (Releasable) () -> seen.add("s"));
        // Kind 23 releases the first and then the second resource, and skips the second when it is
        // null.
        run(23, (Releasable) () -> seen.add("p"), null);
        assertFalse(holder.active.get());
        assertEquals(List.of("r", "p", "s", "p"), seen);
    }

    @Test
    public void providesOnceToTheWaitingCallback() {
        ProviderSlot slot = new ProviderSlot(seen::add);
        deferred.ProviderHolder provider = () -> "v";
        // Kind 16 hands the provider to the waiting callback.
        run(16, slot, provider);
        assertEquals(List.of(provider), seen);
        assertSame(provider, slot.provider);
        // The callback is cleared after use, so the slot keeps only the provider.
        assertNull(slot.callback);
        // A second provide on the same slot throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(16, slot, provider));
    }

    @Test
    public void queuesThenAddsValues() {
        ProviderList list = new ProviderList();
        run(17, list, (deferred.ProviderHolder) () -> "a");
        // Values given before collect are queued, so the list stays null until then.
        assertNull(list.values);
        list.collect();
        run(17, list, (deferred.ProviderHolder) () -> "b");
        // collect drains the queue in order, and later values are added directly: "a" then "b".
        assertEquals(List.of("a", "b"), list.values);
    }

    @Test
    public void setsCollectionEnabled() {
        MeasurementClient client = new MeasurementClient(Runnable::run);
        analytics.AnalyticsLogger.getInstance(new analytics.MeasurementSdk(client));
        run(18, Map.entry(new analytics.AnalyticsKey(), 1), new events.EventPayload(new events.CollectionConfig(false)));
        // The measurement client runs its work through Runnable::run, so the disabled flag is
        // applied by the time run returns.
        assertFalse(client.collectionEnabled);
    }

    @Test
    public void runsWithPriorityAndPolicy() {
        int before = Process.getThreadPriority(Process.myTid());
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().build();
        // Kind 19 applies the priority and policy on the calling thread and then runs the runnable
        // there.
        run(19, new threads.ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), (Runnable) () -> seen.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(List.of(Process.THREAD_PRIORITY_BACKGROUND), seen);
        assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString());
        Process.setThreadPriority(before);
        // Priority and policy persist on the test thread, so both are restored by hand.
        StrictMode.setThreadPolicy(old);
    }

    @Test
    public void completesWithValueOrException() throws Exception {
        PendingCall ok = new PendingCall(), bad = new PendingCall();
        Exception boom = new Exception("boom");
        run(20, (java.util.concurrent.Callable) () -> "v", ok);
        run(20, (java.util.concurrent.Callable) () -> { throw boom; }, bad);
        // Kind 20 completes the result once; a later complete call does not replace the value.
        ok.result.complete("again");
        assertEquals("v", ok.result.get());
        // The callable's exception becomes the cause of the ExecutionException, as the same
        // instance.
        assertSame(boom, assertThrows(java.util.concurrent.ExecutionException.class, bad.result::get).getCause());
    }

    @Test
    public void notifiesUpdateNotifier() {
        MeasurementSource source = new MeasurementSource();
        FrameSource frames = new FrameSource();
        run(21, source, (UpdateNotifier) seen::add);
        run(24, frames, (UpdateNotifier) seen::add);
        // Kinds 21 and 24 pass the source to the notifier; a null source under kind 24 throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> run(24, null, (UpdateNotifier) seen::add));
        assertEquals(List.of(source, frames), seen);
    }

    @Test
    public void shutsDownWorkerAndCompletes() throws Exception {
        WorkerThread worker = new WorkerThread();
        worker.handlerThread = new HandlerThread("w");
        worker.handlerThread.start();
        ManagedExecutor executor = new ManagedExecutor(Executors.newSingleThreadExecutor());
        worker.executor = executor;
        futures.CompleterCallback callback = new futures.CompleterCallback();
        // Kind 22 shuts down the executor, stops the handler thread and completes the callback.
        run(22, worker, callback);
        // The join waits up to five seconds for the handler thread to stop.
        worker.handlerThread.join(5000);
        assertTrue(executor.delegate.isShutdown() && !worker.handlerThread.isAlive() && callback.future.isDone());
        futures.CompleterCallback idle = new futures.CompleterCallback();
        run(22, new WorkerThread(), idle);
        // A worker with no thread or executor still completes the callback.
        assertTrue(idle.future.isDone());
    }
}
