package app.effects

import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp

/** The dialogs' buttons. */
object DialogButtons {
    /** A card with its label; a click runs onClick while enabled. */
    @JvmStatic
    fun button(label: String, enabled: Boolean, onClick: functions.Action, modifier: Any?, composer: L.q_2, changed: Int) {
        J4.l_2.f(
            Y3.a_2 { if (enabled) onClick.invoke(); L3.A_2.a },
            modifier,
            null,
            1.03f,
            0L,
            Y3.g_2 { _, _, _, _ -> Text(label, fontSize = 14.sp); L3.A_2.a },
            composer,
            0,
            0,
        )
    }
}
