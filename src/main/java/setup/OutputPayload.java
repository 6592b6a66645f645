package setup;

/** An output's payload, known by identity. */
public final class OutputPayload {
}
