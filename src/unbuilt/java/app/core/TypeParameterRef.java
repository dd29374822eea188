/*
 * Describes a type parameter by its name, its upper bounds and the declaration that owns it.
 */
package app.core;

import java.util.List;

public interface TypeParameterRef extends TypeVariableBase {
   String getName();

   List<FunctionCallInfo> getUpperBounds();

   TypeDeclaration getDeclaration();
}
