/*
 * Generic type token that lets Kodein resolve UserRepository by type.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.UserRepository
import org.kodein.di.TypeReference

class ForgetAndResetPasswordUserRepositoryTypeReference:TypeReference<UserRepository>()
