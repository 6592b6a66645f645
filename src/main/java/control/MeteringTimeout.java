package control;

/** Throwaway for DispatchTask 25. */
public class MeteringTimeout implements Runnable {
    public MeteringTimeout(int kind, long sequence, MeteringController controller) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
