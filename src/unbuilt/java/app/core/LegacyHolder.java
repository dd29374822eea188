/*
 * Deprecated holder with one mutable HolderTarget reference and no behavior.
 */
package app.core;

@Deprecated
public final class LegacyHolder {
    public HolderTarget target;
}
