package V;

import java.util.concurrent.Executor;

/** An audio source whose work runs on executor a. */
public final class c_2 {
    public final Executor a;
    public boolean released;

    public c_2(Executor a) {
        this.a = a;
    }

    public void release() {
        this.released = true;
    }
}
