/*
 * Serves as one callback object behind many interfaces (task completion, success, failure, channel
 * messages, channel replies, codec scoring, future completers and a Long mapper) by switching on
 * [type] and casting [owner] to whatever that branch needs. A handler therefore works only through
 * the interface method and type value its owner was built for; any other pairing fails with
 * ClassCastException at the owner cast. The channel-message path decodes an argument list, builds
 * one object, hands it with the instance id to proxyApi.a.c.a, and replies with a one-element
 * success list or an error triple. The only state is the two constructor fields, which are never
 * reassigned here; mutations happen on the owners.
 */
package camera.callbacks

import keyevent.PendingKeyEvent

import camera.CameraInfo

import codec.CodecScorer
import codec.MimeTypes

import jobs.CompletableDeferred
import jobs.Job

import encoder.EncoderSettings

import camera.proxy.DefaultProxyInstance
import camera.proxy.ProxyApi
import camera.proxy.ProxyApiError
import camera.proxy.ProxyApiRegistrar
import camera.proxy.ReplySender
import camera.proxy.SecondaryProxyApi

import camera.resolution.AspectRatioStrategy
import camera.resolution.ResolutionFilter
import camera.resolution.ResolutionSelector
import camera.resolution.ResolutionStrategy

import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.util.Log
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Display

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import org.json.JSONException
import org.json.JSONObject

import camera.DisplayMeteringPointFactory

// One callback class for many listeners: [type] selects the behaviour, [owner] is the object it acts on.
@Suppress("UNCHECKED_CAST")
class PigeonCallbackHandler(@JvmField val type: Int, @JvmField val owner: Any?) :
    messaging.Reply, concurrent.CompleterSource, CodecScorer, OnCompleteListener, OnSuccessListener, OnFailureListener,
    functions.Function, messaging.MessageHandler, Continuation, SuccessContinuation {

    /**
     * Type 4 treats owner as a location settings check and answers through listener.a. Every other
     * type treats owner as a messaging.PendingReply.
     */
    override fun onComplete(task: Task<*>) {
        when (type) {
            4 -> {
                val listener = owner as location.LocationSettingsCheck
                // An unsuccessful task and a successful task with a null response both report the
                // same error, built from ErrorStrings entry 3, with null details.
                if (!task.isSuccessful()) {
                    listener.a.a(ErrorStrings.code(3), ErrorStrings.description(3), null)
                } else {
                    val response = task.getResult() as location.LocationSettingsResponse?
                    if (response != null) {
                        val states = response.a.B
                        // The flag is true when states exists and either states.A or states.B is
                        // set. For example, A false and B true gives true, and a null states gives
                        // false.
                        val usable = states != null && (states.A || states.B)
                        listener.a.b(usable)
                    } else {
                        listener.a.a(ErrorStrings.code(3), ErrorStrings.description(3), null)
                    }
                }
            }

            else -> {
                val pending = owner as messaging.PendingReply
                // Every pending.a value takes the same path. Null is inserted at index 0 of
                // pending.b, shifting the existing elements right, before the list is passed to
                // pending.c.reply. A failed task passes its exception to pending.a instead.
                if (task.isSuccessful()) {
                    when (pending.a) {
                        0 -> {
                            val b = pending.b
                            // add(0, null) changes pending.b in place, so reply receives that same
                            // list, now one element longer. For example, [x, y] becomes [null, x,
                            // y].
                            b.add(0, null)
                            pending.c.reply(b)
                        }

                        1 -> {
                            val b = pending.b
                            b.add(0, null)
                            pending.c.reply(b)
                        }

                        else -> {
                            val b = pending.b
                            b.add(0, null)
                            pending.c.reply(b)
                        }
                    }
                } else {
                    pending.a(task.getException())
                }
            }
        }
    }

    /**
     * owner is cast to ResultCallback before the branch is chosen, so every type reaching this
     * method needs a ResultCallback owner.
     */
    override fun onFailure(e1: Exception) {
        val callback = owner as ResultCallback
        when (type) {
            7 -> {
                Log.e("Geolocator", "Error trying to get last the last known GPS location")
                // Type 7 ignores e1 entirely and reports code 2 through onError after logging.
                callback.onError(2)
            }

            else -> {
                // Throwable.message can be null, so the error sent through callback.result may
                // carry a null message.
                val message = e1.message
                callback.result.a("GoogleApiAvailability.makeGooglePlayServicesAvailable", message, null)
            }
        }
    }

    /**
     * The returned string is only a label for the future. The completer is driven by the object
     * the work is handed to.
     */
    override fun attachCompleter(completer: futures.CompleterCallback): Any? {
        return when (type) {
            1 -> {
                val audioSource = owner as audio.AudioRecordingConfig
                // The work is handed to audioSource.executor, so this call returns its label
                // string before that work runs.
                audioSource.executor.execute(audio.AudioSourceRelease(11, audioSource, completer))
                "AudioSource-release"
            }

            else -> {
                // jobs.DeferredCompletion receives both the completer and the deferred it is
                // registered on.
                val deferred: Job = owner as CompletableDeferred
                deferred.invokeOnCompletion(jobs.DeferredCompletion(1, completer, deferred))
                "Deferred.asListenableFuture"
            }
        }
    }

    /**
     * Type 5 continues the step with the request it already holds and ignores o1. Type 6 forwards
     * o1 as a possibly null Location. Other types report success with null.
     */
    override fun onSuccess(o1: Any?) {
        when (type) {
            5 -> {
                val settings = owner as location.LocationRequestStep
                settings.proceed(settings.request)
            }

            6 -> (owner as ResultCallback).onLocation(o1 as Location?)

            else -> {
                val callback = owner as ResultCallback
                // The cast accepts only null or a Void, so a success value of any other type
                // throws ClassCastException before the callback is reached.
                val v = o1 as Void?
                callback.result.b(null)
            }
        }
    }

    /**
     * Scales the incoming Long by the owner's Rational and returns it unchanged when there is no
     * ratio to apply.
     */
    override fun apply(o1: Any?): Any? {
        val encoder = owner as EncoderSettings
        var longValue = o1 as Long
        val r: Rational? = encoder.r
        // A null ratio, or one whose numerator equals its denominator, skips scaling. For example,
        // r = 3/2 and 1000 gives 1500, while r = 2/3 and 1000 gives 666.67, which rounds to 667.
        if (r != null && r.denominator != r.numerator) {
            val d = longValue.toDouble()
            // Math.round rounds halves upward, so 2.5 becomes 3. The result is a Long, which keeps
            // the type that came in.
            longValue = Math.round(r.toDouble() * d)
        }
        return longValue
    }

    override fun score(o1: Any?): Int {
        // owner supplies the format that every candidate is checked against, and o1 is the
        // candidate codec.
        val format = owner as codec.Format
        val codecInfo = o1 as codec.CodecInfo
        val b = codecInfo.mimeType
        // The result is 1 only when codecInfo.mimeType matches either format.sampleMimeType or
        // MimeTypes.alternativeCodecMimeType(format), and isFormatSupported(format, false) also
        // holds. Any other case gives 0.
        if (b != format.sampleMimeType && b != MimeTypes.alternativeCodecMimeType(format)) {
            return 0
        }
        if (codecInfo.isFormatSupported(format, false)) {
            return 1
        }
        return 0
    }

    // Every message is answered with [null] on success, or with error code, message and details.
    override fun onMessage(o1: Any?, reply: MessageReply) {
        // Each branch reads the instance id from args[0]. Types 18, 20, 21 and 22 cast owner to
        // SecondaryProxyApi, and the rest cast it to ProxyApi. The argument casts sit outside try,
        // so a malformed message throws out of onMessage and no reply is sent.
        when (type) {
            15 -> {
                val proxyApi = owner as ProxyApi
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, camera.proxy.ProxyInstance(proxyApi))
                    // A one-element list holding null is the success reply.
                    listOf(null)
                } catch (e1: Throwable) {
                    // A ProxyApiError supplies its own code, message and details. Any other Throwable is
                    // reported as its simple class name, its toString() text, and a details string
                    // that joins the cause with the stack trace.
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            16 -> {
                val proxyApi = owner as ProxyApi
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val lowerArg = args[1] as Long
                val upperArg = args[2] as Long
                val wrapped: List<Any?> = try {
                    // toInt keeps only the low 32 bits, so 4294967297L becomes 1.
                    // android.util.Range throws IllegalArgumentException when lower exceeds upper.
                    // That throw happens inside try, so it is replied as
                    // ["IllegalArgumentException", its text, details].
                    proxyApi.a.c.a(pigeonInstanceArg, Range(lowerArg.toInt(), upperArg.toInt()))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            17 -> {
                val proxyApi = owner as ProxyApi
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val widthArg = args[1] as Long
                val heightArg = args[2] as Long
                val wrapped: List<Any?> = try {
                    // Width and height go through the same 32-bit narrowing as the range bounds
                    // above.
                    proxyApi.a.c.a(pigeonInstanceArg, Size(widthArg.toInt(), heightArg.toInt()))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            18 -> {
                val proxyApi = owner as SecondaryProxyApi
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    // The object stored is the CaptureRequest.CONTROL_AE_LOCK key constant itself.
                    // Nothing beyond the instance id is read from the message.
                    proxyApi.a.c.a(pigeonInstanceArg, CaptureRequest.CONTROL_AE_LOCK)
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            19 -> {
                val proxyApi = owner as ProxyApi
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                // Because of type erasure, this cast does not check the key or value types. A
                // wrong entry surfaces only when captureRequestOptions uses it, and that happens
                // inside try.
                val map = args[1] as Map<CaptureRequest.Key<*>, Any?>
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, ProxyApi.captureRequestOptions(map))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            20 -> {
                val proxyApi = owner as SecondaryProxyApi
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val cameraInfo = args[1] as CameraInfo
                // The coordinates are narrowed from Double to Float before they are passed to
                // DisplayMeteringPointFactory.
                val xArg = args[2] as Double
                val yArg = args[3] as Double
                val wrapped: List<Any?> = try {
                    val a1: ProxyApiRegistrar = proxyApi.a
                    val c = a1.c
                    // The display comes from a1.g at call time. If it is null, the thrown
                    // IllegalStateException is caught below and the reply carries
                    // "IllegalStateException", "java.lang.IllegalStateException: A Display could
                    // not be retrieved." and the details string.
                    val display: Display? = a1.g.display
                    if (display == null) {
                        throw IllegalStateException("A Display could not be retrieved.")
                    }
                    c.a(pigeonInstanceArg, DisplayMeteringPointFactory(display, cameraInfo, xArg.toFloat(), yArg.toFloat()))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            21 -> {
                val proxyApi = owner as SecondaryProxyApi
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, camera.proxy.KindedProxyInstance(1, proxyApi))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            22 -> {
                val proxyApi = owner as SecondaryProxyApi
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val size = args[1] as Size
                val wrapped: List<Any?> = try {
                    // The filter is built from the Size taken from the message.
                    proxyApi.a.c.a(pigeonInstanceArg, ResolutionFilter(size))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            23 -> {
                val proxyApi = owner as ProxyApi
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val arg1 = args[1] as ResolutionFilter?
                val arg2 = args[2] as ResolutionStrategy?
                val arg3 = args[3] as AspectRatioStrategy?
                val wrapped: List<Any?> = try {
                    val c = proxyApi.a.c
                    val fallback = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY
                    // Only arg3 has a default, RATIO_4_3_FALLBACK_AUTO_STRATEGY. A null arg1 or arg2 is passed on
                    // as null.
                    val value3 = if (arg3 == null) fallback else arg3
                    val value2 = if (arg2 == null) null else arg2
                    val value1 = if (arg1 == null) null else arg1
                    // The selector takes the arguments in reverse of message order: the
                    // aspect-ratio strategy first, then the resolution strategy, then the filter.
                    c.a(pigeonInstanceArg, ResolutionSelector(value3, value2, value1))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            else -> {
                // Any type value not listed above lands here, so an unexpected type creates a
                // DefaultProxyInstance rather than failing.
                val proxyApi = owner as ProxyApi
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, DefaultProxyInstance(proxyApi))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is ProxyApiError) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }
        }
    }

    fun forward(result: camera.proxy.DartResult) {
        // This needs owner to be another PigeonCallbackHandler whose own owner is a camera.proxy.CallReply.
        // Otherwise the casts throw ClassCastException.
        ReplySender.success(result, (owner as PigeonCallbackHandler).owner as camera.proxy.CallReply)
    }

    /**
     * The task parameter is ignored and the result is read from owner's task. Task.getResult
     * throws if that task has not completed or has failed.
     */
    override fun then(task: Task<*>): Any? {
        return (owner as Task<*>).getResult() as continuations.TaskResult?
    }

    /**
     * Type 0 answers a pending key event. Every other type handles the reply to a strong-reference
     * removal for the owner's identifier.
     */
    override fun reply(o1: Any?) {
        when (type) {
            0 -> {
                val holder = owner as PendingKeyEvent
                // handled starts as false. A null reply, or JSON whose "handled" field is missing
                // or not boolean, therefore reports the event as unhandled. A non-JSONObject reply
                // throws ClassCastException, which is not caught.
                var handled = false
                if (o1 != null) {
                    try {
                        handled = (o1 as JSONObject).getBoolean("handled")
                    } catch (e1: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e1)
                    }
                }
                // Runs after the parse whether or not JSONException was caught, so the response
                // handler gets an answer for every reply that passes the cast.
                holder.responseHandler.onKeyEventHandled(handled)
            }

            else -> {
                val identifier = (owner as camera.proxy.StrongReferenceRemoval).identifier
                // A list reply longer than one element is read as an error triple of code, message
                // and details. A list of zero or one element is taken as success and logs nothing.
                if (o1 is List<*>) {
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Result.failure<Any?>(ProxyApiError(code, message, details))
                        // Only the identifier is logged. The code, message and details read above
                        // do not appear in the log.
                        Log.e("PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: " + identifier)
                    }
                } else {
                    // Any reply that is not a list, including null, is treated as a failure to
                    // reach the removal channel.
                    Result.failure<Any?>(ProxyApiError("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                        ""))
                    Log.e("PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: " + identifier)
                }
            }
        }
    }

    /**
     * o1 is ignored. The returned task has already completed, with the owner itself as its result.
     */
    override fun then(o1: Any?): Task<*> {
        val source = owner as continuations.SuccessSource
        return Tasks.forResult(source)
    }
}
