/*
 * Single-method contract that maps one double to another double.
 */
package app.core;

public interface DoubleUnaryOp {
    double compute(double v);
}
