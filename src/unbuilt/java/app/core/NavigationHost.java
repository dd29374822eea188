/*
 * Hosts a navigable back stack in Compose. The Navigate function resolves default values for the
 * modifier, circuit, screen map, slot host and content, builds decorated entries for each record,
 * and maps each record key to a content provider. It then renders the providers through the slot
 * host while a saveable registry keyed to this call site is provided. An empty back stack renders
 * nothing. Every exit path registers at most one restart lambda, which calls Navigate again with
 * the resolved values.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public final class NavigationHost {
    /**
     * With NullSupplier as the default, reading this local where no value has been provided yields
     * null.
     */
    public static final CompositionLocalHolder LocalNavigationRegistry = CompositionLocals.staticOf(NullSupplier.INSTANCE);

    /**
     * Each set bit in defaults asks for a parameter's default: 4 modifier, 8 circuit, 16
     * screenMap, 32 slotHost, 64 content; bits 1 and 2 only affect the dirty bits for navigator
     * and backStack.
     */
    public static final void Navigate(Navigator navigator, ItemCollection<? extends ItemCollection.Record> itemCollection, androidx.compose.ui.d modifier, Circuit circuit, ScreenMap<? extends ItemCollection.Record, ? extends ProvidedEntry> screenMap, SlotHost slotHost, QuadFunction<? super Shareable, ? super androidx.compose.ui.d, ? super Composer, ? super Integer, Unit> quadFunction, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(itemCollection, "backStack");
        ComposerImpl composerImpl = composer.p(-451262640);
        // Each parameter owns a 3-bit field in dirty: navigator 14, backStack 112, modifier 896,
        // circuit 7168, slotHost 458752, content 3670016. If the caller gave no state for a field,
        // composerImpl.J picks the higher or lower mark; for example changed = 0, defaults = 0 and
        // J(navigator) true gives dirty = 4.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.J(navigator) ? 4 : 2) | changed : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.J(itemCollection) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.J(modifier) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // A circuit, slot host or content that will be defaulted is always given the lower
            // mark, without comparing the passed value.
            dirty |= (defaults & 8) == 0 ? composerImpl.J(circuit) ? 2048 : 1024 : 1024;
        }
        // screenMap only gets a mark when it is defaulted; a screenMap passed in is never
        // compared.
        if ((defaults & 16) != 0) {
            dirty |= 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 ? composerImpl.J(slotHost) ? 131072 : 65536 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= (defaults & 64) == 0 ? composerImpl.l(quadFunction) ? 1048576 : 524288 : 524288;
        }
        androidx.compose.ui.d currentModifier = modifier;
        Circuit currentCircuit = circuit;
        ScreenMap currentScreenMap;
        SlotHost currentSlotHost = slotHost;
        QuadFunction currentContent = quadFunction;
        // This branch applies only when screenMap is defaulted and dirty matches a fixed pattern.
        // It then keeps every parameter exactly as passed and recomputes no defaults.
        if ((defaults & 16) == 16 && (2995931 & dirty) == 599186 && composerImpl.t()) {
            composerImpl.w();
            currentScreenMap = screenMap;
        } else {
            composerImpl.r0();
            // When bit 1 of changed is set and composerImpl.c0() returns false, the else branch
            // below keeps the passed values instead.
            if ((changed & 1) == 0 || composerImpl.c0()) {
                if ((defaults & 4) != 0) {
                    currentModifier = androidx.compose.ui.d.a.b;
                }
                if ((defaults & 8) != 0) {
                    // The default circuit is the value stored under CircuitContentHost.circuitKey;
                    // a null there throws IllegalArgumentException, which stops the whole call.
                    Object objF = composerImpl.f(CircuitContentHost.circuitKey);
                    if (objF == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    currentCircuit = (Circuit) objF;
                }
                if ((defaults & 16) != 0) {
                    composerImpl.e(1392546107);
                    EmptyPersistentList extraDecorators = EmptyPersistentList.EMPTY;
                    // The map is sized to the back stack. Each record gets one list holding every
                    // Decorators.DEFAULTS entry first, then every extraDecorators entry, in that
                    // order.
                    PersistentMapBuilder builder = new PersistentMapBuilder<>(itemCollection.getSize());
                    composerImpl.e(-69086252);
                    for (ItemCollection.Record record : itemCollection) {
                        composerImpl.q(-739967822, record);
                        GrowableList values = new GrowableList<>(extraDecorators.getSize() + 1);
                        for (ScreenDecorator<ItemCollection.Record> decorator : Decorators.DEFAULTS) {
                            composerImpl.q(-1045707869, decorator);
                            ProvidedEntry entry = decorator.decorate(record, composerImpl);
                            composerImpl.U(false);
                            values.add(entry);
                        }
                        ListIterator iterator = extraDecorators.listIterator(0);
                        while (iterator.hasNext()) {
                            ScreenDecorator decorator = (ScreenDecorator) iterator.next();
                            composerImpl.q(-1045707739, decorator);
                            ProvidedEntry entry = decorator.decorate(record, composerImpl);
                            composerImpl.U(false);
                            values.add(entry);
                        }
                        Unit unit = Unit.INSTANCE;
                        // The list is turned into an immutable form before it is stored, so the
                        // stored holder does not share the growable list.
                        GrowableList frozenValues = ListConversions.toImmutable(values);
                        builder.put(record, new ProvidedValuesHolder(frozenValues));
                        composerImpl.U(false);
                    }
                    composerImpl.U(false);
                    PersistentMapBuilder frozenMap = PersistentMapConversions.toPersistent(builder);
                    currentScreenMap = null;
                    ScreenMap directMap;
                    // A frozen map that is already a ScreenMap is used directly; otherwise
                    // BuildableMap.Builder.build() supplies one when the map is such a builder.
                    if ((Object) frozenMap instanceof ScreenMap) {
                        directMap = (ScreenMap) (Object) frozenMap;
                    } else {
                        directMap = null;
                    }
                    if (directMap == null) {
                        BuildableMap.Builder mapBuilder;
                        if ((Object) frozenMap instanceof BuildableMap.Builder) {
                            mapBuilder = (BuildableMap.Builder) (Object) frozenMap;
                        } else {
                            mapBuilder = null;
                        }
                        if (mapBuilder != null) {
                            currentScreenMap = mapBuilder.build();
                        }
                        if (currentScreenMap == null) {
                            OrderedPersistentMap emptyMap = OrderedPersistentMap.EMPTY;
                            currentScreenMap = ((OrderedPersistentMap.Factory) null).empty().putAllFrom(frozenMap);
                        }
                    } else {
                        currentScreenMap = directMap;
                    }
                    composerImpl.U(false);
                } else {
                    currentScreenMap = screenMap;
                }
                // Slot host and content default to the circuit's decoration and contentRenderer.
                // Because the circuit is resolved first, a circuit taken from the composition
                // local also feeds these two.
                if ((defaults & 32) != 0) {
                    currentSlotHost = currentCircuit.decoration;
                }
                if ((defaults & 64) != 0) {
                    currentContent = currentCircuit.contentRenderer;
                }
            } else {
                composerImpl.w();
                currentScreenMap = screenMap;
            }
            composerImpl.V();
            composerImpl.e(643470577);
            composerImpl.e(1133583697);
            // Record-key-to-provider map remembered once per call site and handed to
            // RecordContentMapper below.
            Object objG = composerImpl.g();
            if (objG == Composer.Companion.a) {
                objG = new LinkedHashMap<>();
                composerImpl.C(objG);
            }
            Map map2 = (Map) objG;
            composerImpl.U(false);
            // Updated states let the mapper and providers read the newest navigator, circuit and
            // content without being recreated when those arguments change.
            MutableValue navigatorState = SnapshotStates.rememberUpdated(navigator, composerImpl);
            MutableValue circuitState = SnapshotStates.rememberUpdated(currentCircuit, composerImpl);
            MutableValue contentState = SnapshotStates.rememberUpdated(currentContent, composerImpl);
            // toImmutableList consumes the lazy sequence here, before map2.clear(), so the mapper
            // runs while map2 still holds the previous pass's providers.
            ContactList records = ImmutableCollections.toImmutableList(SequenceOps.map(IteratorSequences.asSequence(itemCollection.iterator()), new RecordContentMapper(map2, navigatorState, circuitState, contentState)));
            map2.clear();
            for (RecordContentProvider recordContentProvider : (ContactList<RecordContentProvider>) records) {
                // map2 is refilled keyed by record.getKey(); if two records share a key, the later
                // provider replaces the earlier one.
                map2.put(recordContentProvider.record.getKey(), recordContentProvider);
            }
            composerImpl.U(false);
            // An empty back stack returns before any registry is created or content rendered; the
            // restart lambda still captures the resolved values so a later pass starts from them.
            if (itemCollection.getSize() == 0) {
                ScopeUpdate scopeUpdate = composerImpl.Y();
                if (scopeUpdate != null) {
                    androidx.compose.ui.d modifierCopy = currentModifier;
                    Circuit circuitCopy = currentCircuit;
                    ScreenMap screenMapCopy = currentScreenMap;
                    SlotHost slotHostCopy = currentSlotHost;
                    QuadFunction contentCopy = currentContent;
                    final class EmptyBackStackRestart extends LambdaBase implements Function2 {
                        public EmptyBackStackRestart() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object arg, Object flags) {
                            Composer innerComposer = (Composer) arg;
                            ((Number) flags).intValue();
                            // ChangedFlags.update(changed | 1) sets bit 1 on restart, while
                            // defaults is passed unchanged.
                            NavigationHost.Navigate(navigator, itemCollection, modifierCopy, circuitCopy, screenMapCopy, slotHostCopy, contentCopy, innerComposer, ChangedFlags.update(changed | 1), defaults);
                            return Unit.INSTANCE;
                        }
                    }
                    scopeUpdate.content = new EmptyBackStackRestart();
                }
                return;
            }
            int compoundKey = composerImpl.P;
            RadixChecks.check(36);
            // The key includes the compound key in base 36; for example compound key 100 gives
            // "2s", so the key is "_navigable_registry_2s", and a negative key keeps its minus
            // sign.
            String registryKey = "_navigable_registry_".concat(Integer.toString(compoundKey, 36));
            // No inputs are given, so the registry changes only with the key;
            // RegistryDefaultSupplier builds a new registry when none is stored.
            SaveableRegistry registry = (SaveableRegistry) SaveableMemory.remember(new Object[0], registryKey, RegistryDefaultSupplier.INSTANCE, composerImpl, 0);
            SlotHost hostForContent = currentSlotHost;
            androidx.compose.ui.d modifierForContent = currentModifier;
            ScreenMap screenMapForContent = currentScreenMap;
            final class ContentBlock extends LambdaBase implements Function2 {
                public ContentBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object flags) {
                    Composer innerComposer = (Composer) arg;
                    if ((((Number) flags).intValue() & 0xb) == 2 && innerComposer.t()) {
                        innerComposer.w();
                    } else {
                        SnapshotList<RecordContentProvider> list = (SnapshotList) records;
                        // The slot host gets the provider list, the back-stack size, the modifier
                        // and a block that renders each record with the resolved screen map.
                        hostForContent.render(list, itemCollection.getSize(), modifierForContent, ComposableLambdas.create(-1987965057, innerComposer, new RecordContentBlock(itemCollection, screenMapForContent)), innerComposer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The registry is provided through SaveableRegistries.LOCAL, so everything rendered
            // inside the content block sees this call site's registry.
            CompositionLocals.provide(SaveableRegistries.LOCAL.provides(registry), ComposableLambdas.create(-1761833968, composerImpl, new ContentBlock()), composerImpl, 56);
        }
        // Both the skip path and the rendering path reach this point; the empty path has already
        // registered its own restart and returned.
        ScopeUpdate scopeUpdate = composerImpl.Y();
        if (scopeUpdate != null) {
            androidx.compose.ui.d modifierCopy = currentModifier;
            Circuit circuitCopy = currentCircuit;
            ScreenMap screenMapCopy = currentScreenMap;
            SlotHost slotHostCopy = currentSlotHost;
            QuadFunction contentCopy = currentContent;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg, Object flags) {
                    Composer innerComposer = (Composer) arg;
                    ((Number) flags).intValue();
                    NavigationHost.Navigate(navigator, itemCollection, modifierCopy, circuitCopy, screenMapCopy, slotHostCopy, contentCopy, innerComposer, ChangedFlags.update(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.content = new Restart();
        }
    }
}
