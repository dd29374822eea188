package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 39's rule for the pieces on offer: a category that failed to load is empty, an item that failed is left out. */
class MuralRemixMapperTest {
    @Test
    fun failedCategoriesAreEmptyAndFailedItemsLeftOut() {
        val items: Result<Any> = Result.success(listOf(Result.success(UploadedMedia("http://h/a.png")), Result.failure<UploadedMedia>(IllegalStateException("gone"))))
        val failed: Result<Any> = Result.failure(IllegalStateException("offline"))
        val mapped = mapOf(MuralRemixCategory.Blinkies to items, MuralRemixCategory.Frames to failed).entries.map(MuralRemixMapper::toDomain)
        assertEquals(listOf(MuralRemixType.Blinkies to listOf("http://h/a.png"), MuralRemixType.Frames to emptyList<String>()), mapped.map { (type, urls) -> type to urls.map { it.url } })
    }
}
