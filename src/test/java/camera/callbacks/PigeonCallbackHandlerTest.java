/*
 * Robolectric tests for PigeonCallbackHandler, where a type number and an owner object choose
 * which callback the handler carries out: task completion, failure and success listeners,
 * completer attachment, timestamp scaling, codec scoring, channel handlers that create proxy
 * instances, continuation forwarding and message replies. The shared result appends error triples
 * as lists and successes as plain values to got, so most tests check one ordered list. The proxy
 * test calls handlers in sequence against a shared instance manager, because later messages look
 * up instances that earlier ones registered.
 */
package camera.callbacks;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.location.Location;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import androidx.datastore.preferences.protobuf.FutureAdapter;
import camera.proxy.InstanceManager;
import camera.proxy.ProxyApi;
import camera.proxy.ProxyApiRegistrar;
import camera.resolution.AspectRatioStrategy;
import camera.resolution.ResolutionFilter;
import camera.resolution.ResolutionSelector;
import codec.CodecInfo;
import encoder.EncoderSettings;
import engine.FlutterEngine;
import location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import futures.CallbackFuture;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PigeonCallbackHandlerTest {
    final List<Object> got = new ArrayList<>();
    /**
     * a takes an error as code, message and details; b takes a success value.
     */
    final ResultCallback.Result result = new ResultCallback.Result() {
        public void a(String code, String message, Object details) {
            got.add(asList(code, message, details));
        }

        public void b(Object value) {
            got.add(value);
        }
    };

    static Task<?> failed(Exception e) {
        // Builds a task that is already complete with the given exception.
        Task<?> task = new Task<>();
        task.complete(null, e);
        return task;
    }

    static PigeonCallbackHandler h(int type, Object owner) {
        return new PigeonCallbackHandler(type, owner);
    }

    @Test
    public void settingsAndPendingRepliesFollowTheTask() {
        PigeonCallbackHandler settings = h(4, new location.LocationSettingsCheck(result));
        settings.onComplete(Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResponse.Result(new LocationSettingsResponse.States(false, true)))));
        settings.onComplete(Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResponse.Result(null))));
        settings.onComplete(failed(new Exception()));
        List<Object> error3 = asList("LOCATION_SETTINGS_FAILED", ErrorStrings.description(3), null);
        // The first response gives true, a response with null states gives false, and a failed
        // task gives an error with the settings-failed code and description 3.
        assertEquals(asList(true, false, error3), got);
        h(0, new messaging.PendingReply(2, new ArrayList<>(asList("x")), got::add)).onComplete(Tasks.forResult(null));
        h(0, new messaging.PendingReply(0, new ArrayList<>(), got::add)).onComplete(failed(new IllegalStateException("no")));
        // A successful task makes the pending reply send a list holding null and then "x".
        assertEquals(asList(null, "x"), got.get(3));
        // A failure reply starts with the exception's simple class name and then its toString.
        assertEquals(asList("IllegalStateException", "java.lang.IllegalStateException: no"), ((List<?>) got.get(4)).subList(0, 2));
    }

    @Test
    public void failuresAndSuccessesReachTheResult() {
        ResultCallback callback = new ResultCallback(result);
        h(7, callback).onFailure(new Exception("lost"));
        h(0, callback).onFailure(new Exception("update"));
        location.LocationRequestStep settings = new location.LocationRequestStep("request", got::add);
        h(5, settings).onSuccess(null);
        Location location = new Location("gps");
        h(6, callback).onSuccess(location);
        h(0, callback).onSuccess(null);
        // Type 7 failures report description 2 under the unavailable code, type 0 failures use a
        // fixed method-name code with the exception message, type 5 passes the step's stored
        // request on, and types 6 and 0 forward the success value, null included.
        assertEquals(asList(asList("LOCATION_UNAVAILABLE", ErrorStrings.description(2), null),
            asList("GoogleApiAvailability.makeGooglePlayServicesAvailable", "update", null),
            "request", location, null), got);
    }

    @Test
    public void completersResolveOnTheExecutorOrFromTheDeferred() throws Exception {
        List<Runnable> queue = new ArrayList<>();
        var source = new audio.AudioRecordingConfig(queue::add);
        CallbackFuture release = FutureAdapter.getFuture(h(1, source));
        // Type 1 queues its work on the source's executor, so neither the state nor the future
        // changes until the queued task runs.
        assertFalse(release.isDone() || source.state == 3);
        queue.get(0).run();
        assertTrue(source.state == 3 && release.isDone());
        jobs.CompletableDeferred deferred = new jobs.CompletableDeferred();
        CallbackFuture future = FutureAdapter.getFuture(h(0, deferred));
        deferred.complete("v", null);
        // Type 0 on a deferred completes the future with the deferred's value.
        assertEquals("v", future.get());
    }

    @Test
    public void timestampScaleAndCodecScore() {
        // The timestamp is scaled by the rational: 1000 * 3 / 2 = 1500.
        assertEquals(1500L, h(0, new EncoderSettings(new Rational(3, 2))).apply(1000L));
        assertEquals(1000L, h(0, new EncoderSettings(new Rational(2, 2))).apply(1000L));
        // A ratio of one and a null ratio both leave the timestamp unchanged.
        assertEquals(1000L, h(0, new EncoderSettings(null)).apply(1000L));
        codec.Format dolby = new codec.Format("video/dolby-vision", 1920, 1080);
        // A 1920x1080 format scores 1 on an HEVC codec reaching 4096x2160; a codec capped at
        // 1280x720, or one of another type, scores 0.
        assertEquals(1, h(0, dolby).score(new CodecInfo("video/hevc", 4096, 2160)));
        assertEquals(0, h(0, dolby).score(new CodecInfo("video/hevc", 1280, 720)));
        assertEquals(0, h(0, dolby).score(new CodecInfo("video/avc", 4096, 2160)));
    }

    @Test
    public void dartCreatedProxiesAreRegisteredAndReusedAsArguments() {
        View view = new View(Robolectric.buildActivity(Activity.class).setup().get());
        FlutterEngine engine = new FlutterEngine();
        ProxyApiRegistrar registrar = new ProxyApiRegistrar(engine, view);
        ProxyApi api = new ProxyApi(registrar);
        camera.proxy.SecondaryProxyApi other = new camera.proxy.SecondaryProxyApi(registrar);
        MessageReply reply = got::add;
        camera.CameraInfo cameraInfo = new camera.CameraInfo() { };
        // Before the view is attached there is no display, so this creation is answered with an
        // IllegalStateException error.
        h(20, other).onMessage(asList(9L, cameraInfo, 1.5, 2.0), reply);
        List<?> error = (List<?>) got.get(0);
        assertEquals(asList("IllegalStateException", "java.lang.IllegalStateException: A Display could not be retrieved."), error.subList(0, 2));
        // Each message registers a new instance under the identifier in its first argument and
        // replies with a list holding null.
        h(15, api).onMessage(asList(1L), reply);
        h(16, api).onMessage(asList(2L, 1L, 5L), reply);
        h(17, api).onMessage(asList(3L, 640L, 480L), reply);
        h(18, other).onMessage(asList(4L), reply);
        h(19, api).onMessage(asList(5L, new java.util.HashMap<>()), reply);
        h(21, other).onMessage(asList(6L), reply);
        // Both APIs share one instance manager through the registrar.
        InstanceManager instances = registrar.c;
        // Identifier 7 is built from the object registered under 3, and turns out to be a
        // ResolutionFilter with preferred size 640x480.
        h(22, other).onMessage(asList(7L, instances.get(3)), reply);
        // Null strategies leave the selector with the 4:3 fallback aspect strategy and no
        // resolution strategy.
        h(23, api).onMessage(asList(8L, instances.get(7), null, null), reply);
        h(0, api).onMessage(asList(10L), reply);
        ((Activity) view.getContext()).setContentView(view);
        // Once the view is attached and the looper idles, a display is available.
        ShadowLooper.idleMainLooper();
        // The retry succeeds and registers identifier 9.
        h(20, other).onMessage(asList(9L, cameraInfo, 1.5, 2.0), reply);
        // Reusing identifier 1 is answered with an IllegalArgumentException error.
        h(15, api).onMessage(asList(1L), reply);
        // Nine creations before the attach plus the retry give ten null replies, in got[1] through
        // got[10].
        assertEquals(java.util.Collections.nCopies(10, asList((Object) null)), got.subList(1, 11));
        assertEquals("IllegalArgumentException", ((List<?>) got.get(11)).get(0));
        assertSame(api, ((camera.proxy.ProxyInstance) instances.get(1)).api);
        // The two longs become an integer Range from 1 to 5.
        assertEquals(new Range<>(1, 5), instances.get(2));
        assertEquals(new Size(640, 480), ((ResolutionFilter) instances.get(7)).preferredSize);
        ResolutionSelector selector = (ResolutionSelector) instances.get(8);
        assertTrue(selector.aspectRatioStrategy == AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY && selector.resolutionStrategy == null && selector.resolutionFilter == instances.get(7));
        camera.DisplayMeteringPointFactory factory = (camera.DisplayMeteringPointFactory) instances.get(9);
        assertTrue(factory.cameraInfo == cameraInfo && factory.width == 1.5f && factory.display == view.getDisplay());
        plugin.biometric.EngineHolder holder = new plugin.biometric.EngineHolder(api);
        registrar.e = new FlutterEngine();
        // The holder keeps the engine that was current when it was built; replacing the
        // registrar's engine afterwards does not change it.
        assertSame(engine, holder.flutterEngine);
    }

    @Test
    public void forwardContinuationAndCompletedTask() {
        camera.proxy.DartResult value = new camera.proxy.DartResult();
        h(0, h(0, new camera.proxy.CallReply() {
            public void success(Object v) {
                got.add(v);
            }

            public void error(Throwable e) {
            }
        })).forward(value);
        continuations.TaskResult result = new continuations.TaskResult();
        continuations.SuccessSource source = new continuations.SuccessSource();
        assertEquals(asList(value), got);
        Task<?> done = Tasks.forResult(result);
        // then on a completed task returns that task's result.
        assertSame(result, h(0, done).then(done));
        // then on a source returns a task whose result is the source itself.
        assertSame(source, h(0, source).then(new Object()).getResult());
    }

    @Test
    public void keyEventRepliesAndStrongReferenceRemoval() throws Exception {
        keyevent.PendingKeyEvent holder = new keyevent.PendingKeyEvent(got::add);
        h(0, holder).reply(new JSONObject("{\"handled\":true}"));
        h(0, holder).reply(new JSONObject("{}"));
        h(0, holder).reply(null);
        // A true handled flag gives true; a missing flag or a null reply gives false.
        assertEquals(asList(true, false, false), got);
        PigeonCallbackHandler removal = h(1, new camera.proxy.StrongReferenceRemoval(42));
        // A success reply, a single null entry, logs nothing.
        removal.reply(asList((Object) null));
        removal.reply(asList("code", "message", null));
        removal.reply("malformed");
        long logged = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").stream()
            .filter(l -> l.msg.endsWith("identifier: 42")).count();
        // The error reply and the malformed reply each log one line ending with the identifier, so
        // exactly two lines are found.
        assertEquals(2, logged);
    }
}
