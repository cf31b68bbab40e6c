/*
 * Creates the Home view model and renders the Compose HomeScreen from its UI state. The callbacks
 * it passes open films and series, play channels and close the activity. The state flow is
 * collected as Compose state, so each new emission recomposes the screen.
 */
package com.cyvilix.tv

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import app.effects.ChannelActions
import app.effects.HomeScreen
import app.home.HomeViewModel
import com.cyvilix.tv.data.model.Channel
import com.cyvilix.tv.data.model.SeriesItem
import com.cyvilix.tv.data.model.VodItem

class MainActivity : ComponentActivity() {
    lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new view model is built on every onCreate rather than retained, so a recreated
        // activity starts with fresh state.
        viewModel = HomeViewModel(application)
        val vm = viewModel
        setContent {
            val state = vm.uiStateFlow.collectAsState().value
            HomeScreen(
                vm,
                state,
                true,
                false,
                { item ->
                    when (item) {
                        is VodItem -> vm.selectVod(item)
                        is SeriesItem -> vm.selectSeries(item)
                    }
                    Unit
                },
                { Unit },
                { channel -> ChannelActions(channel as Channel, vm, 0).invoke(); Unit },
                { finish(); Unit },
                Composer.current() as L.q_2,
                0,
            )
        }
    }
}
