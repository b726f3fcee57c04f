package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.home.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @Before
    fun host() = Driver.host()

    @Test
    fun logInOpensTheDashboard() {
        Servers.seed("ann@example.com", "secret1", "first" to "Ann")
        assertEquals(DashboardActivity::class.java, Driver.signIn("ann@example.com", "secret1").javaClass)
    }
}
