/*
 * Each compute call resolves the owner's roomId through the owner's resolver and maps the
 * resulting value holder with RoomInfoMapper via ViewPreloader.mapFlow; owner fields are read per
 * call, so later changes to them are seen.
 */
package app.core;

public final class DerivedItemsProvider extends LambdaBase implements ResultSupplier {

    public final RoomAssetStateProvider owner;

    public DerivedItemsProvider(RoomAssetStateProvider roomassetstateprovider) {
        super(0);
        this.owner = roomassetstateprovider;
    }

    @Override
    public final Object compute() {
        RoomAssetStateProvider roomassetstateprovider = this.owner;
        ValueHolder2 iflowvalueholder = roomassetstateprovider.resolver.resolve(roomassetstateprovider.roomId);
        RoomInfoMapper roomInfoMapper = RoomInfoMapper.INSTANCE;
        return ViewPreloader.mapFlow(roomInfoMapper, (ValueHolder2)iflowvalueholder);
    }
}
