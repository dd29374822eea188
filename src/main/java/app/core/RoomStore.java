package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Builds per-room presence flows from the repository and caches one state flow per room id in
 * flows.
 */
public final class RoomStore {
    public final ej2 api;
    public final RoomPresenceWriter repository;
    /**
     * Keyed by RoomId; LinkedHashMap keeps its entries in insertion order.
     */
    public final LinkedHashMap flows;

    public RoomStore(ej2 api, RoomPresenceWriter repository) {
        this.api = api;
        this.repository = repository;
        this.flows = new LinkedHashMap();
    }

    /**
     * Produces one flow per room id, in the collection's iteration order, and combines them all
     * into a single CombineLatestFlow.
     */
    public final CombineLatestFlow toApiRooms(Collection roomIds) {
        qi6.d(roomIds, "roomIds");
        Iterable iterable = (Iterable) roomIds;
        // Presized from the iterable's size, falling back to 10 when no size is available.
        ArrayList list = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));
        for (RoomId id : (Iterable<RoomId>) iterable) {
            String token = id.token;
            qi6.d(token, "$this$toApi");
            RoomPresenceWriter writer = repository;
            writer.getClass();
            lk4 flow = FileStreamCodec.runCatching(new RoomPresenceSupplier(writer, token));
            PresenceObserver observer = new PresenceObserver(flow);
            RoomPresenceFlow3 flow3 = new RoomPresenceFlow3(observer);
            RoomPresenceFlow1 flow1 = new RoomPresenceFlow1(flow3);
            list.add(new RoomPresenceFlow4(flow1, token));
        }
        Collection asCollection = (Collection) at1.J0(list);
        lk4[] flowArray = (lk4[]) asCollection.toArray(new lk4[0]);
        return new CombineLatestFlow(flowArray);
    }

    public final ihc observeRoom(String roomId) {
        qi6.d(roomId, "roomId");
        LinkedHashMap stateFlows = flows;
        RoomId key = new RoomId(roomId);
        final class ObserveRoomSupplier extends LambdaBase implements ResultSupplier {
            public ObserveRoomSupplier() {
                super(0);
            }

            @Override
            public final Object compute() {
                RoomPresenceWriter writer2 = repository;
                String id = roomId;
                qi6.d(id, "$this$toApi");
                writer2.getClass();
                lk4 flow = FileStreamCodec.runCatching(new RoomPresenceSupplier(writer2, id));
                RoomPresenceFlow2 flow2 = new RoomPresenceFlow2(flow, id);
                SharingConfig config = new SharingConfig(3, null);
                return new StateFlowSource(flow2, config);
            }
        }
        ObserveRoomSupplier observer = new ObserveRoomSupplier();
        // Flows are looked up by RoomId in the shared map; the supplier builds a new
        // StateFlowSource when one is needed.
        return StateFlowCache.getOrCreateStateFlow(stateFlows, api, key, observer);
    }

    public static final class Marker {
    }
}
