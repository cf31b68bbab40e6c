/*
 * Saves the given playback preferences through the view model's cache store.
 */
package app.home

import app.cache.disk.PlaybackPreferences
import app.cache.disk.SavePlaybackPreferences

suspend fun persistSettings(homeViewModel: HomeViewModel, preferences: PlaybackPreferences) {
    homeViewModel.cacheStore.savePreferences(preferences)
}
