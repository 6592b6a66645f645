package scopes;

import functions.Thunk;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Collection;

/** A scope that builds its delegate scope on first use and answers from it. */
public final class LazyScopeAdapter extends MemberLookup {
    private final Lazy delegate;

    public LazyScopeAdapter(Thunk scope) {
        super(null);
        this.delegate = LazyKt.lazy(scope::invoke);
    }

    public MemberLookup getDelegate() {
        return (MemberLookup) this.delegate.getValue();
    }

    @Override
    public Collection getContributedDescriptors() {
        return getDelegate().getContributedDescriptors();
    }
}
