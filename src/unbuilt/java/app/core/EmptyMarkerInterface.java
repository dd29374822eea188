package app.core;

public interface EmptyMarkerInterface {
}
