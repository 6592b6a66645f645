package session;

/** A capture session, known by identity. */
public final class CaptureSession {
}
