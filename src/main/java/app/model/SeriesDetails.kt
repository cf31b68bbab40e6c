package app.model

import com.cyvilix.tv.data.model.Season
import com.cyvilix.tv.data.model.SeriesItem

/** A series as the provider's get_series_info describes it, with its seasons. */
data class SeriesDetails(val series: SeriesItem, val seasons: List<Season>)
