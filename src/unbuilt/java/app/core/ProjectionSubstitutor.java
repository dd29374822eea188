/*
 * Maps a substitution key to a type mapping: keys that are not ScopedComponent map to null. For a
 * component, the source is returned as it is, or, when source.c() is true, replaced by an hmd of
 * its type with OUT_VARIANCE.
 */
package app.core;

public final class ProjectionSubstitutor extends gld {

    @Override
    public final TypeMapping g(ContentSource key) {
        Intrinsics.d(key, "key");
        ScopedComponent val_component;
        if (key instanceof ScopedComponent) {
            val_component = (ScopedComponent) key;
        } else {
            val_component = null;
        }
        if (val_component == null)
            return null;
        if (val_component.getSource().c()) {
            TypePosition val_position = TypePosition.OUT_VARIANCE;
            TypeKey val_type = val_component.getSource().getType();
            return new hmd(val_type, val_position);
        }
        return val_component.getSource();
    }
}
