package plugin.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import Z5.D_2;
import Z5.g0_2;
import x.x0;

/** Serves several callback roles; {@code kind} selects the role and {@code target} holds its state. */
public final class MultiplexedDelegate implements V3.b_2, io.flutter.view.r_2, a2.J_2, g1.q_2, e1.c_2, g3.b_2, h5.b_2, g1.j_2, h.r_2, i.l_2, i1.s_2, Y7.e_2, io.flutter.plugin.editing.a_2, k7.k_2, o5.c_2 {

  /**
   * Fixed at construction; methods cast target without checking kind, so a mismatched kind throws
   * ClassCastException.
   */
  public final int kind;

  /**
   * Public and non-final, so target may be replaced after construction.
   */
  public Object target;

  public MultiplexedDelegate(params.ParameterBuilder source) {
    this.kind = 5;
    this.target = source.values;
  }

  /**
   * Kinds 6, 7, 8, 9 and 25 get their own targets; every other kind gets an AtomicBoolean starting
   * false.
   */
  public MultiplexedDelegate(int kind) {
    this.kind = kind;
    switch (kind) {
      case 6: {
        try {
          this.target = XmlPullParserFactory.newInstance();
          return;
        } catch (XmlPullParserException e) {
          // Rethrown unchecked, so a kind-6 instance always holds a factory.
          throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
        }
      }
      case 7: {
        // Access order is on, so iteration runs from least to most recently accessed, and get()
        // moves an entry to the end.
        this.target = new LinkedHashMap(0, 0.75f, true);
        return;
      }
      case 9: {
        // Target stays null unless assigned through the public field.
        return;
      }
      case 8: {
        this.target = new F7.d_2(11);
        return;
      }
      case 25: {
        this.target = new ConcurrentHashMap(16);
        return;
      }
      default: {
        this.target = new AtomicBoolean(false);
        return;
      }
    }
  }

  public MultiplexedDelegate(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public MultiplexedDelegate(B3.b_2 source) {
    this.kind = 26;
    this.target = m.b_2.a(source.a);
  }

  @Override
  public void a(Object obj) {
    // obj must be an Integer, or the cast throws.
    g0_2.b(((Integer) obj).longValue(), (D_2) this.target);
  }

  @Override
  public void b(h.k_2 menu, boolean closeAll) {
    if (menu instanceof h.y_2) {
      ((h.y_2) menu).w.j().c(false);
    }
    h.r_2 callback = ((i.i_2) this.target).E;
    if (callback != null) {
      callback.b(menu, closeAll);
    }
  }

  @Override
  public void c(g1.l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
  }

  @Override
  public int d(View view) {
    return view.getTop() - ((a2.s_2) view.getLayoutParams()).a.top - ((a2.s_2) view.getLayoutParams()).topMargin;
  }

  @Override
  public void e(Throwable error) {
    D_2 reply = (D_2) this.target;
    // An x.n_2 error is reported as a null success, not as an error.
    if (error instanceof x.n_2) {
      g0_2.b(null, reply);
    } else {
      g0_2.a(error, reply);
    }
  }

  @Override
  public Object f(Uri uri, K0.j_2 input) throws IOException {
    try {
      XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
      // A null encoding lets the parser detect it from the stream.
      parser.setInput(input, null);
      return (b1.c_2) new b1.h_2(uri.toString()).e(parser);
    } catch (XmlPullParserException e) {
      throw F0.G_2.b(null, e);
    }
  }

  @Override
  public void g() {
    i1.e_2 renderer = (i1.e_2) this.target;
    Surface surface = renderer.p1;
    if (surface != null) {
      O0.j_2 dispatcher = renderer.e1;
      Handler handler = dispatcher.a;
      if (handler != null) {
        // The timestamp is taken when posting, not when the handler runs.
        handler.post(new a6.j_2(dispatcher, surface, SystemClock.elapsedRealtime()));
      }
      // Set only when a surface exists.
      renderer.s1 = true;
    }
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 10:
        Context context = (Context) ((MultiplexedDelegate) this.target).target;
        return new f3.d_2(context, new T5.d_2(22), new T5.b_2(22));
      case 11:
        n4.f_2 firebaseApp = (n4.f_2) ((R0.c_2) this.target).A;
        internal.KotlinChecks.checkParameterNotNull(firebaseApp, "firebaseApp");
        return f5.Q_2.a(firebaseApp);
      case 12:
        return new f5.Z_2((f5.j0_2) ((h5.c_2) this.target).get());
      case 13:
        return this.target;
      default:
        // Any kind other than 10 to 13 lands here and needs a p6.a_2 target.
        String packageName = ((Context) ((p6.a_2) this.target).get()).getPackageName();
        if (packageName != null) {
          return packageName;
        }
        // A null package name is turned into an exception, never returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }

  @Override
  public void h() {
    x0 surfaceStatus = (x0) this.target;
    surfaceStatus.d();
    surfaceStatus.k.set(null);
  }

  @Override
  public void i() {
  }

  public int canAuthenticate2(int authenticators) {
    BiometricManager biometricManager = (BiometricManager) target; // android.hardware.biometrics.BiometricManager
    // A null manager is logged and answered with 1 instead of throwing.
    if (biometricManager == null) {
      Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
      return 1; // BIOMETRIC_ERROR_HW_UNAVAILABLE
    }
    return m.c_2.a(biometricManager, authenticators);
  }

  @Override
  public void k() {
  }

  @Override
  public void l(r7.f_2 name, Object value) {
  }

  @Override
  public k7.k_2 m(r7.b_2 classId, r7.f_2 name) {
    return null;
  }

  @Override
  public boolean n(h.k_2 menu) {
    i.i_2 presenter = (i.i_2) this.target;
    // The presenter's own menu C is never forwarded.
    if (menu == presenter.C) {
      return false;
    }
    ((h.y_2) menu).x.getClass();
    presenter.getClass();
    h.r_2 callback = presenter.E;
    if (callback != null) {
      return callback.n(menu);
    }
    return false;
  }

  @Override
  public k7.l_2 o(r7.f_2 name) {
    // Only the name "b" gets a visitor; every other name gets null.
    if ("b".equals(name.b())) {
      return new l7.c_2(this, 2);
    }
    return null;
  }

  @Override
  public int q() {
    return ((a2.r_2) this.target).u();
  }

  @Override
  public int r() {
    a2.r_2 layoutManager = (a2.r_2) this.target;
    return layoutManager.g - layoutManager.r();
  }

  @Override
  public void s() {
    i1.e_2 renderer = (i1.e_2) this.target;
    if (renderer.p1 != null) {
      renderer.H0(0, 1);
    }
  }

  @Override
  public R1.e_2 t(g1.l_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
    ((P0.d_2) this.target).B.z(iOException);
    // The same result is returned for every errorCount.
    return g1.o_2.E;
  }

  @Override
  public void u(r7.f_2 name, w7.f_2 literal) {
  }

  @Override
  public View v(int index) {
    return ((a2.r_2) this.target).o(index);
  }

  @Override
  public void w(r7.f_2 name, r7.b_2 enumClassId, r7.f_2 entryName) {
  }

  @Override
  public int x(View view) {
    return view.getBottom() + ((a2.s_2) view.getLayoutParams()).a.bottom + ((a2.s_2) view.getLayoutParams()).bottomMargin;
  }

  @Override
  public void y(g1.l_2 loadable, long elapsedRealtimeMs, long loadDurationMs) {
    P0.d_2 owner = (P0.d_2) this.target;
    boolean ready;
    // The flag is read under the h1.b_2.b lock so it matches writers holding that lock.
    synchronized (h1.b_2.b) {
      ready = h1.b_2.c;
    }
    if (!ready) {
      // When not ready, owner.a() is skipped and a wrapped ConcurrentModificationException is
      // reported.
      IOException iOException = new IOException(new ConcurrentModificationException());
      owner.B.z(iOException);
    } else {
      owner.a();
    }
  }

  @Override
  public Object z(Y7.f_2 collector, continuations.Suspension continuation) {
    Object result = ((Y7.e_2) this.target).z(new i6.z(collector, 0), continuation);
    // The suspension marker passes through; any other result becomes q6.m_2.a.
    return result == v6.a_2.COROUTINE_SUSPENDED ? result : q6.m_2.a;
  }
}
