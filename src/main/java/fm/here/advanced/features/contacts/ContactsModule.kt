/*
 * Koin module declaration that hands its receiver to ContactsBindings for registration.
 */
package fm.here.advanced.features.contacts

import org.koin.dsl.ModuleDeclaration

internal val ContactsModule: ModuleDeclaration = {
    ContactsBindings(this)
}
