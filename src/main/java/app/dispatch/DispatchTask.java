/*
 * Bundles a target object, two arguments and a case code into one Runnable, so that many unrelated
 * callbacks can be posted to an executor as the same type: camera and recorder surface requests,
 * video encoder setup and reset, audio callbacks, metering and zoom, and Flutter plugin method
 * calls for analytics, crash reporting, remote config, installations and WebView. run() switches
 * on mCallbackCode and casts the three stored objects to the types that case expects, so the code
 * fixed at construction must match the argument types or run() throws ClassCastException. The
 * three typed constructors pin codes 11, 2 and 5, while the four-argument constructor accepts any
 * code, and every value outside 0 to 26 goes to the default branch. The fields are final, and any
 * state that changes lives in the target objects the fields point to.
 */
package app.dispatch;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Bundle;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.android.gms.internal.measurement.DebugLog;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Keeps nothing beyond its four final fields, so one instance can be run more than once, and each
 * run repeats the side effects of its case against the current state of its targets.
 */
public final class DispatchTask implements Runnable {
    /** The objects that will be used to complete the task. */
    public final Object mReuseableObjectList;
    /**
     * mObject1 and mObject2 are the first and second arguments of the case, with types that differ
     * by code: two Runnables for codes 1 and 6, a String and a Throwable for code 11, and a
     * completer and a zoom snapshot for code 26. In case 20 the receiver field itself holds the
     * argument map, and in case 8 it holds an AtomicBoolean.
     */
    public final Object mObject1;
    public final Object mObject2;
    /**
     * Selects the branch of run(); it is fixed at construction, so an instance always performs the
     * same action.
     */
    public final int mCallbackCode;

    /**
     * Builds a code-11 task: when run, message and cause are wrapped into one payload and passed
     * to encoderCallbacks.onError.
     */
    public DispatchTask(encoder.EncoderCallbacks encoderCallbacks, int type, String message, Throwable cause) {
        this.mCallbackCode = 11;
        this.mReuseableObjectList = encoderCallbacks;
        this.mObject1 = message;
        this.mObject2 = cause;
    }

    /**
     * Every branch ends in a return or a throw, so no case falls through into the next one.
     */
    @Override
    public final void run() {
        switch (this.mCallbackCode) {
            // Calls j on the holder's live data with the first observer only when that observer is
            // non-null, then always calls f with the second observer, in that order.
            case 0:
                support.LiveDataHolder liveDataHolder = (support.LiveDataHolder) this.mReuseableObjectList;
                androidx.lifecycle.z liveData = (androidx.lifecycle.z) liveDataHolder.liveData;
                StateObserver observer = (StateObserver) this.mObject1;
                if (observer != null) {
                    liveData.j(observer);
                }
                StateObserver observer2 = (StateObserver) this.mObject2;
                liveData.f(observer2);
                return;
            // The active flag is read when the task runs, not when it is built, and exactly one of
            // the two Runnables runs: the first while the session is active, otherwise the second.
            case 1:
                camera.CameraSession cameraSession = (camera.CameraSession) this.mReuseableObjectList;
                Runnable runnable = (Runnable) this.mObject1;
                Runnable runnable2 = (Runnable) this.mObject2;
                if (cameraSession.active) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            // Passes the surface request to the camera session's consumer and completes the
            // completer with null. A RuntimeException from accept goes into the completer instead
            // of escaping run(), but an Error still propagates to the executor.
            case 2:
                camera.CameraSession cameraSession2 = (camera.CameraSession) this.mReuseableObjectList;
                core.SurfaceRequest surfaceRequest = (core.SurfaceRequest) this.mObject1;
                Map map = Collections.EMPTY_MAP;
                futures.CompleterCallback completerCallback = (futures.CompleterCallback) this.mObject2;
                try {
                    cameraSession2.surfaceConsumer.accept(surfaceRequest);
                    completerCallback.set(null);
                    return;
                } catch (RuntimeException e) {
                    completerCallback.setException(e);
                    return;
                }
            // Forwards the capture key and the map entry to the handler unchanged.
            case 3:
                ((entries.EntrySetHandler) this.mReuseableObjectList).handle((camera.CaptureKey) this.mObject1, (Map.Entry) this.mObject2);
                return;
            // Loads the request's item list into the preloader. When the list is non-empty it
            // records the first item and the given current item, and it resolves a target only
            // when none is set. Last, it updates the preloader from the fetch service's timeline.
            case 4:
                player.StreamController streamController = (player.StreamController) this.mReuseableObjectList;
                collect.PlaybackRequest playbackRequest = (collect.PlaybackRequest) this.mObject1;
                media.ChannelItem channelItem = (media.ChannelItem) this.mObject2;
                components.StreamComponents streamComponents = streamController.components;
                control.Preloader preloader = streamComponents.preloader;
                fetch.FetchService fetchService = streamComponents.fetchService;
                collect.ItemList itemList = playbackRequest.items();
                // These getClass() calls act as null checks: a null fetchService or preloader
                // throws NullPointerException before any preloader field is written.
                fetchService.getClass();
                preloader.getClass();
                preloader.items = collect.ItemUtils.copyOf(itemList);
                // With an empty list, firstItem and currentItem keep their earlier values, and
                // channelItem is never null-checked.
                if (!itemList.isEmpty()) {
                    preloader.firstItem = (media.ChannelItem) itemList.get(0);
                    // A null channelItem throws here, but only when the list is non-empty, after
                    // items has already been replaced.
                    channelItem.getClass();
                    preloader.currentItem = channelItem;
                }
                // An existing target is kept, so resolveTarget runs only while target is null,
                // using the items, first item and preload index stored above.
                if ((media.ChannelItem) preloader.target == null) {
                    preloader.target = control.Preloader.resolveTarget(fetchService, (collect.ItemUtils) preloader.items, (media.ChannelItem) preloader.firstItem, (fetch.PreloadIndex) preloader.preloadIndex);
                }
                // fetchService must also be a TimerHost, or this cast throws ClassCastException
                // after the preloader fields have already changed.
                preloader.update(((player.TimerHost) fetchService).getTimeline());
                return;
            // Same flow as code 2, but it hands the request to the recorder session's consumer.
            case 5:
                recorder.RecorderSession recorderSession = (recorder.RecorderSession) this.mReuseableObjectList;
                core.SurfaceRequest surfaceRequest2 = (core.SurfaceRequest) this.mObject1;
                Map map2 = Collections.EMPTY_MAP;
                futures.CompleterCallback completerCallback2 = (futures.CompleterCallback) this.mObject2;
                try {
                    recorderSession.surfaceConsumer.accept(surfaceRequest2);
                    completerCallback2.set(null);
                    return;
                } catch (RuntimeException e) {
                    completerCallback2.setException(e);
                    return;
                }
            // Same choice as code 1, driven by the recorder session's active flag at run time.
            case 6:
                recorder.RecorderSession recorderSession2 = (recorder.RecorderSession) this.mReuseableObjectList;
                Runnable runnable3 = (Runnable) this.mObject1;
                Runnable runnable4 = (Runnable) this.mObject2;
                if (recorderSession2.active) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            // For a surface that is not yet serviced, builds and configures a new video encoder
            // session that replaces the holder's current one. A surface that is already serviced
            // only logs a warning.
            case 7:
                recording.RecordingSessionHolder recordingSessionHolder = (recording.RecordingSessionHolder) this.mReuseableObjectList;
                core.SurfaceStatus surfaceStatus = (core.SurfaceStatus) this.mObject1;
                EncoderInput encoderInput = (EncoderInput) this.mObject2;
                if (!surfaceStatus.isServiced()) {
                    camera.SessionState sessionState = recordingSessionHolder.recordingState.encoderSession;
                    // The ordinal of the current session's state decides the path. Ordinals 0, 2
                    // and 4 go straight on to build a new session, and 1 or 3 go on only when the
                    // session holds a different surface. Any other ordinal throws
                    // IllegalStateException naming the state.
                    int state = control.StateOrdinals.ordinal(sessionState.state);
                    if (state != 0 && state != 2 && state != 4) {
                        if (state != 1 && state != 3) {
                            throw new IllegalStateException("State " + support.SessionStates.describe(sessionState.state) + " is not handled");
                        }
                        // A session already holding this very surface is kept as it is.
                        if (((core.SurfaceStatus) sessionState.activeSurface) == surfaceStatus) {
                            DebugLog.warn("Recorder", "Ignore the SurfaceRequest " + surfaceStatus + " isServiced: " + surfaceStatus.isServiced() + " VideoEncoderSession: " + recordingSessionHolder.recordingState.encoderSession + " has been configured with a persistent in-progress recording.");
                            return;
                        }
                    }
                    // The new session reuses the current recording state's encoder factory,
                    // sequential executor and IO executor; its initial state is checked against
                    // ordinal 0 further down.
                    camera.SessionState sessionState2 = new camera.SessionState(recordingSessionHolder.recordingState.videoEncoderFactory, recordingSessionHolder.recordingState.sequentialExecutor, recordingSessionHolder.recordingState.ioExecutor);
                    recording.EncoderConfigHolder encoderConfigHolder = (recording.EncoderConfigHolder) recording.RecordingState.currentValue(recordingSessionHolder.recordingState.mediaSpec);
                    core.SurfaceRequest surfaceRequest3 = surfaceStatus.request;
                    // Resolves an encoder spec from the current media config, the video
                    // capabilities and the surface request; its name and optional record choose
                    // the encoder built next.
                    encoders.EncoderSpec encoderSpec = encoders.EncoderFactory.resolve(encoderConfigHolder, recordingSessionHolder.recordingState.videoCapabilities, surfaceRequest3);
                    recording.SurfaceProvider surfaceProvider = encoderConfigHolder.surfaceProvider;
                    Size size = surfaceStatus.size;
                    Range range = surfaceStatus.frameRateRange;
                    SessionRecord sessionRecord = encoderSpec.record;
                    // A spec with a record builds a ConfiguredEncoder, otherwise a DefaultEncoder,
                    // and get() on that object yields the profile used for the rest of this case.
                    encoder.EncoderProfile profile = (encoder.EncoderProfile) (sessionRecord != null ? new configured.ConfiguredEncoder(encoderSpec.name, encoderInput, surfaceProvider, size, sessionRecord, surfaceRequest3, range, 8) : new encoders.DefaultEncoder(encoderSpec.name, encoderInput, surfaceProvider, size, surfaceRequest3, range)).get();
                    // The fallback below applies only when all three hold: this flag is set, the
                    // profile's data space is UNSPECIFIED, and the device reports
                    // MediaCodecDefaultDataSpaceQuirk.
                    boolean applyQuirk = recordingSessionHolder.recordingState.dataSpaceQuirkEnabled;
                    if (profile.dataSpace == encoder.EncoderStatus.UNSPECIFIED) {
                        MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) quirks.DeviceQuirks.current.get(MediaCodecDefaultDataSpaceQuirk.class);
                        if (applyQuirk && quirk != null) {
                            encoder.EncoderStatus fallback = encoder.EncoderStatus.FALLBACK;
                            // The builder copies the profile's fields one by one, and dataSpace,
                            // copied first, is then replaced with FALLBACK, so the rebuilt profile
                            // differs from the old one in data space.
                            encoder.EncoderProfileBuilder builder = new encoder.EncoderProfileBuilder();
                            builder.mimeType = profile.mimeType;
                            builder.profile = profile.profile;
                            builder.inputTimebase = profile.inputTimebase;
                            builder.resolution = profile.resolution;
                            builder.colorFormat = profile.colorFormat;
                            builder.dataSpace = profile.dataSpace;
                            builder.frameRate = profile.frameRate;
                            builder.captureFrameRate = profile.captureFrameRate;
                            builder.keyFrameInterval = profile.keyFrameInterval;
                            builder.bitrate = profile.bitrate;
                            builder.dataSpace = fallback;
                            profile = builder.build();
                        }
                    }
                    // Stores the profile that may have been rebuilt, and the configure step below
                    // receives this same profile object.
                    recordingSessionHolder.recordingState.encoderConfig = profile;
                    listenable.PendingResult configureFuture;
                    // configure is accepted only from state ordinal 0. Any other state yields an
                    // already failed future carrying the IllegalStateException, and then no
                    // session steps are created.
                    if (control.StateOrdinals.ordinal(sessionState2.state) != 0) {
                        IllegalStateException error = new IllegalStateException("configure() shouldn't be called in ".concat(support.SessionStates.describe(sessionState2.state)));
                        configureFuture = new async.FailedFuture(1, error);
                    } else {
                        // Sets state 2 and the active surface before creating the ready, released
                        // and configure futures. A SessionCallback then watches the configure
                        // future on the session's callback executor.
                        sessionState2.state = 2;
                        sessionState2.activeSurface = surfaceStatus;
                        DebugLog.debug("VideoEncoderSession", "Create VideoEncoderSession: " + sessionState2);
                        sessionState2.readyFuture = androidx.datastore.preferences.protobuf.FutureAdapter.getFuture(new recording.SessionStep(sessionState2, 0));
                        sessionState2.releasedFuture = androidx.datastore.preferences.protobuf.FutureAdapter.getFuture(new recording.SessionStep(sessionState2, 1));
                        futures.CallbackFuture callbackFuture = androidx.datastore.preferences.protobuf.FutureAdapter.getFuture(new callbacks.ConfigureStep(sessionState2, surfaceStatus, profile, 2));
                        async.FutureChains.addCallback(callbackFuture, new handlers.SessionCallback(6, sessionState2), (Executor) sessionState2.callbackExecutor);
                        configureFuture = async.FutureChains.wrap(callbackFuture);
                    }
                    // The holder's session is replaced whether configure started or failed, and a
                    // ResultHandler receives the outcome on the sequential executor.
                    recording.RecordingState recordingState = recordingSessionHolder.recordingState;
                    recordingState.encoderSession = sessionState2;
                    async.FutureChains.addCallback(configureFuture, new results.ResultHandler(21, recordingSessionHolder, sessionState2), recordingState.sequentialExecutor);
                    return;
                }
                // Reached only for a surface that is already serviced; the holder keeps its
                // current encoder session.
                DebugLog.warn("Recorder", "Ignore the SurfaceRequest " + surfaceStatus + " isServiced: " + surfaceStatus.isServiced() + " VideoEncoderSession: " + recordingSessionHolder.recordingState.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            // Cancels a pending surface update. checkState first requires the main thread, then
            // the shared cancelled flag is set and the callback is removed from both the
            // registry's listener list and the pending collection.
            case 8:
                AtomicBoolean cancelled = (AtomicBoolean) this.mReuseableObjectList;
                ListenerMaps listenerMaps = (SurfaceListenerMaps) this.mObject1;
                recording.TouchCallback touchCallback = (recording.TouchCallback) this.mObject2;
                checks.StateChecks.checkState("Surface update cancellation should only occur on main thread.", DebugLog.isMainThread());
                cancelled.set(true);
                ((ArrayList) listenerMaps.registry.listeners).remove(touchCallback);
                listenerMaps.pending.remove(touchCallback);
                return;
            // Registers the audio recording callback and its executor only while the config's
            // state ordinal is 0. Ordinals 1 and 2 throw AssertionError, and any other ordinal
            // returns without registering.
            case 9:
                audio.AudioRecordingConfig audioRecordingConfig = (audio.AudioRecordingConfig) this.mReuseableObjectList;
                Executor callbackExecutor = (Executor) this.mObject1;
                results.ResultHandler resultHandler = (results.ResultHandler) this.mObject2;
                int audioState = control.StateOrdinals.ordinal(audioRecordingConfig.state);
                if (audioState != 0) {
                    if (audioState != 1 && audioState != 2) {
                        return;
                    }
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }
                audioRecordingConfig.callbackExecutor = callbackExecutor;
                audioRecordingConfig.callback = resultHandler;
                return;
            // Installs a callback on an audio stream that has not started. It checks that the
            // stream is neither started nor released before storing the callback and executor, so
            // a failed check leaves both fields unchanged.
            case 10:
                audio.AudioStreamHolder audioStreamHolder = (audio.AudioStreamHolder) this.mReuseableObjectList;
                collect.SurfaceSink surfaceSink = (collect.SurfaceSink) this.mObject1;
                executors.AudioExecutor audioExecutor = (executors.AudioExecutor) this.mObject2;
                audio.AudioCallbackState audioCallbackState = audioStreamHolder.callbackState;
                checks.StateChecks.checkState("AudioStream can not be started when setCallback.", !audioCallbackState.started.get());
                audioCallbackState.checkNotReleased();
                audioCallbackState.callback = surfaceSink;
                audioCallbackState.executor = audioExecutor;
                audio.RecordingCallback recordingCallback = audioCallbackState.recordingCallback;
                // The field is not cleared after unregistering, so the existing callback object is
                // reused and registered again below with the new executor; a new one is created
                // only when none exists yet.
                if (recordingCallback != null) {
                    audioCallbackState.audioRecord.unregisterAudioRecordingCallback(recordingCallback);
                }
                if (audioCallbackState.recordingCallback == null) {
                    audioCallbackState.recordingCallback = new audio.RecordingCallback(audioCallbackState);
                }
                audioCallbackState.audioRecord.registerAudioRecordingCallback(audioExecutor, audioCallbackState.recordingCallback);
                return;
            // Wraps the message and cause in one payload and reports it through onError.
            case 11:
                ((encoder.EncoderCallbacks) this.mReuseableObjectList).onError(new encoder.RecoveredPayload((String) this.mObject1, (Throwable) this.mObject2));
                return;
            // Completes an encoder stop or reset. Unless the state is 8, the codec is stopped or
            // flushed first; then the given Runnable runs, and the state read after it decides
            // between release, restart, and restart then pause. With state 8 the codec is left
            // alone, but every later step still runs.
            case 12:
                encoder.EncoderImpl encoderImpl = (encoder.EncoderImpl) this.mReuseableObjectList;
                ArrayList arrayList = (ArrayList) this.mObject1;
                Runnable runnable5 = (Runnable) this.mObject2;
                if (encoderImpl.state != 8) {
                    // The list only decides whether a debug message is logged.
                    if (!arrayList.isEmpty()) {
                        DebugLog.debug(encoderImpl.tag, "encoded data and input buffers are returned");
                    }
                    // Flush or stop-on-release is used only for a byte-buffer input, when no stop
                    // was requested and the device lacks the crash quirk. Only a flush marks the
                    // codec drained; a stopped codec is reset below.
                    if (encoderImpl.input instanceof encoder.ByteBufferCodec && !encoderImpl.stopRequested
                            && quirks.DeviceQuirks.current.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        // stopOnRelease chooses stop over flush, and only the flush path sets
                        // codecDrained.
                        if (encoderImpl.stopOnRelease) {
                            encoderImpl.mediaCodec.stop();
                        } else {
                            encoderImpl.mediaCodec.flush();
                            encoderImpl.codecDrained = true;
                        }
                    } else {
                        encoderImpl.mediaCodec.stop();
                    }
                }
                // The Runnable runs after the codec call and before the state is read, so a state
                // change it makes decides what follows.
                runnable5.run();
                // The state is read once, before setState() changes it.
                int finalState = encoderImpl.state;
                // State 7 releases the encoder and returns, skipping the reset and setState(1).
                if (finalState == 7) {
                    encoderImpl.releaseInternal();
                    return;
                }
                // A flushed codec marked drained skips the reset. After a stop the codec is reset
                // unless codecDrained was already true from an earlier run.
                if (!encoderImpl.codecDrained) {
                    encoderImpl.resetCodec();
                }
                encoderImpl.setState(1);
                // Example: finalState 5 starts the encoder again, 6 starts it and then pauses it,
                // and any other value except 7 leaves it in state 1.
                if (finalState == 5 || finalState == 6) {
                    encoderImpl.startInternal();
                    if (finalState == 6) {
                        encoderImpl.pauseInternal();
                    }
                }
                return;
            // Puts the listener into the registry map, replacing the executor of a listener that
            // is already present. It then at once posts the current state, read after the put, to
            // that listener on its own executor.
            case 13:
                encoder.CallbackRegistry callbackRegistry = (encoder.CallbackRegistry) this.mReuseableObjectList;
                Listener listener = (Listener) this.mObject1;
                Executor listenerExecutor = (Executor) this.mObject2;
                Map listenerMap = callbackRegistry.listeners;
                listenerMap.put(listener, listenerExecutor);
                listeners.ObservedState observedState = callbackRegistry.currentState;
                listenerExecutor.execute(new runnables.NotifyTask(18, listener, observedState));
                return;
            // Posts a CallbackNotifier to the supplied executor unless the encoder state is 8. A
            // RejectedExecutionException is logged and not rethrown, so an executor that refuses
            // the task simply drops the notification.
            case 14:
                final encoder.EncoderHolder encoderHolder = (encoder.EncoderHolder) this.mReuseableObjectList;
                final Executor executor = (Executor) this.mObject1;
                final encoder.EncoderCallbacks encoderCallbacks = (encoder.EncoderCallbacks) this.mObject2;
                final encoder.EncoderImpl encoderImpl2 = encoderHolder.encoderImpl;
                if (encoderImpl2.state != 8) {
                    try {
                        executor.execute(new encoder.CallbackNotifier(encoderCallbacks, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        DebugLog.error(encoderImpl2.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            // Sets the recording setup's name. When the config carries a payload, it caches it
            // under the config's id and marks the recording dirty; invalidate() runs in both
            // cases.
            case 15:
                setup.RecorderSetup recorderSetup = (setup.RecorderSetup) this.mReuseableObjectList;
                String str = (String) this.mObject1;
                setup.RecorderConfig recorderConfig = (setup.RecorderConfig) this.mObject2;
                setup.RecordingSetup recordingSetup = (setup.RecordingSetup) recorderSetup.host.target;
                setup.RecordingImpl recordingImpl = recordingSetup.recording;
                recordingSetup.name = str;
                setup.OutputPayload outputPayload = recorderConfig.payload();
                if (outputPayload != null) {
                    setup.RecordingRegistry recordingRegistry = recordingImpl.registry;
                    int payloadId = recorderConfig.id();
                    recordingRegistry.cache.payloads.put(payloadId, outputPayload);
                    recordingImpl.dirty = true;
                }
                recordingImpl.invalidate();
                return;
            // Sets the analytics user id for a Flutter method call. Success is reported right
            // after the task is handed to the measurement client's execute.
            case 16:
                analytics.AnalyticsPlugin analyticsPlugin = (analytics.AnalyticsPlugin) this.mReuseableObjectList;
                String str2 = (String) this.mObject1;
                channel.MethodResult methodResult = (channel.MethodResult) this.mObject2;
                try {
                    FirebaseAnalytics firebaseAnalytics = analyticsPlugin.analytics;
                    // Any exception from here on, including the one raised for a null analytics
                    // field, is reported through methodResult.error.
                    if (firebaseAnalytics == null) {
                        internal.KotlinChecks.throwUninitialized("analytics");
                        throw null;
                    }
                    com.google.android.gms.internal.measurement.MeasurementClient measurementClient = firebaseAnalytics.client;
                    measurementClient.getClass();
                    measurementClient.execute(new com.google.android.gms.internal.measurement.SetUserIdTask(measurementClient, str2));
                    methodResult.success(null);
                    return;
                } catch (Exception e) {
                    methodResult.error(e);
                    return;
                }
            // Logs a personalization assignment only when it is new for its arm key. It returns
            // silently when there is no logger, when metadata or configs are empty, when the key
            // has no metadata object or an empty choiceId, or when the stored choice for the key
            // already equals choiceId.
            case 17:
                remoteconfig.PersonalizationPlugin personalizationPlugin = (remoteconfig.PersonalizationPlugin) this.mReuseableObjectList;
                String str3 = (String) this.mObject1;
                experiments.ExperimentPayload experimentPayload = (experiments.ExperimentPayload) this.mObject2;
                store.ExperimentStore experimentStore = personalizationPlugin.store;
                logging.EventLogger eventLogger = (logging.EventLogger) ((deferred.ProviderHolder) experimentStore.providerHolder).get();
                if (eventLogger == null) {
                    return;
                }
                JSONObject metadata = experimentPayload.personalizationMetadata;
                if (metadata.length() < 1) {
                    return;
                }
                JSONObject configs = experimentPayload.configs;
                if (configs.length() < 1) {
                    return;
                }
                // optJSONObject returns null both for a missing key and for a value that is not a
                // JSON object, and both cases end the run.
                JSONObject armInfo = metadata.optJSONObject(str3);
                if (armInfo == null) {
                    return;
                }
                String choiceId = armInfo.optString("choiceId");
                if (choiceId.isEmpty()) {
                    return;
                }
                Map map3 = (Map) experimentStore.assignments;
                // The comparison and the put share one lock on the assignments map, so two runs
                // with the same key and choice log only once; the events are logged after the lock
                // is released.
                synchronized (map3) {
                    if (choiceId.equals(((Map) experimentStore.assignments).get(str3))) {
                        return;
                    }
                    ((Map) experimentStore.assignments).put(str3, choiceId);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", str3);
                bundle.putString("arm_value", configs.optString(str3));
                bundle.putString("personalization_id", armInfo.optString("personalizationId"));
                // arm_index falls back to -1 when armIndex is missing or not a number.
                bundle.putInt("arm_index", armInfo.optInt("armIndex", -1));
                bundle.putString("group", armInfo.optString("group"));
                logging.AnalyticsLogger analyticsLogger = (logging.AnalyticsLogger) eventLogger;
                // Two events are logged under origin fp: first the assignment details, then _fpc
                // carrying only the choice id.
                analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", choiceId);
                analyticsLogger.logEvent("fp", "_fpc", bundle2);
                return;
            // Replies with a map holding isCrashlyticsCollectionEnabled only when the app is named
            // [DEFAULT], and other apps get an empty map. The value is computed for the default
            // app instance, not from firebaseAppInfo, and any exception, including one from
            // checkNotDeleted, goes to methodResult.error.
            case 18:
                crashlytics.CrashlyticsPlugin crashlyticsPlugin = (crashlytics.CrashlyticsPlugin) this.mReuseableObjectList;
                channel.MethodResult methodResult2 = (channel.MethodResult) this.mObject1;
                appinfo.FirebaseAppInfo firebaseAppInfo = (appinfo.FirebaseAppInfo) this.mObject2;
                try {
                    maps.ArrayMapCompat arrayMapCompat = new maps.ArrayMapCompat(0);
                    firebaseAppInfo.checkNotDeleted();
                    if (firebaseAppInfo.name.equals("[DEFAULT]")) {
                        arrayMapCompat.put("isCrashlyticsCollectionEnabled", crashlytics.CrashlyticsPlugin.isCollectionEnabled(crashlyticsPlugin, appinfo.FirebaseAppInfo.getInstance()));
                    }
                    methodResult2.success(arrayMapCompat);
                    return;
                } catch (Exception e) {
                    methodResult2.error(e);
                    return;
                }
            // Needs an enabled entry. A missing or null value fails requireNonNull and a
            // non-Boolean fails the cast, and both are reported through methodResult.error.
            // Otherwise it sets collection and replies with the flag read back for the default
            // app.
            case 19:
                crashlytics.CrashlyticsPlugin crashlyticsPlugin2 = (crashlytics.CrashlyticsPlugin) this.mReuseableObjectList;
                Map map4 = (Map) this.mObject1;
                channel.MethodResult methodResult3 = (channel.MethodResult) this.mObject2;
                try {
                    Object obj = map4.get("enabled");
                    Objects.requireNonNull(obj);
                    Boolean bool = (Boolean) obj;
                    crashreports.CrashReporter crashReporter = crashreports.CrashReporter.getInstance();
                    crashReporter.setCollectionEnabled(bool);
                    maps.ArrayMapCompat arrayMapCompat2 = new maps.ArrayMapCompat(0);
                    arrayMapCompat2.put("isCrashlyticsCollectionEnabled", crashlytics.CrashlyticsPlugin.isCollectionEnabled(crashlyticsPlugin2, appinfo.FirebaseAppInfo.getInstance()));
                    methodResult3.success(arrayMapCompat2);
                    return;
                } catch (Exception e) {
                    methodResult3.error(e);
                    return;
                }
            // Turns the argument map into string defaults, runs the config task on the plugin's
            // executor and waits for it before replying.
            case 20:
                Map map5 = (Map) this.mReuseableObjectList;
                remoteconfig.RemoteConfigPlugin remoteConfigPlugin = (remoteconfig.RemoteConfigPlugin) this.mObject1;
                channel.MethodResult methodResult4 = (channel.MethodResult) this.mObject2;
                try {
                    params.ParameterBuilder parameterBuilder = new params.ParameterBuilder();
                    parameterBuilder.values = new HashMap();
                    Iterator it = map5.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String str4 = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Example: a=5 as Integer, b=2.5 and c=true give a to 5 and b to 2.5. c is
                        // dropped because Boolean matches no branch, and a null value is kept as a
                        // null entry.
                        if (value instanceof String) {
                            parameterBuilder.values.put(str4, (String) value);
                        } else if (value instanceof Long) {
                            parameterBuilder.values.put(str4, Long.toString(((Long) value).longValue()));
                        } else if (value instanceof Integer) {
                            parameterBuilder.values.put(str4, Long.toString(((Integer) value).intValue()));
                        } else if (value instanceof Double) {
                            parameterBuilder.values.put(str4, Double.toString(((Double) value).doubleValue()));
                        } else if (value == null) {
                            parameterBuilder.values.put(str4, null);
                        }
                    }
                    plugin.biometric.MultiplexedDelegate multiplexedDelegate = new plugin.biometric.MultiplexedDelegate(parameterBuilder);
                    // Tasks.await blocks the running thread until the task finishes and throws
                    // when called on the main thread. A task failure or an interruption reaches
                    // methodResult.error.
                    Tasks.await(Tasks.call(remoteConfigPlugin.executor, new remoteconfig.ConfigFetchTask(1, remoteConfigPlugin, multiplexedDelegate)));
                    methodResult4.success(null);
                    return;
                } catch (Exception e) {
                    methodResult4.error(e);
                    return;
                }
            // Registers a token listener on a channel for each app and replies with that channel's
            // name. Example: appName main gives the fixed prefix followed by main. A missing
            // appName fails requireNonNull, and each call adds a new request and listener pair to
            // requests.
            case 21:
                installations.InstallationsPlugin installationsPlugin = (installations.InstallationsPlugin) this.mReuseableObjectList;
                Map map6 = (Map) this.mObject1;
                channel.MethodResult methodResult5 = (channel.MethodResult) this.mObject2;
                try {
                    Object obj2 = map6.get("appName");
                    Objects.requireNonNull(obj2);
                    String str5 = (String) obj2;
                    options.AppOptions appOptions = installations.InstallationsPlugin.optionsFromArguments(map6);
                    installations.TokenListener tokenListener = new installations.TokenListener(appOptions);
                    StringBuilder nameBuilder = new StringBuilder("plugins.flutter.io/firebase_app_installations/token/");
                    nameBuilder.append(str5);
                    String channelName = nameBuilder.toString();
                    messaging.TokenRequest tokenRequest = new messaging.TokenRequest(installationsPlugin.messenger, channelName);
                    tokenRequest.setHandler(tokenListener);
                    installationsPlugin.requests.put(tokenRequest, tokenListener);
                    methodResult5.success(channelName);
                    return;
                } catch (Exception e) {
                    methodResult5.error(e);
                    return;
                }
            // Forwards a client certificate request to the Flutter side on the
            // onReceivedClientCertRequest pigeon channel. The arguments go in the order plugin,
            // view, request, and the task returns without waiting for the reply, which is handed
            // to a ReplyCallback.
            case 22:
                webview.WebViewPlugin certPlugin = (webview.WebViewPlugin) this.mReuseableObjectList;
                WebView view = (WebView) this.mObject1;
                ClientCertRequest clientCertRequest = (ClientCertRequest) this.mObject2;
                webview.ClientProxyApi clientProxyApi = certPlugin.api;
                Object[] certArgs = new Object[]{certPlugin, view, clientCertRequest};
                records.ReplyRecord replyRecord = new records.ReplyRecord(16);
                clientProxyApi.getClass();
                // Both arguments are checked for null before the message is built or sent.
                internal.KotlinChecks.checkNotNull(view, "viewArg");
                internal.KotlinChecks.checkNotNull(clientCertRequest, "requestArg");
                api.ClientApi clientApi = clientProxyApi.clientApi;
                new channels.ChannelCall((messaging.MessageCodec) clientApi.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", clientApi.codec(), null, 15).send(collections.ListEncoder.asList(certArgs), new webview.ReplyCallback(6, replyRecord));
                return;
            // Same flow as code 22 for a resource load request, sent on the requestLoading channel
            // with its own ReplyCallback.
            case 23:
                webview.WebViewPlugin webViewPlugin = (webview.WebViewPlugin) this.mReuseableObjectList;
                WebView webView = (WebView) this.mObject1;
                WebResourceRequest webResourceRequest = (WebResourceRequest) this.mObject2;
                webview.ClientProxyApi clientProxyApi2 = webViewPlugin.api;
                Object[] requestArgs = new Object[]{webViewPlugin, webView, webResourceRequest};
                records.ReplyRecord replyRecord2 = new records.ReplyRecord(16);
                clientProxyApi2.getClass();
                internal.KotlinChecks.checkNotNull(webView, "webViewArg");
                internal.KotlinChecks.checkNotNull(webResourceRequest, "requestArg");
                api.ClientApi clientApi2 = clientProxyApi2.clientApi;
                new channels.ChannelCall((messaging.MessageCodec) clientApi2.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", clientApi2.codec(), null, 15).send(collections.ListEncoder.asList(requestArgs), new webview.ReplyCallback(7, replyRecord2));
                return;
            // Applies the screen flash UI with a deadline three seconds ahead, for example
            // 1,000,000 ms now gives 1,003,000 ms. It passes whatever listener the reference holds
            // at this moment and completes the completer at once, without waiting for the UI.
            case 24:
                control.ScreenFlashTask screenFlashTask = (control.ScreenFlashTask) this.mReuseableObjectList;
                AtomicReference listenerReference = (AtomicReference) this.mObject1;
                futures.CompleterCallback flashCompleter = (futures.CompleterCallback) this.mObject2;
                DebugLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                camerastate.ScreenFlashWrapper screenFlash = screenFlashTask.screenFlash;
                long currentTimeMillis = System.currentTimeMillis();
                screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, (camerastate.ScreenFlashListener) listenerReference.get());
                flashCompleter.set(null);
                return;
            // Starts focus and metering. It converts the action's AF, AE and AWB points into
            // metering rectangles within the current crop region, replaces any earlier request,
            // and schedules its timeouts.
            case 25:
                control.MeteringController meteringController = (control.MeteringController) this.mReuseableObjectList;
                futures.CompleterCallback meteringCompleter = (futures.CompleterCallback) this.mObject1;
                core.MeteringAction meteringAction = (core.MeteringAction) this.mObject2;
                // An inactive camera fails the completer with CancelledOperationException and
                // leaves every controller field unchanged.
                if (!meteringController.active) {
                    meteringCompleter.setException(new core.CancelledOperationException("Camera is not active."));
                } else {
                    Rect cropRegion = ((control.ZoomImpl) meteringController.control.zoomControl.impl).cropRegion();
                    Rational aspectRatio;
                    // Without a stored crop aspect ratio, the ratio comes from the crop region, so
                    // a 4000 by 3000 crop gives the Rational 4000/3000.
                    if (meteringController.cropAspectRatio != null) {
                        aspectRatio = meteringController.cropAspectRatio;
                    } else {
                        Rect defaultCrop = ((control.ZoomImpl) meteringController.control.zoomControl.impl).cropRegion();
                        aspectRatio = new Rational(defaultCrop.width(), defaultCrop.height());
                    }
                    List afPoints = meteringAction.afPoints;
                    // A camera that reports no CONTROL_MAX_REGIONS_AF value is treated as
                    // supporting zero AF regions; AE and AWB below follow the same rule.
                    Integer maxAfRegions = (Integer) meteringController.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    List afRectangles = meteringController.toMeteringRectangles(afPoints, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, cropRegion, 1);
                    List aePoints = meteringAction.aePoints;
                    Integer maxAeRegions = (Integer) meteringController.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeRectangles = meteringController.toMeteringRectangles(aePoints, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, cropRegion, 2);
                    List awbPoints = meteringAction.awbPoints;
                    Integer maxAwbRegions = (Integer) meteringController.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbRectangles = meteringController.toMeteringRectangles(awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, cropRegion, 4);
                    // Fails only when all three lists are empty. A camera with AE regions but no
                    // AF regions still goes ahead, with AF marked done in the else branch below.
                    if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                        meteringCompleter.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {
                        // Cancel whatever an earlier request left running.
                        meteringController.control.removeListener(meteringController.afListener);
                        // Each pending completer is failed before being cleared, so callers of the
                        // replaced request get CancelledOperationException instead of being left
                        // pending.
                        futures.CompleterCallback pendingFocus = meteringController.focusCompleter;
                        if (pendingFocus != null) {
                            pendingFocus.setException(new core.CancelledOperationException("Cancelled by another startFocusAndMetering()"));
                            meteringController.focusCompleter = null;
                        }
                        meteringController.control.removeListener(meteringController.cancelListener);
                        futures.CompleterCallback pendingCancel = meteringController.cancelCompleter;
                        if (pendingCancel != null) {
                            pendingCancel.setException(new core.CancelledOperationException("Cancelled by another startFocusAndMetering()"));
                            meteringController.cancelCompleter = null;
                        }
                        Future autoCancel = meteringController.autoCancelFuture;
                        if (autoCancel != null) {
                            autoCancel.cancel(true);
                            meteringController.autoCancelFuture = null;
                        }
                        // The new completer is stored only after the old ones are failed, so this
                        // request does not cancel its own completer.
                        meteringController.focusCompleter = meteringCompleter;
                        MeteringRectangle[] emptyRectangles = control.MeteringController.EMPTY_RECTANGLES;
                        MeteringRectangle[] afArray = (MeteringRectangle[]) afRectangles.toArray(emptyRectangles);
                        MeteringRectangle[] aeArray = (MeteringRectangle[]) aeRectangles.toArray(emptyRectangles);
                        MeteringRectangle[] awbArray = (MeteringRectangle[]) awbRectangles.toArray(emptyRectangles);
                        executors.SchedulingExecutor scheduler = meteringController.scheduler;
                        control.CaptureControl captureControl = meteringController.control;
                        captureControl.removeListener(meteringController.afListener);
                        Future autoCancel2 = meteringController.autoCancelFuture;
                        if (autoCancel2 != null) {
                            autoCancel2.cancel(true);
                            meteringController.autoCancelFuture = null;
                        }
                        // The earlier request's timeout is cancelled before the new one is
                        // scheduled, so only one timeout is pending.
                        Future timeout = meteringController.timeoutFuture;
                        if (timeout != null) {
                            timeout.cancel(true);
                            meteringController.timeoutFuture = null;
                        }
                        meteringController.afRects = afArray;
                        meteringController.aeRects = aeArray;
                        meteringController.awbRects = awbArray;
                        long sessionUpdateId;
                        // With AF rectangles, AF enters auto mode and is triggered after the
                        // session config update; without them AF is marked done, so only AE and
                        // AWB apply.
                        if (afArray.length > 0) {
                            meteringController.isInAfAuto = true;
                            meteringController.isAfDone = false;
                            meteringController.isFocusLocked = false;
                            sessionUpdateId = captureControl.updateSessionConfig();
                            meteringController.triggerAf(true);
                        } else {
                            meteringController.isInAfAuto = false;
                            meteringController.isAfDone = true;
                            meteringController.isFocusLocked = false;
                            sessionUpdateId = captureControl.updateSessionConfig();
                        }
                        meteringController.afCounter = 0;
                        boolean continuousAf = captureControl.getSupportedAfMode(1) == 1;
                        // The new AF listener receives the id returned by updateSessionConfig and
                        // is added after the config update and any AF trigger.
                        meteringController.afListener = new control.AfResultListener(meteringController, continuousAf, sessionUpdateId);
                        captureControl.addListener(meteringController.afListener);
                        // focusSequence grows by one for each request and is passed to both
                        // timeout tasks, so going from 4 to 5 gives tasks of the old request the
                        // number 4.
                        long focusSequence = meteringController.focusSequence + 1L;
                        meteringController.focusSequence = focusSequence;
                        control.MeteringTimeout meteringTimeout = new control.MeteringTimeout(0, focusSequence, meteringController);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // A 5000 ms timeout is always scheduled. The auto-cancel task is scheduled
                        // only for a positive duration, so zero or a negative duration schedules
                        // none.
                        meteringController.timeoutFuture = scheduler.schedule(meteringTimeout, 5000L, unit);
                        long autoCancelDuration = meteringAction.autoCancelDuration;
                        if (autoCancelDuration > 0L) {
                            meteringController.autoCancelFuture = scheduler.schedule(new control.MeteringTimeout(1, focusSequence, meteringController), autoCancelDuration, unit);
                        }
                    }
                }
                return;
            // When inactive, it resets the zoom ratio to 1.0, publishes that snapshot and fails
            // the completer. When active, it applies the requested ratio with the completer and
            // then updates the session config.
            case 26:
                media.ZoomStateHolder zoomStateHolder = (media.ZoomStateHolder) this.mReuseableObjectList;
                futures.CompleterCallback zoomCompleter = (futures.CompleterCallback) this.mObject1;
                camerastate.ZoomSnapshot requestedZoom = (camerastate.ZoomSnapshot) this.mObject2;
                if (!zoomStateHolder.active) {
                    camerastate.ZoomSnapshot resetZoom;
                    // The snapshot is taken inside the same lock as the reset, so it shows ratio
                    // 1.0 even if the values change once the lock is released.
                    synchronized ((control.ZoomValues) zoomStateHolder.zoomValues) {
                        ((control.ZoomValues) zoomStateHolder.zoomValues).setZoomRatio(1.0F);
                        resetZoom = camerastate.ZoomSnapshot.of((control.ZoomValues) zoomStateHolder.zoomValues);
                    }
                    zoomStateHolder.updateLiveState(resetZoom);
                    zoomCompleter.setException(new core.CancelledOperationException("Camera is not active."));
                } else {
                    ((control.ZoomImpl) zoomStateHolder.zoomImpl).setZoom(requestedZoom.ratio, zoomCompleter);
                    ((control.CaptureControl) zoomStateHolder.captureControl).updateSessionConfig();
                }
                return;
            // Every code not handled above, including negative codes, lands here: it logs the
            // finished listener and removes its pending result from the monitor's pending
            // collection.
            default:
                monitor.RequestMonitor requestMonitor = (monitor.RequestMonitor) this.mReuseableObjectList;
                control.RequestListener requestListener = (control.RequestListener) this.mObject1;
                listenable.PendingResult pendingResult = (listenable.PendingResult) this.mObject2;
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + requestMonitor);
                requestMonitor.pending.remove(pendingResult);
                return;
        }
    }

    /**
     * Builds a code-2 task that hands the surface request to the camera session's consumer and
     * completes the completer.
     */
    public DispatchTask(camera.CameraSession cameraSession, core.SurfaceRequest surfaceRequest, futures.CompleterCallback completerCallback) {
        this.mCallbackCode = 2;
        Map map = Collections.EMPTY_MAP;
        this.mReuseableObjectList = cameraSession;
        this.mObject1 = surfaceRequest;
        this.mObject2 = completerCallback;
    }

    /**
     * General constructor: nothing is checked here, so the caller must pass objects whose types
     * match what run() casts for callbackCode.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int callbackCode) {
        this.mCallbackCode = callbackCode;
        this.mReuseableObjectList = obj;
        this.mObject1 = obj2;
        this.mObject2 = obj3;
    }

    /**
     * Builds a code-5 task that hands the surface request to the recorder session's consumer and
     * completes the completer.
     */
    public DispatchTask(recorder.RecorderSession recorderSession, core.SurfaceRequest surfaceRequest, futures.CompleterCallback completerCallback) {
        this.mCallbackCode = 5;
        Map map = Collections.EMPTY_MAP;
        this.mReuseableObjectList = recorderSession;
        this.mObject1 = surfaceRequest;
        this.mObject2 = completerCallback;
    }
}
