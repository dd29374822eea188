/*
 * Exposes the Android Firebase Auth client as suspend functions. Each call starts a Firebase Task,
 * awaits it and converts any result into the app's wrapper types. A failed task makes await throw
 * its exception.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import app.core.ActionCodeSettings
import dev.gitlive.firebase.auth.AuthCredential
import dev.gitlive.firebase.auth.AuthResult
import app.core.FirebaseUser
import kotlinx.coroutines.tasks.await

internal class FirebaseAuthWrapper(private val auth: FirebaseAuth) {

    /**
     * Returns null when no user is signed in.
     */
    fun getCurrentUser(): FirebaseUser? = auth.currentUser?.let(::FirebaseUser)

    suspend fun createUserWithEmailAndPassword(email: String, password: String): AuthResult =
        auth.createUserWithEmailAndPassword(email, password).await().let(::AuthResult)

    /**
     * The platform credential comes from the android property before it is passed on.
     */
    suspend fun signInWithCredential(credential: AuthCredential): AuthResult =
        auth.signInWithCredential(credential.android).await().let(::AuthResult)

    suspend fun sendPasswordResetEmail(email: String) {
        // Null means no action code settings are sent with the reset email.
        auth.sendPasswordResetEmail(email, null).await()
    }

    suspend fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings) {
        auth.sendSignInLinkToEmail(email, settings.toAndroid()).await()
    }

    /**
     * A null method list becomes an empty list.
     */
    suspend fun fetchSignInMethodsForEmail(email: String): List<String> =
        auth.fetchSignInMethodsForEmail(email).await().signInMethods.orEmpty()
}
