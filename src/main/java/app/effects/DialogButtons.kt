package app.effects

/** The dialogs' buttons. */
object DialogButtons {
    /** ControlButton under the dialogs' name. */
    @JvmStatic
    fun button(label: String, enabled: Boolean, onClick: () -> Any?, modifier: Any?, composer: L.q_2, changed: Int) =
        ControlButton(label, enabled, onClick, modifier as? X.o_2, composer, changed)
}
