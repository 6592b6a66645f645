package errors;

import scopes.MemberLookup;
import types.TypeNode;

import java.util.List;

/** A type standing for one that could not be computed; it has no members. */
public final class ErrorType extends TypeNode {
    public final String message;

    public ErrorType(String message) {
        super(new MemberLookup(List.of()));
        this.message = message;
    }
}
