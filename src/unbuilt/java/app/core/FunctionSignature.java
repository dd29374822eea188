/*
 * Pairs a return type info, which may be null, with a list of parameter type infos; the
 * no-argument constructor leaves the return info null.
 */
package app.core;

import java.util.List;

public final class FunctionSignature {
    public final List<TypeInfo> parametersInfo;
    public final TypeInfo returnInfo;

    public FunctionSignature() {
        this((TypeInfo) null, EmptyList.a);
    }

    public FunctionSignature(TypeInfo typeInfo, List<TypeInfo> list) {
        Intrinsics.d(list, "parametersInfo");
        this.parametersInfo = list;
        this.returnInfo = typeInfo;
    }
}
