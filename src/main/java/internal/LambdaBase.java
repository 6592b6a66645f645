package internal;

import functions.Thunk;

/** Base of the lambda classes; arity is the number of parameters invoke takes. */
public abstract class LambdaBase implements Thunk {
    protected LambdaBase(int arity) {
    }
}
