/*
 * Passes a Function2 to FunctionWrapperBase and adds nothing else.
 */
package app.core;

public final class WrappedFunction extends FunctionWrapperBase {
    public WrappedFunction(Function2 function) {
        super(function);
    }
}
