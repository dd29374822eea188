/*
 * Returns the map's showAddPhoneNumber entry when it is a Boolean. A missing key, a null or a
 * non-Boolean value yields the default given at construction.
 */
package app.core;

import java.util.Map;

public final class PhoneFlagLambda extends LambdaBase implements Function1 {
    public final Object defaultValue;

    public PhoneFlagLambda(Boolean defaultValue) {
        super(1);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object p0) {
        Map it = (Map) p0;
        Intrinsics.checkNotNull(it, "it");
        Object obj = it.get("showAddPhoneNumber");
        Object flag = (Boolean) (obj instanceof Boolean ? obj : null);
        return flag == null ? this.defaultValue : flag;
    }
}
