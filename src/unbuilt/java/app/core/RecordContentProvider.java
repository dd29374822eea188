/*
 * Pairs an item record with the composable content that renders it, giving value equality over
 * both fields.
 */
package app.core;

public final class RecordContentProvider {

    public final ItemCollection.ItemNode record;
    public final TripleFunction<ItemCollection.ItemNode, Composer, Integer, Unit> content;

    public RecordContentProvider(ItemCollection.ItemNode itemNode, ComposableLambda2 composableLambda2) {
        Intrinsics.checkNotNullParameter(itemNode, "record");
        this.record = itemNode;
        this.content = composableLambda2;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the exact same class, so subclasses never compare equal, plus equal
        // record and content by Intrinsics.areEqual.
        return this == other || (other != null && RecordContentProvider.class == other.getClass() && Intrinsics.areEqual(this.record, ((RecordContentProvider) other).record) && Intrinsics.areEqual(this.content, ((RecordContentProvider) other).content));
    }

    @Override
    public final int hashCode() {
        // Record hash times 31 plus content hash; a record hash of 2 and a content hash of 5 give
        // 67.
        return this.content.hashCode() + (this.record.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the record is printed; the content lambda is left out.
        return "RecordContentProvider(record=" + this.record + ")";
    }
}
