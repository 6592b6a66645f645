/*
 * Tests DispatchTask, which takes three objects and an int code and runs one action chosen by that
 * code, such as swapping an observer, choosing a runnable, serving surface requests, configuring
 * encoder sessions, registering callbacks, or forwarding plugin calls to analytics, remote config,
 * crash reporting, installations and web view channels. The run helper builds and runs a
 * four-argument task in one step, while some tests use the other constructors, one completing a
 * future and one reporting an encoder error. Every outcome lands in the shared seen list,
 * including what the result field receives, so tests assert on seen in order. DIRECT runs executor
 * work inline, so callbacks have already fired when run returns.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.media.*;
import android.os.Bundle;
import android.util.Range;
import android.util.Size;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import core.SurfaceStatus;
import encoder.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import recording.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Inline executor: work handed to it runs before execute returns, so assertions see its
     * effects without waiting.
     */
    private static final Executor DIRECT = Runnable::run;
    /**
     * Ordered log of observer values, callback arguments and method results; JUnit makes a new
     * test instance per test, so it starts empty each time.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Successes add their value and errors add the exception itself, so tests tell them apart by
     * type, for example an UninitializedPropertyAccessException versus a null success.
     */
    private final channel.MethodResult result = new channel.MethodResult() {
        public void success(Object value) { seen.add(value); }
        public void error(Exception error) { seen.add(error); }
    };

    /**
     * Builds a four-argument task and runs it at once; code picks the branch.
     */
    private void run(Object a, Object b, Object c, int code) {
        new DispatchTask(a, b, c, code).run();
    }

    @Test
    public void swapsObserver() {
        var liveData = new androidx.lifecycle.z();
        StateObserver old = v -> seen.add("old " + v);
        liveData.f(old);
        liveData.k(1);
        // Code 0 drops the old observer and observes with the new one, which gets the held value 1
        // at once; the old observer logs nothing more, so the log is old 1, new 1, new 2.
        run(new support.LiveDataHolder(liveData), old, (StateObserver) v -> seen.add("new " + v), 0);
        liveData.k(2);
        assertEquals(List.of("old 1", "new 1", "new 2"), seen);
    }

    @Test
    public void runsOneRunnableByActiveFlag() {
        var camera = new camera.CameraSession(r -> { });
        // Only the camera session is marked active, and code 1 then runs the first runnable.
        camera.active = true;
        run(camera, (Runnable) () -> seen.add("a"), (Runnable) () -> seen.add("b"), 1);
        // With code 6 and a recorder session the second runnable runs, so the log holds only a and
        // d.
        run(new recorder.RecorderSession(r -> { }), (Runnable) () -> seen.add("c"), (Runnable) () -> seen.add("d"), 6);
        assertEquals(List.of("a", "d"), seen);
    }

    @Test
    public void handsSurfaceRequestAndCompletesFuture() throws Exception {
        var request = new core.SurfaceRequest(new Size(640, 480));
        futures.CompleterCallback done = new futures.CompleterCallback(), failed = new futures.CompleterCallback();
        // Three-argument form: hands the request to the session's consumer and completes the done
        // future with null.
        new DispatchTask(new camera.CameraSession(seen::add), request, done).run();
        // This consumer throws before adding anything, so seen keeps one request and the failed
        // future fails with the thrown exception as its cause.
        new DispatchTask(new recorder.RecorderSession(r -> { throw new IllegalStateException("busy"); }), request, failed).run();
        assertEquals(List.of(request), seen);
        assertNull(done.future.get());
        assertEquals("busy", assertThrows(Exception.class, failed.future::get).getCause().getMessage());
    }

    @Test
    public void handsEntryToHandler() {
        var key = new camera.CaptureKey();
        Map.Entry entry = Map.entry("aeMode", 1);
        // Code 3 passes the key and the entry to the handler in that order.
        run((entries.EntrySetHandler) (k, e) -> seen.add(List.of(k, e)), key, entry, 3);
        assertEquals(List.of(List.of(key, entry)), seen);
    }

    @Test
    public void updatesPreloader() {
        media.ChannelItem a = new media.ChannelItem(), b = new media.ChannelItem(), c = new media.ChannelItem();
        var fetch = new fetch.FetchService();
        // b counts as already fetched before the run.
        fetch.fetched.add(b);
        fetch.timeline = "t";
        var p = new control.Preloader(new fetch.PreloadIndex(1));
        // Code 4 builds the preloader from the list a, b, c and item b. Afterwards items is the
        // whole list, firstItem is a, currentItem is b, target is c, and timeline is the fetch
        // service's t.
        run(new player.StreamController(new components.StreamComponents(p, fetch)), collect.ItemUtils.builder().add(a).add(b).add(c), b, 4);
        assertEquals(List.of(List.of(a, b, c), a, b, c, "t"), List.of(p.items, p.firstItem, p.currentItem, p.target, p.timeline));
    }

    /**
     * Shared recording state: one session record for 1280x720, a factory that always returns the
     * string encoder, and DIRECT for both executors, so code 7 finishes inside run.
     */
    private static RecordingState recorder() {
        var record = new SessionRecord("video/avc", 8, 4_000_000, 30, 1280, 720);
        var config = new EncoderConfigHolder("video/avc", new SurfaceProvider(MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface));
        return new RecordingState(p -> "encoder", DIRECT, DIRECT, new AtomicReference<>(config), Map.of(new Size(1280, 720), record), true);
    }

    @Test
    public void configuresNewEncoderSession() throws Exception {
        RecordingState state = recorder();
        camera.SessionState old = state.encoderSession;
        // The surface is requested at 1280x720 with a 640x360 size and a 15 to 60 frame range.
        var surface = new SurfaceStatus(new core.SurfaceRequest(new Size(1280, 720)), new Size(640, 360), new Range<>(15, 60));
        var quirk = new MediaCodecDefaultDataSpaceQuirk();
        // The quirk is added to the process-wide device quirk list and removed in finally, so
        // later tests never see it even if run throws.
        quirks.DeviceQuirks.current.quirks.add(quirk);
        try {
            run(new RecordingSessionHolder(state), surface, new EncoderInput(1), 7);
        } finally {
            quirks.DeviceQuirks.current.quirks.remove(quirk);
        }
        EncoderProfile profile = state.encoderConfig;
        // Mime type and profile 8 come from the record and input timebase 1 from EncoderInput(1).
        // Frame rate 60 equals the range's upper bound, and the bitrate comes out at 2,000,000.
        assertEquals(List.of("video/avc", 8, 1, 60, 2_000_000), List.of(profile.mimeType, profile.profile, profile.inputTimebase, profile.frameRate, profile.bitrate));
        // With the data-space quirk present, the profile's data space is FALLBACK.
        assertSame(EncoderStatus.FALLBACK, profile.dataSpace);
        camera.SessionState session = state.encoderSession;
        // A new session replaces the old one. It serves the surface and ends in state 4, and its
        // ready future yields the factory's encoder, which is also stored as videoEncoder.
        assertNotSame(old, session);
        assertSame(surface, session.activeSurface);
        assertTrue(surface.isServiced());
        assertEquals(List.of(4, "encoder", "encoder"), List.of(session.state, session.readyFuture.get(), state.videoEncoder));
    }

    @Test
    public void rejectsUnhandledState() {
        RecordingState state = recorder();
        // State 6 stops code 7 from configuring and makes it throw IllegalStateException with the
        // message below.
        state.encoderSession.state = 6;
        var surface = new SurfaceStatus(new core.SurfaceRequest(new Size(1, 1)), new Size(1, 1), new Range<>(30, 30));
        var task = new DispatchTask(new RecordingSessionHolder(state), surface, new EncoderInput(1), 7);
        assertEquals("State null is not handled", assertThrows(IllegalStateException.class, task::run).getMessage());
    }

    @Test
    public void cancelsListenerOnMainThreadOnly() throws Exception {
        var cancelled = new AtomicBoolean();
        var maps = new SurfaceListenerMaps();
        TouchCallback callback = s -> { };
        ((ArrayList) maps.registry.listeners).add(callback);
        maps.pending.add(callback);
        // Code 8 from a worker thread throws IllegalStateException; the exception is recorded in
        // seen and the cancelled flag and pending list stay as they were.
        var thread = new Thread(() -> seen.add(assertThrows(IllegalStateException.class, () -> run(cancelled, maps, callback, 8))));
        thread.start();
        thread.join();
        assertEquals(List.of(false, List.of(callback)), List.of(cancelled.get(), maps.pending));
        // On the test thread, which Robolectric treats as the main thread, code 8 sets cancelled
        // and removes the callback from both the registry and the pending list. seen still holds
        // only the worker's exception.
        run(cancelled, maps, callback, 8);
        assertEquals(List.of(1, true, List.of(), List.of()), List.of(seen.size(), cancelled.get(), maps.registry.listeners, maps.pending));
    }

    @Test
    public void registersCallbackOnlyBeforeStart() {
        var config = new audio.AudioRecordingConfig(DIRECT);
        var handler = new results.ResultHandler(9, null, null);
        // Code 9 stores the handler as the callback and DIRECT as its executor.
        run(config, DIRECT, handler, 9);
        assertEquals(List.of(handler, DIRECT), List.of(config.callback, config.callbackExecutor));
        // With state 2 the same call fails with AssertionError instead of registering.
        config.state = 2;
        assertThrows(AssertionError.class, () -> run(config, DIRECT, handler, 9));
    }

    @Test
    public void setsStreamCallbackAndReregisters() {
        var record = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096);
        var holder = new audio.AudioStreamHolder(new audio.AudioCallbackState(record));
        collect.SurfaceSink sink = seen::add;
        executors.AudioExecutor executor = Runnable::run;
        // Code 10 installs the sink and executor on the callback state.
        run(holder, sink, executor, 10);
        audio.RecordingCallback first = holder.callbackState.recordingCallback;
        // A second run keeps the same recordingCallback object and replaces only the sink and
        // executor fields.
        run(holder, sink, executor, 10);
        assertEquals(List.of(first, sink, executor), List.of(holder.callbackState.recordingCallback, holder.callbackState.callback, holder.callbackState.executor));
        holder.callbackState.started.set(true);
        // Once started is true, code 10 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(holder, sink, executor, 10));
    }

    /**
     * Callbacks that log start on encode start and log the payload on error.
     */
    private EncoderCallbacks callbacks() {
        return new EncoderCallbacks() {
            public void onEncodeStart() { seen.add("start"); }
            public void onError(RecoveredPayload error) { seen.add(error); }
        };
    }

    @Test
    public void reportsEncoderError() {
        Throwable cause = new RuntimeException();
        // Four-argument form: wraps the message and cause in a RecoveredPayload and passes it to
        // onError.
        new DispatchTask(callbacks(), 1, "codec failed", cause).run();
        RecoveredPayload error = (RecoveredPayload) seen.get(0);
        assertEquals("codec failed", error.getMessage());
        assertSame(cause, error.getCause());
    }

    /**
     * Builds a started MediaCodec encoder for 320x240 AVC, wraps it with the given input object,
     * and sets its state field directly.
     */
    private static EncoderImpl encoder(Object input, int state) throws Exception {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        MediaCodec codec = MediaCodec.createEncoderByType("video/avc");
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        var encoder = new EncoderImpl("Encoder", codec, format, input);
        encoder.state = state;
        return encoder;
    }

    @Test
    public void stopsThenRestartsOrReleasesByState() throws Exception {
        EncoderImpl paused = encoder(new ByteBufferCodec(), 6), released = encoder(new Object(), 7);
        EncoderImpl stopped = encoder(new ByteBufferCodec(), 5);
        stopped.stopOnRelease = true;
        // Each runnable reads codecDrained when code 12 invokes it, so seen records the flag as
        // the encoder saw it at that point.
        run(paused, new ArrayList<>(), (Runnable) () -> seen.add(paused.codecDrained), 12);
        run(released, new ArrayList<>(), (Runnable) () -> seen.add(released.codecDrained), 12);
        run(stopped, new ArrayList<>(), (Runnable) () -> seen.add(stopped.codecDrained), 12);
        // State 6 with a ByteBufferCodec input ends drained in state 3; state 7 with a plain
        // Object input ends in 9, not drained; state 5 with stopOnRelease set ends in 2, not
        // drained.
        assertEquals(List.of(true, false, false, 3, 9, 2),
                List.of(seen.get(0), seen.get(1), seen.get(2), paused.state, released.state, stopped.state));
    }

    @Test
    public void registersListenerAndSendsCurrentState() {
        var registry = new CallbackRegistry(new listeners.ObservedState("STARTED"));
        Listener listener = seen::add;
        // Code 13 maps the listener to DIRECT and delivers the current state STARTED to it right
        // away.
        run(registry, listener, DIRECT, 13);
        assertEquals(List.of(DIRECT, "STARTED"), List.of(registry.listeners.get(listener), seen.get(0)));
    }

    @Test
    public void postsCallbackUnlessInError() throws Exception {
        var holder = new EncoderHolder(encoder(new Object(), 2));
        // Code 14 posts onEncodeStart while the encoder is in state 2.
        run(holder, DIRECT, callbacks(), 14);
        holder.encoderImpl.state = 8;
        // In state 8 nothing is posted, so start appears once.
        run(holder, DIRECT, callbacks(), 14);
        assertEquals(List.of("start"), seen);
    }

    @Test
    public void storesPayloadThenInvalidates() {
        var recorderSetup = new setup.RecorderSetup();
        var recording = new setup.RecordingSetup(new setup.RecordingImpl());
        recorderSetup.host.target = recording;
        var payload = new setup.OutputPayload();
        // Code 15 with version 3 stores the payload under 3 and names the recording clip.
        run(recorderSetup, "clip", new setup.RecorderConfig(3, payload), 15);
        // A null payload with version 4 adds no cache entry. The name becomes clip2, the payload
        // map stays as version 3 only, and the recording's version ends at 2.
        run(recorderSetup, "clip2", new setup.RecorderConfig(4, null), 15);
        assertEquals(List.of("clip2", Map.of(3, payload), 2), List.of(recording.name, recording.recording.registry.cache.payloads, recording.recording.version));
    }

    @Test
    public void setsUserId() {
        var plugin = new analytics.AnalyticsPlugin();
        // Before analytics is set, code 16 reports UninitializedPropertyAccessException through
        // the result.
        run(plugin, "u1", result, 16);
        var client = new MeasurementClient(DIRECT);
        plugin.analytics = new FirebaseAnalytics(client);
        // With analytics set, the user id reaches the client and the result succeeds with null.
        run(plugin, "u2", result, 16);
        assertTrue(seen.get(0) instanceof kotlin.UninitializedPropertyAccessException);
        assertEquals(Arrays.asList(null, "u2"), Arrays.asList(seen.get(1), client.userId));
    }

    @Test
    public void logsAssignmentOncePerChoice() throws Exception {
        List<Bundle> events = new ArrayList<>();
        // The logger stores origin plus name under name, so the assertion sees the joined event
        // name.
        logging.AnalyticsLogger logger = (origin, name, params) -> { params.putString("name", origin + name); events.add(params); };
        var plugin = new remoteconfig.PersonalizationPlugin(new store.ExperimentStore(() -> logger));
        var payload = new experiments.ExperimentPayload(new JSONObject("{k:v}"),
                new JSONObject("{k:{choiceId:c1,personalizationId:p,armIndex:2,group:g}}"));
        // The same key and payload are dispatched twice with code 17.
        run(plugin, "k", payload, 17);
        run(plugin, "k", payload, 17);
        Bundle a = events.get(0);
        // Two events are logged across both runs. The first is the assignment event, with arm key
        // and value, personalization id, arm index 2 and group taken from the payload JSON; the
        // second carries the choice id c1 under _fpid.
        assertEquals(List.of(2, "fppersonalization_assignment", "k", "v", "p", 2, "g", "c1"), List.of(events.size(), a.getString("name"), a.getString("arm_key"),
                a.getString("arm_value"), a.getString("personalization_id"), a.getInt("arm_index"), a.getString("group"), events.get(1).getString("_fpid")));
    }

    @Test
    public void crashReportCollectionFlag() {
        var plugin = new crashlytics.CrashlyticsPlugin();
        var app = new appinfo.FirebaseAppInfo("[DEFAULT]", true);
        // Clears any stored setting so the default-app result is not taken from an earlier test.
        crashreports.CrashReporter.getInstance().setCollectionEnabled(null);
        // Code 18 takes the result second and the app third; the default app yields the flag true.
        run(plugin, result, app, 18);
        // A non-default app gets an empty map.
        run(plugin, result, new appinfo.FirebaseAppInfo("other", true), 18);
        // Code 19 takes the arguments second: enabled false yields the flag false.
        run(plugin, Map.of("enabled", false), result, 19);
        // Without enabled, the error path receives a NullPointerException.
        run(plugin, Map.of(), result, 19);
        String key = "isCrashlyticsCollectionEnabled";
        assertEquals(List.of(Map.of(key, true), Map.of(), Map.of(key, false)), seen.subList(0, 3));
        assertTrue(seen.get(3) instanceof NullPointerException);
    }

    @Test
    public void setsCustomSignalsOnPluginExecutor() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        var plugin = new remoteconfig.RemoteConfigPlugin(executor);
        // A signal that is already stored, so its removal can be checked.
        plugin.customSignals.put("gone", "x");
        Map<String, Object> signals = new HashMap<>(Map.of("s", "a", "i", 42, "l", 7L, "d", 1.5, "b", true));
        // A null value removes gone, since HashMap allows null values where Map.of does not.
        signals.put("gone", null);
        // Code 20 applies the signals on the plugin's executor and reports success with null.
        run(signals, plugin, result, 20);
        executor.shutdown();
        // The string stays and the int, long and double become strings, gone is removed, and b has
        // no entry in the result.
        assertEquals(Map.of("s", "a", "i", "42", "l", "7", "d", "1.5"), plugin.customSignals);
        assertEquals(Collections.singletonList(null), seen);
    }

    @Test
    public void opensTokenChannel() {
        var plugin = new installations.InstallationsPlugin("messenger");
        // Code 21 with appName opens the token channel and succeeds with the channel name.
        run(plugin, Map.of("appName", "[DEFAULT]"), result, 21);
        // Without appName, the result gets a NullPointerException.
        run(plugin, Map.of(), result, 21);
        String name = "plugins.flutter.io/firebase_app_installations/token/[DEFAULT]";
        assertTrue(seen.get(1) instanceof NullPointerException);
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) plugin.requests.entrySet().iterator().next();
        messaging.TokenRequest request = (messaging.TokenRequest) entry.getKey();
        // The one registered request has the channel name and messenger, and its handler is the
        // TokenListener bound to the default app.
        assertEquals(List.of(name, name, "messenger", entry.getValue(), "[DEFAULT]"),
                List.of(seen.get(0), request.name, request.messenger, request.handler, ((installations.TokenListener) entry.getValue()).options.appName));
    }

    @Test
    public void sendsWebViewClientCallToDart() {
        // A one-slot array lets the lambda reach the ClientApi after it has been built.
        api.ClientApi[] api = new api.ClientApi[1];
        api[0] = new api.ClientApi((messaging.MessageCodec) (name, bytes, reply) -> {
            seen.add(name);
            seen.add(api[0].codec().decode(bytes));
            // Replies with an encoded empty list, so the call counts as a success.
            reply.accept(api[0].codec().encode(List.of()));
        });
        var plugin = new webview.WebViewPlugin(new webview.ClientProxyApi(api[0]));
        var view = new android.webkit.WebView(org.robolectric.RuntimeEnvironment.getApplication());
        Object request = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{android.webkit.WebResourceRequest.class}, (p, m, a) -> null);
        // Code 23 sends the plugin, view and request to Dart on the requestLoading channel.
        run(plugin, view, request, 23);
        // A null view throws before any message is sent, so seen still holds only one name and one
        // argument list.
        assertThrows(NullPointerException.class, () -> run(plugin, null, request, 23));
        assertEquals("dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", seen.get(0));
        List args = (List) seen.get(1);
        assertTrue(args.get(0) == plugin && args.get(1) == view && args.get(2) == request && seen.size() == 2);
    }

    @Test
    public void defaultRemovesFinishedRequest() {
        var monitor = new monitor.RequestMonitor();
        listenable.PendingResult done = futures.Futures.immediateFuture(1);
        monitor.pending.add(done);
        // Code 99 falls to the default branch, which removes the finished request from pending.
        run(monitor, new control.RequestListener() { }, done, 99);
        assertTrue(monitor.pending.isEmpty());
    }
}
