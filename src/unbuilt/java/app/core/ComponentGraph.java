/*
 * Checks a list of ix1 component registrations: no non-set interface may have two providers, and
 * the links between components must form no cycle. First, one ComponentNode per component is
 * indexed under a DependencyKey for each interface in its b list. Next, the nodes are linked for
 * each requirement in c whose c field is 0. Then nodes whose dependencies set is empty are peeled
 * off in the manner of Kahn's topological sort. If fewer nodes are peeled than components were
 * passed, the nodes still holding edges are reported in a DependencyCycleException.
 */
package app.core;

import app.core.bv9;
import app.core.ix1;
import app.core.q13;
import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ComponentGraph {

    /**
     * Returns normally when the checks pass. It throws IllegalArgumentException on a duplicate
     * non-set provider and DependencyCycleException on a cycle. An empty list builds no nodes, and
     * since 0 equals the size it returns at once.
     */
    public static void validateGraph(ArrayList components) {
        int size = components.size();
        HashMap hashMap = new HashMap(size);
        Iterator iterator = components.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            final ix1 component = (ix1) iterator.next();
            final ComponentNode node = new ComponentNode(component);

            for (Iterator providedIterator = component.b.iterator(); providedIterator.hasNext();) {
                bv9 dependencyInterface = (bv9) providedIterator.next();
                // A nonzero e makes every key this component provides a set key, which may gather
                // many providers.
                boolean isSet = !(component.e == 0);
                DependencyKey dependencyKey = new DependencyKey(dependencyInterface, isSet);

                if (!hashMap.containsKey(dependencyKey)) {
                    hashMap.put(dependencyKey, new HashSet());
                }
                HashSet providers = (HashSet) hashMap.get(dependencyKey);
                // Example: two components both provide X with e == 0. The first fills the empty
                // set, the second finds it non-empty and throws. Set keys skip this check and just
                // gather providers.
                if (!providers.isEmpty() && !isSet) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", dependencyInterface));
                }
                providers.add(node);
            }
        }

        // A node under several keys is visited once per key, but the HashSet edge sets make
        // repeated additions harmless.
        Iterator nodeSetIterator = hashMap.values().iterator();
        while (nodeSetIterator.hasNext()) {
            for (ComponentNode dependent : (Set<ComponentNode>) nodeSetIterator.next()) {
                for (q13 requirement : dependent.component.c) {
                    // Only requirements with c == 0 take part in ordering. Requirements that no
                    // component provides find a null provider set and are skipped.
                    if (requirement.c == 0) {
                        boolean isSet = requirement.b == 2;

                        HashSet providers = (HashSet) hashMap.get(new DependencyKey(requirement.a, isSet));
                        if (providers == null) {
                            continue;
                        } else {
                            Iterator providerIterator = providers.iterator();
                            while (providerIterator.hasNext()) {
                                ComponentNode provider = (ComponentNode) providerIterator.next();
                                // Edges are stored on both nodes, so when the sort removes a node
                                // it can reach every node whose dependencies set must shrink.
                                dependent.dependents.add(provider);
                                provider.dependencies.add(dependent);
                            }
                        }
                    }
                }
            }
        }

        // Deduplicates the nodes, since a component that provides several interfaces appears under
        // several keys.
        HashSet allNodes = new HashSet();
        Iterator valuesIterator = hashMap.values().iterator();
        while (valuesIterator.hasNext()) {
            allNodes.addAll((Set) valuesIterator.next());
        }

        HashSet roots = new HashSet();
        Iterator allNodesIterator = allNodes.iterator();
        while (allNodesIterator.hasNext()) {
            ComponentNode componentNode = (ComponentNode) allNodesIterator.next();
            if (componentNode.dependencies.isEmpty()) {
                roots.add(componentNode);
            }
        }

        int numDependencies = 0;
        // Removes one root, counts it, and deletes it from each of its dependents' dependencies
        // sets; a set that becomes empty makes that node a new root. Nodes on a cycle never empty
        // their dependencies sets, so they are never counted.
        while (!roots.isEmpty()) {
            Iterator rootIterator = roots.iterator();
            ComponentNode node = (ComponentNode) rootIterator.next();

            rootIterator.remove();
            numDependencies++;

            Iterator dependentIterator = node.dependents.iterator();
            while (dependentIterator.hasNext()) {
                ComponentNode dependent = (ComponentNode) dependentIterator.next();
                dependent.dependencies.remove(node);
                if (dependent.dependencies.isEmpty()) {
                    roots.add(dependent);
                }
            }
        }

        // A count below the number of components means some nodes were never freed. Those with
        // both edge sets still non-empty are collected as the cycle.
        if (numDependencies != components.size()) {
            ArrayList cycle = new ArrayList();
            Iterator cycleIterator = allNodes.iterator();
            while (cycleIterator.hasNext()) {
                ComponentNode componentNode = (ComponentNode) cycleIterator.next();
                if (!componentNode.dependencies.isEmpty() && !componentNode.dependents.isEmpty()) {
                    cycle.add(componentNode.component);
                }
            }
            throw new DependencyCycleException(cycle);
        }
    }

    /**
     * Map key that pairs an interface with the set flag, stored as direct. So X provided singly
     * and X provided as a set are two distinct keys.
     */
    public static final class DependencyKey {

        public final bv9<?> dependency;

        public final boolean direct;

        public DependencyKey(bv9 dependencyInterface, boolean direct) {
            this.dependency = dependencyInterface;
            this.direct = direct;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof DependencyKey)) {
                return false;
            }
            DependencyKey dependencyKey = (DependencyKey) obj;
            return dependencyKey.dependency.equals(this.dependency) && dependencyKey.direct == this.direct;
        }

        /**
         * Mixes the interface hash and the flag hash with 1000003, using the same two fields that
         * equals compares.
         */
        public int hashCode() {
            return ((this.dependency.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.direct).hashCode();
        }

        /**
         * Throws as soon as it is called; only the two-argument constructor produces a usable key.
         */
        public DependencyKey() {
            throw null;
        }
    }

    /**
     * Graph node wrapping one registration. validateGraph fills both edge sets, and the sort then
     * removes entries from dependencies as nodes are peeled off.
     */
    public static final class ComponentNode {

        public final HashSet dependencies = new HashSet();

        public final HashSet dependents = new HashSet();

        public final ix1<?> component;

        public ComponentNode(ix1<?> componentRegistration) {
            this.component = componentRegistration;
        }
    }
}
