/*
 * Describes a call element's return type, its arguments and whether it is resolved.
 */
package app.core;

import java.util.List;

public interface FunctionCallInfo extends CallElement {
    TypeVariableBase getReturnType();

    List<CallArgument> getArguments();

    boolean isResolved();
}
