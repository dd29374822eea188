package app.core;

import kotlinx.serialization.KSerializer;

/**
 * Zero-argument supplier that builds a query on the "templateCategories" collection and returns
 * what observeDocumentWithFailure gives for it.
 */
public final class TemplatesRelatedLoader extends Lambda implements ResultSupplier {
    public final FirebaseTemplateService service;

    public TemplatesRelatedLoader(FirebaseTemplateService tg) {
        super(0);
        this.service = tg;
    }

    @Override
    public final Object invoke() {
        FirebaseTemplateService tg = this.service;
        CollectionRef collection = tg.db.collection("templateCategories");
        Boolean related = Boolean.TRUE;
        // Keeps only categories whose templatesRelated field equals true.
        QueryRef query = QueryBuilder.where(collection, new FieldCondition("templatesRelated", related));
        KSerializer<RoomTemplateCategory> serializer = RoomTemplateCategory.Companion.serializer();
        ErrorFallbackLambda fallback = ErrorFallbackLambda.INSTANCE;
        // Results are decoded with the RoomTemplateCategory serializer on the service's IO
        // dispatcher, and ErrorFallbackLambda is passed to handle failures.
        return FirebaseExtensionsKt.observeDocumentWithFailure(query, serializer, tg.ioDispatcher, CopyWithIdLambda.Instance, fallback);
    }
}
