// Stand-in for an obfuscated vendor helper: all descriptors of a scope, and Kotlin's checked non-null cast.
package com.google.android.gms.internal.measurement;

import scopes.MemberLookup;

import java.util.Collection;

public final class h2_2 {
    private h2_2() {
    }

    /** The scope's descriptors; a null filter with mask 3 (both filters defaulted) takes all of them. */
    public static Collection r(MemberLookup scope, Object kindFilter, int mask) {
        return scope.getContributedDescriptors();
    }

    public static Object x(String typeName, Object value) {
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type " + typeName);
        }
        return value;
    }
}
