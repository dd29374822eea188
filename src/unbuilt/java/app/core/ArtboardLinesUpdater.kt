package app.core

import fm.here.api.features.board.data.BoardElementException
import fm.here.api.features.board.data.BoardElementTypes
import fm.here.api.features.board.data.BoardElementUpdate
import fm.here.api.features.board.data.LineElement

class ArtboardLinesUpdater(
    private val repository: BoardElementRepository,
    private val boardId: String,
    private val artboardId: String,
    private val lines: Map<Int, Stroke>
) {
    suspend fun update() {
        val updatedAt = yrd.a.b(Timestamp.MAX_SUPPORTED)
        val elementKey = ElementKey(repository.userId)
        val updatedById = yrd.a.b(elementKey)
        
        // Sized to the number of lines, since each line adds exactly one entry.
        val list = ArrayList<Result3<String, LineElement>>(lines.size)
        for ((key, value) in lines) {
            // Ids come from distinct Int keys, so the pairs built here never collide in the map.
            val id = key.toString()
            val color = value.color
            // A null color stays null rather than becoming a default.
            val apiColor: TimestampValue? = if (color != null) {
                val argb = TimestampConverter.toIntValue(color.value)
                TimestampValue(argb)
            } else null
            
            val drawMode: LineElement.DrawMode = BoardConverters.toApiDrawMode(value.drawMode)
            val points: Iterable<BpOffset> = value.points
            
            val apiPoints = ArrayList<BoardElementTypes.Point>(CollectionUtils.sizeOrDefault(points, 10))
            for (point in points) {
                apiPoints.add(BoardElementTypes.Point(point.x, point.y))
            }
            
            val line = LineElement(apiColor, drawMode, apiPoints)
            list.add(Result3(id, line))
        }
        
        val map = MapUtils.fromPairs(list)
        val linesUpdate = yrd.a.b(map)
        
        val update = BoardElementUpdate(lines = linesUpdate, updatedAt = updatedAt, updatedById = updatedById)
        val result = repository.remoteSource.updateElement(boardId, artboardId, update)
        
        // A failure is only logged, never thrown, so the caller cannot detect it.
        val failure = (result as Result3<*, *>).second
        if (failure != null) {
            val e = failure as BoardElementException
            BoardElementRepository.Companion.logger().error("Failed to updateArtboardLines: " + e.message)
        }
    }
}
