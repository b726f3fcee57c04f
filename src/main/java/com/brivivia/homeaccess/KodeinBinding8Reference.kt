/*
 * Declares a reusable TypeReference for UserRepository that captures the generic type at runtime.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.UserRepository

class KodeinBinding8Reference: org.kodein.di.TypeReference<UserRepository>()
