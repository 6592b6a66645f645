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
    private final List<Object> got = new ArrayList<>();

    @Test
    public void repliesSuccessOrError() {
        Z5.D_2 reply = new Z5.D_2() {
            public void success(Object value) { got.add(value); }
            public void error(Throwable error) { got.add(error); }
        };
        MultiplexedDelegate delegate = new MultiplexedDelegate(1, reply);
        Exception boom = new Exception();
        delegate.a(5);
        delegate.e(new x.n_2());
        delegate.e(boom);
        assertEquals(Arrays.asList(5L, null, boom), got);
    }

    @Test
    public void menuEventsGoToPresenterCallback() {
        h.k_2 root = new h.k_2();
        h.y_2 sub = new h.y_2(new h.y_2(root, "a"), "b");
        i.i_2 presenter = new i.i_2();
        presenter.C = root;
        presenter.E = new h.r_2() {
            public void b(h.k_2 menu, boolean closeAll) { got.add(menu); }
            public boolean n(h.k_2 menu) { got.add(menu); return true; }
        };
        MultiplexedDelegate delegate = new MultiplexedDelegate(2, presenter);
        delegate.b(sub, true);
        assertTrue(root.closed && delegate.n(sub) && !delegate.n(root));
        assertEquals(Arrays.asList(sub, sub), got);
    }

    @Test
    public void boundsOfDecoratedChildren() {
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(0, 10, 0, 20);
        MultiplexedDelegate delegate = new MultiplexedDelegate(3, new a2.r_2(parent));
        parent.layout(0, 0, 100, 300);
        View child = new View(context);
        parent.addView(child);
        a2.s_2 params = new a2.s_2(100, 50);
        params.topMargin = 3;
        params.bottomMargin = 4;
        params.a.set(0, 5, 0, 6);
        child.setLayoutParams(params);
        child.layout(0, 40, 100, 90);
        assertEquals(Arrays.asList(32, 100, 10, 280), Arrays.asList(delegate.d(child), delegate.x(child), delegate.q(), delegate.r()));
        assertSame(child, delegate.v(0));
    }

    private Object parse(String xml) throws IOException {
        return new MultiplexedDelegate(6).f(Uri.parse("https://example.com/m"), new K0.j_2(new ByteArrayInputStream(xml.getBytes())));
    }

    @Test
    public void parsesManifest() throws IOException {
        b1.c_2 root = (b1.c_2) parse("<M d=\"10\"><S t=\"v\"><L/></S></M>");
        b1.c_2 stream = root.c.get(0);
        assertEquals("M10Sv1L", root.a + root.b.get("d") + stream.a + stream.b.get("t") + stream.c.size() + stream.c.get(0).a);
    }

    @Test
    public void malformedManifestIsParserException() {
        assertThrows(F0.G_2.class, () -> parse("<M><S></M>"));
    }

    @Test
    public void rendererFirstFrameAndDroppedFrames() {
        i1.e_2 renderer = new i1.e_2(new O0.j_2(new Handler(Looper.getMainLooper()), (surface, ms) -> got.add(surface)));
        MultiplexedDelegate delegate = new MultiplexedDelegate(4, renderer);
        delegate.g();
        delegate.s();
        assertFalse(renderer.s1);
        renderer.p1 = new Surface(new SurfaceTexture(0));
        delegate.g();
        delegate.s();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renderer.s1);
        assertEquals(1, renderer.droppedFrames);
        assertEquals(Arrays.asList(renderer.p1), got);
    }

    @Test
    public void providers() {
        f3.d_2 creation = (f3.d_2) new MultiplexedDelegate(10, new MultiplexedDelegate(13, context)).get();
        assertSame(context, creation.a);
        assertEquals(context.getPackageName(), ((android.content.pm.ApplicationInfo) new MultiplexedDelegate(11, new R0.c_2(new n4.f_2(context))).get()).packageName);
        f5.j0_2 source = new f5.j0_2();
        assertSame(source, ((f5.Z_2) new MultiplexedDelegate(12, new h5.c_2(() -> source)).get()).a);
        assertEquals(context.getPackageName(), new MultiplexedDelegate(14, (p6.a_2) () -> context).get());
        assertThrows(NullPointerException.class, () -> new MultiplexedDelegate(11, new R0.c_2(null)).get());
    }

    @Test
    public void surfaceRequestDone() throws Exception {
        x.x0 request = new x.x0();
        new MultiplexedDelegate(15, request).h();
        assertTrue(request.done && request.k.future.isDone() && request.k.future.get() == null);
    }

    @Test
    public void biometricAvailability() {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS, new MultiplexedDelegate(new B3.b_2(context)).canAuthenticate2(BiometricManager.Authenticators.BIOMETRIC_WEAK));
        assertEquals(1, new MultiplexedDelegate(26, null).canAuthenticate2(BiometricManager.Authenticators.BIOMETRIC_WEAK));
    }

    @Test
    public void loaderErrorAndCompletion() {
        P0.d_2 owner = new P0.d_2(got::add);
        MultiplexedDelegate delegate = new MultiplexedDelegate(16, owner);
        IOException error = new IOException();
        assertSame(g1.o_2.E, delegate.t(null, 0, 0, error, 3));
        h1.b_2.c = false;
        delegate.y(null, 0, 0);
        assertFalse(owner.synced);
        assertTrue(((IOException) got.get(1)).getCause() instanceof ConcurrentModificationException);
        h1.b_2.c = true;
        delegate.y(null, 0, 0);
        assertTrue(owner.synced && got.get(0) == error && got.size() == 2);
    }

    @Test
    public void annotationArgumentVisitor() {
        MultiplexedDelegate delegate = new MultiplexedDelegate(17, null);
        assertNull(delegate.o(new r7.f_2("d1")));
        k7.l_2 array = delegate.o(new r7.f_2("b"));
        array.visit("x");
        array.visit(2);
        array.visit("y");
        array.visitEnd();
        delegate.k();
        assertNull(delegate.m(null, null));
        assertArrayEquals(new String[] {"x", "y"}, (String[]) delegate.target);
    }

    @Test
    public void collectsThroughMappingCollector() {
        MultiplexedDelegate delegate = new MultiplexedDelegate(18, (Y7.e_2) (collector, c) -> {
            collector.a(1, c);
            return collector.a(2, c);
        });
        assertSame(q6.m_2.a, delegate.z((value, c) -> got.add(value), null));
        assertEquals(Arrays.asList(1, 2), got);
        assertSame(v6.a_2.COROUTINE_SUSPENDED, delegate.z((value, c) -> v6.a_2.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void constructorTargets() {
        params.ParameterBuilder builder = new params.ParameterBuilder();
        MultiplexedDelegate signals = new MultiplexedDelegate(builder);
        assertTrue(signals.kind == 5 && signals.target == builder.values);
        assertTrue(new MultiplexedDelegate(6).target instanceof XmlPullParserFactory);
        Map lru = (Map) new MultiplexedDelegate(7).target;
        lru.put(1, 1);
        lru.put(2, 2);
        lru.get(1);
        assertEquals(Arrays.asList(2, 1), new ArrayList<>(lru.keySet()));
        assertEquals(11, ((F7.d_2) new MultiplexedDelegate(8).target).kind);
        assertNull(new MultiplexedDelegate(9).target);
        assertTrue(new MultiplexedDelegate(25).target instanceof ConcurrentHashMap);
        assertFalse(((AtomicBoolean) new MultiplexedDelegate(0).target).get());
    }
}
