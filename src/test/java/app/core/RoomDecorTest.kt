/*
 * Uploads three pictures under furniture/<category> in Storage, then lists decor through
 * RoomDecorRepository, which reads Storage via RoomDecorService and FirebaseStorageService.
 */
package app.core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 19's data: the decor on offer is the pictures in Storage under furniture/<kind>, by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDecorTest {
    @Test
    fun decorIsListedByCategoryFromStorage() = runBlocking {
        val storage = FirebaseStorage.getInstance()
        withContext(Dispatchers.IO) {
            // Two pictures in one category and one in another, so the counts below tell the
            // categories apart.
            for (path in listOf("furniture/seating/sofa.png", "furniture/seating/stool.png", "furniture/pets/cat.png")) {
                storage.reference.child(path).putBytes(byteArrayOf(1, 2, 3)).await()
            }
        }
        val service = FirebaseStorageService(ApplicationProvider.getApplicationContext(), AppConfig.ImageSizes(3, 2, 1), Dispatchers.IO, storage)
        val decor = withContext(Dispatchers.IO) { RoomDecorRepository(RoomDecorService(service)).fetchAll() }
        // Every category is a key, including categories with no pictures.
        assertEquals(Analytics.ItemCategory.entries.toSet(), decor.keys)
        // Counts follow the order of entries: 2 for the first category, 1 for the fifth, 0
        // elsewhere.
        assertEquals(listOf(2, 0, 0, 0, 1), Analytics.ItemCategory.entries.map { decor.getValue(it).size })
        // Only the file name is compared, so the host and path of the URL don't matter.
        assertEquals(listOf("cat.png"), decor.getValue(Analytics.ItemCategory.Pets).map { it.url.substringAfterLast('/') })
    }
}
