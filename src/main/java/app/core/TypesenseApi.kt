package app.core

/**
 * The search (Typesense) Retrofit service. Nothing in the app calls an endpoint of it yet: its class names the
 * Koin qualifier of the search client's Retrofit, OkHttp client and JSON format (ApiClientModule).
 */
interface TypesenseApi
