/*
 * Robolectric tests for SwitchDelegate, where the integer variant together with the method called
 * picks one of many unrelated behaviours: track-selection candidates, closing capture sessions,
 * event-store queries and deletes, traced component production, AES-GCM decryption, callback
 * forwarding, and completer-driven camera work (screen flash, metering, zoom, initialisation). The
 * same variant number, often 0, means different things depending on which method is invoked and
 * what the two constructor arguments are. Asynchronous results are read through done and failure,
 * which wait a bounded time, so a future that never settles fails the test instead of hanging it.
 */
package app.tasks;

import static android.hardware.camera2.CameraCharacteristics.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.graphics.Rect;
import android.hardware.camera2.*;
import android.os.*;
import androidx.datastore.preferences.protobuf.FutureAdapter;
import app.dispatch.*;
import camerastate.*;
import com.google.android.gms.tasks.Task;
import components.TraceHolder;
import concurrent.FutureHolder;
import control.*;
import core.*;
import crypto.*;
import deferred.ProviderListener;
import executors.SchedulingExecutor;
import futures.CompleterCallback;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import javax.crypto.*;
import javax.crypto.spec.*;
import keys.EncryptedPayload;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import origin.EventOrigin;
import outcome.AuthResult;
import plugin.biometric.AuthResultCallback;
import selection.*;
import session.*;
import store.*;
import transport.EventQuery;
import upload.EventBatch;

@RunWith(RobolectricTestRunner.class)
public class SwitchDelegateTest {
    private static Object done(Future future) throws Exception {
        // The five-second bound makes a future that never completes surface as a TimeoutException
        // rather than blocking the runner.
        return future.get(5, TimeUnit.SECONDS);
    }

    private static Throwable failure(Future future) {
        // Returns the real cause inside the ExecutionException; if the future succeeds or times
        // out, assertThrows sees no ExecutionException and the test fails.
        return assertThrows(ExecutionException.class, () -> done(future)).getCause();
    }

    /** Runs attachCompleter as a caller does, through the completer factory. */
    private static Future start(int variant, Object first, Object second) {
        return FutureAdapter.getFuture(new SwitchDelegate(variant, first, second));
    }

    private static MeteringController metering(CameraCharacteristics chars, ZoomImpl zoom) {
        // Capture work runs on the calling thread through Runnable::run, while scheduled timeouts
        // go to the main looper, so they fire only when the test advances that looper.
        return new MeteringController(new CaptureControl(chars, zoom), Runnable::run, new SchedulingExecutor(new Handler(Looper.getMainLooper())));
    }

    @Test
    public void createListsVideoCandidatesWithinTheViewportAndTextCandidates() {
        // The last format has -1 for both sizes, standing for a track with unknown dimensions.
        var group = new TrackGroup(new TrackFormat(1920, 1080), new TrackFormat(1280, 720), new TrackFormat(640, 360), new TrackFormat(-1, -1));
        var params = new SelectionParams(1280, 1280, true);
        List video = new SwitchDelegate(1, params, new int[]{7}).create(0, group, new int[4]);
        // With limits of 1280, 1920x1080 is too wide and the -1x-1 track is excluded, so only
        // 1280x720 and 640x360 are flagged as inside the viewport.
        assertEquals(List.of(false, true, true, false), video.stream().map(c -> ((VideoCandidate) c).withinViewport).toList());
        List text = new SwitchDelegate(2, params, "en").create(3, group, new int[]{1, 2, 3, 4});
        var last = (StringCandidate) text.get(3);
        // One text candidate is made per track; the fourth takes group index 3 from the first
        // argument and support 4 from position 3 of the support array.
        assertEquals(List.of(4, "en", 3, 4), List.of(text.size(), last.text, last.groupIndex, last.support));
    }

    @Test
    public void applyReleasesMirrorsWithTimeoutAndCollectsSurfaces() throws Exception {
        var state = new SessionState();
        var released = new SurfaceRelease();
        // Variant 9 closes the session and the surface release and completes with a null value.
        assertNull(done(new SwitchDelegate(9, state, released).apply(null)));
        assertTrue(state.closed && released.closed && state.released);
        var flash = new ScreenFlashTask(new ScreenFlashWrapper(), Executors.newSingleThreadScheduledExecutor());
        // Variant 11 completes with whatever the held future produces, here "lit".
        assertEquals("lit", done(new SwitchDelegate(11, flash, new FutureHolder(futures.Futures.immediateFuture("lit"))).apply(null)));
        // A held future that never settles makes the result fail with TimeoutException, so variant
        // 11 bounds how long it waits.
        assertTrue(failure(new SwitchDelegate(11, flash, new FutureHolder(new futures.CallbackFuture())).apply(null)) instanceof TimeoutException);
        var surfaces = new ArrayList<>(List.of(new SurfaceHandle(), new SurfaceHandle()));
        var open = new SwitchDelegate(0, new CaptureSession(), surfaces);
        // Variant 0 on a capture session returns the resolved list unchanged when every entry is
        // present.
        assertEquals(List.of("a", "b"), done(open.apply(Arrays.asList("a", "b"))));
        // A null at position 1 fails with SurfaceClosedException naming surfaces.get(1), the
        // surface at the same position.
        assertEquals(surfaces.get(1), ((SurfaceClosedException) failure(open.apply(Arrays.asList("a", null)))).surface);
        // An empty list is rejected with IllegalArgumentException.
        assertTrue(failure(open.apply(new ArrayList<>())) instanceof IllegalArgumentException);
    }

    @Test
    public void eventStoreLoadsBatchesDeletesAndRecordsDrops() {
        var store = new EventStore(RuntimeEnvironment.getApplication(), null, new QueryParams(3));
        var db = store.getDatabase();
        // Each row is id, backend name, a number that decides ordering and filtering, and an event
        // name.
        for (Object[] row : new Object[][]{{1, "b", 1, "low1"}, {2, "b", 0, "def"}, {3, "b", 2, "high"}, {4, "b", 1, "low2"}, {5, "x", 0, "other"}}) {
            db.execSQL("INSERT INTO events VALUES (?, ?, ?, ?)", row);
        }
        // Metadata belongs only to events 2 and 3; event 1 has none and so gets an empty map.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (2, 'k', 'v'), (2, 'n', 'm'), (3, 'x', 'y')");
        List<EventRecord> events = (List) new SwitchDelegate(0, store, new EventQuery("b", EventOrigin.LOW)).applyToDatabase(db);
        // For backend "b" the query returns ids 1, 4 and 2: id 3, whose third column is 2, is left
        // out, as is the "x" row, and the two rows with 1 come before the row with 0.
        assertEquals(List.of(1L, 4L, 2L), events.stream().map(e -> e.id).toList());
        assertEquals(List.of("low1", Map.of(), Map.of("k", "v", "n", "m")), List.of(events.get(0).summary.name, events.get(0).summary.metadata, events.get(2).summary.metadata));
        var batch = new EventBatch(store, store);
        // An empty id list deletes nothing; the next call deletes events 2 and 3 along with all
        // their metadata, leaving events 1, 4 and 5.
        new SwitchDelegate(5, batch, List.of()).execute();
        new SwitchDelegate(5, batch, List.of(2L, 3L)).execute();
        assertEquals(List.of(3L, 0L), List.of(DatabaseUtils.queryNumEntries(db, "events"), DatabaseUtils.queryNumEntries(db, "event_metadata")));
        new SwitchDelegate(6, batch, new HashMap<>(Map.of("src", 2))).execute();
        // Drop counts add up per log source: 2 and then 3 for "src" give 5 in one row, and "other"
        // goes into its own row.
        new SwitchDelegate(6, batch, new HashMap<>(Map.of("src", 3, "other", 1))).execute();
        assertEquals(5, DatabaseUtils.longForQuery(db, "SELECT count FROM dropped_events WHERE log_source = 'src' AND reason = 'INVALID_PAYLOD'", null));
    }

    @Test
    public void producesInTraceDecryptsAndHandsValuesOn() throws Exception {
        // The producer joins the current trace section with the resolved dependency, so the result
        // shows production ran inside a section named after the component.
        var holder = new TraceHolder(query -> ShadowTrace.getCurrentSections().peek() + ":" + query.get(String.class));
        assertEquals("component:dep", new SwitchDelegate(0, "component", holder).produce(Map.of(String.class, "dep")::get));
        // The section is closed once production returns, leaving the trace stack empty.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        SecretKey key = new SecretKeySpec(new byte[16], "AES");
        var cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, new byte[12]));
        // The buffer holds a 12-byte prefix followed by the GCM output: 34 = 12 + 6 plaintext
        // bytes + 16 tag bytes.
        var payload = new EncryptedPayload(ByteBuffer.allocate(34).put(new byte[12]).put(cipher.doFinal("secret".getBytes())).array());
        assertArrayEquals("secret".getBytes(), (byte[]) new SwitchDelegate(0, new Decryptor(), new KeyHolder(key)).decrypt(payload));
        var wrongKey = new KeyHolder(new SecretKeySpec("0123456789abcdef".getBytes(), "AES"));
        // A different 16-byte key fails GCM tag verification, which is reported as a
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> new SwitchDelegate(0, new Decryptor(), wrongKey).decrypt(payload));
        List<Object> got = new ArrayList<>();
        var adapter = new ResultAdapter();
        // onAvailable ignores its null argument and gives the adapter itself to the handler.
        new SwitchDelegate(0, adapter, (ResultHandler) got::add).onAvailable(null);
        // Both listeners receive the same provider, first then second, giving "1p" and "2p".
        new SwitchDelegate(0, (ProviderListener) p -> got.add("1" + p.get()), (ProviderListener) p -> got.add("2" + p.get())).handle(() -> "p");
        var ok = new Task();
        ok.complete("user", null);
        var bad = new Task();
        bad.complete(null, new IllegalStateException("fetch failed"));
        new SwitchDelegate(0, (AuthResultCallback) r -> got.add(r.value), null).onComplete(ok);
        // A failed task reaches the callback as a RemoteConfigException whose message, and whose
        // details entry "message", both carry the task's exception message.
        new SwitchDelegate(0, (AuthResultCallback) r -> got.add(r.error), null).onComplete(bad);
        var error = (RemoteConfigException) got.get(4);
        assertEquals(List.of(adapter, "1p", "2p", "user", "fetch failed", "fetch failed"), List.of(got.get(0), got.get(1), got.get(2), got.get(3), error.getMessage(), error.details.get("message")));
    }

    @Test
    public void attachCompleterStartsScreenFlashMeteringAndZoom() throws Exception {
        var flash = new ScreenFlashWrapper();
        List<String> lit = new ArrayList<>();
        long before = System.currentTimeMillis();
        // Variant 10 lights the screen through the listener in the AtomicReference and completes
        // with null.
        assertNull(done(start(10, new ScreenFlashTask(flash, null), new AtomicReference<ScreenFlashListener>(() -> lit.add("lit")))));
        // The flash deadline must fall between 3000 ms after the start and 3000 ms after now, so
        // it was set about three seconds after the call.
        assertTrue(lit.size() == 1 && flash.deadline >= before + 3000 && flash.deadline <= System.currentTimeMillis() + 3000);

        var chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CONTROL_MAX_REGIONS_AF, 1);
        shadowOf(chars).set(CONTROL_MAX_REGIONS_AE, 1);
        // One AF and one AE region are allowed and no AWB maximum is set, so AWB points are
        // dropped.
        shadowOf(chars).set(CONTROL_AF_AVAILABLE_MODES, new int[]{0, 1});
        var zoom = new ZoomImpl(new Rect(0, 0, 4000, 3000));
        var metering = metering(chars, zoom);
        metering.active = true;
        var centre = new MeteringPoint(0.5f, 0.5f, 0.1f);
        // Two AF points, one AE point at x=2 (outside the 0..1 range) and one AWB point.
        var action = new MeteringAction(List.of(centre, centre), List.of(new MeteringPoint(2, 0, 0.1f)), List.of(centre), 0);
        Future first = start(12, metering, action);
        Future second = start(12, metering, action);
        // Starting a second action while the first is pending cancels the first with
        // CancelledOperationException.
        assertTrue(failure(first) instanceof CancelledOperationException);
        // The AF list is capped at one region and the out-of-range AE point is dropped; the centre
        // point of size 0.1 on a 4000x3000 crop gives 400x300 around (2000, 1500), that is
        // 1800..2200 by 1350..1650.
        assertEquals(List.of(1, 0, 0, new Rect(1800, 1350, 2200, 1650)), List.of(metering.afRects.length, metering.aeRects.length, metering.awbRects.length, metering.afRects[0].getRect()));
        // A capture result carrying AF state 4 and the control's current session id completes the
        // pending action with true.
        metering.control.onCaptureResult(TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AF_STATE, 4).setSequenceId((int) metering.control.sessionId).build());
        assertEquals(true, done(second));
        Future third = start(12, metering, action);
        // A timeout for an older focus sequence is ignored, so the third action stays pending.
        new MeteringTimeout(0, metering.focusSequence - 1, metering).run();
        assertTrue(!third.isDone());
        // Advancing the main looper five seconds lets the real scheduled timeout fire, which
        // completes the action with false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(false, done(third));

        var zoomState = new ZoomStateHolder(metering.control, zoom, Runnable::run);
        zoomState.active = true;
        assertNull(done(start(14, zoomState, new ZoomSnapshot(2))));
        // Ratio 2 halves the 4000x3000 crop to 2000x1500 centred, so 1000..3000 by 750..2250.
        assertEquals(new Rect(1000, 750, 3000, 2250), zoom.cropRegion());
        zoomState.active = false;
        zoomState.zoomValues.setZoomRatio(3);
        assertTrue(failure(start(14, zoomState, new ZoomSnapshot(4))) instanceof CancelledOperationException);
        // When inactive, the request fails and both the live state and the zoom values go back to
        // ratio 1, discarding the 3 set directly.
        assertTrue(zoomState.liveState.ratio == 1 && zoomState.zoomValues.ratio == 1);
    }

    @Test
    public void meteringFailsWhenInactiveOrWithoutRegions() {
        var metering = metering(ShadowCameraCharacteristics.newCameraCharacteristics(), new ZoomImpl(new Rect(0, 0, 400, 300)));
        var action = new MeteringAction(List.of(new MeteringPoint(0.5f, 0.5f, 0.1f)), List.of(), List.of(), 0);
        // Metering is refused with this message before anything else is checked while the camera
        // is inactive.
        assertEquals("Camera is not active.", failure(start(12, metering, action)).getMessage());
        metering.active = true;
        // Default characteristics allow no metering regions, so an active request with only an AF
        // point fails with IllegalArgumentException.
        assertTrue(failure(start(12, metering, action)) instanceof IllegalArgumentException);
    }

    @Test
    public void attachCompleterInitialisesCameraAndKeepsRecreationCompleter() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        var initializer = new CameraInitializer(Runnable::run);
        assertNull(done(start(17, initializer, app)));
        // Variant 17 collects the ids reported by the camera manager.
        assertEquals(List.of("0"), initializer.cameraIds);
        var recreation = new AtomicReference<CompleterCallback>();
        Future surface = start(0, new SurfaceStatus(null, null, null), recreation);
        // Variant 0 on a surface status stores its completer in the AtomicReference, so setting a
        // value there completes the returned future.
        recreation.get().set("again");
        assertEquals("again", done(surface));
        // The completer's tag starts with a fixed surface-recreation prefix.
        assertTrue(((String) recreation.get().tag).startsWith("SurfaceRequest-surface-recreation("));
    }
}
