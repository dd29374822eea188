/*
 * Folds an initial value through the migrations; each one whose h() is true queues its f() as an
 * initializer and supplies g() as the next value.
 */
package app.core

import `__`.tp2

class MigrationRunner(
    private val migrations: List<tp2<Any?>>,
    private val initializers: MutableList<suspend () -> Unit>,
) {
    suspend fun run(initialValue: Any?): Any? =
        migrations.fold(initialValue) { acc, migration ->
            if (migration.h()) {
                initializers.add { migration.f() }
                migration.g()
            } else {
                acc
            }
        }
}
