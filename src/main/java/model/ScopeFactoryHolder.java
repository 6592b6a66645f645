package model;

import functions.UnaryFunction;

/** Holds the function that builds a member scope for a type refiner. */
public final class ScopeFactoryHolder {
    public final UnaryFunction scopeFactory;

    public ScopeFactoryHolder(UnaryFunction scopeFactory) {
        this.scopeFactory = scopeFactory;
    }
}
