/*
 * Parses an optional timeout, checks equality of settings and name keys against fresh copies,
 * prints the state mapping, then runs a task whose callable yields timeout times 1000 and prints
 * the pending call's result.
 */
import app.runtime.NameKey;
import app.runtime.StateMapping;
import app.tasks.RemoteConfigSettings;
import app.tasks.TaskRunner;
import capture.PendingCall;
import java.util.Arrays;

/** Builds some of the library's classes as a caller does and prints what they compute. */
public class Example {
    public static void main(String[] args) throws Exception {
        // No argument gives 60; a non-numeric first argument makes parseLong throw
        // NumberFormatException out of main.
        long timeout = args.length > 0 ? Long.parseLong(args[0]) : 60;
        RemoteConfigSettings settings = new RemoteConfigSettings(timeout, 3600);
        System.out.println(settings + " equals copy: " + settings.equals(new RemoteConfigSettings(timeout, 3600)));
        System.out.println("keys equal: " + new NameKey("camera").equals(new NameKey("camera")));
        System.out.println("state mapping: " + Arrays.toString(StateMapping.mapping));
        PendingCall call = new PendingCall();
        new TaskRunner(20, (java.util.concurrent.Callable) () -> timeout * 1000, call).run();
        System.out.println("pending call completed with: " + call.result.get());
    }
}
