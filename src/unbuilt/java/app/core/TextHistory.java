/*
 * Keeps a newest-first undo chain of LocaleConfig snapshots as a singly linked list that links
 * each node to the older one. push skips a state equal to the newest, replaces the newest when
 * only its text matches, and otherwise adds a node, clears the pending redo node and adds the text
 * length to a running total. When the total passes maxLength and there are at least two entries,
 * the oldest one is unlinked.
 */
package app.core;

public final class TextHistory {

    public final int maxLength;

    /**
     * Newest entry; following previous links reaches older ones, and a null previous marks the
     * oldest.
     */
    public Node last;

    public boolean dirty;

    public Long timestamp;

    public Node pending;

    /**
     * Total characters of all pushed texts.
     */
    public int length;

    public TextHistory(int unused) {
        // The argument is not read; maxLength is always 100000 characters.
        this.maxLength = 100000;
    }

    public TextHistory() {
        this(0);
    }

    public final void push(LocaleConfig state) {
        // Cleared on every push, including pushes that turn out to be duplicates.
        dirty = false;
        Node current = this.last;
        // A state equal to the newest entry changes nothing else, so pushing the same snapshot
        // twice stores it once.
        if (Checks.areEqual(state, current != null ? current.item : null)) {
            return;
        }

        String text = state.text.value;
        Node top = this.last;
        LocaleConfig topItem;
        String item2;
        if (top != null && (topItem = top.item) != null) {
            item2 = topItem.text.value;
        } else {
            item2 = null;
        }
        // Same text as the newest entry: replace it instead of adding one
        if (Checks.areEqual(text, item2)) {
            Node node = this.last;
            if (node != null) {
                // The length total is not updated here, because the text is the same.
                node.item = state;
            }
            return;
        }

        Node previous = this.last;
        this.last = new Node(previous, state);
        // A new entry discards the redo target, as in a standard undo stack.
        this.pending = null;
        int oldLength = this.length;
        // For example, with 99990 characters stored, pushing 20 more gives 100010, which exceeds
        // 100000 and triggers trimming.
        if ((this.length = state.text.value.length() + oldLength) > maxLength) {
            Node cursor = this.last;
            // With a single node nothing is dropped, even if its text alone is over the limit.
            if ((cursor != null ? cursor.previous : null) != null) {
                // Walk to the node just before the oldest one and drop the oldest
                while (true) {
                    Node next;
                    Node afterNext;
                    if (cursor != null && (next = cursor.previous) != null) {
                        // Example with nodes C to B to A, A oldest: from C, afterNext is A, so the
                        // cursor moves to B; from B, afterNext is null, so the loop stops and A is
                        // unlinked.
                        afterNext = next.previous;
                    } else {
                        afterNext = null;
                    }
                    if (afterNext == null) {
                        break;
                    }
                    cursor = cursor.previous;
                }
                if (cursor == null) {
                    return;
                }
                // Only the one oldest node is dropped per push, even if the total remains above
                // the limit.
                cursor.previous = null;
                return;
            }
        }
    }

    /**
     * One history entry; item is mutable so a push with the same text can update it in place.
     */
    public static final class Node {

        public Node previous;

        public LocaleConfig item;

        public Node(Node previous, LocaleConfig item) {
            this.previous = previous;
            this.item = item;
        }
    }
}
