/*
 * Version number held as an int array. The first three entries become major, minor and patch, with
 * missing ones reading as -1, and any entries past the third are kept as the components list.
 * isAtLeast compares only the first three. equals and hashCode also include the extra components
 * and require the same runtime class. toString prints the entries joined by dots, stopping at the
 * first -1.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
  public final List<Integer> components;

  public final int[] numbers;

  public final int major;

  public final int minor;

  public final int patch;

  /**
   * Compares major, then minor, then patch, and equal versions count as at least. For example,
   * 1.4.2 against (1, 4, 0): majors and minors tie and 2 is not below 0, so the result is true.
   * Extra components are ignored.
   */
  public final boolean isAtLeast(int major, int minor, int patch) {
    int i2 = this.major;

    if (i2 > major) return true;

    if (i2 < major) return false;

    if (this.minor > minor) return true;
    if (this.minor < minor) return false;

    if (this.patch < patch) return false;
    return true;
  }

  @Override public final boolean equals(Object o) {
    if (o != null && Intrinsics.areEqual(getClass(), o.getClass())) {
      BinaryVersion binaryVersion = (BinaryVersion)o;
      return this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && Intrinsics.areEqual(this.components, binaryVersion.components);
    }
    return false;
  }

  @Override public final int hashCode() {
    int major = this.major;
    // Each step adds the previous value once more, so i = major * 32 + minor. For 1.2.3, i = 34
    // and i1 = 34 * 32 + 3 = 1091.
    int i = major * 31 + this.minor + major;
    int i1 = i * 31 + this.patch + i;
    return this.components.hashCode() + i1 * 31 + i1;
  }

  @Override public final String toString() {
    ArrayList<Integer> ints = new ArrayList<>();
    int[] v2 = this.numbers;
    int len = v2.length;
    for (int i = 0; i < len; i++) {
      int v = v2[i];
      // -1 acts as a terminator, so later entries are not printed. An empty array, or one that
      // starts with -1, prints "unknown".
      if (v == -1) {
        break;
      }
      ints.add(v);
    }
    return ints.isEmpty() ? "unknown" : CollectionsKt.joinToString(ints, ".", null, null, null, 62);
  }

  public BinaryVersion(int... numbers) {
    Intrinsics.checkNotNullParameter(numbers, "numbers");
    this.numbers = numbers;
    // Absent positions default to -1, so a one-entry array such as [2] gives major 2, minor -1 and
    // patch -1.
    Integer v = ArrayHelpers.getOrNull(numbers, 0);
    this.major = (v != null ? v.intValue() : -1);
    Integer v1 = ArrayHelpers.getOrNull(numbers, 1);
    this.minor = (v1 != null ? v1.intValue() : -1);
    Integer v2 = ArrayHelpers.getOrNull(numbers, 2);
    this.patch = (v2 != null ? v2.intValue() : -1);
    List list;
    if (numbers.length > 3) {
      // Arrays longer than 1024 are rejected. Up to that length, the entries from index 3 onward
      // are collected into components; with three or fewer entries, components is empty.
      if (numbers.length > 1024) {
        StringBuilder message = new StringBuilder(
                "BinaryVersion with length more than 1024 are not supported. Provided length ");
        throw new IllegalArgumentException(TextHelpers.appendLength(message, numbers.length, '.'));
      }
      IntArrayList wrapped = new IntArrayList(numbers);
      int len = numbers.length;
      list = CollectionsKt.toList(new ListSupport.SubListView<>(wrapped, 3, len));
    }
    else {
      list = EmptyList.INSTANCE;
    }
    this.components = list;
  }
}
