/*
 * Suspends until the given drawer state has closed the drawer.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) = drawerState.close()
