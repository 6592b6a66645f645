package camera.callbacks

import A4.H_2

import C.D_2

import V0.w_2
import V0.x_2

import V7.A_2
import V7.d0_2

import Y.B_2

import Z5.b0_2
import Z5.g0_2
import Z5.j0_2

import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.util.Log
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Display

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import org.json.JSONException
import org.json.JSONObject

import x.z

// One callback class for many listeners: [type] selects the behaviour, [owner] is the object it acts on.
@Suppress("UNCHECKED_CAST")
class PigeonCallbackHandler(@JvmField val type: Int, @JvmField val owner: Any?) :
    U5.c_2, concurrent.CompleterSource, w_2, P3.c_2, P3.e_2, P3.d_2, l.a_2, U5.b_2, P3.a_2, P3.g_2 {

    override fun C(task: Task<*>) {
        when (type) {
            4 -> {
                val listener = owner as W2.a_2
                // An unsuccessful task and a null result both report error 3. With a result, the
                // value is usable when either flag of states is set, and it is false when states
                // is null.
                if (!task.isSuccessful()) {
                    listener.a.a(ErrorStrings.code(3), ErrorStrings.description(3), null)
                } else {
                    val response = task.getResult() as J3.d_2?
                    if (response != null) {
                        val states = response.a.B
                        val usable = states != null && (states.A || states.B)
                        listener.a.b(usable)
                    } else {
                        listener.a.a(ErrorStrings.code(3), ErrorStrings.description(3), null)
                    }
                }
            }

            else -> {
                val pending = owner as b6.i_2
                val map = b6.e_2.C
                // Every pending.a value takes the same path. Null is inserted at index 0 of
                // pending.b, shifting the existing elements right, before the list is passed to
                // pending.c.r. A failed task passes its exception to pending.a instead.
                if (task.isSuccessful()) {
                    when (pending.a) {
                        0 -> {
                            val b = pending.b
                            b.add(0, null)
                            pending.c.r(b)
                        }

                        1 -> {
                            val b = pending.b
                            b.add(0, null)
                            pending.c.r(b)
                        }

                        else -> {
                            val b = pending.b
                            b.add(0, null)
                            pending.c.r(b)
                        }
                    }
                } else {
                    pending.a(task.getException())
                }
            }
        }
    }

    override fun D(e1: Exception) {
        val callback = owner as ResultCallback
        when (type) {
            // Type 7 drops the exception and reports code 2 after logging. Other types send the
            // exception message, which may be null, as the error message under a fixed code.
            7 -> {
                Log.e("Geolocator", "Error trying to get last the last known GPS location")
                callback.onError(2)
            }

            else -> {
                val message = e1.message
                callback.result.a("GoogleApiAvailability.makeGooglePlayServicesAvailable", message, null)
            }
        }
    }

    override fun attachCompleter(completer: futures.CompleterCallback): Any? {
        return when (type) {
            1 -> {
                val audioSource = owner as audio.AudioRecordingConfig
                // The work is handed to the executor audioSource.a, so this call returns its label
                // string before that work runs.
                audioSource.a.execute(O0.i_2(11, audioSource, completer))
                "AudioSource-release"
            }

            else -> {
                val deferred: d0_2 = owner as A_2
                deferred.m(G7.j_2(1, completer, deferred))
                "Deferred.asListenableFuture"
            }
        }
    }

    override fun a(o1: Any?) {
        when (type) {
            5 -> {
                val settings = owner as W2.d_2
                val response = o1 as J3.d_2?
                settings.h(settings.f)
            }

            // The location may be null, and it is passed on as is.
            6 -> (owner as ResultCallback).onLocation(o1 as Location?)

            else -> {
                // Success is reported with a null result, whatever o1 holds.
                val callback = owner as ResultCallback
                val v = o1 as Void?
                callback.result.b(null)
            }
        }
    }

    override fun apply_2(o1: Any?): Any? {
        val encoder = owner as B_2
        var longValue = o1 as Long
        val r: Rational? = encoder.r
        // The value is scaled by the ratio only when r is set and its numerator differs from its
        // denominator; otherwise it is returned unchanged. For example, r = 3/2 and 1000 give
        // round(1.5 × 1000) = 1500.
        if (r != null && r.denominator != r.numerator) {
            val d = longValue.toDouble()
            longValue = Math.round(r.toDouble() * d)
        }
        // The value is returned boxed as a Long, the same type the input is cast to.
        return longValue
    }

    override fun b(o1: Any?): Int {
        val format = owner as F0.n_2
        val codecInfo = o1 as V0.o_2
        val b = codecInfo.b
        // The result is 1 only when codecInfo.b matches either format.n or x_2.b(format), and
        // c(format, false) also holds. Any other case gives 0.
        if (b != format.n && b != x_2.b(format)) {
            return 0
        }
        if (codecInfo.c(format, false)) {
            return 1
        }
        return 0
    }

    // Every message is answered with [null] on success, or with error code, message and details.
    override fun c(o1: Any?, reply: MessageReply) {
        // Every branch replies with a list. Success is a one-element list holding null. Failure is
        // a three-element list of code, message and details. The argument casts run before each
        // try, so a malformed argument list throws out of this method and no reply is sent.
        when (type) {
            15 -> {
                val proxyApi = owner as Z5.c_2
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, Z5.b_2(proxyApi))
                    listOf(null)
                } catch (e1: Throwable) {
                    // Z5.m_2 supplies its own code, message and details. Any other Throwable is
                    // reported as its simple class name, its toString() text, and a details string
                    // that joins the cause with the stack trace.
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            16 -> {
                val proxyApi = owner as Z5.c_2
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                // toInt() keeps only the low 32 bits, so a Long outside the Int range wraps. For
                // example, 4294967297 becomes 1. android.util.Range throws when lower is greater
                // than upper, and the catch below turns that into an error reply.
                val lowerArg = args[1] as Long
                val upperArg = args[2] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, Range(lowerArg.toInt(), upperArg.toInt()))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            17 -> {
                val proxyApi = owner as Z5.c_2
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val widthArg = args[1] as Long
                val heightArg = args[2] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, Size(widthArg.toInt(), heightArg.toInt()))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            18 -> {
                val proxyApi = owner as Z5.f_2
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, CaptureRequest.CONTROL_AE_LOCK)
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            19 -> {
                val proxyApi = owner as Z5.c_2
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val map = args[1] as Map<CaptureRequest.Key<*>, Any?>
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, Z5.c_2.f(map))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            20 -> {
                val proxyApi = owner as Z5.f_2
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val cameraInfo = args[1] as D_2
                // The coordinates are narrowed from Double to Float before they are passed to z.
                val xArg = args[2] as Double
                val yArg = args[3] as Double
                val wrapped: List<Any?> = try {
                    val a1: b0_2 = proxyApi.a
                    val c = a1.c
                    val display: Display? = a1.g.display
                    // Throwing here sends the missing display back to the caller as an error
                    // reply, so nothing is thrown past this handler.
                    if (display == null) {
                        throw IllegalStateException("A Display could not be retrieved.")
                    }
                    c.a(pigeonInstanceArg, z(display, cameraInfo, xArg.toFloat(), yArg.toFloat()))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            21 -> {
                val proxyApi = owner as Z5.f_2
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, C0.e_2(1, proxyApi))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            22 -> {
                val proxyApi = owner as Z5.f_2
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val size = args[1] as Size
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, Z5.d0_2(size))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            23 -> {
                val proxyApi = owner as Z5.c_2
                val args = o1 as List<Any?>
                val pigeonInstanceArg = args[0] as Long
                val arg1 = args[1] as Z5.d0_2?
                val arg2 = args[2] as P.c_2?
                val arg3 = args[3] as P.a_2?
                val wrapped: List<Any?> = try {
                    val c = proxyApi.a.c
                    val fallback = P.a_2.c
                    // Only arg3 has a default, P.a_2.c. A null arg1 or arg2 is passed on as null.
                    val value3 = if (arg3 == null) fallback else arg3
                    val value2 = if (arg2 == null) null else arg2
                    val value1 = if (arg1 == null) null else arg1
                    c.a(pigeonInstanceArg, P.b_2(value3, value2, value1))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
                        listOf(e1.A, e1.B, e1.C)
                    } else {
                        listOf(e1.javaClass.simpleName, e1.toString(),
                            ErrorStrings.concat("Cause: ", e1.cause, ", Stacktrace: ", Log.getStackTraceString(e1)))
                    }
                }
                reply.reply(wrapped)
            }

            else -> {
                val proxyApi = owner as Z5.c_2
                val pigeonInstanceArg = (o1 as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    proxyApi.a.c.a(pigeonInstanceArg, j0_2(proxyApi))
                    listOf(null)
                } catch (e1: Throwable) {
                    if (e1 is Z5.m_2) {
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

    fun forward(result: Z5.i_2) {
        // This needs owner to be another PigeonCallbackHandler whose own owner is a Z5.D_2.
        // Otherwise the casts throw ClassCastException.
        g0_2.b(result, (owner as PigeonCallbackHandler).owner as Z5.D_2)
    }

    override fun i(task: Task<*>): Any? {
        return (owner as Task<*>).getResult() as b5.o_2?
    }

    override fun r(o1: Any?) {
        when (type) {
            0 -> {
                val holder = owner as H_2
                var handled = false
                // A null message, a missing "handled" key or a non-boolean value leaves handled
                // false. The event is then reported as not handled. A JSONException is only
                // logged.
                if (o1 != null) {
                    try {
                        handled = (o1 as JSONObject).getBoolean("handled")
                    } catch (e1: JSONException) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e1)
                    }
                }
                (holder.B as C4.i_2).e(handled)
            }

            else -> {
                val identifier = (owner as S4.j_2).B
                if (o1 is List<*>) {
                    // A reply list with more than one element is read as an error of code, message
                    // and details, and the failure is logged. A shorter list counts as success,
                    // and nothing happens.
                    if (o1.size > 1) {
                        val code = o1[0] as String
                        val message = o1[1] as String
                        val details = o1[2] as String?
                        Result.failure<Any?>(Z5.m_2(code, message, details))
                        Log.e("PigeonProxyApiRegistrar",
                            "Failed to remove Dart strong reference with identifier: " + identifier)
                    }
                } else {
                    // A reply that is not a list, including null, is treated as a failure to reach
                    // the channel and is logged with the identifier.
                    Result.failure<Any?>(Z5.m_2("channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
                        ""))
                    Log.e("PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: " + identifier)
                }
            }
        }
    }

    override fun w(o1: Any?): Task<*> {
        val source = owner as b5.f_2
        val payload = o1 as b5.e_2?
        return Tasks.d(source)
    }
}
