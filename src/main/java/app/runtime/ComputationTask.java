/*
 * Runs one computation chosen by the kind number and returns its value from invoke, after casting
 * the payload to the type that kind expects. Most kinds build a value from a model object:
 * generated override functions, sets of member names, supertypes, annotations, type wrappers,
 * getters or a request runner. Other kinds check a preferences file path, check an analytics event
 * queue, or hash an annotation-style map. The task keeps only its kind and payload, and the
 * payload's runtime type must match the cast in that kind's branch, or invoke throws
 * ClassCastException.
 */
package app.runtime;

import androidx.lifecycle.M_2;

import annotations.AnnotationRef;

import bridge.EventQueueBridge;

import builtins.BuiltinsHolder;
import builtins.BuiltinsInstance;

import cache.CacheHandle;

import channels.ChannelCall;

import collections.CollectionUtil;
import collections.Iterables;
import collections.NoElements;
import collections.Sets;
import collections.Sizes;

import com.amplitude.android.internal.locators.ComposeViewTargetLocator;
import com.amplitude.android.plugins.AnalyticsConnectorPlugin;
import com.google.android.gms.internal.measurement.h2_2;

import compose.LayoutNodeHelper;

import concurrency.TaskDispatcher;
import concurrency.TaskScope;

import connector.ConnectorInstance;

import core.UnitValue;

import decoded.DecodedClass;
import decoded.DecodedMemberScope;
import decoded.DecodedTypeParameter;

import descriptors.ClassBase;
import descriptors.FunctionBase;
import descriptors.LazyDescriptor;
import descriptors.SimpleFunctionBase;

import elements.ElementSource;
import elements.ElementView;

import engine.Engine;

import errors.ErrorKind;
import errors.ErrorTypes;

import execution.RequestRunner;

import extras.EmptyExtras;

import files.FileProducer;

import fragments.FragmentBase;

import functions.Thunk;
import functions.UnaryFunction;

import holders.LiveDataHolder;

import internal.KotlinChecks;
import internal.LambdaBase;

import io.FilePaths;

import loading.RequestState;

import logging.LogSink;

import metadata.NameTable;

import model.CallableEntry;
import model.DeclarationEntry;
import model.FunctionEntry;
import model.ParameterEntry;
import model.PropertyEntry;
import model.ScopeFactoryHolder;

import names.NameLookup;

import naming.ClassIdentifier;
import naming.Identifier;

import packages.PackageClassScope;

import platform.BuiltinsFactory;

import proto.ClassProto;
import proto.FunctionProto;
import proto.PropertyProto;

import reflect.AnnotationSupport;
import reflect.CallableImpl;
import reflect.LazySoftValue;
import reflect.ParameterImpl;
import reflect.Property0;
import reflect.Property0Getter;
import reflect.Property1;
import reflect.Property1Getter;
import reflect.Property2;
import reflect.Property2Getter;
import reflect.SoftValues;
import reflect.TypeImpl;
import reflect.TypeParameterImpl;

import reflection.PropertyRef;

import requests.RequestContext;
import requests.RequestTarget;

import resolve.OverrideMatcher;

import scopes.GeneratedMembersScope;
import scopes.LazyScopeAdapter;
import scopes.MemberLookup;
import scopes.OverrideCollector;
import scopes.ScopeFilter;

import serialization.DecodingComponents;
import serialization.DecodingContext;
import serialization.KnownClasses;

import typecheck.DefaultRefiner;
import typecheck.DeferredList;

import types.SupertypeSet;
import types.TypeConstructorBase;
import types.TypeHolder;
import types.TypeNode;
import types.TypeUtil;

import util.Lists;

import viewmodel.ModelProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

// Lambda bodies selected by kind, each reading its input from payload.
public final class ComputationTask extends LambdaBase implements Thunk {
    /**
     * Selects the branch of invoke; any value without its own case, negatives included, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Input of the selected computation; its runtime type must fit the cast used in that kind's
     * branch.
     */
    public final Object payload;

    public ComputationTask(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 10: invoke runs the getter and turns its Iterable result into a set.
     */
    public ComputationTask(Thunk getter) {
        super(0);
        this.kind = 10;
        this.payload = (LambdaBase) getter;
    }

    /**
     * Kind 5: only the plugin is kept as payload, for the event queue check in invoke.
     */
    public ComputationTask(AnalyticsConnectorPlugin plugin, WeakReference ref) {
        super(0);
        this.kind = 5;
        this.payload = plugin;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The producer is invoked on every call, so each call checks the file it gives at
                // that moment.
                File file = (File) ((FileProducer) this.payload).invoke();
                String ext = FilePaths.extension(file);
                // Only the extension is compared; for example settings.preferences_pb passes,
                // while settings.pb throws with the file in the message.
                if (!ext.equals("preferences_pb")) {
                    throw new IllegalStateException(
                            ("File extension for file: " + file
                                    + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                // The returned path is absolute even when the producer gave a relative one.
                File absFile = file.getAbsoluteFile();
                KotlinChecks.checkExpressionNotNull(absFile, "file.absoluteFile");
                return absFile;
            }
            case 1: {
                // The new helper shares the locator's logger.
                LogSink logger = ((ComposeViewTargetLocator) this.payload).a;
                return new LayoutNodeHelper(logger);
            }
            case 2: {
                GeneratedMembersScope constructor = (GeneratedMembersScope) this.payload;
                // Declared functions come first in the result, and the generated overrides are
                // appended after them.
                List ownVps = constructor.declaredFunctions();
                ArrayList copyConstructors = new ArrayList(3);
                ClassBase containingClass = constructor.containingClass;
                // Members are gathered from every direct supertype's member scope, and then only
                // callables are kept.
                Iterable td = containingClass.typeConstructor().supertypes();
                KotlinChecks.checkExpressionNotNull(td, "containingClass.typeConstructor.supertypes");
                ArrayList collected = new ArrayList();
                for (Object elem : td) {
                    TypeNode it = (TypeNode) elem;
                    CollectionUtil.addAll(collected, h2_2.r(it.memberScope(), null, 3));
                }
                ArrayList copyFuncs = new ArrayList();
                for (Object elem : collected) {
                    if (elem instanceof CallableEntry) {
                        copyFuncs.add(elem);
                    }
                }
                // Grouping by name in a LinkedHashMap keeps names in the order they are first met
                // across supertypes, so the overrides are generated in that order.
                LinkedHashMap byName = new LinkedHashMap();
                for (Object elem : copyFuncs) {
                    CallableEntry it = (CallableEntry) elem;
                    Identifier key = it.getName();
                    Object existing = byName.get(key);
                    if (existing == null) {
                        existing = new ArrayList();
                        byName.put(key, existing);
                    }
                    ((List) existing).add(elem);
                }
                Set entries = byName.entrySet();
                for (Object entryObj : entries) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    Identifier name = (Identifier) entry.getKey();
                    List functions = (List) entry.getValue();
                    // Within one name, callables are split by whether they are a FunctionEntry, so
                    // each name has at most two groups, keyed true and false.
                    LinkedHashMap byCopyKind = new LinkedHashMap();
                    for (Object elem : (Iterable) functions) {
                        CallableEntry it = (CallableEntry) elem;
                        Boolean key = Boolean.valueOf(it instanceof FunctionEntry);
                        Object existing = byCopyKind.get(key);
                        if (existing == null) {
                            existing = new ArrayList();
                            byCopyKind.put(key, existing);
                        }
                        ((List) existing).add(elem);
                    }
                    Set kindEntries = byCopyKind.entrySet();
                    for (Object kindObj : kindEntries) {
                        Map.Entry kindEntry = (Map.Entry) kindObj;
                        boolean isCopy = (Boolean) kindEntry.getKey();
                        List group = (List) kindEntry.getValue();
                        OverrideMatcher resolver = OverrideMatcher.DEFAULT;

                        // Functions are matched against the declared ones of the same name.
                        Collection existing;
                        if (isCopy) {
                            List filtered = new ArrayList();
                            existing = filtered;
                            for (Object param : ownVps) {
                                if (KotlinChecks.areEqual(((FunctionBase) (FunctionEntry) param).getName(), name)) {
                                    filtered.add(param);
                                }
                            }
                        } else {
                            existing = NoElements.INSTANCE;
                        }
                        // The collector gets copyConstructors and this scope; generated overrides
                        // reach the result only through that list.
                        resolver.generateOverrides(name, group, existing, containingClass,
                                new OverrideCollector(copyConstructors, constructor));
                    }
                }
                return Iterables.concat(ownVps, Lists.compact(copyConstructors));
            }
            case 3: {
                // The thunk is invoked on each call. A LazyScopeAdapter is unwrapped once to its
                // delegate, and any other lookup is returned as it is.
                MemberLookup member = (MemberLookup) ((Thunk) this.payload).invoke();
                return member instanceof LazyScopeAdapter ? ((LazyScopeAdapter) member).getDelegate() : member;
            }
            case 4: {
                ScopeFilter property = (ScopeFilter) this.payload;
                // Hands the scope's contents, as given by h2_2.r, to the filter's own transform.
                return property.transform(h2_2.r(property.scope, null, 3));
            }
            case 5: {
                AnalyticsConnectorPlugin plugin = (AnalyticsConnectorPlugin) this.payload;
                ConnectorInstance connector = plugin.C;
                // The plugin's connector must be set before this kind runs; otherwise the check
                // throws and names the connector.
                if (connector == null) {
                    KotlinChecks.throwUninitialized("connector");
                    throw null;
                }
                EventQueueBridge manager = connector.bridge;
                ArrayList collected;
                // The queue is copied under the bridge's lock, in one step with respect to other
                // code holding the same lock. Its events stay queued, since none is handled here.
                synchronized (manager.lock) {
                    collected = new ArrayList((ArrayBlockingQueue) manager.queue);
                }
                // Any queued element is either null or of a type that cannot be handled here.
                Iterator iterator = collected.iterator();
                // Only the first queued element is checked, and any element leads to a throw. So
                // only an empty queue returns Unit, and the queue keeps its events when this throws.
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        KotlinChecks.checkParameterNotNull(null, "<name for destructuring parameter 0>");
                        throw null;
                    }
                    throw new ClassCastException();
                }
                return UnitValue.INSTANCE;
            }
            case 6:
                // Reads the request context from the holder's current value, then passes its
                // context and the FragmentActivity class name to h2_2.x.
                return h2_2.x("androidx.fragment.app.FragmentActivity",
                        ((RequestContext) ((LiveDataHolder) this.payload).value).getContext());
            case 7: {
                PackageClassScope ctx = (PackageClassScope) this.payload;
                Iterable keys = ((LinkedHashMap) ctx.classIndex.entries).keySet();
                ArrayList filtered = new ArrayList();
                for (Object elem : keys) {
                    ClassIdentifier classId = (ClassIdentifier) elem;
                    // Keeps class ids whose package path has the root as its parent and that are
                    // not listed in KnownClasses.IGNORED.
                    if (classId.packagePath.parent().isRoot() && !KnownClasses.IGNORED.contains(classId)) {
                        filtered.add(elem);
                    }
                }
                ArrayList shortNames = new ArrayList(Sizes.sizeOrDefault(filtered, 10));
                // Maps each kept id to its short name in the index's key order; two ids with the
                // same short name both stay in the list.
                for (Object elem : filtered) {
                    ClassIdentifier classId = (ClassIdentifier) elem;
                    shortNames.add(classId.shortName());
                }
                return shortNames;
            }
            case 8: {
                ElementSource info = (ElementSource) this.payload;
                return new ElementView(info);
            }
            case 9: {
                ChannelCall identifier = (ChannelCall) this.payload;
                // The HashSet merges names found both in supertypes and in the class proto, so
                // each name appears once.
                HashSet result_ = new HashSet();
                DecodedClass body = (DecodedClass) identifier.owner;
                TypeConstructorBase parameter = body.typeConstructor;
                DecodingContext typeResolver = body.context;
                ClassProto type = body.classProto;
                Iterator supertypes = parameter.supertypes().iterator();
                while (supertypes.hasNext()) {
                    TypeNode param = (TypeNode) supertypes.next();
                    for (DeclarationEntry property : (Collection<DeclarationEntry>) h2_2.r(param.memberScope(),
                            null, 3)) {
                        // From supertypes, only simple functions and properties contribute names.
                        if (!(property instanceof SimpleFunctionBase) && !(property instanceof PropertyEntry)) {
                            continue;
                        }
                        result_.add(property.getName());
                    }
                }
                Iterable functions = type.functions;
                KotlinChecks.checkExpressionNotNull(functions, "classProto.functionList");
                for (FunctionProto member : (Iterable<FunctionProto>) functions) {
                    // Names in the proto are stored as indexes into the name table and are
                    // resolved through the context's name resolver.
                    result_.add(NameLookup.nameOf((NameTable) typeResolver.nameResolver, member.nameIndex));
                }
                Iterable properties = type.properties;
                KotlinChecks.checkExpressionNotNull(properties, "classProto.propertyList");
                for (PropertyProto property : (Iterable<PropertyProto>) properties) {
                    result_.add(NameLookup.nameOf((NameTable) typeResolver.nameResolver, property.nameIndex));
                }
                // A union of the set with itself holds the same names.
                return Sets.union(result_, result_);
            }
            case 10: {
                Object defaultsTrigger = ((Thunk) (LambdaBase) this.payload).invoke();
                return Iterables.toSet((Iterable) defaultsTrigger);
            }
            case 11: {
                DecodedMemberScope requires = (DecodedMemberScope) this.payload;
                Set type = requires.optionalNames();
                // Without optional names the whole result is null, not a partial set.
                if (type == null) {
                    return null;
                }
                // Otherwise the result joins the base names, the keys of the implementation's
                // byName map and the optional names.
                return Sets.union(Sets.union(requires.baseNames(), requires.implementation.byName.keySet()), type);
            }
            case 12: {
                DecodedTypeParameter provides = (DecodedTypeParameter) this.payload;
                DecodingContext context = provides.context;
                // Annotations for this parameter's proto come from the components' loader,
                // resolved with the context's name table, and are copied into a list.
                return Iterables.toList(((DecodingComponents) context.components).annotationLoader
                        .load(provides.proto, (NameTable) context.nameResolver));
            }
            case 13: {
                // Supertypes are computed anew on each call and wrapped in a SupertypeSet.
                Collection collection = ((TypeConstructorBase) this.payload).computeSupertypes();
                return new SupertypeSet(collection);
            }
            case 14:
                return TypeUtil.of(((TypeHolder) this.payload).value);
            case 15:
                // Builds an error type of kind CANNOT_COMPUTE_ERASED_BOUND whose description is
                // the holder's string form.
                return ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND,
                        ((LiveDataHolder) this.payload).toString());
            case 16: {
                DeferredList callback = (DeferredList) this.payload;
                Thunk rawExpected = callback.supplier;
                // With no supplier the result is null; otherwise the supplier's list is returned
                // as it is.
                return rawExpected != null ? (List) rawExpected.invoke() : null;
            }
            case 17: {
                RequestState state = (RequestState) this.payload;
                Engine lifecycle = state.loader;
                RequestContext context = state.request;
                RequestTarget holder = context.target;
                TaskScope bindingSet = state.scope;
                TaskDispatcher registry = context.dispatcher;
                // getClass() throws NullPointerException when the state has no loader, before the
                // scope check runs.
                lifecycle.getClass();
                KotlinChecks.checkParameterNotNull(bindingSet, "scope");
                LogSink reference = lifecycle.logger;
                // The cache handle is read from the loader's reference once, when the runner is
                // built.
                CacheHandle callerUrl = lifecycle.cacheRef.get();
                RequestRunner bindingHost = new RequestRunner(lifecycle,
                        state, holder, bindingSet, registry, reference, callerUrl);
                return bindingHost;
            }
            case 18: {
                CallableImpl environment = (CallableImpl) this.payload;
                // The value is computed at once and then wrapped by SoftValues.of.
                return SoftValues.of(environment.computeValue());
            }
            case 19: {
                Property0 name = (Property0) this.payload;
                // Each call builds a new getter bound to the property; kinds 20 and 21 do the same
                // for Property1 and Property2.
                return new Property0Getter(name);
            }
            case 20: {
                Property1 graph = (Property1) this.payload;
                return new Property1Getter(graph);
            }
            case 21: {
                Property2 bindings = (Property2) this.payload;
                return new Property2Getter(bindings);
            }
            case 22: {
                ParameterImpl state = (ParameterImpl) this.payload;
                LazySoftValue project = state.descriptorRef;
                PropertyRef entry = ParameterImpl.PROPERTIES[0];
                // The descriptor comes from the parameter's lazy soft value and must not be null
                // before its annotations are read.
                Object descriptor = project.invoke();
                KotlinChecks.checkExpressionNotNull(descriptor, "<get-descriptor>(...)");
                return AnnotationSupport.annotationsOf((ParameterEntry) descriptor);
            }
            case 23: {
                TypeParameterImpl env = (TypeParameterImpl) this.payload;
                Iterable components = env.descriptor.getUpperBounds();
                KotlinChecks.checkExpressionNotNull(components, "descriptor.upperBounds");
                ArrayList output = new ArrayList(Sizes.sizeOrDefault(components, 10));
                for (Object arg : components) {
                    // Each upper bound becomes a TypeImpl with a null second argument, and the
                    // list keeps the order of the bounds.
                    TypeImpl operators = new TypeImpl((TypeNode) arg, null);
                    output.add(operators);
                }
                return output;
            }
            case 24: {
                // Annotation-style hash: sum of (value hash xor 127 * key hash), arrays hashed by content.
                int hash_ = 0;
                // A sum does not depend on order, so every iteration order of the map gives the
                // same hash, and int addition wraps on overflow; a null key or value throws
                // NullPointerException.
                Iterator iterator = ((Map) this.payload).entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Multiplication binds before xor. Example: for {"a": 1}, "a".hashCode() is
                    // 97, 127 * 97 = 12319, and 1 ^ 12319 = 12318.
                    hash_ += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value)
                            : value instanceof char[] ? Arrays.hashCode((char[]) value)
                            : value instanceof byte[] ? Arrays.hashCode((byte[]) value)
                            : value instanceof short[] ? Arrays.hashCode((short[]) value)
                            : value instanceof int[] ? Arrays.hashCode((int[]) value)
                            : value instanceof float[] ? Arrays.hashCode((float[]) value)
                            : value instanceof long[] ? Arrays.hashCode((long[]) value)
                            : value instanceof double[] ? Arrays.hashCode((double[]) value)
                            : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode())
                            ^ key.hashCode() * 127;
                }
                return hash_;
            }
            case 25: {
                BuiltinsHolder holder = (BuiltinsHolder) this.payload;
                BuiltinsFactory instance = holder.initializer;
                // The initializer is used once: any later call finds it null and throws this
                // AssertionError.
                if (instance == null) {
                    throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                }
                BuiltinsInstance result = (BuiltinsInstance) instance.invoke();
                // It is cleared only after invoke returns, so if the factory throws, the
                // initializer stays in place for another attempt.
                holder.initializer = null;
                return result;
            }
            case 26: {
                ScopeFactoryHolder accessor = (ScopeFactoryHolder) this.payload;
                UnaryFunction setter = (UnaryFunction) accessor.scopeFactory;
                // The holder's scope factory is applied to the default refiner, and its result is
                // cast to a member lookup.
                return (MemberLookup) setter.invoke(DefaultRefiner.INSTANCE);
            }
            case 27: {
                AnnotationRef descriptor = (AnnotationRef) this.payload;
                // Resolves the annotation's class in the built-ins by its fully qualified name and
                // returns that class's default type.
                return descriptor.builtIns.resolveClass(descriptor.fqName).getDefaultType();
            }
            case 28: {
                LazyDescriptor instance = (LazyDescriptor) this.payload;
                List annotations = (List) instance.lazyValues.getValue();
                return annotations;
            }
            default: {
                // Every path of this branch throws; a fragment payload ends in an
                // IllegalStateException saying it is not attached to a context.
                FragmentBase fragment = (FragmentBase) this.payload;
                M_2 vm = new M_2();
                fragment.getHostContext();
                if (!(fragment instanceof FragmentBase)) {
                    EmptyExtras provider = EmptyExtras.INSTANCE;
                    new ModelProvider(null, vm, provider);
                    KotlinChecks.checkParameterNotNull("androidx.lifecycle.internal.SavedStateHandlesVM", "key");
                    throw null;
                }
                fragment.getClass();
                throw new IllegalStateException("Fragment " + fragment + " not attached to a context.");
            }
        }
    }
}
