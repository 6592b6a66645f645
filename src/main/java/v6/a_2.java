package v6;

public enum a_2 {
    COROUTINE_SUSPENDED
}
