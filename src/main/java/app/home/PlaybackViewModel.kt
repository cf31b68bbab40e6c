package app.home

/** The name the favourites syncs and the reporter give HomeViewModel. */
typealias PlaybackViewModel = HomeViewModel
