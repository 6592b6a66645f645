/*
 * One object plays many callback roles, each reading the same public target field. The kind set at
 * construction picks what target holds, and every interface method casts target to the type its
 * role expects. A method called on an instance built for another role therefore fails with a
 * ClassCastException. Only get() branches on kind itself; the other methods rely on target's type
 * alone.
 */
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

import camera.proxy.CallReply;
import camera.proxy.ReplySender;
import camera.SurfaceRequestStatus;

/** Serves several callback roles; {@code kind} selects the role and {@code target} holds its state. */
public final class MultiplexedDelegate implements callbacks.OutcomeCallback, io.flutter.view.r_2, layout.ViewBoundsCallback, loader.Parser, e1.c_2, g3.b_2, inject.ScopedProvider, loader.LoaderCallback, menus.MenuCallback, i.l_2, rendering.FrameCallback, flow.Flow, io.flutter.plugin.editing.a_2, annotations.ArgumentVisitor, o5.c_2 {

  /**
   * Read only by get(); the other methods ignore it.
   */
  public final int kind;

  /**
   * Not final, so it can be replaced after construction; each method casts it again on every call.
   */
  public Object target;

  /**
   * Fixes kind at 5 and keeps the builder's values object as target.
   */
  public MultiplexedDelegate(params.ParameterBuilder source) {
    this.kind = 5;
    this.target = source.values;
  }

  /**
   * Builds a default target for the given kind; any kind not listed, for example 3, gets a false
   * AtomicBoolean.
   */
  public MultiplexedDelegate(int kind) {
    this.kind = kind;
    switch (kind) {
      case 6: {
        try {
          // A failure to create the factory is rethrown unchecked, so construction never yields a
          // kind-6 instance without a factory.
          this.target = XmlPullParserFactory.newInstance();
          return;
        } catch (XmlPullParserException e) {
          throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
        }
      }
      case 7: {
        // Passing true as the third argument gives access order: each get moves that entry to the
        // end, so iteration runs from least to most recently used.
        this.target = new LinkedHashMap(0, 0.75f, true);
        return;
      }
      // Kind 9 leaves target null.
      case 9: {
        return;
      }
      case 8: {
        this.target = new DelegateTarget(11);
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

  /**
   * The manager may be null; canAuthenticate2 handles that case.
   */
  public MultiplexedDelegate(BiometricContext source) {
    this.kind = 26;
    this.target = BiometricManagers.from(source.context);
  }

  /**
   * target must be a CallReply, and obj an Integer widened to long, so 3 is sent as 3L; a null obj
   * throws a NullPointerException on unboxing.
   */
  @Override
  public void onSuccess(Object obj) {
    ReplySender.success(((Integer) obj).longValue(), (CallReply) this.target);
  }

  @Override
  public void onCloseMenu(menus.Menu menu, boolean closeAll) {
    // Closing a submenu first closes the root menu above it, then forwards the close to the
    // presenter's callback, if one is set.
    if (menu instanceof menus.SubMenu) {
      ((menus.SubMenu) menu).parentMenu.getRootMenu().close(false);
    }
    menus.MenuCallback callback = ((menus.MenuPresenter) this.target).callback;
    if (callback != null) {
      callback.onCloseMenu(menu, closeAll);
    }
  }

  @Override
  public void onLoadCanceled(loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
  }

  @Override
  public int getChildStart(View view) {
    // Measured outward from the view's top: top 50, decor inset 4 and margin 6 give 40.
    return view.getTop() - ((layout.LayoutParams) view.getLayoutParams()).decorInsets.top - ((layout.LayoutParams) view.getLayoutParams()).topMargin;
  }

  @Override
  public void onFailure(Throwable error) {
    CallReply reply = (CallReply) this.target;
    // A camera.OperationCanceledException is reported as a null success, not as an error.
    if (error instanceof camera.OperationCanceledException) {
      ReplySender.success(null, reply);
    } else {
      ReplySender.error(error, reply);
    }
  }

  @Override
  public Object parse(Uri uri, loader.LoadedInputStream input) throws IOException {
    try {
      // target must be the factory made for kind 6; each call gets a fresh parser.
      XmlPullParser parser = ((XmlPullParserFactory) this.target).newPullParser();
      // A null encoding lets the parser detect the encoding from the stream.
      parser.setInput(input, null);
      return new manifest.ManifestParser(uri.toString()).parse(parser);
    } catch (XmlPullParserException e) {
      // Parser errors are turned into a malformed-manifest ParserException.
      throw loader.ParserException.createForMalformedManifest(null, e);
    }
  }

  @Override
  public void onFirstFrameRendered() {
    rendering.VideoRenderer renderer = (rendering.VideoRenderer) this.target;
    Surface surface = renderer.p1;
    // Nothing happens without a surface; with one, s1 is set even when no handler exists to post
    // the event.
    if (surface != null) {
      rendering.VideoEventDispatcher dispatcher = renderer.e1;
      Handler handler = dispatcher.handler;
      if (handler != null) {
        handler.post(new rendering.FirstFrameRendered(dispatcher, surface, SystemClock.elapsedRealtime()));
      }
      renderer.s1 = true;
    }
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 10:
        // Kind 10 expects another delegate whose own target is a Context.
        Context context = (Context) ((MultiplexedDelegate) this.target).target;
        return new transport.CreationContext(context, new clock.WallClock(22), new clock.UptimeClock(22));
      case 11:
        appinfo.AppInstance firebaseApp = ((appinfo.AppComponent) this.target).app;
        // Fails at once if the app field is null.
        internal.KotlinChecks.checkParameterNotNull(firebaseApp, "firebaseApp");
        return appinfo.ApplicationInfos.of(firebaseApp);
      case 12:
        return new sessions.SessionDataHolder((sessions.SessionData) ((inject.SingleCheck) this.target).get());
      case 13:
        return this.target;
      default:
        // Any kind other than 10 to 13 lands here and needs an inject.Provider target.
        String packageName = ((Context) ((inject.Provider) this.target).get()).getPackageName();
        // A null package name is refused with a NullPointerException rather than returned.
        if (packageName != null) {
          return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }

  @Override
  public void h() {
    SurfaceRequestStatus surfaceStatus = (SurfaceRequestStatus) this.target;
    // Marks the status done before completing its completer with null.
    surfaceStatus.markDone();
    surfaceStatus.completer.set(null);
  }

  @Override
  public void i() {
  }

  public int canAuthenticate2(int authenticators) {
    BiometricManager biometricManager = (BiometricManager) target; // android.hardware.biometrics.BiometricManager
    // A null manager is logged and reported as hardware unavailable instead of throwing.
    if (biometricManager == null) {
      Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
      return BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
    }
    return AuthenticationCheck.canAuthenticate(biometricManager, authenticators);
  }

  @Override
  public void visitEnd() {
  }

  @Override
  public void visit(naming.Name name, Object value) {
  }

  @Override
  public annotations.ArgumentVisitor visitAnnotation(naming.ClassId classId, naming.Name name) {
    return null;
  }

  @Override
  public boolean onOpenSubMenu(menus.Menu menu) {
    menus.MenuPresenter presenter = (menus.MenuPresenter) this.target;
    // The presenter's own menu is never forwarded.
    if (menu == presenter.menu) {
      return false;
    }
    ((menus.SubMenu) menu).item.getClass();
    presenter.getClass();
    menus.MenuCallback callback = presenter.callback;
    if (callback != null) {
      return callback.onOpenSubMenu(menu);
    }
    return false;
  }

  @Override
  public annotations.ArrayArgumentVisitor visitArray(naming.Name name) {
    // Only an argument named b gets a string-array collector; all other names return null.
    if ("b".equals(name.asString())) {
      return new annotations.StringArrayCollector(this, 2);
    }
    return null;
  }

  @Override
  public int getParentStart() {
    return ((layout.LayoutManager) this.target).getPaddingTop();
  }

  @Override
  public int getParentEnd() {
    layout.LayoutManager layoutManager = (layout.LayoutManager) this.target;
    // The bottom edge inside padding: height 800 with bottom padding 16 gives 784.
    return layoutManager.height - layoutManager.getPaddingBottom();
  }

  @Override
  public void onFrameDropped() {
    rendering.VideoRenderer renderer = (rendering.VideoRenderer) this.target;
    if (renderer.p1 != null) {
      // Only runs while the renderer has a surface.
      renderer.H0(0, 1);
    }
  }

  @Override
  public loader.LoadErrorAction onLoadError(loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
    ((clock.ClockSyncWaiter) this.target).B.z(iOException);
    return loader.LoadErrorActions.DONT_RETRY;
  }

  @Override
  public void visitClassLiteral(naming.Name name, annotations.ClassLiteral literal) {
  }

  @Override
  public View getChildAt(int index) {
    return ((layout.LayoutManager) this.target).getChildAt(index);
  }

  @Override
  public void visitEnum(naming.Name name, naming.ClassId enumClassId, naming.Name entryName) {
  }

  @Override
  public int getChildEnd(View view) {
    // Mirror of getChildStart: bottom plus decor inset plus margin.
    return view.getBottom() + ((layout.LayoutParams) view.getLayoutParams()).decorInsets.bottom + ((layout.LayoutParams) view.getLayoutParams()).bottomMargin;
  }

  @Override
  public void onLoadCompleted(loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
    clock.ClockSyncWaiter owner = (clock.ClockSyncWaiter) this.target;
    boolean ready;
    // The flag is read under the clock.ClockSyncState.LOCK lock so it matches writers holding that lock.
    synchronized (clock.ClockSyncState.LOCK) {
      ready = clock.ClockSyncState.synced;
    }
    // If the sync flag is not yet set, the completed load counts as a failure, reported as an
    // IOException that wraps a ConcurrentModificationException; otherwise the owner's a() runs.
    if (!ready) {
      IOException iOException = new IOException(new ConcurrentModificationException());
      owner.B.z(iOException);
    } else {
      owner.a();
    }
  }

  @Override
  public Object collect(flow.FlowCollector collector, continuations.Suspension continuation) {
    // Each value is passed through a PassThroughCollector wrapping the caller's collector.
    Object result = ((flow.Flow) this.target).collect(new flow.PassThroughCollector(collector, 0), continuation);
    // The suspension marker passes through; any other result becomes Unit.
    return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
  }
}
