/*
 * Starts an episode: reads its saved resume position, marks the series recent, records a history
 * entry with the series poster, then sets nowPlaying in uiState. The class runs the same steps as
 * a launchable coroutine block.
 */
package app.home

import com.cyvilix.tv.data.model.Episode
import com.cyvilix.tv.data.model.SeriesItem

internal suspend fun HomeViewModel.episodeProgressCoroutine(
  episode: Episode,
  series: SeriesItem,
): Unit {
      val progress = getResumePosition(episode.id, "episode")
      markRecent(seriesId = series.id)
      recordHistory(episode.id, title = episode.title, kind = "episode", imageUrl = series.posterUrl.orEmpty())
      // The resume position is read at the start, before markRecent and recordHistory run; copy
      // changes only nowPlaying and keeps every other field.
      uiState.value = uiState.value.copy(
        nowPlaying = HomeUiState.NowPlaying(
          episode.playUrl,
          episode.title,
          "episode",
          progress,
          episode.id,
        ),
      )
}

/** The episode's play (CallbackDispatcher kind 4 launches it): episodeProgressCoroutine above. */
class EpisodeProgressCoroutine(
  private val viewModel: HomeViewModel,
  private val episode: Episode,
  private val series: SeriesItem,
  continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.episodeProgressCoroutine(episode, series)
}
