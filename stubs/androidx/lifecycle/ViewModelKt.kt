// Stand-in for androidx.lifecycle.ViewModelKt (androidx is not served): the viewModelScope
// property, the same scope as O_2.j.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = O_2.j(this)
