/*
 * Value holder that pairs a ResourceState with either a value or an exception: success sets
 * SUCCESS and the value, error sets FAILURE and the exception, and loading sets LOADING with both
 * null. equals and hashCode both use state, value and exception, so results built from equal parts
 * compare equal. The mutable consumed flag is left out of equals, hashCode and toString.
 */
package app.core;

import java.util.Objects;

public final class Resource<T> {
    public final ResourceState state;
    public final T value;
    public final Exception exception;

    public Resource(ResourceState state, T value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static <T> Resource<T> success(T value) {
        return new Resource<>(ResourceState.SUCCESS, value, null);
    }

    public static <T> Resource<T> error(Exception exception) {
        return new Resource<>(ResourceState.FAILURE, null, exception);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(ResourceState.LOADING, null, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Resource<?> resource = (Resource<?>) o;
        return state == resource.state && Objects.equals(value, resource.value) && Objects.equals(exception, resource.exception);
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (exception != null ? exception.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Resource{" +
                "mState=" + state +
                ", mValue=" + value +
                ", mException=" + exception +
                '}';
    }

    /**
     * Starts false and takes no part in equality, so marking one instance consumed does not make
     * it differ from an otherwise equal Resource.
     */
    public boolean consumed;
}
