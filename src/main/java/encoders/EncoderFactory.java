package encoders;

import java.util.Map;

import app.dispatch.SessionRecord;

public final class EncoderFactory {
    private EncoderFactory() {
    }

    /** The configured codec, with the record for the request's resolution when it is of that codec. */
    public static EncoderSpec resolve(recording.EncoderConfigHolder config, Map capabilities, core.SurfaceRequest request) {
        SessionRecord record = (SessionRecord) capabilities.get(request.resolution);
        if (record != null && !record.mimeType.equals(config.mimeType)) {
            record = null;
        }
        return new EncoderSpec(config.mimeType, record);
    }
}
