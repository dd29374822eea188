/*
 * ListIterator over ic9 that reads positions below a boundary through a leaf iterator over the
 * root array f, and positions above it from the array E. Every change made through the iterator
 * goes to the vector and then refreshes the size, the expected modification count and the leaf
 * iterator. A change made to the vector any other way makes the next call throw
 * ConcurrentModificationException.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentVectorIterator<T> extends g3<T> {
    public int expectedModCount;
    public djd<? extends T> leafIterator;
    public int lastReturned;
    public final ic9<T> vector;

    public PersistentVectorIterator(ic9<T> ic9Var, int i) {
        super(i, ic9Var.b());
        this.vector = ic9Var;
        this.expectedModCount = ic9Var.h();
        // -1 means no element has been returned since the last structural change, so remove and
        // set are refused.
        this.lastReturned = -1;
        resetLeafIterator();
    }

    public final void resetLeafIterator() {
        ic9<T> ic9Var = this.vector;
        Object[] objArr = ic9Var.f;
        // With a null root, every element is read straight from E and no leaf iterator exists.
        if (objArr == null) {
            this.leafIterator = null;
            return;
        }
        // The boundary is F minus one, rounded down to a multiple of 32. For example, F = 70 gives
        // 69 & -32 = 64, so positions 0 to 63 go through the leaf iterator and higher positions
        // read E.
        int i = (ic9Var.F - 1) & (-32);
        int i2 = this.a;
        // The start is clamped to the boundary, so a cursor already past it leaves the leaf
        // iterator at its end.
        if (i2 > i) {
            i2 = i;
        }
        // The depth handed to the leaf iterator is d / 5 + 1. For example, d = 10 gives 3.
        int i3 = (ic9Var.d / 5) + 1;
        djd<? extends T> djdVar = this.leafIterator;
        // An existing leaf iterator is reused and reconfigured. Its path array is replaced only
        // when it is too short for the new depth.
        if (djdVar == null) {
            this.leafIterator = new djd<>(objArr, i2, i, i3);
            return;
        }
        djdVar.a = i2;
        djdVar.b = i;
        djdVar.c = i3;
        if (djdVar.d.length < i3) {
            djdVar.d = new Object[i3];
        }
        Object[] objArr2 = djdVar.d;
        objArr2[0] = objArr;
        djdVar.e = i2 == i;
        djdVar.e(i2 - (i2 == i ? 1 : 0), 1);
    }

    @Override // app.core.g3, java.util.ListIterator
    public final void add(T t) {
        checkForComodification();
        int i = this.a;
        ic9<T> ic9Var = this.vector;
        ic9Var.add(i, t);
        this.a++;
        this.b = ic9Var.b();
        this.expectedModCount = ic9Var.h();
        // After add, lastReturned is cleared, so a set or remove needs a fresh next or previous
        // first.
        this.lastReturned = -1;
        resetLeafIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.vector.h()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // app.core.g3, java.util.Iterator, java.util.ListIterator
    public final T next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.a;
        this.lastReturned = i;
        djd<? extends T> djdVar = this.leafIterator;
        ic9<T> ic9Var = this.vector;
        if (djdVar == null) {
            Object[] objArr = ic9Var.E;
            this.a = i + 1;
            return (T) objArr[i];
        }
        // Positions the leaf iterator still covers come from it. Past those, reads go to E offset
        // by djd.b. For example, with b = 64, position 65 reads E[1].
        if (djdVar.hasNext()) {
            this.a++;
            return djdVar.next();
        }
        Object[] objArr2 = ic9Var.E;
        int i2 = this.a;
        this.a = i2 + 1;
        return (T) objArr2[i2 - djdVar.b];
    }

    @Override // app.core.g3, java.util.ListIterator
    public final T previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.a;
        this.lastReturned = i - 1;
        djd<? extends T> djdVar = this.leafIterator;
        ic9<T> ic9Var = this.vector;
        if (djdVar == null) {
            Object[] objArr = ic9Var.E;
            int i2 = i - 1;
            this.a = i2;
            return (T) objArr[i2];
        }
        int i3 = djdVar.b;
        // Moving back at or below djd.b steps the leaf iterator back. Higher positions read E at
        // the position minus djd.b.
        if (i <= i3) {
            this.a = i - 1;
            return djdVar.previous();
        }
        Object[] objArr2 = ic9Var.E;
        int i4 = i - 1;
        this.a = i4;
        return (T) objArr2[i4 - i3];
    }

    @Override // app.core.g3, java.util.Iterator, java.util.ListIterator
    public final void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        ic9<T> ic9Var = this.vector;
        ic9Var.c(this.lastReturned);
        int i = this.lastReturned;
        // After next, lastReturned is one below the cursor, so removing it pulls the cursor back
        // by one. After previous, the two are equal and the cursor stays.
        if (i < this.a) {
            this.a = i;
        }
        this.b = ic9Var.b();
        this.expectedModCount = ic9Var.h();
        this.lastReturned = -1;
        resetLeafIterator();
    }

    @Override // app.core.g3, java.util.ListIterator
    public final void set(T t) {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException();
        }
        ic9<T> ic9Var = this.vector;
        ic9Var.set(this.lastReturned, t);
        // set leaves the size alone but refreshes the expected count, so the iterator's own write
        // does not trip checkForComodification on the next call.
        this.expectedModCount = ic9Var.h();
        resetLeafIterator();
    }
}
