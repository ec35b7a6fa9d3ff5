/*
 * Shows `RequestNotificationPermission` in a fresh `ComponentActivity` whose result registry
 * records each launch input instead of launching anything, so the test can count permission
 * requests. The first showing must ask for `POST_NOTIFICATIONS`. After Robolectric grants the
 * permission, a second showing in a new activity must ask for nothing more.
 */
package com.bravonia.settings

import android.Manifest
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RequestNotificationPermission

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Shared by both `show` calls in a test, so launch inputs accumulate across them.
     */
    private val asked = mutableListOf<Any?>()

    private fun show() {
        val owner = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                // Only records the input. No result is ever dispatched back, so the composable
                // never hears an answer.
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    asked += input
                }
            }
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Providing `owner` through `LocalActivityResultRegistryOwner` makes launchers created
            // inside the composable register with the fake registry rather than the activity's
            // own.
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides owner) { RequestNotificationPermission() }
        }
        // Lets composition and its effects run before `asked` is read.
        compose.waitForIdle()
    }

    @Test
    fun notificationPermissionIsAskedUntilGranted() {
        show()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        show()
        // The size stays at 1 because the second composition made no request once the permission
        // was held.
        assertEquals(1, asked.size)
    }
}
