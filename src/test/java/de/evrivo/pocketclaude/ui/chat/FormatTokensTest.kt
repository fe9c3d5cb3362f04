/*
 * Checks that formatTokens keeps counts below 1,000 as plain numbers, switches to k from 1,000 up
 * to 999,999, and to M with one decimal at 1,500,000.
 */
package de.evrivo.pocketclaude.ui.chat

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatTokensTest {
    @Test fun rangesSwitchUnits() {
        val c = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals(listOf("999", "1k", "999k", "1.5M"), listOf(999, 1_000, 999_999, 1_500_000).map { formatTokens(c, it) })
    }
}
