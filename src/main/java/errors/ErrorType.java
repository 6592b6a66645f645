package errors;

import scopes.MemberLookup;
import types.TypeNode;

import java.util.List;

/** A type standing for one that could not be computed; it has no members. */
public final class ErrorType extends TypeNode {
    public final ErrorKind kind;
    public final String message;

    public ErrorType(ErrorKind kind, String message) {
        super(new MemberLookup(List.of()));
        this.kind = kind;
        this.message = message;
    }
}
