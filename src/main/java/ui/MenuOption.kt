package ui

/**
 * The player menu's options (MultiActionHandler's last kind): the first refreshes the catalogue,
 * PANEL loads the channels and shows their panel, the other only records the choice.
 */
enum class MenuOption { REFRESH, SELECTION, PANEL }
