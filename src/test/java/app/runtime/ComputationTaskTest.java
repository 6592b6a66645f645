/*
 * Tests ComputationTask, whose invoke returns a value chosen by an int kind from its payload:
 * resolving files, wrapping locators, computing member lists and name sets for decoded classes and
 * scopes, building types, runners and reflection getters, hashing annotation values and
 * initialising builtins. The run helper builds a task and invokes it once. Other tests keep a task
 * so they can invoke it again, or use the other constructors: a plugin with a weak reference, or
 * one task wrapping another. F, P and CLASS are shared entries named f, p and C.
 */
package app.runtime;

import static org.junit.Assert.*;

import android.content.Context;
import annotations.AnnotationRef;
import builtins.*;
import cache.CacheHandle;
import channels.ChannelCall;
import com.amplitude.android.internal.locators.ComposeViewTargetLocator;
import com.amplitude.android.plugins.AnalyticsConnectorPlugin;
import compose.LayoutNodeHelper;
import concurrency.*;
import connector.ConnectorInstance;
import core.UnitValue;
import decoded.*;
import descriptors.*;
import elements.*;
import engine.Engine;
import errors.ErrorType;
import execution.RequestRunner;
import files.FileProducer;
import fragments.FragmentBase;
import functions.Thunk;
import holders.LiveDataHolder;
import java.io.File;
import java.lang.ref.*;
import java.util.*;
import kotlin.UninitializedPropertyAccessException;
import loading.RequestState;
import logging.LogSink;
import metadata.NameTable;
import model.*;
import naming.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import packages.*;
import proto.*;
import reflect.*;
import requests.*;
import scopes.*;
import serialization.*;
import typecheck.*;
import types.*;

@RunWith(RobolectricTestRunner.class)
public class ComputationTaskTest {
    /**
     * Shared function f, property p and class C entries reused across scopes.
     */
    private static final FunctionEntry F = new FunctionEntry(id("f"), null);
    private static final PropertyEntry P = new PropertyEntry(id("p"), null);
    private static final DeclarationEntry CLASS = new DeclarationEntry(id("C"));

    private static Identifier id(String name) {
        return new Identifier(name);
    }

    private static Object run(int kind, Object payload) {
        return new ComputationTask(kind, payload).invoke();
    }

    /**
     * Builds a constructor whose one supertype has a member scope with exactly the given entries.
     */
    private static TypeConstructorBase supertypeWith(Object... members) {
        return new TypeConstructorBase(List.of(new TypeNode(new MemberLookup(List.of(members)))));
    }

    @Test
    public void resolvesOnlyPreferencesFiles() {
        File file = new File("user.preferences_pb");
        // Kind 0 returns the absolute file only for the .preferences_pb extension; other
        // extensions throw IllegalStateException.
        assertEquals(file.getAbsoluteFile(), run(0, (FileProducer) () -> file));
        Exception e = assertThrows(IllegalStateException.class, () -> run(0, (FileProducer) () -> new File("user.pb")));
        assertTrue(e.getMessage().startsWith("File extension for file: user.pb does not match"));
    }

    @Test
    public void layoutNodeHelperAndElementViewWrapTheirInput() {
        LogSink logger = new LogSink() { };
        // Kind 1 wraps the locator's logger in a LayoutNodeHelper; kind 8 wraps the source in an
        // ElementView.
        assertSame(logger, ((LayoutNodeHelper) run(1, new ComposeViewTargetLocator(logger))).logger);
        ElementSource source = new ElementSource() { };
        assertSame(source, ((ElementView) run(8, source)).source);
    }

    @Test
    public void addsOverridesOfInheritedMembersNotDeclared() {
        FunctionEntry g = new FunctionEntry(id("g"), null);
        FunctionEntry ownG = new FunctionEntry(id("g"), null);
        PropertyEntry propertyG = new PropertyEntry(id("g"), null);
        // lens offers f, function g, property g, p and class C, and shutter offers a second f.
        TypeNode lens = new TypeNode(new MemberLookup(List.of(F, g, propertyG, P, CLASS)));
        TypeNode shutter = new TypeNode(new MemberLookup(List.of(new FunctionEntry(id("f"), null))));
        ClassBase cls = new ClassBase(new TypeConstructorBase(List.of(lens, shutter)), null);
        // Kind 2 keeps the class's own g first, then adds one override per inherited callable the
        // class does not declare. The output is own g plus overrides of f, property g and p, four
        // in all: shutter's second f adds none, function g is declared, and class C is no
        // callable.
        List<?> out = (List<?>) run(2, new GeneratedMembersScope(cls, List.of(ownG)));
        assertEquals(4, out.size());
        assertSame(ownG, out.get(0));
        assertTrue(out.get(1) instanceof FunctionEntry && out.get(2) instanceof PropertyEntry);
        // Each override points to the lens entry, the first supertype's entry.
        assertEquals(List.of(F, propertyG, P), out.subList(1, 4).stream().map(e -> ((CallableEntry) e).overridden).toList());
    }

    @Test
    public void unwrapsOneLazyLevelAndFiltersByKind() {
        MemberLookup inner = new MemberLookup(List.of(F, P));
        // Kind 3 unwraps one LazyScopeAdapter level, or returns a plain scope unchanged.
        assertSame(inner, run(3, (Thunk) () -> new LazyScopeAdapter(() -> inner)));
        assertSame(inner, run(3, (Thunk) () -> inner));
        // Kind 4 keeps only the entries of the given class.
        assertEquals(List.of(P), run(4, new ScopeFilter(inner, PropertyEntry.class)));
    }

    @Test
    public void returnsUnitOnlyWhenTheQueueIsEmptyAndKeepsItsEvents() {
        AnalyticsConnectorPlugin plugin = new AnalyticsConnectorPlugin();
        ComputationTask task = new ComputationTask(plugin, new WeakReference<>(null));
        // With the plugin's C unset, invoke throws.
        assertThrows(UninitializedPropertyAccessException.class, task::invoke);
        plugin.C = new ConnectorInstance();
        // An empty queue yields Unit.
        assertSame(UnitValue.INSTANCE, task.invoke());
        plugin.C.bridge.queue.add("event");
        // A queued event makes invoke throw ClassCastException and leaves the event in the queue.
        assertThrows(ClassCastException.class, task::invoke);
        assertEquals(List.of("event"), List.copyOf(plugin.C.bridge.queue));
    }

    @Test
    public void returnsTheRequestContextOrThrowsForNull() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 6 returns the request's context; a null context throws with the cast message below.
        assertSame(context, run(6, new LiveDataHolder(new RequestContext(context, null, null))));
        Exception e = assertThrows(NullPointerException.class,
                () -> run(6, new LiveDataHolder(new RequestContext(null, null, null))));
        assertEquals("null cannot be cast to non-null type androidx.fragment.app.FragmentActivity", e.getMessage());
    }

    @Test
    public void listsTopLevelClassNamesAndMakesThemASet() {
        Map<Object, Object> index = new LinkedHashMap<>();
        for (String name : new String[] {"B", "B.Inner", "A", "B"}) {
            // B is put twice, and B.Inner is a nested name.
            index.put(new ClassIdentifier("p", name), null);
        }
        index.put(new ClassIdentifier("kotlin", "Cloneable"), null);
        ComputationTask names = new ComputationTask(7, new PackageClassScope(new ClassIndex(index)));
        // Kind 7 lists the top-level names B then A in index order; B.Inner and kotlin.Cloneable
        // do not appear.
        assertEquals(List.of(id("B"), id("A")), names.invoke());
        // Wrapping the task turns its list into a set.
        assertEquals(Set.of(id("A"), id("B")), new ComputationTask(names).invoke());
        // Wrapping a Thunk that is no ComputationTask throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new ComputationTask((Thunk) List::of));
    }

    @Test
    public void collectsSupertypeAndProtoMemberNames() {
        DecodingContext context = new DecodingContext(new NameTable("g", "p"), new DecodingComponents());
        ClassProto proto = new ClassProto(List.of(new FunctionProto(0)), List.of(new PropertyProto(1)));
        DecodedClass cls = new DecodedClass(supertypeWith(F, P, CLASS), context, proto);
        // Kind 9 unites supertype callable names f and p with proto names from the table, g at
        // index 0 and p at index 1; C is a class entry and adds nothing, so the set is f, p and g.
        assertEquals(Set.of(id("f"), id("p"), id("g")), run(9, new ChannelCall(null, "name", null, cls, 0)));
    }

    @Test
    public void unitesNamesOrIsNullWithoutOptionalNames() {
        ScopeImplementation impl = new ScopeImplementation(Map.of(id("T"), "alias"));
        // Kind 11 unites names A, alias T and optional X.
        assertEquals(Set.of(id("A"), id("T"), id("X")),
                run(11, new DecodedMemberScope(Set.of(id("A")), impl, Set.of(id("X")))));
        // Null optional names make the result null.
        assertNull(run(11, new DecodedMemberScope(Set.of(id("A")), impl, null)));
    }

    @Test
    public void loadsAnnotationsAndMakesOneTypePerBound() {
        DecodingContext context = new DecodingContext(new NameTable("Ann", "Other"), new DecodingComponents());
        TypeNode first = new TypeNode(null);
        TypeNode second = new TypeNode(null);
        DecodedTypeParameter parameter = new DecodedTypeParameter(context, new TypeParameterProto(1, 0),
                List.of(first, second));
        // Kind 12 gives the annotation names Other then Ann from the name table.
        assertEquals(List.of(id("Other"), id("Ann")), run(12, parameter));
        // Kind 23 makes one TypeImpl per bound, in bound order.
        List<?> types = (List<?>) run(23, new TypeParameterImpl(parameter));
        assertEquals(List.of(first, second), types.stream().map(t -> ((TypeImpl) t).type).toList());
    }

    @Test
    public void buildsTypesAndLists() {
        TypeConstructorBase constructor = supertypeWith();
        SupertypeSet first = (SupertypeSet) run(13, constructor);
        assertEquals(constructor.supertypes(), first.allSupertypes);
        // Kind 13 gives equal contents but a new list on each call.
        assertNotSame(first.allSupertypes, ((SupertypeSet) run(13, constructor)).allSupertypes);
        MemberLookup scope = new MemberLookup(List.of());
        // Kind 14 makes a type from the holder's scope.
        assertSame(scope, ((TypeNode) run(14, new TypeHolder(scope))).memberScope());
        // Kind 15 gives an error type whose message names the parameter T.
        assertEquals("Cannot compute erased upper bound of a type parameter `T`",
                ((ErrorType) run(15, new LiveDataHolder("T"))).message);
        assertEquals(List.of("x"), run(16, new DeferredList(() -> List.of("x"))));
        // Kind 16 calls the supplier, and a null supplier yields null.
        assertNull(run(16, new DeferredList(null)));
    }

    @Test
    public void buildsARunnerFromTheRequestState() {
        LogSink logger = new LogSink() { };
        CacheHandle cache = new CacheHandle() { };
        TaskScope scope = new TaskScope() { };
        TaskDispatcher dispatcher = new TaskDispatcher() { };
        RequestTarget target = new RequestTarget() { };
        Engine engine = new Engine(logger);
        engine.cacheRef.set(cache);
        RequestState state = new RequestState(engine, new RequestContext(null, target, dispatcher), scope);
        RequestRunner r = (RequestRunner) run(17, state);
        // Kind 17 fills the runner from the engine and state, the request's target and dispatcher,
        // the scope, and the engine's logger and cache.
        assertEquals(List.of(engine, state, target, scope, dispatcher, logger, cache),
                List.of(r.engine, r.state, r.target, r.scope, r.dispatcher, r.logger, r.cache));
        // A null scope throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(17, new RequestState(engine, state.request, null)));
    }

    @Test
    public void reflectsCallablesPropertiesAndParameters() {
        Object value = new Object();
        // Kind 18 wraps the callable's value in a SoftReference.
        assertSame(value, ((SoftReference<?>) run(18, new CallableImpl(() -> value))).get());
        Property0 p0 = new Property0();
        Property1 p1 = new Property1();
        Property2 p2 = new Property2();
        // Kinds 19 to 21 wrap each property in its getter.
        assertEquals(List.of(p0, p1, p2), List.of(((Property0Getter) run(19, p0)).property,
                ((Property1Getter) run(20, p1)).property, ((Property2Getter) run(21, p2)).property));
        int[] calls = {0};
        ParameterImpl parameter = new ParameterImpl(() -> new ParameterEntry(List.of("ann" + calls[0]++)));
        assertEquals(List.of("ann0"), run(22, parameter));
        // The second call still gives ann0, so the annotations are computed once per parameter.
        assertEquals(List.of("ann0"), run(22, parameter));
        // A null entry throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(22, new ParameterImpl(() -> null)));
    }

    @Test
    public void hashesLikeAnAnnotation() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("a", 1);
        values.put("b", new int[] {1, 2});
        // Kind 24 sums, per entry, 127 times the name's hash XOR the value's hash, using
        // Arrays.hashCode for arrays. For a to 1 that is (97*127) ^ 1 = 12319 ^ 1 = 12318, and an
        // empty map gives 0.
        assertEquals((1 ^ 97 * 127) + (Arrays.hashCode(new int[] {1, 2}) ^ 98 * 127), run(24, values));
        assertEquals(0, run(24, Map.of()));
    }

    @Test
    public void initialisesOnceAndResolvesTheDefaultType() {
        MemberLookup scope = new MemberLookup(List.of());
        BuiltinsInstance builtIns = new BuiltinsInstance(Map.of("kotlin.Any", new ClassBase(null, scope)));
        BuiltinsHolder holder = new BuiltinsHolder(() -> builtIns);
        assertSame(builtIns, run(25, holder));
        // Kind 25 initialises the builtins once, and a second call fails with AssertionError.
        assertThrows(AssertionError.class, () -> run(25, holder));
        // Kind 27 looks up kotlin.Any and returns a type with that class's member scope.
        assertSame(scope, ((TypeNode) run(27, new AnnotationRef(builtIns, "kotlin.Any"))).memberScope());
    }

    @Test
    public void usesTheDefaultRefinerAndComputesAnnotationsOnce() {
        MemberLookup scope = new MemberLookup(List.of());
        Object[] refiner = {null};
        // Kind 26 calls the factory with a refiner and returns the scope it builds.
        assertSame(scope, run(26, new ScopeFactoryHolder(r -> {
            refiner[0] = r;
            return scope;
        })));
        assertSame(DefaultRefiner.INSTANCE, refiner[0]);
        int[] calls = {0};
        LazyDescriptor descriptor = new LazyDescriptor(() -> List.of("a" + calls[0]++));
        assertEquals(List.of("a0"), run(28, descriptor));
        // Kind 28 computes the annotations once, so both calls give a0.
        assertEquals(List.of("a0"), run(28, descriptor));
    }

    @Test
    public void defaultReportsAnUnattachedFragment() {
        FragmentBase fragment = new FragmentBase();
        // Kind 29 reaches the default branch and reports an unattached fragment.
        Exception e = assertThrows(IllegalStateException.class, () -> run(29, fragment));
        assertEquals("Fragment " + fragment + " not attached to a context.", e.getMessage());
    }
}
