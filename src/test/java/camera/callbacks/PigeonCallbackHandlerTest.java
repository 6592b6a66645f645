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
import androidx.datastore.preferences.protobuf.h0_2;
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
    final ResultCallback.Result result = new ResultCallback.Result() {
        public void a(String code, String message, Object details) {
            got.add(asList(code, message, details));
        }

        public void b(Object value) {
            got.add(value);
        }
    };

    static Task<?> failed(Exception e) {
        Task<?> task = new Task<>();
        task.complete(null, e);
        return task;
    }

    static PigeonCallbackHandler h(int type, Object owner) {
        return new PigeonCallbackHandler(type, owner);
    }

    @Test
    public void settingsAndPendingRepliesFollowTheTask() {
        PigeonCallbackHandler settings = h(4, new W2.a_2(result));
        settings.C(Tasks.d(new J3.d_2(new J3.d_2.Result(new J3.d_2.States(false, true)))));
        settings.C(Tasks.d(new J3.d_2(new J3.d_2.Result(null))));
        settings.C(failed(new Exception()));
        List<Object> error3 = asList("LOCATION_SETTINGS_FAILED", ErrorStrings.description(3), null);
        assertEquals(asList(true, false, error3), got);
        h(0, new b6.i_2(2, new ArrayList<>(asList("x")), got::add)).C(Tasks.d(null));
        h(0, new b6.i_2(0, new ArrayList<>(), got::add)).C(failed(new IllegalStateException("no")));
        assertEquals(asList(null, "x"), got.get(3));
        assertEquals(asList("IllegalStateException", "java.lang.IllegalStateException: no"), ((List<?>) got.get(4)).subList(0, 2));
    }

    @Test
    public void failuresAndSuccessesReachTheResult() {
        ResultCallback callback = new ResultCallback(result);
        h(7, callback).D(new Exception("lost"));
        h(0, callback).D(new Exception("update"));
        W2.d_2 settings = new W2.d_2("request", got::add);
        h(5, settings).a(null);
        Location location = new Location("gps");
        h(6, callback).a(location);
        h(0, callback).a(null);
        assertEquals(asList(asList("LOCATION_UNAVAILABLE", ErrorStrings.description(2), null),
            asList("GoogleApiAvailability.makeGooglePlayServicesAvailable", "update", null),
            "request", location, null), got);
    }

    @Test
    public void completersResolveOnTheExecutorOrFromTheDeferred() throws Exception {
        List<Runnable> queue = new ArrayList<>();
        var source = new audio.AudioRecordingConfig(queue::add);
        CallbackFuture release = h0_2.o(h(1, source));
        assertFalse(release.isDone() || source.state == 3);
        queue.get(0).run();
        assertTrue(source.state == 3 && release.isDone());
        V7.A_2 deferred = new V7.A_2();
        CallbackFuture future = h0_2.o(h(0, deferred));
        deferred.complete("v", null);
        assertEquals("v", future.get());
    }

    @Test
    public void timestampScaleAndCodecScore() {
        assertEquals(1500L, h(0, new Y.B_2(new Rational(3, 2))).apply_2(1000L));
        assertEquals(1000L, h(0, new Y.B_2(new Rational(2, 2))).apply_2(1000L));
        assertEquals(1000L, h(0, new Y.B_2(null)).apply_2(1000L));
        F0.n_2 dolby = new F0.n_2("video/dolby-vision", 1920, 1080);
        assertEquals(1, h(0, dolby).b(new V0.o_2("video/hevc", 4096, 2160)));
        assertEquals(0, h(0, dolby).b(new V0.o_2("video/hevc", 1280, 720)));
        assertEquals(0, h(0, dolby).b(new V0.o_2("video/avc", 4096, 2160)));
    }

    @Test
    public void dartCreatedProxiesAreRegisteredAndReusedAsArguments() {
        View view = new View(Robolectric.buildActivity(Activity.class).setup().get());
        n4.b_2 engine = new n4.b_2();
        Z5.b0_2 registrar = new Z5.b0_2(engine, view);
        Z5.c_2 api = new Z5.c_2(registrar);
        Z5.f_2 other = new Z5.f_2(registrar);
        MessageReply reply = got::add;
        C.D_2 camera = new C.D_2() { };
        h(20, other).c(asList(9L, camera, 1.5, 2.0), reply);
        List<?> error = (List<?>) got.get(0);
        assertEquals(asList("IllegalStateException", "java.lang.IllegalStateException: A Display could not be retrieved."), error.subList(0, 2));
        h(15, api).c(asList(1L), reply);
        h(16, api).c(asList(2L, 1L, 5L), reply);
        h(17, api).c(asList(3L, 640L, 480L), reply);
        h(18, other).c(asList(4L), reply);
        h(19, api).c(asList(5L, new java.util.HashMap<>()), reply);
        h(21, other).c(asList(6L), reply);
        Z5.InstanceManager instances = registrar.c;
        h(22, other).c(asList(7L, instances.get(3)), reply);
        h(23, api).c(asList(8L, instances.get(7), null, null), reply);
        h(0, api).c(asList(10L), reply);
        ((Activity) view.getContext()).setContentView(view);
        ShadowLooper.idleMainLooper();
        h(20, other).c(asList(9L, camera, 1.5, 2.0), reply);
        h(15, api).c(asList(1L), reply);
        assertEquals(java.util.Collections.nCopies(10, asList((Object) null)), got.subList(1, 11));
        assertEquals("IllegalArgumentException", ((List<?>) got.get(11)).get(0));
        assertSame(api, ((Z5.b_2) instances.get(1)).a);
        assertEquals(new Range<>(1, 5), instances.get(2));
        assertEquals(new Size(640, 480), ((Z5.d0_2) instances.get(7)).a);
        P.b_2 selector = (P.b_2) instances.get(8);
        assertTrue(selector.a == P.a_2.c && selector.b == null && selector.c == instances.get(7));
        x.z factory = (x.z) instances.get(9);
        assertTrue(factory.b == camera && factory.c == 1.5f && factory.a == view.getDisplay());
        plugin.biometric.EngineHolder holder = new plugin.biometric.EngineHolder(api);
        registrar.e = new n4.b_2();
        assertSame(engine, holder.flutterEngine);
    }

    @Test
    public void forwardContinuationAndCompletedTask() {
        Z5.i_2 value = new Z5.i_2();
        h(0, h(0, new Z5.D_2() {
            public void success(Object v) {
                got.add(v);
            }

            public void error(Throwable e) {
            }
        })).forward(value);
        b5.o_2 result = new b5.o_2();
        b5.f_2 source = new b5.f_2();
        assertEquals(asList(value), got);
        Task<?> done = Tasks.d(result);
        assertSame(result, h(0, done).i(done));
        assertSame(source, h(0, source).w(new b5.e_2()).getResult());
    }

    @Test
    public void keyEventRepliesAndStrongReferenceRemoval() throws Exception {
        A4.H_2 holder = new A4.H_2(got::add);
        h(0, holder).r(new JSONObject("{\"handled\":true}"));
        h(0, holder).r(new JSONObject("{}"));
        h(0, holder).r(null);
        assertEquals(asList(true, false, false), got);
        PigeonCallbackHandler removal = h(1, new S4.j_2(42));
        removal.r(asList((Object) null));
        removal.r(asList("code", "message", null));
        removal.r("malformed");
        long logged = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").stream()
            .filter(l -> l.msg.endsWith("identifier: 42")).count();
        assertEquals(2, logged);
    }
}
