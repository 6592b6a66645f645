package capture;

import java.util.HashSet;

/** The filters waiting on capture results. */
public final class ResultHolder {
    public final HashSet<CaptureFilter> filters = new HashSet<>();
}
