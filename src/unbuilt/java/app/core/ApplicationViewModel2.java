package app.core;

import android.app.Application;

public abstract class ApplicationViewModel2<T> extends ApplicationViewModel<T> {
    public ApplicationViewModel2(Application application) {
        super(application);
    }
}
