/*
 * Supplies a friend-request flow built from the friends repository's incoming and sent request
 * streams. Each call to compute builds a fresh chain: the two streams are combined, paired with a
 * merger that uses a RequestSorter, filtered by a RequestFilter bound to the same requests
 * repository, and finally mapped through RequestMapper.
 */
package app.core;

public final class FlowSupplier2 extends LambdaBase implements Function0 {
   public final RequestsRepository requests;

   @Override
   public final Object compute() {
      RequestsRepository requestsRepository = this.requests;

      FriendsRepository friendsRepository = requestsRepository.repository;
      RequestStream incomingRequests = friendsRepository.incomingRequests;
      RequestStream sentRequests = friendsRepository.sentRequests;

      // The same two stream objects go into both the combiner and the merger, so both halves of
      // the pair read identical sources.
      CombinedRequests v = new CombinedRequests(incomingRequests, sentRequests);
      RequestSorter comparator = new RequestSorter(3, null);
      RequestsMapMerger sorter = new RequestsMapMerger(incomingRequests, sentRequests, comparator);
      SourcePair prevFlow = new SourcePair<>(v, sorter);

      RequestFilter filtered = new RequestFilter(requestsRepository);
      SourcePair requests = ViewPreloader.flowWhere(filtered, prevFlow);
      RequestMapper merger = RequestMapper.INSTANCE;
      return ViewPreloader.mapFlow(merger, requests);
   }

   public FlowSupplier2(RequestsRepository requests) {
      // The 0 passed to LambdaBase matches compute taking no arguments.
      super(0);
      this.requests = requests;
   }
}
