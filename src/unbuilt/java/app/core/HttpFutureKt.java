/*
 * Completes the given future exceptionally with the HTTP exception.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class HttpFutureKt {
    public static void completeWithHttpException(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }
}
