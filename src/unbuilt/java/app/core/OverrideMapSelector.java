/*
 * Given a serial descriptor and an element index, looks up the override stored under the key that
 * descriptor.f returns for that index. If the descriptor is an inline class descriptor and that
 * key is "value", it returns the whole overrides map instead. Example: key "name" on a regular
 * class gives overrides.get("name"), while "value" on an inline class gives the map itself.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OverrideMapSelector extends Lambda implements Function2 {

  public final Map<?, ?> overrides;

  public OverrideMapSelector(Map<?, ?> map) {
    super(2);
    this.overrides = map;
  }

  @Override
  public final Object invoke(Object desc, Object index) {
    SerialDescriptor descriptor = (SerialDescriptor) desc;
    int intValue = ((Number) index).intValue();
    Intrinsics.d(descriptor, "desc");
    String elementName = descriptor.f(intValue);
    boolean inline = descriptor.h() instanceof InlineClassDescriptor;
    Map<?, ?> overrides = this.overrides;
    // Both conditions must hold for the whole map to be returned; "value" on a descriptor that is
    // not inline is looked up like any other key.
    return !inline || !Intrinsics.a(elementName, "value")
        ? overrides.get(descriptor.f(intValue)) : overrides;
  }
}
