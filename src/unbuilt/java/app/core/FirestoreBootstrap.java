/*
 * Does all of its work in the constructor. It stores both containers, makes sure the app is
 * active, and registers a RegistryInitializer with the app's component registry. It then calls a()
 * on the Firestore instance, checks that its client is active, and queues a TaskRunnable6 for that
 * client on the client's queue.
 */
package app.core;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreBootstrap {
    public final FlowCache firebaseContainer;
    public final FirestoreHolder firestoreContainer;

    public FirestoreBootstrap(FlowCache firebaseContainer, FirestoreHolder firestoreContainer) {
        this.firebaseContainer = firebaseContainer;
        this.firestoreContainer = firestoreContainer;
        AppInstance app = firebaseContainer.source;
        app.ensureActive();
        ComponentRegistry registry = app.components;
        DefaultComponent defaultComponent = DefaultComponent.instance;
        registry.register(new RegistryInitializer(registry));
        FirebaseFirestore firebaseFirestore = firestoreContainer.firestore;
        firebaseFirestore.a();
        ClientHandle client = firebaseFirestore.i;
        client.verifyActive();
        TaskRunnable6 task = new TaskRunnable6(client, 5);
        client.queue.enqueue(task);
    }
}
