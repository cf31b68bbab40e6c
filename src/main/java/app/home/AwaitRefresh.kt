/*
 * Re-fetches the client config by waiting for refreshClientConfig to finish.
 */
package app.home

suspend fun HomeViewModel.awaitRefresh() {
    refreshClientConfig()
}
