/*
 * Fills the home UI state with one channel's programs from the response cache, holding
 * programsLoading true while the lookups run. Each later lookup runs only when the earlier ones
 * found nothing: the channel id under the active provider key, then the channel id with no owner,
 * then the channel's EPG id under those same two owners. The first non-empty list becomes
 * programs, or an empty list if every lookup came back empty.
 */
package app.home

import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.ProviderConfig

class ChannelProgramLoader(
    private val repository: HomeViewModel,
    private val config: ProviderConfig,
    private val channel: Channel,
) {
    suspend operator fun invoke() {
        repository.uiState.value = repository.uiState.value.copy(programsLoading = true)

        val channelKey = channel.id
        val providerKey = repository.activeProviderKey
        val cachedPrograms =
            repository.responseCache.loadPrograms(config, channelKey, ownerProviderKey = providerKey)
        // When the active key is null, the first lookup already used a null owner, so an ownerless
        // retry would only repeat it.
        val fallbackOwnerUsed = cachedPrograms.isEmpty() && repository.activeProviderKey != null
        val ownerFallbackPrograms = if (fallbackOwnerUsed) {
            repository.responseCache.loadPrograms(config, channelKey, ownerProviderKey = null)
        } else {
            emptyList()
        }

        // Only tried when neither lookup by the channel's own id found anything.
        val epgFallbackId = channel.epgChannelId
            ?.takeIf { it.isNotBlank() && it != channel.id }
        val epgFallbackPrograms = if (
            cachedPrograms.isEmpty() &&
            ownerFallbackPrograms.isEmpty() &&
            epgFallbackId != null
        ) {
            val claimed = repository.responseCache.loadPrograms(
                config,
                epgFallbackId,
                ownerProviderKey = providerKey
            )
            if (claimed.isEmpty() && repository.activeProviderKey != null) {
                repository.responseCache.loadPrograms(config, epgFallbackId, ownerProviderKey = null)
            } else {
                claimed
            }
        } else {
            emptyList()
        }

        repository.uiState.value = repository.uiState.value.copy(
            programs = when {
                cachedPrograms.isNotEmpty() -> cachedPrograms
                ownerFallbackPrograms.isNotEmpty() -> ownerFallbackPrograms
                else -> epgFallbackPrograms
            },
            programsLoading = false,
        )
    }
}
