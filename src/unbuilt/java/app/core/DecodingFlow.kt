package app.core

class DecodingFlow(
    private val upstream: Flow<String>,
    private val service: DataChannelService
) : Flow<DataChannelMessage> {
    /**
     * Cold: nothing decodes until collect is called, and then it happens again for each collector.
     */
    override suspend fun collect(collector: SuspendAction<DataChannelMessage?>) {
        val forward = DecodingCollector(collector, service)
        upstream.collect(forward)
    }
}
