/*
 * Open-addressing set of long values in which a control-byte array parallel to slots marks the
 * slots that hold elements. contains hashes the value to a 7-bit tag and a start index, scans
 * eight control bytes at a time for that tag, and compares the long in each matching slot. equals,
 * hashCode and toString walk the control words group by group and read only slots whose control
 * byte is below 128. No method here writes the four fields.
 */
package app.core;

public abstract class LongHashSet {
    public int capacityMask;
    public int size;
    public long[] controlBytes = bdb.a;
    public long[] slots = xo7.a;

    // Probes groups of eight control bytes for the value's hash.
    public final boolean contains(long value) {
        // Folds the high half into the low half and scrambles the result. The low 7 bits become
        // the tag, and the bits above them, masked to the table size, become the start index.
        int folded = (int) (value ^ (value >>> 32));
        int scrambled = folded * -862048943;
        int hash = scrambled ^ (scrambled << 16);
        int tag = hash & 127;
        int mask = this.capacityMask;
        int index = (hash >>> 7) & mask;
        int step = 0;
        while (true) {
            long[] control = this.controlBytes;
            long word = control[index >> 3];
            int bitShift = (index & 7) << 3;
            // Gathers eight control bytes from index onward even when they straddle two words;
            // index 10, for example, joins word 1 shifted right by 16 with word 2 shifted left by
            // 48. The mask is zero when bitShift is 0, because Java reduces a long shift of 64 to
            // 0, which would OR in the next word unshifted.
            long group = (word >>> bitShift) | ((control[(index >> 3) + 1] << (64 - bitShift)) & ((-((long) bitShift)) >> 63));
            long matches = group ^ (((long) tag) * 72340172838076673L);
            for (long candidates = ((matches - 72340172838076673L) & -9187201950435737472L) & (~matches); candidates != 0; candidates &= candidates - 1) {
                // Each set bit marks a candidate byte. Its byte offset is added to index and
                // wrapped by mask, and clearing the lowest bit moves on to the next candidate.
                int slot = ((Long.numberOfTrailingZeros(candidates) >> 3) + index) & mask;
                if (this.slots[slot] == value) {
                    return slot >= 0;
                }
            }
            // A group this test flags ends the search with false, so a miss stops at the first
            // such group.
            if ((group & (~group << 6) & -9187201950435737472L) != 0) {
                return false;
            }
            step += 8;
            // Offsets grow by 8, then 16, then 24, and so on; with mask 63 and start 0 the probe
            // visits 0, 8, 24, 48, then 16.
            index = (index + step) & mask;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet other = (LongHashSet) obj;
        if (other.size != this.size) {
            return false;
        }
        long[] slots = this.slots;
        long[] control = this.controlBytes;
        // With fewer than two control words nothing is scanned, so sets of matching size count as
        // equal.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // count is 8 in every group except the last. With lastGroup 2, group 0 gives
                    // ~(-2) >>> 31 = 0 and count 8, while group 2 gives ~0 >>> 31 = 1 and count 7,
                    // after which the loop stops.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < count; k++) {
                        // With equal sizes, finding every element of this set in other shows that
                        // both hold the same elements, whatever their slot layout.
                        if ((255 & word) < 128 && !other.contains(slots[(group << 3) + k])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group != lastGroup) {
                    group++;
                } else {
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        long[] slots = this.slots;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            result = 0;
            while (true) {
                long word = control[group];
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < count; k++) {
                        if ((255 & word) < 128) {
                            long element = slots[(group << 3) + k];
                            // Adds each element's folded 32-bit value. Addition ignores order, so
                            // equal sets hash alike even when their layouts differ.
                            result += (int) (element ^ (element >>> 32));
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group != lastGroup) {
                    group++;
                } else {
                    break;
                }
            }
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Prints elements in slot order, such as "[3, 7]"; an empty set prints "[]".
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] slots = this.slots;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = control[group];
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < count; k++) {
                        if ((255 & word) < 128) {
                            long element = slots[(group << 3) + k];
                            if (written == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (written != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(element);
                            written++;
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group != lastGroup) {
                    group++;
                } else {
                    break;
                }
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
