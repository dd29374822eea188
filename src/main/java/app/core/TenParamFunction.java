/*
 * Adds no members to ResultHolder; P1 to P10 and R are only type parameters.
 */
package app.core;

public interface TenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends ResultHolder<R> {
}
