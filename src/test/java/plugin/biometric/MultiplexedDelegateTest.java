/*
 * Tests a delegate class whose behavior is chosen by an integer kind passed to its constructor, or
 * by the type of a single constructor argument. Each test builds a delegate around a real or
 * simple collaborator, drives one kind's callbacks, and checks the outcome. Callbacks append what
 * they receive to the shared got list. Tests of the same kind number compare that list against the
 * expected order of delivery.
 */
package plugin.biometric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import camera.proxy.CallReply;
import clock.ClockSyncState;
import clock.ClockSyncWaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import manifest.ManifestElement;
import menus.Menu;
import menus.MenuCallback;
import menus.MenuPresenter;
import menus.SubMenu;
import rendering.VideoEventDispatcher;
import rendering.VideoRenderer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.xmlpull.v1.XmlPullParserFactory;

@RunWith(RobolectricTestRunner.class)
public class MultiplexedDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance per method, so this list starts empty in each test.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void repliesSuccessOrError() {
        CallReply reply = new CallReply() {
            public void success(Object value) { got.add(value); }
            public void error(Throwable error) { got.add(error); }
        };
        MultiplexedDelegate delegate = new MultiplexedDelegate(1, reply);
        Exception boom = new Exception();
        delegate.onSuccess(5);
        delegate.onFailure(new camera.OperationCanceledException());
        delegate.onFailure(boom);
        // onSuccess(5) is expected to reach the reply widened to 5L. A cancellation arrives as
        // null, and any other failure arrives as the same exception object.
        assertEquals(Arrays.asList(5L, null, boom), got);
    }

    @Test
    public void menuEventsGoToPresenterCallback() {
        Menu root = new Menu();
        SubMenu sub = new SubMenu(new SubMenu(root, "a"), "b");
        MenuPresenter presenter = new MenuPresenter();
        presenter.menu = root;
        presenter.callback = new MenuCallback() {
            public void onCloseMenu(Menu menu, boolean closeAll) { got.add(menu); }
            public boolean onOpenSubMenu(Menu menu) { got.add(menu); return true; }
        };
        MultiplexedDelegate delegate = new MultiplexedDelegate(2, presenter);
        delegate.onCloseMenu(sub, true);
        // onCloseMenu(sub, true) must close the root menu while reporting sub itself.
        // onOpenSubMenu returns true for a submenu and false for the root.
        assertTrue(root.closed && delegate.onOpenSubMenu(sub) && !delegate.onOpenSubMenu(root));
        // Only two entries are expected, so opening the root never reaches the callback.
        assertEquals(Arrays.asList(sub, sub), got);
    }

    @Test
    public void boundsOfDecoratedChildren() {
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(0, 10, 0, 20);
        MultiplexedDelegate delegate = new MultiplexedDelegate(3, new layout.LayoutManager(parent));
        parent.layout(0, 0, 100, 300);
        View child = new View(context);
        parent.addView(child);
        layout.LayoutParams params = new layout.LayoutParams(100, 50);
        params.topMargin = 3;
        params.bottomMargin = 4;
        params.decorInsets.set(0, 5, 0, 6);
        child.setLayoutParams(params);
        child.layout(0, 40, 100, 90);
        // The start is the child's top minus its decor inset and margin: 40 - 5 - 3 = 32. The end
        // is its bottom plus both: 90 + 6 + 4 = 100. The parent range is its top padding, 10, to
        // its height minus its bottom padding, 300 - 20 = 280.
        assertEquals(Arrays.asList(32, 100, 10, 280), Arrays.asList(delegate.getChildStart(child), delegate.getChildEnd(child), delegate.getParentStart(), delegate.getParentEnd()));
        assertSame(child, delegate.getChildAt(0));
    }

    /**
     * Kind 6 is the manifest parser. The URI is passed only because parse requires one.
     */
    private Object parse(String xml) throws IOException {
        return new MultiplexedDelegate(6).parse(Uri.parse("https://example.com/m"), new loader.LoadedInputStream(new ByteArrayInputStream(xml.getBytes())));
    }

    @Test
    public void parsesManifest() throws IOException {
        ManifestElement root = (ManifestElement) parse("<M d=\"10\"><S t=\"v\"><L/></S></M>");
        ManifestElement stream = root.children.get(0);
        // A single concatenated string checks root name and attribute, child name and attribute,
        // the child count, and the grandchild name in one assert.
        assertEquals("M10Sv1L", root.name + root.attributes.get("d") + stream.name + stream.attributes.get("t") + stream.children.size() + stream.children.get(0).name);
    }

    @Test
    public void malformedManifestIsParserException() {
        // The S element is never closed, so the parser's failure must surface as the loader's
        // ParserException type.
        assertThrows(loader.ParserException.class, () -> parse("<M><S></M>"));
    }

    @Test
    public void rendererFirstFrameAndDroppedFrames() {
        VideoRenderer renderer = new VideoRenderer(new VideoEventDispatcher(new Handler(Looper.getMainLooper()), (surface, ms) -> got.add(surface)));
        MultiplexedDelegate delegate = new MultiplexedDelegate(4, renderer);
        delegate.onFirstFrameRendered();
        delegate.onFrameDropped();
        // With no output surface set, both calls must leave the renderer unchanged.
        assertFalse(renderer.s1);
        renderer.p1 = new Surface(new SurfaceTexture(0));
        delegate.onFirstFrameRendered();
        delegate.onFrameDropped();
        // The dispatcher posts to the main-looper handler, so queued events must be run before the
        // listener's record can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renderer.s1);
        // Only the drop made after the surface was set is counted.
        assertEquals(1, renderer.droppedFrames);
        assertEquals(Arrays.asList(renderer.p1), got);
    }

    @Test
    public void providers() {
        // Kind 13 wraps a Context and kind 10 reads it, so the creation context should hold that
        // exact application context.
        transport.CreationContext creation = (transport.CreationContext) new MultiplexedDelegate(10, new MultiplexedDelegate(13, context)).get();
        assertSame(context, creation.applicationContext);
        assertEquals(context.getPackageName(), ((android.content.pm.ApplicationInfo) new MultiplexedDelegate(11, new appinfo.AppComponent(new appinfo.AppInstance(context))).get()).packageName);
        sessions.SessionData source = new sessions.SessionData();
        assertSame(source, ((sessions.SessionDataHolder) new MultiplexedDelegate(12, new inject.SingleCheck(() -> source)).get()).data);
        assertEquals(context.getPackageName(), new MultiplexedDelegate(14, (inject.Provider) () -> context).get());
        // An app instance built on a null context must fail with NullPointerException when get is
        // called, not return null.
        assertThrows(NullPointerException.class, () -> new MultiplexedDelegate(11, new appinfo.AppComponent(null)).get());
    }

    @Test
    public void surfaceRequestDone() throws Exception {
        camera.SurfaceRequestStatus request = new camera.SurfaceRequestStatus();
        new MultiplexedDelegate(15, request).h();
        // h() must mark the request done and complete its future with a null value.
        assertTrue(request.done && request.completer.future.isDone() && request.completer.future.get() == null);
    }

    @Test
    public void biometricAvailability() {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The shadow reports that it can authenticate, so a delegate built from a real
        // BiometricContext must return success. Kind 26 with a null target must instead report the
        // hardware as unavailable.
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS, new MultiplexedDelegate(new BiometricContext(context)).canAuthenticate2(BiometricManager.Authenticators.BIOMETRIC_WEAK));
        assertEquals(BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, new MultiplexedDelegate(26, null).canAuthenticate2(BiometricManager.Authenticators.BIOMETRIC_WEAK));
    }

    @Test
    public void loaderErrorAndCompletion() {
        ClockSyncWaiter owner = new ClockSyncWaiter(got::add);
        MultiplexedDelegate delegate = new MultiplexedDelegate(16, owner);
        IOException error = new IOException();
        // The first error is expected at got[0], and the delegate answers that the load should not
        // be retried.
        assertSame(loader.LoadErrorActions.DONT_RETRY, delegate.onLoadError(null, 0, 0, error, 3));
        ClockSyncState.synced = false;
        // While the global clock state is unsynced, completion must leave the owner unsynced. It
        // reports an IOException whose cause is a ConcurrentModificationException, at got[1].
        delegate.onLoadCompleted(null, 0, 0);
        assertFalse(owner.synced);
        assertTrue(((IOException) got.get(1)).getCause() instanceof ConcurrentModificationException);
        ClockSyncState.synced = true;
        delegate.onLoadCompleted(null, 0, 0);
        // Once the state is synced, completion marks the owner synced and reports nothing new, so
        // the list stays at two entries.
        assertTrue(owner.synced && got.get(0) == error && got.size() == 2);
    }

    @Test
    public void annotationArgumentVisitor() {
        MultiplexedDelegate delegate = new MultiplexedDelegate(17, null);
        // The array name d1 gets no visitor, while b gets one that keeps string elements.
        assertNull(delegate.visitArray(new naming.Name("d1")));
        annotations.ArrayArgumentVisitor array = delegate.visitArray(new naming.Name("b"));
        array.visit("x");
        array.visit(2);
        array.visit("y");
        array.visitEnd();
        delegate.visitEnd();
        assertNull(delegate.visitAnnotation(null, null));
        // The integer 2 is skipped, so after both visitEnd calls the target holds only x and y, in
        // order.
        assertArrayEquals(new String[] {"x", "y"}, (String[]) delegate.target);
    }

    @Test
    public void collectsThroughMappingCollector() {
        MultiplexedDelegate delegate = new MultiplexedDelegate(18, (flow.Flow) (collector, c) -> {
            collector.emit(1, c);
            return collector.emit(2, c);
        });
        // When the flow runs to the end, collect returns Unit, and both emitted values reach the
        // collector in order.
        assertSame(kotlin.Unit.INSTANCE, delegate.collect((value, c) -> got.add(value), null));
        assertEquals(Arrays.asList(1, 2), got);
        // When the collector suspends, collect must pass the suspension marker straight back.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, delegate.collect((value, c) -> CoroutineSingletons.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void constructorTargets() {
        params.ParameterBuilder builder = new params.ParameterBuilder();
        MultiplexedDelegate signals = new MultiplexedDelegate(builder);
        // The builder constructor selects kind 5 and keeps the builder's own values object as its
        // target, not a copy.
        assertTrue(signals.kind == 5 && signals.target == builder.values);
        assertTrue(new MultiplexedDelegate(6).target instanceof XmlPullParserFactory);
        Map lru = (Map) new MultiplexedDelegate(7).target;
        lru.put(1, 1);
        lru.put(2, 2);
        lru.get(1);
        // Kind 7 is an access-ordered map: reading key 1 moves it behind key 2.
        assertEquals(Arrays.asList(2, 1), new ArrayList<>(lru.keySet()));
        // Kind 8's target is itself a delegate target, of kind 11.
        assertEquals(11, ((DelegateTarget) new MultiplexedDelegate(8).target).kind);
        assertNull(new MultiplexedDelegate(9).target);
        assertTrue(new MultiplexedDelegate(25).target instanceof ConcurrentHashMap);
        assertFalse(((AtomicBoolean) new MultiplexedDelegate(0).target).get());
    }
}
