/*
 * Links a composition scope to its parent rz9 and an ed anchor, tracks values and flags, and
 * forwards invalidation requests to that parent. ParentUpdater walks a list of anchors in a b7c
 * writer and repoints each ComposeNode it finds there to a new parent. isValid needs both a parent
 * and an anchor whose a() returns true.
 */
package app.core;

import java.util.List;

public final class ComposeNode implements oz9 {
    public rz9 parent;

    public ed scope;

    public vf8<Object> changedValues;

    public ig8<c23<?>, Object> observations;

    public int flags;

    public x45<? super p22, ? super Integer, vqd> content;

    public int compositionKey;

    public ComposeNode(s32 owner) {
        parent = owner;
    }

    public static final class ParentUpdater {
        // Points every node stored at the given anchors to the new parent.
        public static void updateParents(b7c writer, List<ed> list, rz9 parent) {
            if (!list.isEmpty()) {
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    // Each anchor is resolved to a slot whose data runs up to the start of slot+1.
                    // A slot with no data yields the empty marker p22.a.a instead of a value.
                    int slot = writer.c((ed) list.get(i));

                    int n = writer.o(slot);

                    int h = writer.H(writer.b, n);

                    Object slotValue;
                    if (h < writer.f(writer.b, writer.o(slot + 1))) {
                        int g = writer.g(h);
                        slotValue = writer.c[g];
                    } else {
                        slotValue = p22.a.a;
                    }

                    ComposeNode composeNode = null;
                    // Slots that hold anything other than a ComposeNode are left untouched.
                    if (slotValue instanceof ComposeNode) {
                        composeNode = (ComposeNode) slotValue;
                    }

                    if (composeNode != null) {
                        composeNode.parent = parent;
                    }
                }
            }
        }
    }

    public final boolean isValid() {
        ed e;
        if (this.parent != null) {
            e = this.scope;
            if (e != null && e.a()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidate() {
        rz9 owner = this.parent;

        if (owner != null) {
            // Passes null as the instance, and the result of k is dropped.
            owner.k(this, null);
        }
    }

    public final void setSkipped(boolean value) {
        if (value) {
            // Bit 5 (value 32) records the skipped state; -33 clears only that bit and keeps every
            // other bit of flags.
            flags |= 32;
        } else {
            flags &= -33;
        }
    }

    public final dj6 invalidateWith(Object instance) {
        rz9 owner = this.parent;
        if (owner != null) {
            dj6 k = owner.k(this, instance);
            if (k != null) {
                return k;
            }
        }
        // Reports dj6.IGNORED when there is no parent or when the parent returns null.
        return dj6.IGNORED;
    }
}
