/*
 * Kodein type token capturing the HomeSetUpDevicesModelFactory type.
 */
package com.brivivia.homeaccess.ui.homeSetup

import org.kodein.di.TypeReference

class HomeSetUpDevicesModelFactoryType : TypeReference<HomeSetUpDevicesModelFactory>()
