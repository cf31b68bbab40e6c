package app.home

import com.cyvilix.tv.data.model.Episode
import com.cyvilix.tv.data.model.SeriesItem

internal suspend fun HomeViewModel.episodeProgressCoroutine(
  episode: Episode,
  series: SeriesItem,
): Unit {
      // Saved progress is looked up by kind and episode id.
      val progress = loadProgress("episode", episode.id)
      uiState.value = uiState.value.copy(
        pendingPlayback = PlaybackRequest(
          episode.playUrl,
          episode.name,
          series.name,
          null,
          "episode",
          episode.id,
          progress,
        ),
      )
}
