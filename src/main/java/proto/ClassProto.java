package proto;

import java.util.List;

/** A class's proto: lists of FunctionProto and PropertyProto. */
public final class ClassProto {
    public final List functions;
    public final List properties;

    public ClassProto(List functions, List properties) {
        this.functions = functions;
        this.properties = properties;
    }
}
