// Stand-in for supabase-kt's SupabaseClient (io.github.jan-tennert.supabase, not served here): a sign-in service, so a
// plain stand-in with the members the app calls: its Auth plugin's session (see auth/Auth.kt).
package io.github.jan.supabase

import io.github.jan.supabase.auth.Auth

class SupabaseClient(val supabaseUrl: String, val supabaseKey: String) {
    internal val authPlugin = Auth()
}
