/*
 * Passes the held migrations and the API to ConcurrentRunner.runAll.
 */
package app.core

class MigrationInitializer(private val migrations: List<Migration<Any?>>) {

    suspend operator fun invoke(scope: MigrationApi<Any?>) {
        ConcurrentRunner.runAll(migrations, scope)
    }
}
