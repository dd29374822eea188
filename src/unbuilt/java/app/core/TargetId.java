/*
 * Holds a target ID whose lowest bit must equal a one-bit generator ID; generator 1 accepts target
 * 5 but rejects 4.
 */
package app.core;

public final class TargetId {

    public int targetId;

    public TargetId(int generatorId, int targetId) {
        MiscHelpers.checkArgument((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1);
        MiscHelpers.checkArgument((targetId & 1) == generatorId, "Cannot supply target ID from different generator ID");
        this.targetId = targetId;
    }
}
