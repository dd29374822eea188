package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationMatcher {
    /**
     * Declared raw, but matchSequence reads its entries as MatchItem.
     */
    public final ArrayList steps = new ArrayList<>();

    // Collects every ordering of distinct indices from [0, n) that fills the prefix array.
    public static void permute(ArrayList<int[]> result, int n, int[] prefix, int size) {
        if (size >= prefix.length) {
            // A copy is stored because prefix is overwritten as the recursion continues.
            result.add((int[]) prefix.clone());
        } else {
            // This yields n!/(n-k)! arrays for length k, for example 6 when n and k are 3, so cost
            // grows factorially with the step count.
            for (int i = 0; i < n; ++i) {
                boolean used = false;

                for (int j = 0; j < size; ++j) {
                    if (i == prefix[j]) {
                        used = true;
                    }
                }

                if (!used) {
                    prefix[size] = i;
                    permute(result, n, prefix, size + 1);
                }
            }

        }
    }

    public final void addStep(StepItem step) {
        this.steps.add(step);
    }

    // Finds an assignment of steps to the given items where each item's kind matches and its bound
    // does not exceed the step's; returns the steps in item order, or null if none fits.
    public final List<MatchItem> matchSequence(List<MatchItem> sequence) {
        // An empty sequence always matches, even when steps have been added.
        if (sequence.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList steps = this.steps;
        // Each step must take exactly one item, so the counts must be equal.
        if (sequence.size() != steps.size()) {
            return null;
        }
        int count = steps.size();
        ArrayList<int[]> permutations = new ArrayList<>();
        permute(permutations, count, new int[count], 0);
        MatchItem[] matched = new MatchItem[sequence.size()];

        for (int[] permutation : permutations) {
            boolean matches = true;

            for (int index = 0; index < steps.size(); ++index) {
                if (permutation[index] < sequence.size()) {
                    MatchItem step = (MatchItem) steps.get(index);
                    MatchItem candidate = sequence.get(permutation[index]);
                    MatchItem.Kind kind = candidate.getKind();
                    // An item fits a step only if the kinds are equal and the item's bound does
                    // not exceed the step's.
                    matches &= candidate.getBound().value <= step.getBound().value && kind == step.getKind();
                    if (!matches) {
                        break;
                    }

                    // matched is shared across permutations. A successful one writes every slot,
                    // so leftovers from failed attempts never reach the result.
                    matched[permutation[index]] = (MatchItem) steps.get(index);
                }
            }

            if (matches) {
                return Arrays.asList(matched);
            }
        }

        return null;
    }
}
