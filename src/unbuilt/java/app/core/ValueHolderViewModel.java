/*
 * Holds a value that setOnce stores only once. compareAndSet lets exactly one caller win even
 * under concurrency, and that caller then runs onValueSet. f clears the flag so the next setOnce
 * stores again, and the old value stays readable until then.
 */
package app.core;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ValueHolderViewModel<T> extends ApplicationViewModel {

    public final AtomicBoolean consumed;
    public T value;

    public ValueHolderViewModel(Application application) {
        super(application);
        consumed = new AtomicBoolean();
    }

    @Override
    public void f() {
        consumed.set(false);
    }

    public void onValueSet() {

    }

    public final T getValue() {
        return value;
    }

    public final void setOnce(T value) {
        if (consumed.compareAndSet(false, true)) {
            this.value = value;
            onValueSet();
        }
    }

}
