package setup;

/** An output's id and payload (null when it has none). */
public record RecorderConfig(int id, OutputPayload payload) {
}
